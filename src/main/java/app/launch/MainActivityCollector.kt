package app.launch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.q_2
import androidx.lifecycle.repeatOnLifecycle
import com.cyrorio.pharmacist.module.main.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import unnamed.SwitchContinuation
import kotlin.coroutines.Continuation

/** Suspend blocks of MainActivity, selected by [kind]. */
class MainActivityCollector(
    private val kind: Int,
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches it in: (activity, continuation, kind); the continuation is unused. */
    constructor(activity: MainActivity, continuation: Continuation<*>?, kind: Int) : this(kind, activity)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Kind 0 collects navFlow until cancelled. Every other kind restarts the q_2 block on each
     * STARTED entry and cancels it below STARTED.
     */
    suspend fun invoke() {
        when (kind) {
            0 -> activity.viewModel.navFlow.collect(SwitchContinuation(3, activity))
            else -> {
                // The block object runs while the activity is at least STARTED.
                @Suppress("UNCHECKED_CAST")
                activity.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    q_2(activity, null, 2) as suspend CoroutineScope.() -> Unit,
                )
            }
        }
    }
}
