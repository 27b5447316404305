package n8

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx's MutableStateFlow (r_2 makes them). */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface v_2 : MutableStateFlow<Any?>
