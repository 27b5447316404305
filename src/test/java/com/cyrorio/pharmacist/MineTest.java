package com.cyrorio.pharmacist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.cyrorio.pharmacist.module.main.ui.MainActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.CaActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.PrescriptionListActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.ProtocolListActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.SetActivity;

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
        main.findViewById(R.id.linMine).performClick();
        idle(100);
        return main;
    }

    /** What the server stand-in counts for the account: today, this month, all. */
    private static List<String> summary(String token) throws Exception {
        JSONObject s = (JSONObject) MainScreenTest.api(token, "GET", "app/consultation/home/summary", null);
        return List.of(s.getString("todayCnt"), s.getString("monthCnt"), s.getString("totalCnt"));
    }

    private static List<String> counters(Activity main) {
        return List.of(((TextView) main.findViewById(R.id.tvTodayNum)).getText().toString(),
                ((TextView) main.findViewById(R.id.tvMonthNum)).getText().toString(),
                ((TextView) main.findViewById(R.id.tvAllNum)).getText().toString());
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

        MainScreenTest.takeAndPass(token);
        main.findViewById(R.id.linHome).performClick();
        idle(100);
        main.findViewById(R.id.linMine).performClick();
        List<String> after = summary(token);
        await(() -> counters(main).equals(after));
        assertEquals("24", after.get(2));
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        login(MOBILE);
        MainActivity main = mine();
        int[] rows = {R.id.relPrescription, R.id.relSet, R.id.relCa, R.id.relProtocol};
        Class<?>[] screens = {PrescriptionListActivity.class, SetActivity.class, CaActivity.class, ProtocolListActivity.class};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
