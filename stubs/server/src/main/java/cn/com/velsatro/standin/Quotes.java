// Part of the stand-in for the broker's back-end server: price series (bounded random walk), K-line bars and the quotes/trades WebSocket.
package cn.com.velsatro.standin;

import static cn.com.velsatro.standin.StandInServer.map;

import cn.com.velsatro.standin.State.Product;
import cn.com.velsatro.standin.State.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

final class Quotes {
    /** How far a price may walk from its seeded value, as a fraction. */
    static final double BOUND = 0.05, DAILY_VOL = 0.008;
    static final int HISTORY_MINUTES = 3 * 24 * 60;

    private final StandInServer server;
    private final Random rnd = new Random();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in-quotes");
        t.setDaemon(true);
        return t;
    });
    /** One-minute bars per symbol: {epochMinute, open, high, low, close, ticks}. */
    final Map<String, List<double[]>> bars = new HashMap<>();
    final Map<String, Double> dayHigh = new HashMap<>(), dayLow = new HashMap<>();
    final List<Session> sessions = new CopyOnWriteArrayList<>();
    private long recordSeq;

    static final class Session {
        final WebSocket ws;
        boolean ready;
        String account = "";
        /** Records and notices sent and not yet acked, by key. */
        final Map<String, Object> unackedRecords = new LinkedHashMap<>(), unackedNotices = new LinkedHashMap<>();

        Session(WebSocket ws) {
            this.ws = ws;
        }
    }

    Quotes(StandInServer server) {
        this.server = server;
        long now = System.currentTimeMillis() / 60_000;
        for (Product p : server.state.products.values()) {
            Random r = new Random(p.symbol.hashCode());
            List<double[]> l = new ArrayList<>();
            double price = p.bid;
            for (long m = now; m > now - HISTORY_MINUTES; m--) {
                double close = price, open = round(p, bounded(p, price + step(p, r, 60)));
                double hi = round(p, Math.max(open, close) + Math.abs(step(p, r, 30))), lo = round(p, Math.min(open, close) - Math.abs(step(p, r, 30)));
                l.add(0, new double[]{m, open, hi, lo, close, 1 + r.nextInt(50)});
                price = open;
            }
            bars.put(p.symbol, l);
            dayHigh.put(p.symbol, p.bid);
            dayLow.put(p.symbol, p.bid);
            for (double[] b : l.subList(l.size() - 24 * 60, l.size())) {
                dayHigh.merge(p.symbol, b[2], Math::max);
                dayLow.merge(p.symbol, b[3], Math::min);
            }
        }
    }

    /** A random move over the given seconds, for a daily volatility of DAILY_VOL. */
    private static double step(Product p, Random r, double seconds) {
        return p.bid * DAILY_VOL * Math.sqrt(seconds / 86_400) * r.nextGaussian();
    }

    static double round(Product p, double v) {
        double f = Math.pow(10, p.digits);
        return Math.round(v * f) / f;
    }

    private static double bounded(Product p, double price) {
        double seed = p.bid;
        return Math.max(seed * (1 - BOUND), Math.min(seed * (1 + BOUND), price));
    }

    /** Hours the trading server's clock runs ahead of UTC (an Eastern European server, with its summer time). */
    static int season() {
        return java.util.TimeZone.getTimeZone("Europe/Athens").getOffset(System.currentTimeMillis()) / 3_600_000;
    }

    /** A UTC time in the trading server's clock, as the app reads MT4 times. */
    static long serverMs(long utcMs) {
        return utcMs + season() * 3_600_000L;
    }

    void startTicking() {
        long ms = Long.getLong("standin.tickMillis", 1000);
        timer.scheduleAtFixedRate(this::tick, ms, ms, TimeUnit.MILLISECONDS);
    }

    void stop() {
        timer.shutdownNow();
        for (Session s : sessions) s.ws.close(1001, "server stopping");
    }

    double bid(String symbol) {
        List<double[]> l = bars.get(symbol);
        return l.get(l.size() - 1)[4];
    }

    double ask(String symbol) {
        Product p = server.state.products.get(symbol);
        return round(p, bid(symbol) + p.spread);
    }

    private void tick() {
        synchronized (server.state) {
            double seconds = Long.getLong("standin.tickMillis", 1000) / 1000.0;
            for (Product p : server.state.products.values()) move(p.symbol, bounded(p, bid(p.symbol) + step(p, rnd, seconds)));
            Trading.onPrices(server);
            server.copy.onPrices();
            push();
        }
    }

    /** Moves a symbol's price: updates the current one-minute bar, then the day's range. */
    void move(String symbol, double price) {
        Product p = server.state.products.get(symbol);
        double v = round(p, price);
        List<double[]> l = bars.get(symbol);
        long minute = System.currentTimeMillis() / 60_000;
        double[] last = l.get(l.size() - 1);
        if (last[0] < minute) l.add(new double[]{minute, v, v, v, v, 1});
        else {
            last[2] = Math.max(last[2], v);
            last[3] = Math.min(last[3], v);
            last[4] = v;
            last[5]++;
        }
        if (l.size() > HISTORY_MINUTES + 1440) l.remove(0);
        dayHigh.merge(symbol, v, Math::max);
        dayLow.merge(symbol, v, Math::min);
    }

    /** Bars of period minutes with open times in [from, to] (server-clock epoch seconds), oldest first, at most size. */
    List<Map<String, Object>> kline(String symbol, int period, long from, long to, int size) {
        Product p = server.state.products.get(symbol);
        long shift = season() * 3600L;
        Map<Long, double[]> agg = new LinkedHashMap<>();
        for (double[] b : bars.get(symbol)) {
            long start = (long) b[0] / period * period * 60 + shift;
            if (start < from || start > to) continue;
            double[] a = agg.get(start);
            if (a == null) agg.put(start, b.clone());
            else {
                a[2] = Math.max(a[2], b[2]);
                a[3] = Math.min(a[3], b[3]);
                a[4] = b[4];
                a[5] += b[5];
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        agg.forEach((t, a) -> out.add(map("timestamp", String.valueOf(t), "open", a[1], "high", a[2], "low", a[3], "close", a[4],
                "volume", String.valueOf((long) a[5]), "digits", p.digits)));
        return out.size() > size ? out.subList(out.size() - size, out.size()) : out;
    }

    private List<Map<String, Object>> marketRows() {
        List<Map<String, Object>> rows = new ArrayList<>();
        long now = serverMs(System.currentTimeMillis()) / 1000;
        for (Product p : server.state.products.values())
            rows.add(map("symbol", p.symbol, "bid", bid(p.symbol), "ask", ask(p.symbol), "high", dayHigh.get(p.symbol),
                    "low", dayLow.get(p.symbol), "lasttime", now));
        return rows;
    }

    static String gzip(String text) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(bos)) {
            gz.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(bos.toByteArray());
    }

    /** Pushes the quotes to every ready socket (messageType 0), then what they have not acked yet. */
    private void push() {
        String market = gzip(StandInServer.GSON.toJson(marketRows()));
        for (Session s : sessions) if (s.ready) push(s, 0, market);
    }

    private void push(Session s, int type, String market) {
        s.ws.send(StandInServer.GSON.toJson(map("messageType", type, "data", map("market", market, "record", List.of(), "st", ""),
                "message", List.of())));
        if (!s.unackedRecords.isEmpty())
            s.ws.send(StandInServer.GSON.toJson(map("messageType", 2, "data", map("market", "", "record",
                    new ArrayList<>(s.unackedRecords.values()), "st", ""), "message", List.of())));
        for (Object n : s.unackedNotices.values()) s.ws.send(StandInServer.GSON.toJson(n));
    }

    /** Sends a trade record (messageType 2) to the account's sockets; type 0 closed, 1 opened/changed, 2/3 pending. */
    void record(String account, State.Order o, int type) {
        String key = o.ticket + ":" + (++recordSeq);
        Map<String, Object> rec = map("TradeRecord", map("orderKey", key, "order", String.valueOf(o.ticket), "symbol", o.symbol,
                "cmd", o.cmd), "type", type);
        for (Session s : sessions) {
            if (!s.ready || !s.account.equals(account)) continue;
            s.unackedRecords.put(key, rec);
            s.ws.send(StandInServer.GSON.toJson(map("messageType", 2, "data", map("market", "", "record", List.of(rec), "st", ""),
                    "message", List.of())));
        }
        server.copy.onTrade(account, o, type);
    }

    /** Sends a notice (messageType 3) to every socket of the user's accounts. */
    static void notice(StandInServer server, User u, String type, String body) {
        List<String> mine = new ArrayList<>();
        for (State.Account a : server.state.accountsOf(u)) mine.add(a.accountId);
        send(server, type, body, mine);
    }

    /** Sends a notice (messageType 3) to every socket. */
    static void broadcast(StandInServer server, String type, String body) {
        send(server, type, body, null);
    }

    private static void send(StandInServer server, String type, String body, List<String> accounts) {
        String key = type + ":" + State.token().substring(0, 8);
        Map<String, Object> msg = map("messageType", 3, "data", map("market", "", "record", List.of(), "st", ""), "message",
                List.of(map("key", key, "type", type, "body", body, "data", StandInServer.GSON.toJson(map("type", type, "msg", body)))));
        for (Session s : server.quotes.sessions) {
            if (!s.ready || accounts != null && !accounts.contains(s.account)) continue;
            s.unackedNotices.put(key, msg);
            s.ws.send(StandInServer.GSON.toJson(msg));
        }
    }

    /** Checks a handshake sign against the (IP, uuid) pairs of the app's signed HTTP requests. */
    boolean signOk(JsonObject m) {
        String ts = m.has("ts") ? m.get("ts").getAsString() : "", sign = m.has("sign") ? m.get("sign").getAsString() : "";
        String system = m.has("mobileType") ? m.get("mobileType").getAsString() : "";
        for (String c : server.state.clients) {
            String[] ipUuid = c.split("\n", 2);
            if (sign.equalsIgnoreCase(StandInServer.md5(ts + "vt" + system + ipUuid[0] + ipUuid[1] + StandInServer.salt()))) return true;
        }
        return false;
    }

    /** The key the copy-trading socket's handshake carries (apiKey), as common/baseUrl hands it out. */
    static String stApiKey() {
        return StandInServer.md5("sse" + StandInServer.salt());
    }

    /** A socket's listener: the quotes socket (handshake signed) or the copy-trading one (handshake with the API key). */
    WebSocketListener listener(boolean copyTrading) {
        return new WebSocketListener() {
            Session session;

            @Override
            public void onOpen(WebSocket ws, Response response) {
                session = new Session(ws);
                sessions.add(session);
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                JsonObject m = JsonParser.parseString(text).getAsJsonObject();
                String type = m.has("messageType") ? m.get("messageType").getAsString() : "";
                synchronized (server.state) {
                    switch (type) {
                        case "1":
                            boolean ok = copyTrading ? m.has("apiKey") && stApiKey().equals(m.get("apiKey").getAsString()) : signOk(m);
                            if (!ok) {
                                ws.close(4001, copyTrading ? "bad apiKey" : "bad sign");
                                return;
                            }
                            String acc = m.has(copyTrading ? "accountId" : "mt4account")
                                    ? m.get(copyTrading ? "accountId" : "mt4account").getAsString() : "";
                            session.account = server.state.accounts.containsKey(acc) ? acc : "";
                            session.ready = true;
                            push(session, 1, gzip(StandInServer.GSON.toJson(marketRows())));
                            break;
                        case "9":
                            for (JsonElement k : m.getAsJsonArray(m.has("orderKeyList") ? "orderKeyList" : "notices"))
                                session.unackedRecords.remove(k.getAsString());
                            break;
                        case "10":
                            for (JsonElement k : m.getAsJsonArray("notices")) session.unackedNotices.remove(k.getAsString());
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                sessions.remove(session);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                sessions.remove(session);
            }
        };
    }
}
