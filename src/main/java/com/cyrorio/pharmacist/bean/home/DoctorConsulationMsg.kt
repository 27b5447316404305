/*
 * Holds one consultation record; every one of its seven fields is nullable and defaults to null,
 * so a partial record still constructs.
 */
package com.cyrorio.pharmacist.bean.home

data class DoctorConsulationMsg(
        val age: Long? = null,
        val consultationID: Long? = null,
        val createTime: String? = null,
        val gender: Long? = null,
        val kind: Long? = null,
        val name: String? = null,
        val prescriptionNo: String? = null
)
