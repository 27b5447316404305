/*
 * Implementers write only invokeSuspending, and collect forwards each collector to it.
 * @UnsafeVariance lets the out-typed T appear in that parameter.
 */
package flow

import kotlinx.coroutines.flow.FlowCollector

/** A kotlinx Flow whose collect the implementer writes as invokeSuspending. */
interface Flow<out T> : kotlinx.coroutines.flow.Flow<T> {
    suspend fun invokeSuspending(result: FlowCollector<@UnsafeVariance T>)

    override suspend fun collect(collector: FlowCollector<T>) = invokeSuspending(collector)
}
