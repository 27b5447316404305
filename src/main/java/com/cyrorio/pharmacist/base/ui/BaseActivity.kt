/*
 * Builds each screen in one of two ways, chosen by the subclass through getContentMode. In CUSTOM
 * mode, the subclass's createContentView becomes the whole content. Any other mode inflates a
 * toolbar layout, places the subclass view inside its frame, sets the title, and makes the back
 * icon close the page. Both paths configure the status bar after setContentView, call initViews
 * last, and then call onContentReady. The activity also closes any loading dialog keyed to it when
 * it is destroyed, and hides the keyboard when a touch lands outside the focused EditText.
 */
package com.cyrorio.pharmacist.base.ui

import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.cyrorio.pharmacist.R
import app.bridge.TaggedHolder
import decor.DecorViewHelper
import insets.WindowInsetsControllerApi20
import insets.WindowInsetsControllerApi26
import insets.WindowInsetsControllerApi30
import insets.WindowInsetsControllerApi35
import insets.applySystemBarListener
import utils.bindCallback
import utils.setLightStatusBar
import views.findChild

abstract class BaseActivity : AppCompatActivity(){

    lateinit var binding: TaggedHolder

    companion object {
        const val MODE_DEFAULT = 0
    }

    /**
     * onCreate is final, so subclasses take part only through getContentMode, createContentView,
     * getTitleText, initViews and onContentReady, in that order.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when (getContentMode()) {
            DialogStyle.CUSTOM -> {
                val container = createContentView()
                setContentView(container)
                setupStatusBar(container)
                initViews()
            }
            else -> {
                // The root is inflated with no parent, and it is later cast to LinearLayout for
                // the holder, so the layout's root must be a LinearLayout or onCreate fails with
                // ClassCastException.
                val container = layoutInflater.inflate(R.layout.activity_base_toolbar, null, false)
                // Each required view is looked up at once and throws with the resource name if it
                // is absent, so a broken layout fails during onCreate instead of at first use.
                val contentContainer = container.findChild<FrameLayout>(R.id.base_activity_content)
                    ?: throw NullPointerException("Missing required view with ID: " + container.resources.getResourceName(R.id.base_activity_content))
                val ivBack = container.findChild<AppCompatImageView>(R.id.ivBack)
                    ?: throw NullPointerException("Missing required view with ID: " + container.resources.getResourceName(R.id.ivBack))
                // The toolbar container is only checked for presence; it is not kept.
                container.findChild<RelativeLayout>(R.id.relToolBar)
                    ?: throw NullPointerException("Missing required view with ID: " + container.resources.getResourceName(R.id.relToolBar))
                val tvTitle = container.findChild<AppCompatTextView>(R.id.tvTitle)
                    ?: throw NullPointerException("Missing required view with ID: " + container.resources.getResourceName(R.id.tvTitle))
                // binding is assigned only in this branch; in CUSTOM mode reading it throws
                // UninitializedPropertyAccessException.
                binding = TaggedHolder(container as LinearLayout, contentContainer, ivBack, tvTitle)

                setContentView(container)
                setupStatusBar(container)

                // In this mode the subclass view is created only after the window content and
                // status bar are set, and it is added as a child of the toolbar layout's frame.
                contentContainer.addView(createContentView())
                tvTitle.text = getTitleText()
                ivBack.bindCallback{ finish() }
                initViews()
            }
        }
        onContentReady()
    }

    open fun onContentReady(){}

    /**
     * The controller is chosen by SDK level: for example, API 33 uses the Api30 controller, API 28
     * uses Api26, and anything below 26 uses Api20.
     */
    fun setupStatusBar(rootView: View) {
        setLightStatusBar(window, false)
        //获取窗口对象
        val window = window
        val helper = DecorViewHelper(window.decorView)
        // 按系统版本选择状态栏控制实现
        val sdkInt = Build.VERSION.SDK_INT
        val controller = if (sdkInt >= 35) WindowInsetsControllerApi35(window, helper)
            else if (sdkInt >= 30) WindowInsetsControllerApi30(window, helper)
            else if (sdkInt >= 26) WindowInsetsControllerApi26(window, helper)
            else WindowInsetsControllerApi20(window, helper)
        controller.setAppearanceLightStatusBars(true)
        // The listener returns the insets it receives unchanged.
        rootView.applySystemBarListener{ _, insets ->
            insets
        }
    }


    abstract fun getContentMode():DialogStyle

    open fun getTitleText():String{
        return ""
    }

    abstract fun createContentView():View
    open fun getCustomView():View?{
        return null
    }

    abstract fun initViews()


    /**
     * The dialog is dismissed only if its holder is marked as showing. The entry is removed either
     * way, so the map keeps no dialog from a destroyed activity, and this happens before
     * super.onDestroy.
     */
    override fun onDestroy() {
        // 关闭并移除与当前页面绑定的加载框
        val key = LoadingDialogManager.keyOf(this)
        val dialogs = LoadingDialogManager.dialogs
        val holder = dialogs[key]
        if (holder != null) {
            val dialog = holder.dialog
            if (holder.showing) {
                holder.showing = false
                dialog.dismiss()
            }
            dialogs.remove(key)
        }
        super.onDestroy()
    }

    /**
     * Only ACTION_DOWN is examined. For an EditText at screen (100,200) sized 300x50, a touch at
     * (250,220) falls inside and keeps the keyboard, while (250,260) is outside and hides it. The
     * bounds are strict, so a touch exactly on an edge counts as outside.
     */
    final override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (currentFocus != null) {
                    if (currentFocus?.windowToken != null) {
                        val view = currentFocus
                        if (view != null && view is EditText) {
                            val l = intArrayOf(0, 0)
                            view.getLocationOnScreen(l)
                            val left = l[0]
                            val top = l[1]
                            val bottom = top + view.getHeight()
                            val right = left + view.getWidth()

                            if (event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom) {
                                // 点击EditText的事件，忽略它。
                            } else {
                                if (view.windowToken != null) {
                                    val service =
                                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                                    service.hideSoftInputFromWindow(
                                        view.windowToken,
                                        InputMethodManager.HIDE_NOT_ALWAYS
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // The event always goes on to super, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(event)
    }


}
