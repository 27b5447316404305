/*
 * Shows the user's prescriptions as three swipeable pages under a TabLayout, one
 * PrescriptionListFragment for each of types 0, 1 and 2. createContentView inflates the layout,
 * checks that the tab and pager views exist and keeps them in binding. initViews then uses that
 * binding to set the pager adapter, link tabs and pages through TabMediator, select the first tab
 * and start loading. The shared PrescriptionViewModel starts the load in its own coroutine scope
 * and publishes typeCounts, which this activity observes while it is alive.
 */
package com.cyrorio.pharmacist.module.usercenter.ui;

import adapters.TabPagerAdapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.p0_2;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.internal.k_2;
import com.google.android.material.tabs.TabLayout;
import com.cyrorio.pharmacist.R;
import com.cyrorio.pharmacist.base.ui.BaseActivity;
import com.cyrorio.pharmacist.base.ui.CallbackHandler;
import com.cyrorio.pharmacist.base.ui.DialogStyle;
import com.cyrorio.pharmacist.module.usercenter.ui.fragment.PrescriptionListFragment;


import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;

import app.ui.ca.TabStyleListener;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import livedata.util.SingleLiveEvent;

import mediator.TabMediator;

import observers.CallbackObserver;


import tabs.TabAdapterObserver;
import tabs.TabPageChangeCallback;
import tabs.ViewPagerTabListener;

import viewmodel.LoadPrescriptionsBlock;
import app.pharmacist.task.PrescriptionViewModel;


/**
 * 我的处方列表
 */
public final class PrescriptionListActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;
    public static final int DEFAULT_SOURCE = 0;
    public static final int initialTab = 0;
    /**
     * Fetched in initViews from this activity's ViewModelStore, so a recreated activity gets the
     * same instance back; it is null until initViews assigns it.
     */
    public PrescriptionViewModel viewModel;
    /**
     * Set only by createContentView; initViews reads the tab and pager views from it, so
     * createContentView must run first or those reads throw NullPointerException.
     */
    public p0_2 binding;

    /**
     * Pages in tab order, so positions 0, 1 and 2 hold fragments of type 0, 1 and 2. It is handed
     * to TabPagerAdapter, so it must be filled before the adapter is built.
     */
    public final ArrayList fragments = new ArrayList();

    static {
        DEFAULT_VALUE = 0;
    }

    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final DialogStyle getContentMode() {
        return DialogStyle.DEFAULT;
    }

    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_prescription_list, null, false);
        // i always holds the ID being looked up, so a failed lookup names that view in the
        // exception below; with viewPage absent, for example, i is R.id.viewPage at the throw.
        int i = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
        if (tabLayout != null) {
            i = R.id.viewPage;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
            if (viewPager2 != null) {
                // The layout's root must be a LinearLayout, or this cast throws
                // ClassCastException.
                LinearLayout root = (LinearLayout) view;
                this.binding = new p0_2(root, tabLayout, viewPager2, 9);
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID held in i into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final String getTitleText() {
        return "我的处方";
    }

    @Override // com.cyrorio.pharmacist.base.ui.BaseActivity
    public final void initViews() {
        ViewModelStore store = getViewModelStore();
        ViewModelProvider.Factory defaultFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(defaultFactory, "factory");
        // Uses the default factory and creation extras, so the view model is built the same way
        // the lifecycle library's own helpers would build it.
        ViewModelProvider provider = new ViewModelProvider(store, defaultFactory, defaultCreationExtras);
        KClass kClassRef = Reflection.getOrCreateKotlinClass(PrescriptionViewModel.class);
        String canonicalName = kClassRef.getQualifiedName();
        // getQualifiedName is null for local and anonymous classes, which have no stable key; that
        // case falls through to the exception at the end.
        if (canonicalName != null) {
            // The key is the library's default-key prefix plus the class name, so every
            // default-key request for PrescriptionViewModel in this store returns this one
            // instance.
            this.viewModel = (PrescriptionViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), kClassRef);
            ArrayList arrayList = fragments;
            // Clearing first keeps the list at exactly three pages if initViews runs again on the
            // same instance.
            arrayList.clear();
            PrescriptionListFragment prescriptionListFragment = new PrescriptionListFragment();
            prescriptionListFragment.setType(0);
            arrayList.add(prescriptionListFragment);
            PrescriptionListFragment prescriptionListFragment2 = new PrescriptionListFragment();
            prescriptionListFragment2.setType(1);
            arrayList.add(prescriptionListFragment2);
            PrescriptionListFragment prescriptionListFragment3 = new PrescriptionListFragment();
            prescriptionListFragment3.setType(2);
            arrayList.add(prescriptionListFragment3);
            TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this, arrayList);
            ((ViewPager2) binding.d).setAdapter(tabPagerAdapter);
            ((TabLayout) binding.c).addOnTabSelectedListener(new TabStyleListener());
            p0_2 activityBinding = binding;
            TabLayout tabLayout = (TabLayout) activityBinding.c;
            ViewPager2 viewPager2 = (ViewPager2) activityBinding.d;
            new k_2(25);
            // The tab-to-page linking is done inline. The mediator refuses to attach twice or
            // without an adapter, then routes page changes to the tabs, tab taps to the pager and
            // adapter data changes back to the mediator.
            TabMediator tabMediator = new TabMediator();
            tabMediator.tabLayout = tabLayout;
            tabMediator.viewPager = viewPager2;
            // Despite its name, this local holds the ViewPager2 itself, not its adapter.
            ViewPager2 adapter = tabMediator.viewPager;
            if (!tabMediator.attached) {
                tabMediator.adapter = adapter.getAdapter();
                if (tabMediator.adapter != null) {
                    tabMediator.attached = true;
                    TabPageChangeCallback onPageChangeCallback = new TabPageChangeCallback(tabLayout);
                    // Page swipes move the tab indicator through this callback.
                    adapter.registerOnPageChangeCallback(onPageChangeCallback);
                    // Tab selections change the pager's page through this listener.
                    tabLayout.addOnTabSelectedListener(new ViewPagerTabListener(adapter, 1));
                    // Changes to the adapter's data reach the mediator through this observer.
                    TabAdapterObserver adapterObserver = new TabAdapterObserver(0, tabMediator);
                    ((RecyclerView.Adapter) tabMediator.adapter).registerAdapterDataObserver(adapterObserver);
                    tabMediator.attach();
                    // Places the indicator on the pager's current page with zero offset, before
                    // any page event has arrived.
                    tabLayout.setScrollPosition(adapter.getCurrentItem(), 0.0f, true, true);
                    p0_2 activityBinding2 = binding;
                    // getTabAt returns null when the layout has no tab at position 0, and then
                    // nothing is selected.
                    TabLayout.Tab h = ((TabLayout) activityBinding2.c).getTabAt(0);
                    if (h != null) {
                        TabLayout parent = h.parent;
                        if (parent == null) {
                            throw new IllegalArgumentException("Tab not attached to a TabLayout");
                        }
                        // Selecting through the tab's parent takes TabLayout's normal selection
                        // path, which notifies the selection listeners added above.
                        parent.selectTab(h, true);
                    }
                    PrescriptionViewModel prescriptionViewModel = viewModel;
                    if (prescriptionViewModel != null) {
                        // The load runs in the view model's scope, so it is cancelled when the
                        // view model is cleared, not when this activity is recreated.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(prescriptionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPrescriptionsBlock(0, prescriptionViewModel, null));
                        PrescriptionViewModel prescriptionViewModel2 = viewModel;
                        if (prescriptionViewModel2 != null) {
                            SingleLiveEvent singleLiveEvent = prescriptionViewModel2.typeCounts;
                            CallbackHandler WeChatPayProvider = new CallbackHandler(10, this);
                            // With this activity as lifecycle owner, typeCounts updates reach the
                            // CallbackHandler only while the activity is started, and the observer
                            // is removed on destroy.
                            singleLiveEvent.observe(this, new CallbackObserver(WeChatPayProvider, 4));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                // Thrown when the pager still had no adapter when the mediator tried to attach.
                throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
            }
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
}
