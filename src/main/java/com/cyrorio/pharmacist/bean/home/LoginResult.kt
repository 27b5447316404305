/*
 * Holds the userSig and token strings; both are nullable and have no defaults.
 */
package com.cyrorio.pharmacist.bean.home

data class LoginResult(
        val userSig: String?,
        val token: String?
)
