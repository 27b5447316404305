package n8

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

/** kotlinx's MutableSharedFlow (r_2 makes them). */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface q_2 : MutableSharedFlow<Any?>
