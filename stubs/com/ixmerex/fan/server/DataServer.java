// Stand-in for the fan app's data server and the sign-in service (not to be had): serves schools' data, the onboarding's school search and codes, and sign-in from a JSON data file, kept in memory, on this machine.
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
 * The data file: {"schools": {"<appId>": {"school": {..}, "teams": [..], "games": [..], "gameStats": [..],
 * "ads": [..]}}}. A game may give "epochFromNow" (seconds) in place of "epoch"; it is fixed when the
 * file is loaded. GET /v1/schools/{appId} answers the school's data; GET /v1/games/{id} answers
 * {"game": .., "gameStats": ..}. What the file lacks is a 404.
 * For the onboarding: GET /v1/states answers "states" ([{"name", "abbr"}]); GET /v1/schools?state=TX&amp;q=text
 * the schools of "directory" ([{"id", "name", "city", "state", "active"}]) in the state whose name holds
 * the text; GET /v1/codes/snap/{code} and /v1/codes/raise/{code} the entry of "snapCodes" or
 * "raiseCodes"; POST /api/login {"email", "password"} the "user" of the matching entry of "accounts",
 * else 401 (the sign-in service's host is pointed here too).
 */
public final class DataServer {

    private final HttpServer server;

    private final JsonObject schools;

    private final JsonObject root;

    private DataServer(HttpServer server, JsonObject root) {
        this.server = server;
        this.root = root;
        this.schools = root.getAsJsonObject("schools");
    }

    /** Starts on 127.0.0.1 at the given port (0: any free port) with the data file's contents. */
    public static DataServer start(int port, Path dataFile) throws IOException {
        JsonObject root = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        JsonObject schools = root.getAsJsonObject("schools");
        long now = System.currentTimeMillis() / 1000;
        for (Map.Entry<String, JsonElement> school : schools.entrySet()) {
            for (JsonElement game : array(school.getValue().getAsJsonObject(), "games")) {
                JsonObject g = game.getAsJsonObject();
                if (g.has("epochFromNow")) {
                    g.addProperty("epoch", now + g.remove("epochFromNow").getAsLong());
                }
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        DataServer stub = new DataServer(server, root);
        server.createContext("/v1/schools/", exchange -> stub.answer(exchange, schools.get(last(exchange))));
        server.createContext("/v1/games/", exchange -> stub.answer(exchange, stub.gameDetail(last(exchange))));
        server.createContext("/v1/states", exchange -> stub.answer(exchange, root.get("states")));
        server.createContext("/v1/schools", exchange -> stub.answer(exchange, stub.searchSchools(exchange)));
        server.createContext("/v1/codes/", exchange -> {
            String[] parts = exchange.getRequestURI().getPath().split("/");
            JsonObject codes = root.getAsJsonObject(parts[3] + "Codes");
            stub.answer(exchange, codes == null || parts.length < 5 ? null : codes.get(parts[4].toUpperCase()));
        });
        server.createContext("/api/login", exchange -> stub.answer(exchange, stub.login(exchange)));
        server.start();
        return stub;
    }

    private static String last(HttpExchange exchange) {
        String path = exchange.getRequestURI().getPath();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static Iterable<JsonElement> array(JsonObject object, String name) {
        return object.has(name) ? object.getAsJsonArray(name) : new com.google.gson.JsonArray();
    }

    private synchronized JsonElement gameDetail(String gameId) {
        for (Map.Entry<String, JsonElement> school : schools.entrySet()) {
            for (JsonElement game : array(school.getValue().getAsJsonObject(), "games")) {
                if (gameId.equals(game.getAsJsonObject().get("id").getAsString())) {
                    JsonObject detail = new JsonObject();
                    detail.add("game", game);
                    for (JsonElement stats : array(school.getValue().getAsJsonObject(), "gameStats")) {
                        if (gameId.equals(stats.getAsJsonObject().get("gameId").getAsString())) {
                            detail.add("gameStats", stats);
                        }
                    }
                    return detail;
                }
            }
        }
        return null;
    }

    private JsonElement searchSchools(HttpExchange exchange) {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String text = query.getOrDefault("q", "").toLowerCase();
        JsonArray found = new JsonArray();
        for (JsonElement school : root.getAsJsonArray("directory")) {
            JsonObject it = school.getAsJsonObject();
            if (it.get("state").getAsString().equalsIgnoreCase(query.getOrDefault("state", ""))
                    && it.get("name").getAsString().toLowerCase().contains(text)) {
                found.add(it);
            }
        }
        return found;
    }

    private JsonElement login(HttpExchange exchange) throws IOException {
        JsonObject credentials = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement account : root.getAsJsonArray("accounts")) {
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
        byte[] bytes;
        synchronized (this) {
            bytes = (body == null ? "{\"error\":\"not found\"}" : body.toString()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The base URL to give the app for the placeholder host. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
