/*
 * Provides a base for dialogs built from a view binding. onCreateView gets the binding from the
 * subclass and stores it in vb, onViewCreated then calls setupViewActions, and onStart styles the
 * window as full width, wrap height, centred and transparent. vb is set only in onCreateView, so
 * reading it earlier throws UninitializedPropertyAccessException.
 */
package com.cyrorio.pharmacist.base.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding as RootBinding

abstract class BaseDialogFragment<VB : RootBinding> : DialogFragment() {
    lateinit var vb: VB
    var onAction: (() -> Any?)? = null

    abstract fun inflateViewBinding(inflater: LayoutInflater): VB
    abstract fun setupViewActions()

    /** 设置 Dialog 的窗口样式（可根据项目需求覆写） */
    open fun customizeWindow(window: Window) {
        // The attributes are edited and then assigned back, because the window applies them on
        // assignment.
        val params = window.attributes.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        window.attributes = params
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = inflateViewBinding(inflater)
        return vb.root
    }

    override fun onStart() {
        super.onStart()
        // Styling runs in onStart, when the dialog's window exists; if there is no dialog or
        // window, it is skipped.
        dialog?.window?.let { customizeWindow(it) }
    }

    /**
     * 安全显示 DialogFragment（允许状态丢失）
     *
     * @param activity 当前宿主 Activity（必须是 FragmentActivity）
     * @param tag 显示用的 tag（可自定义）
     */
    fun showAllowingStateLossSafely(activity: FragmentActivity, tag: String = this::class.java.simpleName) {
        // Showing returns without notice if the activity is finishing or destroyed, or if the
        // manager's state is already saved, so a call may display nothing.
        if (activity.isFinishing || activity.isDestroyed) return

        activity.supportFragmentManager.let { fm ->
            if (!fm.isStateSaved) {
                fm.beginTransaction()
                    .add(this, tag)
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView has set vb, so setupViewActions can use the binding.
        setupViewActions()
    }
}
