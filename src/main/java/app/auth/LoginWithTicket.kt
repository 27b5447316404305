/*
 * Sends mobile, ticket and randStr through the auth repository as a captcha SMS request, using
 * RequestCall kind 0, which maps to sendCaptchaSms.
 */
package app.auth

import kotlin.coroutines.Continuation

// Ticket-based request with mobile, ticket and randStr

class LoginWithTicket(
    private val provider: AuthModule,
    private val mobile: String,
    private val ticket: String,
    private val randStr: String,
    continuation: Continuation<Any?>?,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        // Reads the repository from the provider each time the block runs.
        val repo = provider.repository.value
        val request = repo.buildRequest(
            Pair("mobile", mobile),
            Pair("ticket", ticket),
            Pair("randStr", randStr),
        )
        return repo.execute(RequestCall(0, repo, request))
    }
}
