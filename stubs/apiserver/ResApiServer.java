/*
 * Loads data.tsv once when start() builds the instance: a line whose first field is T goes into
 * mTags and one with R into mResources, each keyed by its second field. handle routes each request
 * by path: /thumb.png sends the image file, /page/{id} sends a small HTML page built from a
 * resource's name and description, and /api/tag/{call}/{hash} goes to answer. answer filters the
 * tag's comma-listed resource ids and pages them from 1, so page=2&pageSize=20 gives the 21st to
 * 40th matches. Other paths and call names get a 404 JSON body, which names an unknown tag only
 * when the path has five parts and the last is not a tag.
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;

/**
 * Stand-in for the resource API server that the app calls (it can't be reached here): a JDK
 * HttpServer over data.tsv. Under /api/tag/: getTagResourceList/{hash} (a page of the tag's
 * resources), getTagResourceSetsList/{hash} ({"articleList": those that hold the keyword}) and
 * getChildTagList/{hash}; an unknown tag gets a 404 with a message. The thumbnail and page URLs it
 * returns point at itself.
 */
public final class ResApiServer {

    private static final Path DIR = Paths.get("stubs", "apiserver");

    private final Map<String, String[]> mTags = new LinkedHashMap<>();
    private final Map<String, String[]> mResources = new HashMap<>();

    private ResApiServer() throws IOException {
        for (String line : Files.readAllLines(DIR.resolve("data.tsv"), StandardCharsets.UTF_8)) {
            String[] fields = line.split("\t", -1);
            if (fields[0].equals("T")) {
                mTags.put(fields[1], fields);
            } else if (fields[0].equals("R")) {
                mResources.put(fields[1], fields);
            }
        }
    }

    /** On port of the loopback address; 0 for a free one. */
    public static HttpServer start(int port) throws IOException {
        ResApiServer api = new ResApiServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", api::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Resource API at http://127.0.0.1:" + server.getAddress().getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.split("/");
        Map<String, String> query = new HashMap<>();
        for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
        }
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        String data = null;
        if (path.equals("/thumb.png")) {
            send(exchange, 200, "image/png", Files.readAllBytes(DIR.resolve("thumb.png")));
            return;
        } else if (parts.length == 3 && parts[1].equals("page") && mResources.containsKey(parts[2])) {
            String[] res = mResources.get(parts[2]);
            send(exchange, 200, "text/html; charset=utf-8", ("<h1>" + res[2] + "</h1><p>" + res[3]).getBytes(StandardCharsets.UTF_8));
            return;
        } else if (parts.length == 5 && path.startsWith("/api/tag/") && mTags.containsKey(parts[4])) {
            data = answer(parts[3], parts[4], query, base);
        }
        String body = data != null ? "{\"code\":0,\"message\":\"success\",\"data\":" + data + "}"
                : "{\"code\":404,\"message\":" + quote(parts.length == 5 && !mTags.containsKey(parts[4]) ? "Unknown tag: " + parts[4] : "Not found: " + path) + "}";
        send(exchange, data != null ? 200 : 404, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private String answer(String call, String hash, Map<String, String> query, String base) {
        if (call.equals("getChildTagList")) {
            StringJoiner tags = new StringJoiner(",", "[", "]");
            for (String[] tag : mTags.values()) {
                if (tag[3].equals(hash)) {
                    tags.add("{\"hashid\":" + quote(tag[1]) + ",\"name\":" + quote(tag[2]) + "}");
                }
            }
            return tags.toString();
        }
        boolean search = call.equals("getTagResourceSetsList");
        if (!search && !call.equals("getTagResourceList")) {
            return null;
        }
        // the tag's resources whose name or description holds the keyword, ignoring case
        String keyword = search ? query.getOrDefault("keyword", "").toLowerCase(Locale.ROOT) : "";
        List<String[]> found = new ArrayList<>();
        for (String id : mTags.get(hash)[4].split(",")) {
            String[] res = mResources.get(id);
            if (res != null && (res[2] + "\n" + res[3]).toLowerCase(Locale.ROOT).contains(keyword)) {
                found.add(res);
            }
        }
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        int size = Math.max(1, Integer.parseInt(query.getOrDefault("pageSize", "20")));
        StringJoiner list = new StringJoiner(",", "[", "]");
        for (String[] res : found.subList(Math.min((page - 1) * size, found.size()), Math.min(page * size, found.size()))) {
            StringJoiner tags = new StringJoiner(",", "[", "]");
            for (String tag : res[4].split(",")) {
                tags.add(quote(tag));
            }
            list.add("{\"id\":" + res[1] + ",\"name\":" + quote(res[2]) + ",\"desc\":" + quote(res[3])
                    + ",\"thumbUrl\":" + quote(base + "/thumb.png") + ",\"url\":" + quote(base + "/page/" + res[1])
                    + ",\"tagNameList\":" + tags + "}");
        }
        return search ? "{\"articleList\":" + list + "}" : list.toString();
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
