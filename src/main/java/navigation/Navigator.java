/*
 * Static helper that builds the intent for PrescriptionDetailActivity and starts it from the given
 * context.
 */
package navigation;

import android.content.Context;
import android.content.Intent;

import com.cyrorio.pharmacist.module.prescribe.ui.PrescriptionDetailActivity;

/**
 * Opens PrescriptionDetailActivity with the extras it reads: "id", "state" (the audit status),
 * "reason" (the reject remark) and "expirationTime" (seconds left to audit). mask is Kotlin's
 * default-argument mask: bit 16 leaves expirationTime out.
 */
public final class Navigator {
    private Navigator() {
    }

    public static void start(Context context, String id, long state, String reason, Long expirationTime, int mask) {
        Intent intent = new Intent(context, PrescriptionDetailActivity.class);
        intent.putExtra("id", id);
        // state is stored as a long extra, so it must be read back with getLongExtra.
        intent.putExtra("state", state);
        intent.putExtra("reason", reason);
        // mask 16 leaves the extra out even when a value is given. mask 0 with a null value also
        // leaves it out. In both cases the screen gets no expirationTime.
        if ((mask & 16) == 0 && expirationTime != null) {
            intent.putExtra("expirationTime", expirationTime.longValue());
        }
        context.startActivity(intent);
    }
}
