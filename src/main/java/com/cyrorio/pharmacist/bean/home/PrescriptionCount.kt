package com.cyrorio.pharmacist.bean.home

/**
 * 处方数量
 * todayCnt=处方本日数
 * monthCnt=处方本月数
 * totalCnt= 总数
 */
data class PrescriptionCount(
    val todayCnt: Int?,
    val monthCnt: Int?,
    val totalCnt: Int?,
)
