// Stand-in for the fan app's data server (onboarding part: states, school search, codes, school data) and the sign-in service (not to be had): answers from a JSON data file kept in memory, on this machine.
package com.ixmerex.fan.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * GET /v1/states: the states; GET /v1/schools?state=TX&amp;q=text: the state's schools whose name holds
 * the text (without their data); GET /v1/schools/{id}: an active school's data (school, teams,
 * teamGroups, arenas, ...); GET /v1/codes/snap/{code} and /v1/codes/raise/{code}: what the code
 * belongs to; POST /api/login {"email","password"}: the account's user data, or 401. Unknown: 404.
 */
public final class OnboardingServer {

    private final HttpServer server;

    private final JsonObject data;

    private OnboardingServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    /** Starts on 127.0.0.1 at the given port (0: any free port) with the data file's contents. */
    public static OnboardingServer start(int port, Path dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        OnboardingServer stub = new OnboardingServer(server, data);
        server.createContext("/v1/states", exchange -> stub.answer(exchange, data.get("states")));
        server.createContext("/v1/schools", exchange -> stub.answer(exchange, stub.schools(exchange)));
        server.createContext("/v1/codes/", exchange -> {
            String[] parts = exchange.getRequestURI().getPath().split("/");
            JsonObject codes = data.getAsJsonObject(parts[3] + "Codes");
            stub.answer(exchange, codes == null || parts.length < 5 ? null : codes.get(parts[4].toUpperCase()));
        });
        server.createContext("/api/login", exchange -> stub.answer(exchange, stub.login(exchange)));
        server.start();
        return stub;
    }

    private JsonElement schools(HttpExchange exchange) {
        String path = exchange.getRequestURI().getPath();
        JsonArray schools = data.getAsJsonArray("schools");
        if (path.startsWith("/v1/schools/")) {
            String id = path.substring("/v1/schools/".length());
            for (JsonElement school : schools) {
                JsonObject it = school.getAsJsonObject();
                if (it.get("id").getAsString().equals(id) && it.get("active").getAsBoolean()) {
                    return it.get("data");
                }
            }
            return null;
        }
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String text = query.getOrDefault("q", "").toLowerCase();
        JsonArray found = new JsonArray();
        for (JsonElement school : schools) {
            JsonObject it = school.getAsJsonObject().deepCopy();
            if (it.get("state").getAsString().equalsIgnoreCase(query.getOrDefault("state", ""))
                    && it.get("name").getAsString().toLowerCase().contains(text)) {
                it.remove("data");
                found.add(it);
            }
        }
        return found;
    }

    private JsonElement login(HttpExchange exchange) throws IOException {
        JsonObject credentials = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement account : data.getAsJsonArray("accounts")) {
            JsonObject it = account.getAsJsonObject();
            if (it.get("email").getAsString().equalsIgnoreCase(credentials.get("email").getAsString())
                    && it.get("password").getAsString().equals(credentials.get("password").getAsString())) {
                return it.get("user");
            }
        }
        exchange.sendResponseHeaders(401, -1);
        exchange.close();
        return null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private void answer(HttpExchange exchange, JsonElement body) throws IOException {
        if (exchange.getResponseCode() != -1) {
            return;
        }
        byte[] bytes = (body == null ? "{\"error\":\"not found\"}" : body.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The base URL to give the app for the data and sign-in placeholder hosts. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
