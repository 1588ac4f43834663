// Part of the stand-in for the broker's back-end server: tests of its quotes socket.
package cn.com.velsatro.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.junit.After;
import org.junit.Test;

public class QuotesTest {
    private final Client c = new Client();
    private final LinkedBlockingQueue<String> got = new LinkedBlockingQueue<>();

    @After
    public void stop() {
        c.server.close();
    }

    private WebSocket open() {
        return c.http.newWebSocket(new Request.Builder().url(c.server.url().replace("http", "ws") + "/ws").build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket ws, String text) {
                        got.add(text);
                    }

                    @Override
                    public void onClosing(WebSocket ws, int code, String reason) {
                        got.add("closed " + code);
                    }
                });
    }

    private String handshake(String sign) {
        return "{\"messageType\":\"1\",\"mt4account\":\"8100001\",\"serverId\":\"10005\",\"mobileType\":\"android\","
                + "\"ts\":\"123\",\"sign\":\"" + sign + "\",\"compreType\":1}";
    }

    @Test
    public void signedHandshakeGetsGzipQuotes() throws Exception {
        c.server.state.clients.add("10.0.0.1\nuuid-1");
        WebSocket ws = open();
        ws.send(handshake(StandInServer.md5("123vtandroid10.0.0.1uuid-1" + StandInServer.salt())));
        JsonObject m = JsonParser.parseString(got.poll(5, TimeUnit.SECONDS)).getAsJsonObject();
        assertEquals(1, m.get("messageType").getAsInt());
        byte[] gz = Base64.getDecoder().decode(m.getAsJsonObject("data").get("market").getAsString());
        String rows = new String(new GZIPInputStream(new ByteArrayInputStream(gz)).readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(rows.contains("\"symbol\":\"EURUSD\"") && rows.contains("\"lasttime\""));
        ws.close(1000, null);
    }

    @Test
    public void orderChangeIsPushedUntilAcked() throws Exception {
        c.server.state.clients.add("10.0.0.1\nuuid-1");
        String mt4 = c.tradeLogin(c.login(), "8100001");
        WebSocket ws = open();
        ws.send(handshake(StandInServer.md5("123vtandroid10.0.0.1uuid-1" + StandInServer.salt())));
        got.poll(5, TimeUnit.SECONDS);
        c.trade("trade/orders/open", StandInServer.map("login", "8100001", "token", mt4, "symbol", "GBPUSD", "cmd", "1", "volume", "5"));
        JsonObject m = JsonParser.parseString(got.poll(5, TimeUnit.SECONDS)).getAsJsonObject();
        assertEquals(2, m.get("messageType").getAsInt());
        JsonObject rec = m.getAsJsonObject("data").getAsJsonArray("record").get(0).getAsJsonObject();
        assertEquals(1, rec.get("type").getAsInt());
        Quotes.Session s = c.server.quotes.sessions.get(0);
        assertEquals(1, s.unackedRecords.size());
        ws.send("{\"messageType\":9,\"notices\":[\"" + rec.getAsJsonObject("TradeRecord").get("orderKey").getAsString() + "\"]}");
        for (int i = 0; i < 50 && !s.unackedRecords.isEmpty(); i++) Thread.sleep(20);
        assertTrue(s.unackedRecords.isEmpty());
        ws.close(1000, null);
    }

    @Test
    public void maintenanceIsNoticedUntilAcked() throws Exception {
        c.server.state.clients.add("10.0.0.1\nuuid-1");
        WebSocket ws = open();
        ws.send(handshake(StandInServer.md5("123vtandroid10.0.0.1uuid-1" + StandInServer.salt())));
        got.poll(5, TimeUnit.SECONDS);
        c.form("standin/maintenance", "imgType", "1", "on", "1", "message", "back soon");
        JsonObject m = JsonParser.parseString(got.poll(5, TimeUnit.SECONDS)).getAsJsonObject();
        JsonObject notice = m.getAsJsonArray("message").get(0).getAsJsonObject();
        assertEquals("1011", notice.get("type").getAsString());
        assertEquals(1, c.form("maintenance", "imgType", "1").getAsJsonObject("data").getAsJsonObject("obj")
                .get("showMaintenance").getAsInt());
        Quotes.Session s = c.server.quotes.sessions.get(0);
        ws.send("{\"messageType\":\"10\",\"notices\":[\"" + notice.get("key").getAsString() + "\"]}");
        for (int i = 0; i < 50 && !s.unackedNotices.isEmpty(); i++) Thread.sleep(20);
        assertTrue(s.unackedNotices.isEmpty());
        ws.close(1000, null);
    }

    @Test
    public void badSignIsRefused() throws Exception {
        WebSocket ws = open();
        ws.send(handshake("0123456789abcdef0123456789abcdef"));
        assertEquals("closed 4001", got.poll(5, TimeUnit.SECONDS));
    }
}
