/*
 * A suspend function over a collector that subscribes to the tracker's layout flow for one
 * activity and forwards every value. It suspends until that flow completes or the collecting
 * coroutine is cancelled.
 */
package androidx.window.layout

import android.app.Activity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of window's WindowInfoTrackerImpl.windowLayoutInfo(activity) flow: it hands
 * each WindowLayoutInfo of the activity on to the collector (the real tracker's public flow).
 */
class c0_2(
    private val tracker: WindowInfoTracker,
    private val activity: Activity,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        tracker.windowLayoutInfo(activity).collect(collector)
    }
}
