/*
 * Bottom-sheet dialog that lets the user pick one cancel reason for a consultation and submit it
 * through CancelReasonViewModel. The view is bound by hand in onCreateView. Then onViewCreated
 * builds the adapter, wires the confirm button and starts a coroutine tied to the view. A row
 * click writes the chosen reason into the view model's MutableStateFlow of CancelDialogUiState,
 * and the confirm click reads that same state and submits it with the id given through setId, then
 * dismisses. updateSelectionInRecyclerView redraws only the rows whose selection changed,
 * remembering the previous choice in lastSelectedId.
 */
package com.cyrorio.pharmacist.module.prescribe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hjq.shape.view.ShapeButton;
import com.cyrorio.pharmacist.R;

import java.util.List;


import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import databinding.BottomSheetCancelReasonBinding;

import unnamed.DialogViewModelCoroutine;


import app.consultation.CancelDialogUiState;
import app.consultation.CancelReason;
import app.consultation.CancelReasonAdapter;
import app.consultation.CancelReasonInvokeHandler;
import app.consultation.CancelReasonSheetLookup;
import app.consultation.CancelReasonViewModel;
import app.consultation.RejectSubmitCoroutine;

/**
 * 取消订单原因选择弹窗
 * 作用：用户选择取消原因后，弹窗自己处理 API 调用
 */
public final class CancelReasonBottomSheet extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView and null until then, so every method that touches it needs the view to
     * exist.
     */
    public BottomSheetCancelReasonBinding binding;

    /**
     * Created in setupRecyclerView. selectReason, findPositionById and
     * updateSelectionInRecyclerView all read it, so they fail if called before onViewCreated has
     * run.
     */
    public CancelReasonAdapter reasonAdapter;

    /**
     * Resolved on the first getViewModel call and then reused for the rest of the sheet's life.
     */
    private final Lazy<CancelReasonViewModel> viewModelDelegate;

    public CancelReasonBottomSheet() {
        KClass<CancelReasonViewModel> viewModelClass = Reflection.getOrCreateKotlinClass(CancelReasonViewModel.class);
        // ViewModelLazy takes the store, factory and creation-extras producers in that order, so
        // lookup kinds 0, 2 and 1 supply them respectively. Nothing is created until getValue.
        viewModelDelegate = new ViewModelLazy(
            viewModelClass,
            new CancelReasonSheetLookup(this, 0),
            new CancelReasonSheetLookup(this, 2),
            new CancelReasonSheetLookup(this, 1)
        );
    }

    public final CancelReasonViewModel getViewModel() {
        return viewModelDelegate.getValue();
    }

    /**
     * ✅ 订单 ID:必须外部传入
     */
    private String consultationId="";

    /**
     * ✅ 上次选中的原因 ID（用于局部刷新优化）
     */
    @Nullable
    private Integer lastSelectedId;

    /**
     * ✅ 监听 ViewModel 状态变化
     */
    private void observeViewModel() {
        // Uses the view lifecycle rather than the fragment's, so the collector is cancelled when
        // the sheet's view is destroyed. Calling this before onCreateView has returned throws.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        BuildersKt.launch(
            LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new DialogViewModelCoroutine(this, null, 1)
        );
    }

    /**
     * ✅ 设置点击事件
     */
    private void setupClickListeners() {
        // ✅ 确认按钮
        binding.confirmButton.setOnClickListener(v -> {
            // The state is read at click time, so the reason stored by the most recent row click
            // is the one submitted.
            CancelReasonViewModel viewModel = getViewModel();
            String id = consultationId;
            Intrinsics.checkNotNullParameter(id, "id");
            CancelReason reason = ((CancelDialogUiState) viewModel.getUiState().getValue()).selectedReason;
            // With no reason chosen nothing is submitted, but the sheet still closes below.
            if (reason != null) {
                // The reason id and text are copied out of the selected reason here, so later
                // changes to the state do not alter what is sent.
                viewModel.submit(
                    new RejectSubmitCoroutine(
                        viewModel,
                        id,
                        reason.reasonId,
                        reason.reasonText,
                        null
                    ),
                    new CancelReasonInvokeHandler(viewModel, 0)
                );
            }
            // ✅ 直接关闭弹窗
            dismiss();
        });

    }

    /**
     * ✅ 设置 RecyclerView
     */
    private void setupRecyclerView() {
        // ✅ 创建 Adapter 并设置点击监听
        reasonAdapter = new CancelReasonAdapter(reason -> {
            Intrinsics.checkNotNullParameter(reason, "reason");
            // ✅ 原子地更新选中的原因
            MutableStateFlow<CancelDialogUiState> uiState = getViewModel().getUiState();
            CancelDialogUiState current;
            CancelDialogUiState updated;
            // Compare-and-set loop: if another writer changes the state between the read and the
            // set, compareAndSet fails and the copy is rebuilt from the newer value, so no
            // concurrent update is lost.
            do {
                current = uiState.getValue();
                // Copies the current state with only the selected reason replaced.
                updated = CancelDialogUiState.copy(current, null, reason, 1);
            } while (!uiState.compareAndSet(current, updated));
            return Unit.INSTANCE;
        });

        // ✅ 设置 RecyclerView
        binding.reasonList.setAdapter(reasonAdapter);
    }

    /**
     * ✅ 根据 ID 查找位置
     */
    private int findPositionById(@Nullable Integer id) {
        // Having no previous selection maps to -1, the same as an id missing from the list, so
        // callers skip the notify.
        if (id == null) {
            return -1;
        }
        List<CancelReason> oldList = reasonAdapter.getCurrentList();
        int index = 0;
        // Linear scan of the adapter's current list. For example, with ids 3, 5 and 8, id 8
        // returns 2 and id 4 returns -1.
        for (CancelReason item : oldList) {
            if (item.reasonId == id) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * ✅ 局部更新选中项(优化性能)
     */
    public final void updateSelectionInRecyclerView(@Nullable CancelReason selectedReason) {
        // A null reason means no selection. Ids are compared rather than objects, so choosing the
        // same id again changes nothing.
        Integer newId = selectedReason != null ? selectedReason.reasonId : null;

        // ✅ 避免重复更新
        if (!Intrinsics.areEqual(lastSelectedId, newId)) {
            // ✅ 取消上次选中
            int oldPos = findPositionById(lastSelectedId);
            // An old id that is no longer in the list is skipped, but lastSelectedId is still
            // replaced below.
            if (oldPos != -1) {
                // Notifying one row with a payload lets the adapter rebind only the selection
                // state instead of the whole row. For example, moving from id 3 to id 8 in ids 3,
                // 5, 8 notifies position 0 with FALSE, then position 2 with TRUE.
                reasonAdapter.notifyItemRangeChanged(
                    oldPos, 1, Boolean.FALSE
                );
            }

            // ✅ 选中新项
            int newPos = findPositionById(newId);
            if (newPos != -1) {
                reasonAdapter.notifyItemRangeChanged(
                    newPos, 1, Boolean.TRUE
                );
            }

            // ✅ 更新记录
            lastSelectedId = newId;
        }
    }

    /**
     * ✅ 创建视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching, because the dialog adds the returned view itself.
        View inflate = inflater.inflate(R.layout.bottom_sheet_cancel_reason, container, false);
        // id always holds the view looked up last, so the exception below names the first required
        // view that is missing. The title is checked but not kept in the binding.
        int id = R.id.btn_confirm;
        ShapeButton confirmButton = (ShapeButton) ViewBindings.findChildViewById(inflate, id);
        if (confirmButton != null) {
            id = R.id.rv_reasons;
            RecyclerView reasonList = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
            if (reasonList != null) {
                id = R.id.tv_title;
                if ((TextView) ViewBindings.findChildViewById(inflate, id) != null) {
                    LinearLayout root = (LinearLayout) inflate;
                    this.binding = new BottomSheetCancelReasonBinding(root, confirmButton, reasonList);
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * ✅ 视图创建完成
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The adapter has to exist before the confirm listener and the observer run, since
        // selection updates read reasonAdapter.
        setupRecyclerView();
        setupClickListeners();
        observeViewModel();
    }

    /**
     * Selects a reason as a row click does (CallbackHandler kind 9).
     */
    public static Unit selectReason(CancelReasonBottomSheet sheet, CancelReason reason) {
        // Goes through the adapter's click callback, so the state change takes the same
        // compare-and-set path as a tap. reasonAdapter must already be set.
        sheet.reasonAdapter.onReasonClicked.invoke(reason);
        return Unit.INSTANCE;
    }

    public final String getConsultationId() {
        return this.consultationId;
    }

    /**
     * ✅ 设置订单 ID:必须外部传入
     */
    public final void setId(String consultationId) {
        // A null argument throws. Until this is called, the confirm click submits an empty id.
        Intrinsics.checkNotNullParameter(consultationId, "<set-?>");
        this.consultationId = consultationId;
    }
}
