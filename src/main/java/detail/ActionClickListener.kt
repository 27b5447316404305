/*
 * One instance serves each button. The kind fixed at construction picks the branch on every click,
 * and the pass branch reaches the screen only through the ConsultViewModel.
 */
package detail

import android.view.View
import app.audit.ConsultViewModel
import app.audit.ErrorOrClickHandler
import app.pharmacist.task.SwitchedUploadJob
import com.cyrorio.pharmacist.bean.ApiResponse
import com.cyrorio.pharmacist.module.prescribe.CancelReasonBottomSheet
import com.cyrorio.pharmacist.module.prescribe.ui.PrescriptionDetailActivity
import viewmodel.BaseViewModel
import viewmodel.FailureCallback

/**
 * The two buttons of PrescriptionDetailActivity: kind 0 (tvCancel) opens the reject-reason sheet
 * for this consultation; kind 1 (tvPass) sends app/consultation/pass, and on success reports true
 * on the ConsultViewModel's event channel (PrescriptionCoroutine kind 2 shows the passed state).
 */
class ActionClickListener(
    private val activity: PrescriptionDetailActivity,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (kind == 0) {
            // A new sheet is made on every click and handed the current consultationId before
            // show, so it knows which consultation to reject.
            val sheet = CancelReasonBottomSheet()
            sheet.setId(activity.consultationId)
            sheet.show(activity.supportFragmentManager, "CancelReasonBottomSheet")
            return
        }
        val viewModel = activity.secondaryViewModelDelegate.value as ConsultViewModel
        // consultationId is read at click time and captured, so the request uses the id the screen
        // holds at that moment.
        val consultationId = activity.consultationId
        viewModel.request({ SwitchedUploadJob(3, viewModel, consultationId).run() }) { response ->
            BaseViewModel.handleResponse(
                viewModel, response as ApiResponse<*>,
                { viewModel.eventChannel.tryEmit(true) }, null, FailureCallback(1), ErrorOrClickHandler(0), 4,
            )
        }
    }
}
