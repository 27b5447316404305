/*
 * Holds one pharmacist consultation record as an immutable data class; every field is nullable and
 * defaults to null, so an instance can be built from any subset of values.
 */
package com.cyrorio.pharmacist.bean.home

/**
 * Codes such as gender, kind, source and pharmacistAuditStatus stay raw Long values with no
 * mapping here, and a null list of diagnosis or medicines is distinct from an empty one.
 */
data class PharmacistConsulationListVo(
    val age: Long? = null,
    val consultationId: Long? = null,
    val department: Long? = null,
    val diagnosis: List<String>? = null,
    val doctorDepartmentName: String? = null,
    val doctorId: Long? = null,
    val doctorName: String? = null,
    val gender: Long? = null,
    val kind: Long? = null,
    val medicationType: Long? = null,
    val medicines: List<MedicineInfoVo>? = null,
    val mobile: String? = null,
    val name: String? = null,
    val pharmacistAuditReject: Long? = null,
    val pharmacistAuditRejectRemark: String? = null,
    val pharmacistAuditStatus: Long? = null,
    val pharmacyId: Long? = null,
    val pharmacyName: String? = null,
    val prescriptionAuditTime: String? = null,
    val prescriptionNo: String? = null,
    val prescriptionOpenTime: String? = null,
    val prescriptionPdfUrl: String? = null,
    val source: Long? = null
)
