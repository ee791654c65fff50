// Stands in for the QuaraVan server (outside this tree; its address is not in the source): a small HTTP
// server on this machine with the calls the subscription and the AI square make. It keeps its plans and
// scenes, takes orders (paid once the Alipay stand-in has recorded them), keeps each user's VIP state
// (by the Authorization token; no token = the device's guest user) and writes AI-square answers from the
// scene, the text and the parameters (the AI generation stand-in), streamed as server-sent events. It keeps
// each feedback form it receives (the form's fields and its files).
package com.quaravan.server;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import service.MultipartForm;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Plan and scene JSON is built once in the constructor, and each path is routed to a handler that
 * answers through ok(), error() and send(). pay looks up planId in plans, stores a new order under
 * an id made from the clock and orderCount, records the caller from user(), and returns an Alipay
 * payload string. status answers 1 when PayTask.paidOrders holds the order id, and then moves that
 * order's user in vipUntil 30 or 365 days past the later of now and the current expiry, or to -1
 * for type 3 or an already permanent user. userInfo and generate only read vipUntil, so a payment
 * counts only after status has been polled, and generate picks its input limit from that VIP
 * state. send always answers HTTP 200 and error() carries the code in statusCode, while feedback
 * replies use code instead.
 */
public final class QuaraVanServer {
    private static final long DAY = 24L * 3600 * 1000;
    private final Gson gson = new Gson();
    private final HttpServer server;
    private final JsonArray plans = new JsonArray();
    private final JsonArray squares = new JsonArray();
    /** order id -> plan */
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    /** order id -> user */
    private final Map<String, String> orderUsers = new ConcurrentHashMap<>();
    /** user -> vip expiry time (ms), -1 = permanent */
    private final Map<String, Long> vipUntil = new ConcurrentHashMap<>();
    private final AtomicInteger orderCount = new AtomicInteger();

    /** a received feedback form: its JSON fields and its files (content type and bytes) */
    public static final class Feedback {
        public JsonObject body;
        public final List<String> fileTypes = new ArrayList<>();
        public final List<byte[]> files = new ArrayList<>();
    }

    /** the feedback forms received, oldest first */
    public final List<Feedback> feedbacks = Collections.synchronizedList(new ArrayList<>());

    /** port 0 takes a free port; see baseUrl() */
    public QuaraVanServer(int port) throws IOException {
        plans.add(plan("month", 1, 12.0f, 18.0f, "1 month", null));
        plans.add(plan("year", 2, 88.0f, 216.0f, "12 months", "-59%"));
        plans.add(plan("forever", 3, 168.0f, null, "Lifetime", null));
        JsonObject writing = new JsonObject();
        writing.addProperty("id", "writing");
        writing.addProperty("title", "Writing");
        JsonArray topics = new JsonArray();
        topics.add(topic("weekly_report", "Weekly report", "This week's work", "Finished the login page; fixed two crashes", 200, 1000,
                param("tone", "Tone", "Buttons", "0", 0, 0, "Formal", "Friendly"),
                param("words", "Word count", "Number", "300", 500, 2000),
                param("reader", "Reader", "Text", "My team lead", 20, 100)));
        topics.add(topic("poem", "Poem", "Theme", "The sea at night", 50, 300,
                param("lines", "Lines", "GroupNumber", "4", 8, 40),
                param("style", "Style", "Dropdown", "1", 0, 0, "Free verse", "Rhymed", "Haiku")));
        writing.add("topics", topics);
        squares.add(writing);

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/api/config", this::config);
        server.createContext("/api/payment/pay", this::pay);
        server.createContext("/api/payment/status", this::status);
        server.createContext("/api/user/info", this::userInfo);
        server.createContext("/api/ai-square/generate", this::generate);
        server.createContext("/api/ai-square/list", ex -> send(ex, ok(squares)));
        server.createContext("/api/feedback", this::feedback);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static JsonObject plan(String id, int type, float price, Float originPrice, String text, String banner) {
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("type", type);
        p.addProperty("unit", "¥");
        p.addProperty("price", price);
        if (originPrice != null) p.addProperty("origin_price", originPrice);
        p.addProperty("text", text);
        if (banner != null) p.addProperty("banner", banner);
        p.addProperty("statistics", "vip_" + id);
        return p;
    }

    private static JsonObject topic(String id, String title, String inputTitle, String inputExample, int limitNotVip, int limitVip, JsonObject... params) {
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("title", title);
        t.addProperty("inputTitle", inputTitle);
        t.addProperty("inputExample", inputExample);
        t.addProperty("inputCountLimitNotVip", limitNotVip);
        t.addProperty("inputCountLimitVip", limitVip);
        t.addProperty("imageUrl", "");
        JsonArray array = new JsonArray();
        for (JsonObject p : params) array.add(p);
        t.add("params", array);
        return t;
    }

    private static JsonObject param(String id, String title, String type, String example, int limitNotVip, int limitVip, String... values) {
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("title", title);
        p.addProperty("type", type);
        p.addProperty("example", example);
        p.addProperty("limitNotVip", limitNotVip);
        p.addProperty("limitVip", limitVip);
        JsonArray array = new JsonArray();
        for (String v : values) array.add(v);
        p.add("valuesArray", array);
        p.addProperty("required", false);
        return p;
    }

    private void config(HttpExchange ex) throws IOException {
        JsonObject data = new JsonObject();
        data.add("paymentPlans", plans);
        data.addProperty("vipMaxCount", 1000);
        data.addProperty("freeMaxCount", 20);
        data.addProperty("open_auto_subscrip_switch", true);
        data.addProperty("promotion_plan_switch", true);
        data.addProperty("promotion_plan_base_value", 3);
        data.add("promotion_plan_A", promote("Wait a moment", "The year plan at its lowest price", "AI writing without limits", "year"));
        data.add("promotion_plan_B", promote("Last chance", "Lifetime membership", "Pay once, write forever", "forever"));
        data.addProperty("magic_subscribe_title", "QuaraVan VIP");
        data.addProperty("magic_subscribe_info", "Renews until cancelled");
        data.addProperty("isHarmonious", false);
        send(ex, ok(data));
    }

    private static JsonObject promote(String title, String subTitle, String detail, String planId) {
        JsonObject p = new JsonObject();
        p.addProperty("title", title);
        p.addProperty("sub_title", subTitle);
        p.addProperty("detail", detail);
        p.addProperty("payment_plan_id", planId);
        return p;
    }

    private void pay(HttpExchange ex) throws IOException {
        JsonObject body = JsonParser.parseString(read(ex)).getAsJsonObject();
        String planId = body.has("planId") ? body.get("planId").getAsString() : null;
        JsonObject plan = null;
        for (JsonElement p : plans) {
            if (p.getAsJsonObject().get("id").getAsString().equals(planId)) plan = p.getAsJsonObject();
        }
        if (plan == null) {
            send(ex, error(404, "no such plan: " + planId));
            return;
        }
        String orderId = "QV" + System.currentTimeMillis() + "-" + orderCount.incrementAndGet();
        orders.put(orderId, plan);
        orderUsers.put(orderId, user(ex));
        float price = plan.get("price").getAsFloat();
        JsonObject payment = new JsonObject();
        payment.addProperty("id", orderId);
        payment.addProperty("price", price);
        JsonObject data = new JsonObject();
        data.addProperty("alipayPayload", "app_id=quaravan&out_trade_no=" + orderId
                + "&total_amount=" + String.format(java.util.Locale.US, "%.2f", price)
                + "&subject=" + plan.get("text").getAsString());
        data.add("payment", payment);
        send(ex, ok(data));
    }

    /** 0 = waiting for payment, 1 = paid (the VIP time is added once, when the payment is first seen) */
    private void status(HttpExchange ex) throws IOException {
        String orderId = query(ex, "id");
        JsonObject plan = orderId == null ? null : orders.get(orderId);
        if (plan == null) {
            send(ex, error(404, "no such order: " + orderId));
            return;
        }
        int status = 0;
        if (PayTask.paidOrders.contains(orderId)) {
            status = 1;
            if (orders.remove(orderId) != null) {
                String user = orderUsers.get(orderId);
                int type = plan.get("type").getAsInt();
                long now = System.currentTimeMillis();
                long until = vipUntil.getOrDefault(user, 0L);
                if (type == 3 || until == -1) {
                    vipUntil.put(user, -1L);
                } else {
                    vipUntil.put(user, Math.max(until, now) + (type == 2 ? 365 : 30) * DAY);
                }
            }
            orders.put(orderId, plan);
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", orderId);
        data.addProperty("status", status);
        send(ex, ok(data));
    }

    private void userInfo(HttpExchange ex) throws IOException {
        String user = user(ex);
        long until = vipUntil.getOrDefault(user, 0L);
        JsonObject vip = new JsonObject();
        vip.addProperty("isVip", until == -1 || until > System.currentTimeMillis());
        if (until > 0) vip.addProperty("vipExpiryTime", until);
        vip.addProperty("isPermanentVip", until == -1);
        JsonObject data = new JsonObject();
        data.addProperty("userId", Math.abs(user.hashCode() % 1000000));
        data.addProperty("logined", !user.equals("guest"));
        data.addProperty("passwordSet", false);
        data.add("vipInfo", vip);
        send(ex, ok(data));
    }

    /**
     * The answer is written from the scene: a heading, the text, then one line per parameter (a
     * chosen option by its name), cut to the scene's limit for the user; streamed word by word as
     * {"t":0,"i":n,"v":piece} events, closed by {"t":1}.
     */
    private void generate(HttpExchange ex) throws IOException {
        JsonObject body = JsonParser.parseString(read(ex)).getAsJsonObject();
        JsonObject topic = null;
        for (JsonElement group : squares) {
            for (JsonElement t : group.getAsJsonObject().getAsJsonArray("topics")) {
                if (t.getAsJsonObject().get("id").getAsString().equals(body.get("topicId").getAsString())) topic = t.getAsJsonObject();
            }
        }
        if (topic == null) {
            send(ex, error(404, "no such scene"));
            return;
        }
        String text = body.get("text").getAsString();
        long until = vipUntil.getOrDefault(user(ex), 0L);
        boolean vip = until == -1 || until > System.currentTimeMillis();
        int limit = topic.get(vip ? "inputCountLimitVip" : "inputCountLimitNotVip").getAsInt();
        if (text.length() > limit) {
            send(ex, error(400, "text longer than " + limit));
            return;
        }
        StringBuilder answer = new StringBuilder(topic.get("title").getAsString()).append("\n\n").append(text).append('\n');
        JsonObject params = body.has("params") ? body.getAsJsonObject("params") : new JsonObject();
        for (JsonElement p : topic.getAsJsonArray("params")) {
            JsonObject param = p.getAsJsonObject();
            JsonElement value = params.get(param.get("id").getAsString());
            if (value == null) continue;
            String shown = value.getAsString();
            JsonArray values = param.getAsJsonArray("valuesArray");
            if (values.size() > 0 && value.getAsInt() < values.size()) shown = values.get(value.getAsInt()).getAsString();
            answer.append('\n').append(param.get("title").getAsString()).append(": ").append(shown);
        }
        ex.getResponseHeaders().set("Content-Type", "text/event-stream");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody()) {
            String[] pieces = answer.toString().split("(?<= )");
            for (int i = 0; i < pieces.length; i++) {
                event(out, 0, i, pieces[i]);
            }
            event(out, 1, pieces.length, "");
        }
    }

    private void event(OutputStream out, int t, int i, String v) throws IOException {
        JsonObject chunk = new JsonObject();
        chunk.addProperty("t", t);
        chunk.addProperty("i", i);
        chunk.addProperty("v", v);
        out.write(("data: " + gson.toJson(chunk) + "\n\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    /** multipart/form-data: the part "body" holds the form as JSON, the parts "files" the pictures/videos */
    private void feedback(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] data;
        try (InputStream in = ex.getRequestBody()) {
            data = in.readAllBytes();
        }
        JsonObject answer = new JsonObject();
        List<MultipartForm.Part> parts = MultipartForm.parse(type, data);
        if (parts == null) {
            answer.addProperty("code", 400);
            answer.addProperty("msg", "Not a form");
            send(ex, answer);
            return;
        }
        Feedback feedback = new Feedback();
        for (MultipartForm.Part part : parts) {
            if (part.headers.contains("name=\"body\"")) {
                feedback.body = JsonParser.parseString(new String(part.content, StandardCharsets.UTF_8)).getAsJsonObject();
            } else if (part.headers.contains("name=\"files\"")) {
                String partType = "application/octet-stream";
                for (String line : part.headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) partType = line.substring(13).trim();
                }
                feedback.fileTypes.add(partType);
                feedback.files.add(part.content);
            }
        }
        if (feedback.body == null || !feedback.body.has("content")) {
            answer.addProperty("code", 400);
            answer.addProperty("msg", "The feedback is empty");
        } else {
            feedbacks.add(feedback);
            answer.addProperty("code", 200);
            answer.addProperty("msg", "Thank you for your feedback");
        }
        send(ex, answer);
    }

    private static String user(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("Authorization");
        return token == null || token.isEmpty() ? "guest" : token;
    }

    private static String query(HttpExchange ex, String key) {
        String q = ex.getRequestURI().getRawQuery();
        if (q == null) return null;
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
        }
        return null;
    }

    private static String read(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.add("data", data);
        return o;
    }

    private static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", code);
        o.addProperty("message", message);
        return o;
    }

    private void send(HttpExchange ex, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
