/*
 * Builds the password-login screen. createContentView inflates the layout, requires thirteen child
 * views to exist and passes eight of them to a PageBinding stored in binding3. initViews takes
 * AuthModule from the activity's ViewModelStore, sets a window-insets listener and a phone filter,
 * sets up the protocol text through SpanHelper and attaches click handlers. onContentReady
 * subscribes to loginEvent. binding3 must be set before initViews runs, and viewModel must be set
 * before onContentReady.
 */
package com.cyrorio.pharmacist.module.login.ui;

import android.text.InputFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.viewbinding.ViewBindings;
import app.auth.AuthModule;
import binding.PageBinding;
import app.login.callbacks.LoginPasswordActions;
import app.login.callbacks.LoginPasswordInitializer;
import app.text.LeadingOneInputFilter;
import kotlin.Lazy;
import kotlin.LazyKt;
import observers.EventObserver;
import spans.SpanHelper;
import utils.AppUtils;

import com.google.android.material.internal.k_2;
import com.cyrorio.pharmacist.R;
import com.cyrorio.pharmacist.base.ui.BaseActivity;
import com.cyrorio.pharmacist.base.ui.DialogStyle;
import com.cyrorio.pharmacist.base.view.CustomHintEditText;

public final class LoginPasswordActivity extends BaseActivity {
    /**
     * The initializer is built only when the Lazy's value is first read, and Lazy then returns
     * that same instance on every later read.
     */
    public final Lazy callbackHolder = LazyKt.lazy(new LoginPasswordInitializer(this, 2));

    public AuthModule viewModel;

    public PageBinding binding3;

    @Override
    public final DialogStyle getContentMode() {
        // This screen uses DialogStyle.CUSTOM, while the forgot-password screen uses DEFAULT.
        return DialogStyle.CUSTOM;
    }

    @Override
    public final View createContentView() {
        // The layout is inflated without a parent, and its root is returned for BaseActivity to
        // place.
        View inflate = getLayoutInflater().inflate(R.layout.activity_login_password, null, false);
        // id tracks the last lookup, so a null result makes the exception below name that view's
        // resource entry.
        int id = R.id.etPassWord;
        CustomHintEditText etPassWord = (CustomHintEditText) ViewBindings.findChildViewById(inflate, id);
        if (etPassWord != null) {
            id = R.id.etPhone;
            CustomHintEditText etPhone = (CustomHintEditText) ViewBindings.findChildViewById(inflate, id);
            if (etPhone != null) {
                // ivHi, ivTitle, linProtocol, llPasswordLogin and tvHint must exist or this method
                // throws, even though none of them is passed to PageBinding.
                id = R.id.ivHi;
                AppCompatImageView ivHi = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
                if (ivHi != null) {
                    id = R.id.ivProtocol;
                    AppCompatImageView ivProtocol = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
                    if (ivProtocol != null) {
                        id = R.id.ivShowPassWord;
                        AppCompatImageView ivShowPassWord = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
                        if (ivShowPassWord != null) {
                            id = R.id.ivTitle;
                            AppCompatImageView ivTitle = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
                            if (ivTitle != null) {
                                id = R.id.linProtocol;
                                ConstraintLayout linProtocol = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
                                if (linProtocol != null) {
                                    id = R.id.ll_password_login;
                                    LinearLayout llPasswordLogin = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                                    if (llPasswordLogin != null) {
                                        id = R.id.tvForget;
                                        TextView tvForget = (TextView) ViewBindings.findChildViewById(inflate, id);
                                        if (tvForget != null) {
                                            id = R.id.tvGoCode;
                                            TextView tvGoCode = (TextView) ViewBindings.findChildViewById(inflate, id);
                                            if (tvGoCode != null) {
                                                id = R.id.tvHint;
                                                TextView tvHint = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                if (tvHint != null) {
                                                    id = R.id.tvLogin;
                                                    TextView tvLogin = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                    if (tvLogin != null) {
                                                        id = R.id.tvProtocol;
                                                        AppCompatTextView tvProtocol = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
                                                        if (tvProtocol != null) {
                                                            // The layout's root must be a ConstraintLayout,
                                                            // otherwise this cast throws ClassCastException.
                                                            ConstraintLayout root = (ConstraintLayout) inflate;
                                                            binding3 = new PageBinding(root, etPassWord, etPhone, ivProtocol, ivShowPassWord, tvForget, tvGoCode, tvLogin, tvProtocol);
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
        }

        // This is reached only after a lookup returns null, and the message then names that view.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onContentReady() {
        // 监听 ViewModel 事件
        viewModel.loginEvent.observeEvent(this, new EventObserver(new LoginPasswordActions(this, 5), 1));
    }

    @Override
    public final void initViews() {
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras defaultCreationExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, defaultCreationExtras);
        String canonicalName = AuthModule.class.getCanonicalName();
        if (canonicalName != null) {

            // Using the default key means this activity shares one AuthModule instance with any
            // other default lookup in the same store, and the instance survives configuration
            // changes.
            viewModel = (AuthModule) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), AuthModule.class);

            // 设置窗口插图监听
            ConstraintLayout root = (ConstraintLayout) binding3.rootLayout;
            // The listener is created with 16 and set on the binding's root layout, so it receives
            // that layout's window insets.
            k_2 insetsListener = new k_2(16);
            ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);

            // 输入过滤：LeadingOneInputFilter 与最多 11 位的长度限制
            ((CustomHintEditText) binding3.phoneInput).setFilters(new InputFilter[]{new LeadingOneInputFilter(), new InputFilter.LengthFilter(11)});

            // bottomText is passed two LoginPasswordInitializer callbacks, with integers 0 and 1,
            // alongside the Lazy above, which uses 2.
            SpanHelper.setupProtocolText((AppCompatTextView) binding3.bottomText, new LoginPasswordInitializer(this, 0), new LoginPasswordInitializer(this, 1));

            // Each click handler is a LoginPasswordActions built with this activity and a
            // different integer from 0 to 4.
            AppUtils.setOnClick((TextView) binding3.topView, new LoginPasswordActions(this, 0));

            AppUtils.setOnClick((AppCompatImageView) binding3.secondIcon, new LoginPasswordActions(this, 1));

            AppUtils.setOnClick((TextView) binding3.secondAction, new LoginPasswordActions(this, 2));

            AppUtils.setOnClick((TextView) binding3.firstAction, new LoginPasswordActions(this, 3));

            View firstIcon = (AppCompatImageView) binding3.firstIcon;
            com.google.android.material.bottomappbar.a_2 postAction = new com.google.android.material.bottomappbar.a_2(firstIcon, 3);
            // View.post queues the action on the main thread, so it runs after initViews returns,
            // or when the view is attached if it is not attached yet.
            firstIcon.post(postAction);

            // The click handler for firstIcon is set here, before the posted action runs.
            AppUtils.setOnClick((AppCompatImageView) binding3.firstIcon, new LoginPasswordActions(this, 4));
        } else {
            // getCanonicalName returns null only for local or anonymous classes, which cannot be
            // used as ViewModels here.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }
}
