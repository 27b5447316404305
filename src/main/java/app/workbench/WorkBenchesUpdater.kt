/*
 * Applies WorkBenchesFragment's pharmacist state or starts its collectors, picked by kind. Kind 0
 * ignores null. Otherwise it writes the name and company, sets the receive view from the audit
 * flag, may show the CA dialog once, and starts or stops polling. Any other kind takes the scope
 * from WorkBenchesCollector's lifecycle block and launches that class's kinds 0 to 3 there.
 */
package app.workbench

import com.cyrorio.pharmacist.AppApplication
import com.cyrorio.pharmacist.bean.home.PharmacistInfo
import com.cyrorio.pharmacist.module.main.WorkBenchesFragment
import com.cyrorio.pharmacist.widget.switchbutton.CAAuthDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Suspend blocks of WorkBenchesFragment, selected by [kind]. */
class WorkBenchesUpdater(
    private val kind: Int,
    private val fragment: WorkBenchesFragment,
) {
    /** Invoked with the emitted PharmacistInfo for kind 0, with the running scope otherwise. */
    fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val info = value as PharmacistInfo?
                if (info != null) {
                    with(fragment) {
                        val binding = vb
                        binding.tvName.setText(info.name)
                        binding.tvWorkCompany.setText(info.workCompany)
                        setReceiveView(info.auditFlag == 1L)
                        // The dialog needs an uncertified CA flag and the app-wide showCaDialog
                        // switch set to true; a null app view model skips it.
                        if (info.caCertificationFlag != 1L &&
                            AppApplication.instance!!.viewModel?.showCaDialog == true
                        ) {
                            val activity = mContext
                            val click = CaAuthClickListener(this, 0)
                            CAAuthDialog().also {
                                it.btnClick = click
                            }.showAllowingStateLossSafely(activity)
                            // The CA dialog is shown only once.
                            AppApplication.instance!!.viewModel?.showCaDialog = false
                        }
                        // Polling runs only when both flags equal 1; for example,
                        // caCertificationFlag 1 with auditFlag 0 stops it.
                        if (info.caCertificationFlag == 1L && info.auditFlag == 1L) {
                            startPolling()
                        } else {
                            stopPolling()
                        }
                    }
                }
            }
            else -> {
                // Separate launches are needed because each collect suspends; called in sequence,
                // a later collector would not start until the earlier one returned.
                val scope = value as CoroutineScope
                // One collector coroutine per flow, all launched in the given scope.
                scope.launch { WorkBenchesCollector(0, fragment).invoke() }
                scope.launch { WorkBenchesCollector(1, fragment).invoke() }
                scope.launch { WorkBenchesCollector(2, fragment).invoke() }
                scope.launch { WorkBenchesCollector(3, fragment).invoke() }
            }
        }
    }
}
