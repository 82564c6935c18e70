package com.briralin.circlegently.guideemy.my11circle;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the server that the "adsapi" URL points at, which can't be reached here: serves ad
 * configs as JSON over HTTP on this machine's loopback, on a free port, each under its own path.
 */
public class AdConfigServer {
    private static HttpServer server;
    private static int served;

    /** Serves the JSON and returns its URL. */
    public static synchronized String serve(String json) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.start();
        }
        String path = "/config" + (++served) + ".json";
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        server.createContext(path, exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        return "http://localhost:" + server.getAddress().getPort() + path;
    }
}
