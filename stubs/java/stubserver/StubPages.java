// Stand-in for the app's HTTP server (the real pharmacist-api server can't be had), for runs and tests.
// This file renders what the app's WebViews open on that server (the prescription detail page, the CA
// step pages) and the signature image of accounts seeded with one.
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
import java.util.Random;
import java.util.StringJoiner;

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
                + "a.btn{display:inline-block;margin-top:16px;padding:10px 24px;background:#3194fe;color:#fff;"
                + "border:0;border-radius:6px;text-decoration:none;font-size:16px}</style></head><body>"
                + "<h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    static String prescription(JsonObject vo) {
        StringJoiner diagnosis = new StringJoiner("、");
        vo.getAsJsonArray("diagnosis").forEach(e -> diagnosis.add(e.getAsString()));
        StringBuilder sb = new StringBuilder("<table>");
        row(sb, "处方编号", text(vo, "prescriptionNo"));
        row(sb, "患者", text(vo, "name") + "　" + ("1".equals(text(vo, "gender")) ? "男" : "女") + "　" + text(vo, "age") + "岁");
        row(sb, "科室", text(vo, "doctorDepartmentName"));
        row(sb, "医生", text(vo, "doctorName"));
        row(sb, "诊断", diagnosis.toString());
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

    /** A CA step page; the API call that handed out its address has done the step. */
    static String caStep(String step, StubState.Account a) {
        String title;
        String text;
        switch (step) {
            case "realname":
                title = "实名认证";
                text = "实名认证已完成";
                break;
            case "autosign":
                title = "自动签署协议";
                text = "本人同意在审方通过时由系统使用本人电子签名自动签署处方。";
                break;
            case "authorization":
                title = "签名授权书";
                text = "本人授权平台在处方审核业务中使用本人已设置的电子签名。";
                break;
            case "agreement":
                title = "临时执业协议";
                text = "本人同意以多点执业药师身份为平台提供处方审核服务。";
                break;
            default:
                return null;
        }
        return page(title, "<p>药师：" + esc(a.name) + "</p><p>" + text + "</p>"
                + "<a class=\"btn\" href=\"myapp://close_page?result=success\">完成</a>");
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

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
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
