/*
 * Shows the service-agreement screen, a list of rows of which two react to taps. createContentView
 * inflates the layout, requires four rows to exist and keeps two of them in binding. initViews
 * reads binding, so it must run after createContentView. Both click handlers receive this activity
 * and differ only in their int argument.
 */
package com.cyrorio.pharmacist.module.usercenter.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.p0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import androidx.viewbinding.ViewBindings;
import com.cyrorio.pharmacist.R;
import com.cyrorio.pharmacist.base.ui.BaseActivity;
import com.cyrorio.pharmacist.base.ui.DialogStyle;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.ui.ca.ProtocolListClickHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import utils.AppUtils;

import app.pharmacist.task.PrescriptionViewModel;


/**
 * 服务协议列表
 */
public final class ProtocolListActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;
    public static final int DEFAULT_SOURCE = 0;
    /**
     * Keyed by class name in this activity's ViewModelStore, so the same instance survives
     * recreation of the activity.
     */
    public PrescriptionViewModel viewModel;
    /**
     * Holds the root and the two tappable rows; it stays null until createContentView runs.
     */
    public p0_2 binding;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final DialogStyle getContentMode() {
        return DialogStyle.DEFAULT;
    }

    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_protocol_list, null, false);
        // i tracks the ID being checked, so the exception below names the first view that is
        // missing.
        int i = R.id.relAppProtocol;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
        if (relativeLayout != null) {
            i = R.id.relDataProtocol;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (relativeLayout2 != null) {
                i = R.id.relInfoList;
                // relInfoList and relLaw must exist, but no reference to them is kept.
                if (((RelativeLayout) ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.relLaw;
                    if (((RelativeLayout) ViewBindings.findChildViewById(view, i)) != null) {
                        // The layout's root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        LinearLayout root = (LinearLayout) view;
                        this.binding = new p0_2(root, relativeLayout, relativeLayout2, 10);
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final String getTitleText() {
        return "服务协议";
    }

    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final void initViews() {
        ViewModelStore store = getViewModelStore();
        ViewModelProvider.Factory defaultFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(defaultFactory, "factory");
        ViewModelProvider provider = new ViewModelProvider(store, defaultFactory, defaultCreationExtras);
        KClass kClassRef = Reflection.getOrCreateKotlinClass(PrescriptionViewModel.class);
        String canonicalName = kClassRef.getQualifiedName();
        // A null qualified name means a local or anonymous class, which ends in the throw at the
        // bottom.
        if (canonicalName != null) {
            this.viewModel = (PrescriptionViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), kClassRef);
            // Each row kept in binding gets its own ProtocolListClickHandler tied to this
            // activity; one handler is given 0 and the other 1.
            AppUtils.setClickListener((RelativeLayout) binding.d, new ProtocolListClickHandler(this, 0));
            AppUtils.setClickListener((RelativeLayout) binding.c, new ProtocolListClickHandler(this, 1));
            return;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
}
