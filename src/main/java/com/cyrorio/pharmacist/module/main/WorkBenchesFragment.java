/*
 * Drives the pharmacist workbench screen: a receive switch, a pending-count display with three
 * cards, and an admission button that asks the ConsultViewModel for a request when the count is
 * non-zero. The view model is created lazily through ViewModelLazy, and each decision reads the
 * current value of its countFlowRef or stateFlowRef at the moment it is made. setReceiveView maps
 * the switch state and current count onto which views are visible and enabled. firstResume and
 * resume start polling only when both pharmacist flags equal 1; the single running Job lives in
 * pollingJob and is cancelled on pause and destroy. initData starts a collector coroutine in the
 * fragment's lifecycle scope.
 */
package com.cyrorio.pharmacist.module.main;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.l0_2;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.hjq.shape.view.ShapeTextView;
import com.cyrorio.pharmacist.R;
import com.cyrorio.pharmacist.base.ui.BaseFragment;
import com.cyrorio.pharmacist.base.ui.CallbackHandler;
import com.cyrorio.pharmacist.bean.home.PharmacistInfo;
import com.cyrorio.pharmacist.widget.switchbutton.SwitchButton;

import callback.CheckedChangeCallback;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kotlin.Lazy;
import kotlin.Unit;

import databinding.WorkBenchesBinding;

import workbench.ViewModelProducer;
import app.workbench.WorkBenchesCollector;

import app.audit.ConsultEventHandler;
import app.audit.ConsultViewModel;
import app.audit.RequestParams;

import utils.AppUtils;

public final class WorkBenchesFragment extends BaseFragment<WorkBenchesBinding> {

    /**
     * Holds the ViewModelLazy built in the constructor; getValue on it creates the
     * ConsultViewModel on first access and returns that same instance afterwards.
     */
    private final Lazy viewModelDelegate;
    /**
     * The running polling coroutine, or null when none; startPolling replaces it and stopPolling
     * cancels and clears it, so at most one job is tracked at a time.
     */
    private Job pollingJob;
    /**
     * A public instance field rather than static, so reading the value 10000 needs a fragment
     * instance.
     */
    public final long POLLING_INTERVAL = 10000L;

    public WorkBenchesFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ConsultViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(this, 0);
        ViewModelProducer extrasProducer = new ViewModelProducer(this, 1);
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 2);
        // The three ViewModelProducer objects differ only in their int argument; ViewModelLazy
        // takes its producers in the order store, factory, extras, which is why the one built with
        // 2 goes third and the one built with 1 goes last. Nothing is created here; the view model
        // appears on the first getViewModel call.
        this.viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Each call goes through the lazy delegate, which creates the view model on the first call and
     * then returns the cached instance; the cast is needed because the field is typed as raw Lazy.
     */
    public final ConsultViewModel getViewModel() {
        return (ConsultViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Static entry point that forwards to the admission-click lambda with the fragment passed
     * explicitly, returning Unit as a Kotlin function type expects.
     */
    public static Unit onAdmissionClick(WorkBenchesFragment fragment, ShapeTextView view) {
        return initListener$lambda$0(fragment, view);
    }

    /**
     * Must run after the binding exists, since both lines read views through getVb; initView calls
     * it right after super.initView. The switch gets a CheckedChangeCallback and the admission
     * button a CallbackHandler, each built from this fragment and a fixed int.
     */
    private final void initListener() {
        getVb().sbText.setOnCheckedChangeListener(new CheckedChangeCallback(19, this));
        AppUtils.setClickListener(getVb().tvAdmission, new CallbackHandler(7, this));
    }

    private static final Unit initListener$lambda$0(WorkBenchesFragment this$0, ShapeTextView shapeTextView) {
        // Throws NullPointerException if the clicked view is null; the view is not read beyond
        // this check.
        Intrinsics.checkNotNullParameter(shapeTextView, "it");
        // Only request when there are pending prescriptions
        if (((Number) this$0.getViewModel().countFlowRef.getValue()).intValue() != 0) {
            ConsultViewModel viewModel = this$0.getViewModel();
            // One view model instance is fetched and handed to both the RequestParams (with 2 and
            // null) and the ConsultEventHandler (with 6), so the request and its handler act on
            // the same object.
            viewModel.request(new RequestParams(2, null, viewModel), new ConsultEventHandler(viewModel, 6));
        }
        return Unit.INSTANCE;
    }

    /**
     * Three display states follow from isReceive and the count, which is read once at call time,
     * so the screen does not follow later count changes until this is called again. Example:
     * isReceive true with a count of 3 shows the cards and add icon, writes "3" into
     * tvInComingNumber, and leaves the admission button fully opaque and enabled.
     */
    public final void setReceiveView(boolean isReceive) {
        // The switch is set before branching so it matches the state in every branch, including
        // the early returns.
        getVb().sbText.setChecked(isReceive);
        if (!isReceive) {
            // Off: every count-related view and the admission button are hidden, and the
            // description says that once closed, review requests are no longer received.
            getVb().card1.setVisibility(View.GONE);
            getVb().card2.setVisibility(View.GONE);
            getVb().card3.setVisibility(View.GONE);
            getVb().ivNoReceive.setVisibility(View.GONE);
            getVb().tvNoReceive.setVisibility(View.GONE);
            getVb().ivAdd.setVisibility(View.GONE);
            getVb().tvAdmission.setVisibility(View.GONE);
            getVb().tvStartRpDesc.setText("关闭后，不再接收审方需求");
            return;
        }
        // On: the description says receiving is enabled and reviewing can begin; what follows
        // depends on the count.
        getVb().tvStartRpDesc.setText("已开启，可以开始审方了");
        int consultCount = ((Number) getViewModel().countFlowRef.getValue()).intValue();
        // Zero count: the empty-state icon and text show, the cards hide, and the admission button
        // stays visible but disabled and dimmed to 48% opacity.
        if (consultCount == 0) {
            getVb().ivNoReceive.setVisibility(View.VISIBLE);
            getVb().tvNoReceive.setVisibility(View.VISIBLE);
            
            
            getVb().card1.setVisibility(View.GONE);
            getVb().card2.setVisibility(View.GONE);
            getVb().card3.setVisibility(View.GONE);
            getVb().ivAdd.setVisibility(View.GONE);
            getVb().tvAdmission.setAlpha(0.48F);
            getVb().tvAdmission.setVisibility(View.VISIBLE);
            getVb().tvAdmission.setEnabled(false);
            return;
        }
        // Non-zero count: the reverse of the zero case, with alpha restored to 1.0 and the button
        // re-enabled, because an earlier call may have dimmed and disabled it.
        getVb().ivAdd.setVisibility(View.VISIBLE);
        getVb().card1.setVisibility(View.VISIBLE);
        getVb().card2.setVisibility(View.VISIBLE);
        getVb().card3.setVisibility(View.VISIBLE);
        getVb().tvInComingNumber.setText(String.valueOf(consultCount));
        getVb().ivNoReceive.setVisibility(View.GONE);
        getVb().tvNoReceive.setVisibility(View.GONE);
        getVb().tvAdmission.setAlpha(1.0F);
        getVb().tvAdmission.setVisibility(View.VISIBLE);
        getVb().tvAdmission.setEnabled(true);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData() {
        // The collector runs in the fragment's lifecycleScope, so it is cancelled when the
        // fragment's lifecycle reaches destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WorkBenchesCollector(this, null, 4));
    }

    public final void startPolling() {
        // Cancelling first keeps repeated resume calls from leaving an older polling coroutine
        // running beside the new one.
        stopPolling();
        // The Job is kept so stopPolling can cancel it later.
        this.pollingJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new l0_2(this, null, 5));
    }

    public final void stopPolling() {
        // Copied to a local before the null check; with no job this only resets the field, so
        // repeated calls have no further effect.
        Job job = this.pollingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.pollingJob = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels polling explicitly, in addition to the cancellation lifecycleScope applies once
        // the lifecycle is destroyed.
        stopPolling();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling stops whenever the fragment is paused and starts again only through firstResume
        // or resume.
        stopPolling();
    }

    @Override 
    public void onResume() {
        // Nothing here restarts polling; that is left to the firstResume and resume hooks below.
        super.onResume();
    }

    @Override 
    public void firstResume() {
        super.firstResume();
        // Asks for a status refresh, then reads stateFlowRef's current value straight away.
        getViewModel().refreshAuditStatus();
        PharmacistInfo info = (PharmacistInfo) getViewModel().stateFlowRef.getValue();
        // A null info, a null flag, or any flag value other than 1 skips startPolling; for example
        // caCertificationFlag 1 with auditFlag 0 leaves polling off.
        if (info != null) {
            // Poll only when CA certification and auditing are both enabled
            Long caCertificationFlag = info.getCaCertificationFlag();
            if (caCertificationFlag != null && caCertificationFlag.longValue() == 1L) {
                Long auditFlag = info.getAuditFlag();
                if (auditFlag != null && auditFlag.longValue() == 1L) {
                    startPolling();
                }
            }
        }
    }

    @Override 
    public void resume() {
        super.resume();
        // Same rule as firstResume; the two copies must be changed together if the polling
        // condition changes.
        getViewModel().refreshAuditStatus();
        PharmacistInfo info = (PharmacistInfo) getViewModel().stateFlowRef.getValue();
        if (info != null) {
            // Poll only when CA certification and auditing are both enabled
            Long caCertificationFlag = info.getCaCertificationFlag();
            if (caCertificationFlag != null && caCertificationFlag.longValue() == 1L) {
                Long auditFlag = info.getAuditFlag();
                if (auditFlag != null && auditFlag.longValue() == 1L) {
                    startPolling();
                }
            }
        }
    }

    @Override 
    public WorkBenchesBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        // Inflated with attachToRoot false, so viewGroup only supplies layout parameters and may
        // be null.
        View view = layoutInflater.inflate(R.layout.fragment_workbenches, viewGroup, false);
        // Each lookup first stores its ID in id, so when any lookup returns null the nesting falls
        // through with id naming the missing view for the exception below. ctlUser, ivUserHead,
        // tvStartRp and viewBgTop must exist but are not kept in the binding.
        int id = R.id.card1;
        MaterialCardView card1 = (MaterialCardView) ViewBindings.findChildViewById(view, id);
        if (card1 != null) {
            id = R.id.card2;
            CardView card2 = (CardView) ViewBindings.findChildViewById(view, id);
            if (card2 != null) {
                id = R.id.card3;
                CardView card3 = (CardView) ViewBindings.findChildViewById(view, id);
                if (card3 != null) {
                    id = R.id.ctlUser;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.ivAdd;
                        ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivAdd != null) {
                            id = R.id.ivNoReceive;
                            ImageView ivNoReceive = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (ivNoReceive != null) {
                                id = R.id.ivUserHead;
                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.sb_text;
                                    SwitchButton sbText = (SwitchButton) ViewBindings.findChildViewById(view, id);
                                    if (sbText != null) {
                                        id = R.id.tvAdmission;
                                        ShapeTextView tvAdmission = (ShapeTextView) ViewBindings.findChildViewById(view, id);
                                        if (tvAdmission != null) {
                                            id = R.id.tvInComingNumber;
                                            TextView tvInComingNumber = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvInComingNumber != null) {
                                                id = R.id.tvName;
                                                AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (tvName != null) {
                                                    id = R.id.tvNoReceive;
                                                    TextView tvNoReceive = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvNoReceive != null) {
                                                        id = R.id.tvStartRp;
                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                            id = R.id.tvStartRpDesc;
                                                            AppCompatTextView tvStartRpDesc = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                    id);
                                                            if (tvStartRpDesc != null) {
                                                                id = R.id.tv_work_company;
                                                                TextView tvWorkCompany = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (tvWorkCompany != null) {
                                                                    id = R.id.viewBgTop;
                                                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                                                        // The root is cast to ConstraintLayout, so the
                                                                        // layout's root element must be one.
                                                                        return new WorkBenchesBinding((ConstraintLayout) view, card1,
                                                                                card2, card3, ivAdd, ivNoReceive, sbText,
                                                                                tvAdmission, tvInComingNumber, tvName, tvNoReceive, tvStartRpDesc,
                                                                                tvWorkCompany);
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
        // Reached only when a required child is missing; the message carries the full resource
        // name of that ID.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override 
    public void initView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // super.initView runs before the listeners are attached.
        super.initView(view);
        initListener();
    }
}
