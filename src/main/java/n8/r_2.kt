package n8

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx's MutableSharedFlow/MutableStateFlow factories: b(7) is
 * MutableSharedFlow() with every argument at its default, a(replay, extraBufferCapacity,
 * onBufferOverflow) is MutableSharedFlow(...), c(value) is MutableStateFlow(value).
 */
object r_2 {
    @JvmStatic
    fun b(mask: Int): q_2 = SharedFlowHolder(MutableSharedFlow())

    @JvmStatic
    fun a(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow): q_2 =
        SharedFlowHolder(MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow))

    @JvmStatic
    fun c(value: Any?): v_2 = StateFlowHolder(MutableStateFlow(value))
}

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
private class SharedFlowHolder(flow: MutableSharedFlow<Any?>) : q_2, MutableSharedFlow<Any?> by flow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
private class StateFlowHolder(flow: MutableStateFlow<Any?>) : v_2, MutableStateFlow<Any?> by flow
