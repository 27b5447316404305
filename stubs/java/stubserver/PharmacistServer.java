// Stand-in for the app's HTTP server (the real pharmacist-api server can't be had), for runs and tests.
// It serves every endpoint of app.network.PharmacistApi under /pharmacist-api/ plus the pages the app's
// WebViews open, on 127.0.0.1 only, from in-memory state seeded from the resource /pharmacist-seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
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
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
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
    private final SecureRandom random = new SecureRandom();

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

    public int port() {
        return server.getAddress().getPort();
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

    /** Replaces the version every channel reports; a relative downloadUrl is taken against baseUrl(). */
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
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        Object data;
        try {
            switch (route) {
                case "app/login":
                    data = state.login(body(ex, method, "POST"));
                    break;
                case "app/smsLogin":
                    data = state.smsLogin(body(ex, method, "POST"));
                    break;
                case "captchaSms":
                    data = state.captchaSms(body(ex, method, "POST"));
                    break;
                case "app/forgetPwd":
                    data = state.forgetPwd(body(ex, method, "PUT"));
                    break;
                default:
                    if (route.startsWith("app/channelVersion/info/")) {
                        // Asked before login (launch screen), so no token is needed.
                        expect(method, "GET");
                        long channel;
                        try {
                            channel = Long.parseLong(route.substring("app/channelVersion/info/".length()));
                        } catch (NumberFormatException e) {
                            throw new StubState.Failure(500, "appChannel 参数错误");
                        }
                        data = state.version(channel);
                    } else {
                        StubState.Account a = state.account(bearer(ex));
                        if (a == null) {
                            if (!known(route)) {
                                throw new StubState.Failure(404, "接口不存在: " + route);
                            }
                            throw new StubState.Failure(401, "登录已失效，请重新登录");
                        }
                        if (route.equals("app/consultation/page")) {
                            expect(method, "GET");
                            sendJson(ex, 200, page(a, query(ex)));
                            return;
                        }
                        data = authed(ex, method, route, a);
                    }
            }
        } catch (StubState.Failure f) {
            sendJson(ex, f.code == 404 || f.code == 405 ? f.code : 200, envelope(f.code, f.getMessage(), null));
            return;
        }
        sendJson(ex, 200, envelope(200, "操作成功", data));
    }

    private static boolean known(String route) {
        switch (route) {
            case "app/pharmacist/info":
            case "app/pharmacist/audit/switch":
            case "app/consultation/tobeAuditQuantity":
            case "app/consultation/audit":
            case "app/consultation/pass":
            case "app/consultation/reject":
            case "app/consultation/page":
            case "app/consultation/page/summary":
            case "app/consultation/home/summary":
            case "app/ca/detail":
            case "app/ca/authentication/done":
            case "app/ca/seal/authorization":
            case "app/ca/ext/sign/auto":
            case "app/ca/parttime/agreement":
            case "app/ca/sign/seal/upload":
            case "app/changePwd":
            case "app/changePhone":
                return true;
            default:
                return false;
        }
    }

    private Object authed(HttpExchange ex, String method, String route, StubState.Account a) throws IOException {
        switch (route) {
            case "app/pharmacist/info":
                expect(method, "GET");
                return state.info(a);
            case "app/pharmacist/audit/switch":
                return state.auditSwitch(a, body(ex, method, "POST"));
            case "app/consultation/tobeAuditQuantity":
                expect(method, "GET");
                return state.toBeAuditQuantity();
            case "app/consultation/audit":
                expect(method, "GET");
                return state.audit(a);
            case "app/consultation/pass":
                return state.pass(a, body(ex, method, "POST"));
            case "app/consultation/reject":
                return state.reject(a, body(ex, method, "POST"));
            case "app/consultation/page/summary":
                expect(method, "GET");
                return state.pageSummary(a);
            case "app/consultation/home/summary":
                expect(method, "GET");
                return state.homeSummary(a);
            case "app/ca/detail":
                expect(method, "GET");
                return state.caDetail(a);
            case "app/ca/authentication/done":
                expect(method, "POST");
                return state.caRealName(a);
            case "app/ca/seal/authorization":
                expect(method, "POST");
                return state.caSealAuthorization(a);
            case "app/ca/ext/sign/auto":
                expect(method, "POST");
                return state.caAutoSign(a);
            case "app/ca/parttime/agreement":
                expect(method, "POST");
                return state.caPartTimeAgreement(a);
            case "app/ca/sign/seal/upload":
                expect(method, "POST");
                return state.uploadSeal(a, multipartFile(ex));
            case "app/changePwd":
                return state.changePwd(a, body(ex, method, "PUT"));
            case "app/changePhone":
                return state.changePhone(a, body(ex, method, "PUT"));
            default:
                throw new StubState.Failure(404, "接口不存在: " + route);
        }
    }

    /** GET app/consultation/page: pageNum is 0-based, pageSize defaults to 10, auditStatus optional. */
    private JsonObject page(StubState.Account a, Map<String, String> q) {
        int pageNum = intParam(q, "pageNum", 0);
        int pageSize = intParam(q, "pageSize", 10);
        if (pageSize < 1) {
            throw new StubState.Failure(500, "pageSize 参数错误");
        }
        Integer auditStatus = q.containsKey("auditStatus") && !q.get("auditStatus").isEmpty() ? intParam(q, "auditStatus", 0) : null;
        StubState.Page p = state.page(a, pageNum, pageSize, auditStatus);
        JsonObject r = new JsonObject();
        r.addProperty("code", 200);
        r.addProperty("msg", "查询成功");
        r.add("data", JsonNull.INSTANCE);
        r.addProperty("total", p.total);
        r.add("rows", StubState.array(p.rows));
        return r;
    }

    private static int intParam(Map<String, String> q, String key, int dflt) {
        String v = q.get(key);
        if (v == null || v.isEmpty()) {
            return dflt;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new StubState.Failure(500, key + " 参数错误");
        }
    }

    // ---- pages --------------------------------------------------------------------------------

    private void pages(HttpExchange ex, String path) throws IOException {
        Map<String, String> q = query(ex);
        if (path.equals("/agreement")) {
            html(ex, StubPages.agreement(q.get("kind")));
        } else if (path.equals("/html/TJCaptcha.html")) {
            html(ex, StubPages.captcha(randomToken("tr0"), randomToken("@")));
        } else if (path.equals("/")) {
            html(ex, prescriptionPage(q));
        } else if (path.startsWith("/pages/ca/")) {
            StubState.Account a = null;
            try {
                a = state.accountById(Long.parseLong(q.getOrDefault("pharmacistId", "")));
            } catch (NumberFormatException ignored) {
                // no such pharmacist
            }
            html(ex, a == null ? null : StubPages.caStep(path.substring("/pages/ca/".length()), a));
        } else if (path.startsWith("/files/prescription/") && path.endsWith(".pdf")) {
            String no = path.substring("/files/prescription/".length(), path.length() - 4);
            JsonObject vo = state.voByPrescriptionNo(no);
            if (vo == null) {
                html(ex, null);
            } else {
                send(ex, 200, "application/pdf", StubPages.prescriptionPdf(vo));
            }
        } else {
            html(ex, null);
        }
    }

    /** The H5 prescription page: ?token=Base64url(token)&consultationId=..., as the detail screen builds it. */
    private String prescriptionPage(Map<String, String> q) {
        String token = null;
        try {
            token = new String(Base64.getUrlDecoder().decode(q.getOrDefault("token", "")), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException ignored) {
            // not Base64: no token
        }
        long id;
        try {
            id = Long.parseLong(q.getOrDefault("consultationId", ""));
        } catch (NumberFormatException e) {
            return StubPages.page("处方详情", "<p>缺少处方编号</p>");
        }
        try {
            return StubPages.prescription(state.consultationFor(token, id));
        } catch (StubState.Failure f) {
            return StubPages.page("处方详情", "<p>" + StubPages.esc(f.getMessage()) + "</p>");
        }
    }

    private String randomToken(String prefix) {
        byte[] b = new byte[12];
        random.nextBytes(b);
        return prefix + Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    // ---- request helpers ----------------------------------------------------------------------

    private static void expect(String method, String wanted) {
        if (!method.equals(wanted)) {
            throw new StubState.Failure(405, "请求方法不支持: " + method);
        }
    }

    private static String bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null) {
            return null;
        }
        h = h.trim();
        return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : null;
    }

    /** A JSON object body (a form-encoded body is read into the same shape). */
    private static JsonObject body(HttpExchange ex, String method, String wanted) throws IOException {
        expect(method, wanted);
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
            JsonObject o = new JsonObject();
            decodeForm(text).forEach(o::addProperty);
            return o;
        }
        if (text.isBlank()) {
            return new JsonObject();
        }
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (JsonParseException ignored) {
            // answered below
        }
        throw new StubState.Failure(400, "请求体不是 JSON 对象");
    }

    private static Map<String, String> query(HttpExchange ex) {
        String raw = ex.getRequestURI().getRawQuery();
        return raw == null ? new HashMap<>() : decodeForm(raw);
    }

    private static Map<String, String> decodeForm(String s) {
        Map<String, String> m = new HashMap<>();
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** The bytes of the multipart/form-data part named "file"; it must be a JPEG or PNG image. */
    private static byte[] multipartFile(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.toLowerCase(Locale.ROOT).indexOf("boundary=");
        if (type == null || !type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data") || at < 0) {
            throw new StubState.Failure(400, "请使用 multipart/form-data 上传");
        }
        String boundary = type.substring(at + "boundary=".length()).split(";")[0].trim();
        if (boundary.startsWith("\"") && boundary.endsWith("\"") && boundary.length() > 1) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            int hEnd = indexOf(body, headerEnd, start);
            if (hEnd < 0) {
                break;
            }
            String headers = new String(body, start, hEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, hEnd + 4);
            if (next < 0) {
                break;
            }
            int end = next - 2; // the CRLF before the delimiter
            if (headers.toLowerCase(Locale.ROOT).matches("(?s).*content-disposition:[^\\r\\n]*;\\s*name=\"file\".*")) {
                byte[] file = java.util.Arrays.copyOfRange(body, hEnd + 4, Math.max(end, hEnd + 4));
                boolean jpeg = file.length > 3 && (file[0] & 0xff) == 0xff && (file[1] & 0xff) == 0xd8;
                boolean png = file.length > 8 && (file[0] & 0xff) == 0x89 && file[1] == 'P' && file[2] == 'N' && file[3] == 'G';
                if (!jpeg && !png) {
                    throw new StubState.Failure(500, "签名图片格式不正确");
                }
                return file;
            }
            pos = next;
        }
        throw new StubState.Failure(500, "请上传签名图片");
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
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
