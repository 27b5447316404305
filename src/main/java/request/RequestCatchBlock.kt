/*
 * Emits one ApiErrorResponse built from the thrown cause, so the flow completes normally and its
 * collector receives the failure as a value.
 */
package request

import com.cyrorio.pharmacist.bean.ApiErrorResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The catch action of BaseViewModel.request's flow (kind 3): a throwable reaches the callback as an ApiErrorResponse. */
class RequestCatchBlock(
    private val kind: Int,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        collector.emit(ApiErrorResponse<Any?>(cause))
    }
}
