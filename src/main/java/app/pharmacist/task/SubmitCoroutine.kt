/*
 * Emits the stored URL as given, null included, from the coroutine that invokes it. invoke returns
 * only after loadTrigger's emit has returned, and that emit may suspend.
 */
package app.pharmacist.task

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Hands the page URL of a CA step to the CA screen through loadTrigger (the screen opens it in
 * WebActivity). The kind (0 signature authorization, 1 auto-sign, 2 temporary agreement, 3 real
 * name) only tells the steps apart.
 */
class SubmitCoroutine(
    completion: Continuation<*>?,
    private val viewModel: PrescriptionViewModel,
    private val url: String?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadTrigger.emit(url)
    }
}
