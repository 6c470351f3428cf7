// Stands in for the backend's HTTP API (game invites): answers from its own state, on loopback.
package com.zalveren.miaolive.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * GET /game/invite?idx=N answers the user's invite flag ("1" or "0"); GET /game/invite/set?idx=N&flag=F
 * sets it. Usage: ApiServer port
 */
public class ApiServer {
    private final Map<String, String> inviteFlags = new ConcurrentHashMap<>();
    private final HttpServer server;

    public ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/game/invite", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new ConcurrentHashMap<>();
        String raw = exchange.getRequestURI().getQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        String idx = query.getOrDefault("idx", "");
        if (exchange.getRequestURI().getPath().endsWith("/set")) {
            inviteFlags.put(idx, query.getOrDefault("flag", "0"));
        }
        byte[] body = inviteFlags.getOrDefault(idx, "0").getBytes(StandardCharsets.UTF_8);
        System.out.println(exchange.getRequestURI() + " -> " + new String(body, StandardCharsets.UTF_8));
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        new ApiServer(Integer.parseInt(args[0]));
    }
}
