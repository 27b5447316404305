/*
 * Shows an update prompt with an optional title, body text and cancel and confirm buttons, set up
 * through the setters before setupViewActions reads them. setupViewActions fills the views from
 * those fields and wires both buttons through UpdateButtonClick, while onStart reads isForce to
 * decide whether back presses and outside taps may close it. Cancel only dismisses, after which
 * onDismiss(DialogInterface) runs the onDismiss callback; confirm only runs btnClick.
 */
package com.cyrorio.pharmacist.widget.switchbutton;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeTextView;
import com.cyrorio.pharmacist.R;
import com.cyrorio.pharmacist.base.ui.BaseDialogFragment;

import databinding.DialogUpdateBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lombok.Getter;
import lombok.Setter;
import utils.AppUtils;

public final class UpdateDialog extends BaseDialogFragment<DialogUpdateBinding> {

    @Setter
    @Getter
    private String title;

    @Setter
    @Getter
    private String content;

    /**
     * Hides the cancel button and, from onStart, turns off cancelation, so a forced dialog has no
     * built-in way to close.
     */
    @Setter
    @Getter
    private boolean isForce;//是否强制更新，强制更新下无法disMiss

    @Setter
    @Getter
    private String btnConfirmContent;//确认按钮文字

    @Setter
    @Getter
    private Function0 btnClick;//确认按钮点击事件

    @Setter
    @Getter
    private Function0 onDismiss;//消失回调

    /**
     * Cancel path: close; onDismiss(DialogInterface) then notifies the caller, once.
     */
    public static Unit dismissWithCallback(UpdateDialog dialog, ShapeTextView it) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Does not dismiss the dialog itself.
     */
    public static Unit invokeBtnClick(UpdateDialog dialog, ShapeTextView it) {
        Function0 btnClick = dialog.btnClick;
        if (btnClick != null) {
            btnClick.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read on each start, so isForce must be set before the dialog starts to take effect here.
        setCancelable(!isForce);//非强制更新下可点击其他位置关闭dialog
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
    public DialogUpdateBinding inflateViewBinding(@NonNull LayoutInflater inflater) {
        // Five required views are looked up in order: linBg, tvCancel, tvConfirm, tvContent and
        // tvTitle. id keeps the last one tried, so the exception names the first that is missing.
        View view = inflater.inflate(R.layout.dialog_update, null, false);
        int id = R.id.linBg;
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
                        id = R.id.tvTitle;
                        AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (tvTitle != null) {
                            return new DialogUpdateBinding((LinearLayout) view, tvCancel, tvConfirm, tvContent, tvTitle);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setupViewActions() {
        // Null hides the title view; any non-null title, even an empty one, shows it.
        if (title != null) {
            getVb().tvTitle.setText(title);
            getVb().tvTitle.setVisibility(View.VISIBLE);
        } else {
            getVb().tvTitle.setVisibility(View.GONE);
        }

        // With a null content, the layout's own text is kept.
        if (content != null) {
            getVb().tvContent.setText(content == null ? "" : content);
        }

        getVb().tvCancel.setVisibility(isForce ? View.GONE : View.VISIBLE);
        AppUtils.setOnClick(getVb().tvCancel, new UpdateButtonClick(this, 0));
        if (btnConfirmContent != null) {
            getVb().tvConfirm.setText(btnConfirmContent);
        }
        AppUtils.setOnClick(getVb().tvConfirm, new UpdateButtonClick(this, 1));
    }


}
