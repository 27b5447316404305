/*
 * Builds the SMS login screen: it inflates and checks the layout into a LoginSmsBinding, gets the
 * activity-scoped AuthModule, and wires the phone and code fields, four clickable views and the
 * protocol text to handlers built with this activity. Setup depends on order: createContentView
 * must fill binding before initViews reads it, and initViews must assign viewModel before
 * onContentReady subscribes to codeSentEvent and loginEvent. Both observers follow this activity's
 * lifecycle. Any verification-code timer is cancelled in onDestroy.
 */
package com.cyrorio.pharmacist.module.login.ui;



import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBindings;
import app.usercenter.listeners.LiveDataObserverAdapter;

import app.login.callbacks.LoginSmsClickHandler;
import app.login.callbacks.LoginSmsSupplier;
import app.login.callbacks.VerifyCodeTimer;

import app.text.LeadingOneInputFilter;

import android.text.InputFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.internal.k_2;
import com.cyrorio.pharmacist.R;
import com.cyrorio.pharmacist.base.ui.BaseActivity;
import com.cyrorio.pharmacist.base.ui.DialogStyle;
import com.cyrorio.pharmacist.base.view.CustomHintEditText;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import utils.AppUtils;




import databinding.LoginSmsBinding;

import span.SpanUtils;

import app.auth.AuthModule;

public final class LoginSmsActivity extends BaseActivity {
    public static final int DEFAULT_SOURCE = 0;
    public LoginSmsBinding binding;
    public VerifyCodeTimer timer;
    public AuthModule viewModel;
    /**
     * The LoginSmsSupplier runs only when getValue is first called, not when the activity is
     * constructed.
     */
    public final Lazy callbackHolder = LazyKt.lazy(new LoginSmsSupplier(this, 2));

    public LoginSmsActivity() {
    }

    @Override
    public final void onDestroy() {
        // The timer is cancelled before super.onDestroy so that it stops as the screen is torn
        // down; a null timer is skipped.
        VerifyCodeTimer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final DialogStyle getContentMode() {
        return DialogStyle.CUSTOM;
    }

    @Override
    public final View createContentView() {
        // The layout is inflated with a null parent and attachToRoot false, so the returned root
        // is not yet attached to any view group.
        View view = getLayoutInflater().inflate(R.layout.activity_login_sms, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id = R.id.etCode;
        CustomHintEditText etCode = (CustomHintEditText) ViewBindings.findChildViewById(view, id);
        if (etCode != null) {
            id = R.id.etPhone;
            CustomHintEditText etPhone = (CustomHintEditText) ViewBindings.findChildViewById(view, id);
            if (etPhone != null) {
                id = R.id.ivHi;
                // ivHi, ivTitle, linProtocol, ll_password_login and tvHint are only checked for
                // presence; they are not passed into the binding.
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.ivProtocol;
                    AppCompatImageView ivProtocol = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (ivProtocol != null) {
                        id = R.id.ivTitle;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.linProtocol;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.ll_password_login;
                                if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.tvGoPassWord;
                                    TextView tvGoPassWord = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvGoPassWord != null) {
                                        id = R.id.tvHint;
                                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.tvLogin;
                                            TextView tvLogin = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvLogin != null) {
                                                id = R.id.tvProtocol;
                                                AppCompatTextView tvProtocol = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (tvProtocol != null) {
                                                    id = R.id.tvSms;
                                                    TextView tvSms = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvSms != null) {
                                                        // The cast requires the layout's top-level element
                                                        // to be a ConstraintLayout; the binding keeps the
                                                        // root plus the seven children used later: etCode,
                                                        // etPhone, ivProtocol, tvGoPassWord, tvLogin,
                                                        // tvProtocol and tvSms.
                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                        this.binding = new LoginSmsBinding(root, etCode, etPhone,
                                                                ivProtocol, tvGoPassWord, tvLogin, tvProtocol, tvSms);
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and id still holds that view's id; for
        // example, a missing tvLogin produces an exception naming the tvLogin resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onContentReady() {
        // viewModel is assigned in initViews, so that must run first or this dereference fails;
        // using this activity as owner removes both observers when it is destroyed.
        AuthModule vm = this.viewModel;
        vm.codeSentEvent.observe(this, new LiveDataObserverAdapter(new LoginSmsClickHandler(this, 4), 2));
        vm = this.viewModel;
        vm.loginEvent.observe(this, new LiveDataObserverAdapter(new LoginSmsClickHandler(this, 5), 2));
    }

    @Override
    public final void initViews() {
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(AuthModule.class);
        String qualifiedName = modelClass.getQualifiedName();
        // getQualifiedName is null for local and anonymous classes, so no store key could be built
        // for them.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key combines the DefaultKey prefix with the class's qualified name, so repeat
        // lookups on the same store, such as after a rotation, return the existing AuthModule
        // instead of creating a new one.
        this.viewModel = (AuthModule) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
        // binding is read here, so createContentView must already have run.
        ConstraintLayout root = (ConstraintLayout) this.binding.root;
        k_2 insetsListener = new k_2(17);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        // Filters run in array order, so LeadingOneInputFilter sees each edit before LengthFilter
        // caps the phone field at 11 characters.
        InputFilter[] phoneFilters = new InputFilter[]{new LeadingOneInputFilter(), new InputFilter.LengthFilter(11)};
        ((CustomHintEditText) this.binding.etPhone).setFilters(phoneFilters);
        ((CustomHintEditText) this.binding.etPhone).setHintText("请输入手机号");
        ((CustomHintEditText) this.binding.etCode).setHintText("请输入验证码");

        // tvGoPassWord, tvLogin, tvSms and ivProtocol each get a LoginSmsClickHandler built with
        // this activity and a distinct integer: 2, 0, 1 and 3.
        AppUtils.bindClick((TextView) this.binding.tvGoPassWord, new LoginSmsClickHandler(this, 2));

        AppUtils.bindClick((TextView) this.binding.tvLogin, new LoginSmsClickHandler(this, 0));

        AppUtils.bindClick(this.binding.tvSms, new LoginSmsClickHandler(this, 1));
        View protocolIcon = (AppCompatImageView) this.binding.ivProtocol;
        // post defers the runnable until the view's message queue handles it, which is after
        // initViews has returned.
        protocolIcon.post(new com.google.android.material.bottomappbar.a_2(protocolIcon, 3));

        AppUtils.bindClick((AppCompatImageView) this.binding.ivProtocol, new LoginSmsClickHandler(this, 3));
        // The protocol text receives two suppliers built with this activity, with integers 0 and
        // 1, as separate arguments to SpanUtils.
        SpanUtils.setProtocolText((AppCompatTextView) this.binding.tvProtocol, new LoginSmsSupplier(this, 0),
                new LoginSmsSupplier(this, 1));
    }
}
