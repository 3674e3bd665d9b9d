// Stand-in for the fan app's status and version servers (not to be had): serves both from a JSON data file, on this machine.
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

/**
 * GET /status/{appId} answers the app's entry of "status" (e.g. {"active": true}); GET /version/android
 * answers the "version" document (baseVersion, minimumOSVersion, overrides). What the file lacks is a 404.
 */
public final class StatusVersionServer {

    private final HttpServer server;

    private final JsonObject data;

    private StatusVersionServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    /** Starts on 127.0.0.1 at the given port (0: any free port) with the data file's contents. */
    public static StatusVersionServer start(int port, Path dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StatusVersionServer stub = new StatusVersionServer(server, data);
        server.createContext("/status/", exchange -> stub.answer(exchange,
                stub.section("status", exchange.getRequestURI().getPath().substring("/status/".length()))));
        server.createContext("/version/android", exchange -> stub.answer(exchange, data.get("version")));
        server.start();
        return stub;
    }

    private JsonElement section(String name, String key) {
        JsonObject section = data.getAsJsonObject(name);
        return section == null ? null : section.get(key);
    }

    private void answer(HttpExchange exchange, JsonElement body) throws IOException {
        byte[] bytes = (body == null ? "{\"error\":\"not found\"}" : body.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The base URL to give the app for both placeholder hosts. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
