package com.cyrorio.pharmacist.bean.home

/**
 * All fields default to null, so callers must null-check each one.
 */
data class PharmacistInfo(
    val caCertificationFlag: Long? = null,
    val workCompany: String? = null,
    val name: String? = null,
    val auditFlag: Long? = null,
    val id: Long? = null
)

/** auditFlag under its Java getter name, as the merged coroutine bodies (l0_2) read it. */
fun PharmacistInfo.getAuditFlag(): Long? = auditFlag
