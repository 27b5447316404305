/*
 * Implements a single Function1 that serves as many different callbacks. kind, fixed at
 * construction, picks the branch, and target is the object that branch acts on. The argument's
 * real type depends on kind, and each branch casts it, so a mismatched pairing fails with
 * ClassCastException. Most branches delegate to a static handler on the target's class or finish
 * an activity.
 */
package com.cyrorio.pharmacist.base.ui;


import androidx.activity.ComponentActivity;
import androidx.appcompat.app.p0_2;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeTextView;
import com.cyrorio.pharmacist.bean.home.PrescriptionTypeCount;
import com.cyrorio.pharmacist.module.main.WorkBenchesFragment;
import com.cyrorio.pharmacist.module.prescribe.CancelReasonBottomSheet;
import com.cyrorio.pharmacist.module.usercenter.ui.PrescriptionListActivity;
import com.cyrorio.pharmacist.web.WebActivity;
import com.cyrorio.pharmacist.web.WebStrActivity;
import com.cyrorio.pharmacist.widget.switchbutton.CAAuthDialog;

import i1.h_2;

import j1.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.consultation.CancelReason;

public final class CallbackHandler implements Function1 {
    /**
     * Selects the branch in invoke; values not matched by a case fall to the default branch.
     */
    public final int kind;
    public final Object target;
    public CallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object androidxAppCompatWidgetAppCompatImageView) {

        switch (kind) {
            case 0: {
                AppCompatImageView appCompatImageView = (AppCompatImageView) androidxAppCompatWidgetAppCompatImageView;
                BaseActivity baseActivity = (BaseActivity) target;
                Intrinsics.checkNotNullParameter(appCompatImageView, "it");
                ((ComponentActivity) baseActivity).onBackPressed();
                return Unit.INSTANCE;
            }
            // Delegates a button click on the target dialog.
            case 1:
                return CAAuthDialog.invokeBtnClick((CAAuthDialog) target, (ShapeTextView) androidxAppCompatWidgetAppCompatImageView);
            // Forwards an Integer argument unchanged to the wrapped Function1 target.
            case 2:
                return ((Function1) target).invoke((Integer) androidxAppCompatWidgetAppCompatImageView);
            // Builds a new j1.h_2 from the target and the non-null argument.
            case 3: {
                k_2 owner = (k_2) target;
                h_2 it = (h_2) androidxAppCompatWidgetAppCompatImageView;
                Intrinsics.checkNotNullParameter(it, "entry");
                return new j1.h_2(owner, it);
            }
            // Branches 4 and 5 close the target web activity when its image is clicked.
            case 4: {
                AppCompatImageView appCompatImageView = (AppCompatImageView) androidxAppCompatWidgetAppCompatImageView;
                WebActivity activity = (WebActivity) target;
                int mode = WebActivity.defaultMode;
                Intrinsics.checkNotNullParameter(appCompatImageView, "it");
                activity.finish();
                return Unit.INSTANCE;
            }
            case 5: {
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) androidxAppCompatWidgetAppCompatImageView;
                WebStrActivity activity = (WebStrActivity) target;
                int flag = WebStrActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(appCompatImageView2, "it");
                activity.finish();
                return Unit.INSTANCE;
            }
            // Renders one collection element for a string join. When the element is the collection
            // itself it prints "(this Collection)" instead, which avoids endless recursion.
            case 6: {
                Object obj = this.target;
                return androidxAppCompatWidgetAppCompatImageView == obj ? "(this Collection)" : String.valueOf(androidxAppCompatWidgetAppCompatImageView);
            }
            // Delegates the click to the target fragment's static admission handler.
            case 7:
                return WorkBenchesFragment.onAdmissionClick((WorkBenchesFragment) target, (ShapeTextView) androidxAppCompatWidgetAppCompatImageView);
            // Ignores the string argument and always calls the target with TRUE.
            case 8: {
                Function1 booleanCallback = (Function1) target;
                String callback = (String) androidxAppCompatWidgetAppCompatImageView;
                booleanCallback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 9:
                return CancelReasonBottomSheet.selectReason((CancelReasonBottomSheet) target, (CancelReason) androidxAppCompatWidgetAppCompatImageView);
            // Writes three tab titles from the counts in the bean. For example, totalCnt 12,
            // passCnt 9 and rejectCnt 3 give "全部(12)", "审核通过(9)" and "审核驳回(3)", meaning all,
            // passed and rejected. A null bean leaves the tabs unchanged.
            default: {
                PrescriptionTypeCount bean = (PrescriptionTypeCount) androidxAppCompatWidgetAppCompatImageView;
                PrescriptionListActivity mActivity = (PrescriptionListActivity) target;
                int tab = PrescriptionListActivity.initialTab;
                if (bean != null) {
                    p0_2 binding = mActivity.binding;
                    if (binding != null) {
                        // Tabs 0, 1 and 2 must be the all, passed and rejected tabs in that order;
                        // a missing tab index is simply skipped.
                        TabLayout.Tab allTab = ((TabLayout) binding.c).getTabAt(0);
                        if (allTab != null) {
                            allTab.setText("全部(" + bean.getTotalCnt() + ")");
                        }
                        p0_2 binding2 = mActivity.binding;
                        if (binding2 != null) {
                            TabLayout.Tab passTab = ((TabLayout) binding2.c).getTabAt(1);
                            if (passTab != null) {
                                passTab.setText("审核通过(" + bean.getPassCnt() + ")");
                            }
                            p0_2 binding3 = mActivity.binding;
                            if (binding3 != null) {
                                TabLayout.Tab rejectTab = ((TabLayout) binding3.c).getTabAt(2);
                                if (rejectTab != null) {
                                    rejectTab.setText("审核驳回(" + bean.getRejectCnt() + ")");
                                }
                            } else {
                                // The binding is read again before each tab, and each read throws
                                // if it is null.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
