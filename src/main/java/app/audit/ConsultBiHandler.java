/*
 * Two-argument callback bound to one ConsultViewModel, passed by ConsultEventHandler into
 * BaseViewModel.handleResponse. The kind chosen at construction decides what happens when it
 * fires: start an audit coroutine, re-request the audit status, or re-request the wait count and
 * also start a coroutine. Its two arguments are cast to Integer and String, and only the bound
 * view model drives the work.
 */
package app.audit;




import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
public final class ConsultBiHandler implements Function2 {

    /**
     * Kind 0 launches AuditSuspendFunction in mode 2, kind 1 refreshes the audit status, and any
     * other value runs the default branch.
     */
    public final int kind;
    public final ConsultViewModel viewModel;

    public ConsultBiHandler(ConsultViewModel consultViewModel, int i) {
        this.kind = i;
        this.viewModel = consultViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Integer num = (Integer) obj;
                String str = (String) obj2;
                ConsultViewModel consultViewModel = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(consultViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuditSuspendFunction(2, null, consultViewModel));
                break;
            case 1:
                this.viewModel.refreshAuditStatus();
                break;
            default:
                Integer num2 = (Integer) obj;
                String str2 = (String) obj2;
                ConsultViewModel consultViewModel2 = this.viewModel;
                // Sends a request built with RequestParams mode 1 and routes its ApiResponse to
                // ConsultEventHandler kind 0. The launch that follows returns at once, so its
                // coroutine runs alongside the pending request rather than after it.
                consultViewModel2.request(new RequestParams(1, null, consultViewModel2), new ConsultEventHandler(consultViewModel2, 0));
                BuildersKt.launch(ViewModelKt.getViewModelScope(consultViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuditSuspendFunction(0, null, consultViewModel2));
                break;
        }
        // Function2 must return a value, so these side-effect-only callbacks return Unit.
        return Unit.INSTANCE;
    }
}
