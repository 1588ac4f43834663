// Part of the stand-in for the broker's back-end server: HTTP and WebSocket on one port, routing and protocol helpers.
package cn.com.velsatro.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.logging.Logger;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class StandInServer implements AutoCloseable {
    static final Logger LOG = Logger.getLogger("stand-in");
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final String[] BASES = {"main", "trading", "st", "legacy", "env/0", "env/1"};

    final MockWebServer web = new MockWebServer();
    final State state;
    final Quotes quotes;
    final Copy copy;
    final Sns sns = new Sns(this);
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final Map<String, Headers> lastHeaders = new java.util.concurrent.ConcurrentHashMap<>();

    private StandInServer() {
        state = State.seed();
        quotes = new Quotes(this);
        Users.routes(this);
        Accounts.routes(this);
        Trading.routes(this);
        Money.routes(this);
        copy = new Copy(this);
        Content.routes(this);
    }

    public static StandInServer start(int port) {
        StandInServer s = new StandInServer();
        s.web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return s.serve(request);
            }
        });
        try {
            s.web.start(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        s.quotes.startTicking();
        return s;
    }

    public String url() {
        return "http://" + web.getHostName() + ":" + web.getPort();
    }

    @Override
    public void close() {
        quotes.stop();
        try {
            web.shutdown();
        } catch (IOException ignored) {
        }
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println(s.url());
        Thread.currentThread().join();
    }

    /** The headers of the last request to path (without its base), as the client sent them. */
    public Headers headers(String path) {
        return lastHeaders.get(path);
    }

    void on(String path, Function<Req, Object> handler) {
        routes.put(path, handler);
    }

    static String salt() {
        return System.getProperty("standin.md5salt", "velsatro-stand-in");
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private MockResponse serve(RecordedRequest rq) {
        HttpUrl u = rq.getRequestUrl();
        String path = u.encodedPath().replaceAll("/{2,}", "/").substring(1);
        if (path.equals("ws") || path.equals("stws")) return new MockResponse().withWebSocketUpgrade(quotes.listener(path.equals("stws")));
        String base = "main";
        for (String b : BASES) {
            if (path.startsWith(b + "/")) {
                base = b;
                path = path.substring(b.length() + 1);
                break;
            }
        }
        if (path.startsWith("sns/")) return sns.serve(rq, u, path.substring(4));
        if (path.startsWith("h5/") && !routes.containsKey(path)) return h5(path);
        if (path.startsWith("files/")) {
            byte[] f = state.files.get(path.substring(6));
            return f == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(new okio.Buffer().write(f));
        }
        lastHeaders.put(path, rq.getHeaders());
        Function<Req, Object> h = routes.get(path);
        if (h == null) return new MockResponse().setResponseCode(404).setBody("no such endpoint: " + path);
        Req r;
        try {
            r = new Req(base, path, rq, u);
        } catch (RuntimeException e) {
            return new MockResponse().setResponseCode(400).setBody("bad request: " + e);
        }
        Object out;
        String sign = rq.getHeader("sign");
        if (sign != null) {
            Headers hd = rq.getHeaders();
            String ip = String.valueOf(hd.get("IP")), uuid = String.valueOf(hd.get("uuid"));
            if (!sign.equalsIgnoreCase(md5(hd.get("ts") + "vt" + hd.get("model") + ip + uuid + salt())))
                return json(fail(r, "V50001", "bad sign"));
        }
        synchronized (state) {
            if (sign != null) state.clients.add(r.header("IP") + "\n" + r.header("uuid"));
            try {
                out = h.apply(r);
            } catch (Refused e) {
                out = e.answer;
            } catch (RuntimeException e) {
                LOG.log(java.util.logging.Level.WARNING, path, e);
                out = fail(r, "V50000", "server error: " + e);
            }
        }
        return json(out);
    }

    private MockResponse h5(String path) {
        String title = path.substring(path.lastIndexOf('/') + 1);
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!doctype html><html><head><title>" + title + "</title></head><body><h1>" + title
                        + "</h1><p>" + path + "</p></body></html>");
    }

    private static MockResponse json(Object out) {
        boolean html = out instanceof String && ((String) out).startsWith("<");
        return new MockResponse().setHeader("Content-Type", (html ? "text/html" : "application/json") + "; charset=utf-8")
                .setBody(out instanceof String ? (String) out : GSON.toJson(out));
    }

    /** {resultCode, msgInfo, data:{obj}}: the main base's answer. */
    static JsonObject ok(String code, Object obj) {
        return ok(code, "success", obj);
    }

    static JsonObject ok(String code, String msg, Object obj) {
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", code);
        o.addProperty("msgInfo", msg);
        JsonObject data = new JsonObject();
        data.add("obj", GSON.toJsonTree(obj));
        o.add("data", data);
        return o;
    }

    static JsonObject ok(Object obj) {
        return ok("V00000", obj);
    }

    /** {code:200, msg, obj}: the trading base's answer. */
    static JsonObject trade(Object obj) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "success");
        o.add("obj", GSON.toJsonTree(obj));
        return o;
    }

    static JsonObject fail(Req r, String code, String msg) {
        JsonObject o = new JsonObject();
        if (r.base.equals("trading")) {
            o.addProperty("code", Integer.parseInt(code.replaceAll("\\D", "")));
            o.addProperty("msg", msg);
        } else {
            o.addProperty("resultCode", code);
            o.addProperty("msgInfo", msg);
            o.addProperty("code", code);
            o.addProperty("msg", msg);
        }
        return o;
    }

    /** A refusal thrown by a rule; its answer goes back as the response. */
    static final class Refused extends RuntimeException {
        final JsonObject answer;

        Refused(Req r, String code, String msg) {
            super(msg, null, false, false);
            answer = fail(r, code, msg);
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** One request: base, path and its parameters from the query, the form and a JSON body alike. */
    static final class Req {
        final String base, path, host;
        final Map<String, String> p = new HashMap<>();
        final Headers headers;
        JsonObject body = new JsonObject();
        /** File parts of a multipart body, by part name. */
        final Map<String, byte[]> files = new HashMap<>();

        Req(String base, String path, RecordedRequest rq, HttpUrl u) {
            this.base = base;
            this.path = path;
            this.headers = rq.getHeaders();
            String h = rq.getHeader("Host");
            this.host = h != null ? h : u.host() + ":" + u.port();
            for (String n : u.queryParameterNames()) p.put(n, u.queryParameter(n));
            byte[] raw = rq.getBody().readByteArray();
            String text = new String(raw, StandardCharsets.UTF_8);
            String ct = String.valueOf(rq.getHeader("Content-Type"));
            if (ct.startsWith("multipart/")) multipart(raw, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
            else if (text.startsWith("{")) {
                body = JsonParser.parseString(text).getAsJsonObject();
                JsonElement inner = body.get("data");
                if (inner != null && inner.isJsonPrimitive() && inner.getAsString().startsWith("{")) {
                    JsonObject in = JsonParser.parseString(inner.getAsString()).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : in.entrySet()) body.add(e.getKey(), e.getValue());
                }
                for (Map.Entry<String, JsonElement> e : body.entrySet())
                    if (e.getValue().isJsonPrimitive()) p.put(e.getKey(), e.getValue().getAsString());
            } else if (ct.contains("form") || text.contains("=")) {
                for (String kv : text.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) p.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
                }
            }
        }

        private void multipart(byte[] raw, String boundary) {
            String all = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) continue;
                String h = part.substring(0, head);
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(h);
                if (!name.find()) continue;
                String value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                if (h.contains("filename=")) files.put(name.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
                else p.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }

        private static String dec(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        String s(String k, String def) {
            String v = s(k);
            return v.isEmpty() ? def : v;
        }

        double d(String k) {
            try {
                return Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The user token: a "token" parameter, else the app-token header. */
        String token() {
            String t = s("token");
            if (t.isEmpty()) t = s("userToken");
            if (t.isEmpty() && headers.get("app-token") != null) t = headers.get("app-token");
            return t;
        }

        String header(String name) {
            String v = headers.get(name);
            return v == null ? "" : v;
        }
    }
}
