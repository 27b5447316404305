/*
 * Picks one API call by kind and runs it inside the repository's execute block, returning the
 * result to whoever launched the request. The repository is fetched on every invoke rather than
 * cached. Kind 3 goes through SwitchedDataJob(6, repository).run() instead of a direct API call.
 * Any kind outside 0 to 3, including negative values, takes the else branch.
 */
package app.pharmacist.task

import kotlin.coroutines.Continuation

/**
 * Request blocks of the CA screen, by kind: 0 the signature authorization (POST
 * app/ca/seal/authorization), 1 the auto-sign agreement (POST app/ca/ext/sign/auto), 2 the
 * temporary (part-time physician) agreement (POST app/ca/parttime/agreement), 3 the CA status
 * (GET app/ca/detail), 4 starts the real-name verification (POST app/ca/authentication/done).
 * The data of each answer but kind 3's is the URL of the page where the step is done.
 */
open class UploadCoroutine(
    private val kind: Int,
    private val viewModel: PrescriptionViewModel,
    completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val repository = PrescriptionViewModel.getRepository(viewModel)
        return repository.execute {
            when (kind) {
                0 -> repository.api().sealAuthorization()
                1 -> repository.api().caExtSignAuto()
                2 -> repository.api().partTimeAgreement()
                3 -> SwitchedDataJob(6, repository).run()
                else -> repository.api().caAuthenticationDone()
            }
        }
    }
}
