/*
 * Robolectric tests of TestActivity, the environment switcher. Picking an entry stores its name in
 * env_prefs, and a simulated restart re-runs the application's onCreate, which must set
 * ApiConfig.env from that name and fall back to PROD for a name matching no EnvType. A third test
 * checks that the two shortcut buttons start the login and prescription list screens.
 */
package com.cyrorio.pharmacist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cyrorio.pharmacist.module.login.ui.LoginPasswordActivity;
import com.cyrorio.pharmacist.module.main.ui.TestActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.PrescriptionListActivity;

import env.EnvType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Issue 15: the environment screen (reached by nothing in the app, so started directly). */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentTest extends AppTestSupport {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("env_prefs", Context.MODE_PRIVATE);
    }

    /** The next start: the application's onCreate runs again over the same stored settings. */
    private static void restart() {
        // Cleared first so the assertions see what onCreate picks, not a value left from before.
        env.ApiConfig.env = null;
        // onCreate runs again on the same application object; other static state is left as it
        // was.
        AppApplication.instance.onCreate();
    }

    @Test
    public void switchStoresTheChosenEnvironmentForTheNextStart() {
        TestActivity screen = start(TestActivity.class);
        assertEquals("当前环境：PROD", text(screen, R.id.tvCurrentUrl));
        click(screen, R.id.button);
        // The latest dialog shown by any means; texts(screen) serves only as the failure message.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(screen).toString(), ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle))
                .getText().toString().equals("切换环境"));
        ListView list = dialog.getListView();
        // One entry per EnvType constant.
        assertEquals(EnvType.values().length, list.getAdapter().getCount());
        // Position 0 must be PROD, as the stored name checked below shows.
        list.performItemClick(null, 0, 0);
        idle(100);
        assertEquals("PROD", prefs().getString("key_current_env_name", null));
        assertEquals("已切换到 PROD，重启应用后生效", toast());
        restart();
        assertSame(EnvType.PROD, env.ApiConfig.env);
    }

    @Test
    public void aStoredNameThatIsNoEnvironmentStartsOnProd() {
        // commit writes at once, so restart reads the unknown name.
        prefs().edit().putString("key_current_env_name", "NO_SUCH_ENV").commit();
        restart();
        assertSame(EnvType.PROD, env.ApiConfig.env);
    }

    @Test
    public void shortcutButtonsOpenLoginAndPrescriptions() {
        TestActivity screen = start(TestActivity.class);
        screen.findViewById(R.id.tvLogin).performClick();
        // next takes the login intent first, so started below sees the prescription list's.
        next(screen, LoginPasswordActivity.class);
        screen.findViewById(R.id.tvPrescibe).performClick();
        started(screen, PrescriptionListActivity.class);
    }
}
