/*
 * Dispatches a prepared request to one endpoint of the repository's API, chosen by kind.
 */
package app.auth

import app.request.ApiCall

// Calls the API endpoint selected by kind with the prepared request

class RequestCall(
    private val kind: Int,
    private val repository: AuthRepository,
    private val request: ApiCall,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        val pharmacistApi = repository.api()
        // Kinds 0 to 2 are matched explicitly; 3 or any other value calls smsLogin.
        return when (kind) {
            0 -> pharmacistApi.sendCaptchaSms(request)
            1 -> pharmacistApi.forgetPassword(request)
            2 -> pharmacistApi.login(request)
            else -> pharmacistApi.smsLogin(request)
        }
    }
}
