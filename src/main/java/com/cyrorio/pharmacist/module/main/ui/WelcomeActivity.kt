/*
 * Builds the welcome screen from activity_welcome and throws a NullPointerException if the ivLogo
 * or ivText image view is missing. Setup gets a ConsultViewModel, makes sure WebHelper has a
 * fallback instance, and reads the stored privacy_agreed flag. If the flag is set, a request is
 * launched through the view model; otherwise an AgreementDialog wired to an AgreementClickListener
 * is shown. In both cases a WelcomeNavigator then runs in the activity's lifecycle scope.
 */
package com.cyrorio.pharmacist.module.main.ui

import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.audit.ConsultEventHandler
import app.audit.ConsultViewModel
import app.audit.RequestParams
import app.launch.AgreementClickListener
import app.launch.WelcomeNavigator
import storage.AppStorage
import app.web.WebHelper
import com.cyrorio.pharmacist.R
import com.cyrorio.pharmacist.base.ui.BaseActivity
import com.cyrorio.pharmacist.base.ui.DialogStyle
import com.cyrorio.pharmacist.widget.switchbutton.AgreementDialog
import kotlinx.coroutines.launch

class WelcomeActivity : BaseActivity() {
    companion object {
        const val START_MODE = 0
    }
    lateinit var viewModel: ConsultViewModel
    override fun getContentMode(): DialogStyle = DialogStyle.CUSTOM
    override fun createContentView(): View {
        val view = layoutInflater.inflate(R.layout.activity_welcome, null, false)
        // 校验布局中必需的视图是否存在
        var missingId = R.id.ivLogo
        // missingId always holds the view being checked, so the error names the first one that is
        // absent: if ivLogo is found but ivText is not, the message names ivText.
        if (view.findViewById<AppCompatImageView>(missingId) != null) {
            missingId = R.id.ivText
            if (view.findViewById<AppCompatImageView>(missingId) != null) {
                // The layout root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return view as ConstraintLayout
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        val examViewModelFactory = defaultViewModelProviderFactory
        viewModel = ViewModelProvider(viewModelStore, examViewModelFactory, defaultViewModelCreationExtras)
            .get(ConsultViewModel::class.java)
        // An existing fallback is kept; a new one is created only when none is set.
        if (WebHelper.fallbackInstance == null) {
            WebHelper.fallbackInstance = WebHelper()
        }
        // 检查本地存储以决定下一步操作
        val hasAgreed = AppStorage.kv.decodeBool("privacy_agreed",false)
        if (hasAgreed) {
            // 用户已同意，直接进行导航
            Log.d("WelcomeActivity", "用户已同意协议，直接跳转")
            viewModel.launchRequest(RequestParams(3, null, viewModel),ConsultEventHandler(viewModel,7))
        } else {
            // 用户未同意，显示弹窗
            Log.d("WelcomeActivity", "用户未同意协议，显示弹窗")
            val btnClick = AgreementClickListener(this)
            val dialog = AgreementDialog()
            dialog.title = dialog.title
            dialog.content = null
            dialog.btnConfirmContent = null
            dialog.btnClick = btnClick
            dialog.isForce = false
            dialog.onDismiss = null
            dialog.showAllowingStateLossSafely(this)
        }
        // 在生命周期协程中启动
        lifecycleScope.launch { WelcomeNavigator(1, this@WelcomeActivity).invoke() }
    }
}
