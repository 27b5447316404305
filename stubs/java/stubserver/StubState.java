// Stand-in for the app's HTTP server (the real pharmacist-api server can't be had), for runs and tests.
// This file holds the in-memory state (accounts, sessions, SMS codes, consultations, CA steps, version)
// seeded from the classpath resource /pharmacist-seed.json, and the business rules of each endpoint.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StubState {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A business failure: answered as an envelope with this code and msg. */
    static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Account {
        long id;
        String mobile;
        String password;
        String name;
        String cardNo;
        String workCompany;
        int auditFlag;
        int caVerifyStatus;
        int signStatus;
        int caAutoSignStatus;
        int caSignAuthStatus;
        int caTemporarySignStatus;
        byte[] signImage;

        boolean certified() {
            return caVerifyStatus == 1 && signStatus == 1 && caAutoSignStatus == 1
                    && caSignAuthStatus == 1 && caTemporarySignStatus == 1;
        }
    }

    static final class Consultation {
        long id;
        /** Descriptive fields of PharmacistConsulationListVo as seeded (patient, doctor, medicines...). */
        JsonObject info;
        Long pharmacistId;
        int status;
        String rejectRemark;
        LocalDateTime openTime;
        LocalDateTime auditTime;
        LocalDateTime assignedUntil;
    }

    /** One page of app/consultation/page: its rows and the total of the list. */
    static final class Page {
        final int total;
        final JsonArray rows;

        Page(int total, JsonArray rows) {
            this.total = total;
            this.rows = rows;
        }
    }

    private final String baseUrl;
    private final int expirationSeconds;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> sessions = new HashMap<>();
    private final Map<String, String> validCodes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<Long, Consultation> consultations = new LinkedHashMap<>();
    private JsonObject version;

    StubState(JsonObject seed, String baseUrl) {
        this.baseUrl = baseUrl;
        this.expirationSeconds = seed.get("auditExpirationSeconds").getAsInt();
        this.version = seed.getAsJsonObject("version").deepCopy();
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject ca = o.getAsJsonObject("ca");
            Account a = new Account();
            a.id = o.get("id").getAsLong();
            a.mobile = o.get("mobile").getAsString();
            a.password = o.get("password").getAsString();
            a.name = o.get("name").getAsString();
            a.cardNo = o.get("cardNo").getAsString();
            a.workCompany = o.get("workCompany").getAsString();
            a.auditFlag = o.get("auditFlag").getAsInt();
            a.caVerifyStatus = ca.get("caVerifyStatus").getAsInt();
            a.signStatus = ca.get("signStatus").getAsInt();
            a.caAutoSignStatus = ca.get("caAutoSignStatus").getAsInt();
            a.caSignAuthStatus = ca.get("caSignAuthStatus").getAsInt();
            a.caTemporarySignStatus = ca.get("caTemporarySignStatus").getAsInt();
            if (a.signStatus == 1) {
                a.signImage = StubPages.signatureJpeg(a.name);
            }
            accounts.put(a.mobile, a);
        }
        LocalDateTime now = LocalDateTime.now();
        int n = 0;
        for (JsonElement e : seed.getAsJsonArray("consultations")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            Consultation c = new Consultation();
            c.id = o.remove("consultationId").getAsLong();
            c.status = o.remove("pharmacistAuditStatus").getAsInt();
            JsonElement pharmacist = o.remove("pharmacist");
            if (pharmacist != null && !pharmacist.isJsonNull()) {
                c.pharmacistId = accounts.get(pharmacist.getAsString()).id;
            }
            JsonElement remark = o.remove("pharmacistAuditRejectRemark");
            c.rejectRemark = remark == null ? null : remark.getAsString();
            JsonElement audited = o.remove("audited");
            if (c.status != 0) {
                c.auditTime = seedAuditTime(audited.getAsString(), n, now);
                c.openTime = c.auditTime.minusMinutes(3 + n % 25);
            } else {
                c.openTime = now.minusMinutes(2 + n * 4L);
            }
            c.info = o;
            consultations.put(c.id, c);
            n++;
        }
    }

    /** Audit time for a seeded consultation: "today", "month" (earlier this month) or "older". */
    private static LocalDateTime seedAuditTime(String when, int n, LocalDateTime now) {
        LocalDateTime startOfDay = now.toLocalDate().atStartOfDay();
        long elapsed = Duration.between(startOfDay, now).getSeconds();
        switch (when) {
            case "today":
                return startOfDay.plusSeconds(elapsed * (2 + n % 7) / 10);
            case "month":
                int day = now.getDayOfMonth();
                if (day == 1) {
                    // No earlier day in this month: early today, which still counts for the month.
                    return startOfDay.plusSeconds(elapsed / 10);
                }
                return now.toLocalDate().withDayOfMonth(1 + n % (day - 1)).atTime(9 + n % 9, (n * 13) % 60);
            default:
                return now.toLocalDate().withDayOfMonth(1).minusDays(1 + (n * 5L) % 60).atTime(9 + n % 9, (n * 17) % 60);
        }
    }

    // ---- accounts -----------------------------------------------------------------------------

    synchronized JsonObject login(JsonObject body) {
        Account a = accounts.get(str(body, "mobile"));
        if (a == null) {
            throw new Failure(500, "该手机号未注册");
        }
        if (!a.password.equals(str(body, "password"))) {
            throw new Failure(500, "账号或密码错误");
        }
        return newSession(a);
    }

    synchronized JsonObject smsLogin(JsonObject body) {
        String mobile = str(body, "mobile");
        Account a = accounts.get(mobile);
        if (a == null) {
            throw new Failure(500, "该手机号未注册");
        }
        useCode(mobile, str(body, "smsCode"));
        return newSession(a);
    }

    synchronized String captchaSms(JsonObject body) {
        String mobile = str(body, "mobile");
        String ticket = str(body, "ticket");
        if (ticket == null || ticket.isEmpty()) {
            throw new Failure(500, "图形验证失败，请重试");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        validCodes.put(mobile, code);
        lastCodes.put(mobile, code);
        System.out.println("[stub-sms] " + mobile + " -> " + code);
        return "验证码已发送";
    }

    synchronized Boolean forgetPwd(JsonObject body) {
        String mobile = str(body, "mobile");
        Account a = accounts.get(mobile);
        if (a == null) {
            throw new Failure(500, "该手机号未注册");
        }
        useCode(mobile, str(body, "smsCode"));
        a.password = str(body, "newPassword");
        return Boolean.TRUE;
    }

    /** PUT app/changePwd (settings screen): the old password must match. */
    synchronized Boolean changePwd(Account a, JsonObject body) {
        if (!a.password.equals(str(body, "oldPassword"))) {
            throw new Failure(500, "原密码错误");
        }
        a.password = str(body, "newPassword");
        return Boolean.TRUE;
    }

    /** PUT app/changePhone (settings screen): the code must have been sent to the new number. */
    synchronized Boolean changePhone(Account a, JsonObject body) {
        String mobile = str(body, "mobile");
        if (accounts.containsKey(mobile)) {
            throw new Failure(500, "该手机号已注册");
        }
        useCode(mobile, str(body, "smsCode"));
        accounts.remove(a.mobile);
        a.mobile = mobile;
        accounts.put(mobile, a);
        return Boolean.TRUE;
    }

    private void useCode(String mobile, String smsCode) {
        String issued = validCodes.get(mobile);
        if (issued == null || !issued.equals(smsCode)) {
            throw new Failure(500, "验证码错误");
        }
        validCodes.remove(mobile);
    }

    private JsonObject newSession(Account a) {
        String token = hex(24);
        sessions.put(token, a);
        JsonObject r = new JsonObject();
        r.addProperty("userSig", hex(32));
        r.addProperty("token", token);
        return r;
    }

    synchronized Account account(String token) {
        return sessions.get(token);
    }

    synchronized String lastCode(String mobile) {
        return lastCodes.get(mobile);
    }

    // ---- pharmacist ---------------------------------------------------------------------------

    synchronized JsonObject info(Account a) {
        JsonObject r = new JsonObject();
        r.addProperty("id", a.id);
        r.addProperty("name", a.name);
        r.addProperty("workCompany", a.workCompany);
        r.addProperty("auditFlag", a.auditFlag);
        r.addProperty("caCertificationFlag", a.certified() ? 1 : 0);
        return r;
    }

    synchronized String auditSwitch(Account a, JsonObject body) {
        a.auditFlag = "1".equals(str(body, "auditFlag")) ? 1 : 0;
        return a.auditFlag == 1 ? "已开启接单" : "已关闭接单";
    }

    // ---- consultations ------------------------------------------------------------------------

    /** An assignment not finished in time goes back to the pending pool. */
    private void releaseExpired() {
        LocalDateTime now = LocalDateTime.now();
        for (Consultation c : consultations.values()) {
            if (c.status == 0 && c.pharmacistId != null && now.isAfter(c.assignedUntil)) {
                c.pharmacistId = null;
                c.assignedUntil = null;
            }
        }
    }

    synchronized Integer toBeAuditQuantity() {
        releaseExpired();
        int count = 0;
        for (Consultation c : consultations.values()) {
            if (c.status == 0 && c.pharmacistId == null) {
                count++;
            }
        }
        return count;
    }

    synchronized JsonObject audit(Account a) {
        if (!a.certified()) {
            throw new Failure(500, "请先完成CA认证");
        }
        if (a.auditFlag != 1) {
            throw new Failure(500, "请先开启接单");
        }
        releaseExpired();
        LocalDateTime now = LocalDateTime.now();
        Consultation pick = null;
        for (Consultation c : consultations.values()) {
            if (c.status == 0 && c.pharmacistId != null && c.pharmacistId == a.id) {
                pick = c; // still holding one: hand it back with the time left
                break;
            }
            if (c.status == 0 && c.pharmacistId == null && (pick == null || c.openTime.isBefore(pick.openTime))) {
                pick = c;
            }
        }
        if (pick == null) {
            throw new Failure(500, "暂无待审处方");
        }
        if (pick.pharmacistId == null) {
            pick.pharmacistId = a.id;
            pick.assignedUntil = now.plusSeconds(expirationSeconds);
        }
        JsonObject r = new JsonObject();
        r.addProperty("consultationId", pick.id);
        r.addProperty("expirationTime", Math.max(1, Duration.between(now, pick.assignedUntil).getSeconds()));
        return r;
    }

    synchronized String pass(Account a, JsonObject body) {
        Consultation c = ownPending(a, body);
        c.status = 1;
        c.auditTime = LocalDateTime.now();
        return "审方通过";
    }

    synchronized String reject(Account a, JsonObject body) {
        Consultation c = ownPending(a, body);
        c.status = 2;
        c.rejectRemark = str(body, "pharmacistAuditRejectRemark");
        c.auditTime = LocalDateTime.now();
        return "驳回处方成功";
    }

    private Consultation ownPending(Account a, JsonObject body) {
        releaseExpired();
        Consultation c = consultations.get(Long.parseLong(str(body, "consultationId")));
        if (c == null) {
            throw new Failure(500, "处方不存在");
        }
        if (c.status != 0) {
            throw new Failure(500, "该处方已审核");
        }
        if (c.pharmacistId == null || c.pharmacistId != a.id) {
            throw new Failure(500, "审方已超时或处方未分配给您");
        }
        return c;
    }

    /** The consultations assigned to or audited by this pharmacist; pending first, then latest audit. */
    private List<Consultation> own(Account a) {
        releaseExpired();
        List<Consultation> list = new ArrayList<>();
        for (Consultation c : consultations.values()) {
            if (c.pharmacistId != null && c.pharmacistId == a.id) {
                list.add(c);
            }
        }
        list.sort(Comparator.comparing((Consultation c) -> c.auditTime == null ? LocalDateTime.MAX : c.auditTime)
                .reversed().thenComparing(c -> -c.id));
        return list;
    }

    /** pageNum is 0-based: page p holds items p*pageSize .. p*pageSize+pageSize-1. */
    synchronized Page page(Account a, int pageNum, int pageSize, Integer auditStatus) {
        List<Consultation> list = own(a);
        if (auditStatus != null) {
            list.removeIf(c -> c.status != auditStatus);
        }
        JsonArray rows = new JsonArray();
        for (int i = pageNum * pageSize; i < Math.min(list.size(), (pageNum + 1) * pageSize); i++) {
            rows.add(vo(list.get(i)));
        }
        return new Page(list.size(), rows);
    }

    synchronized JsonObject pageSummary(Account a) {
        List<Consultation> list = own(a);
        int pass = 0;
        int reject = 0;
        for (Consultation c : list) {
            if (c.status == 1) {
                pass++;
            } else if (c.status == 2) {
                reject++;
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("totalCnt", list.size());
        r.addProperty("passCnt", pass);
        r.addProperty("rejectCnt", reject);
        return r;
    }

    synchronized JsonObject homeSummary(Account a) {
        LocalDate today = LocalDate.now();
        YearMonth month = YearMonth.from(today);
        int todayCnt = 0;
        int monthCnt = 0;
        int totalCnt = 0;
        for (Consultation c : own(a)) {
            if (c.status == 0) {
                continue;
            }
            totalCnt++;
            if (YearMonth.from(c.auditTime).equals(month)) {
                monthCnt++;
            }
            if (c.auditTime.toLocalDate().equals(today)) {
                todayCnt++;
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("todayCnt", todayCnt);
        r.addProperty("monthCnt", monthCnt);
        r.addProperty("totalCnt", totalCnt);
        return r;
    }

    /** PharmacistConsulationListVo of a consultation. */
    private JsonObject vo(Consultation c) {
        JsonObject r = new JsonObject();
        r.addProperty("consultationId", c.id);
        for (Map.Entry<String, JsonElement> e : c.info.entrySet()) {
            r.add(e.getKey(), e.getValue().deepCopy());
        }
        r.addProperty("pharmacistAuditStatus", c.status);
        r.addProperty("pharmacistAuditRejectRemark", c.rejectRemark);
        r.addProperty("prescriptionOpenTime", TIME.format(c.openTime));
        r.addProperty("prescriptionAuditTime", c.auditTime == null ? null : TIME.format(c.auditTime));
        return r;
    }

    synchronized Integer status(long consultationId) {
        Consultation c = consultations.get(consultationId);
        return c == null ? null : c.status;
    }

    /** For the H5 pages: the consultation as a VO when this token's pharmacist may see it. */
    synchronized JsonObject consultationFor(String token, long consultationId) {
        Account a = account(token);
        if (a == null) {
            throw new Failure(401, "登录已失效，请重新登录");
        }
        releaseExpired();
        Consultation c = consultations.get(consultationId);
        if (c == null) {
            throw new Failure(500, "处方不存在");
        }
        if (c.pharmacistId == null || c.pharmacistId != a.id) {
            throw new Failure(403, "无权查看该处方");
        }
        return vo(c);
    }

    // ---- CA -----------------------------------------------------------------------------------

    synchronized JsonObject caDetail(Account a) {
        JsonObject r = new JsonObject();
        r.addProperty("caVerifyStatus", a.caVerifyStatus);
        r.addProperty("caVerifyFailReason", (String) null);
        r.addProperty("name", a.caVerifyStatus == 1 ? a.name : null);
        r.addProperty("cardNo", a.caVerifyStatus == 1 ? a.cardNo : null);
        r.addProperty("signStatus", a.signStatus);
        r.addProperty("signImageBase64", a.signImage == null ? null : Base64.getEncoder().encodeToString(a.signImage));
        r.addProperty("caAutoSignStatus", a.caAutoSignStatus);
        r.addProperty("caSignAuthStatus", a.caSignAuthStatus);
        r.addProperty("caTemporarySignStatus", a.caTemporarySignStatus);
        return r;
    }

    synchronized String caRealName(Account a) {
        a.caVerifyStatus = 1;
        return caPage("realname", a);
    }

    synchronized String caAutoSign(Account a) {
        requireSignature(a);
        a.caAutoSignStatus = 1;
        return caPage("autosign", a);
    }

    synchronized String caSealAuthorization(Account a) {
        requireSignature(a);
        a.caSignAuthStatus = 1;
        return caPage("authorization", a);
    }

    synchronized String caPartTimeAgreement(Account a) {
        requireSignature(a);
        a.caTemporarySignStatus = 1;
        return caPage("agreement", a);
    }

    synchronized Boolean uploadSeal(Account a, byte[] image) {
        if (a.caVerifyStatus != 1) {
            throw new Failure(500, "请先进行实名认证");
        }
        a.signImage = image;
        a.signStatus = 1;
        return Boolean.TRUE;
    }

    private static void requireSignature(Account a) {
        if (a.caVerifyStatus != 1) {
            throw new Failure(500, "请先进行实名认证");
        }
        if (a.signStatus != 1) {
            throw new Failure(500, "请先设置电子签名");
        }
    }

    private String caPage(String step, Account a) {
        return baseUrl + "pages/ca/" + step + "?pharmacistId=" + a.id;
    }

    synchronized Account accountById(long id) {
        for (Account a : accounts.values()) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    // ---- version ------------------------------------------------------------------------------

    synchronized JsonObject version(long appChannel) {
        JsonObject r = version.deepCopy();
        r.addProperty("appChannel", appChannel);
        r.addProperty("downloadUrl", baseUrl + r.get("downloadUrl").getAsString());
        return r;
    }

    synchronized void setVersion(String appVersion, int appVersionCode, String updateContents, boolean forced, String downloadUrl) {
        version.addProperty("appVersion", appVersion);
        version.addProperty("appVersionCode", appVersionCode);
        version.addProperty("updateContents", updateContents);
        version.addProperty("forcedUpdateFlag", forced ? 1 : 0);
        version.addProperty("downloadUrl", downloadUrl);
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** A body field as a string: strings as given, numbers in their text form. */
    private static String str(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
