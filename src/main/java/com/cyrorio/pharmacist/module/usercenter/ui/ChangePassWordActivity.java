/*
 * Builds a screen with three password fields, a visibility icon beside each field, and a save
 * button. createContentView inflates the layout, checks that all seven views exist and stores them
 * in binding. initViews then gets PrescriptionViewModel from the activity's store and attaches
 * click handlers to the three icons and the save button. initViews reads binding and throws if it
 * is still null, so createContentView must run first.
 */
package com.cyrorio.pharmacist.module.usercenter.ui;


import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.pharmacist.task.PrescriptionViewModel;

import com.cyrorio.pharmacist.R;
import com.cyrorio.pharmacist.base.ui.BaseActivity;
import com.cyrorio.pharmacist.base.ui.DialogStyle;

import androidx.lifecycle.viewmodel.CreationExtras;

import utils.AppUtils;

import p6.LoginSmsBinding;

import app.launch.LaunchClickListener;

import app.ui.ca.ChangePassWordClickHandler;

public final class ChangePassWordActivity extends BaseActivity {
    /**
     * Assigned in the static block, so it is read at run time and not inlined by other classes.
     */
    public static final int REQUEST_CODE;
    /**
     * Assigned only by createContentView, once every required view has been found.
     */
    public LoginSmsBinding binding;

    static {
        REQUEST_CODE = 0;
    }

    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final DialogStyle getContentMode() {
        return DialogStyle.DEFAULT;
    }

    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final View createContentView() {
        // Inflated detached (null parent, attachToRoot false); the caller is left to attach the
        // returned root.
        View view = getLayoutInflater().inflate(R.layout.activity_change_password, null, false);
        // i tracks the ID of the view being looked up, so if a lookup returns null the exception
        // after the nested ifs names that view. For example, an absent tvSave leaves i as
        // R.id.tvSave.
        int i = R.id.etPassWord;
        AppCompatEditText findViewById = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.etPassWord);
        if (findViewById != null) {
            i = R.id.etPassWordConfirm;
            AppCompatEditText findViewById2 = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.etPassWordConfirm);
            if (findViewById2 != null) {
                i = R.id.etPassWordOld;
                AppCompatEditText findViewById3 = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.etPassWordOld);
                if (findViewById3 != null) {
                    i = R.id.ivShowPassWordNew;
                    AppCompatImageView findViewById4 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivShowPassWordNew);
                    if (findViewById4 != null) {
                        i = R.id.ivShowPassWordNewConfirm;
                        AppCompatImageView findViewById5 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivShowPassWordNewConfirm);
                        if (findViewById5 != null) {
                            i = R.id.ivShowPassWordOld;
                            AppCompatImageView findViewById6 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivShowPassWordOld);
                            if (findViewById6 != null) {
                                i = R.id.tvSave;
                                AppCompatTextView findViewById7 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSave);
                                if (findViewById7 != null) {
                                    // The root must be a LinearLayout for this cast to succeed.
                                    LinearLayout root = (LinearLayout) view;
                                    // All seven views go into LoginSmsBinding in lookup order,
                                    // followed by the int 0. initViews reads them back by field
                                    // name, such as ivShowPassWordNew and tvSave.
                                    this.binding = new LoginSmsBinding(root, findViewById, findViewById2, findViewById3, findViewById4, findViewById5, findViewById6, findViewById7, 0);
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven lookups returned null.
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
        // Fetched under the default key for PrescriptionViewModel, so this activity's store
        // creates the instance once and returns it on any later request with that key.
        PrescriptionViewModel prescriptionViewModel = (PrescriptionViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kClass);
        // Each block re-reads binding and throws if it is null, so every wiring step depends on
        // createContentView having run.
        LoginSmsBinding loginSmsBinding = this.binding;
        if (loginSmsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) loginSmsBinding.ivShowPassWordNew;
        // The three icons share one handler class, and only the int passed differs: 0 for
        // ivShowPassWordNew, 1 for ivShowPassWordNewConfirm, 2 for ivShowPassWordOld. That int is
        // what tells the instances apart.
        AppUtils.bindClick(appCompatImageView, new ChangePassWordClickHandler(this, 0));
        LoginSmsBinding loginSmsBinding3 = this.binding;
        if (loginSmsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) loginSmsBinding3.ivShowPassWordNewConfirm;
        AppUtils.bindClick(appCompatImageView2, new ChangePassWordClickHandler(this, 1));
        LoginSmsBinding loginSmsBinding4 = this.binding;
        if (loginSmsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) loginSmsBinding4.ivShowPassWordOld;
        AppUtils.bindClick(appCompatImageView3, new ChangePassWordClickHandler(this, 2));
        // The save button gets LaunchClickListener(1) through plain setOnClickListener, not
        // AppUtils.bindClick like the icons, so any extra handling bindClick applies does not
        // reach it.
        LoginSmsBinding loginSmsBinding5 = this.binding;
        if (loginSmsBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatTextView) loginSmsBinding5.tvSave).setOnClickListener(new LaunchClickListener(1));
    }

    /**
     * Fixed title string returned to BaseActivity.
     */
    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final String getTitleText() {
        return "修改密码";
    }
}
