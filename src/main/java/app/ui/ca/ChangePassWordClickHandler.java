/*
 * Handles a click on one of the change-password screen's eye icons by reading the activity's
 * binding at click time and passing the matching password input to AppUtils.toggleVisibility.
 */
package app.ui.ca;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.cyrorio.pharmacist.module.usercenter.ui.ChangePassWordActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;
import binding.LoginSmsBinding;
import kotlin.Unit;

/**
 * Eye-icon handler for the change-password form. Kind 0 toggles the new password field, kind 1 the
 * confirmation field, and any other kind the old password field.
 */
public final class ChangePassWordClickHandler implements Function1 {
    /**
     * Fixed at construction, so each instance serves exactly one field; every value other than 0
     * and 1 takes the default branch.
     */
    public final int kind;
    /**
     * Only the activity's binding is read, and only inside invoke, so the handler can be built
     * before the binding is assigned.
     */
    public final ChangePassWordActivity activity;

    public ChangePassWordClickHandler(ChangePassWordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        AppCompatEditText appCompatEditText;
        int caseIndex = this.kind;
        Unit unit = Unit.INSTANCE;
        ChangePassWordActivity activity = this.activity;
        // The cast runs before any branch, so an argument that is not an AppCompatImageView throws
        // ClassCastException whatever the kind.
        AppCompatImageView view = (AppCompatImageView) obj;
        switch (caseIndex) {
            case 0:
                // Throws on a null view even though the view is otherwise unused.
                Intrinsics.checkNotNullParameter(view, "it");
                LoginSmsBinding loginSmsBinding = activity.binding;
                // A null binding means the activity has not set it yet; the else path throws
                // UninitializedPropertyAccessException naming "binding", and the following throw
                // null is never reached and only ends the branch for Java's flow analysis.
                if (loginSmsBinding != null) {
                    appCompatEditText = (AppCompatEditText) loginSmsBinding.newPasswordInput;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The field is passed to AppUtils.toggleVisibility each click, so whatever state
                // that method keeps on the field decides what the next click does.
                AppUtils.toggleVisibility(appCompatEditText);
                // Function1 must return an Object, so the shared Unit instance is returned instead
                // of nothing.
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                LoginSmsBinding loginSmsBinding2 = activity.binding;
                if (loginSmsBinding2 != null) {
                    appCompatEditText = (AppCompatEditText) loginSmsBinding2.confirmPasswordInput;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppUtils.toggleVisibility(appCompatEditText);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                LoginSmsBinding loginSmsBinding3 = activity.binding;
                if (loginSmsBinding3 != null) {
                    appCompatEditText = (AppCompatEditText) loginSmsBinding3.oldPasswordInput;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppUtils.toggleVisibility(appCompatEditText);
                return unit;
        }
    }
}
