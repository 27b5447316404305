/*
 * Routes a click to the dialog's static cancel or confirm handler, passing the dialog and the
 * clicked view; one listener is made per button, each with its kind.
 */
package dialog;

import android.view.View;

import com.cyrorio.pharmacist.widget.CommonBottomDialog;

/**
 * The buttons of CommonBottomDialog: kind 0 the cancel button, any other kind the confirm button.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final CommonBottomDialog dialog;
    public final int kind;

    public DialogClickListener(CommonBottomDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                CommonBottomDialog.onCancelClicked(this.dialog, view);
                return;
            // Any kind other than 0 confirms, so an unexpected kind is treated as confirm.
            default:
                CommonBottomDialog.onConfirmClicked(this.dialog, view);
        }
    }
}
