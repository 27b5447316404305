/*
 * Abstract base that exposes one set of neutral View fields, so the same click and timer code can
 * drive either password screen. getRoot is left to the subclass for each layout.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by activity_login_password and activity_forget_password, under the names
 * the click handlers and the resend timer read. binding.PageBinding builds it for either layout:
 * <ul>
 * <li>login: inputOne = etPhone, inputFour = etPassWord, toggleOne = ivProtocol (agreement tick),
 * toggleTwo = ivShowPassWord;</li>
 * <li>forgot password: inputOne = etPassWord, inputTwo = etPassWordConfirm, inputThree = etPhone,
 * inputFour = etCode, toggleOne = ivShowPassWordNew, toggleTwo = ivShowPassWordNewConfirm,
 * sendCodeButton = tvGetSms.</li>
 * </ul>
 * A view a layout does not have is null.
 */
public abstract class LoginPasswordBinding implements ViewBinding {
    public final View inputOne;
    public final View inputTwo;
    public final View inputThree;
    public final View inputFour;
    public final View toggleOne;
    public final View toggleTwo;
    public final View sendCodeButton;

    /**
     * Fields are typed View so both layouts fit, and the constructor is protected so only
     * subclasses build it. Callers must null-check inputTwo, inputThree and sendCodeButton, which
     * the login layout leaves empty.
     */
    protected LoginPasswordBinding(View inputOne, View inputTwo, View inputThree, View inputFour, View toggleOne, View toggleTwo, View sendCodeButton) {
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.toggleOne = toggleOne;
        this.toggleTwo = toggleTwo;
        this.sendCodeButton = sendCodeButton;
    }
}
