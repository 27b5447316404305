/*
 * A suspend function of a scope that chooses one screen body by kind. Kinds 2, 4 and every kind
 * other than 5 build a new collector with a 0 argument and suspend until it returns. Kind 5 writes
 * value into a text view. The activity is cast to the screen its kind expects, so a mismatched
 * pair fails with ClassCastException when the body starts.
 */
package androidx.lifecycle

import android.widget.TextView
import app.launch.MainActivityCollector
import app.ui.ca.CaViewModelCollector
import app.ui.ca.SignViewModelCollector
import com.cyrorio.pharmacist.module.main.ui.MainActivity
import com.cyrorio.pharmacist.module.usercenter.ui.CaActivity
import com.cyrorio.pharmacist.module.usercenter.ui.SetActivity
import com.cyrorio.pharmacist.module.usercenter.ui.SignActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The app's screen coroutine bodies, selected by kind: 2 MainActivity's navFlow collector, 4
 * CaActivity's loadTrigger collector, 5 shows the computed cache size on SetActivity, any other
 * kind SignActivity's signResult collector. The collectors run inside repeatOnLifecycle blocks.
 */
class q_2(
    private val activity: Any,
    private val value: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * This form leaves value null, which suits every kind except 5, where casting null to String
     * throws.
     */
    constructor(activity: Any, kind: Int) : this(activity, null, kind)

    /** As a repeatOnLifecycle block; the scope is not needed. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        when (kind) {
            // The else branch takes every kind except 2, 4 and 5, for example 0 or 3.
            2 -> MainActivityCollector(0, activity as MainActivity).invoke()
            4 -> CaViewModelCollector(activity as CaActivity, 0).invoke()
            5 -> ((activity as SetActivity).binding.cacheText as TextView).text = value as String
            else -> SignViewModelCollector(activity as SignActivity, 0).invoke()
        }
    }
}
