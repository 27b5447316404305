/*
 * Wraps a result list: total is nullable with no default, while rows defaults to an empty list.
 */
package com.cyrorio.pharmacist.bean.home

data class ListBean<T>(
        val total: Int?,
        val rows: List<T> = ArrayList<T>()
)
