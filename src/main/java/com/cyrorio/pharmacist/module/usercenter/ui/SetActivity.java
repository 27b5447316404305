/*
 * Runs the system settings screen: it shows a cache-size text, wires six tappable views to
 * handlers and starts background cache work. createContentView inflates the layout, requires
 * thirteen views and keeps eight of them plus the root in SetBinding. initViews reads that
 * binding, so it must come after createContentView. Every handler is a SetActivityClickHandler
 * holding this activity and an int, and another instance of the same class receives the view
 * model's emptyState updates. onContentReady starts SetCacheManager on the IO dispatcher in the
 * activity's lifecycle scope.
 */
package com.cyrorio.pharmacist.module.usercenter.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import androidx.viewbinding.ViewBindings;
import bindings.SetBinding;

import com.cyrorio.pharmacist.R;
import com.cyrorio.pharmacist.base.ui.BaseActivity;
import com.cyrorio.pharmacist.base.ui.DialogStyle;


import androidx.lifecycle.viewmodel.CreationExtras;

import app.ui.ca.SetActivityClickHandler;
import app.ui.ca.SetCacheManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import livedata.util.SingleLiveEvent;

import observers.CallbackObserver;


import utils.AppUtils;

import app.pharmacist.task.PrescriptionViewModel;


/**
 * 系统设置
 */
public final class SetActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;
    public static final int DEFAULT_SOURCE = 0;
    /**
     * Taken from this activity's ViewModelStore in initViews; its emptyState is observed there.
     */
    public PrescriptionViewModel viewModel;
    /**
     * Null until createContentView runs; initViews dereferences it throughout.
     */
    public SetBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final DialogStyle getContentMode() {
        return DialogStyle.DEFAULT;
    }

    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_set, null, false);
        // i always holds the ID being looked up, so the exception names the first missing view. If
        // relChangePhone is absent, for example, the message names it and none of the later views
        // are checked.
        int i = R.id.ivCacheArrow;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.ivVersionArrow;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.relAboutUs;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                if (relativeLayout != null) {
                    i = R.id.relAppVersion;
                    if (((RelativeLayout) ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.relCache;
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                        if (relativeLayout2 != null) {
                            i = R.id.relCancelAccount;
                            if (((RelativeLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                i = R.id.relChangePassword;
                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                if (relativeLayout3 != null) {
                                    i = R.id.relChangePhone;
                                    RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                    if (relativeLayout4 != null) {
                                        i = R.id.relNotifySet;
                                        RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                        if (relativeLayout5 != null) {
                                            i = R.id.tvCache;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView != null) {
                                                i = R.id.tvClearCache;
                                                if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                    i = R.id.tvLogout;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView2 != null) {
                                                        i = R.id.tvVersion;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView3 != null) {
                                                            LinearLayout root = (LinearLayout) view;
                                                            // Eight views go into SetBinding; the other five
                                                            // lookups above only make the layout fail early when
                                                            // those views are absent.
                                                            this.binding = new SetBinding(root, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, textView, textView2, textView3);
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
        // Reached only when a lookup returned null; getResourceName turns the ID held in i into a
        // readable name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final String getTitleText() {
        return "系统设置";
    }

    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final void initViews() {
        // Same default-key lookup as the other settings screens; a class with no qualified name
        // ends in the throw at the bottom.
        ViewModelStore store = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras defaultCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        ViewModelProvider provider = new ViewModelProvider(store, factory, defaultCreationExtras);
        KClass kClassRef = Reflection.getOrCreateKotlinClass(PrescriptionViewModel.class);
        String canonicalName = kClassRef.getQualifiedName();
        if (canonicalName != null) {
            this.viewModel = (PrescriptionViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), kClassRef);
            ((TextView) binding.cacheText).setText(AppUtils.getCacheSize());
            // Each tappable view gets its own handler, and only the int differs. Codes 0 to 4 and
            // 6 go to clicks, and code 5 goes to the emptyState observer below.
            AppUtils.setClickListener((RelativeLayout) binding.aboutUs, new SetActivityClickHandler(this, 6));
            AppUtils.setClickListener((RelativeLayout) binding.changePassword, new SetActivityClickHandler(this, 1));
            AppUtils.setClickListener((RelativeLayout) binding.changePhone, new SetActivityClickHandler(this, 0));
            AppUtils.setClickListener((TextView) binding.logout, new SetActivityClickHandler(this, 3));
            AppUtils.setClickListener((RelativeLayout) binding.cache, new SetActivityClickHandler(this, 4));
            // viewModel was assigned a few lines above, so this read cannot see null.
            SingleLiveEvent singleLiveEvent = viewModel.emptyState;
            SetActivityClickHandler WeChatPayProvider = new SetActivityClickHandler(this, 5);
            // With this activity as lifecycle owner, emptyState updates reach the code-5 handler
            // only while the activity is started, and the observer is removed on destroy.
            singleLiveEvent.observe(this, new CallbackObserver(WeChatPayProvider, 5));
            AppUtils.setClickListener((RelativeLayout) binding.notifySet, new SetActivityClickHandler(this, 2));
            return;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final void onContentReady() {
        // Work started here runs on the IO dispatcher, off the main thread, and is cancelled when
        // the activity's lifecycle reaches destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetCacheManager(this, null, 2));
    }
}
