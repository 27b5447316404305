/*
 * Abstract base fragment that inflates a view binding through createBinding, then runs initView
 * and initData once the view exists. It turns both lifecycle pause/resume and hide/show changes
 * into onFragmentPause, firstResume and resume, and isFirst makes firstResume fire once per
 * instance. It also drives the per-activity loading dialog kept in LoadingDialogManager's static
 * map. It can report status or navigation bar heights through an InsetsListener on the activity's
 * decor view.
 */
package com.cyrorio.pharmacist.base.ui;


import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.WindowInsetsCompat;

public abstract class BaseFragment<VB extends androidx.viewbinding.ViewBinding> extends Fragment {
    /**
     * Set in onAttach; getMContext throws if it is read before the fragment is attached.
     */
    public FragmentActivity mContext;
    private VB _binding;
    /**
     * Stays true until the fragment first becomes visible, through either onResume or
     * onHiddenChanged.
     */
    private boolean isFirst = true;

    public abstract VB createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public void initView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public void initData() {
    }

    /**
     * Throws if called before onCreateView has stored a binding.
     */
    public final VB getVb() {
        VB vb = this._binding;
        if (vb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        return vb;
    }

    public final FragmentActivity getMContext() {
        FragmentActivity mContext = this.mContext;
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        return mContext;
    }

    public final void setMContext(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "<set-?>");
        this.mContext = fragmentActivity;
    }

    public void onFragmentPause() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onFragmentPause();
            return;
        }
        if (this.isFirst) {
            this.isFirst = false;
            firstResume();
        } else {
            resume();
        }
    }

    @Override
    public void onPause() {
        // A hidden fragment already reported its pause when it was hidden, so skipping it here
        // avoids a second onFragmentPause.
        super.onPause();
        if (!isHidden()) {
            onFragmentPause();
        }
    }

    @Override
    public void onResume() {
        // Only a visible fragment counts as resumed. A fragment added while hidden gets its
        // firstResume later from onHiddenChanged(false).
        super.onResume();
        if (this.isFirst && !isHidden()) {
            this.isFirst = false;
            firstResume();
        } else if (!isHidden()) {
            resume();
        }
    }

    public void firstResume() {
    }

    public void resume() {
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Assumes the host is a FragmentActivity; any other Context type makes this cast throw.
        setMContext((FragmentActivity) context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        VB binding = createBinding(inflater, container);
        this._binding = binding;
        return getVb().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData, so data loading can rely on views set up there.
        initView(view);
        initData();
    }

    /**
     * Creates the activity's loading dialog on first use, or reshows the cached one. Does nothing
     * once the fragment is detached.
     */
    public final void showProgress() {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            LoadingDialogManager.instance.show(fragmentActivity);
        }
    }

    public final void dismissProgress() {
        // Hides the dialog but keeps its map entry, so a later showProgress reuses the same
        // Dialog.
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            LoadingDialogManager loadingDialogManager = LoadingDialogManager.instance;
            String key = loadingDialogManager.keyOf(fragmentActivity);
            LoadingDialogState loadingDialogState = (LoadingDialogState) loadingDialogManager.dialogs.get(key);
            if (loadingDialogState != null) {
                Dialog dialog = loadingDialogState.dialog;
                if (loadingDialogState.showing) {
                    loadingDialogState.showing = false;
                    dialog.dismiss();
                }
            }
        }
    }

    public final void setLoadingShow(boolean show) {
        // Changes only an existing entry and does not dismiss a visible dialog. After false,
        // showProgress skips showing until true is set again.
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            LoadingDialogManager loadingDialogManager = LoadingDialogManager.instance;
            String key = loadingDialogManager.keyOf(fragmentActivity);
            LoadingDialogState loadingDialogState = (LoadingDialogState) loadingDialogManager.dialogs.get(key);
            if (loadingDialogState != null) {
                loadingDialogState.shouldShow = show;
            }
        }
    }

    public final boolean isLoading() {
        // The state is keyed by activity, so this also reports a dialog shown by a sibling
        // fragment in the same activity.
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            LoadingDialogManager loadingDialogManager = LoadingDialogManager.instance;
            String key = loadingDialogManager.keyOf(fragmentActivity);
            LoadingDialogState loadingDialogState = (LoadingDialogState) loadingDialogManager.dialogs.get(key);
            if (loadingDialogState != null) {
                return loadingDialogState.showing;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Uses mContext instead of getActivity, so the key is still available while the fragment
        // is being destroyed. Removing the entry means the activity's next showProgress builds a
        // new Dialog.
        LoadingDialogManager loadingDialogManager = LoadingDialogManager.instance;
        FragmentActivity fragmentActivity = getMContext();
        loadingDialogManager.getClass();
        String key = loadingDialogManager.keyOf(fragmentActivity);
        LoadingDialogState dialogState = (LoadingDialogState) loadingDialogManager.dialogs.get(key);
        if (dialogState != null) {
            Dialog dialog = dialogState.dialog;
            if (dialogState.showing) {
                dialogState.showing = false;
                dialog.dismiss();
            }
            loadingDialogManager.dialogs.remove(key);
        }
        super.onDestroy();
    }

    /**
     * Public entry points that InsetsListener calls to reach the private handlers.
     */
    public static WindowInsetsCompat applyNavigationBarInsets(Function1 callback, View view, WindowInsetsCompat insets) {
        return navigationBarInsetsHandler(callback, view, insets);
    }

    public static WindowInsetsCompat applyStatusBarInsets(Function1 callback, View view, WindowInsetsCompat insets) {
        return statusBarInsetsHandler(callback, view, insets);
    }

    private static final WindowInsetsCompat statusBarInsetsHandler(Function1 callback, View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        Intrinsics.checkNotNullParameter(insets, "insets");
        // Passes the status bar height in pixels, taken from the top inset. The insets are
        // returned as they came in.
        callback.invoke(Integer.valueOf(insets.getInsets(WindowInsetsCompat.Type.statusBars()).top));
        return insets;
    }

    private static final WindowInsetsCompat navigationBarInsetsHandler(Function1 callback, View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        Intrinsics.checkNotNullParameter(insets, "insets");
        // Passes the navigation bar height in pixels, taken from the bottom inset.
        callback.invoke(Integer.valueOf(insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom));
        return insets;
    }

    public final void getNavigationBarHeight(Function1 onHeightReady) {
        // The callback runs on every insets dispatch, not just once. A view keeps only one such
        // listener, so this replaces any listener set earlier by getStatusBarHeight.
        Intrinsics.checkNotNullParameter(onHeightReady, "onHeightReady");
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    ViewCompat.setOnApplyWindowInsetsListener(decorView, new InsetsListener(onHeightReady, 1));
                }
            }
        }
    }

    public final void getStatusBarHeight(Function1 onHeightReady) {
        // Same as getNavigationBarHeight, but kind 0 selects the status bar top inset.
        Intrinsics.checkNotNullParameter(onHeightReady, "onHeightReady");
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    ViewCompat.setOnApplyWindowInsetsListener(decorView, new InsetsListener(onHeightReady, 0));
                }
            }
        }
    }
}
