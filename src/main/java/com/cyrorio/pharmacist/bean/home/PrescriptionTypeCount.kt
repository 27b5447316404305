package com.cyrorio.pharmacist.bean.home

/**
 * 处方的各种审方数量数量
 */
data class PrescriptionTypeCount(
    val passCnt: Int?,
    val rejectCnt: Int?,
    val totalCnt: Int?,
)
