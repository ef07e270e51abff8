/*
 * Stand-in for the app's backend: a small HTTP server (JDK only) that serves the data folder
 * stubs/data/backend in the shapes the app's API classes read.
 *
 *   GET  /api/categories?key=...&page=N  one page of categories (MainDataModel)
 *   GET  /api/templates?category_id=ID   one category with its templates (SeeAllDataModel)
 *   POST /api/feedback                   form fields of FeedbackApi, answer {status, message}
 *   GET  /files/...                      files under <data>/files (template and font zips, previews)
 *
 * Each category is categories/<id>.json; "{base}" in it becomes this server's own base URL.
 * Start it alone (port from -Dbackend.port, default 8089, the port of api_base_url in
 * src/main/res/values/strings.xml):
 *   java stubs/java/backend/BackendServer.java stubs/data/backend
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public final class BackendServer {
    /** Categories per page: one, so the two categories make two pages. */
    public static final int PAGE_SIZE = 1;

    private final Path data;
    private final String base;
    private final HttpServer server;

    public BackendServer(Path data, int port) throws IOException {
        this.data = data;
        this.base = "http://127.0.0.1:" + port;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/categories", this::categories);
        server.createContext("/api/templates", this::templates);
        server.createContext("/api/feedback", this::feedback);
        server.createContext("/files/", this::file);
    }

    public static int port() {
        return Integer.getInteger("backend.port", 8089);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void categories(HttpExchange exchange) throws IOException {
        List<Path> all;
        try (Stream<Path> files = Files.list(data.resolve("categories"))) {
            all = files.sorted().toList();
        }
        int page = Integer.parseInt(params(exchange.getRequestURI().getRawQuery()).getOrDefault("page", "1"));
        int lastPage = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        List<String> items = new ArrayList<>();
        for (int i = Math.max(0, (page - 1) * PAGE_SIZE); i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            items.add(Files.readString(all.get(i)));
        }
        send(exchange, 200, "{\"data\":{\"categories\":{\"current_page\":" + page + ",\"data\":["
                + String.join(",", items) + "],\"last_page\":" + lastPage + "},\"font url\":\"" + base
                + "/files/fonts/FontAnimationStory.zip\"}}");
    }

    private void templates(HttpExchange exchange) throws IOException {
        String id = params(exchange.getRequestURI().getRawQuery()).getOrDefault("category_id", "");
        Path category = data.resolve("categories").resolve(id + ".json");
        if (id.isEmpty() || !category.getParent().equals(data.resolve("categories")) || !Files.isRegularFile(category)) {
            send(exchange, 404, "{\"message\":\"no such category\"}");
            return;
        }
        send(exchange, 200, "{\"data\":{\"categories\":[" + Files.readString(category) + "]}}");
    }

    private void feedback(HttpExchange exchange) throws IOException {
        Map<String, String> form = params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (form.getOrDefault("title", "").isBlank() || form.getOrDefault("description", "").isBlank()) {
            send(exchange, 400, "{\"status\":false,\"message\":\"Title and description are required\"}");
            return;
        }
        System.out.println("feedback: " + form);
        send(exchange, 200, "{\"status\":true,\"message\":\"Thank you for your feedback\"}");
    }

    private void file(HttpExchange exchange) throws IOException {
        Path files = data.resolve("files").normalize();
        Path path = files.resolve(exchange.getRequestURI().getPath().substring("/files/".length())).normalize();
        if (!path.startsWith(files) || !Files.isRegularFile(path)) {
            send(exchange, 404, "{\"message\":\"no such file\"}");
            return;
        }
        String name = path.getFileName().toString();
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".zip") ? "application/zip"
                : name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream");
        exchange.sendResponseHeaders(200, Files.size(path));
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(path, out);
        }
    }

    private static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.replace("{base}", base).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        new BackendServer(Paths.get(args.length > 0 ? args[0] : "stubs/data/backend"), port()).start();
        System.out.println("backend stand-in on http://127.0.0.1:" + port() + "/api/");
    }
}
