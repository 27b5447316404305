/*
 * On a failed request, runs the shared FailureCallback with the code and message, then starts a
 * CancelStateUpdate coroutine for the bound view model. Always returns Unit.
 */
package reflection;

import androidx.lifecycle.ViewModelKt;

import app.consultation.CancelReasonViewModel;
import app.consultation.CancelStateUpdate;


import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import viewmodel.FailureCallback;

/**
 * The reject request's failure callback (code, msg), bound to the sheet's CancelReasonViewModel
 * (kind 1): shows the server's message and reports the reject as not done.
 */
public final class BoundReference implements Function2<Object, Object, Object> {
    public final int kind;
    public final CancelReasonViewModel viewModel;

    public BoundReference(int kind, CancelReasonViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object code, Object msg) {
        // A new FailureCallback of kind 1 is made for each failure. Its call finishes before the
        // state coroutine is launched.
        new FailureCallback(1).invoke(code, msg);
        // Because it runs in viewModelScope, the update is cancelled along with the view model. It
        // receives this reference's kind and view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelStateUpdate(null, viewModel, kind));
        return Unit.INSTANCE;
    }
}
