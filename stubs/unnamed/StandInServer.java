/*
 * Stand-in for the maker's config and login servers (out of reach here): a small HTTP server on
 * 127.0.0.1 (the JDK's com.sun.net.httpserver) that serves the JSON documents it is given, by path,
 * and answers the login endpoints from the request: a stable user id from the open/union id, the
 * nickname and avatar sent, a first-seen ctime and the current time; a device's last user for the
 * silent login and refresh; the matching user or 404 for user info; 500 for anything else, or for
 * everything while failing is set. The setting "server.url" points the app at it.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class StandInServer implements AutoCloseable {
    public final Map<String, String> documents = new ConcurrentHashMap<>();
    public final Map<String, JSONObject> users = new ConcurrentHashMap<>();
    public final Map<String, String> lastUserOfDevice = new ConcurrentHashMap<>();
    public volatile boolean failing;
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
        String path = exchange.getRequestURI().getPath();
        if (failing) {
            respond(exchange, 500, "{\"error\":\"failing\"}");
        } else if (path.startsWith("/wx/")) {
            JSONObject request;
            try (InputStream in = exchange.getRequestBody()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                request = text.isEmpty() ? new JSONObject() : JSON.parseObject(text);
            }
            JSONObject user = login(path, request);
            respond(exchange, user == null ? 404 : 200, user == null ? "{\"error\":\"no user\"}" : user.toJSONString());
        } else {
            String body = documents.get(path);
            respond(exchange, body == null ? 500 : 200, body == null ? "{\"error\":\"unknown\"}" : body);
        }
    }

    private synchronized JSONObject login(String path, JSONObject request) {
        String device = request.getString("deviceId");
        JSONObject user;
        if (path.equals("/wx/login")) {
            String openId = request.getString("openId");
            String unionId = request.getString("unionId");
            String userId = "u-" + UUID.nameUUIDFromBytes((openId + "/" + unionId).getBytes(StandardCharsets.UTF_8));
            user = users.get(userId);
            if (user == null) {
                user = new JSONObject();
                user.put("userId", userId);
                user.put("ctime", System.currentTimeMillis());
                users.put(userId, user);
            }
            user.put("nickName", request.getString("nickName"));
            user.put("avatar", request.getString("avatar"));
            user.put("bindWeixinFlag", openId != null && !openId.isEmpty());
            if (device != null) {
                lastUserOfDevice.put(device, userId);
            }
        } else if (path.equals("/wx/silent") || path.equals("/wx/refresh")) {
            String userId = device == null ? null : lastUserOfDevice.get(device);
            user = userId == null ? null : users.get(userId);
        } else {
            user = null;
            for (Object value : request.values()) {
                user = user != null ? user : users.get(String.valueOf(value));
            }
        }
        if (user == null) {
            return null;
        }
        JSONObject answer = new JSONObject(user);
        answer.put("currentTimeStamp", System.currentTimeMillis());
        answer.put("deviceId", device);
        return answer;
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
