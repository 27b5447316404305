/*
 * Shows the user-center page: it inflates and checks fragment_mine into a FragmentMineBinding,
 * binds four rows to navigation handlers, and displays today, month and total prescription counts.
 * Two view models, a ConsultViewModel and a PrescriptionViewModel, are created lazily through
 * ViewModelLazy, and MineFragmentLambda instances supply the store, extras and factory. Counts
 * arrive through the PrescriptionViewModel's prescriptionCount LiveData, and onResume reloads it
 * by launching a loader in that model's scope. initView also starts a collector coroutine in the
 * fragment's lifecycle scope. Public static wrappers give outside callers access to the private
 * handlers.
 */
package com.cyrorio.pharmacist.module.main;


import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBindings;
import app.audit.ConsultViewModel;

import app.pharmacist.task.PrescriptionViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import usercenter.UserCenterLoader;

import workbench.MineFragmentAction;
import app.workbench.MineFragmentCollector;
import workbench.MineFragmentLambda;

import com.cyrorio.pharmacist.R;
import com.cyrorio.pharmacist.base.ui.BaseFragment;
import com.cyrorio.pharmacist.bean.home.PrescriptionCount;
import com.cyrorio.pharmacist.module.usercenter.ui.CaActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.PrescriptionListActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.ProtocolListActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.SetActivity;

import app.AppContext;

import observers.ObserverAdapter;

import utils.AppUtils;


import kotlin.Lazy;
import kotlin.Unit;

import databinding.FragmentMineBinding;

import ca.CaNavigator;

public final class MineFragment extends BaseFragment<FragmentMineBinding> {
    /**
     * Neither view model exists until the first getValue call; until then the delegates hold only
     * the class and the producers needed to build it.
     */
    private final Lazy viewModel$delegate;
    private final Lazy userCenterModel$delegate;

    public MineFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ConsultViewModel.class);
        MineFragmentLambda storeProducer = new MineFragmentLambda(this, 0);
        MineFragmentLambda extrasProducer = new MineFragmentLambda(this, 1);
        MineFragmentLambda factoryProducer = new MineFragmentLambda(this, 2);
        // ViewModelLazy takes its arguments in the order class, store, factory, extras, so the
        // factory producer (index 2) is passed before the extras producer (index 1), even though
        // they are built the other way round.
        viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        KClass userCenterClass = Reflection.getOrCreateKotlinClass(PrescriptionViewModel.class);
        MineFragmentLambda userCenterStoreProducer = new MineFragmentLambda(this, 3);
        MineFragmentLambda userCenterExtrasProducer = new MineFragmentLambda(this, 4);
        MineFragmentLambda userCenterFactoryProducer = new MineFragmentLambda(this, 5);
        userCenterModel$delegate = new ViewModelLazy(userCenterClass, userCenterStoreProducer,
                userCenterFactoryProducer, userCenterExtrasProducer);
    }

    /**
     * The first call builds the PrescriptionViewModel through the producers with indexes 3 to 5;
     * ViewModelLazy caches it, so initView and onResume share the same instance.
     */
    private final PrescriptionViewModel getUserCenterModel() {
        return (PrescriptionViewModel) userCenterModel$delegate.getValue();
    }

    /**
     * The first call resolves the ConsultViewModel through the producers with indexes 0 to 2;
     * later calls return the cached instance.
     */
    public final ConsultViewModel getViewModel() {
        return (ConsultViewModel) viewModel$delegate.getValue();
    }

    /**
     * Public static entry points like this one forward to the private initView lambdas, so callers
     * outside the class can run them; the RelativeLayout argument is only passed through.
     */
    public static Unit openPrescriptionList(MineFragment fragment, RelativeLayout layout) {
        return initView$lambda$0(fragment, layout);
    }

    public static Unit openProtocolList(MineFragment fragment, RelativeLayout layout) {
        return initView$lambda$3(fragment, layout);
    }

    private static final Unit initView$lambda$0(MineFragment fragment, RelativeLayout it) {
        int source = PrescriptionListActivity.DEFAULT_SOURCE;
        // getActivity returns null once the fragment is detached, so the application context from
        // AppContext is used to launch instead.
        Context activity = fragment.getActivity();
        if (activity == null) {
            activity = AppContext.get();
        }
        Intent intent = new Intent(activity, PrescriptionListActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context; CLEAR_TASK also empties the target task first, so in the fallback case the new
        // screen starts a fresh stack.
        if (!(activity instanceof Activity)) {
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }

    /**
     * This uses the same launch pattern as the prescription-list handler, including the
     * application-context fallback and flags, but targets SetActivity.
     */
    private static final Unit initView$lambda$1(MineFragment fragment, RelativeLayout it) {
        int source = SetActivity.DEFAULT_SOURCE;
        Context activity = fragment.getActivity();
        if (activity == null) {
            activity = AppContext.get();
        }
        Intent intent = new Intent(activity, SetActivity.class);
        if (!(activity instanceof Activity)) {
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }

    private static final Unit initView$lambda$2(MineFragment fragment, RelativeLayout it) {
        int source = CaActivity.DEFAULT_SOURCE;
        // The possibly null activity is passed straight to CaNavigator; unlike the other three
        // handlers, this one builds no Intent here and has no application-context fallback.
        CaNavigator.start(fragment.getActivity());
        return Unit.INSTANCE;
    }

    /**
     * This uses the same launch pattern again, including the application-context fallback and
     * flags, but targets ProtocolListActivity.
     */
    private static final Unit initView$lambda$3(MineFragment fragment, RelativeLayout it) {
        int source = ProtocolListActivity.DEFAULT_SOURCE;
        Context activity = fragment.getActivity();
        if (activity == null) {
            activity = AppContext.get();
        }
        Intent intent = new Intent(activity, ProtocolListActivity.class);
        if (!(activity instanceof Activity)) {
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }

    /**
     * A null count leaves all three numbers as they were; otherwise each is written with
     * String.valueOf, so counts of 3, 42 and 510 show as 3, 42 and 510 in the today, month and
     * total views.
     */
    private static final Unit initView$lambda$4(MineFragment fragment, PrescriptionCount count) {
        if (count != null) {
            fragment.getVb().tvTodayNum.setText(String.valueOf(count.getTodayCnt()));
            fragment.getVb().tvMonthNum.setText(String.valueOf(count.getMonthCnt()));
            fragment.getVb().tvAllNum.setText(String.valueOf(count.getTotalCnt()));
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards to the private settings handler so code outside the class can run it.
     */
    public static Unit openSet(MineFragment fragment, RelativeLayout layout) {
        return initView$lambda$1(fragment, layout);
    }

    /**
     * Forwards to the private count updater so code outside the class can apply a
     * PrescriptionCount to the three number views.
     */
    public static Unit updatePrescriptionCount(MineFragment fragment, PrescriptionCount count) {
        return initView$lambda$4(fragment, count);
    }

    /**
     * Forwards to the private CA handler so code outside the class can run it.
     */
    public static Unit openCa(MineFragment fragment, RelativeLayout layout) {
        return initView$lambda$2(fragment, layout);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View v) {
        // The rows are bound after super.initView; the four MineFragmentAction instances are built
        // with this fragment and indexes 0 to 3, for relPrescription, relSet, relCa and
        // relProtocol in that order.
        super.initView(v);

        AppUtils.bindClick(getVb().relPrescription, new MineFragmentAction(this, 0));

        AppUtils.bindClick(getVb().relSet, new MineFragmentAction(this, 1));

        AppUtils.bindClick(getVb().relCa, new MineFragmentAction(this, 2));

        AppUtils.bindClick(getVb().relProtocol, new MineFragmentAction(this, 3));

        // The fragment itself is the owner, so this observer follows the fragment's lifecycle
        // rather than its view's; the adapter wraps MineFragmentAction index 4.
        getUserCenterModel().prescriptionCount.observe(this, new ObserverAdapter(new MineFragmentAction(this, 4), 2));

        // The coroutine runs in the fragment's lifecycle scope, so MineFragmentCollector is
        // cancelled when the fragment is destroyed; each call to initView starts one more.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MineFragmentCollector(this, null, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the counts are reloaded whenever the page returns to view;
        // the loader runs in the view model's scope, so pausing the fragment does not cancel it,
        // and only clearing that model does.
        PrescriptionViewModel vm = getUserCenterModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserCenterLoader(1, vm, null));
    }

    @Override
    public FragmentMineBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot false, the container only supplies layout parameters and the view is
        // returned unattached.
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id = R.id.baseLineUser;
        // baseLineUser, ctlUser, the five image views and tvProtocol are only checked for presence
        // and are not stored in the binding.
        if ((Barrier) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.ctlUser;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.ivCa;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.ivPrescription;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.ivProtocol;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.ivSet;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.ivUserHead;
                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.relCa;
                                    RelativeLayout relCa = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                    if (relCa != null) {
                                        id = R.id.relPrescription;
                                        RelativeLayout relPrescription = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                        if (relPrescription != null) {
                                            id = R.id.relProtocol;
                                            RelativeLayout relProtocol = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                            if (relProtocol != null) {
                                                id = R.id.relSet;
                                                RelativeLayout relSet = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                if (relSet != null) {
                                                    id = R.id.tvAllNum;
                                                    TextView tvAllNum = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvAllNum != null) {
                                                        id = R.id.tvMonthNum;
                                                        TextView tvMonthNum = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (tvMonthNum != null) {
                                                            id = R.id.tvName;
                                                            AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                    id);
                                                            if (tvName != null) {
                                                                id = R.id.tvProtocol;
                                                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                    id = R.id.tvTodayNum;
                                                                    TextView tvTodayNum = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (tvTodayNum != null) {
                                                                        id = R.id.tv_work_company;
                                                                        TextView tvWorkCompany = (TextView) ViewBindings.findChildViewById(view,
                                                                                id);
                                                                        if (tvWorkCompany != null) {
                                                                            // The cast requires the layout's top-level element
                                                                            // to be a ConstraintLayout; the binding keeps the
                                                                            // four rows and five text views that initView and
                                                                            // the count updater use.
                                                                            return new FragmentMineBinding(
                                                                                    (ConstraintLayout) view, relCa,
                                                                                    relPrescription, relProtocol, relSet,
                                                                                    tvAllNum, tvMonthNum, tvName,
                                                                                    tvTodayNum, tvWorkCompany);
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
        // This is reached only when a lookup failed, and id still holds the first missing view's
        // id, so the exception message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
