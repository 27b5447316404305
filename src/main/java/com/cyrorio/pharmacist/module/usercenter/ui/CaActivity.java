/*
 * Builds the screen that shows a set of status texts (real name, physician agreement, signature,
 * sign authorization, sign-free) and handles the signature row. createContentView inflates the
 * layout and fills binding. initViews then gets the shared PrescriptionViewModel, wires the
 * signature row's click and starts a coroutine on the lifecycle scope. onContentReady subscribes
 * to the view model's signResult, and onResume runs a request through the view model. binding must
 * be set before initViews reads it, and viewModel must be set before onContentReady or onResume
 * read it, or each throws UninitializedPropertyAccessException.
 */
package com.cyrorio.pharmacist.module.usercenter.ui;


import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.pharmacist.task.PrescriptionViewModel;
import app.pharmacist.task.StatusRequest;
import app.pharmacist.task.UploadActionHandler;

import com.cyrorio.pharmacist.R;
import com.cyrorio.pharmacist.base.ui.BaseActivity;
import com.cyrorio.pharmacist.base.ui.DialogStyle;

import androidx.lifecycle.viewmodel.CreationExtras;

import j1.ValueObserver;

import utils.AppUtils;


import p6.CaActivityBinding;

import app.ui.ca.CaSignClickHandler;
import app.ui.ca.CaViewModelCollector;

public final class CaActivity extends BaseActivity {

    /**
     * Set to 0 in the static initializer, not by a constant expression, so it is not a
     * compile-time constant and other classes read its value at run time instead of inlining it.
     */
    public static final int REQUEST_CODE;
    /**
     * Unlike REQUEST_CODE, this is a compile-time constant, so callers copy the 0 into their own
     * code and need recompiling if it changes.
     */
    public static final int DEFAULT_SOURCE = 0;
    /**
     * Assigned only by createContentView after every required view is found, and read by
     * initViews.
     */
    public CaActivityBinding binding;
    /**
     * Assigned by initViews from this activity's ViewModelStore, and read by onContentReady and
     * onResume.
     */
    public PrescriptionViewModel viewModel;

    static {
        REQUEST_CODE = 0;
    }

    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final DialogStyle getContentMode() {
        return DialogStyle.DEFAULT;
    }

    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final View createContentView() {
        // The layout is inflated with no parent and attachToRoot false, so the root comes back
        // detached and is handed to the caller to attach.
        View view = getLayoutInflater().inflate(R.layout.activity_ca, null, false);
        // i holds the ID of the view being looked up, so the exception at the end names the first
        // one that is absent. Each lookup runs only if all earlier ones succeeded. For example, if
        // ivSignArrow is absent, i is R.id.ivSignArrow and no later ID is tried.
        int i = R.id.ivPhysicianAgreementArrow;
        // findChildViewById returns null for an ID that is not in the tree. A view of the wrong
        // type fails at the cast with ClassCastException instead.
        AppCompatImageView findViewById = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivPhysicianAgreementArrow);
        if (findViewById != null) {
            i = R.id.ivRealNameArrow;
            AppCompatImageView findViewById2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivRealNameArrow);
            if (findViewById2 != null) {
                i = R.id.ivSignArrow;
                AppCompatImageView findViewById3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivSignArrow);
                if (findViewById3 != null) {
                    i = R.id.ivSignAuthorizationArrow;
                    AppCompatImageView findViewById4 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivSignAuthorizationArrow);
                    if (findViewById4 != null) {
                        i = R.id.ivSignFreeArrow;
                        AppCompatImageView findViewById5 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivSignFreeArrow);
                        if (findViewById5 != null) {
                            i = R.id.ivSignPic;
                            AppCompatImageView findViewById6 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivSignPic);
                            if (findViewById6 != null) {
                                i = R.id.linSignPic;
                                LinearLayout findViewById7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linSignPic);
                                if (findViewById7 != null) {
                                    i = R.id.relPhysicianAgreement;
                                    RelativeLayout findViewById8 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relPhysicianAgreement);
                                    if (findViewById8 != null) {
                                        i = R.id.relRealName;
                                        RelativeLayout findViewById9 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relRealName);
                                        if (findViewById9 != null) {
                                            i = R.id.relSign;
                                            RelativeLayout findViewById10 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relSign);
                                            if (findViewById10 != null) {
                                                i = R.id.relSignAuthorization;
                                                RelativeLayout findViewById11 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relSignAuthorization);
                                                if (findViewById11 != null) {
                                                    i = R.id.relSignFree;
                                                    RelativeLayout findViewById12 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relSignFree);
                                                    if (findViewById12 != null) {
                                                        i = R.id.tvPhysicianAgreementStatus;
                                                        TextView findViewById13 = (TextView) ViewBindings.findChildViewById(view, R.id.tvPhysicianAgreementStatus);
                                                        if (findViewById13 != null) {
                                                            i = R.id.tvRealName;
                                                            AppCompatTextView findViewById14 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvRealName);
                                                            if (findViewById14 != null) {
                                                                i = R.id.tvRealNameStatus;
                                                                TextView findViewById15 = (TextView) ViewBindings.findChildViewById(view, R.id.tvRealNameStatus);
                                                                if (findViewById15 != null) {
                                                                    i = R.id.tvRealNameTitle;
                                                                    TextView findViewById16 = (TextView) ViewBindings.findChildViewById(view, R.id.tvRealNameTitle);
                                                                    if (findViewById16 != null) {
                                                                        i = R.id.tvSignAuthorizationStatus;
                                                                        TextView findViewById17 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSignAuthorizationStatus);
                                                                        if (findViewById17 != null) {
                                                                            i = R.id.tvSignFreeStatus;
                                                                            TextView findViewById18 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSignFreeStatus);
                                                                            if (findViewById18 != null) {
                                                                                i = R.id.tvSignStatus;
                                                                                TextView findViewById19 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSignStatus);
                                                                                if (findViewById19 != null) {
                                                                                    i = R.id.viewLine;
                                                                                    View findViewById20 = ViewBindings.findChildViewById(view, R.id.viewLine);
                                                                                    if (findViewById20 != null) {
                                                                                        // Reached only when all twenty views were found. The
                                                                                        // cast means the layout's root element must be a
                                                                                        // LinearLayout.
                                                                                        LinearLayout root = (LinearLayout) view;
                                                                                        // The binding gets the root and fourteen views:
                                                                                        // everything from ivSignPic on, except
                                                                                        // tvRealNameTitle. The five arrow icons and
                                                                                        // tvRealNameTitle are only required to exist.
                                                                                        this.binding = new CaActivityBinding(root, findViewById6, findViewById7, findViewById8, findViewById9, findViewById10, findViewById11, findViewById12, findViewById13, findViewById14, findViewById15, findViewById17, findViewById18, findViewById19, findViewById20);
                                                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns i into a readable name
        // of the form com.cyrorio.pharmacist:id/relSign.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Reads viewModel, so it depends on initViews having run first.
     */
    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final void onContentReady() {
        PrescriptionViewModel prescriptionViewModel = this.viewModel;
        if (prescriptionViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // signResult values go to a CaSignClickHandler built with 1, wrapped in ValueObserver. The
        // signature row's click in initViews uses the same class with 0. Passing this activity as
        // the owner ties the subscription to its lifecycle.
        prescriptionViewModel.signResult.observe(this, new ValueObserver(new CaSignClickHandler(this, 1), 3));
    }

    /**
     * Reads binding, so createContentView must already have stored it.
     */
    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final void initViews() {
        // The store, factory and extras are this activity's defaults. The provider therefore
        // creates PrescriptionViewModel once per store and returns that same instance on later
        // requests with the same key, including after a configuration change.
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        // The key is built from the Kotlin class's qualified name. Classes without one, such as
        // local or anonymous classes, are rejected before any instance is made.
        KClass kClass = Reflection.getOrCreateKotlinClass(PrescriptionViewModel.class);
        String qualifiedName = kClass.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the default-key prefix plus the class name, e.g.
        // androidx.lifecycle.ViewModelProvider.DefaultKey:app.pharmacist.task.PrescriptionViewModel.
        // This is the same key the plain get(Class) form uses, so both ways of asking return one
        // instance.
        this.viewModel = (PrescriptionViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kClass);
        CaActivityBinding caActivityBinding = this.binding;
        if (caActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // relSign is the only row given a click handler here, and it is attached through
        // AppUtils.bindClick rather than setOnClickListener.
        AppUtils.bindClick(caActivityBinding.relSign, new CaSignClickHandler(this, 0));
        // A coroutine launched on lifecycleScope is cancelled when the activity is destroyed.
        // CoroutineStart.DEFAULT schedules it at once, and EmptyCoroutineContext adds nothing to
        // the scope's own context or dispatcher.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CaViewModelCollector(this, null, 1));
    }

    /**
     * Runs on every return to the foreground, not just the first, and each time issues a new
     * launchRequest with a fresh StatusRequest and UploadActionHandler bound to the same view
     * model.
     */
    @Override
    public final void onResume() {
        super.onResume();
        PrescriptionViewModel prescriptionViewModel = this.viewModel;
        if (prescriptionViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        prescriptionViewModel.launchRequest(new StatusRequest(3, prescriptionViewModel, null), new UploadActionHandler(0, prescriptionViewModel));
    }

    /**
     * Fixed title string returned to BaseActivity.
     */
    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final String getTitleText() {
        return "CA认证";
    }
}
