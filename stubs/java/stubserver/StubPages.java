// Stand-in for the app's HTTP server (the real pharmacist-api server can't be had), for runs and tests.
// This file renders what the app's WebViews open on that server: agreement pages, the captcha page,
// the prescription detail page, the CA step pages, plus the prescription PDF and seeded signature images.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Path2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

final class StubPages {
    private StubPages() {
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + esc(title) + "</title>"
                + "<style>body{font-family:sans-serif;margin:16px;color:#2d2d2d}h1{font-size:20px}"
                + "table{border-collapse:collapse;width:100%}td{border-bottom:1px solid #eee;padding:6px 4px}"
                + "a.btn,button{display:inline-block;margin-top:16px;padding:10px 24px;background:#3194fe;color:#fff;"
                + "border:0;border-radius:6px;text-decoration:none;font-size:16px}</style></head><body>"
                + "<h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    /** kind 1 terms of service, 2 privacy statement, 3 about us; null for any other kind. */
    static String agreement(String kind) {
        if ("1".equals(kind)) {
            return page("服务条款", "<p>本条款适用于药师使用本应用进行处方审核的全部服务。</p>"
                    + "<p>药师应如实完成实名认证与CA电子签名，并对审核结论负责。</p>"
                    + "<p>审方须在系统分配的时限内完成，超时的处方将重新分配。</p>");
        }
        if ("2".equals(kind)) {
            return page("隐私声明", "<p>我们仅为处方审核目的收集您的手机号、姓名、身份证号与电子签名。</p>"
                    + "<p>患者与处方信息仅在审方期间向您展示，不得留存或外传。</p>");
        }
        if ("3".equals(kind)) {
            return page("关于我们", "<p>药师审方端：为互联网医院处方提供药师审核服务。</p>");
        }
        return null;
    }

    /** The captcha page: its buttons answer through the app's JSBridge.TJCaptchaCallback. */
    static String captcha(String ticket, String randStr) {
        String ok = "{ret:0,ticket:'" + ticket + "',randstr:'" + randStr + "'}";
        return page("安全验证", "<p>请点击下方按钮完成验证</p>"
                + "<button id=\"verify\" onclick=\"send(" + ok + ")\">点击完成验证</button> "
                + "<button id=\"close\" style=\"background:#999\" onclick=\"send({ret:2})\">关闭</button>"
                + "<script>function send(r){JSBridge.TJCaptchaCallback(JSON.stringify(r));}</script>");
    }

    static String prescription(JsonObject vo) {
        StringBuilder sb = new StringBuilder("<table>");
        row(sb, "处方编号", text(vo, "prescriptionNo"));
        row(sb, "患者", text(vo, "name") + "　" + ("1".equals(text(vo, "gender")) ? "男" : "女") + "　" + text(vo, "age") + "岁");
        row(sb, "科室", text(vo, "doctorDepartmentName"));
        row(sb, "医生", text(vo, "doctorName"));
        row(sb, "诊断", String.join("、", strings(vo, "diagnosis")));
        row(sb, "药房", text(vo, "pharmacyName"));
        row(sb, "开方时间", text(vo, "prescriptionOpenTime"));
        sb.append("</table><h1>Rp</h1><table>");
        for (JsonElement e : vo.getAsJsonArray("medicines")) {
            JsonObject m = e.getAsJsonObject();
            row(sb, text(m, "name") + " " + text(m, "specs"), "×" + text(m, "buyCount"));
        }
        sb.append("</table><p>审方状态：").append(statusText(vo)).append("</p>");
        return page("处方详情", sb.toString());
    }

    static String caStep(String step, StubState.Account a) {
        String title;
        String body;
        switch (step) {
            case "realname":
                title = "实名认证";
                body = a.caVerifyStatus == 1
                        ? "<p>实名认证已完成：" + esc(a.name) + " " + esc(mask(a.cardNo)) + "</p>"
                        : "<p>实名认证未完成</p>";
                break;
            case "autosign":
                title = "自动签署协议";
                body = "<p>本人同意在审方通过时由系统使用本人电子签名自动签署处方。</p>" + signed(a.caAutoSignStatus);
                break;
            case "authorization":
                title = "签名授权书";
                body = "<p>本人授权平台在处方审核业务中使用本人已设置的电子签名。</p>" + signed(a.caSignAuthStatus);
                break;
            case "agreement":
                title = "临时执业协议";
                body = "<p>本人同意以多点执业药师身份为平台提供处方审核服务。</p>" + signed(a.caTemporarySignStatus);
                break;
            default:
                return null;
        }
        return page(title, "<p>药师：" + esc(a.name) + "</p>" + body
                + "<a class=\"btn\" href=\"myapp://close_page?result=success\">完成</a>");
    }

    private static String signed(int status) {
        return status == 1 ? "<p>状态：已签署</p>" : "<p>状态：未签署</p>";
    }

    private static String mask(String cardNo) {
        return cardNo.length() < 8 ? cardNo : cardNo.substring(0, 4) + "*".repeat(cardNo.length() - 7) + cardNo.substring(cardNo.length() - 3);
    }

    private static String statusText(JsonObject vo) {
        switch (text(vo, "pharmacistAuditStatus")) {
            case "1":
                return "审方通过";
            case "2":
                return "审方驳回（" + esc(text(vo, "pharmacistAuditRejectRemark")) + "）";
            default:
                return "待审方";
        }
    }

    private static void row(StringBuilder sb, String k, String v) {
        sb.append("<tr><td>").append(esc(k)).append("</td><td>").append(esc(v)).append("</td></tr>");
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(key)) {
            list.add(e.getAsString());
        }
        return list;
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A one-page PDF listing the prescription (ASCII only: the built-in Helvetica font). */
    static byte[] prescriptionPdf(JsonObject vo) {
        List<String> lines = new ArrayList<>();
        lines.add("Prescription " + text(vo, "prescriptionNo"));
        lines.add("Consultation " + text(vo, "consultationId"));
        lines.add("Doctor id " + text(vo, "doctorId") + ", department " + text(vo, "department"));
        lines.add("Opened " + text(vo, "prescriptionOpenTime"));
        lines.add("Items " + vo.getAsJsonArray("medicines").size());
        lines.add("Audit status " + text(vo, "pharmacistAuditStatus") + " " + text(vo, "prescriptionAuditTime"));
        StringBuilder content = new StringBuilder("BT /F1 14 Tf 50 790 Td 20 TL\n");
        for (String l : lines) {
            content.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        content.append("ET\n");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "endstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            pdf.append(String.format("%010d 00000 n \n", off));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A handwriting-like stroke image (JPEG) for accounts seeded with a signature already set. */
    static byte[] signatureJpeg(String name) {
        BufferedImage img = new BufferedImage(400, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 400, 160);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.BLACK);
        g.setStroke(new BasicStroke(5f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        Random r = new Random(name.hashCode());
        Path2D path = new Path2D.Double();
        double x = 30;
        path.moveTo(x, 80 + r.nextInt(30) - 15);
        while (x < 360) {
            double nx = x + 30 + r.nextInt(30);
            path.curveTo(x + 10, 20 + r.nextInt(40), nx - 10, 100 + r.nextInt(40), nx, 60 + r.nextInt(40));
            x = nx;
        }
        g.draw(path);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
