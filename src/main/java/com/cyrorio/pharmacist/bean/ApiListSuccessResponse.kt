/*
 * Unpacks a ListBean's total and rows into ApiResponse's fourth and fifth arguments, others null.
 */
package com.cyrorio.pharmacist.bean

import com.cyrorio.pharmacist.bean.home.ListBean

data class ApiListSuccessResponse<T>(val response1: ListBean<T>) :
    ApiResponse<T>(null, null, null, response1.total, response1.rows)
