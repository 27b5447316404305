/*
 * Sits between the upstream layout infos and a downstream collector: emit maps each value through
 * the observer and passes on only features that are not null. It suspends while the downstream
 * emit runs, so a slow collector also slows upstream.
 */
package androidx.slidingpanelayout.widget

import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * The mapNotNull step of slidingpanelayout's FoldingFeatureObserver flow: each
 * WindowLayoutInfo becomes its folding feature ([observer]'s getFoldingFeature), which goes on to
 * [collector]; layouts without one are dropped.
 */
class b_2(private val collector: FlowCollector<Any?>, private val observer: c_2) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Casting fails with ClassCastException if upstream emits anything other than
        // WindowLayoutInfo.
        val feature = observer.getFoldingFeature(value as WindowLayoutInfo)
        if (feature != null) {
            collector.emit(feature)
        }
    }
}
