/*
 * Splits the change-password views between two bindings. The three password fields go to the
 * parent binding in old, new, confirm order, and this class keeps the eye toggles and the save
 * button.
 */
package p6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * View binding of activity_change_password (ChangePassWordActivity): the three eye icons and the
 * save button; the fields themselves are in binding.LoginSmsBinding (etPassWordOld as
 * oldPasswordInput, etPassWord as newPasswordInput, etPassWordConfirm as confirmPasswordInput).
 */
public final class LoginSmsBinding extends binding.LoginSmsBinding {
    /**
     * The four views are stored as plain View, so callers can use only View methods without a
     * cast.
     */
    public final View ivShowPassWordNew;
    public final View ivShowPassWordNewConfirm;
    public final View ivShowPassWordOld;
    public final View tvSave;

    /**
     * kind is always 0 (the change-password layout).
     */
    public LoginSmsBinding(LinearLayout root, AppCompatEditText etPassWord, AppCompatEditText etPassWordConfirm, AppCompatEditText etPassWordOld, AppCompatImageView ivShowPassWordNew, AppCompatImageView ivShowPassWordNewConfirm, AppCompatImageView ivShowPassWordOld, AppCompatTextView tvSave, int kind) {
        // The edit texts arrive alphabetically (etPassWord, etPassWordConfirm, etPassWordOld), but
        // the parent takes the old one first. Passing them in the order received would compile and
        // silently swap the old and new fields.
        super(root, etPassWordOld, etPassWord, etPassWordConfirm);
        this.ivShowPassWordNew = ivShowPassWordNew;
        this.ivShowPassWordNewConfirm = ivShowPassWordNewConfirm;
        this.ivShowPassWordOld = ivShowPassWordOld;
        this.tvSave = tvSave;
    }
}
