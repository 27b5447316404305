/*
 * Holds an audit's consultation id and expiration time, which defaults to 60 when omitted.
 */
package com.cyrorio.pharmacist.bean.home

data class AuditResult(
    val consultationId: Long? = null,
    val expirationTime : Long? = 60,
)
