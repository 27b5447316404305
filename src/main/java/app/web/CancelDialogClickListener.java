/*
 * Dialog button listener whose click only makes sure the WebHelper singleton exists.
 */
package app.web;

import android.content.DialogInterface;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WebHelper.getInstance();
    }
}
