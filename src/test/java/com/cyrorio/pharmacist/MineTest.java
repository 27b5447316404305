/*
 * Checks the mine tab of MainActivity: its header, its three counters against the server's
 * summary, and the CA row. mine() waits for the workbench count before it switches tabs, so the
 * tab opens on a fully loaded main screen.
 */
package com.cyrorio.pharmacist;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.cyrorio.pharmacist.module.main.ui.MainActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.CaActivity;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 9: the "mine" tab, reached from the app's main screen. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTestSupport {
    private MainActivity mine() {
        MainActivity main = start(MainActivity.class);
        await(() -> texts(main).contains("6"));
        click(main, R.id.linMine);
        return main;
    }

    /** What the server stand-in counts for the account: today, this month, all. */
    private List<String> summary(String token) throws Exception {
        // Lists the counts in the same order as counters(), so the two lists compare directly.
        JSONObject s = (JSONObject) api(token, "GET", "app/consultation/home/summary", null);
        return List.of(s.getString("todayCnt"), s.getString("monthCnt"), s.getString("totalCnt"));
    }

    private static List<String> counters(Activity main) {
        return List.of(text(main, R.id.tvTodayNum), text(main, R.id.tvMonthNum), text(main, R.id.tvAllNum));
    }

    @Test
    public void headerShowsNameAndCompany() throws Exception {
        login(MOBILE);
        MainActivity main = mine();
        View header = main.getSupportFragmentManager().findFragmentByTag("MineFragment").requireView();
        assertEquals("王明", ((TextView) header.findViewById(R.id.tvName)).getText().toString());
        assertEquals("康健大药房连锁有限公司", ((TextView) header.findViewById(R.id.tv_work_company)).getText().toString());
    }

    @Test
    public void countersShowTheServersSummaryAgainOnEachShow() throws Exception {
        String token = login(MOBILE);
        MainActivity main = mine();
        List<String> before = summary(token);
        await(() -> counters(main).equals(before));

        // Passing one prescription changes the server's summary; leaving the tab and coming back
        // makes the tab load the counts again.
        takeAndPass(token);
        click(main, R.id.linHome);
        main.findViewById(R.id.linMine).performClick();
        List<String> after = summary(token);
        await(() -> counters(main).equals(after));
        // After one pass, this account's total is 24.
        assertEquals("24", after.get(2));
    }

    /** (The other rows are taken on the way in PrescriptionListTest and SettingsTest.) */
    @Test
    public void caRowOpensCa() throws Exception {
        login(MOBILE);
        MainActivity main = mine();
        main.findViewById(R.id.relCa).performClick();
        started(main, CaActivity.class);
    }
}
