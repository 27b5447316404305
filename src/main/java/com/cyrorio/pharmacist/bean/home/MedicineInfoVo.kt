/*
 * Has the same four fields as Medicin, but unit is a Long and every field defaults to null.
 */
package com.cyrorio.pharmacist.bean.home

data class MedicineInfoVo(
        val buyCount: String? = null,
        val name: String? = null,
        val specs: String? = null,
        val unit: Long? = null
)
