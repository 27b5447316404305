/*
 * Checks the push side of start-up through the log: a delivered push message reaches the
 * application's listener, each PushRegistrationCallback mode logs its success or error under its
 * own tag, and the crash reporter logs its setup when the app starts. Log lines are read back by
 * tag through Robolectric's ShadowLog.
 */
package com.cyrorio.pharmacist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.audit.PushRegistrationCallback;

import com.tencent.qcloud.tim.push.TIMPushManager;
import com.tencent.qcloud.tim.push.TIMPushMessage;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Issue 15: push messages and registration callbacks, crash report at start. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppTestSupport {

    /**
     * Messages logged under the tag so far in this test, in order.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void aPushReachesTheAppsListener() throws Exception {
        // The push manager is process-wide; drop the listeners of earlier tests' apps, then start this app again.
        Field manager = TIMPushManager.class.getDeclaredField("instance");
        manager.setAccessible(true);
        manager.set(null, null);
        AppApplication.instance.onCreate();
        TIMPushManager.getInstance().deliver(new TIMPushMessage("m1", "新处方", "您有新的待审处方", "{\"id\":7}"));
        idle(100);
        // Exactly one line is expected, which holds only if a single listener is registered on the
        // fresh manager.
        assertEquals(logs("devlog").toString(), List.of("onRecvPushMessage: m1,新处方,您有新的待审处方,{\"id\":7}"),
                logs("devlog"));
    }

    @Test
    public void registrationCallbacksLogAndRegisteringFetchesTheId() {
        // With 2, success logs under devlog1 and then asks for the registration id, whose answer
        // arrives during the idle as 32 lowercase hex digits.
        new PushRegistrationCallback(2).onSuccess(null);
        idle(100);
        assertTrue(logs("devlog1").contains("registerPush onSuccess: null"));
        assertTrue(logs("devlog1").toString(), logs("devlog1").stream()
                .anyMatch(m -> m.matches("getRegistrationID onSuccess: [0-9a-f]{32}")));

        // Mode 0 logs under devlog, modes 1 and 2 under devlog1; errors join the code, message and
        // extra value with commas, null included.
        new PushRegistrationCallback(0).onSuccess("id1");
        new PushRegistrationCallback(0).onError(6001, "bad id", null);
        new PushRegistrationCallback(1).onError(6002, "not registered", "x");
        new PushRegistrationCallback(2).onError(6003, "no network", null);
        assertTrue(logs("devlog").contains("setRegistrationID: successid1"));
        assertTrue(logs("devlog").contains("setRegistrationID: error errcode = 6001 errMsg = bad id"));
        assertTrue(logs("devlog1").contains("getRegistrationID onError: 6002,not registered,x"));
        assertTrue(logs("devlog1").contains("registerPush onError: 6003,no network,null"));
    }

    @Test
    public void crashReportStartsWithTheApp() {
        assertTrue(logs("CrashReport").toString(), logs("CrashReport").stream()
                .anyMatch(m -> m.contains("YOUR_BUGLY_APP_ID")));
    }
}
