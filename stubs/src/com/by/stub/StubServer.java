/*
 * Stand-in for the app's backend, which can't be had. A small HTTP server on 127.0.0.1 that keeps
 * its state in memory, seeded at each start from stubs/data.json (relative to the working
 * directory; -Dstub.data=FILE overrides). Calls take form or query parameters and answer
 * {"code":0,"msg":...,"data":...}; a refusal is code 1 with the reason in msg. /img/NAME serves
 * the PNGs in the img folder beside the data file. Order dates in the data are days before today;
 * -Dstub.today=yyyy-MM-dd pins today.
 * Start: java com.by.stub.StubServer [port]   (default 8080; tests: StubServer.start(0)).
 */
package com.by.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.*;
import java.util.zip.CRC32;

import static java.nio.charset.StandardCharsets.UTF_8;

@SuppressWarnings("unchecked")
public class StubServer {
    private static final Gson GSON = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).disableHtmlEscaping().create();
    private static final String[] USER_FIELDS = {"nickname", "avatar", "realname", "sex", "birthday", "wx_number"};
    private static final String[] PROFIT_KEYS = ("sum_price tb_sum_price jd_sum_price pdd_sum_price withdraw unliquidated"
            + " credit3 today_payment today_payment_share yesterday_payment yesterday_share thismonth_settlement"
            + " last_month_payment last_month_Settlement").split(" ");

    private final HttpServer server;
    private final File dir;
    private final Map<String, Object> db;
    private String msg;
    private String currentGood;

    private static class Refused extends RuntimeException {
        Refused(String reason) {
            super(reason);
        }
    }

    private StubServer(int port) throws IOException {
        File file = new File(System.getProperty("stub.data", "stubs/data.json")).getAbsoluteFile();
        dir = file.getParentFile();
        db = GSON.fromJson(new String(Files.readAllBytes(file.toPath()), UTF_8), Map.class);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server with a fresh copy of the data on the port (0 = any free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The goods id the live host is presenting (setCurrentGood type "0"), or null. */
    public synchronized String currentGood() {
        return currentGood;
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in backend at http://127.0.0.1:" + s.port() + "  (Ctrl-C stops it)");
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            File f = new File(dir, "img/" + path.substring(5));
            boolean ok = path.substring(5).matches("[\\w.-]+") && f.isFile();
            send(ex, ok ? 200 : 404, "image/png", ok ? Files.readAllBytes(f.toPath()) : new byte[0]);
            return;
        }
        Map<String, String> p = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        String host = ex.getRequestHeaders().getFirst("Host");
        Map<String, Object> out = new LinkedHashMap<>();
        int status = 200;
        msg = "ok";
        try {
            parse(ex.getRequestURI().getRawQuery(), p);
            parse(body, p);
            Object data = call(path, p, host != null ? host : "127.0.0.1:" + port());
            out.put("code", 0);
            out.put("msg", msg);
            out.put("data", data);
        } catch (Refused r) {
            out.put("code", 1);
            out.put("msg", r.getMessage());
            status = r.getMessage().startsWith("no such call") ? 404 : 200;
        } catch (RuntimeException e) {
            out.put("code", 1);
            out.put("msg", "server error: " + e);
            status = 500;
        }
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(out).getBytes(UTF_8));
    }

    private Object call(String path, Map<String, String> p, String host) {
        Map<String, Object> user = map(db.get("user")), bal = map(db.get("balance")), d = new LinkedHashMap<>();
        String img = "//" + host + "/img/";
        switch (path) {
            case "/api/user/service":
                return db.get("service");
            case "/api/user/privacy":
                return db.get("privacy");
            case "/api/user/setPrivacy": {
                String type = p.get("type"), check = p.get("ischeck");
                if (!"user".equals(type) && !"order".equals(type)) throw new Refused("unknown privacy type: " + type);
                if (!"true".equals(check) && !"false".equals(check)) throw new Refused("ischeck must be true or false");
                map(db.get("privacy")).put("if_show_" + type, "true".equals(check) ? "0" : "1");
                return db.get("privacy");
            }
            case "/api/user/change": {
                boolean any = false;
                for (String k : USER_FIELDS) {
                    String v = p.get(k);
                    if (v != null && !v.trim().isEmpty()) {
                        user.put(k, v);
                        any = true;
                    }
                }
                if (!any) throw new Refused("nothing to change: every field is empty");
                msg = "saved";
            }
            // fall through: answer the user record
            case "/api/user/info": {
                d.putAll(user);
                String avatar = String.valueOf(user.get("avatar"));
                d.put("avatar", avatar.isEmpty() || avatar.contains(":") ? avatar : "http:" + img + avatar);
                return d;
            }
            case "/api/agreement":
                d.put("content", need(map(db.get("agreements")).get(p.get("type")), "unknown agreement type: " + p.get("type")));
                return d;
            case "/api/version":
                return db.get("version");
            case "/api/profit":
                return profit(p.get("platform"), bal);
            case "/api/extract/info":
                d.putAll(bal);
                d.put("alipay_name", user.get("alipay_name"));
                d.put("alipay_account", user.get("alipay_account"));
                return d;
            case "/api/extract": {
                BigDecimal amount, have = new BigDecimal((String) bal.get("ketixian"));
                try {
                    amount = new BigDecimal(p.getOrDefault("amount", "").trim());
                } catch (NumberFormatException e) {
                    throw new Refused("amount is not a number: " + p.get("amount"));
                }
                if (amount.signum() <= 0) throw new Refused("amount must be above 0");
                if (amount.scale() > 2) throw new Refused("amount has more than two decimals");
                if (amount.compareTo(have) > 0) throw new Refused("amount is above the withdrawable " + money(have));
                bal.put("ketixian", money(have.subtract(amount)));
                bal.put("tixianzhong", money(new BigDecimal((String) bal.get("tixianzhong")).add(amount)));
                msg = "withdrawal of " + money(amount) + " submitted";
                d.put("ketixian", bal.get("ketixian"));
                d.put("tixianzhong", bal.get("tixianzhong"));
                return d;
            }
            case "/api/goods/detail": {
                Map<String, Object> g = goods(p), rate = map(g.get("rate")), answerRate = new LinkedHashMap<>();
                d.put("images", urls(g.get("images"), "http:" + img));
                d.put("desc_images", urls(g.get("desc_images"), "http:" + img));
                for (String k : new String[]{"description", "shopName", "shopUrl", "score"}) d.put(k, g.get(k));
                d.put("shopIcon", "http:" + img + g.get("shopIcon"));
                List<Object> list = new ArrayList<>();
                for (Object o : (List<Object>) rate.get("rateList")) {
                    Map<String, Object> c = new LinkedHashMap<>(map(o));
                    c.put("headPic", img + c.get("headPic"));
                    c.put("images", urls(c.get("images"), img));
                    list.add(c);
                }
                answerRate.put("totalCount", rate.get("totalCount"));
                answerRate.put("rateList", list);
                d.put("rate", answerRate);
                d.put("collected", g.get("collected"));
                return d;
            }
            case "/api/goods/collect": {
                Map<String, Object> g = goods(p);
                g.put("collected", !Boolean.TRUE.equals(g.get("collected")));
                d.put("collected", g.get("collected"));
                return d;
            }
            case "/api/goods/share": {
                Map<String, Object> g = goods(p);
                CRC32 crc = new CRC32();
                crc.update(p.get("origin_id").getBytes(UTF_8));
                d.put("tkl", "\uffe5" + Long.toString(crc.getValue(), 36).toUpperCase(Locale.ROOT) + "\uffe5");
                d.put("url", g.get("url"));
                d.put("recommend", g.get("recommend"));
                return d;
            }
            case "/api/live/video":
                d.put("id", p.get("id"));
                d.put("url", need(map(db.get("videos")).get(p.get("id")), "unknown video: " + p.get("id")));
                return d;
            case "/api/live/currentGood": {
                String id = p.getOrDefault("goods_id", ""), type = p.get("type");
                if (id.isEmpty()) throw new Refused("goods_id is missing");
                if ("0".equals(type)) currentGood = id;
                else if (!"1".equals(type)) throw new Refused("type must be 0 (start) or 1 (stop)");
                else if (id.equals(currentGood)) currentGood = null;
                d.put("current", currentGood == null ? "" : currentGood);
                return d;
            }
            default:
                throw new Refused("no such call: " + path);
        }
    }

    /** Earnings summed from the orders: the totals from all of them, the other figures from the chosen platform's. */
    private Map<String, Object> profit(String platform, Map<String, Object> bal) {
        if (!Arrays.asList("tb", "jd", "pdd").contains(platform)) throw new Refused("unknown platform: " + platform);
        String pinned = System.getProperty("stub.today");
        LocalDate today = pinned == null ? LocalDate.now() : LocalDate.parse(pinned);
        YearMonth month = YearMonth.from(today), last = month.minusMonths(1);
        Map<String, Object> d = new LinkedHashMap<>();
        for (String k : PROFIT_KEYS) d.put(k, BigDecimal.ZERO);
        d.put("today_payment", 0L);
        d.put("yesterday_payment", 0L);
        for (Object o : (List<Object>) db.get("orders")) {
            Map<String, Object> order = map(o);
            BigDecimal c = new BigDecimal((String) order.get("commission"));
            add(d, "sum_price", c);
            add(d, order.get("platform") + "_sum_price", c);
            if (!platform.equals(order.get("platform"))) continue;
            LocalDate paid = today.minusDays((Long) order.get("paid_days_ago"));
            Long settledAgo = (Long) order.get("settled_days_ago");
            if (settledAgo == null) add(d, "unliquidated", c);
            else if (YearMonth.from(today.minusDays(settledAgo)).equals(last)) add(d, "last_month_Settlement", c);
            if (paid.equals(today)) {
                d.put("today_payment", (Long) d.get("today_payment") + 1);
                add(d, "today_payment_share", c);
            }
            if (paid.equals(today.minusDays(1))) {
                d.put("yesterday_payment", (Long) d.get("yesterday_payment") + 1);
                add(d, "yesterday_share", c);
            }
            if (YearMonth.from(paid).equals(month)) add(d, "thismonth_settlement", c);
            if (YearMonth.from(paid).equals(last)) add(d, "last_month_payment", c);
        }
        d.replaceAll((k, v) -> v instanceof BigDecimal ? money((BigDecimal) v) : v);
        d.put("withdraw", bal.get("ketixian"));
        d.put("credit3", bal.get("jifenbaoNum"));
        return d;
    }

    private Map<String, Object> goods(Map<String, String> p) {
        return map(need(map(db.get("goods")).get(p.get("origin_id")), "unknown goods: " + p.get("origin_id")));
    }

    private static void add(Map<String, Object> d, String key, BigDecimal c) {
        d.put(key, ((BigDecimal) d.getOrDefault(key, BigDecimal.ZERO)).add(c));
    }

    private static List<String> urls(Object names, String prefix) {
        List<String> out = new ArrayList<>();
        for (Object n : (List<Object>) names) out.add(prefix + n);
        return out;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static Object need(Object value, String reason) {
        if (value == null) throw new Refused(reason);
        return value;
    }

    private static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    private static void parse(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }
}
