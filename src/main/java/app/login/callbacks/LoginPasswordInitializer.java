/*
 * Supplies the password login screen's agreement links and its AgreementViewModel through one
 * Function0 selected by kind. Kinds 0 and 1 take the view model from the activity's
 * callbackHolder, build the agreement URL for type 1 or 2, and open it in WebActivity with a
 * matching title. Any other kind looks the view model up in the activity's ViewModelStore, using
 * the default factory and creation extras, and returns it.
 */
package app.login.callbacks;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.cyrorio.pharmacist.module.login.ui.LoginPasswordActivity;
import com.cyrorio.pharmacist.web.WebActivity;

import kotlin.Unit;

import app.audit.AgreementViewModel;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;


/**
 * Agreement link actions for LoginPasswordActivity, and the lazy creation of its
 * {@link AgreementViewModel} through the activity's view model store.
 */
public final class LoginPasswordInitializer implements Function0 {

    /**
     * Source of the view model store, factory and extras, and the context for starting
     * WebActivity.
     */
    public final LoginPasswordActivity activity;
    /**
     * 0 opens the terms of service, 1 the privacy statement, and any other value performs the view
     * model lookup.
     */
    public final int kind;

    public LoginPasswordInitializer(LoginPasswordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                AgreementViewModel vm = (AgreementViewModel) activity.callbackHolder.getValue();
                // Agreement type 1 is paired with the terms-of-service title; type 2 below gets
                // the privacy-statement title.
                String url = vm.buildAgreementUrl(1);
                Intrinsics.checkNotNullParameter(url, "url");
                Intent intent = new Intent(activity, WebActivity.class);
                // WebActivity receives the page under extra_url and its heading under extra_title.
                intent.putExtra("extra_url", url);
                intent.putExtra("extra_title", "服务条款");
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 1: {
                AgreementViewModel vm = (AgreementViewModel) activity.callbackHolder.getValue();
                String url = vm.buildAgreementUrl(2);
                Intrinsics.checkNotNullParameter(url, "url");
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("extra_url", url);
                intent.putExtra("extra_title", "隐私声明");
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }
            default:
                ViewModelStore store = activity.getViewModelStore();
                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                CreationExtras defaultArgs = activity.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(store, "store");
                Intrinsics.checkNotNullParameter(factory, "factory");
                // The provider is scoped to this activity's store, so repeated lookups with the
                // same key return one shared instance for the store's lifetime.
                ViewModelProvider provider = new ViewModelProvider(store, factory, defaultArgs);
                KClass modelClass = Reflection.getOrCreateKotlinClass(AgreementViewModel.class);
                String key = modelClass.getQualifiedName();
                // getQualifiedName is null for local or anonymous classes, so no stable key can be
                // built and the lookup is refused.
                if (key == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The prefix matches ViewModelProvider's default key, so this returns the same
                // instance as a plain get of AgreementViewModel from that store.
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + key, modelClass);
        }
    }
}
