// Stand-in for the app's own server and its storage: every Api path (accounts, uses, lists, payments, matting), OSS-style object storage, the agreement and policy pages, and generated images. State lives in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Handles every request on one loopback HTTP server by path: /api/ goes to a switch of form- or
 * JSON-bodied endpoints, /img/ to placeholder PNGs drawn from the path, two fixed HTML pages are
 * served, and any other path is a bucket/key byte store. All state sits in static collections, and
 * stop() empties them, so a start() after stop() begins with no accounts, objects, statistics,
 * feedback or orders. Storage PUTs are kept without checking any signature, matting only requires
 * a non-empty key or token, and orders are created but never marked paid.
 */
public class StubServer {
    public static final int PORT = 8765;
    /** Uses a new account gets once, on its first deliverytimes. */
    static final int FREE_USES = 3;
    /** Uses one reward ad adds, and how many ads count per day. */
    static final int ADVERT_USES = 5;
    static final int ADVERTS_PER_DAY = 2;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static HttpServer server;
    private static ExecutorService executor;

    private static final Map<String, Account> accounts = new HashMap<>();
    /** Stored objects by "bucket/key". */
    private static final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private static final List<String[]> firstOpenStatics = Collections.synchronizedList(new ArrayList<>());
    private static final List<String[]> statics = Collections.synchronizedList(new ArrayList<>());
    private static final List<String> feedbacks = Collections.synchronizedList(new ArrayList<>());
    private static final List<Map<String, Object>> orders = Collections.synchronizedList(new ArrayList<>());
    private static final AtomicInteger sequence = new AtomicInteger();
    private static volatile int advertSwitch;

    private static class Account {
        String name;
        String icon;
        int num;
        boolean delivered;
        LocalDate advertDay;
        int advertsToday;

        int advertsToday() {
            return LocalDate.now().equals(advertDay) ? advertsToday : 0;
        }
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("stub server on http://127.0.0.1:" + PORT + "/");
    }

    /** Starts the server on 127.0.0.1:8765; does nothing when it already runs. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        System.setProperty("java.awt.headless", "true");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", StubServer::handle);
        server.start();
    }

    /** Stops the server and forgets its state. */
    public static synchronized void stop() {
        if (server == null) {
            return;
        }
        server.stop(0);
        executor.shutdownNow();
        server = null;
        synchronized (accounts) {
            accounts.clear();
        }
        objects.clear();
        firstOpenStatics.clear();
        statics.clear();
        feedbacks.clear();
        orders.clear();
        advertSwitch = 0;
    }

    /** The advert switch getAdvControll answers as status (0 off, 1 on). */
    public static void setAdvertSwitch(int status) {
        advertSwitch = status;
    }

    public static int firstOpenStaticsCount() {
        return firstOpenStatics.size();
    }

    public static int setStaticsCount() {
        return statics.size();
    }

    /** Feedback texts stored so far. */
    public static List<String> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    /** Objects in storage (uploads and matting results). */
    public static int objectCount() {
        return objects.size();
    }

    /** Payment orders created so far (none is ever paid). */
    public static int orderCount() {
        return orders.size();
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = form(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/api/")) {
                api(ex, path.substring(5), q);
            } else if (path.startsWith("/img/")) {
                image(ex, path.substring(5));
            } else if (path.equals("/user/yhxy.html")) {
                html(ex, "用户协议", agreement(q.getOrDefault("appname", "")));
            } else if (path.equals("/user/yszc.html")) {
                html(ex, "隐私政策", POLICY);
            } else {
                storage(ex, path.substring(1));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    // ---------------------------------------------------------------- Api

    private static void api(HttpExchange ex, String name, Map<String, String> q) throws IOException {
        byte[] raw = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> body = type != null && type.startsWith("application/x-www-form-urlencoded")
                ? form(new String(raw, StandardCharsets.UTF_8)) : json(raw);
        String host = "http://" + ex.getRequestHeaders().getFirst("Host");
        Map<String, Object> answer;
        switch (name) {
            case "registerAccount":
                answer = registerAccount(body);
                break;
            case "deliverytimes":
                answer = deliverytimes(body.get("account"));
                break;
            case "getNum":
                answer = getNum(q.get("account"));
                break;
            case "minustimes":
                answer = minustimes(body.get("account"));
                break;
            case "addAdvert":
                answer = addAdvert(body.get("account"));
                break;
            case "cancellation":
                answer = cancellation(body.get("account"));
                break;
            case "getAdvControll":
                answer = answer("1", "操作成功");
                answer.put("status", advertSwitch);
                break;
            case "firstOpenStatics":
                firstOpenStatics.add(new String[]{body.get("account"), body.get("app_name"), body.get("channel")});
                answer = answer("1", "操作成功");
                break;
            case "setStatics":
                statics.add(new String[]{body.get("account"), body.get("app_name"), body.get("channel")});
                answer = answer("1", "操作成功");
                break;
            case "feedback":
                answer = feedback(body);
                break;
            case "aliPay":
                answer = pay(body, "alipay");
                break;
            case "wxPay":
                answer = pay(body, "wxpay");
                break;
            case "type":
                answer = answer("1", "操作成功");
                answer.put("data", "0".equals(q.get("ID")) ? banners(host) : new ArrayList<>());
                break;
            case "bgimg":
                answer = answer("1", "操作成功");
                answer.put("data", "14".equals(q.get("type")) ? backgrounds(host) : new ArrayList<>());
                break;
            case "stickers":
                answer = new LinkedHashMap<>();
                answer.put("list", stickers(host));
                break;
            case "clothes":
                answer = new LinkedHashMap<>();
                answer.put("dataList", clothes(host, q.get("type")));
                break;
            case "profilePicture":
                answer = new LinkedHashMap<>();
                answer.put("code", "1");
                answer.put("erromsg", "");
                answer.put("data", templates());
                break;
            case "profilePictureList":
                answer = answer("1", "操作成功");
                answer.put("data", idSizes(host));
                break;
            case "vipmoney":
                answer = answer("1", "操作成功");
                answer.put("data", plans(q.get("appname")));
                break;
            case "generalMatting":
            case "headMatting":
                matting(ex, name.equals("headMatting"), body, host);
                return;
            default:
                send(ex, 404, "application/json; charset=utf-8", GSON.toJson(answer("-1", "no such path")).getBytes(StandardCharsets.UTF_8));
                return;
        }
        sendJson(ex, 200, answer);
    }

    private static Map<String, Object> answer(String code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    private static Map<String, Object> registerAccount(Map<String, String> body) {
        String id = body.get("User_Phone");
        if (id == null || id.isEmpty()) {
            Map<String, Object> m = answer("0", "缺少账号");
            m.put("CreateState", "FAIL");
            return m;
        }
        int isExist;
        synchronized (accounts) {
            Account a = accounts.get(id);
            isExist = a == null ? 0 : 1;
            if (a == null) {
                a = new Account();
                accounts.put(id, a);
            }
            a.name = body.get("User_Name");
            a.icon = body.get("User_Pwd");
        }
        Map<String, Object> m = answer("1", "操作成功");
        m.put("CreateState", "SUCCESS");
        m.put("isExist", isExist);
        return m;
    }

    private static Map<String, Object> deliverytimes(String id) {
        synchronized (accounts) {
            Account a = accounts.get(id);
            if (a == null) {
                return answer("-1", "账号不存在");
            }
            if (a.delivered) {
                return answer("0", "已领取过免费次数");
            }
            a.delivered = true;
            a.num += FREE_USES;
            Map<String, Object> m = answer("1", "操作成功");
            m.put("num", a.num);
            return m;
        }
    }

    private static Map<String, Object> getNum(String id) {
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (accounts) {
            Account a = accounts.get(id);
            m.put("code", a == null ? "-1" : "1");
            m.put("num", a == null ? 0 : a.num);
            m.put("advertNum", a == null ? 0 : a.advertsToday());
        }
        return m;
    }

    private static Map<String, Object> minustimes(String id) {
        synchronized (accounts) {
            Account a = accounts.get(id);
            if (a == null) {
                return answer("-1", "账号不存在，请重新登录");
            }
            if (a.num <= 0) {
                return answer("0", "使用次数不足");
            }
            a.num--;
            Map<String, Object> m = answer("1", "操作成功");
            m.put("num", a.num);
            return m;
        }
    }

    private static Map<String, Object> addAdvert(String id) {
        synchronized (accounts) {
            Account a = accounts.get(id);
            if (a == null) {
                return answer("-1", "账号不存在");
            }
            int today = a.advertsToday();
            if (today >= ADVERTS_PER_DAY) {
                return answer("-1", "今日观看已达上限");
            }
            a.advertDay = LocalDate.now();
            a.advertsToday = today + 1;
            a.num += ADVERT_USES;
            Map<String, Object> m = answer("1", "操作成功");
            m.put("num", a.num);
            return m;
        }
    }

    private static Map<String, Object> cancellation(String id) {
        boolean removed;
        synchronized (accounts) {
            removed = id != null && accounts.remove(id) != null;
        }
        Map<String, Object> m = removed ? answer("1", "操作成功") : answer("-1", "账号不存在");
        m.put("CreateState", removed ? "SUCCESS" : "FAIL");
        return m;
    }

    private static Map<String, Object> feedback(Map<String, String> body) {
        String text = body.get("FeedbackText");
        if (text == null || text.trim().isEmpty()) {
            Map<String, Object> m = answer("0", "反馈内容不能为空");
            m.put("zt", "NO");
            return m;
        }
        feedbacks.add(text);
        Map<String, Object> m = answer("1", "操作成功");
        m.put("zt", "OK");
        return m;
    }

    /** Creates an unpaid order from the posted JSON and answers the order string and a prepay id. */
    private static Map<String, Object> pay(Map<String, String> body, String channel) {
        String user = body.get("user_phone");
        double price;
        try {
            price = Double.parseDouble(body.get("price"));
        } catch (RuntimeException e) {
            price = 0;
        }
        if (user == null || user.isEmpty() || price <= 0) {
            return answer("0", "订单参数错误");
        }
        String orderId = "AM" + System.currentTimeMillis() + sequence.incrementAndGet();
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("out_trade_no", orderId);
        order.put("channel", channel);
        order.put("user_phone", user);
        order.put("total_amount", String.format("%.2f", price));
        order.put("subject", body.getOrDefault("commodity", ""));
        order.put("app_name", body.getOrDefault("app_name", ""));
        order.put("trade_status", "WAIT_BUYER_PAY");
        orders.add(order);
        StringBuilder orderString = new StringBuilder();
        for (Map.Entry<String, Object> e : order.entrySet()) {
            if (orderString.length() > 0) {
                orderString.append('&');
            }
            orderString.append(e.getKey()).append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), StandardCharsets.UTF_8));
        }
        Map<String, Object> m = answer("1", "操作成功");
        m.put("body", orderString.toString());
        m.put("prepay_id", "wx" + orderId);
        return m;
    }

    // ---------------------------------------------------------------- lists

    private static final int[] PALETTE = {0xE53935, 0x1E88E5, 0x43A047, 0xFDD835, 0x8E24AA, 0xFB8C00,
            0x00ACC1, 0x6D4C41, 0xD81B60, 0x3949AB, 0x7CB342, 0x546E7A};

    /** URL of a generated image: /img/{shape}/{rrggbb}/{w}x{h}.png */
    static String img(String host, String shape, int color, int w, int h) {
        return host + "/img/" + shape + "/" + String.format("%06x", color) + "/" + w + "x" + h + ".png";
    }

    private static List<Map<String, Object>> banners(String host) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("imgurl", img(host, "fill", PALETTE[i], 750, 300));
            list.add(m);
        }
        return list;
    }

    private static List<Map<String, Object>> backgrounds(String host) {
        String[] titles = {"红", "蓝", "绿", "黄", "紫", "橙", "青", "棕"};
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", i + 1);
            m.put("title", titles[i]);
            m.put("imgurl", img(host, "fill", PALETTE[i], 720, 1280));
            list.add(m);
        }
        return list;
    }

    private static List<Map<String, Object>> stickers(String host) {
        String[] shapes = {"circle", "triangle", "diamond", "star"};
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("Id", i + 1);
            m.put("StickTypeId", i % shapes.length + 1);
            m.put("StickersTypeName", shapes[i % shapes.length]);
            m.put("StickImg", img(host, shapes[i % shapes.length], PALETTE[i], 300, 300));
            list.add(m);
        }
        return list;
    }

    /** Formal wear: type 1 men (suits), 2 women (dresses); other types have none. */
    private static List<Map<String, Object>> clothes(String host, String type) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (!"1".equals(type) && !"2".equals(type)) {
            return list;
        }
        int[] colors = "1".equals(type) ? new int[]{0x212121, 0x1A237E, 0x37474F, 0x4E342E}
                : new int[]{0x880E4F, 0x212121, 0x4A148C, 0xBF360C};
        for (int c : colors) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("imgurl", img(host, "1".equals(type) ? "suit" : "dress", c, 400, 500));
            m.put("isbox", false);
            list.add(m);
        }
        return list;
    }

    /** Cutting templates, pixel as "W*H". */
    private static List<Map<String, Object>> templates() {
        String[][] rows = {{"一寸", "25*35mm", "295*413"}, {"二寸", "35*49mm", "413*579"}, {"正方形", "1:1", "1080*1080"},
                {"竖版", "3:4", "1080*1440"}, {"横版", "4:3", "1440*1080"}, {"手机壁纸", "9:16", "1080*1920"},
                {"电脑壁纸", "16:9", "1920*1080"}};
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < rows.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", i + 1);
            m.put("typeid", i < 2 ? 1 : 2);
            m.put("title", rows[i][0]);
            m.put("size", rows[i][1]);
            m.put("pixel", rows[i][2]);
            list.add(m);
        }
        return list;
    }

    /** ID photo sizes in millimetres; the item titled "自定义" stands for a size the user types. */
    private static List<Map<String, Object>> idSizes(String host) {
        Object[][] rows = {{"一寸", 25, 35}, {"二寸", 35, 49}, {"小一寸", 22, 32}, {"大一寸", 33, 48},
                {"小二寸", 35, 45}, {"身份证", 26, 32}, {"驾驶证", 22, 32}, {"自定义", 0, 0}};
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < rows.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", rows[i][0]);
            m.put("wide", rows[i][1]);
            m.put("high", rows[i][2]);
            m.put("unit", "mm");
            m.put("imgurl", img(host, "fill", PALETTE[i], 250, 350));
            list.add(m);
        }
        return list;
    }

    private static List<Map<String, Object>> plans(String appName) {
        Object[][] rows = {{"月度会员", 30, 18.0, "无限次使用30天"}, {"季度会员", 90, 45.0, "无限次使用90天"},
                {"年度会员", 365, 98.0, "无限次使用365天"}};
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < rows.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("Id", i + 1);
            m.put("mark", rows[i][0]);
            m.put("day", rows[i][1]);
            m.put("price", rows[i][2]);
            m.put("AppName", appName);
            m.put("remark", rows[i][3]);
            m.put("discount", "");
            list.add(m);
        }
        return list;
    }

    // ---------------------------------------------------------------- matting

    /**
     * Fetches the image at the URL, cuts it out, stores the result and answers its URL: general
     * matting as Body.Data.ImageURL, head matting as Body.Data.Elements[0] with the cut-out's box
     * (no elements when nothing stands out of the ground).
     */
    private static void matting(HttpExchange ex, boolean head, Map<String, String> body, String host) throws IOException {
        String url = body.get(head ? "task" : "imageUrl");
        String secret = body.get(head ? "key" : "token");
        if (secret == null || secret.isEmpty()) {
            sendJson(ex, 403, answer("-1", head ? "缺少key" : "缺少token"));
            return;
        }
        BufferedImage src = null;
        if (url != null && !url.isEmpty()) {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(10000);
                c.setReadTimeout(10000);
                if (c.getResponseCode() == 200) {
                    try (InputStream in = c.getInputStream()) {
                        src = Pictures.read(readAll(in));
                    }
                }
            } catch (IOException e) {
                src = null;
            }
        }
        if (src == null) {
            sendJson(ex, 400, answer("-1", "无法读取图片"));
            return;
        }
        BufferedImage cut = Pictures.cutOut(src);
        int[] box = {0, 0, cut.getWidth(), cut.getHeight()};
        if (head) {
            box = Pictures.opaqueBounds(cut);
            if (box != null) {
                cut = cut.getSubimage(box[0], box[1], box[2], box[3]);
            }
        }
        String resultUrl = null;
        if (box != null) { // a head matting that finds nobody stores no picture
            String key = "matting-result/" + UUID.randomUUID() + ".png";
            objects.put(key, Pictures.png(cut));
            resultUrl = host + "/" + key;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (head && box == null) {
            data.put("Elements", new ArrayList<>());
        } else if (head) {
            Map<String, Object> element = new LinkedHashMap<>();
            element.put("ImageURL", resultUrl);
            element.put("X", box[0]);
            element.put("Y", box[1]);
            element.put("Width", box[2]);
            element.put("Height", box[3]);
            data.put("Elements", Collections.singletonList(element));
        } else {
            data.put("ImageURL", resultUrl);
        }
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("Data", data);
        inner.put("RequestId", UUID.randomUUID().toString());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("Body", inner);
        sendJson(ex, 200, answer);
    }

    // ---------------------------------------------------------------- storage, images, pages

    /** OSS path style: PUT /bucket/key stores the bytes, GET /bucket/key returns them. */
    private static void storage(HttpExchange ex, String objectPath) throws IOException {
        String method = ex.getRequestMethod();
        if (method.equals("PUT") && objectPath.indexOf('/') > 0) {
            byte[] data = readAll(ex.getRequestBody());
            objects.put(objectPath, data);
            ex.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
            send(ex, 200, null, new byte[0]);
            return;
        }
        byte[] data = objects.get(objectPath);
        if (data == null || !method.equals("GET")) {
            send(ex, 404, "text/plain; charset=utf-8", "NoSuchKey".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, contentType(data), data);
    }

    private static String contentType(byte[] d) {
        if (d.length > 3 && (d[0] & 0xFF) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') {
            return "image/png";
        }
        if (d.length > 2 && (d[0] & 0xFF) == 0xFF && (d[1] & 0xFF) == 0xD8) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }

    /** Draws the image its path describes: {shape}/{rrggbb}/{w}x{h}.png */
    private static void image(HttpExchange ex, String spec) throws IOException {
        String[] p = spec.replaceAll("\\.png$", "").split("/");
        String[] size = p.length >= 3 ? p[2].split("x") : new String[0];
        if (size.length != 2) {
            send(ex, 404, "text/plain; charset=utf-8", "no such image".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] png = Pictures.placeholder(p[0], new Color(Integer.parseInt(p[1], 16)),
                Integer.parseInt(size[0]), Integer.parseInt(size[1]));
        send(ex, 200, "image/png", png);
    }

    private static String agreement(String appName) {
        String name = appName.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return "<p>欢迎使用" + name + "。本协议是您与本软件之间关于使用本软件服务的约定。</p>"
                + "<p>1. 您使用第三方账号（QQ、微信）登录后，即可使用抠图、证件照、贴纸等功能；新账号可获得免费使用次数。</p>"
                + "<p>2. 每次抠图会扣除一次使用次数；观看激励视频可增加使用次数，每天有上限。</p>"
                + "<p>3. 您上传的图片仅用于完成您请求的处理，请勿上传违法或侵犯他人权益的内容。</p>"
                + "<p>4. 您可以随时在“我的”页面注销账号，注销后账号数据将被删除。</p>";
    }

    private static final String POLICY = "<p>本政策说明本软件如何收集和使用您的信息。</p>"
            + "<p>1. 登录时我们获取您第三方账号的标识、昵称和头像，用于识别账号和记录使用次数。</p>"
            + "<p>2. 您选择处理的图片会上传到存储服务，仅用于生成处理结果。</p>"
            + "<p>3. 我们统计首次打开和启动次数，用于改进服务；不会向第三方出售您的信息。</p>"
            + "<p>4. 您可以随时注销账号，我们将删除与账号相关的数据。</p>";

    private static void html(HttpExchange ex, String title, String bodyHtml) throws IOException {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + bodyHtml + "</body></html>";
        send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- plumbing

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return m;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static Map<String, String> json(byte[] raw) {
        Map<String, String> m = new HashMap<>();
        String s = new String(raw, StandardCharsets.UTF_8).trim();
        if (!s.startsWith("{")) {
            return m;
        }
        JsonObject o = JsonParser.parseString(s).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getValue().isJsonNull()) {
                m.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sendJson(HttpExchange ex, int status, Object answer) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] data) throws IOException {
        if (contentType != null) {
            ex.getResponseHeaders().set("Content-Type", contentType);
        }
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }
}
