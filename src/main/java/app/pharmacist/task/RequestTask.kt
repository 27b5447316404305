package app.pharmacist.task

import kotlin.coroutines.Continuation

/**
 * Request block of the CA screen (kind 4): starts the real-name verification, POST
 * app/ca/authentication/done, whose data is the URL of the verification page.
 */
class RequestTask(
    private val kind: Int,
    private val viewModel: PrescriptionViewModel,
    completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val repository = PrescriptionViewModel.getRepository(viewModel)
        return repository.execute { repository.api().caAuthenticationDone() }
    }
}
