/*
 * Fills both the flow-lambda role and StartAction. run forwards to invoke, which returns at once,
 * so starting the flow adds no element and no wait.
 */
package request

import actions.StartAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The onStart action of BaseViewModel.request's flow (kind 2, run by TaggedHolder kind 12); it
 * captures nothing and emits nothing.
 */
class RequestStartBlock(
    private val kind: Int,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit, StartAction {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
    }

    override suspend fun run(collector: FlowCollector<Any?>) = invoke(collector)
}
