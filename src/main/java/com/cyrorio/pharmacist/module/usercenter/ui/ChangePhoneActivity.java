/*
 * Builds a screen with two hint-text input fields, a tappable text view and a save button.
 * createContentView inflates the layout, checks that the four views exist and packs them, with the
 * root, into an a1_2 binding. initViews gets PrescriptionViewModel, sets hint text on fields c and
 * b, and attaches click handlers to fields d and e. initViews reads binding and throws if it is
 * null, so createContentView must run first.
 */
package com.cyrorio.pharmacist.module.usercenter.ui;


import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.a1_2;

import app.pharmacist.task.PrescriptionViewModel;

import com.cyrorio.pharmacist.R;
import com.cyrorio.pharmacist.base.ui.BaseActivity;
import com.cyrorio.pharmacist.base.ui.DialogStyle;
import com.cyrorio.pharmacist.base.view.CustomHintEditText;

import androidx.lifecycle.viewmodel.CreationExtras;

import utils.AppUtils;

import app.launch.LaunchClickListener;

import app.audit.ErrorOrClickHandler;

public final class ChangePhoneActivity extends BaseActivity {
    /**
     * Assigned in the static block, so it is read at run time and not inlined by callers.
     */
    public static final int REQUEST_CODE;
    /**
     * Assigned by createContentView and read by initViews.
     */
    public a1_2 binding;

    static {
        REQUEST_CODE = 0;
    }

    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final DialogStyle getContentMode() {
        return DialogStyle.DEFAULT;
    }

    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final View createContentView() {
        // Inflated detached (null parent, attachToRoot false); the returned root is for the caller
        // to attach.
        View view = getLayoutInflater().inflate(R.layout.activity_change_phone, null, false);
        // i holds the ID of the view being looked up, so the exception after the nested ifs names
        // the first absent one. For example, if etPhone is absent, i is R.id.etPhone and tvGetSms
        // is never looked up.
        int i = R.id.etCode;
        CustomHintEditText findViewById = (CustomHintEditText) ViewBindings.findChildViewById(view, R.id.etCode);
        if (findViewById != null) {
            i = R.id.etPhone;
            CustomHintEditText findViewById2 = (CustomHintEditText) ViewBindings.findChildViewById(view, R.id.etPhone);
            if (findViewById2 != null) {
                i = R.id.tvGetSms;
                TextView findViewById3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvGetSms);
                if (findViewById3 != null) {
                    i = R.id.tvSave;
                    AppCompatTextView findViewById4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSave);
                    if (findViewById4 != null) {
                        LinearLayout root = (LinearLayout) view;
                        // The constructor gets the root, then etCode, etPhone, tvGetSms and tvSave
                        // in that order. The layout root must be a LinearLayout for the cast
                        // above.
                        this.binding = new a1_2(root, findViewById, findViewById2, findViewById3, findViewById4);
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final void initViews() {
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass kClass = Reflection.getOrCreateKotlinClass(PrescriptionViewModel.class);
        String qualifiedName = kClass.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Fetched under the default key, so this activity's store creates the instance once and
        // returns it on any later request with that key.
        PrescriptionViewModel prescriptionViewModel = (PrescriptionViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kClass);
        // Field c, cast to CustomHintEditText, gets the phone-number hint, and field b gets the
        // verification-code hint. Each access re-reads binding and throws if it is null.
        a1_2 changePhoneBinding = this.binding;
        if (changePhoneBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CustomHintEditText) changePhoneBinding.c).setHintText("请输入您要更换的手机号码");
        a1_2 changePhoneBinding2 = this.binding;
        if (changePhoneBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CustomHintEditText) changePhoneBinding2.b).setHintText("请输入验证码");
        a1_2 changePhoneBinding3 = this.binding;
        if (changePhoneBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Field d is wired through AppUtils.bindClick with ErrorOrClickHandler(1).
        TextView textView = (TextView) changePhoneBinding3.d;
        AppUtils.bindClick(textView, new ErrorOrClickHandler(1));
        // Field e gets LaunchClickListener(2) through plain setOnClickListener.
        // ChangePassWordActivity's save button uses the same class with 1.
        a1_2 changePhoneBinding4 = this.binding;
        if (changePhoneBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatTextView) changePhoneBinding4.e).setOnClickListener(new LaunchClickListener(2));
    }

    /**
     * Fixed title string returned to BaseActivity.
     */
    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final String getTitleText() {
        return "修改手机号";
    }
}
