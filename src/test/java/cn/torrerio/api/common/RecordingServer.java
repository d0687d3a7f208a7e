/*
 * Runs a JDK HttpServer on a free loopback port that answers any path. For each request it stores
 * the method, path, query, body and Authorization header of that latest request in public volatile
 * fields, then replies with the current status and answer. Tests set status and answer before a
 * call and read the fields after it; reset restores the defaults between tests.
 */
package cn.torrerio.api.common;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * A server on loopback that records the last request it received and answers with the status and
 * body it is told to.
 */
public class RecordingServer {

    private static final String SUCCESS = "{\"code\":\"10000\",\"msg\":\"success\",\"data\":null}";

    public volatile String method;
    public volatile String path;
    public volatile String query;
    public volatile String body;
    public volatile String authorization;
    public volatile int status = 200;
    public volatile String answer = SUCCESS;

    private final HttpServer server;

    public RecordingServer() {
        try {
            // Port 0 lets the system choose a free port, which url reads back from the bound
            // address.
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", exchange -> {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            query = exchange.getRequestURI().getQuery();
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            // A length of -1 tells HttpServer that no body follows, so an empty answer is sent as
            // headers only.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void reset() {
        // The fields are volatile because the handler writes them on the server's thread while
        // tests read them on their own thread.
        method = path = query = body = authorization = null;
        status = 200;
        answer = SUCCESS;
    }
}
