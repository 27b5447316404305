/*
 * Sends a login request built from a mobile number and secret through the auth repository, as
 * password login when kind is 0 and SMS-code login for any other kind.
 */
package app.auth

import kotlin.coroutines.Continuation

// Password or SMS code login

class LoginWithCredentials(
    private val provider: AuthModule,
    private val mobile: String,
    private val secret: String,
    continuation: Continuation<Any?>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        val repo = provider.repository.value

        // Any nonzero kind, not just one specific value, takes the SMS-code branch below.
        if (kind == 0) {
            val request = repo.buildRequest(
                Pair("deviceType", "app"),
                Pair("mobile", mobile),
                Pair("password", secret)
            )
            return repo.execute(RequestCall(2, repo, request))
        }

        val request = repo.buildRequest(
            Pair("deviceType", "app"),
            Pair("mobile", mobile),
            Pair("smsCode", secret),
            Pair("deviceId", secret)
        )
        // Kind 3 reaches RequestCall's else branch, which calls smsLogin.
        return repo.execute(RequestCall(3, repo, request))
    }
}
