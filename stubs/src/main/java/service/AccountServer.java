/*
 * Every request enters the one "/api/" context and goes to handle, which is synchronized together
 * with addAccount and lastCode, so the maps and counters are changed under a single lock. handle
 * finds the caller through the tokens map by the X-Client-Token header, sends folder and note
 * paths to cloud and picks the other calls by exact path; a RuntimeException thrown there is
 * answered with HTTP 500. Most refusals still go out as HTTP 200 with the error status only inside
 * the JSON, while unknown paths and missing note content get a real 404. A code sent for
 * "purpose:target" must be recorded before verify, register, login by code, bind or reset accept
 * it. A note's Markdown can be PUT only after an update has stored the matching hash.
 */
package service;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for QuaraVan's account server (a sign-in service outside this project): keeps accounts
 * (e-mail or phone, password, bound e-mail/phone) in memory, sends 4-digit verification codes by
 * recording them (lastCode shows the code a user would receive), and answers the app's calls:
 * send-code, verify-code, check-account, register, bind, reset-password, delete, login (password or code), user info (by the X-Client-Token
 * header) and the config. It keeps each signed-in user's cloud folders and notes (the app's sync):
 * folder/note all, update (created or updated by the app's localId; a note field sent as null is
 * cleared, one left out keeps its value), delete, and each note's Markdown, put to and got from
 * the url its update answers (accepted only when its MD5 is the note's hash). Answers are
 * {"statusCode": 200, "data": ...} or an error status with a message. The app's API_BASE_URL
 * setting points at it; run `java -cp stubs.jar:gson.jar service.AccountServer 8091`.
 */
public final class AccountServer {
    private static final class Account {
        int id;
        String email;
        String mobile;
        String password;
        /** cloud id -> folder / note record, as the app lists them */
        final Map<Integer, JsonObject> folders = new LinkedHashMap<>();
        final Map<Integer, JsonObject> notes = new LinkedHashMap<>();
        /** note cloud id -> its Markdown */
        final Map<Integer, byte[]> contents = new HashMap<>();
    }

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private int nextId = 1000;
    private int nextCloudId = 1;
    private long lastUpdateTime;
    /** the config served to the app (its otherInfo opens sign-in) */
    public String configJson = "{\"otherInfo\":{\"is_open_login\":true,\"is_show_phone\":true}}";

    public AccountServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                answer(exchange, 500, error(500, String.valueOf(e.getMessage())));
            }
        });
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** an account that exists already (e-mail or "cc phone", password) */
    public synchronized void addAccount(String target, String password) {
        Account account = new Account();
        account.id = nextId++;
        if (target.contains("@")) account.email = target; else account.mobile = target;
        account.password = password;
        accounts.put(target, account);
    }

    /** the last code sent to that e-mail or phone for that purpose, null if none */
    public synchronized String lastCode(String target, String purpose) {
        return codes.get(purpose + ":" + target);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject body = "POST".equals(exchange.getRequestMethod()) ? readJson(exchange.getRequestBody()) : new JsonObject();
        Account user = tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("X-Client-Token")));
        if (path.startsWith("/api/folder/") || path.startsWith("/api/note/")) {
            if (user == null) answer(exchange, 200, error(401, "not signed in"));
            else cloud(exchange, path, body, user);
            return;
        }
        switch (path) {
            case "/api/config":
                answer(exchange, 200, "{\"statusCode\":200,\"data\":" + configJson + "}");
                return;
            case "/api/user/send-code": {
                String code = String.format("%04d", random.nextInt(10000));
                codes.put(str(body, "codePurpose") + ":" + str(body, "target"), code);
                answer(exchange, 200, "{\"statusCode\":200,\"data\":null}");
                return;
            }
            case "/api/user/verify-code": {
                if (!codeMatches(body)) {
                    answer(exchange, 200, error(400, "wrong verification code"));
                    return;
                }
                JsonObject data = new JsonObject();
                data.addProperty("code", str(body, "code"));
                data.addProperty("email".equals(str(body, "codeType")) ? "email" : "phone", str(body, "target"));
                answer(exchange, 200, ok(data));
                return;
            }
            case "/api/user/register": {
                JsonObject verify = body.getAsJsonObject("verifyCode");
                if (verify == null || !codeMatches(verify)) {
                    answer(exchange, 200, error(400, "wrong verification code"));
                    return;
                }
                String target = str(verify, "target");
                if (accounts.containsKey(target)) {
                    answer(exchange, 200, error(409, "account exists"));
                    return;
                }
                Account account = new Account();
                account.id = nextId++;
                if ("email".equals(str(verify, "codeType"))) account.email = target; else account.mobile = target;
                account.password = str(body, "setPassword");
                accounts.put(target, account);
                codes.remove(str(verify, "codePurpose") + ":" + target);
                answer(exchange, 200, signIn(account));
                return;
            }
            case "/api/user/login": {
                JsonObject verify = body.getAsJsonObject("verifyCode");
                Account account = verify == null ? null : accounts.get(str(verify, "target"));
                String password = str(body, "password");
                boolean passed = account != null && (password != null
                        ? password.equals(account.password) : codeMatches(verify));
                if (!passed) {
                    answer(exchange, 200, error(401, account == null ? "no such account" : "wrong password or code"));
                    return;
                }
                answer(exchange, 200, signIn(account));
                return;
            }
            case "/api/user/check-account": {
                String query = exchange.getRequestURI().getQuery();
                String target = query == null ? "" : query.replaceFirst("^account=", "");
                Account account = accounts.get(target);
                if (account == null) {
                    answer(exchange, 200, "{\"statusCode\":200,\"data\":null}");
                    return;
                }
                JsonObject data = new JsonObject();
                data.addProperty("email", account.email);
                data.addProperty("phone", account.mobile);
                answer(exchange, 200, ok(data));
                return;
            }
            case "/api/user/bind": {
                JsonObject verify = body.getAsJsonObject("verifyCode");
                if (user == null || verify == null || !codeMatches(verify)) {
                    answer(exchange, 200, error(400, user == null ? "not signed in" : "wrong verification code"));
                    return;
                }
                String target = str(verify, "target");
                accounts.values().removeIf(a -> a == user);
                if ("email".equals(str(verify, "codeType"))) user.email = target; else user.mobile = target;
                if (user.email != null) accounts.put(user.email, user);
                if (user.mobile != null) accounts.put(user.mobile, user);
                answer(exchange, 200, "{\"statusCode\":200,\"data\":null}");
                return;
            }
            case "/api/user/reset-password": {
                JsonObject verify = body.getAsJsonObject("verifyCode");
                Account account = verify == null ? null : accounts.get(str(verify, "target"));
                if (account == null || !codeMatches(verify)) {
                    answer(exchange, 200, error(400, account == null ? "no such account" : "wrong verification code"));
                    return;
                }
                account.password = str(body, "newPassword");
                answer(exchange, 200, "{\"statusCode\":200,\"data\":null}");
                return;
            }
            case "/api/user/delete":
                if (user == null) {
                    answer(exchange, 200, error(401, "not signed in"));
                    return;
                }
                accounts.values().removeIf(a -> a == user);
                tokens.values().removeIf(a -> a == user);
                answer(exchange, 200, "{\"statusCode\":200,\"data\":null}");
                return;
            case "/api/user/info":
                if (user == null) {
                    answer(exchange, 200, error(401, "not signed in"));
                    return;
                }
                answer(exchange, 200, ok(userJson(user)));
                return;
            default:
                answer(exchange, 404, error(404, "no such call: " + path));
        }
    }

    /** the sync's calls on the signed-in user's folders and notes */
    private void cloud(HttpExchange exchange, String path, JsonObject body, Account user) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        int id = query != null && query.startsWith("id=") ? Integer.parseInt(query.substring(3)) : -1;
        switch (path) {
            case "/api/folder/all":
                answer(exchange, 200, ok(list(user.folders)));
                return;
            case "/api/note/all":
                answer(exchange, 200, ok(list(user.notes)));
                return;
            case "/api/folder/update": {
                JsonObject folder = record(user.folders, user, body);
                folder.addProperty("name", str(body, "name"));
                folder.addProperty("localUpdateTime", str(body, "localUpdateTime"));
                folder.addProperty("updateTime", String.valueOf(nextUpdateTime()));
                folder.addProperty("uploadStatus", "uploaded");
                answer(exchange, 200, ok(folder));
                return;
            }
            case "/api/note/update": {
                JsonElement category = body.get("categoryId");
                if (category != null && !category.isJsonNull() && !user.folders.containsKey(category.getAsInt())) {
                    answer(exchange, 200, error(400, "no such folder: " + category));
                    return;
                }
                JsonObject note = record(user.notes, user, body);
                int noteId = note.get("id").getAsInt();
                note.addProperty("name", str(body, "name"));
                note.addProperty("localUpdateTime", str(body, "localUpdateTime"));
                note.addProperty("hash", str(body, "hash"));
                for (String key : new String[]{"localRecycleTime", "categoryId"}) {
                    if (body.has(key)) note.add(key, body.get(key));
                    else if (!note.has(key)) note.add(key, JsonNull.INSTANCE);
                }
                note.addProperty("url", baseUrl() + "api/note/content/" + noteId);
                byte[] content = user.contents.get(noteId);
                note.addProperty("uploadStatus", content != null && md5(content).equals(str(body, "hash")) ? "uploaded" : "pending");
                note.addProperty("updateTime", String.valueOf(nextUpdateTime()));
                answer(exchange, 200, ok(note));
                return;
            }
            case "/api/folder/delete":
                if (user.folders.remove(id) != null) {
                    user.notes.values().removeIf(note -> {
                        boolean inFolder = note.get("categoryId").isJsonPrimitive() && note.get("categoryId").getAsInt() == id;
                        if (inFolder) user.contents.remove(note.get("id").getAsInt());
                        return inFolder;
                    });
                }
                answer(exchange, 200, "{\"statusCode\":200,\"data\":null}");
                return;
            case "/api/note/delete":
                user.notes.remove(id);
                user.contents.remove(id);
                answer(exchange, 200, "{\"statusCode\":200,\"data\":null}");
                return;
            default:
                break;
        }
        JsonObject note = path.startsWith("/api/note/content/") ? user.notes.get(Integer.parseInt(path.substring(18))) : null;
        if (note == null) {
            answer(exchange, 404, error(404, "no such note: " + path));
        } else if ("PUT".equals(exchange.getRequestMethod())) {
            byte[] content;
            try (InputStream in = exchange.getRequestBody()) {
                content = in.readAllBytes();
            }
            if (!md5(content).equals(str(note, "hash"))) {
                answer(exchange, 200, error(400, "the content does not match the note's hash"));
                return;
            }
            user.contents.put(note.get("id").getAsInt(), content);
            note.addProperty("uploadStatus", "uploaded");
            answer(exchange, 200, "{\"statusCode\":200,\"data\":null}");
        } else {
            byte[] content = user.contents.get(note.get("id").getAsInt());
            if (content == null) {
                answer(exchange, 404, error(404, "the note's content is not uploaded"));
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "text/markdown; charset=utf-8");
            exchange.sendResponseHeaders(200, content.length == 0 ? -1 : content.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (content.length > 0) out.write(content);
            }
        }
    }

    /** the user's record of the body's localId, new if there is none */
    private JsonObject record(Map<Integer, JsonObject> records, Account user, JsonObject body) {
        for (JsonObject record : records.values()) {
            if (record.get("localId").getAsString().equals(str(body, "localId"))) return record;
        }
        JsonObject record = new JsonObject();
        record.addProperty("id", nextCloudId);
        record.addProperty("userId", user.id);
        record.addProperty("localId", str(body, "localId"));
        record.addProperty("localCreateTime", str(body, "localCreateTime"));
        records.put(nextCloudId++, record);
        return record;
    }

    private static JsonArray list(Map<Integer, JsonObject> records) {
        JsonArray array = new JsonArray();
        records.values().forEach(array::add);
        return array;
    }

    /** the server's update time (ms), later than every one before */
    private long nextUpdateTime() {
        lastUpdateTime = Math.max(System.currentTimeMillis(), lastUpdateTime + 1);
        return lastUpdateTime;
    }

    private static String md5(byte[] data) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean codeMatches(JsonObject verify) {
        String expected = codes.get(str(verify, "codePurpose") + ":" + str(verify, "target"));
        return expected != null && expected.equals(str(verify, "code"));
    }

    private String signIn(Account account) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, account);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.add("userInfo", userJson(account));
        return ok(data);
    }

    private JsonObject userJson(Account account) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", account.id);
        user.addProperty("logined", true);
        user.addProperty("email", account.email);
        user.addProperty("mobile", account.mobile);
        user.addProperty("passwordSet", account.password != null);
        JsonObject vip = new JsonObject();
        vip.addProperty("isVip", false);
        vip.addProperty("isPermanentVip", false);
        user.add("vipInfo", vip);
        return user;
    }

    private String ok(JsonElement data) {
        JsonObject json = new JsonObject();
        json.addProperty("statusCode", 200);
        json.add("data", data);
        return gson.toJson(json);
    }

    private String error(int status, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("statusCode", status);
        json.addProperty("message", message);
        return gson.toJson(json);
    }

    private static String str(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : null;
    }

    private JsonObject readJson(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        JsonObject json = gson.fromJson(out.toString(StandardCharsets.UTF_8), JsonObject.class);
        return json == null ? new JsonObject() : json;
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        AccountServer server = new AccountServer(args.length > 0 ? Integer.parseInt(args[0]) : 8091);
        server.start();
        System.out.println("account server stand-in at " + server.baseUrl());
    }
}
