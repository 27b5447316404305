/*
 * Assigns true whatever the kind or scope, in the coroutine that invokes it. No other value is
 * ever written here.
 */
package app.pharmacist.task

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Kind 2: the signature was uploaded; signResult gets true, on which SignActivity closes (see
 * SignViewModelCollector).
 */
class SwitchCoroutine(
    private val kind: Int,
    private val viewModel: PrescriptionViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.signResult.value = true
    }
}
