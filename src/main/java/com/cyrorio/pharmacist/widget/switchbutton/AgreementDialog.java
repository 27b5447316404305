/*
 * Shows a non-cancelable agreement dialog whose body text can turn the bracketed terms-of-service
 * and privacy-statement titles into tappable links that open WebActivity. The caller sets content,
 * isForce, btnConfirmContent, btnClick and onDismiss before setupViewActions runs, which reads
 * them to fill the text, hide the cancel button and wire both buttons through
 * AgreementButtonClick. Link taps reach openUserAgreement or openPrivacyPolicy through
 * AgreementDialogAction, and both get page addresses from an AgreementViewModel scoped to this
 * dialog through the suppliers built in the constructor.
 */
package com.cyrorio.pharmacist.widget.switchbutton;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeTextView;
import com.cyrorio.pharmacist.R;
import com.cyrorio.pharmacist.base.ui.BaseDialogFragment;
import com.cyrorio.pharmacist.web.WebActivity;

import databinding.DialogAgreementBinding;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import lombok.Getter;
import lombok.Setter;
import app.text.BlueClickableSpan;
import utils.AppUtils;
import app.audit.AgreementViewModel;
import app.web.WebParams;

public final class AgreementDialog extends BaseDialogFragment<DialogAgreementBinding> {

    /**
     * The view model is built on the first getValue, in getProtocolViewModel, not in the
     * constructor.
     */
    private final Lazy protocolViewModelLazy;

    @Setter
    @Getter
    private String title;
    @Setter
    @Getter
    private String content;
    /**
     * Only read in setupViewActions here; unlike UpdateDialog it does not affect cancelability,
     * which onStart always turns off.
     */
    @Setter
    @Getter
    private boolean isForce;//是否强制操作，强制操作下隐藏取消按钮

    @Setter
    @Getter
    private String btnConfirmContent;//确认按钮文字

    /**
     * Skipped when null; the dialog does not close itself after calling it.
     */
    @Setter
    @Getter
    private Function0 btnClick;//确认按钮点击事件

    @Setter
    @Getter
    private Function0 onDismiss;//消失回调

    public AgreementDialog() {
        // The supplier chain handed over yields this dialog: the inner supplier (which 0) returns
        // it and the outer one (which 1) calls the inner and casts the result to
        // ViewModelStoreOwner.
        Lazy global = s5.c_2.J(LazyThreadSafetyMode.NONE, new LazyViewModelSupplier(1, new LazyViewModelSupplier(0, this)));
        // ViewModelLazy takes the store (which 0), the factory and the creation extras (which 1)
        // from that owner, so the AgreementViewModel lives in this fragment's own store.
        protocolViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AgreementViewModel.class), new ViewModelStoreSupplier(global, 0), new ViewModelFactorySupplier(this, global), new ViewModelStoreSupplier(global, 1));
    }

    // Opens the terms of service page
    public static Unit openUserAgreement(AgreementDialog dialog) {
        // Passes 1 here and 2 in openPrivacyPolicy to buildAgreementUrl; requireActivity throws if
        // the dialog is not attached to an activity.
        String url = dialog.getProtocolViewModel().buildAgreementUrl(1);
        Context context = dialog.requireActivity();
        WebParams params = new WebParams();
        params.url = null;
        params.title = null;
        params.url = url;
        params.title = "服务条款";
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("extra_url", params.url);
        intent.putExtra("extra_title", params.title);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }

    // Opens the privacy statement page
    public static Unit openPrivacyPolicy(AgreementDialog dialog) {
        String url = dialog.getProtocolViewModel().buildAgreementUrl(2);
        Context context = dialog.requireActivity();
        WebParams params = new WebParams();
        params.url = null;
        params.title = null;
        params.url = url;
        params.title = "隐私声明";
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("extra_url", params.url);
        intent.putExtra("extra_title", params.title);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }

    public static Unit exitApp(AgreementDialog dialog, ShapeTextView it) {
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity, not only the dialog.
        dialog.requireActivity().finishAffinity();
        return Unit.INSTANCE;
    }

    public static Unit invokeBtnClick(AgreementDialog dialog, ShapeTextView it) {
        // Does not dismiss the dialog; with a null btnClick the tap does nothing.
        Function0 btnClick = dialog.btnClick;
        if (btnClick != null) {
            btnClick.invoke();
        }
        return Unit.INSTANCE;
    }

    public AgreementViewModel getProtocolViewModel() {return (AgreementViewModel) protocolViewModelLazy.getValue();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Set on every start whatever isForce holds, so back presses and outside taps never close
        // it; only the buttons or code calling dismiss do.
        setCancelable(false);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        Function0 dismiss = getOnDismiss();
        if (dismiss != null) {
            dismiss.invoke();
        }
    }

    @NonNull
    @Override
    public DialogAgreementBinding inflateViewBinding(@NonNull LayoutInflater inflater) {
        // Each required child is looked up in turn and id keeps the last one tried, so the
        // exception names the first missing view, for example tvConfirm when it is absent.
        View view = inflater.inflate(R.layout.dialog_agreement, null, false);
        int id = R.id.linBg;
        // linBg must exist but is not kept in the binding; the root itself is cast to
        // LinearLayout.
        if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.tvCancel;
            ShapeTextView tvCancel = (ShapeTextView) ViewBindings.findChildViewById(view, id);
            if (tvCancel != null) {
                id = R.id.tvConfirm;
                ShapeTextView tvConfirm = (ShapeTextView) ViewBindings.findChildViewById(view, id);
                if (tvConfirm != null) {
                    id = R.id.tvContent;
                    AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (tvContent != null) {
                        return new DialogAgreementBinding((LinearLayout) view, tvCancel, tvConfirm, tvContent);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setupViewActions() {

        // Content set by the caller goes in first, so its links are made below too.
        if (content != null) {
            getVb().tvContent.setText(content == null ? "" : content);
        }

        //隐私协议相关
        AppCompatTextView tvContent = getVb().tvContent;
        String text = tvContent.getText().toString();
        // Links are made only when both titles appear; with just one, the text stays plain.
        if (StringsKt.contains(text, "《隐私声明》", false) && StringsKt.contains(text, "《服务条款》", false)) {
            SpannableString spannableString = new SpannableString(text);
            BlueClickableSpan userAgreement = new BlueClickableSpan(new AgreementDialogAction(this, 0), 1);
            BlueClickableSpan privacyPolicy = new BlueClickableSpan(new AgreementDialogAction(this, 1), 0);
            // indexOf finds only the first occurrence, so a repeated title is linked on its first
            // appearance only.
            int start1 = StringsKt.indexOf(text, "《服务条款》", 0, false);
            int start2 = StringsKt.indexOf(text, "《隐私声明》", 0, false);
            // Each bracketed title is six characters, 《 plus four plus 》, so for the text
            // 请阅读《服务条款》 start1 is 3 and the span covers 3 to 9.
            spannableString.setSpan(userAgreement,start1,start1 + 6,33);
            spannableString.setSpan(privacyPolicy,start2,start2 + 6,33);
            tvContent.setText(spannableString);
            // Without LinkMovementMethod the ClickableSpans get no taps; a highlight color of 0 is
            // a fully transparent ARGB int, so a tap leaves no colored background.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setHighlightColor(0);
        }

        // With isForce set, confirm is the only button shown.
        getVb().tvCancel.setVisibility(isForce ? View.GONE : View.VISIBLE);
        AppUtils.setOnClick(getVb().tvCancel, new AgreementButtonClick(this, 0));
        if (btnConfirmContent != null) {
            getVb().tvConfirm.setText(btnConfirmContent);
        }
        AppUtils.setOnClick(getVb().tvConfirm, new AgreementButtonClick(this, 1));


    }


}
