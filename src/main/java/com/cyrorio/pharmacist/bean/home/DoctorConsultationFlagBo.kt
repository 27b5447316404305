/*
 * Carries a user ID with separate image and video consultation flags, all nullable and null by
 * default.
 */
package com.cyrorio.pharmacist.bean.home

data class DoctorConsultationFlagBo(

        val imageConsultationFlag: Long? = null,
        val userID: Long? = null,
        val videoConsultationFlag: Long? = null
)
