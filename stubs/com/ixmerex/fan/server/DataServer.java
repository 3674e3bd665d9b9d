// Stand-in for the fan app's data server (not to be had): serves schools' data from a JSON data file, kept in memory, on this machine.
package com.ixmerex.fan.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/**
 * The data file: {"schools": {"<appId>": {"school": {..}, "teams": [..], "games": [..], "gameStats": [..],
 * "ads": [..]}}}. A game may give "epochFromNow" (seconds) in place of "epoch"; it is fixed when the
 * file is loaded. GET /v1/schools/{appId} answers the school's data; GET /v1/games/{id} answers
 * {"game": .., "gameStats": ..}. What the file lacks is a 404.
 */
public final class DataServer {

    private final HttpServer server;

    private final JsonObject schools;

    private DataServer(HttpServer server, JsonObject schools) {
        this.server = server;
        this.schools = schools;
    }

    /** Starts on 127.0.0.1 at the given port (0: any free port) with the data file's contents. */
    public static DataServer start(int port, Path dataFile) throws IOException {
        JsonObject schools = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject().getAsJsonObject("schools");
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
        DataServer stub = new DataServer(server, schools);
        server.createContext("/v1/schools/", exchange -> stub.answer(exchange, schools.get(last(exchange))));
        server.createContext("/v1/games/", exchange -> stub.answer(exchange, stub.gameDetail(last(exchange))));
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

    private void answer(HttpExchange exchange, JsonElement body) throws IOException {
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
