// Replacement for the app's own server, which can't be had here: it does the same work in memory.
// Start it with: java stubs/com/almenix/server/AppServer.java [scenario data file] [port]
package com.almenix.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the scenario data file given to it (its version is the file's modification time in
 * milliseconds) and keeps each user's completed scenario ids for the rank:
 * HEAD/GET api/v1/scenarios, GET and POST api/v1/rank/{userId}, POST api/v1/rank/list.
 */
public class AppServer {

    public static final int DEFAULT_PORT = 8391;

    private static final Pattern JSON_STRING = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"");

    private final HttpServer _server;
    private final File _dataFile;
    private final Map<String, Set<Integer>> _completed = new HashMap<String, Set<Integer>>();

    public AppServer(int port, File dataFile) throws IOException {
        _dataFile = dataFile;
        _server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        _server.createContext("/api/v1/scenarios", this::scenarios);
        _server.createContext("/api/v1/rank/", this::rank);
    }

    public static void main(String[] args) throws IOException {
        File dataFile = args.length > 0 ? new File(args[0]) : null;
        int port = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT;
        new AppServer(port, dataFile).start();
        System.out.println("Listening on http://localhost:" + port + "/, scenario data: " + dataFile);
    }

    public void start() {
        _server.start();
    }

    public void stop() {
        _server.stop(0);
    }

    /** Records that a user completed a scenario. */
    public synchronized void record(String userId, int scenarioId) {
        Set<Integer> completed = _completed.get(userId);
        if (completed == null) {
            completed = new LinkedHashSet<Integer>();
            _completed.put(userId, completed);
        }
        completed.add(scenarioId);
    }

    /** The scenario ids a user completed, or null for a user the server doesn't know. */
    public synchronized List<Integer> completed(String userId) {
        Set<Integer> completed = _completed.get(userId);
        return completed == null ? null : new ArrayList<Integer>(completed);
    }

    private void scenarios(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        if (!"GET".equals(method) && !"HEAD".equals(method)) {
            send(exchange, 405, null);
        } else if (_dataFile == null || !_dataFile.isFile()) {
            send(exchange, 404, null);
        } else {
            exchange.getResponseHeaders().set("X-Data-Version", String.valueOf(_dataFile.lastModified()));
            send(exchange, 200, "HEAD".equals(method) ? null : Files.readAllBytes(_dataFile.toPath()));
        }
    }

    private void rank(HttpExchange exchange) throws IOException {
        String userId = exchange.getRequestURI().getPath().substring("/api/v1/rank/".length());
        String method = exchange.getRequestMethod();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if ("POST".equals(method) && "list".equals(userId)) {
            StringBuilder ranks = new StringBuilder("[");
            Matcher ids = JSON_STRING.matcher(body);
            while (ids.find()) {
                String id = ids.group(1).replace("\\\"", "\"").replace("\\\\", "\\");
                List<Integer> completed = completed(id);
                if (completed != null) {
                    ranks.append(ranks.length() > 1 ? "," : "").append("{\"Id\":\"").append(ids.group(1))
                            .append("\",\"Completed\":").append(json(completed)).append('}');
                }
            }
            send(exchange, 200, ranks.append(']').toString().getBytes(StandardCharsets.UTF_8));
        } else if ("POST".equals(method)) {
            try {
                record(userId, Integer.parseInt(body));
                send(exchange, 204, null);
            } catch (NumberFormatException e) {
                send(exchange, 400, null);
            }
        } else if ("GET".equals(method)) {
            List<Integer> completed = completed(userId);
            if (completed == null) {
                send(exchange, 404, null);
            } else {
                send(exchange, 200, json(completed).getBytes(StandardCharsets.UTF_8));
            }
        } else {
            send(exchange, 405, null);
        }
    }

    private static String json(List<Integer> ids) {
        return ids.toString().replace(" ", "");
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
