/*
 * Stand-in for the app's own HTTP backend (the hosts *.example that the app names). One server
 * keyed by path serves every host: each request is a form POST, each answer HTTP 200 with the
 * envelope the app parses (errid 0 with the data, 2 when the ticket is missing or unknown, other
 * codes with errormsg). The state lives in memory, seeded from seed.json beside this file.
 * It serves the pictures it names too (GET): the seed's from img/ beside this file, and each
 * upload from what it kept; its answers name them by their absolute address on this server.
 * Run: java com.cysarex.server.BackendServer [port]
 */
package com.cysarex.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

public class BackendServer {

    /** Where the server writes what a real server would send elsewhere, such as SMS codes. */
    public static final Logger LOG = Logger.getLogger("backend");

    /** One endpoint: computes the data of the answer from the request and the state. */
    public interface Endpoint {
        Object handle(Request request);
    }

    /** An answer with an error code and message. */
    public static class ApiError extends RuntimeException {
        final int errid;

        public ApiError(int errid, String message) {
            super(message);
            this.errid = errid;
        }
    }

    /** An answer written as it is, without the app's envelope (another service's protocol). */
    public static class Raw {
        final Object body;

        public Raw(Object body) {
            this.body = body;
        }
    }

    /** The form fields of one request, and the member its ticket names. */
    public class Request {
        final Map<String, String> params;

        Request(Map<String, String> params) {
            this.params = params;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int intParam(String name, int defaultValue) {
            String value = param(name);
            return value.isEmpty() ? defaultValue : (int) Double.parseDouble(value);
        }

        public double doubleParam(String name) {
            String value = param(name);
            return value.isEmpty() ? 0 : Double.parseDouble(value);
        }

        /** The logged-in member, or errid 2. */
        public Seed.Member member() {
            Seed.Member member = state.tickets.get(param("ticket"));
            if (member == null) {
                throw new ApiError(2, "你未登录");
            }
            return member;
        }
    }

    public final Seed state;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Gson gson = new Gson();
    private HttpServer http;

    public BackendServer() {
        try (Reader reader = new InputStreamReader(BackendServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            state = gson.fromJson(reader, Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        AccountEndpoints.register(this);
        ShopEndpoints.register(this);
        RegionEndpoints.register(this);
        OrderEndpoints.register(this);
        UserEndpoints.register(this);
        CommonEndpoints.register(this);
        OfflineEndpoints.register(this);
        WalletEndpoints.register(this);
        StoreEndpoints.register(this);
        WeChatEndpoints.register(this);
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Starts on the given port of this machine (0 for a free one) and returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (isPicture(path)) {
            servePicture(exchange, path);
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        JsonObject answer = new JsonObject();
        Endpoint endpoint = endpoints.get(path);
        try {
            if (endpoint == null) {
                throw new ApiError(404, "没有这个接口：" + path);
            }
            Object data;
            synchronized (this) {
                data = endpoint.handle(new Request(params));
            }
            if (data instanceof Raw) {
                answer = gson.toJsonTree(((Raw) data).body).getAsJsonObject();
            } else {
                answer.addProperty("errid", 0);
                answer.addProperty("errormsg", "");
                if (data != null) {
                    answer.add("data", gson.toJsonTree(data));
                }
            }
        } catch (ApiError e) {
            answer.addProperty("errid", e.errid);
            answer.addProperty("errormsg", e.getMessage());
        }
        absolute(answer, "http://" + exchange.getRequestHeaders().getFirst("Host"));
        LOG.fine(path + " " + params + " -> " + answer);
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static boolean isPicture(String path) {
        return path.startsWith("/img/") || path.startsWith("/upload/");
    }

    /** A seed picture from img/ beside this file, or an upload that the server kept; else 404. */
    private void servePicture(HttpExchange exchange, String path) throws IOException {
        byte[] body;
        synchronized (this) {
            body = state.uploads.get(path);
        }
        if (body == null && path.startsWith("/img/")) {
            try (InputStream in = BackendServer.class.getResourceAsStream(path.substring(1))) {
                body = in == null ? null : in.readAllBytes();
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Names each picture of the answer by its absolute address on this server (base). */
    private static JsonElement absolute(JsonElement element, String base) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                entry.setValue(absolute(entry.getValue(), base));
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, absolute(array.get(i), base));
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() && isPicture(element.getAsString())) {
            return new JsonPrimitive(base + element.getAsString());
        }
        return element;
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    public static void main(String[] args) throws IOException {
        int port = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in on http://127.0.0.1:" + port);
    }
}
