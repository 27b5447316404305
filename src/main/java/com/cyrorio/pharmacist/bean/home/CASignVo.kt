/*
 * Holds nullable signature status codes with name, card number, verification failure reason and a
 * Base64 signature image; every field defaults to null.
 */
package com.cyrorio.pharmacist.bean.home

data class CASignVo(
    val caAutoSignStatus: Int? = null,
    val cardNo: String? = null,
    val caSignAuthStatus: Int? = null,
    val caTemporarySignStatus: Int? = null,
    val caVerifyFailReason: String? = null,
    val caVerifyStatus: Int? = null,
    val name: String? = null,
    val signImageBase64: String? = null,
    val signStatus: Int? = null


)
