/*
 * Result callback for a request made through CancelReasonViewModel, with mode choosing the step.
 * Mode 0 takes the ApiResponse and passes it to handleResponse, together with a mode 1 handler and
 * a mode 2 handler built on the same view model. Mode 1 shows a fixed toast; mode 2 shows the
 * network-error toast. Both launch a CancelStateUpdate in the view model's scope.
 */
package app.consultation;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import util.ToastUtil;


import com.cyrorio.pharmacist.R;
import com.cyrorio.pharmacist.bean.ApiResponse;

import reflection.BoundReference;

import viewmodel.BaseViewModel;


import kotlin.Unit;

import resources.ResourceUtil;

public final class CancelReasonInvokeHandler implements Function1 {
    public final int mode;
    public final CancelReasonViewModel viewModel;

    public CancelReasonInvokeHandler(CancelReasonViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0:
                {
                    ApiResponse response = (ApiResponse) o;
                    CancelReasonViewModel viewModel = this.viewModel;
                    BaseViewModel.handleResponse(viewModel, response, new CancelReasonInvokeHandler(viewModel, 1), null, new BoundReference(1, viewModel), new CancelReasonInvokeHandler(viewModel, 2), 4);
                    break;
                }
            case 1:
                {
                    ToastUtil.show("\u9a73\u56de\u5904\u65b9\u6210\u529f");
                    CancelReasonViewModel viewModel = this.viewModel;
                    // The update runs with mode 0 in viewModelScope, so it is cancelled if the
                    // view model is cleared before it finishes.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelStateUpdate(null, viewModel, 0));
                    break;
                }
            // Mode 2, and any value other than 0 or 1, lands here: it starts update mode 2, then
            // shows the network-error string as a toast.
            default:
                {
                    CancelReasonViewModel viewModel = this.viewModel;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelStateUpdate(null, viewModel, 2));
                    ToastUtil.show(ResourceUtil.getString(R.string.tool_state_net_error_msg));
                    break;
                }
        }
        // Every mode returns Unit.INSTANCE, as Function1 needs a value.
        return Unit.INSTANCE;
    }
}
