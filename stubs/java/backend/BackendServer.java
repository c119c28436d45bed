/*
 * Stand-in for the app's backend server, which can't be had here: a small JDK-only HTTP server on
 * this machine, serving the endpoints this module calls. It checks each request's sign the way
 * adbzHeadInterceptor makes it, knows the user by the token header, keeps its state in memory and
 * answers JSON in the shape adbzNewSimpleHttpCallback reads: {"code": 1 when passing, "msg", ...}.
 * Run alone: java -cp target/classes:<gson jar> backend.BackendServer
 */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class BackendServer {
    public static final int CODE_OK = 1;
    public static final int CODE_FAIL = 0;
    public static final int CODE_NOT_LOGGED_IN = 401;
    public static final int CODE_BAD_SIGN = 403;
    public static final String LIMIT_MESSAGE = "Today's video rewards are all collected";

    /** The cloud ids the app may send, each with its sign key. */
    private static final Map<String, String> SIGN_KEYS = Map.of(
            "TEST_CLOUD_ID", "TEST_SIGN_KEY",
            "RELEASE_CLOUD_ID", "RELEASE_SIGN_KEY");

    /** A request as it arrived: its path, headers (names in lower case) and form fields. */
    public static class Received {
        public final String path;
        public final Map<String, String> headers = new HashMap<>();
        public final Map<String, String> form;

        Received(String path, Map<String, String> form) {
            this.path = path;
            this.form = form;
        }
    }

    public final Properties settings = new Properties();
    /** Every API request, in arrival order. */
    public final List<Received> requests = Collections.synchronizedList(new ArrayList<>());
    /** Error reports from addAppErrorLog, their msg decoded. */
    public final List<Map<String, String>> errorReports = Collections.synchronizedList(new ArrayList<>());
    /** Awards granted, by token and day. */
    private final Map<String, Integer> awards = new HashMap<>();
    private final HttpServer server;

    /** Listens on the port of its settings. */
    public BackendServer() throws IOException {
        this(-1);
    }

    /** Listens on the given port of this machine, or on any free one for 0. */
    public BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/backend.properties")) {
            settings.load(in);
        }
        if (port < 0) {
            port = Integer.parseInt(settings.getProperty("port"));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            serveImage(exchange, path.substring("/img/".length()));
            return;
        }
        Received request = new Received(path,
                parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        exchange.getRequestHeaders().forEach((name, values) -> request.headers.put(name.toLowerCase(), values.get(0)));
        requests.add(request);
        JsonObject answer;
        if (!signIsGood(request)) {
            answer = answer(CODE_BAD_SIGN, "sign error");
        } else {
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            answer = api(path, request, base);
        }
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        send(exchange, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject api(String path, Received request, String base) {
        String token = request.headers.getOrDefault("token", "");
        switch (path) {
            case "/api/score_mall/videoScoreConfig":
                JsonObject config = answer(CODE_OK, "");
                for (String key : new String[]{"video_score_switch", "video_score_second", "video_score_num"}) {
                    config.addProperty(key, Integer.parseInt(settings.getProperty(key)));
                }
                config.addProperty("score_name", settings.getProperty("score_name"));
                config.addProperty("score_img_path_light", base + "img/score_light.png");
                config.addProperty("score_img_path", base + "img/score_open.png");
                return config;
            case "/api/score_mall/videoScoreStart":
            case "/api/score_mall/videoScoreEnd":
                if (token.isEmpty()) {
                    return answer(CODE_NOT_LOGGED_IN, "Please log in");
                }
                return score(token, path.endsWith("End"));
            case "/api/error/addAppErrorLog":
                Map<String, String> report = new LinkedHashMap<>(request.form);
                report.put("msg", new String(Base64.getDecoder().decode(report.getOrDefault("msg", "")), StandardCharsets.UTF_8));
                errorReports.add(report);
                System.out.println("backend: error report " + report);
                return answer(CODE_OK, "");
            default:
                return null;
        }
    }

    /** Start passes while the user's awards today are under the limit; end also grants one. */
    private synchronized JsonObject score(String token, boolean grant) {
        String key = token + "@" + LocalDate.now();
        int granted = awards.getOrDefault(key, 0);
        if (granted >= Integer.parseInt(settings.getProperty("daily_limit"))) {
            return answer(CODE_FAIL, LIMIT_MESSAGE);
        }
        if (grant) {
            awards.put(key, granted + 1);
        }
        return answer(CODE_OK, "");
    }

    /** The sign is the MD5 hex of cloudid, key, lower-cased path, time, device, version, token, custom. */
    private static boolean signIsGood(Received request) {
        Map<String, String> h = request.headers;
        String key = SIGN_KEYS.get(h.getOrDefault("cloudid", ""));
        if (key == null) {
            return false;
        }
        String input = h.get("cloudid") + key + request.path.toLowerCase() + h.get("time") + h.get("device")
                + h.get("version") + h.getOrDefault("token", "") + h.get("custom");
        return md5(input).equals(h.get("sign"));
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject answer(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                form.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void serveImage(HttpExchange exchange, String name) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/" + name)) {
            if (in == null || !name.endsWith(".png")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            send(exchange, "image/png", in.readAllBytes());
        }
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer();
        System.out.println("backend stand-in listening on http://127.0.0.1:" + server.port() + "/");
    }
}
