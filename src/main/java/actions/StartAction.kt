/*
 * A single-method suspend callback that receives the collector; being a fun interface, it can be
 * given as a lambda.
 */
package actions

import kotlinx.coroutines.flow.FlowCollector

/** The action a flow runs on its collector before collecting upstream (kotlinx onStart's block). */
fun interface StartAction {
    suspend fun run(collector: FlowCollector<Any?>)
}
