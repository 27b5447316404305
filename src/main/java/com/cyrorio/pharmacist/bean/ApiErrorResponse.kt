/*
 * Wraps a caught Throwable as an ApiResponse, passing only its toString() text as the third
 * argument.
 */
package com.cyrorio.pharmacist.bean

data class ApiErrorResponse<T>(val throwable: Throwable) :
    ApiResponse<T>(null, null, throwable.toString(), null, null)
