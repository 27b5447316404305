package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** The read-only view of a state flow (kotlinx asStateFlow) under the app's name. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadonlyStateHolder(flow: StateFlow<Any?>) : StateFlow<Any?> by flow
