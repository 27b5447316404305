/*
 * Holds monthly, daily and total patient-consultation counts; each is nullable and defaults to
 * null.
 */
package com.cyrorio.pharmacist.bean.home

data class ConsultationSummary(
    val monthCnt: Long? = null, // 月接诊人数
    val todayCnt: Long? = null, // 今日接诊人数
    val totalCnt: Long? = null // 总接诊人数

)
