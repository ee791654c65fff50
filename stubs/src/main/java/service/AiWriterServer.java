package service;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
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
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String text = jsonString(body, "selected_text");
        if (text == null) text = jsonString(body, "input_text");
        if (text == null) text = jsonString(body, "text");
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
                send(out, "{\"t\":1,\"i\":" + i++ + ",\"v\":" + quote(word) + "}");
            }
            send(out, "{\"t\":2,\"i\":" + i + ",\"v\":\"\"}");
        }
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

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** the string value of a top-level key of a JSON object, or null */
    static String jsonString(String json, String key) {
        int at = json.indexOf("\"" + key + "\"");
        if (at < 0) return null;
        int i = json.indexOf(':', at) + 1;
        while (i < json.length() && Character.isWhitespace(json.charAt(i))) i++;
        if (i >= json.length() || json.charAt(i) != '"') return null;
        StringBuilder sb = new StringBuilder();
        for (i++; i < json.length(); i++) {
            char c = json.charAt(i);
            if (c == '"') return sb.toString();
            if (c == '\\') {
                char e = json.charAt(++i);
                switch (e) {
                    case 'n': sb.append('\n'); break;
                    case 't': sb.append('\t'); break;
                    case 'r': sb.append('\r'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'u': sb.append((char) Integer.parseInt(json.substring(i + 1, i + 5), 16)); i += 4; break;
                    default: sb.append(e);
                }
            } else {
                sb.append(c);
            }
        }
        return null;
    }

    private static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c < 0x20) sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            else sb.append(c);
        }
        return sb.append('"').toString();
    }

    public static void main(String[] args) throws IOException {
        AiWriterServer server = new AiWriterServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        server.start();
        System.out.println("AI writer stand-in at " + server.baseUrl());
    }
}
