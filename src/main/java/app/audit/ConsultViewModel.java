package app.audit;

import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.pharmacist.task.SingletonFactory;

import flow.FlowWrapper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.channels.BufferOverflow;


import n8.q_2;
import n8.r_2;
import n8.v_2;

import viewmodel.BaseViewModel;

public final class ConsultViewModel extends BaseViewModel {

    public final Lazy<ConsultHolder> lazyScope = LazyKt.lazy(new SingletonFactory(13));
    public final q_2 loadingFlow;
    public final q_2 resultFlow;
    /**
     * Each Ref field holds the same instance as the field above it, so emits through either are
     * seen by both.
     */
    public final q_2 resultFlowRef;
    public final v_2 stateFlow;
    public final v_2 stateFlowRef;
    public final v_2 countFlow;
    public final v_2 countFlowRef;
    public final v_2 receiveFlag;
    public final q_2 eventChannel;
    public final FlowWrapper eventCollector;
    public final q_2 navFlow;
    public final q_2 navFlowRef;

    public ConsultViewModel() {
        new WeakHashMap();
        new AtomicBoolean(false);
        this.loadingFlow = r_2.b(7);
        q_2 createSharedFlow = r_2.b(7);
        this.resultFlow = createSharedFlow;
        this.resultFlowRef = createSharedFlow;
        v_2 createStateFlow = r_2.c(null);
        this.stateFlow = createStateFlow;
        this.stateFlowRef = createStateFlow;
        // Count starts at 0 rather than null, so the first value a reader sees is a number.
        v_2 createStateFlow2 = r_2.c(0);
        this.countFlow = createStateFlow2;
        this.countFlowRef = createStateFlow2;
        this.receiveFlag = r_2.c(null);
        // DROP_OLDEST makes an emit into a full buffer discard the oldest pending event instead of
        // waiting.
        final q_2 createSharedFlowWithBuffer = r_2.a(0, 1, BufferOverflow.DROP_OLDEST);
        this.eventChannel = createSharedFlowWithBuffer;
        this.eventCollector = new FlowWrapper(7, createSharedFlowWithBuffer);
        final q_2 createSharedFlow2 = r_2.b(7);
        this.navFlow = createSharedFlow2;
        this.navFlowRef = createSharedFlow2;
    }

    public static final ConsultHolder getViewModelScope(ConsultViewModel consultViewModel) {
        // The cast assumes SingletonFactory(13) yields a ConsultHolder, and any other type fails
        // here with ClassCastException.
        return (ConsultHolder) consultViewModel.lazyScope.getValue();
    }

    public final void refreshAuditStatus() {
        // The response is routed to ConsultEventHandler kind 5.
        request(new RequestParams(0, null, this), new ConsultEventHandler(this, 5));
    }
}
