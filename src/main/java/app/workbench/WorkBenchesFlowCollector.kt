/*
 * Reacts to values from WorkBenchesFragment's view model flows. Kind 0 shows or hides the progress
 * dialog. Kind 1 opens PrescriptionDetailActivity when a ConsultResult reports a taken
 * prescription. Every other kind re-reads the current PharmacistInfo from the view model's state
 * flow and passes its audit flag to setReceiveView. All UI work runs in emit, on whatever
 * dispatcher the collecting coroutine uses.
 */
package app.workbench

import android.content.Intent
import app.audit.ConsultResult
import com.cyrorio.pharmacist.bean.home.PharmacistInfo
import com.cyrorio.pharmacist.module.main.WorkBenchesFragment
import com.cyrorio.pharmacist.module.prescribe.ui.PrescriptionDetailActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collectors of WorkBenchesFragment's view model flows, selected by [kind]: 0 the loading state,
 * 1 the result of taking the next prescription, any other the wait count.
 */
class WorkBenchesFlowCollector(
    private val fragment: WorkBenchesFragment,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Only a Boolean true shows the dialog; false, null or any other value dismisses it.
            0 -> if (value == true) fragment.showProgress() else fragment.dismissProgress()
            1 -> {
                // A failed request emits ConsultResult(false, null); only a taken prescription
                // opens its detail page.
                val result = value as ConsultResult?
                val audit = result?.resultData
                // All three checks must pass: a null result, a false result or null resultData
                // opens nothing.
                if (result != null && result.result && audit != null) {
                    val intent = Intent(fragment.mContext, PrescriptionDetailActivity::class.java)
                    // A null consultationId puts a null "id" extra, while a missing expiration
                    // time is sent as 0L, so that extra is always a Long.
                    intent.putExtra("id", audit.consultationId?.toString())
                    intent.putExtra("expirationTime", audit.expirationTime ?: 0L)
                    fragment.startActivity(intent)
                }
            }
            else -> {
                // setReceiveView reads the new count; the receive state stays as last loaded.
                val info = fragment.viewModel.stateFlowRef.value as PharmacistInfo?
                fragment.setReceiveView(info?.auditFlag == 1L)
            }
        }
    }
}
