/*
 * Lets one class serve two unrelated screens: each constructor fills the fields its layout has and
 * nulls the rest, so code must know which constructor built the binding before it reads a field.
 * The alias fields point at the very same view objects as the id fields, so a listener attached
 * through phoneInput acts on etPhone. root and tvLogin are the only fields both layouts fill.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrorio.pharmacist.base.view.CustomHintEditText;

/**
 * One binding class for two layouts, told apart by the constructor:
 * <ul>
 * <li>activity_login_sms (LoginSmsActivity): the views under their ids, and again under the names
 * the click handlers and the resend timer read (phoneInput = etPhone, codeInput = etCode,
 * agreementCheck = ivProtocol, sendCodeButton = tvSms);</li>
 * <li>fragment_home (TestActivity, trailing 2): button, button1, button2, tvCurrentUrl, tvLogin,
 * tvPrescibe, tvWeb.</li>
 * </ul>
 * A view a layout does not have is null.
 */
public final class LoginSmsBinding implements ViewBinding {
    public final View root;

    public final View etCode;
    public final View etPhone;
    public final View ivProtocol;
    public final View tvGoPassWord;
    public final View tvLogin;
    public final View tvProtocol;
    public final View tvSms;
    public final View phoneInput;
    public final View codeInput;
    public final View agreementCheck;
    public final View sendCodeButton;

    public final View button;
    public final View button1;
    public final View button2;
    public final View tvCurrentUrl;
    public final View tvPrescibe;
    public final View tvWeb;

    /**
     * activity_login_sms.
     */
    public LoginSmsBinding(ConstraintLayout root, CustomHintEditText etCode, CustomHintEditText etPhone, AppCompatImageView ivProtocol, TextView tvGoPassWord, TextView tvLogin, AppCompatTextView tvProtocol, TextView tvSms) {
        this.root = root;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivProtocol = ivProtocol;
        this.tvGoPassWord = tvGoPassWord;
        this.tvLogin = tvLogin;
        this.tvProtocol = tvProtocol;
        this.tvSms = tvSms;
        // The aliases reuse the same arguments, not copies, so etPhone == phoneInput holds and
        // state set through either name is shared.
        this.phoneInput = etPhone;
        this.codeInput = etCode;
        this.agreementCheck = ivProtocol;
        this.sendCodeButton = tvSms;
        // Java requires each final field to be assigned in every constructor, so the fragment_home
        // views get an explicit null here.
        this.button = null;
        this.button1 = null;
        this.button2 = null;
        this.tvCurrentUrl = null;
        this.tvPrescibe = null;
        this.tvWeb = null;
    }

    /**
     * fragment_home, the environment screen; kind is always 2 there.
     */
    public LoginSmsBinding(ConstraintLayout root, View button, View button1, View button2, TextView tvCurrentUrl, View tvLogin, View tvPrescibe, View tvWeb, int kind) {
        this.root = root;
        this.button = button;
        this.button1 = button1;
        this.button2 = button2;
        this.tvCurrentUrl = tvCurrentUrl;
        // tvLogin is the one id both layouts share, so both constructors fill it.
        this.tvLogin = tvLogin;
        this.tvPrescibe = tvPrescibe;
        this.tvWeb = tvWeb;
        // The login fields and their aliases are nulled, so login code run against this binding
        // sees null views.
        this.etCode = null;
        this.etPhone = null;
        this.ivProtocol = null;
        this.tvGoPassWord = null;
        this.tvProtocol = null;
        this.tvSms = null;
        this.phoneInput = null;
        this.codeInput = null;
        this.agreementCheck = null;
        this.sendCodeButton = null;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
