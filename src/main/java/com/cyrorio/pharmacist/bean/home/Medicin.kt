/*
 * Describes a medicine with name, specs, buyCount as text and an Int unit; all are nullable, with
 * no defaults.
 */
package com.cyrorio.pharmacist.bean.home

data class Medicin(
        val name: String?,
        val specs: String?,
        val buyCount: String?,
        val unit: Int?
)
