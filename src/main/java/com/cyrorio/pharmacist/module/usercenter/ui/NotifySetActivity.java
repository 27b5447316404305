/*
 * Builds a screen with two on/off toggles whose state is kept in AppStorage.kv under the keys
 * notify_im and notify_sys. createContentView inflates the layout and only checks that both toggle
 * views exist; it keeps no binding. initViews gets PrescriptionViewModel, then looks up each
 * toggle again through the activity's findViewById and passes it to bindToggle with its own key.
 */
package com.cyrorio.pharmacist.module.usercenter.ui;


import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.pharmacist.task.PrescriptionViewModel;

import com.cyrorio.pharmacist.R;
import com.cyrorio.pharmacist.base.ui.BaseActivity;
import com.cyrorio.pharmacist.base.ui.DialogStyle;

import androidx.lifecycle.viewmodel.CreationExtras;

import storage.AppStorage;

public final class NotifySetActivity extends BaseActivity {
    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final DialogStyle getContentMode() {
        return DialogStyle.DEFAULT;
    }

    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final View createContentView() {
        // Inflated detached (null parent, attachToRoot false); the caller attaches the returned
        // root.
        View view = getLayoutInflater().inflate(R.layout.activity_notify_set, null, false);
        // i tracks the ID being looked up, so an absent btnSysNotify makes the exception name
        // R.id.btnSysNotify.
        int i = R.id.btnImNotify;
        AppCompatImageView findViewById = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btnImNotify);
        if (findViewById != null) {
            i = R.id.btnSysNotify;
            AppCompatImageView findViewById2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btnSysNotify);
            if (findViewById2 != null) {
                // No binding object is made, so initViews has to find the two toggles again on the
                // activity.
                LinearLayout root = (LinearLayout) view;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        // Reached only when one of the two lookups returned null.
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
        // returns it on later requests with that key.
        PrescriptionViewModel prescriptionViewModel = (PrescriptionViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kClass);
        // Activity.findViewById searches the activity's attached content, so the root from
        // createContentView must already be the content view by now. A null result would make
        // bindToggle throw NullPointerException at setSelected.
        bindToggle(findViewById(R.id.btnImNotify), "notify_im");
        bindToggle(findViewById(R.id.btnSysNotify), "notify_sys");
    }

    /**
     * A toggle shows its stored state as the view's selected state (on when nothing is stored yet)
     * and stores each change.
     */
    private static void bindToggle(View toggle, String key) {
        // The stored value is read each time initViews runs, so the state survives leaving and
        // reopening the screen.
        toggle.setSelected(AppStorage.kv.decodeBool(key, true));
        toggle.setOnClickListener(v -> {
            // The view is flipped first and the new value stored after, so the stored value
            // matches what is shown. For example, a stored false shows unselected; one click
            // selects it and writes true.
            v.setSelected(!v.isSelected());
            AppStorage.kv.encode(key, v.isSelected());
        });
    }

    /**
     * Fixed title string returned to BaseActivity.
     */
    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final String getTitleText() {
        return "通知设置";
    }
}
