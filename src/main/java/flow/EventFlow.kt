package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

/** A kotlinx MutableSharedFlow under the app's name (one-off UI events). */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class EventFlow(flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow
