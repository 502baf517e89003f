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
    /** Login identity (device or WeChat user) to user id, and token to user id. */
    private final Map<String, String> identities = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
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
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        requests.add(exchange.getRequestMethod() + " " + uri + (body.isEmpty() ? "" : " " + body)
                + (authorization == null || authorization.isEmpty() ? "" : " [" + authorization + "]"));
        String path = uri.getPath();
        Response response;
        try {
            response = route(exchange.getRequestMethod(), path, body, authorization);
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

    /** The account of a request: the user its token names, or the anonymous one without a known token. */
    private synchronized Account account(String authorization) {
        return accounts.computeIfAbsent(tokens.getOrDefault(token(authorization), ""), u -> new Account());
    }

    private static String token(String authorization) {
        return authorization == null ? "" : authorization.replace("Bearer ", "");
    }

    /**
     * Login: a WeChat code names the WeChat user it was issued for (the part before its '.'), else the device
     * (its install id) is the user; each login gets a new token. The answer is the user's record.
     */
    private synchronized Response login(JSONObject request) throws Exception {
        String wechat = request.optString("wechat");
        JSONObject device = request.optJSONObject("device");
        String identity = !wechat.isEmpty() ? "wechat:" + wechat.split("\\.")[0]
                : "device:" + (device == null ? "" : device.optString("suuid"));
        if (identity.equals("device:")) {
            return new Response(400, "{\"msg\":\"no device\"}");
        }
        boolean isNew = !identities.containsKey(identity);
        String user = identities.computeIfAbsent(identity, i -> "u" + (identities.size() + 1));
        return new Response(200, userRecord(user, identity, isNew).toString());
    }

    /** Refresh: the user of a known token gets a new one. */
    private synchronized Response refresh(String authorization) throws Exception {
        String user = tokens.get(token(authorization));
        if (user == null) {
            return new Response(401, "{\"msg\":\"token expired\"}");
        }
        String identity = identities.entrySet().stream().filter(e -> e.getValue().equals(user)).findFirst().get().getKey();
        return new Response(200, userRecord(user, identity, false).toString());
    }

    private JSONObject userRecord(String user, String identity, boolean isNew) throws Exception {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return new JSONObject()
                .put("id", user)
                .put("user_name", identity.startsWith("wechat:") ? "微信用户" + user : "游客" + user)
                .put("wechat", identity.startsWith("wechat:") ? identity.substring("wechat:".length()) : "")
                .put("token", token)
                .put("is_new", isNew)
                .put("created_at", java.time.Instant.now().toString());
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

    /**
     * A reward earns red packets in proportion to the eCPM of the ad watched, ten per yuan of eCPM, and as many cents
     * of withdrawal quota.
     */
    private Response ecpmReport(JSONObject report, String token) {
        if (!"reward".equals(report.optString("event"))) {
            return new Response(200, "{}");
        }
        long incr = Math.round(Double.parseDouble(report.optString("ecpm", "0")) * 10);
        synchronized (this) {
            Account account = account(token);
            account.red += incr;
            account.withdrawal += incr;
        }
        return new Response(200, "{\"award_type\":\"Red\",\"incr\":\"" + incr + "\"}");
    }

    /** Both balances, as the withdraw screen asks for them: red packets, and the withdrawal quota in cents. */
    private synchronized Response awardInfo(String token) throws Exception {
        Account account = account(token);
        return new Response(200, new JSONObject().put("items", new org.json.JSONArray()
                .put(new JSONObject().put("award_type", "Red").put("total", String.valueOf(account.red)))
                .put(new JSONObject().put("award_type", "Withdrawal").put("total", String.valueOf(account.withdrawal))))
                .toString());
    }

    /**
     * The withdraw options (data/withdraw.json) as this user sees them: how often each was used, and the seconds
     * left of its cooldown since the last withdrawal.
     */
    private org.json.JSONArray withdrawOptions(Account account) throws Exception {
        org.json.JSONArray options = new JSONObject(Files.readString(data.resolve("withdraw.json"))).getJSONArray("list");
        for (int i = 0; i < options.length(); i++) {
            JSONObject option = options.getJSONObject(i);
            int used = account.withdrawCounts.getOrDefault(option.getInt("id"), 0);
            long left = account.lastWithdrawAt + option.getLong("cooldown") * 1000 - System.currentTimeMillis();
            option.put("speed", used).put("cd", String.valueOf(account.lastWithdrawAt == 0 ? 0 : Math.max(0, left / 1000)))
                    .put("available", option.getInt("total") == -1 || used < option.getInt("total"));
        }
        return options;
    }

    /** A withdrawal spends the option's Withdrawal score from the quota and is recorded as in progress. */
    private synchronized Response withdraw(JSONObject request, String token) throws Exception {
        Account account = account(token);
        org.json.JSONArray options = withdrawOptions(account);
        for (int i = 0; i < options.length(); i++) {
            JSONObject option = options.getJSONObject(i);
            if (option.getInt("id") != request.getInt("id")) {
                continue;
            }
            long need = option.getJSONArray("scores").getJSONObject(0).getLong("value");
            if (!option.getBoolean("available") || !"0".equals(option.getString("cd"))) {
                return new Response(400, "该档位暂不可提现");
            }
            if (account.withdrawal < need) {
                return new Response(400, "提现额度不足");
            }
            account.withdrawal -= need;
            account.withdrawCounts.merge(option.getInt("id"), 1, Integer::sum);
            account.lastWithdrawAt = System.currentTimeMillis();
            account.records.add(0, new JSONObject().put("id", "W" + (account.records.size() + 1))
                    .put("money", String.valueOf(option.getDouble("money"))).put("name", option.getString("tips"))
                    .put("status", 0).put("reason", "").put("data_ime", java.time.LocalDateTime.now().withNano(0)
                            .toString().replace('T', ' ')));
            return new Response(200, "{}");
        }
        return new Response(400, "没有该提现档位");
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
        if (method.equals("POST") && path.equals("/app/v2/login")) {
            return login(new JSONObject(body));
        }
        if (method.equals("POST") && path.equals("/app/v2/refresh")) {
            return refresh(token);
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
        if (method.equals("GET") && path.equals("/award/v1/info")) {
            return awardInfo(token);
        }
        if (method.equals("GET") && path.equals("/wallet/v1/withdraw/config")) {
            synchronized (this) {
                return new Response(200, new JSONObject().put("list", withdrawOptions(account(token))).toString());
            }
        }
        if (method.equals("POST") && path.equals("/wallet/v1/withdraw")) {
            return withdraw(new JSONObject(body), token);
        }
        if (method.equals("GET") && path.equals("/wallet/v1/withdraw/record")) {
            synchronized (this) {
                return new Response(200, new JSONObject().put("list", new org.json.JSONArray(account(token).records)).toString());
            }
        }
        return new Response(404, "{\"msg\":\"no endpoint " + method + " " + path + "\"}");
    }

    /** What the server keeps for a user: red packets and withdrawable balance (in cents). */
    static final class Account {
        long red;
        long withdrawal;
        final java.util.Set<String> tasks = new java.util.HashSet<>();
        final Map<Integer, Integer> withdrawCounts = new HashMap<>();
        long lastWithdrawAt;
        /** Withdrawals, newest first. */
        final List<JSONObject> records = new java.util.ArrayList<>();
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
