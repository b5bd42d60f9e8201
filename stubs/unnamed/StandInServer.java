/*
 * Stand-in for the maker's config server (out of reach here): a small HTTP server on 127.0.0.1
 * (the JDK's com.sun.net.httpserver) that serves the JSON documents it is given, by path, and
 * answers 500 for anything else. The setting "server.url" points the app at it.
 */
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StandInServer implements AutoCloseable {
    public final Map<String, String> documents = new ConcurrentHashMap<>();
    private final HttpServer server;

    public StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Serves the document at the path, and points the app's setting at this server. */
    public StandInServer serve(String path, String json) {
        documents.put(path, json);
        System.setProperty(ServerApi.URL_SETTING, url());
        return this;
    }

    protected void handle(HttpExchange exchange) throws IOException {
        String body = documents.get(exchange.getRequestURI().getPath());
        respond(exchange, body == null ? 500 : 200, body == null ? "{\"error\":\"unknown\"}" : body);
    }

    protected static void respond(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
