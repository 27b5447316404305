/*
 * View model for the cancel-reason sheet. The constructor builds an empty state, then at once
 * swaps in eight fixed reasons with ids 1 to 8, no selection and the confirm button disabled. The
 * sheet reads and changes this state through getUiState. The repository behind service is created
 * lazily on first access. submit passes the request and result blocks on to BaseViewModel.request.
 */
package app.consultation;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

import viewmodel.BaseViewModel;


import flow.EventFlow;
import flow.ReadonlyStateHolder;
import flow.StateFlowFactory;
import flow.StateHolder;


import lambdas.LazyInitializer;

import markers.CoroutineMarker;

import repository.BaseRepository;

import symbols.NullMarkers;

public final class CancelReasonViewModel extends BaseViewModel {
    public final Lazy service;
    public final StateHolder mutableUiState;
    public final ReadonlyStateHolder uiState;
    public final EventFlow mutableEvents;
    public final EventFlow events;

    public CancelReasonViewModel() {
        LazyInitializer initializer = new LazyInitializer(15);
        service = LazyKt.lazy(initializer);
        // The start value is an empty list, no selection and a disabled confirm button.
        mutableUiState = StateFlowFactory.mutableStateFlow(new CancelDialogUiState(CollectionsKt.emptyList(), null, false));
        // uiState wraps the same holder, so it sees every change made through mutableUiState.
        uiState = new ReadonlyStateHolder(mutableUiState);
        mutableEvents = StateFlowFactory.mutableSharedFlow(7);
        events = mutableEvents;
        List list = CollectionsKt.listOf(new CancelReason[]{new CancelReason(1, "\u9884\u8d2d\u836f\u54c1\u7528\u6cd5\u7528\u91cf\u4e0d\u5408\u89c4"),
                new CancelReason(2, "\u9884\u8d2d\u836f\u54c1\u8d85\u91cf"),
                new CancelReason(3, "\u9884\u8d2d\u836f\u54c1\u8bca\u65ad\u4e0d\u5408\u89c4\u6216\u7f3a\u8bca\u65ad"),
                new CancelReason(4, "\u9884\u8d2d\u836f\u54c1\u89c4\u683c\u4e0d\u5b8c\u6574"),
                new CancelReason(5, "\u9884\u8d2d\u836f\u54c1\u91cd\u590d\u7528\u836f"),
                new CancelReason(6, "\u6027\u522b\u6216\u5e74\u9f84\u4e0e\u8bca\u65ad\u4e0d\u7b26"),
                new CancelReason(7, "\u4e92\u8054\u7f51\u7981\u552e\u836f\u54c1(\u5982\u7cbe\u9ebb\u7c7b\u836f\u7269\u7b49)"),
                new CancelReason(8, "\u5904\u65b9\u6b63\u6587\u4e0d\u5141\u8bb8\u6709\u7279\u6b8a\u6807\u8bb0")});
        // Swap in the reason list, retrying until the state update wins.
        Object current;
        CancelDialogUiState updated;
        do {
            current = mutableUiState.getValue();
            // Mask 6 takes the selected reason and the flag from current and the list from list,
            // giving (eight reasons, null, false) on the first run.
            updated = CancelDialogUiState.copy((CancelDialogUiState) current, list, null, 6);
            CoroutineMarker nullMarker = NullMarkers.NULL;
            // A null current value is replaced with the NullMarkers.NULL marker, so compareAndSet
            // receives that marker instead of null.
            if (current == null) {
                current = nullMarker;
            }
        } while (!mutableUiState.compareAndSet(current, updated));
    }

    /**
     * The state the bottom sheet renders and updates (the chosen reason).
     */
    public final MutableStateFlow getUiState() {
        return mutableUiState;
    }

    /**
     * The repository (service) under the name RejectSubmitCoroutine reads.
     */
    public final Lazy<BaseRepository> getRepository() {
        return service;
    }

    /**
     * Runs a request block and hands its response to callback (BaseViewModel.request).
     */
    public final void submit(Function1 block, Function1 callback) {
        request(block, callback);
    }
}
