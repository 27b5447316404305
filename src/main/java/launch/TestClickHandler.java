/*
 * Click function for TestActivity that starts one of two activities. The choice depends only on
 * the kind fixed at construction, and the clicked view is not read.
 */
package launch;

import android.content.Intent;

import com.cyrorio.pharmacist.module.login.ui.LoginPasswordActivity;
import com.cyrorio.pharmacist.module.main.ui.TestActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.PrescriptionListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shortcut buttons of TestActivity: kind 0 (tvLogin) opens the login screen, any other kind
 * (tvPrescibe) the prescription list.
 */
public final class TestClickHandler implements Function1 {
    public final TestActivity activity;
    public final int kind;

    public TestClickHandler(TestActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        // Only 0 is matched. Every other value, negatives included, falls to default and opens
        // PrescriptionListActivity.
        switch (this.kind) {
            case 0:
                // The activity itself serves as the Context, so the new screen starts in its task
                // with no extra intent flags.
                activity.startActivity(new Intent(activity, LoginPasswordActivity.class));
                break;
            default:
                activity.startActivity(new Intent(activity, PrescriptionListActivity.class));
                break;
        }
        return Unit.INSTANCE;
    }
}
