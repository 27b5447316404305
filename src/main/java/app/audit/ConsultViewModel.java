/*
 * View model for the consult and audit screen that keeps its state in Kotlin flows and issues
 * network calls through BaseViewModel.request. Several flows are stored in two fields that point
 * at the same object, so a value emitted through one is seen through the other. refreshAuditStatus
 * is the re-fetch entry point used by ConsultBiHandler and ConsultEventHandler. Its response
 * always goes to ConsultEventHandler kind 5.
 */
package app.audit;

import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.pharmacist.task.SingletonFactory;

import flow.FlowWrapper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.channels.BufferOverflow;



import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import viewmodel.BaseViewModel;

public final class ConsultViewModel extends BaseViewModel {

    /**
     * The repository is built only when getViewModelScope first reads it.
     */
    public final Lazy<ConsultHolder> lazyScope = LazyKt.lazy(new SingletonFactory(13));
    public final MutableSharedFlow loadingFlow;
    public final MutableSharedFlow resultFlow;
    public final MutableSharedFlow resultFlowRef;
    public final MutableStateFlow stateFlow;
    public final MutableStateFlow stateFlowRef;
    public final MutableStateFlow countFlow;
    public final MutableStateFlow countFlowRef;
    public final MutableStateFlow receiveFlag;
    public final MutableSharedFlow eventChannel;
    public final FlowWrapper eventCollector;
    public final MutableSharedFlow navFlow;
    public final MutableSharedFlow navFlowRef;

    public ConsultViewModel() {
        new WeakHashMap();
        new AtomicBoolean(false);
        // No replay and no buffer: emit suspends until every current collector has taken the
        // value, and a value emitted with no collectors is lost.
        this.loadingFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        MutableSharedFlow createSharedFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.resultFlow = createSharedFlow;
        this.resultFlowRef = createSharedFlow;
        // Starts at null until the first state value is set.
        MutableStateFlow createStateFlow = StateFlowKt.MutableStateFlow(null);
        this.stateFlow = createStateFlow;
        this.stateFlowRef = createStateFlow;
        // Count starts at 0, so collectors see a number straight away.
        MutableStateFlow createStateFlow2 = StateFlowKt.MutableStateFlow(0);
        this.countFlow = createStateFlow2;
        this.countFlowRef = createStateFlow2;
        this.receiveFlag = StateFlowKt.MutableStateFlow(null);
        // A one-slot buffer with DROP_OLDEST means emit never suspends; if collectors fall behind,
        // only the newest pending event is kept.
        final MutableSharedFlow createSharedFlowWithBuffer = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        this.eventChannel = createSharedFlowWithBuffer;
        this.eventCollector = new FlowWrapper(7, createSharedFlowWithBuffer);
        final MutableSharedFlow createSharedFlow2 = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.navFlow = createSharedFlow2;
        this.navFlowRef = createSharedFlow2;
    }

    /**
     * Returns the lazily created ConsultHolder repository. This is not the coroutine scope that
     * ViewModelKt.getViewModelScope gives elsewhere.
     */
    public static final ConsultHolder getViewModelScope(ConsultViewModel consultViewModel) {
        return (ConsultHolder) consultViewModel.lazyScope.getValue();
    }

    public final void refreshAuditStatus() {
        // Request mode 0; the ApiResponse is handled by ConsultEventHandler kind 5.
        request(new RequestParams(0, null, this), new ConsultEventHandler(this, 5));
    }
}
