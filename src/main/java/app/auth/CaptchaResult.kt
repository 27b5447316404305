package app.auth

/**
 * What the captcha page reports: code 0 is success, 2 means the user closed it, -1 a result that
 * could not be read.
 */
data class CaptchaResult(
    @JvmField val code: Int,
    @JvmField val ticket: String?,
    @JvmField val randStr: String?,
)
