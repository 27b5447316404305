/*
 * Per-activity loading record: the dialog, whether it is displayed, and whether showing is
 * allowed.
 */
package com.cyrorio.pharmacist.base.ui;

import android.app.Dialog;

public final class LoadingDialogState {
    public boolean shouldShow;
    public boolean showing;
    public Dialog dialog;
}
