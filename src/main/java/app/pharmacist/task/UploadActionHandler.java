/*
 * Chains the server steps of the prescription screen through one Function1 class whose constructor
 * index picks the step. Response cases pass an ApiResponse to BaseViewModel.handleResponse
 * together with a follow-up UploadActionHandler and a CommonActionHandler that shows the
 * network-error toast. Cases 3 to 6 take a String and launch a SubmitCoroutine in the view model's
 * scope. Case 8 passes a CASignVo to signResult, and the default branch takes a Boolean.
 */
package app.pharmacist.task;


import androidx.lifecycle.ViewModelKt;
import com.cyrorio.pharmacist.bean.ApiResponse;
import com.cyrorio.pharmacist.bean.home.CASignVo;

import base.BaseViewModel;
import base.FailureHandler;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import toast.MessageToast;

public final class UploadActionHandler implements Function1 {
    /**
     * Index 11, or any value outside 0 to 10, reaches the default branch, which expects a Boolean.
     */
    public final int caseIndex;
    public final PrescriptionViewModel viewModel;

    public UploadActionHandler(int i, PrescriptionViewModel prescriptionViewModel) {
        this.caseIndex = i;
        this.viewModel = prescriptionViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = Unit.INSTANCE;
        PrescriptionViewModel prescriptionViewModel;
        // Response cases map to follow-ups as follows: 9 to 3, 1 to 4, 2 to 5, 10 to 6, 0 to 8,
        // and 7 to 11. The CommonActionHandler index beside each follow-up differs from the
        // follow-up's own index.
        switch (this.caseIndex) {
            case 0: {
                ApiResponse response = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(response, "apiResponse");
                prescriptionViewModel = this.viewModel;
                // Case 0 differs from the other response cases. It passes no FailureHandler, uses
                // 12 rather than 4 as the last argument, and follows up with case 8, which expects
                // a CASignVo.
                BaseViewModel.handleResponse(prescriptionViewModel, response, new UploadActionHandler(8, prescriptionViewModel), null, null, new CommonActionHandler(4), 12);
                break;
            }
            case 1: {
                ApiResponse response = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(response, "apiResponse");
                prescriptionViewModel = this.viewModel;
                BaseViewModel.handleResponse(prescriptionViewModel, response, new UploadActionHandler(4, prescriptionViewModel), null, new FailureHandler(1), new CommonActionHandler(1), 4);
                break;
            }
            case 2: {
                ApiResponse response = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(response, "apiResponse");
                prescriptionViewModel = this.viewModel;
                BaseViewModel.handleResponse(prescriptionViewModel, response, new UploadActionHandler(5, prescriptionViewModel), null, new FailureHandler(1), new CommonActionHandler(2), 4);
                break;
            }
            case 3: {
                String text = (String) obj;
                prescriptionViewModel = this.viewModel;
                // Cases 3 to 6 differ only in the last SubmitCoroutine argument, 0 to 3. The
                // String is passed on without a null check. The coroutine is cancelled when the
                // view model's scope is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(prescriptionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitCoroutine(null, prescriptionViewModel, text, 0));
                break;
            }
            case 4: {
                String text = (String) obj;
                prescriptionViewModel = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(prescriptionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitCoroutine(null, prescriptionViewModel, text, 1));
                break;
            }
            case 5: {
                String text = (String) obj;
                prescriptionViewModel = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(prescriptionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitCoroutine(null, prescriptionViewModel, text, 2));
                break;
            }
            case 6: {
                String text = (String) obj;
                prescriptionViewModel = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(prescriptionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitCoroutine(null, prescriptionViewModel, text, 3));
                break;
            }
            case 7: {
                ApiResponse response = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(response, "apiResponse");
                prescriptionViewModel = this.viewModel;
                // The follow-up index 11 lands in the default branch, so this chain hands on a
                // Boolean rather than a String.
                BaseViewModel.handleResponse(prescriptionViewModel, response, new UploadActionHandler(11, prescriptionViewModel), null, new FailureHandler(1), new CommonActionHandler(5), 4);
                break;
            }
            case 8: {
                CASignVo signVo = (CASignVo) obj;
                // Passes the signing result to signResult.e, including a null result.
                this.viewModel.signResult.e(signVo);
                break;
            }
            case 9: {
                ApiResponse response = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(response, "apiResponse");
                prescriptionViewModel = this.viewModel;
                BaseViewModel.handleResponse(prescriptionViewModel, response, new UploadActionHandler(3, prescriptionViewModel), null, new FailureHandler(1), new CommonActionHandler(0), 4);
                break;
            }
            case 10: {
                ApiResponse response = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(response, "apiResponse");
                prescriptionViewModel = this.viewModel;
                BaseViewModel.handleResponse(prescriptionViewModel, response, new UploadActionHandler(6, prescriptionViewModel), null, new FailureHandler(1), new CommonActionHandler(3), 4);
                break;
            }
            default:
                // areEqual treats a null Boolean as not TRUE, so both null and FALSE show the
                // failure toast instead of launching SwitchCoroutine.
                if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                    prescriptionViewModel = this.viewModel;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(prescriptionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchCoroutine(2, prescriptionViewModel, null));
                } else {
                    MessageToast.show("\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                }
                break;
        }
        return unit;
    }
}
