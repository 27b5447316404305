package app.pharmacist.task

import kotlin.coroutines.Continuation

/** Request block of the CA screen (kind 3): the CA status, GET app/ca/detail. */
class StatusRequest(
    private val kind: Int,
    private val viewModel: PrescriptionViewModel,
    completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val repository = PrescriptionViewModel.getRepository(viewModel)
        return repository.execute { SwitchedDataJob(6, repository).run() }
    }
}
