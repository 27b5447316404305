/*
 * Response callback shared by both login flows. handleResponse sends a successful ApiResponse to
 * onLoggedIn, which stores the returned token and then signals loginEvent.
 */
package app.auth;

import app.audit.ErrorOrClickHandler;

import com.cyrorio.pharmacist.bean.ApiResponse;
import com.cyrorio.pharmacist.bean.home.LoginResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import storage.AppStorage;

import viewmodel.BaseViewModel;

/**
 * Result of a login request: kind 1 for the password login, 2 for the SMS code login. Both store
 * the token and fire loginEvent on success; a failure shows the server's message, an exception the
 * network error toast.
 */
public final class SendCodeCallback implements Function1 {
    public final AuthModule viewModel;
    public final int kind;

    public SendCodeCallback(AuthModule viewModel, String phone, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mask 12 leaves onComplete and onFailure at their defaults; the default onFailure shows msg.
        BaseViewModel.handleResponse(viewModel, (ApiResponse) obj, this::onLoggedIn, null, null, new ErrorOrClickHandler(0), 12);
        return Unit.INSTANCE;
    }

    private Object onLoggedIn(Object data) {
        // If the data is of a different type, this cast throws ClassCastException before the token
        // is stored or the event is posted.
        LoginResult loginResult = (LoginResult) data;
        // The interceptor adds this token to every later request.
        AppStorage.mmkv.encode("user_token", loginResult.getToken());
        // Posted only after the token write has returned, so an observer that navigates on this
        // event already finds user_token saved.
        viewModel.loginEvent.postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
