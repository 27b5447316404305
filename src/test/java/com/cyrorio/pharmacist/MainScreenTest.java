/*
 * Checks the main screen and its workbench tab against the test server: tab switching, the status
 * and waiting count, the receiving switch, polling, take-next, the CA prompt and the forced return
 * to login. Accounts log in through AppTestSupport.login. The tests change or read server state
 * through api and takeAndPass while the screen runs, so each assertion waits with await or within
 * for the app's asynchronous reload. The text 6, the initial waiting count, marks a loaded
 * workbench.
 */
package com.cyrorio.pharmacist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;

import com.cyrorio.pharmacist.module.login.ui.LoginSmsActivity;
import com.cyrorio.pharmacist.module.main.ui.MainActivity;
import com.cyrorio.pharmacist.module.main.ui.WelcomeActivity;
import com.cyrorio.pharmacist.module.prescribe.ui.PrescriptionDetailActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.CaActivity;
import com.tencent.mmkv.MMKV;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 8: the main screen and its workbench tab, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestSupport {
    /** Lets up to ms of app time pass until the condition holds; whether it holds. */
    private static boolean within(long ms, BooleanSupplier condition) {
        // Advances app time in 50 ms steps and checks again after the loop, so a condition met in
        // the last step still counts. It returns the result rather than failing, so the caller's
        // assertion can name the expectation.
        for (long t = 0; t < ms && !condition.getAsBoolean(); t += 50) {
            idle(50);
        }
        return condition.getAsBoolean();
    }

    private MainActivity workbench() {
        MainActivity main = start(MainActivity.class);
        await(() -> texts(main).contains("6"));
        return main;
    }

    @Test
    public void tabsOpenAtTheIndexAndSwitchOnClick() throws Exception {
        login(MOBILE);
        // Index 1 opens the mine tab first, so the home fragment has not been created yet.
        MainActivity main = start(MainActivity.class, new Intent().putExtra("index", 1));
        assertTrue(texts(main).toString(), texts(main).contains("我的处方"));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("HomeFragment"));

        click(main, R.id.linHome);
        await(() -> texts(main).contains("6"));
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("MineFragment");
        // Switching tabs hides the mine fragment and holds it at STARTED rather than destroying
        // it; the home fragment is treated the same way below.
        assertTrue(mine.isHidden());
        assertEquals(Lifecycle.State.STARTED, mine.getLifecycle().getCurrentState());
        assertFalse(texts(main).contains("我的处方"));

        click(main, R.id.linMine);
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        assertEquals(Lifecycle.State.STARTED, home.getLifecycle().getCurrentState());
        assertTrue(texts(main).contains("我的处方"));
        assertFalse(texts(main).contains("开始审方"));
    }

    @Test
    public void appStartShowsStatusAndWaitingCount() throws Exception {
        login(MOBILE);
        // With the privacy choice already stored, the welcome screen shows no dialog and goes
        // straight on to MainActivity within 1.5 s.
        MMKV.defaultMMKV().encode("privacy_agreed", true);
        WelcomeActivity welcome = start(WelcomeActivity.class);
        idle(1500);
        assertTrue(dialogs(welcome).isEmpty());
        MainActivity main = next(welcome, MainActivity.class);
        await(() -> texts(main).contains("6"));
        assertTrue(texts(main).toString(), texts(main).containsAll(List.of("王明", "康健大药房连锁有限公司", "已开启，可以开始审方了", "待审处方")));
        // The switch is on and take-next is enabled because this account is receiving and has
        // prescriptions waiting.
        assertTrue(((CompoundButton) main.findViewById(R.id.sb_text)).isChecked());
        assertTrue(main.findViewById(R.id.tvAdmission).isEnabled());
        assertFalse(texts(main).contains("暂无待审处方"));
    }

    @Test
    public void receivingSwitchIsStoredOnTheServer() throws Exception {
        String token = login(MOBILE);
        MainActivity main = workbench();
        // Each click writes auditFlag on the server, 0 when off and 1 when on, and the hint and
        // the start-audit label follow it.
        main.findViewById(R.id.sb_text).performClick();
        await(() -> texts(main).contains("关闭后，不再接收审方需求"));
        assertEquals(0, ((JSONObject) api(token, "GET", "app/pharmacist/info", null)).getInt("auditFlag"));
        assertFalse(texts(main).contains("开始审方"));

        main.findViewById(R.id.sb_text).performClick();
        await(() -> texts(main).contains("已开启，可以开始审方了"));
        assertEquals(1, ((JSONObject) api(token, "GET", "app/pharmacist/info", null)).getInt("auditFlag"));
        assertTrue(texts(main).contains("开始审方"));
    }

    @Test
    public void waitingCountIsPolledEveryTenSecondsAndReloadedOnEachShow() throws Exception {
        // A second account takes and passes prescriptions so the waiting count this screen shows
        // falls without any action on it.
        String other = login("13800000001");
        login(MOBILE);
        MainActivity main = workbench();
        idle(1000); // the first round (asked on showing the status) is answered
        takeAndPass(other);
        // 4 s after showing, the earlier poll has been answered but no new one has run, so the
        // count still shows 6; it drops to 5 only at the next 10-second poll.
        idle(3000);
        assertEquals("6", text(main, R.id.tvInComingNumber));
        assertTrue(within(8000, () -> "5".equals(text(main, R.id.tvInComingNumber))));

        // A pass made while the mine tab is showing is picked up as soon as home is shown again,
        // without waiting for the next poll.
        main.findViewById(R.id.linMine).performClick();
        takeAndPass(other);
        idle(100);
        main.findViewById(R.id.linHome).performClick();
        assertTrue(within(5000, () -> "4".equals(text(main, R.id.tvInComingNumber))));
    }

    @Test
    public void takeNextOpensItsDetail() throws Exception {
        String token = login(MOBILE);
        MainActivity main = workbench();
        main.findViewById(R.id.tvAdmission).performClick();
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent detail = started(main, PrescriptionDetailActivity.class);
        assertEquals("20240032", detail.getStringExtra("id"));
        assertTrue(detail.getLongExtra("expirationTime", 0) > 0);
        // Taking a prescription assigns it, so the server's waiting count falls from 6 to 5.
        assertEquals(5, api(token, "GET", "app/consultation/tobeAuditQuantity", null));
    }

    @Test
    public void nothingWaitingDimsTakeNext() throws Exception {
        String other = login("13800000001");
        login(MOBILE);
        // Six passes by the other account empty the queue of 6, so the workbench shows that
        // nothing is waiting.
        for (int i = 0; i < 6; i++) {
            takeAndPass(other);
        }
        MainActivity main = start(MainActivity.class);
        await(() -> texts(main).contains("暂无待审处方"));
        assertFalse(main.findViewById(R.id.tvAdmission).isEnabled());
        // Beyond being disabled, the take-next button is dimmed to 0.48 alpha.
        assertEquals(0.48f, main.findViewById(R.id.tvAdmission).getAlpha(), 0.001f);
        assertFalse(texts(main).contains("待审处方"));
    }

    @Test
    public void takeNextFailureReloadsTheCount() throws Exception {
        // Receiving but not certified: the server refuses to hand out a prescription, and nothing polls.
        String other = login("13800000001");
        String token = login("13800000002");
        // This account starts with receiving off, so the switch is turned on through the API
        // before the screen opens.
        api(token, "POST", "app/pharmacist/audit/switch", new JSONObject().put("auditFlag", "1"));
        MainActivity main = workbench();
        // The queue is emptied after the workbench showed 6, so the click meets a refusal and the
        // app then reloads the count to zero.
        for (int i = 0; i < 6; i++) {
            takeAndPass(other);
        }
        main.findViewById(R.id.tvAdmission).performClick();
        await(() -> texts(main).contains("暂无待审处方"));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.findViewById(R.id.tvAdmission).isEnabled());
    }

    @Test
    public void switchFailureAsksForTheStatusAgain() throws Exception {
        String token = login("13800000001");
        // The stand-in behind a proxy that refuses the switch and counts the status requests.
        AtomicInteger infos = new AtomicInteger();
        String target = server.baseUrl();
        serveInstead(ex -> {
            // Switch requests get a code 500 answer. Every other request goes on to the real
            // server with the same path and query and the Authorization header copied over;
            // substring(1) drops the URI's leading slash to join it to the base URL.
            if (ex.getRequestURI().getPath().endsWith("audit/switch")) {
                return "{\"code\":500,\"msg\":\"操作失败\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
            }
            infos.addAndGet(ex.getRequestURI().getPath().endsWith("pharmacist/info") ? 1 : 0);
            HttpURLConnection c = (HttpURLConnection) new URL(target + ex.getRequestURI().toString().substring(1)).openConnection();
            c.setRequestProperty("Authorization", ex.getRequestHeaders().getFirst("Authorization"));
            return c.getInputStream().readAllBytes();
        });
        MainActivity main = start(MainActivity.class);
        // This account starts with receiving off, so the hint for the off state shows first.
        await(() -> texts(main).contains("关闭后，不再接收审方需求"));
        int before = infos.get();
        main.findViewById(R.id.sb_text).performClick();
        // After the refused switch, the app asks for the status again, and the server's flag is
        // still 0.
        await(() -> infos.get() > before);
        assertEquals(0, ((JSONObject) api(token, "GET", "app/pharmacist/info", null)).getInt("auditFlag"));
    }

    @Test
    public void caPromptShowsOnceAndOpensCa() throws Exception {
        // An uncertified account, for which the workbench prompts for CA as soon as it loads.
        String token = login("13800000002");
        MainActivity main = start(MainActivity.class);
        await(() -> texts(main).contains("您尚未完成CA认证，认证后才能接收审方"));
        assertTrue(texts(main).contains("关闭后，不再接收审方需求"));
        // The prompt's button opens the CA screen and closes the prompt.
        clickInDialog(main, R.id.btn);
        started(main, CaActivity.class);
        assertTrue(dialogs(main).isEmpty());

        // Showing home again does not bring back the prompt, so it appears only once per screen.
        click(main, R.id.linMine);
        main.findViewById(R.id.linHome).performClick();
        idle(1000);
        assertTrue(dialogs(main).isEmpty());

        // Turning receiving on without certification is stored, and asks for CA again.
        main.findViewById(R.id.sb_text).performClick();
        // The prompt appears again after the switch, and the status still turns on.
        await(() -> !dialogs(main).isEmpty());
        await(() -> texts(main).contains("已开启，可以开始审方了"));
        assertEquals(1, ((JSONObject) api(token, "GET", "app/pharmacist/info", null)).getInt("auditFlag"));
    }

    @Test
    public void navFlowFalseSendsToSmsLogin() throws Exception {
        login(MOBILE);
        MainActivity main = workbench();
        // navFlow.emit is a suspend call, so it is launched in the activity's lifecycle scope;
        // from Java the coroutine block is a function of scope and continuation. Emitting false
        // opens SMS login and finishes MainActivity.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(main), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> main.viewModel.navFlow.emit(false, cont));
        idle(100);
        started(main, LoginSmsActivity.class);
        assertTrue(main.isFinishing());
    }
}
