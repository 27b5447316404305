/*
 * Updates MineFragment for a given kind. Kind 0 copies a PharmacistInfo's name and work company
 * into the header views. Any other kind starts a coroutine in the scope it is given, and that
 * coroutine runs MineFragmentCollector kind 0.
 */
package app.workbench

import com.cyrorio.pharmacist.bean.home.PharmacistInfo
import com.cyrorio.pharmacist.module.main.MineFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Blocks of MineFragment, selected by [kind]. */
class MineFragmentUpdater(
    private val kind: Int,
    private val fragment: MineFragment,
) {
    /** Invoked with the emitted PharmacistInfo for kind 0, with the running scope otherwise. */
    fun invoke(value: Any?) {
        // The cast in each branch throws ClassCastException if the value has an unexpected type.
        when (kind) {
            0 -> {
                // A null emission leaves the header as it is.
                val info = value as PharmacistInfo?
                if (info != null) {
                    fragment.vb.tvName.text = info.name
                    fragment.vb.tvWorkCompany.text = info.workCompany
                }
            }
            else -> {
                // launch returns at once, and the collector runs inside the caller's scope, so it
                // is cancelled when that scope is cancelled.
                val scope = value as CoroutineScope
                scope.launch { MineFragmentCollector(0, fragment).invoke() }
            }
        }
    }
}
