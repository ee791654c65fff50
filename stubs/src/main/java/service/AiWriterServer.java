package service;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for QuaraVan's AI writing service (api.writer.example, outside this project): serves
 * POST /api/ai-operation/edit?type=&lt;menu id&gt;&amp;param=&lt;tone or language&gt; with a JSON body
 * {selected_text | input_text | text} and streams the answer as server-sent events, one word per
 * event {"t":1,"i":n,"v":word}, closed by {"t":2}. It writes no language model's text: it applies a
 * plain transformation to the text sent (polish/grammar: tidy spaces and capitals; simplify and
 * summarize: the first sentence; expand: the text and its sentences again in detail form; tone and
 * translate: the text marked with the chosen tone or language; anything else: the text
 * continued by its own sentences in reverse order). The app reaches it when its AI_BASE_URL
 * setting holds this server's address; run `java -cp stubs.jar service.AiWriterServer 8090`.
 */
public final class AiWriterServer {
    private final HttpServer server;

    public AiWriterServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/ai-operation/edit", this::edit);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** the base URL the app's AI_BASE_URL setting takes, with a trailing slash */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void edit(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        JsonObject body;
        try {
            body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException notAnObject) {
            body = new JsonObject();
        }
        String text = string(body, "selected_text");
        if (text == null) text = string(body, "input_text");
        if (text == null) text = string(body, "text");
        if (!"POST".equals(exchange.getRequestMethod()) || text == null || text.trim().isEmpty()) {
            byte[] error = "{\"message\":\"no text\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(400, error.length);
            exchange.getResponseBody().write(error);
            exchange.close();
            return;
        }
        String answer = transform(query.getOrDefault("type", ""), query.getOrDefault("param", ""), text);
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            String[] words = answer.split("(?<= )");
            int i = 0;
            for (String word : words) {
                send(out, event(1, i++, word));
            }
            send(out, event(2, i, ""));
        }
    }

    private static String event(int t, int i, String v) {
        JsonObject event = new JsonObject();
        event.addProperty("t", t);
        event.addProperty("i", i);
        event.addProperty("v", v);
        return event.toString();
    }

    private static void send(OutputStream out, String json) throws IOException {
        out.write(("data: " + json + "\n\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    /** the answer for one request; see the class comment */
    static String transform(String type, String param, String text) {
        String[] sentences = text.trim().split("(?<=[.!?。！？])\\s*");
        switch (type) {
            case "优化润色":
            case "拼写和语法修复": {
                StringBuilder sb = new StringBuilder();
                for (String s : sentences) {
                    String t = s.trim().replaceAll("\\s+", " ");
                    if (t.isEmpty()) continue;
                    if (sb.length() > 0) sb.append(' ');
                    sb.append(Character.toUpperCase(t.charAt(0))).append(t.substring(1));
                }
                String result = sb.toString();
                return result.matches(".*[.!?。！？]$") ? result : result + ".";
            }
            case "内容精简":
            case "总结":
                return sentences[0].trim();
            case "内容扩展": {
                StringBuilder sb = new StringBuilder(text.trim());
                for (String s : sentences) sb.append(" In detail: ").append(s.trim());
                return sb.toString();
            }
            case "修改语气":
            case "翻译":
                return "[" + param + "] " + text.trim();
            default: {
                StringBuilder sb = new StringBuilder(text.trim());
                for (int i = sentences.length - 1; i >= 0; i--) sb.append(' ').append(sentences[i].trim());
                return sb.toString();
            }
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    /** the string value of a top-level key, or null */
    private static String string(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isString() ? value.getAsString() : null;
    }

    public static void main(String[] args) throws IOException {
        AiWriterServer server = new AiWriterServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        server.start();
        System.out.println("AI writer stand-in at " + server.baseUrl());
    }
}
