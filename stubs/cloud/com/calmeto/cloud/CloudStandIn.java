// Stand-in for the vendor cloud the app talks to (REST API, SMS and e-mail code hosts, update host, image
// host, the STOMP alarm socket and the device monitor socket). A local server on 127.0.0.1 that answers
// from the records of stubs/cloud/data.json and keeps what the app writes in memory.
package com.calmeto.cloud;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class CloudStandIn {
    public static final String PROPERTY = "app.cloud.url";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** Port of the last run: reused, so classes that read the address once still reach a new instance. */
    private static int lastPort;
    static final InetAddress LOOPBACK = loopback();

    /** One API: answers a request with the whole response body. */
    public interface Api {
        JsonElement answer(Req r) throws Exception;
    }

    /** A request as the stand-in sees it. */
    public static class Req {
        public String method, path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public JsonObject body = new JsonObject();
        public JsonElement json = JsonNull.INSTANCE;
        public Map<String, String> headers = new LinkedHashMap<>();
        public final Map<String, String> replyHeaders = new LinkedHashMap<>();
        public JsonObject user;

        /** A parameter from the query or the JSON/form body. */
        public String arg(String name) {
            if (query.containsKey(name)) return query.get(name);
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** A request of the stand-in's own, with one argument. */
        Req with(String name, String value) {
            query.put(name, value);
            return this;
        }

        public String last() {
            return path.substring(path.lastIndexOf('/') + 1);
        }
    }

    private final List<Pattern> patterns = new ArrayList<>();
    private final List<Api> apis = new ArrayList<>();
    public final JsonObject data;
    /** The records as the data file has them. */
    private final JsonObject file;
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    private final java.util.Set<String> ended = ConcurrentHashMap.newKeySet();
    /** The account of the last login: the app is used by one account at a time. */
    volatile JsonObject current;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "cloud-stand-in");
        t.setDaemon(true);
        return t;
    });
    private HttpServer http;
    private CloudSockets sockets;
    private ServerSocket front;

    private CloudStandIn(JsonObject data) {
        this.data = data;
        this.file = data.deepCopy();
        AccountApis.register(this);
        MonitorApis.register(this);
        DetailApis.register(this);
        ManageApis.register(this);
        LocalModeApis.register(this);
    }

    /** Starts on 127.0.0.1 at a free port with the data file and points the app at it. */
    public static synchronized CloudStandIn start() {
        try (Reader in = Files.newBufferedReader(Paths.get(System.getProperty("app.cloud.data", "stubs/cloud/data.json")))) {
            CloudStandIn c = new CloudStandIn(JsonParser.parseReader(in).getAsJsonObject());
            c.open();
            System.setProperty(PROPERTY, c.url());
            return c;
        } catch (Exception e) {
            throw new IllegalStateException("cloud stand-in did not start", e);
        }
    }

    private void open() throws Exception {
        InetAddress lo = LOOPBACK;
        http = HttpServer.create(new InetSocketAddress(lo, 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
        sockets = new CloudSockets(this);
        front = new ServerSocket();
        front.setReuseAddress(true);
        try {
            front.bind(new InetSocketAddress(lo, lastPort), 50);
        } catch (Exception busy) {
            front.bind(new InetSocketAddress(lo, 0), 50);
        }
        lastPort = front.getLocalPort();
        pool.execute(this::accept);
    }

    public void stop() {
        System.clearProperty(PROPERTY);
        try {
            front.close();
            sockets.stop(0);
        } catch (Exception ignored) {
        }
        http.stop(0);
        pool.shutdownNow();
    }

    public String url() {
        return "http://127.0.0.1:" + front.getLocalPort() + "/";
    }

    /** The last SMS or e-mail code sent to a phone number or e-mail address, as the user would read it. */
    public String lastCode(String target) {
        return codes.get(target);
    }

    String newCode(String target) {
        String code = String.valueOf(100000 + (int) (Math.random() * 900000));
        codes.put(target, code);
        return code;
    }

    /** Registers an API by its path; "{}" stands for one path segment. The request path must end with it. */
    public void on(String path, Api api) {
        patterns.add(Pattern.compile("(^|.*/)" + Pattern.quote(path).replace("{}", "\\E[^/]+\\Q") + "$"));
        apis.add(api);
    }

    // One port for HTTP and WebSocket: a connection asking for a WebSocket upgrade goes to the socket
    // server, any other to the HTTP server.
    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket s = front.accept();
                pool.execute(() -> relay(s));
            } catch (Exception e) {
                return;
            }
        }
    }

    private void relay(Socket client) {
        try {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b, matched = 0;
            while (matched < 4 && (b = in.read()) >= 0) {
                head.write(b);
                matched = (b == (matched % 2 == 0 ? '\r' : '\n')) ? matched + 1 : (b == '\r' ? 1 : 0);
            }
            boolean ws = head.toString("ISO-8859-1").toLowerCase().contains("upgrade: websocket");
            Socket server = new Socket(LOOPBACK, ws ? sockets.port() : http.getAddress().getPort());
            server.getOutputStream().write(head.toByteArray());
            pool.execute(() -> pipe(server, client));
            pipe(client, server);
        } catch (Exception e) {
            close(client);
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) >= 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (Exception ignored) {
        }
        close(from);
        close(to);
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (Exception ignored) {
        }
    }

    private void serve(HttpExchange ex) {
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath();
            ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.get(0)));
            parseForm(ex.getRequestURI().getRawQuery(), r.query);
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(r.headers.get("content-type"));
            if (type.contains("json") && text.trim().startsWith("{") || text.trim().startsWith("[")) {
                r.json = JsonParser.parseString(text);
                if (r.json.isJsonObject()) r.body = r.json.getAsJsonObject();
            } else if (type.contains("form-urlencoded")) {
                Map<String, String> form = new LinkedHashMap<>();
                parseForm(text, form);
                form.forEach(r.body::addProperty);
            }
            r.user = tokens.getOrDefault(String.valueOf(r.headers.get("token")), current);
            // a session the server has ended answers the login-expired code
            byte[] out = GSON.toJson(ended.contains(String.valueOf(r.headers.get("token"))) ? fail(401, "Login expired") : answer(r)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            r.replyHeaders.forEach(ex.getResponseHeaders()::add);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                ex.sendResponseHeaders(500, -1);
            } catch (Exception ignored) {
            }
        } finally {
            ex.close();
        }
    }

    JsonElement answer(Req r) throws Exception {
        // an API whose path a test lists under "refused" (the data file lists none) answers as a busy server does
        synchronized (data) {
            if (data.has("refused")) {
                for (JsonElement path : data.getAsJsonArray("refused")) {
                    if (r.path.endsWith(path.getAsString())) return fail(500, "Service busy");
                }
            }
        }
        for (int i = patterns.size() - 1; i >= 0; i--) {
            if (patterns.get(i).matcher(r.path).matches()) {
                synchronized (data) { // one request at a time reads and changes the records
                    return apis.get(i).answer(r);
                }
            }
        }
        System.err.println("cloud stand-in: no API " + r.method + " " + r.path);
        return fail(404, "no such API: " + r.path);
    }

    private static void parseForm(String text, Map<String, String> into) throws Exception {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** The app's success envelope (BaseInfo, V2BaseInfo, raw beans with code/data, and dat/err beans). */
    public static JsonObject ok(Object data) {
        JsonElement d = data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data);
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("err", 0);
        o.addProperty("success", true);
        o.addProperty("message", "success");
        o.addProperty("desc", "success");
        o.addProperty("msg", "success");
        o.add("data", d);
        o.add("dat", d);
        o.add("result", d);
        return o;
    }

    public static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("err", code);
        o.addProperty("success", false);
        o.addProperty("message", message);
        o.addProperty("errorMessage", message);
        o.addProperty("desc", message);
        o.addProperty("msg", message);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    /** A collection of the data file (accounts, projects, devices, alarms, ...), created when absent. */
    public JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** Puts the records back as the data file has them: what the app wrote is gone. */
    public void reset() {
        for (String key : new ArrayList<>(data.keySet())) data.remove(key);
        for (String key : file.keySet()) data.add(key, file.get(key).deepCopy());
    }

    /** Ends every session signed in so far, as the server does when they expire. */
    public void expireSessions() {
        ended.addAll(tokens.keySet());
        tokens.clear();
    }

    /** The first record of a collection whose field equals the value (compared as text). */
    public JsonObject find(String collection, String field, Object value) {
        for (JsonElement e : list(collection)) {
            JsonElement f = e.getAsJsonObject().get(field);
            if (f != null && !f.isJsonNull() && f.getAsString().equals(String.valueOf(value))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The password hash the app sends (as Shutil.encryptToSHA makes it): SHA-1 in lower-case hex. */
    static String hash(String plain) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(plain.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static InetAddress loopback() {
        try {
            return InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
