/*
 * Each invoke builds a new AuditToggleCoroutine from the stored kind and view model and awaits it
 * in the caller's coroutine. The report therefore finishes before invoke returns.
 */
package app.consultation

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Reports the end of a reject request on the view model's events (see AuditToggleCoroutine):
 * kind 0 (succeeded) emits true, any other kind false.
 */
class CancelStateUpdate(
    completion: Continuation<*>?,
    private val viewModel: CancelReasonViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AuditToggleCoroutine(kind, viewModel).invoke()
    }
}
