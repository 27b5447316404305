/*
 * Carries a failure's code and message into ApiResponse's first and third arguments, others null.
 */
package com.cyrorio.pharmacist.bean

data class ApiFailedResponse<T>(val errorCode: Int?, val errorMsg: String?) :
    ApiResponse<T>(errorCode, null, errorMsg, null, null)
