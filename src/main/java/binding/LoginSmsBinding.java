/*
 * Holds the change-password layout's root and its three password input views, so the eye-icon
 * handler can reach each field by name. getRoot returns the LinearLayout it was given.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_change_password under the names the eye-icon handler reads: the old,
 * new and confirmation password fields. ChangePassWordActivity builds it as a p6.LoginSmsBinding,
 * which adds the layout's icons and save button.
 */
public class LoginSmsBinding implements ViewBinding {
    public final LinearLayout root;
    public final View oldPasswordInput;
    public final View newPasswordInput;
    public final View confirmPasswordInput;

    /**
     * Each view is stored exactly as passed, and a null argument stays null in its field.
     */
    public LoginSmsBinding(LinearLayout root, View oldPasswordInput, View newPasswordInput, View confirmPasswordInput) {
        this.root = root;
        this.oldPasswordInput = oldPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
