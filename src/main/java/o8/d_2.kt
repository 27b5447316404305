/*
 * Each call to invoke runs the block again and emits its one result, null included, so every
 * collection repeats the work; anything the block throws propagates out of invoke.
 */
package o8

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The body of `flow { emit(block()) }` (BaseViewModel.request's source): runs the block and emits its result. */
class d_2(
    private val block: suspend () -> Any?,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(block())
    }
}
