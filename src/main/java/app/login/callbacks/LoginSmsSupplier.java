/*
 * Runs one of three zero-argument actions for the SMS login screen, chosen by the kind given at
 * construction. Kinds 0 and 1 get an AgreementViewModel through the activity's callbackHolder,
 * build an agreement URL with argument 1 or 2, and open it in WebActivity with a title. Kind 0
 * shows the terms of service and kind 1 the privacy statement. Any other kind fetches or creates
 * the AgreementViewModel from the activity's ViewModelStore and returns it, while the first two
 * branches return Unit.
 */
package app.login.callbacks;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.audit.AgreementViewModel;

import com.cyrorio.pharmacist.module.login.ui.LoginSmsActivity;
import com.cyrorio.pharmacist.web.WebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class LoginSmsSupplier implements Function0 {
    // Selects which of the screen's actions this instance runs.
    public final int kind;
    public final LoginSmsActivity activity;

    public LoginSmsSupplier(LoginSmsActivity loginSmsActivity, int kind) {
        this.kind = kind;
        this.activity = loginSmsActivity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LoginSmsActivity loginSmsActivity = this.activity;
        switch (kind) {
            case 0:
                int termsSource = LoginSmsActivity.DEFAULT_SOURCE;
                // The argument 1 selects the terms page, while case 1 passes 2 for the privacy
                // page. A null result throws at the check on the next line.
                String buildAgreementUrl = ((AgreementViewModel) loginSmsActivity.callbackHolder.getValue()).buildAgreementUrl(1);
                Intrinsics.checkNotNullParameter(buildAgreementUrl, "url");
                Intent intent = new Intent(loginSmsActivity, WebActivity.class);
                intent.putExtra("extra_url", buildAgreementUrl);
                // The URL and the title travel as the extras extra_url and extra_title.
                intent.putExtra("extra_title", "服务条款");
                loginSmsActivity.startActivity(intent);
                return unit;
            case 1:
                int privacySource = LoginSmsActivity.DEFAULT_SOURCE;
                String buildAgreementUrl2 = ((AgreementViewModel) loginSmsActivity.callbackHolder.getValue()).buildAgreementUrl(2);
                Intrinsics.checkNotNullParameter(buildAgreementUrl2, "url");
                Intent intent2 = new Intent(loginSmsActivity, WebActivity.class);
                intent2.putExtra("extra_url", buildAgreementUrl2);
                intent2.putExtra("extra_title", "隐私声明");
                loginSmsActivity.startActivity(intent2);
                return unit;
            default:
                int viewModelSource = LoginSmsActivity.DEFAULT_SOURCE;
                ViewModelStore viewModelStore = loginSmsActivity.getViewModelStore();
                ViewModelProvider.Factory defaultViewModelProviderFactory = loginSmsActivity.getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras = loginSmsActivity.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(viewModelStore, "store");
                Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
                // The provider uses the activity's own store, factory and creation extras, so it
                // returns the instance already kept in that store when one exists.
                ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
                KClass modelClass = Reflection.getOrCreateKotlinClass(AgreementViewModel.class);
                String name = modelClass.getQualifiedName();
                // getQualifiedName returns null for local and anonymous classes, which have no
                // name to use in the key, so they are rejected.
                if (name == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key uses the same prefix-plus-qualified-name form that ViewModelProvider
                // uses for its default lookup, so this instance is shared with other default
                // lookups of the class in the same store.
                return (AgreementViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name), modelClass);
        }
    }
}
