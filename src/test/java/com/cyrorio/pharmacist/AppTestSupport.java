/*
 * Base for the Robolectric tests: each test gets its own PharmacistServer, and the PROD
 * environment's base URL is set to it. Teardown lets the test's requests finish before the server
 * stops. Waiting alternates main-looper passes with polling the dispatcher of the app's shared
 * OkHttp client until no call is running or queued. Helpers start screens, click and read views,
 * and collect visible texts and dialogs. Others make direct JSON calls to the server, including a
 * login that stores the token where the app reads it.
 */
package com.cyrorio.pharmacist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.network.ClientHolder;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import env.EnvType;
import stubserver.PharmacistServer;

/**
 * What the app's tests share: the server stand-in on 127.0.0.1 with the app's base-URL setting pointed at it, a
 * main-looper pump for waiting on real network calls, clicks, reading what a screen shows, calls to the stand-in.
 */
public abstract class AppTestSupport {
    public static final String MOBILE = "13800000000";
    /**
     * login sends this password whatever mobile it is given, so every account it opens must share
     * it.
     */
    public static final String PASSWORD = "Pharm1234";

    protected PharmacistServer server;
    /**
     * Set only by serveInstead; otherwise null, which stopServer checks.
     */
    private HttpServer other;

    @Before
    public void startServer() {
        server = PharmacistServer.start(0);
        // The PROD enum constant's field is changed for the whole JVM, so each test rewrites it
        // before the app sends anything.
        EnvType.PROD.baseUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        pump(0); // the test's own requests end (and are handled) within it, not in the next test
        server.stop();
        if (other != null) {
            other.stop(0);
        }
    }

    /**
     * An IOException thrown here leaves the handler before any response headers are sent.
     */
    protected interface Answer {
        byte[] to(HttpExchange request) throws IOException;
    }

    /** Points the app at a server of the test's own on 127.0.0.1 instead of the stand-in, answering 200 with a body. */
    protected void serveInstead(Answer answer) throws IOException {
        // Port 0 binds a free port chosen by the system; backlog 0 means the system default.
        other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        other.createContext("/", ex -> {
            byte[] out = answer.to(ex);
            // The length is fixed to the body size; an empty answer gives length 0, which
            // HttpExchange treats as a chunked body of any length.
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        other.start();
        // Built from the port actually bound. From here on the app's requests skip
        // PharmacistServer, while call and api still go to server.baseUrl().
        EnvType.PROD.baseUrl = "http://127.0.0.1:" + other.getAddress().getPort() + "/";
    }

    /** Runs the main looper, its clock moving on, until the condition holds (network calls run on their own threads). */
    public static void await(BooleanSupplier condition) {
        // The 20-second wall-clock limit is checked only between pumps, and each pump has its own
        // 20-second limit, so a stuck wait can take about 40 seconds.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each failed check moves the app clock 50 ms: three failed checks before success
            // advance it 150 ms.
            pump(50);
        }
    }

    /** Lets ms of the app's (main-looper) time pass. */
    public static void idle(long ms) {
        // Rounds up to whole 50 ms steps: idle(120) pumps at t = 0, 50 and 100, 150 ms in all, and
        // idle(0) does nothing.
        for (long t = 0; t < ms; t += 50) {
            pump(50);
        }
    }

    /**
     * Runs what is due on the main looper until the app has no request in flight, then lets ms of app time pass:
     * requests take no app time, so a slow or cold machine sees the same clock.
     */
    private static void pump(long ms) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // Counting both before and after the idle pass means a request started by the pass
            // itself keeps the loop going.
            int before = requestsInFlight();
            shadowOf(Looper.getMainLooper()).idle();
            // && binds tighter than ||. The loop ends when no request was in flight on either side
            // of the pass, or when 20 seconds have gone, the latter without any error.
            if (before == 0 && requestsInFlight() == 0 || System.currentTimeMillis() > end) {
                break;
            }
            // A short real-time pause lets the background calls progress before the next pass.
            sleep(5);
        }
        // Only now does the looper clock move, running whatever falls due within ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        sleep(5);
    }

    private static int requestsInFlight() {
        // Only calls on this plain client's dispatcher are counted; requests made through any
        // other client are not seen.
        Dispatcher calls = ((OkHttpClient) ((ClientHolder) ClientHolder.sharedClient.getValue()).plainClient.getValue()).dispatcher();
        // A queued call that has not started yet still counts as in flight.
        return calls.runningCallsCount() + calls.queuedCallsCount();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching cleared; the wait itself goes on.
            Thread.currentThread().interrupt();
        }
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setClass changes the given Intent itself; setup brings the activity through create,
        // start and resume.
        T activity = Robolectric.buildActivity(type, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), type))
                .setup().get();
        idle(100);
        return activity;
    }

    /** The screen `from` asked for, which must be of the given type. */
    public static Intent started(Activity from, Class<?> type) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // taken only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        // Compares class names exactly, so a subclass of type fails.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the screen that `from` asked for, which must be of the given type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return start(type, started(from, type));
    }

    /** Clicks the view with the id and lets 100 ms pass. */
    public static void click(Activity activity, int id) {
        // A missing id gives a null view and a NullPointerException.
        activity.findViewById(id).performClick();
        idle(100);
    }

    /** Clicks the view with the id in the (first) dialog the screen shows. */
    public static void clickInDialog(Activity activity, int id) {
        // With no showing dialog, get(0) throws IndexOutOfBoundsException; several dialogs are
        // taken in fragment-manager order.
        dialogs(activity).get(0).findViewById(id).performClick();
        idle(100);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String token() {
        return MMKV.defaultMMKV().decodeString("user_token", null);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts a user sees: the screen's, then those of each dialog it shows. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        for (Dialog dialog : dialogs(activity)) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    public static List<Dialog> dialogs(Activity activity) {
        List<Dialog> out = new ArrayList<>();
        // Only DialogFragments of the support fragment manager count, and only its own fragments,
        // not child ones; a dialog shown without a fragment is not found.
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()) {
                    out.add(((DialogFragment) f).getDialog());
                }
            }
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        // isShown is false when this view or any ancestor is hidden or detached, so a hidden
        // subtree is skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their labels and typed text are included;
        // empty texts are not.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** One JSON call to the server stand-in's API as another client would make it (token may be null): the answer. */
    public JSONObject call(String token, String method, String route, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "pharmacist-api/" + route).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // For an HTTP status of 400 or more, getInputStream throws IOException, so only successful
        // HTTP answers reach the JSON parse.
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** A call that must succeed: the answer's data. */
    public Object api(String token, String method, String route, JSONObject body) throws Exception {
        JSONObject answer = call(token, method, route, body);
        // code is a field of the JSON body, not the HTTP status; the whole answer becomes the
        // failure message.
        assertEquals(answer.toString(), 200, answer.getInt("code"));
        // data may be an object or any other JSON value; callers cast it.
        return answer.get("data");
    }

    /** Logs in on the server stand-in as the app would and keeps the token where the app reads it. */
    public String login(String mobile) throws Exception {
        String token = ((JSONObject) api(null, "POST", "app/login", new JSONObject().put("mobile", mobile)
                .put("password", PASSWORD).put("deviceType", "app"))).getString("token");
        MMKV.defaultMMKV().encode("user_token", token);
        return token;
    }

    /** The (certified) pharmacist of token turns receiving on, takes the next waiting consultation and passes it. */
    public void takeAndPass(String token) throws Exception {
        api(token, "POST", "app/pharmacist/audit/switch", new JSONObject().put("auditFlag", "1"));
        // data must be a JSON object; its consultationId is sent back unchanged.
        Object id = ((JSONObject) api(token, "GET", "app/consultation/audit", null)).get("consultationId");
        api(token, "POST", "app/consultation/pass", new JSONObject().put("consultationId", id));
    }
}
