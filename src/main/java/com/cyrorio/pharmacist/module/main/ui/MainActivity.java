/*
 * Hosts the two-tab main screen, where a workbench tab and a mine tab share one container and
 * selectPage swaps between them. createContentView builds the binding that every later step reads;
 * initViews then obtains the ConsultViewModel from the activity's ViewModelStore, wires both tab
 * buttons, looks up fragments by tag and opens the page named by the intent's "index" extra. Each
 * switch builds one transaction: updateFragmentVisibility handles the other tab, the target
 * fragment is added or reused, tab highlights change and the chosen tab bounces. currentPage and
 * the two fragment fields are the state shared between these calls.
 */
package com.cyrorio.pharmacist.module.main.ui;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import common.ErrorLog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import support.ActivityMainBinding;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.a1_2;
import androidx.fragment.app.b1_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.cyrorio.pharmacist.R;
import com.cyrorio.pharmacist.base.ui.BaseActivity;
import com.cyrorio.pharmacist.base.ui.DialogStyle;
import com.cyrorio.pharmacist.module.main.MineFragment;
import com.cyrorio.pharmacist.module.main.WorkBenchesFragment;


import app.audit.ConsultViewModel;
import app.launch.MainActivityCollector;
import launch.MainTabClickHandler;

import utils.AppUtils;

/**
 * 描述：首页
 */

public final class MainActivity extends BaseActivity {
    /**
     * Set only in createContentView; every later access checks for null and throws
     * UninitializedPropertyAccessException if that has not run.
     */
    public ActivityMainBinding binding;
    public ConsultViewModel viewModel;
    /**
     * Null until the first selectPage that passes the same-page check fills it from p(); later
     * switches reuse it.
     */
    public b1_2 fragmentManager;

    /**
     * Filled by the tag lookup in initViews or by selectPage, which replaces either fragment with
     * a new instance when it is null or not added.
     */
    public WorkBenchesFragment workBenchesFragment;
    public MineFragment mineFragment;

    /**
     * Same value as the literal default passed to getIntExtra in initViews.
     */
    public static final int DEFAULT_PAGE = 0;
    /**
     * -1 means no page is shown yet, so the first selectPage never returns early.
     */
    public int currentPage = -1; 

    @Override 
    public final DialogStyle getContentMode() {
        return DialogStyle.CUSTOM;
    }

    @Override 
    public final View createContentView() {
        // Inflated with a null parent; the root must be a LinearLayout for the cast below.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // id is reassigned before each lookup so the exception below names whichever view is
        // missing.
        int id = R.id.flContainer;
        FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (flContainer != null) {
            id = R.id.linHome;
            LinearLayout linHome = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linHome != null) {
                id = R.id.linMine;
                LinearLayout linMine = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linMine != null) {
                    LinearLayout root = (LinearLayout) view;
                    // binding must be set here, because initViews and selectPage read it on every
                    // tab access.
                    this.binding = new ActivityMainBinding(root, flContainer, linHome, linMine, 8);
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        // Reached only when a required child is missing from activity_main.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override 
    public final void onContentReady() {
        // The MainActivityCollector runs in the activity's lifecycleScope and is cancelled when
        // the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainActivityCollector(this, null, 1));
    }

    @Override 
    public final void initViews() {
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        // The provider is built on this activity's own store, so the view model lasts as long as
        // that ViewModelStore.
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ConsultViewModel.class);
        String qualifiedName = viewModelClass.getQualifiedName();
        // getQualifiedName returns null for local or anonymous classes, which cannot serve as
        // ViewModel keys.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Same key the default ViewModelProvider lookup uses
        this.viewModel = (ConsultViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), viewModelClass);
        ActivityMainBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The two tab handlers are the same type, told apart only by 0 and 1.
        AppUtils.setClickListener(binding.linHome, new MainTabClickHandler(this, 0));
        ActivityMainBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppUtils.setClickListener(binding2.linMine, new MainTabClickHandler(this, 1));
        // A missing extra gives 0, the workbench tab; a value other than 0 or 1 makes selectPage
        // change nothing on screen.
        int index = getIntent().getIntExtra("index", 0);
        a1_2 fm = p();
        Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
        // These tag literals are the same ones selectPage uses when adding the fragments, and must
        // stay identical to them.
        this.workBenchesFragment = (WorkBenchesFragment) fm.C("HomeFragment");
        this.mineFragment = (MineFragment) fm.C("MineFragment");
        selectPage(index);
    }

    /**
     * Trace: with currentPage -1 and page 0, the mine fragment goes through
     * updateFragmentVisibility, home is highlighted, a WorkBenchesFragment is created if none is
     * added, currentPage becomes 0 and linHome bounces; a second call with 0 returns at once. For
     * a page other than 0 or 1 neither branch runs, so highlights and currentPage stay as they
     * were.
     */
    public final void selectPage(int page) {
        ErrorLog.log("selectPage===" + page);
        if (this.currentPage == page) {
            return;
        }
        b1_2 manager = this.fragmentManager;
        // The cached manager is preferred; only when it is null is p() called and its result
        // stored for later switches.
        androidx.fragment.app.a_2 transaction = manager != null ? new androidx.fragment.app.a_2(manager) : null;
        if (transaction == null) {
            b1_2 supportFragmentManager = p();
            this.fragmentManager = supportFragmentManager;
            Intrinsics.checkNotNull(supportFragmentManager);
            transaction = new androidx.fragment.app.a_2(supportFragmentManager);
        }
        Lifecycle.State visibleState = Lifecycle.State.RESUMED;
        if (page != 0) {
            if (page == 1) {
                updateFragmentVisibility(transaction, 1);
                ActivityMainBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.linHome.setSelected(false);
                ActivityMainBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.linMine.setSelected(true);
                // A fragment field that is set but not added is replaced by a fresh instance under
                // the "MineFragment" tag.
                if (this.mineFragment == null || !this.mineFragment.isAdded()) {
                    this.mineFragment = new MineFragment();
                    ActivityMainBinding binding3 = this.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int i = binding3.flContainer.getId();
                    MineFragment mineFragment = this.mineFragment;
                    Intrinsics.checkNotNull(mineFragment);
                    transaction.c(i, mineFragment, "MineFragment", 1);
                } else {
                    MineFragment mineFragment2 = this.mineFragment;
                    Intrinsics.checkNotNull(mineFragment2);
                    transaction.l(mineFragment2);
                }
                // currentPage changes only in the branches for pages 0 and 1.
                this.currentPage = page;
                MineFragment mineFragment3 = this.mineFragment;
                Intrinsics.checkNotNull(mineFragment3);
                // RESUMED is passed for the shown tab, while updateFragmentVisibility passes
                // STARTED for the other one.
                transaction.j(mineFragment3, visibleState);
                ActivityMainBinding binding4 = this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                animateBounce(binding4.linMine);
            }
        } else {
            updateFragmentVisibility(transaction, 0);
            ActivityMainBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding5.linHome.setSelected(true);
            ActivityMainBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding6.linMine.setSelected(false);
            // Same add-or-reuse rule as the mine branch, using the "HomeFragment" tag.
            if (this.workBenchesFragment == null || !this.workBenchesFragment.isAdded()) {
                this.workBenchesFragment = new WorkBenchesFragment();
                ActivityMainBinding binding7 = this.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int i2 = binding7.flContainer.getId();
                WorkBenchesFragment workBenchesFragment = this.workBenchesFragment;
                Intrinsics.checkNotNull(workBenchesFragment);
                transaction.c(i2, workBenchesFragment, "HomeFragment", 1);
            } else {
                WorkBenchesFragment workBenchesFragment2 = this.workBenchesFragment;
                Intrinsics.checkNotNull(workBenchesFragment2);
                transaction.l(workBenchesFragment2);
            }
            this.currentPage = page;
            WorkBenchesFragment workBenchesFragment3 = this.workBenchesFragment;
            Intrinsics.checkNotNull(workBenchesFragment3);
            transaction.j(workBenchesFragment3, visibleState);
            ActivityMainBinding binding8 = this.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            animateBounce(binding8.linHome);
        }
        transaction.e(true);
    }

    /**
     * The parameter shadows the currentPage field and names the page being shown; only the
     * fragment of the other page is touched. The null checks cover a tab whose fragment has not
     * been created yet, and values other than 0 or 1 do nothing.
     */
    public final void updateFragmentVisibility(androidx.fragment.app.a_2 transaction, int currentPage) {
        // Hide the other tab and cap it at STARTED
        Lifecycle.State invisibleState = Lifecycle.State.STARTED;

        if (currentPage == 0) {
            if (this.mineFragment != null) {
                
                // Tells the other fragment it is no longer visible to the user before the
                // transaction calls.
                this.mineFragment.setUserVisibleHint(false);
                transaction.h(this.mineFragment);
            }
            if (this.mineFragment != null) { 
                transaction.j(this.mineFragment, invisibleState);
            }
        } else if (currentPage == 1) {
            if (this.workBenchesFragment != null) {
                
                this.workBenchesFragment.setUserVisibleHint(false);
                transaction.h(this.workBenchesFragment);
            }
            if (this.workBenchesFragment != null) { 
                transaction.j(this.workBenchesFragment, invisibleState);
            }
        }
    }

    /**
     * getSupportFragmentManager(), wrapped so the transaction code above
     * runs through the real FragmentManager API (androidx.fragment.app.a_2 / a1_2 / b1_2).
     */
    public final b1_2 p() {
        return new b1_2(getSupportFragmentManager());
    }

    /**
     * Scales the view from 1.0 to 1.1 and back on both axes together over 200 ms, so a tab briefly
     * grows by 10% and returns to its normal size.
     */
    public static void animateBounce(View view) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.1f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.1f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.setDuration(200L);
        animatorSet.start();
    }
}
