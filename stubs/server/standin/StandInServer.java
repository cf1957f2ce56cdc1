/*
 * Stand-in for the resource server the apps call, which can't be had here: a small HTTP server
 * on this machine that answers from stand-in-data.json and draws the images its answers name.
 * start() points the apps at it through the settings stk.res.server and picture.server (system
 * properties).
 *
 * Resource API (ast, through stark.common.api.StkResApi), answers {"code", "msg", "data"}:
 *   /api/tag/getChildTagList/{hashid}?page&pageSize        the tag's child tags, paged
 *   /api/tag/getChildTagAndResource/{hashid}?page&pageSize the same, each with its first 6 resources
 *   /api/tag/getTagResourceList/{hashid}?page&pageSize     the tag's resources, paged
 *   an unknown tag answers 404 with code 1 and a message
 * Picture API (picture, through CategoryViewModel), answers a CategoryBean {"code", "message", "data"}:
 *   /api/wallpaper/category?parmater&page&size             the category's images, paged
 *   an unknown category answers 404
 * Images: /img/{name}.png, a solid colour picked from the name; names ending in _thumb are small.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class StandInServer {

    private static final Gson GSON = new Gson();
    private static String base;
    private static final Map<String, JsonObject> TAGS = new HashMap<>();
    private static final Map<String, JsonObject> CATEGORIES = new HashMap<>();

    /** Starts the server once, on a free port of this machine, and returns its address. */
    public static synchronized String start() throws IOException {
        if (base == null) {
            System.setProperty("java.awt.headless", "true");
            JsonObject data = GSON.fromJson(new InputStreamReader(
                    StandInServer.class.getResourceAsStream("/stand-in-data.json"), StandardCharsets.UTF_8), JsonObject.class);
            for (JsonElement tag : data.getAsJsonArray("tags")) {
                TAGS.put(tag.getAsJsonObject().get("hashid").getAsString(), tag.getAsJsonObject());
            }
            for (JsonElement category : data.getAsJsonArray("categories")) {
                CATEGORIES.put(category.getAsJsonObject().get("parmater").getAsString(), category.getAsJsonObject());
            }
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", StandInServer::handle);
            server.start();
            base = "http://localhost:" + server.getAddress().getPort();
            System.setProperty("stk.res.server", base);
            System.setProperty("picture.server", base);
        }
        return base;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        try {
            if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", image(path.substring(5, path.length() - 4)));
                return;
            }
            if (path.equals("/api/wallpaper/category")) {
                category(exchange, query);
                return;
            }
            String[] parts = path.split("/");
            JsonObject tag = parts.length == 5 ? TAGS.get(parts[4]) : null;
            if (!path.startsWith("/api/tag/") || tag == null) {
                JsonObject error = new JsonObject();
                error.addProperty("code", 1);
                error.addProperty("msg", "没有找到 " + path);
                send(exchange, 404, "application/json", GSON.toJson(error).getBytes(StandardCharsets.UTF_8));
                return;
            }
            int page = Integer.parseInt(query.getOrDefault("page", "1"));
            int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "20"));
            JsonArray all = new JsonArray();
            if ("getTagResourceList".equals(parts[3])) {
                all = resources(tag, Integer.MAX_VALUE);
            } else if (tag.has("children")) {
                for (JsonElement child : tag.getAsJsonArray("children")) {
                    JsonObject childTag = TAGS.get(child.getAsString());
                    JsonObject item = new JsonObject();
                    item.addProperty("hashid", child.getAsString());
                    item.addProperty("name", childTag.get("name").getAsString());
                    item.addProperty("url", base + "/img/" + child.getAsString() + "_cover.png");
                    if ("getChildTagAndResource".equals(parts[3])) {
                        item.add("dataList", resources(childTag, 6));
                    }
                    all.add(item);
                }
            }
            JsonArray pageItems = new JsonArray();
            for (int i = (page - 1) * pageSize; i < Math.min(all.size(), page * pageSize); i++) {
                pageItems.add(all.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            answer.addProperty("msg", "success");
            answer.add("data", pageItems);
            send(exchange, 200, "application/json", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void category(HttpExchange exchange, Map<String, String> query) throws IOException {
        JsonObject category = CATEGORIES.get(query.get("parmater"));
        JsonObject answer = new JsonObject();
        if (category == null) {
            answer.addProperty("code", 404);
            answer.addProperty("message", "没有这个分类");
            send(exchange, 404, "application/json", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            return;
        }
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int size = Integer.parseInt(query.getOrDefault("size", "20"));
        int count = category.get("images").getAsInt();
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size + 1; i <= Math.min(count, page * size); i++) {
            JsonObject image = new JsonObject();
            image.addProperty("id", i);
            image.addProperty("image_index", i);
            image.addProperty("image_description", category.get("name").getAsString() + " " + i);
            image.addProperty("image_source_url", base + "/img/cat_" + query.get("parmater") + "_" + i + ".png");
            list.add(image);
        }
        JsonObject data = new JsonObject();
        data.addProperty("current", page);
        data.addProperty("counts", count);
        data.addProperty("pageTotal", (count + size - 1) / size);
        data.add("list", list);
        answer.addProperty("code", 200);
        answer.addProperty("message", "success");
        answer.add("data", data);
        send(exchange, 200, "application/json", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonArray resources(JsonObject tag, int max) {
        JsonArray list = new JsonArray();
        int count = tag.has("resources") ? tag.get("resources").getAsInt() : 0;
        for (int i = 1; i <= Math.min(count, max); i++) {
            String name = tag.get("hashid").getAsString() + "_" + i;
            JsonObject res = new JsonObject();
            res.addProperty("url", base + "/img/" + name + ".png");
            res.addProperty("thumbUrl", base + "/img/" + name + "_thumb.png");
            list.add(res);
        }
        return list;
    }

    private static byte[] image(String name) throws IOException {
        boolean thumb = name.endsWith("_thumb");
        BufferedImage image = new BufferedImage(thumb ? 90 : 360, thumb ? 160 : 640, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.replace("_thumb", "").hashCode() & 0xff) / 255f, 0.6f, 0.9f));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + (type.startsWith("image") ? "" : "; charset=utf-8"));
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
