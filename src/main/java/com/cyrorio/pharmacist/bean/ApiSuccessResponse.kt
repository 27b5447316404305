/*
 * Places a single payload in ApiResponse's second argument, leaving the other four arguments null.
 */
package com.cyrorio.pharmacist.bean

data class ApiSuccessResponse<T>(val response: T) : ApiResponse<T>(null, response, null, null, null)
