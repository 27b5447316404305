/*
 * Flow interface that adds collectInto, a default method collecting into the given collector.
 * Implementers supply only collect.
 */
package menu

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A kotlinx Flow collected as collectInto (its collect). */
interface UpstreamFlow : Flow<Any?> {
    suspend fun collectInto(collector: FlowCollector<Any?>) = collect(collector)
}
