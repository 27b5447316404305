/*
 * Validates one account form, then sends its API call through the activity's
 * PrescriptionViewModel. An input problem shows a single toast and sends nothing. Both forms go
 * through save, and the screen finishes only after a successful answer, so after a failure the
 * typed input stays in place.
 */
package app.launch

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.audit.ErrorOrClickHandler
import app.pharmacist.task.PrescriptionViewModel
import com.cyrorio.pharmacist.bean.ApiResponse
import com.cyrorio.pharmacist.module.usercenter.ui.ChangePassWordActivity
import com.cyrorio.pharmacist.module.usercenter.ui.ChangePhoneActivity
import common.ErrorLog
import repository.BaseRepository
import utils.AppUtils
import viewmodel.BaseViewModel

/**
 * Save buttons of the account screens: kind 1 changes the password (ChangePassWordActivity), any
 * other kind the phone number (ChangePhoneActivity). The input is checked first, then sent through
 * the screen's view model; on success the screen closes.
 */
class LaunchClickListener(private val kind: Int) : View.OnClickListener {

    /**
     * The view's context is cast directly to the screen class. The button must therefore be
     * inflated with that activity as its context; a wrapped context throws ClassCastException.
     */
    override fun onClick(view: View) {
        when (kind) {
            1 -> savePassword(view.context as ChangePassWordActivity)
            else -> savePhone(view.context as ChangePhoneActivity)
        }
    }

    private fun savePassword(activity: ChangePassWordActivity) {
        val binding = activity.binding
        val oldPassword = (binding.oldPasswordInput as EditText).text.toString().trim()
        val newPassword = (binding.newPasswordInput as EditText).text.toString().trim()
        val confirmPassword = (binding.confirmPasswordInput as EditText).text.toString().trim()
        // Checks stop at the first failure, so at most one toast shows. Values are trimmed before
        // they are compared: a new password of " ab " and a confirmation of "ab" match, while "ab"
        // and "abc" fail.
        when {
            oldPassword.isEmpty() -> ErrorLog.showToast("请输入原密码")
            newPassword.isEmpty() -> ErrorLog.showToast("请输入新密码")
            newPassword != confirmPassword -> ErrorLog.showToast("2次输入的密码不一致！")
            else -> save(activity) {
                it.api().changePassword(
                    it.buildRequest(
                        "oldPassword" to oldPassword,
                        "newPassword" to newPassword,
                        "confirmPassword" to confirmPassword,
                    )
                )
            }
        }
    }

    private fun savePhone(activity: ChangePhoneActivity) {
        val binding = activity.binding
        // a1_2 as the change-phone binding: b is etCode, c is etPhone.
        val mobile = (binding.c as EditText).text.toString().trim()
        val smsCode = (binding.b as EditText).text.toString().trim()
        // An invalid number is reported before an empty code, whatever the code field holds.
        when {
            !AppUtils.isValidMobile(mobile) -> ErrorLog.showToast("请输入正确的手机号码！")
            smsCode.isEmpty() -> ErrorLog.showToast("请输入验证码")
            else -> save(activity) {
                it.api().changePhone(it.buildRequest("mobile" to mobile, "smsCode" to smsCode))
            }
        }
    }

    private fun save(activity: AppCompatActivity, call: suspend (BaseRepository) -> Any?) {
        // Scoped to the activity: the first tap creates the PrescriptionViewModel, and later taps
        // reuse it.
        val viewModel = ViewModelProvider(activity)[PrescriptionViewModel::class.java]
        val repository = PrescriptionViewModel.getRepository(viewModel)
        // The callback's response is cast to ApiResponse, so any other type throws
        // ClassCastException before handleResponse runs.
        viewModel.request({ repository.execute { call(repository) } }) { response ->
            // Mask 12: a failure shows the server's message, there is no completion step.
            BaseViewModel.handleResponse(viewModel, response as ApiResponse<*>, {
                ErrorLog.showToast("修改成功")
                activity.finish()
            }, null, null, ErrorOrClickHandler(0), 12)
        }
    }
}
