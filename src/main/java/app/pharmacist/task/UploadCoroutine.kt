package app.pharmacist.task

import kotlin.coroutines.Continuation

/**
 * Request blocks of the CA screen's agreements, by kind: 0 the signature authorization (POST
 * app/ca/seal/authorization), 1 the auto-sign agreement (POST app/ca/ext/sign/auto), 2 the
 * temporary (part-time physician) agreement (POST app/ca/parttime/agreement). The data of each
 * answer is the URL of the page where it is signed.
 */
class UploadCoroutine(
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
                else -> repository.api().partTimeAgreement()
            }
        }
    }
}
