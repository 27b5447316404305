/*
 * Shows a screen of buttons inflated from the fragment_home layout, each wired to its own click
 * handler, plus a label naming the current ApiConfig environment. createContentView must run
 * first, because it stores the view references in binding6, which initViews then reads again
 * before wiring each button.
 */
package com.cyrorio.pharmacist.module.main.ui;


import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.sidesheet.c_2;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.cyrorio.pharmacist.R;
import com.cyrorio.pharmacist.base.ui.BaseActivity;
import com.cyrorio.pharmacist.base.ui.DialogStyle;

import databinding.LoginSmsBinding;

import kotlin.jvm.internal.Intrinsics;
import launch.TestClickHandler;
import launch.TestClickListener;

import app.pharmacist.task.CommonActionHandler;

import config.ApiConfig;
import utils.AppUtils;

public final class TestActivity extends BaseActivity {
    /**
     * Set in createContentView; initViews throws UninitializedPropertyAccessException, with the
     * message naming "binding", if it is still null.
     */
    public LoginSmsBinding binding6;

    public static final int DEFAULT_PAGE = 0;

    @Override 
    public final DialogStyle getContentMode() {
        return DialogStyle.CUSTOM;
    }

    @Override 
    public final View createContentView() {
        // The root must be a ConstraintLayout for the cast below; the null parent means no
        // container supplies layout parameters.
        View view = getLayoutInflater().inflate(R.layout.fragment_home, null, false);
        // id is reassigned before each lookup so the exception names the missing view. etChatId
        // has to exist but is not kept in the binding.
        int id = R.id.button;
        ShapeButton button = (ShapeButton) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.button1;
            ShapeButton button1 = (ShapeButton) ViewBindings.findChildViewById(view, id);
            if (button1 != null) {
                id = R.id.button2;
                ShapeButton button2 = (ShapeButton) ViewBindings.findChildViewById(view, id);
                if (button2 != null) {
                    id = R.id.etChatId;
                    if ((ShapeEditText) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.tvCurrentUrl;
                        TextView tvCurrentUrl = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvCurrentUrl != null) {
                            id = R.id.tvLogin;
                            ShapeButton tvLogin = (ShapeButton) ViewBindings.findChildViewById(view, id);
                            if (tvLogin != null) {
                                id = R.id.tvPrescibe;
                                ShapeButton tvPrescibe = (ShapeButton) ViewBindings.findChildViewById(view, id);
                                if (tvPrescibe != null) {
                                    id = R.id.tvWeb;
                                    ShapeButton tvWeb = (ShapeButton) ViewBindings.findChildViewById(view, id);
                                    if (tvWeb != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        // The binding is stored before the root is returned, so
                                        // initViews can read it afterwards.
                                        this.binding6 = new LoginSmsBinding(root, button, button1, button2, tvCurrentUrl,
                                                tvLogin, tvPrescibe, tvWeb, 2);
                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views is missing from fragment_home.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override 
    public final void initViews() {
        LoginSmsBinding loginSmsBinding = this.binding6;
        if (loginSmsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShapeButton button = (ShapeButton) loginSmsBinding.button;
        // This first button gets its listener through setOnClickListener directly, while tvLogin,
        // tvPrescibe and tvWeb below go through AppUtils.setClickListener.
        c_2 clickListener = new c_2(4, this);
        button.setOnClickListener(clickListener);

        LoginSmsBinding loginSmsBinding2 = this.binding6;
        if (loginSmsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShapeButton button2 = (ShapeButton) loginSmsBinding2.button1;
        // button1 and button2 each get their own TestClickListener, both built with 0.
        TestClickListener clickListener2 = new TestClickListener(0);
        button2.setOnClickListener(clickListener2);

        LoginSmsBinding loginSmsBinding3 = this.binding6;
        if (loginSmsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShapeButton button3 = (ShapeButton) loginSmsBinding3.button2;
        TestClickListener clickListener3 = new TestClickListener(0);
        button3.setOnClickListener(clickListener3);

        LoginSmsBinding loginSmsBinding4 = this.binding6;
        if (loginSmsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShapeButton textView = (ShapeButton) loginSmsBinding4.tvLogin;
        // tvLogin and tvPrescibe share the TestClickHandler type, told apart by 0 and 1, and each
        // handler holds this activity.
        TestClickHandler clickHandler = new TestClickHandler(this, 0);
        AppUtils.setClickListener(textView, clickHandler);

        LoginSmsBinding loginSmsBinding5 = this.binding6;
        if (loginSmsBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShapeButton textView2 = (ShapeButton) loginSmsBinding5.tvPrescibe;
        TestClickHandler clickHandler2 = new TestClickHandler(this, 1);
        AppUtils.setClickListener(textView2, clickHandler2);

        LoginSmsBinding loginSmsBinding6 = this.binding6;
        if (loginSmsBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShapeButton textView3 = (ShapeButton) loginSmsBinding6.tvWeb;
        // Unlike the handlers above, this one receives no activity reference; only the int 25 is
        // passed.
        CommonActionHandler commonActionHandler = new CommonActionHandler(25);
        AppUtils.setClickListener(textView3, commonActionHandler);

        LoginSmsBinding loginSmsBinding7 = this.binding6;
        if (loginSmsBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView4 = (TextView) loginSmsBinding7.tvCurrentUrl;

        // The label reads "Current environment:" followed by name() of ApiConfig.environment, so
        // for a value named X it shows 当前环境：X.
        textView4.setText("当前环境：" + ApiConfig.environment.name());
    }
}
