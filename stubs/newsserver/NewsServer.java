// Stands for the app's news server (which cannot be had): a small working replacement on this machine, serving news-data.json.
package newsserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

/**
 * The calls of api.ApiClient: POST api/users/ issues a key; GET api/news/ answers the articles of
 * the batches after grouping_batch; POST api/activities/ keeps an upload; GET api/ads/ gives the ad
 * settings; GET api/version/ the latest version. All but users/ and version/ want "Token <key>" in
 * the Authorization header and answer 401 for a key they did not issue. GET images/<name>.png
 * draws a picture for the image urls of the data file.
 */
public final class NewsServer {
    private final Gson gson = new Gson();
    private final JsonObject data;
    private final HttpServer http;
    private final Map<String, String> keys = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<JsonObject> uploads = new CopyOnWriteArrayList<>();
    private final List<Integer> newsBatches = new CopyOnWriteArrayList<>();
    private volatile int publishedBatch = Integer.MAX_VALUE;

    private NewsServer(int port) throws IOException {
        String file = System.getProperty("news.server.data", "stubs/newsserver/news-data.json");
        data = gson.fromJson(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8), JsonObject.class);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1 at this port (0: any free port, see port()). */
    public static NewsServer start(int port) throws IOException {
        return new NewsServer(port);
    }

    public static void main(String[] args) throws Exception {
        NewsServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("News server at " + server.url());
        Thread.currentThread().join();
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Serves only the batches up to this one, as if the later ones were not written yet. */
    public void publishUpTo(int batch) {
        publishedBatch = batch;
    }

    /** The keys issued, in order, each with the device_type it was issued for. */
    public Map<String, String> keys() {
        synchronized (keys) {
            return new LinkedHashMap<>(keys);
        }
    }

    /** The activity uploads accepted, as they arrived. */
    public List<JsonObject> uploads() {
        return new ArrayList<>(uploads);
    }

    /** The grouping_batch of each article request accepted, in order. */
    public List<Integer> newsBatches() {
        return new ArrayList<>(newsBatches);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            Map<String, String> params = new HashMap<>();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            switch (exchange.getRequestMethod() + " " + path) {
                case "POST /api/users/": register(exchange); break;
                case "GET /api/news/": if (authorised(exchange)) news(exchange, Integer.parseInt(params.get("grouping_batch"))); break;
                case "POST /api/activities/": if (authorised(exchange)) upload(exchange); break;
                case "GET /api/ads/": if (authorised(exchange)) reply(exchange, 200, withImages(data.getAsJsonObject("ads"))); break;
                case "GET /api/version/": version(exchange, params.get("device_type")); break;
                default:
                    if (path.startsWith("/images/") && path.endsWith(".png")) image(exchange, path);
                    else reply(exchange, 404, detail("Not found."));
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, detail(String.valueOf(e.getMessage())));
        } finally {
            exchange.close();
        }
    }

    private void register(HttpExchange exchange) throws IOException {
        JsonObject form = body(exchange);
        if (form == null || !form.has("device_type") || form.get("device_type").getAsString().isEmpty()) {
            reply(exchange, 400, detail("device_type is required."));
            return;
        }
        String key = UUID.randomUUID().toString().replace("-", "");
        keys.put(key, form.get("device_type").getAsString());
        JsonObject answer = new JsonObject();
        answer.addProperty("key", key);
        reply(exchange, 201, answer);
    }

    private void news(HttpExchange exchange, int after) throws IOException {
        newsBatches.add(after);
        JsonArray articles = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("articles")) {
            int batch = element.getAsJsonObject().get("grouping_batch").getAsInt();
            if (batch <= after || batch > publishedBatch) continue;
            JsonObject article = withImages(element.getAsJsonObject());
            String date = LocalDate.now().minusDays(article.remove("days_old").getAsLong()).toString();
            article.addProperty("publish_date", date);
            article.addProperty("added_date", date);
            articles.add(article);
        }
        reply(exchange, 200, articles);
    }

    private void upload(HttpExchange exchange) throws IOException {
        JsonObject activity = body(exchange);
        for (String list : new String[] {"adClicks", "adImpressions", "articleActivities"}) {
            if (activity == null || !activity.has(list) || !activity.get(list).isJsonArray()) {
                reply(exchange, 400, detail(list + " is required."));
                return;
            }
        }
        uploads.add(activity);
        reply(exchange, 201, null);
    }

    private void version(HttpExchange exchange, String deviceType) throws IOException {
        JsonElement latest = deviceType == null ? null : data.getAsJsonObject("latest_version").get(deviceType);
        if (latest == null) {
            reply(exchange, 404, detail("No version for this device type."));
            return;
        }
        JsonObject answer = new JsonObject();
        answer.add("latest_version", latest);
        reply(exchange, 200, answer);
    }

    /** A picture of one colour from the name, so that each image url shows something of its own. */
    private void image(HttpExchange exchange, String path) throws IOException {
        BufferedImage picture = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        int colour = path.hashCode() & 0x7f7f7f | 0x404040;
        for (int y = 0; y < 180; y++) {
            for (int x = 0; x < 320; x++) picture.setRGB(x, y, x + y < 250 ? colour : colour >> 1 & 0x7f7f7f);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        exchange.getResponseBody().write(png.toByteArray());
    }

    /** Whether the Authorization header holds a key this server issued; answers 401 when not. */
    private boolean authorised(HttpExchange exchange) throws IOException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Token ") && keys.containsKey(auth.substring(6))) return true;
        reply(exchange, 401, detail("Invalid token."));
        return false;
    }

    /** A copy where image paths of the data file become urls of this server. */
    private JsonObject withImages(JsonObject source) {
        JsonObject copy = source.deepCopy();
        for (String field : new String[] {"image_url", "campaign_image"}) {
            JsonElement value = copy.get(field);
            if (value != null && value.isJsonPrimitive() && value.getAsString().startsWith("/")) {
                copy.addProperty(field, url() + value.getAsString().substring(1));
            }
        }
        if (copy.has("custom_ads")) {
            JsonArray ads = new JsonArray();
            for (JsonElement ad : copy.getAsJsonArray("custom_ads")) ads.add(withImages(ad.getAsJsonObject()));
            copy.add("custom_ads", ads);
        }
        return copy;
    }

    private JsonObject body(HttpExchange exchange) {
        return gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
    }

    private static JsonObject detail(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("detail", message);
        return answer;
    }

    private void reply(HttpExchange exchange, int code, JsonElement answer) throws IOException {
        if (answer == null) {
            exchange.sendResponseHeaders(code, -1);
            return;
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
