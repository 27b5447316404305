/*
 * Response callback for the SMS send that follows the captcha, and for the password reset. invoke
 * casts its argument to ApiResponse, so any other type throws ClassCastException, and lets
 * handleResponse choose between success and failure. Only the success path reaches onSuccess.
 */
package app.auth;

import app.audit.ErrorOrClickHandler;

import com.cyrorio.pharmacist.bean.ApiResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import viewmodel.BaseViewModel;

/**
 * Kind 0: result of captchaSms (the SMS code sent after the captcha) fires codeSentEvent. Kind 1:
 * result of forgetPwd fires resetPasswordEvent. A failure shows the server's message, an exception
 * the network error toast.
 */
public final class CaptchaVerifyCallback implements Function1 {
    public final AuthModule viewModel;
    public final int kind;

    public CaptchaVerifyCallback(AuthModule viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mask 12 leaves onComplete and onFailure at their defaults; the default onFailure shows msg.
        BaseViewModel.handleResponse(viewModel, (ApiResponse) obj, this::onSuccess, null, null, new ErrorOrClickHandler(0), 12);
        return Unit.INSTANCE;
    }

    /**
     * Kind alone picks the event: 0 posts codeSentEvent, and every other value, for example 1 or
     * 5, posts resetPasswordEvent.
     */
    private Object onSuccess(Object data) {
        switch (kind) {
            case 0:
                viewModel.codeSentEvent.postValue(Boolean.TRUE);
                break;
            default:
                viewModel.resetPasswordEvent.postValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
