/*
 * One-argument callback with two behaviours chosen by kind. Kind 0 requires a non-null Throwable
 * and shows the network-error toast; it serves as the error handler for the wait-count response.
 * Any other kind only requires a non-null TextView and does nothing more.
 */
package app.audit;

import android.widget.TextView;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.cyrorio.pharmacist.R;

import kotlin.Unit;

import res.ResourceUtils;

import common.ErrorLog;

public final class ErrorOrClickHandler implements Function1 {

    public final int kind;

    public ErrorOrClickHandler(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                ErrorLog.showToast(ResourceUtils.getString(R.string.tool_state_net_error_msg));
                break;
            default:
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                break;
        }
        return Unit.INSTANCE;
    }
}
