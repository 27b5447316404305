// Stand-in for the app's HTTP server (the real pharmacist-api server can't be had), for runs and tests.
// It serves every endpoint of app.network.PharmacistApi under /pharmacist-api/ plus the pages the app's
// WebViews open, on 127.0.0.1 only, from in-memory state seeded from the resource /pharmacist-seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PharmacistServer {
    private static final String API = "/pharmacist-api/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final StubState state;
    private final String baseUrl;

    private PharmacistServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        state = new StubState(loadSeed(), baseUrl);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts a server with fresh state from the seed; port 0 picks a free port. */
    public static PharmacistServer start(int port) {
        try {
            PharmacistServer s = new PharmacistServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        PharmacistServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("[stub-server] listening on " + s.baseUrl() + " (API under " + s.baseUrl() + "pharmacist-api/)");
        new CountDownLatch(1).await();
    }

    /** "http://127.0.0.1:&lt;port&gt;/" */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code issued to this mobile by captchaSms, or null. */
    public String lastCode(String mobile) {
        return state.lastCode(mobile);
    }

    /** Replaces the version every channel reports; downloadUrl is relative to baseUrl(). */
    public void setVersion(String appVersion, int appVersionCode, String updateContents, boolean forced, String downloadUrl) {
        state.setVersion(appVersion, appVersionCode, updateContents, forced, downloadUrl);
    }

    /** pharmacistAuditStatus of a consultation (0 pending, 1 passed, 2 rejected), or null if unknown. */
    public Integer consultationStatus(long consultationId) {
        return state.status(consultationId);
    }

    private static JsonObject loadSeed() {
        try (InputStream in = PharmacistServer.class.getResourceAsStream("/pharmacist-seed.json")) {
            if (in == null) {
                throw new IllegalStateException("classpath resource /pharmacist-seed.json not found");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- dispatch -----------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(API)) {
                api(ex, path.substring(API.length()));
            } else {
                pages(ex, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, envelope(500, "服务器内部错误: " + e, null));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String route) throws IOException {
        JsonObject answer;
        try {
            Object data = call(ex, route);
            if (data instanceof StubState.Page) {
                // A page answers with its rows and total beside the envelope; data stays empty.
                answer = envelope(200, "查询成功", null);
                answer.addProperty("total", ((StubState.Page) data).total);
                answer.add("rows", ((StubState.Page) data).rows);
            } else {
                answer = envelope(200, "操作成功", data);
            }
        } catch (StubState.Failure f) {
            sendJson(ex, f.code == 404 ? 404 : 200, envelope(f.code, f.getMessage(), null));
            return;
        }
        sendJson(ex, 200, answer);
    }

    private Object call(HttpExchange ex, String route) throws IOException {
        switch (route) {
            case "app/login":
                return state.login(body(ex));
            case "app/smsLogin":
                return state.smsLogin(body(ex));
            case "captchaSms":
                return state.captchaSms(body(ex));
            case "app/forgetPwd":
                return state.forgetPwd(body(ex));
            default:
                break;
        }
        if (route.startsWith("app/channelVersion/info/")) {
            // Asked before login (launch screen), so no token is needed.
            return state.version(Long.parseLong(route.substring("app/channelVersion/info/".length())));
        }
        StubState.Account a = state.account(bearer(ex));
        if (a == null) {
            throw new StubState.Failure(401, "登录已失效，请重新登录");
        }
        switch (route) {
            case "app/pharmacist/info":
                return state.info(a);
            case "app/pharmacist/audit/switch":
                return state.auditSwitch(a, body(ex));
            case "app/consultation/tobeAuditQuantity":
                return state.toBeAuditQuantity();
            case "app/consultation/audit":
                return state.audit(a);
            case "app/consultation/pass":
                return state.pass(a, body(ex));
            case "app/consultation/reject":
                return state.reject(a, body(ex));
            case "app/consultation/page":
                // pageNum is 0-based; auditStatus only for one status.
                Map<String, String> q = query(ex);
                String status = q.get("auditStatus");
                return state.page(a, Integer.parseInt(q.get("pageNum")), Integer.parseInt(q.get("pageSize")),
                        status == null ? null : Integer.valueOf(status));
            case "app/consultation/page/summary":
                return state.pageSummary(a);
            case "app/consultation/home/summary":
                return state.homeSummary(a);
            case "app/ca/detail":
                return state.caDetail(a);
            case "app/ca/authentication/done":
                return state.caRealName(a);
            case "app/ca/seal/authorization":
                return state.caSealAuthorization(a);
            case "app/ca/ext/sign/auto":
                return state.caAutoSign(a);
            case "app/ca/parttime/agreement":
                return state.caPartTimeAgreement(a);
            case "app/ca/sign/seal/upload":
                return state.uploadSeal(a, multipartFile(ex));
            case "app/changePwd":
                return state.changePwd(a, body(ex));
            case "app/changePhone":
                return state.changePhone(a, body(ex));
            default:
                throw new StubState.Failure(404, "接口不存在: " + route);
        }
    }

    // ---- pages --------------------------------------------------------------------------------

    private void pages(HttpExchange ex, String path) throws IOException {
        Map<String, String> q = query(ex);
        if (path.equals("/")) {
            html(ex, prescriptionPage(q));
        } else if (path.startsWith("/pages/ca/")) {
            StubState.Account a = state.accountById(Long.parseLong(q.getOrDefault("pharmacistId", "0")));
            html(ex, a == null ? null : StubPages.caStep(path.substring("/pages/ca/".length()), a));
        } else {
            html(ex, null);
        }
    }

    /** The H5 prescription page: ?token=Base64url(token)&consultationId=..., as the detail screen builds it. */
    private String prescriptionPage(Map<String, String> q) {
        String token = new String(Base64.getUrlDecoder().decode(q.getOrDefault("token", "")), StandardCharsets.UTF_8);
        try {
            return StubPages.prescription(state.consultationFor(token, Long.parseLong(q.get("consultationId"))));
        } catch (StubState.Failure f) {
            return StubPages.page("处方详情", "<p>" + StubPages.esc(f.getMessage()) + "</p>");
        }
    }

    // ---- request helpers ----------------------------------------------------------------------

    private static String bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        return h != null && h.startsWith("Bearer ") ? h.substring(7) : null;
    }

    /** The JSON object body (the app sends application/json). */
    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> m = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** The bytes of the multipart/form-data part named "file" (the signature image). */
    private static byte[] multipartFile(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            throw new StubState.Failure(400, "请使用 multipart/form-data 上传");
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        // ISO-8859-1 keeps one char per byte, so indexes in the text are indexes in the body.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int part = text.indexOf("name=\"file\"");
        int start = part < 0 ? -1 : text.indexOf("\r\n\r\n", part);
        int end = start < 0 ? -1 : text.indexOf("\r\n--" + type.substring(at + "boundary=".length()), start);
        if (end < 0) {
            throw new StubState.Failure(500, "请上传签名图片");
        }
        return Arrays.copyOfRange(body, start + 4, end);
    }

    // ---- response helpers ---------------------------------------------------------------------

    private static JsonObject envelope(int code, String msg, Object data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        r.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        return r;
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void html(HttpExchange ex, String html) throws IOException {
        if (html == null) {
            send(ex, 404, "text/html; charset=utf-8", StubPages.page("页面不存在", "<p>404</p>").getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
