/*
 * Stand-in for the app's servers (api.example, report.example, monetization.example, monetization.service.example,
 * jobs.example, and the game's own game.example),
 * which can't be had: one HTTP server on 127.0.0.1 that answers the endpoints the app calls, each answer computed
 * from the request and the server's own state. start() sets the system property the app's HTTP layer reads
 * (app.kit.http.ApiRequestFactory.HOST_OVERRIDE), so every request the app makes comes here.
 * Config documents are the files in stubs/backend/data/config (or the folder the property backend.data names).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class BackendStandIn {
    private static BackendStandIn running;

    private final HttpServer server;
    private final Path data;
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> gameDocuments = new HashMap<>();
    /** The newest version of the app on offer, as the update endpoint gives it (data/update.json). */
    private volatile String latestVersion;
    /** Every request, as "METHOD /path?query body", oldest first. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private BackendStandIn(Path data) throws IOException {
        this.data = data;
        latestVersion = Files.readString(data.resolve("update.json"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server once per JVM and points the app's HTTP layer at it. */
    public static synchronized BackendStandIn start() {
        if (running == null) {
            try {
                running = new BackendStandIn(Paths.get(System.getProperty("backend.data", "stubs/backend/data")));
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
        }
        System.setProperty("app.http.host", "http://127.0.0.1:" + running.server.getAddress().getPort());
        return running;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        URI uri = exchange.getRequestURI();
        requests.add(exchange.getRequestMethod() + " " + uri + (body.isEmpty() ? "" : " " + body));
        String path = uri.getPath();
        Response response;
        try {
            response = route(exchange.getRequestMethod(), path, body, exchange.getRequestHeaders().getFirst("Authorization"));
        } catch (Exception e) {
            response = new Response(400, "{\"msg\":\"" + e.getMessage() + "\"}");
        }
        byte[] bytes = response.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(response.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Puts a new version of the app on offer, as a release does. */
    public void publishVersion(String versionJson) {
        latestVersion = versionJson;
    }

    /** The account of a request: its user's token, or the device's when not logged in. */
    private Account account(String token) {
        return accounts.computeIfAbsent(token == null ? "" : token, t -> new Account());
    }

    /** The game's own server (game.example): a JSON document per path, written with PUT or POST, read with GET. */
    private Response gameDocument(String method, String path, String body) {
        synchronized (gameDocuments) {
            if (method.equals("GET")) {
                String stored = gameDocuments.get(path);
                return stored == null ? new Response(404, "{\"msg\":\"no document " + path + "\"}") : new Response(200, stored);
            }
            gameDocuments.put(path, body);
            return new Response(200, body);
        }
    }

    /** A task event counts once a day for the user: the answer says whether this one counted. */
    private Response taskReport(JSONObject report, String token) throws Exception {
        String task = report.getString("type") + "/" + report.getString("task_event_type") + "/" + java.time.LocalDate.now();
        boolean counted;
        synchronized (this) {
            counted = account(token).tasks.add(task);
        }
        return new Response(200, new JSONObject().put("task", task).put("counted", counted).toString());
    }

    /** A reward earns red packets in proportion to the eCPM of the ad watched: ten per yuan of eCPM. */
    private Response ecpmReport(JSONObject report, String token) {
        if (!"reward".equals(report.optString("event"))) {
            return new Response(200, "{}");
        }
        long incr = Math.round(Double.parseDouble(report.optString("ecpm", "0")) * 10);
        synchronized (this) {
            account(token).red += incr;
        }
        return new Response(200, "{\"award_type\":\"Red\",\"incr\":\"" + incr + "\"}");
    }

    private Response route(String method, String path, String body, String token) throws Exception {
        if (method.equals("GET") && path.startsWith("/rule/v1/calculate/") && path.endsWith("-prod")) {
            String name = path.substring("/rule/v1/calculate/".length(), path.length() - "-prod".length());
            Path file = data.resolve("config").resolve(name + ".json");
            if (!name.contains("/") && Files.isRegularFile(file)) {
                return new Response(200, Files.readString(file));
            }
            return new Response(404, "{\"msg\":\"no config " + name + "\"}");
        }
        if (method.equals("GET") && path.equals("/xtasks/apk/info")) {
            return new Response(200, latestVersion);
        }
        if (method.equals("GET") && path.equals("/xtasks/apk/download")) {
            return new Response(200, Files.readString(data.resolve("update.apk")));
        }
        if (path.startsWith("/game/")) {
            return gameDocument(method, path, body);
        }
        if (method.equals("POST") && path.equals("/task/v1/report")) {
            return taskReport(new JSONObject(body), token);
        }
        if (method.equals("POST") && path.equals("/ad/v1/ecpm/report")) {
            return ecpmReport(new JSONObject(body), token);
        }
        return new Response(404, "{\"msg\":\"no endpoint " + method + " " + path + "\"}");
    }

    /** What the server keeps for a user: red packets and withdrawable balance (in cents). */
    static final class Account {
        long red;
        long withdrawal;
        final java.util.Set<String> tasks = new java.util.HashSet<>();
    }

    private static final class Response {
        final int status;
        final String body;

        Response(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }
}
