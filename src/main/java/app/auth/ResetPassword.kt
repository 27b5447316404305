/*
 * Sends an SMS-code password reset for a mobile number through the auth repository, passing the
 * new password and its confirmation as given, without comparing them here.
 */
package app.auth

import kotlin.coroutines.Continuation

// Reset password with SMS code

class ResetPassword(
    private val provider: AuthModule,
    private val mobile: String,
    private val smsCode: String,
    private val newPassword: String,
    private val confirmPassword: String,
    continuation: Continuation<Any?>?,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        val repo = provider.repository.value
        val request = repo.buildRequest(
            Pair("smsCode", smsCode),
            Pair("mobile", mobile),
            Pair("newPassword", newPassword),
            Pair("confirmPassword", confirmPassword),
        )
        // RequestCall kind 1 maps to forgetPassword on the API.
        return repo.execute(RequestCall(1, repo, request))
    }
}
