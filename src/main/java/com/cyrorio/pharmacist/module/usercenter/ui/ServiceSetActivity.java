/*
 * Shows two on/off service switches whose states persist in AppStorage.kv under fixed keys.
 * createContentView only checks that both switch views exist and returns the root without keeping
 * references to them. initViews looks the switches up again by ID and hands each one to
 * bindToggle, which restores its stored state and saves every tap.
 */
package com.cyrorio.pharmacist.module.usercenter.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import androidx.viewbinding.ViewBindings;
import com.cyrorio.pharmacist.R;
import com.cyrorio.pharmacist.base.ui.BaseActivity;
import com.cyrorio.pharmacist.base.ui.DialogStyle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.pharmacist.task.PrescriptionViewModel;


import storage.AppStorage;

/**
 * 咨询服务设置
 */
public final class ServiceSetActivity extends BaseActivity {

    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final DialogStyle getContentMode() {
        return DialogStyle.DEFAULT;
    }

    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_service_set, null, false);
        int i = R.id.btnPicInquiry;
        // Both image views are checked here but not stored, so initViews has to find them again
        // with findViewById.
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.btnVideoInquiry;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                // The layout's root must be a LinearLayout, or this cast throws
                // ClassCastException.
                LinearLayout root = (LinearLayout) view;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final String getTitleText() {
        return "服务设置";
    }

    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final void initViews() {
        ViewModelStore store = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras defaultCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        ViewModelProvider provider = new ViewModelProvider(store, factory, defaultCreationExtras);
        KClass kClassRef = Reflection.getOrCreateKotlinClass(PrescriptionViewModel.class);
        String canonicalName = kClassRef.getQualifiedName();
        if (canonicalName != null) {
            // Keyed by class name, so repeated requests in this activity's store return one
            // instance.
            PrescriptionViewModel viewModel = (PrescriptionViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), kClassRef);
            // findViewById searches the activity's content, so this needs the inflated layout set
            // as content first; if either ID is absent, bindToggle throws NullPointerException on
            // the null view.
            bindToggle(findViewById(R.id.btnPicInquiry), "service_pic_inquiry");
            bindToggle(findViewById(R.id.btnVideoInquiry), "service_video_inquiry");
            return;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    /**
     * A toggle shows its stored state as the view's selected state (off when nothing is stored yet)
     * and stores each change.
     */
    private static void bindToggle(View toggle, String key) {
        // decodeBool falls back to false for a key that was never written, so on first launch both
        // toggles show as unselected.
        toggle.setSelected(AppStorage.kv.decodeBool(key, false));
        toggle.setOnClickListener(v -> {
            // Flips the state first, then stores the new value. A selected toggle becomes
            // unselected, and false is written under its key.
            v.setSelected(!v.isSelected());
            AppStorage.kv.encode(key, v.isSelected());
        });
    }
}
