package com.app.vidiotrends.stub;

import com.app.vidiotrends.Util.AppConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's API server, which can't be had here. It serves the requests the app
 * sends (a POST whose "data" parameter is the Base64 of a JSON request naming its method_name)
 * from in-memory data that its caller seeds, and answers as the server does:
 * {"<jsonArrayName>": [ {...} ]}. A body it can't decode, or an unknown method, gets HTTP 400.
 */
public class ApiServer {
    // package_name, app_faq, banner_ad, banner_ad_id
    public final JsonObject appDetails = new JsonObject();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> videoOwners = new HashMap<>();
    private final String arrayName = AppConfig.jsonArrayName;
    private final HttpServer server;

    public ApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api.php", this::handle);
        server.start();
    }

    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/api.php";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized void addUser(String id, String email, String password, int points) {
        JsonObject user = new JsonObject();
        user.addProperty("email", email);
        user.addProperty("password", password);
        user.addProperty("points", points);
        users.put(id, user);
    }

    public synchronized int points(String userId) {
        return users.get(userId).get("points").getAsInt();
    }

    public synchronized void addVideo(String id, String userId) {
        videoOwners.put(id, userId);
    }

    public synchronized boolean hasVideo(String id) {
        return videoOwners.containsKey(id);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            String data = null;
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                if (pair.startsWith("data=")) {
                    data = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
                }
            }
            JsonObject request = JsonParser.parseString(new String(Base64.getDecoder().decode(data), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonArray entries = new JsonArray();
            entries.add(answer(request));
            JsonObject reply = new JsonObject();
            reply.add(arrayName, entries);
            body = reply.toString();
        } catch (RuntimeException e) {
            status = 400;
            body = e.toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private synchronized JsonObject answer(JsonObject request) {
        String method = value(request, "method_name");
        switch (String.valueOf(method)) {
            case "app_details":
                return appDetails;
            case "user_login":
                for (Map.Entry<String, JsonObject> user : users.entrySet()) {
                    if (user.getValue().get("email").getAsString().equals(value(request, "email"))
                            && user.getValue().get("password").getAsString().equals(value(request, "password"))) {
                        JsonObject result = result("1", "Login successful");
                        result.addProperty("user_id", user.getKey());
                        return result;
                    }
                }
                return result("0", "Email or password is wrong");
            case "user_video_delete":
                String owner = videoOwners.get(value(request, "video_id"));
                if (owner == null) {
                    return result("0", "No such video");
                }
                if (!owner.equals(value(request, "user_id"))) {
                    return result("0", "The video belongs to another user");
                }
                videoOwners.remove(value(request, "video_id"));
                return result("1", "Video deleted");
            case "user_reward_claim":
                JsonObject user = users.get(value(request, "user_id"));
                if (user == null) {
                    return result("0", "No such user");
                }
                int points = user.get("points").getAsInt();
                if (points == 0) {
                    return result("0", "No points to claim");
                }
                user.addProperty("points", 0);
                return result("1", points + " points claimed");
            default:
                throw new IllegalArgumentException("unknown method " + method);
        }
    }

    private static String value(JsonObject request, String key) {
        JsonElement element = request.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static JsonObject result(String success, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("success", success);
        result.addProperty("msg", message);
        return result;
    }
}
