/*
 * One listener class serves both buttons. Kind 0 copies the pad's bitmap onto a white page and
 * starts the upload through the view model. Any other kind wipes the pad, redraws it and disables
 * confirm.
 */
package sign

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import app.pharmacist.task.PrescriptionViewModel
import app.pharmacist.task.SwitchedUploadJob
import app.pharmacist.task.UploadActionHandler
import com.cyrorio.pharmacist.module.usercenter.ui.SignActivity

/**
 * The signature screen's buttons, by kind: 0 confirm uploads the signature (the answer goes to
 * UploadActionHandler 7, which closes the screen or shows the failure), 1 clears the pad.
 */
class SignClickListener(
    private val activity: SignActivity,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val binding = activity.binding
        val paintView = binding.paintView
        when (kind) {
            0 -> {
                val viewModel = activity.viewModel.value as PrescriptionViewModel
                // The upload is a JPEG, which has no alpha: the strokes go onto a white page.
                val page = Bitmap.createBitmap(paintView.bitmap.width, paintView.bitmap.height, Bitmap.Config.ARGB_8888)
                Canvas(page).apply {
                    drawColor(Color.WHITE)
                    drawBitmap(paintView.bitmap, 0f, 0f, null)
                }
                // The lambda captures page, so the upload sends the signature as it was at the
                // tap, even if drawing continues afterwards.
                viewModel.launchRequest({ SwitchedUploadJob(0, viewModel, page).run() }, UploadActionHandler(7, viewModel))
            }
            else -> {
                // CLEAR mode makes every pixel transparent whatever colour is passed; invalidate
                // is needed for the view to show it.
                paintView.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                paintView.invalidate()
                // Enabled again by the next stroke.
                binding.confirmView.isEnabled = false
            }
        }
    }
}
