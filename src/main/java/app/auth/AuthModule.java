/*
 * Shared state for the login screens and their captcha dialog: a saved phone number, a stream of
 * captcha results and three one-shot events that the response callbacks fire. The stream has no
 * replay and no buffer. A result emitted while nothing collects is lost, so the dialog must start
 * collecting before the captcha page reports. submit, execute and loginWithTicket all pass their
 * block and callback unchanged to the inherited request.
 */
package app.auth;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import app.pharmacist.task.SingletonFactory;

import livedata.util.SingleLiveEvent;

import viewmodel.BaseViewModel;

/**
 * View model of the login screens (password, SMS code, forgotten password) and of their captcha
 * dialog, which looks it up in the activity's store.
 */
public final class AuthModule extends BaseViewModel {

    /**
     * SingletonFactory(11) builds the repository on first access only. The Lazy holder itself is
     * per AuthModule instance.
     */
    public final Lazy<AuthRepository> repository = (Lazy) LazyKt.lazy(new SingletonFactory(11));

    /**
     * The phone number saved before the captcha dialog opens; the dialog sends the SMS code to it.
     */
    public String mobile;

    /**
     * The captcha page's results, emitted by the JS bridge and collected by the dialog.
     */
    public final MutableSharedFlow<CaptchaResult> captchaResultFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    /** true once a login succeeded and the token is stored. */
    public final SingleLiveEvent loginEvent = new SingleLiveEvent();

    /** true once the SMS code has been sent after the captcha. */
    public final SingleLiveEvent codeSentEvent = new SingleLiveEvent();

    /** true once the password has been reset. */
    public final SingleLiveEvent resetPasswordEvent = new SingleLiveEvent();

    public final void submit(Function1 block, Function1 callback) {
        request(block, callback);
    }

    public final void execute(Function1 block, Function1 callback) {
        request(block, callback);
    }

    public final void loginWithTicket(Function1 block, Function1 callback) {
        request(block, callback);
    }
}
