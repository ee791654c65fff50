// Stand-in for NorbeRen's feedback and help server (https://api.service.example/, not reachable):
// a small HTTP server on this machine over a data folder. POST /feedback takes the multipart form
// and stores each feedback in feedback/<n>/ (one file per field, sent files under files/);
// GET /videos?type=<pad|phone> serves the help-video list kept in videos-<type>.json (a JSON
// array, empty when the file is missing). Run: java -cp stubs.jar example.service.api.ServiceServer
// <port> <data folder>, then point the app's pref "server_url" at http://127.0.0.1:<port>/.
package example.service.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import service.MultipartForm;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Executors;

public final class ServiceServer {
    private final File dataDir;
    private HttpServer server;

    public ServiceServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Listens on 127.0.0.1 (port 0 picks a free one) and returns this server. */
    public ServiceServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/feedback", this::feedback);
        server.createContext("/videos", this::videos);
        server.setExecutor(Executors.newSingleThreadExecutor());
        server.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void feedback(HttpExchange exchange) throws IOException {
        List<MultipartForm.Part> parts = MultipartForm.parse(exchange.getRequestHeaders().getFirst("Content-Type"),
                exchange.getRequestBody().readAllBytes());
        if (!"POST".equals(exchange.getRequestMethod()) || parts == null) {
            answer(exchange, 400, "{\"code\":4000,\"msg\":\"multipart form expected\"}");
            return;
        }
        File dir;
        synchronized (this) {
            File all = new File(dataDir, "feedback");
            all.mkdirs();
            String[] taken = all.list();
            dir = new File(all, String.valueOf(taken == null ? 0 : taken.length));
            dir.mkdirs();
        }
        for (MultipartForm.Part part : parts) {
            String fileName = part.param("filename");
            File target = fileName == null ? new File(dir, part.param("name")) : new File(new File(dir, "files"), new File(fileName).getName());
            target.getParentFile().mkdirs();
            Files.write(target.toPath(), part.content);
        }
        answer(exchange, 200, "{\"code\":2000,\"msg\":\"ok\"}");
    }

    private void videos(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String type = "";
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("type=")) type = URLDecoder.decode(pair.substring(5), "UTF-8");
        }
        File list = new File(dataDir, "videos-" + new File(type).getName() + ".json");
        String data = list.isFile() ? new String(Files.readAllBytes(list.toPath()), StandardCharsets.UTF_8) : "[]";
        answer(exchange, 200, "{\"code\":2000,\"data\":" + data + ",\"msg\":\"ok\"}");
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
        ServiceServer server = new ServiceServer(new File(args[1])).start(Integer.parseInt(args[0]));
        System.out.println("serving " + server.url());
    }
}
