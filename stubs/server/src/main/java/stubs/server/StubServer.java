/*
 * Stands in for the app's backend server (the host behind the app's Retrofit
 * interfaces): the HTTP plumbing. It listens on loopback, reads JSON request bodies,
 * hands them to the route groups (the *Routes classes the constructor registers) over one in-memory State, and
 * writes their answers as JSON. Errors go out in the shape ErrorReason.ServerError reads:
 * {"errors": {"<field>": [{"error": "<code>", "message": "<text>"}]}}.
 */
package stubs.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StubServer {

    /** Set to url() while a server runs: the setting the app's base-URL provider reads. */
    public static final String URL_PROPERTY = "stub.server.url";

    private static final Moshi MOSHI = new Moshi.Builder().add(BigDecimal.class, new JsonAdapter<BigDecimal>() {
        @Override
        public BigDecimal fromJson(JsonReader reader) throws IOException {
            return new BigDecimal(reader.nextString());
        }

        @Override
        public void toJson(JsonWriter writer, BigDecimal value) throws IOException {
            writer.value(value.setScale(2, RoundingMode.HALF_UP));
        }
    }).build();
    private static final JsonAdapter<Object> JSON = MOSHI.adapter(Object.class);

    /** One request as the routes see it. */
    public record Call(String method, String path, Map<String, Object> body, String bearer, String remote) {
        String string(String name) {
            Object value = body.get(name);
            return value == null ? null : value.toString();
        }
    }

    /** An answer that is not 2xx. */
    public static final class ApiError extends RuntimeException {
        final int status;
        final String field;
        final String code;

        ApiError(int status, String field, String code, String message) {
            super(message);
            this.status = status;
            this.field = field;
            this.code = code;
        }
    }

    /** An answer that is a web page (the payment provider's page). */
    record Html(String text) {}

    interface Route {
        Object handle(Call call);
    }

    private final HttpServer http;
    private final State state = new State();
    private final Map<String, Route> routes = new HashMap<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        AuthRoutes.register(this, state);
        DashboardRoutes.register(this, state);
        DeviceRoutes.register(this, state);
        MessagingRoutes.register(this, state);
        OtpRoutes.register(this, state);
        PassportRecoveryRoutes.register(this, state);
        ShopsRoutes.register(this, state);
        ServicesRoutes.register(this, state);
        RegistrationRoutes.register(this, state);
        VirtualCardRoutes.register(this, state);
        ProfileRoutes.register(this, state);
        PromoCodeRoutes.register(this, state);
        TransferRoutes.register(this, state);
        StretchRoutes.register(this, state);
        PaymentRoutes.register(this, state);
        LoanRoutes.register(this, state);
        DocumentRoutes.register(this, state);
        GiftRoutes.register(this, state);
        DeskRoutes.register(this, state);
        HomeRoutes.register(this, state);
        ChatRoutes.register(this, state);
        RemoteConfigRoutes.register(this, state);
    }

    /**
     * Starts a server on 127.0.0.1 at the port (0: the setting stub.server.port, else any free one; a run whose app
     * starts before its server gives that port and stub.server.url beforehand).
     */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port == 0 ? Integer.getInteger("stub.server.port", 0) : port);
        server.http.start();
        System.setProperty(URL_PROPERTY, server.url());
        System.setProperty(ChatRoutes.CHANNEL_KEY_PROPERTY, ChatRoutes.channelKey(server.url()));
        return server;
    }

    /** The base URL in the form the app's base-URL provider gives (no trailing slash): http://127.0.0.1:PORT */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public State state() {
        return state;
    }

    public void stop() {
        http.stop(0);
        System.clearProperty(URL_PROPERTY);
        System.clearProperty(ChatRoutes.CHANNEL_KEY_PROPERTY);
    }

    void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        Object answer;
        try {
            Route route = routes.get(method + " " + path);
            if (route == null) {
                route = patternRoute(method + " " + path);
            }
            if (route == null) {
                throw new ApiError(404, "base", "not_found", "No such endpoint: " + method + " " + path);
            }
            answer = route.handle(new Call(method, path, withQuery(exchange, readBody(exchange)), bearer(exchange),
                    exchange.getRemoteAddress().getAddress().getHostAddress()));
        } catch (ApiError e) {
            status = e.status;
            answer = Map.of("errors", Map.of(e.field, List.of(Map.of("error", e.code, "message", e.getMessage()))));
        } catch (RuntimeException e) {
            status = 500;
            answer = Map.of("errors", Map.of("base", List.of(Map.of("error", "internal", "message", String.valueOf(e)))));
        }
        boolean file = answer instanceof byte[];
        boolean page = answer instanceof Html;
        byte[] bytes = file ? (byte[]) answer : page ? ((Html) answer).text().getBytes(StandardCharsets.UTF_8)
                : JSON.toJson(answer == null ? Map.of() : answer).getBytes(StandardCharsets.UTF_8);
        System.out.println("stub server: " + method + " " + path + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", file ? "application/pdf" : page ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> readBody(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (text.isBlank()) {
            return Map.of();
        }
        // A form's post (the card form's, to the payment operator): its fields as the body.
        if (String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).startsWith("application/x-www-form-urlencoded")) {
            Map<String, Object> form = new java.util.LinkedHashMap<>();
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                form.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            return form;
        }
        try {
            Object parsed = JSON.fromJson(text);
            return parsed instanceof Map ? (Map<String, Object>) parsed : Map.of();
        } catch (IOException e) {
            throw new ApiError(400, "base", "invalid_json", "Request body is not JSON");
        }
    }

    /** The body with the query's parameters added (a GET's "city_id=3" as "city_id": "3"). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> withQuery(HttpExchange exchange, Map<String, Object> body) {
        String query = exchange.getRequestURI().getQuery();
        if (query == null || query.isEmpty()) {
            return body;
        }
        Map<String, Object> all = new java.util.LinkedHashMap<>(body);
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            if (key.endsWith("[]")) { // a repeated key (status[]=a&status[]=b) gives the list of its values
                ((List<Object>) all.computeIfAbsent(key, k -> new java.util.ArrayList<>())).add(value);
            } else {
                all.put(key, value);
            }
        }
        return all;
    }

    /** The route registered with {name} segments (any one segment) that the request's method and path fit. */
    private Route patternRoute(String key) {
        String[] parts = key.split("/");
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            String[] pattern = e.getKey().split("/");
            boolean fits = pattern.length == parts.length;
            for (int i = 0; fits && i < parts.length; i++) {
                fits = pattern[i].equals(parts[i]) || pattern[i].startsWith("{");
            }
            if (fits) {
                return e.getValue();
            }
        }
        return null;
    }

    private static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : null;
    }

    /** Runs the server alone: java stubs.server.StubServer [port], until the process is stopped. */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("stub server: listening at " + server.url());
    }
}
