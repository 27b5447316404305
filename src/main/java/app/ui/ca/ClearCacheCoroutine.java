/*
 * Holds two suspend blocks in one class, chosen by kind. Kind 0 clears Glide's memory cache for
 * the activity's application context. Kind 1 shows a toast and then starts a SetCacheManager
 * coroutine with mode 2 on Dispatchers.IO in the activity's lifecycle scope. Each invoke call
 * builds a fresh instance through create and runs invokeSuspend on it directly with Unit. Neither
 * block suspends, so the caller always gets Unit back.
 */
package app.ui.ca;


import androidx.lifecycle.LifecycleOwnerKt;
import com.cyrorio.pharmacist.module.usercenter.ui.SetActivity;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import common.ErrorLog;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import suspending.ContinuationImpl;
import threading.ThreadChecks;

public final class ClearCacheCoroutine extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final int kind;
    public final SetActivity activity;

    public ClearCacheCoroutine(SetActivity activity, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only 0 is kept as 0, and any other kind is copied as 1; an instance built with kind 5
        // runs the toast branch and makes kind 1 copies.
        switch (this.kind) {
            case 0:
                return new ClearCacheCoroutine(this.activity, continuation, 0);
            default:
                return new ClearCacheCoroutine(this.activity, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (caseIndex) {
            case 0:
                // A new instance per call gives each run its own continuation; the result of
                // invokeSuspend is ignored because both branches return Unit.
                ClearCacheCoroutine clearCacheCoroutine = (ClearCacheCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                clearCacheCoroutine.invokeSuspend(unit);
                return unit;
            default:
                ClearCacheCoroutine clearCacheCoroutine2 = (ClearCacheCoroutine) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                clearCacheCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // If the value passed in is a failed Result, its exception is rethrown here before
                // any cache work.
                ResultKt.throwOnFailure(obj);
                com.bumptech.glide.Glide glide = com.bumptech.glide.Glide.get(this.activity.getApplicationContext());
                // The getClass call only dereferences glide, so a null instance fails here.
                glide.getClass();
                ThreadChecks.assertThread();
                glide.clearMemory();
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                // The toast text reads "Cache cleared". It is shown before the launch, so it
                // appears whatever the IO work does afterward.
                ErrorLog.showToast("缓存已清除");
                SetActivity setActivity = this.activity;
                // lifecycleScope cancels this job when the activity is destroyed, so the IO work
                // does not outlive the screen.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(setActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetCacheManager(setActivity, null, 2));
                return Unit.INSTANCE;
        }
    }
}
