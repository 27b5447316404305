/*
 * Gives the login and forgot-password screens one binding type. Each constructor hands its views
 * to LoginPasswordBinding in a fixed slot order and also stores them under shared role names such
 * as phoneInput, topView and firstIcon. getRoot returns whichever root that constructor received.
 * Because each role points to a different view in each layout, code that reads a role must know
 * which screen built the object.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrorio.pharmacist.base.view.CustomHintEditText;

import databinding.LoginPasswordBinding;

/**
 * View binding of activity_login_password and of activity_forget_password, with the names the two
 * activities read; the handlers read the same object as a LoginPasswordBinding. The constructor
 * used tells the layout apart. A view a layout does not have is null.
 */
public final class PageBinding extends LoginPasswordBinding {
    /**
     * Typed as View because the two layouts have different roots: a ConstraintLayout for login and
     * a FrameLayout for forgot password.
     */
    public final View rootLayout;
    public final View phoneInput;
    public final View topView;
    public final View bottomText;
    public final View firstIcon;
    public final View secondIcon;
    public final View firstAction;
    public final View secondAction;

    /**
     * activity_login_password: topView = tvLogin, firstIcon = ivProtocol, secondIcon =
     * ivShowPassWord, firstAction = tvForget, secondAction = tvGoCode, bottomText = tvProtocol.
     */
    public PageBinding(ConstraintLayout rootLayout, CustomHintEditText etPassWord, CustomHintEditText etPhone, AppCompatImageView ivProtocol, AppCompatImageView ivShowPassWord, TextView tvForget, TextView tvGoCode, TextView tvLogin, AppCompatTextView tvProtocol) {
        // The superclass slots hold different views in each layout. The first slot is etPhone here
        // but etPassWord in the forgot-password constructor, and the fourth is etPassWord here but
        // etCode there. The second, third and seventh slots are null here.
        super(etPhone, null, null, etPassWord, ivProtocol, ivShowPassWord, null);
        this.rootLayout = rootLayout;
        this.phoneInput = etPhone;
        this.topView = tvLogin;
        this.bottomText = tvProtocol;
        this.firstIcon = ivProtocol;
        this.secondIcon = ivShowPassWord;
        this.firstAction = tvForget;
        this.secondAction = tvGoCode;
    }

    /**
     * activity_forget_password: topView = etPhone, firstIcon = ivShowPassWordNew, secondIcon =
     * ivShowPassWordNewConfirm, firstAction = tvGetSms, bottomText = tvSave.
     */
    public PageBinding(FrameLayout rootLayout, AppCompatEditText etCode, AppCompatEditText etPassWord, AppCompatEditText etPassWordConfirm, AppCompatEditText etPhone, AppCompatImageView ivShowPassWordNew, AppCompatImageView ivShowPassWordNewConfirm, TextView tvGetSms, AppCompatTextView tvSave) {
        // The forgot-password layout fills all seven superclass slots, with etPhone in the third.
        super(etPassWord, etPassWordConfirm, etPhone, etCode, ivShowPassWordNew, ivShowPassWordNewConfirm, tvGetSms);
        this.rootLayout = rootLayout;
        this.phoneInput = etPhone;
        // topView and phoneInput are the same view in this layout.
        this.topView = etPhone;
        this.bottomText = tvSave;
        this.firstIcon = ivShowPassWordNew;
        this.secondIcon = ivShowPassWordNewConfirm;
        this.firstAction = tvGetSms;
        // No second action exists in this layout, so callers must check secondAction for null.
        this.secondAction = null;
    }

    @Override
    public View getRoot() {
        // Returns the stored root, whose concrete type depends on which constructor ran.
        return rootLayout;
    }
}
