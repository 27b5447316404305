/*
 * Each kind returns a different piece of the activity's ViewModel setup. The value is read anew on
 * every invoke, so a lazy that calls it later sees the activity's current objects.
 */
package sign;

import com.cyrorio.pharmacist.module.usercenter.ui.SignActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers of SignActivity's view-model lazy, by kind: 0 the activity's default factory, 1
 * its ViewModelStore, 2 its default creation extras.
 */
public final class SignViewModelSupplier implements Function0<Object> {
    private final SignActivity activity;
    private final int kind;

    public SignViewModelSupplier(SignActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            // Any kind other than 0 or 1 lands here, so an unexpected kind returns the creation
            // extras instead of failing.
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
