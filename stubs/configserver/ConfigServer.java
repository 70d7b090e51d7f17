// Stand-in for the app's config server (queryConfigByKey, getPolicyInfo, policy pages), JDK HttpServer only; answers come from a JSON data file.
package configserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class ConfigServer {
    private static final String BASE = "/m/";
    private final HttpServer server;
    private final JsonObject data;
    private final Path webRoot;

    public ConfigServer(int port, File dataFile, File webRoot) throws IOException {
        this.data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
        this.webRoot = webRoot.toPath().toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(BASE, this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(BASE.length());
            if ("POST".equals(ex.getRequestMethod()) && path.equals("api/queryConfigByKey")) {
                answer(ex, lookup("queryConfigByKey", form(ex).get("key")));
            } else if ("POST".equals(ex.getRequestMethod()) && path.equals("api/getPolicyInfo")) {
                answer(ex, lookup("getPolicyInfo", form(ex).get("umengid")));
            } else if ("GET".equals(ex.getRequestMethod())) {
                Path file = webRoot.resolve(path).normalize();
                if (!file.startsWith(webRoot) || !Files.isRegularFile(file)) {
                    send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    String type = URLConnection.guessContentTypeFromName(file.getFileName().toString());
                    if (type == null) type = "application/octet-stream";
                    else if (type.startsWith("text/")) type += "; charset=utf-8";
                    send(ex, 200, type, Files.readAllBytes(file));
                }
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private JsonElement lookup(String route, String key) {
        JsonObject answers = data.getAsJsonObject(route);
        return answers == null || key == null ? null : answers.get(key);
    }

    private void answer(HttpExchange ex, JsonElement json) throws IOException {
        if (json == null) send(ex, 404, "application/json; charset=utf-8", "{}".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> fields = new HashMap<>();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) body.write(buf, 0, n);
        for (String pair : new String(body.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return fields;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File dataFile = new File(args.length > 1 ? args[1] : "stubs/configserver/config-server.json");
        File webRoot = new File(args.length > 2 ? args[2] : "src/main/assets");
        new ConfigServer(port, dataFile, webRoot).start();
        System.out.println("ConfigServer on http://127.0.0.1:" + port + BASE);
    }
}
