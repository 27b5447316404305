/*
 * Builds the forgot-password screen. createContentView inflates the layout, checks that eight
 * child views exist and wraps them in a PageBinding stored in binding2. initViews takes AuthModule
 * from the activity's ViewModelStore, attaches ForgetPasswordActions to four views and limits
 * input on topView. onContentReady then subscribes to AuthModule's codeSentEvent and
 * resetPasswordEvent. binding2 must be set before initViews reads it, and viewModel must be set
 * before onContentReady reads it. onDestroy cancels any countdown still running.
 */
package com.cyrorio.pharmacist.module.login.ui;

import android.os.CountDownTimer;
import android.text.InputFilter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.viewbinding.ViewBindings;
import app.auth.AuthModule;
import binding.PageBinding;
import app.login.callbacks.ForgetPasswordActions;
import app.login.callbacks.VerifyCodeTimer;
import app.text.LeadingOneInputFilter;
import app.usercenter.listeners.LiveDataObserverAdapter;
import utils.AppUtils;

import com.cyrorio.pharmacist.R;
import com.cyrorio.pharmacist.base.ui.BaseActivity;
import com.cyrorio.pharmacist.base.ui.DialogStyle;

public final class ForgetPasswordActivity extends BaseActivity {
    public PageBinding binding2;
    public AuthModule viewModel;

    // 继承自 CountDownTimer 的计时器
    public VerifyCodeTimer countDownTimer;

    @Override
    public final void onDestroy() {
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            // Cancelling before super.onDestroy stops any further onTick or onFinish callbacks
            // once the screen is torn down.
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final String getTitleText() {
        return "忘记密码";
    }

    @Override
    public final DialogStyle getContentMode() {
        return DialogStyle.DEFAULT;
    }

    @Override
    public final View createContentView() {
        // The layout is inflated with no parent and is not attached; BaseActivity decides where
        // the returned root goes.
        View inflate = getLayoutInflater().inflate(R.layout.activity_forget_password, null, false);

        // id always holds the most recently looked-up view, so if a lookup returns null, the
        // exception below names the first view that is missing.
        int id = R.id.etCode;
        AppCompatEditText etCode = (AppCompatEditText) ViewBindings.findChildViewById(inflate, id);
        if (etCode != null) {
            id = R.id.etPassWord;
            AppCompatEditText etPassWord = (AppCompatEditText) ViewBindings.findChildViewById(inflate, id);
            if (etPassWord != null) {
                id = R.id.etPassWordConfirm;
                AppCompatEditText etPassWordConfirm = (AppCompatEditText) ViewBindings.findChildViewById(inflate, id);
                if (etPassWordConfirm != null) {
                    id = R.id.etPhone;
                    AppCompatEditText etPhone = (AppCompatEditText) ViewBindings.findChildViewById(inflate, id);
                    if (etPhone != null) {
                        id = R.id.ivShowPassWordNew;
                        AppCompatImageView ivShowPassWordNew = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
                        if (ivShowPassWordNew != null) {
                            id = R.id.ivShowPassWordNewConfirm;
                            AppCompatImageView ivShowPassWordNewConfirm = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
                            if (ivShowPassWordNewConfirm != null) {
                                id = R.id.tvGetSms;
                                TextView tvGetSms = (TextView) ViewBindings.findChildViewById(inflate, id);
                                if (tvGetSms != null) {
                                    id = R.id.tvSave;
                                    AppCompatTextView tvSave = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
                                    if (tvSave != null) {
                                        // The layout's root must be a FrameLayout, otherwise this
                                        // cast throws ClassCastException.
                                        FrameLayout root = (FrameLayout) inflate;
                                        binding2 = new PageBinding(root, etCode, etPassWord, etPassWordConfirm, etPhone, ivShowPassWordNew, ivShowPassWordNewConfirm, tvGetSms, tvSave);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This is reached only when one of the eight lookups returned null, and the message then
        // names that view's resource entry.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onContentReady() {
        // 监听 ViewModel 事件
        viewModel.codeSentEvent.observeEvent(this, new LiveDataObserverAdapter(new ForgetPasswordActions(this, 4), 1));

        // Each observer wraps a ForgetPasswordActions with a different integer, 4 or 5, and both
        // pass this activity as the owner.
        viewModel.resetPasswordEvent.observeEvent(this, new LiveDataObserverAdapter(new ForgetPasswordActions(this, 5), 1));
    }

    @Override
    public final void initViews() {
        // 获取ViewModel实例
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        String canonicalName = AuthModule.class.getCanonicalName();
        if (canonicalName != null) {
            // This key matches the one ViewModelProvider.get(Class) uses by default, so any lookup
            // of AuthModule in the same store gets this same instance, and the instance outlives
            // configuration changes.
            this.viewModel = (AuthModule) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), AuthModule.class);

            // Across this class, each ForgetPasswordActions is created with this activity and its
            // own integer, from 0 to 5.
            AppUtils.setOnClick((AppCompatImageView) binding2.firstIcon, new ForgetPasswordActions(this, 0));

            AppUtils.setOnClick((AppCompatImageView) binding2.secondIcon, new ForgetPasswordActions(this, 1));

            // 输入过滤：LeadingOneInputFilter 与最多 11 位的长度限制
            ((AppCompatEditText) binding2.topView).setFilters(new InputFilter[]{new LeadingOneInputFilter(), new InputFilter.LengthFilter(11)});

            AppUtils.setOnClick((TextView) binding2.firstAction, new ForgetPasswordActions(this, 2));

            AppUtils.setOnClick((AppCompatTextView) binding2.bottomText, new ForgetPasswordActions(this, 3));
        } else {
            // getCanonicalName returns null only for local or anonymous classes, and this branch
            // rejects that case.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }
}
