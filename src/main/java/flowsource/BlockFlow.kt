package flowsource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import menu.UpstreamFlow

/** kotlinx's flow { block } under the app's name. */
class BlockFlow(block: suspend FlowCollector<Any?>.() -> Unit) :
    UpstreamFlow, Flow<Any?> by flow(block)
