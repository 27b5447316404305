package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.SharedFlow

/** The read-only view of a shared flow (asSharedFlow); kind 7 is the only one used. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class FlowWrapper(private val kind: Int, flow: SharedFlow<Any?>) : SharedFlow<Any?> by flow
