// Part of the stand-in for the broker's back-end server: tests of its trading rules.
package cn.com.velsatro.standin;

import static cn.com.velsatro.standin.StandInServer.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import java.util.Map;
import org.junit.After;
import org.junit.Test;

public class TradingTest {
    private final Client c = new Client();
    private final String mt4 = c.tradeLogin(c.login(), "6100001");

    @After
    public void stop() {
        c.server.close();
    }

    private Map<String, Object> order(Object... kv) {
        Map<String, Object> m = map("login", "6100001", "serverId", "6", "token", mt4);
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private void price(String symbol, double bid) {
        synchronized (c.server.state) {
            c.server.quotes.move(symbol, bid);
            Trading.onPrices(c.server);
        }
    }

    @Test
    public void marginIsRefusedWhenTheBalanceIsShort() {
        // 2500 USD at 1:200: 1 lot of EURUSD needs about 540 USD, 10 lots about 5400.
        assertEquals(Trading.NO_MONEY, Client.code(c.trade("trade/orders/open",
                order("symbol", "EURUSD", "cmd", "0", "volume", "1000"))));
        JsonObject ok = c.trade("trade/orders/open", order("symbol", "EURUSD", "cmd", "0", "volume", "100"));
        assertEquals("200", Client.code(ok));
        assertEquals(1, Trading.open(c.server.state.accounts.get("6100001")).size());
    }

    @Test
    public void pendingOrderFillsWhenThePriceCrossesIt() {
        price("EURUSD", 1.08500);
        assertEquals(Trading.BAD_PRICE, Client.code(c.trade("trade/orders/pending",
                order("symbol", "EURUSD", "cmd", "2", "volume", "10", "price", "1.09000"))));
        assertEquals("200", Client.code(c.trade("trade/orders/pending",
                order("symbol", "EURUSD", "cmd", "2", "volume", "10", "price", "1.08300"))));
        State.Account a = c.server.state.accounts.get("6100001");
        price("EURUSD", 1.08400);
        assertEquals(1, Trading.pending(a).size());
        price("EURUSD", 1.08280);
        assertEquals(0, Trading.pending(a).size());
        assertEquals(1, Trading.open(a).size());
    }

    @Test
    public void partialCloseBooksItsShareAndKeepsTheRest() {
        price("EURUSD", 1.08500);
        String ticket = c.trade("trade/orders/open", order("symbol", "EURUSD", "cmd", "1", "volume", "20"))
                .getAsJsonObject("obj").get("order").getAsString();
        price("EURUSD", 1.08400);
        State.Account a = c.server.state.accounts.get("6100001");
        JsonObject done = c.trade("trade/orders/close", order("order", ticket, "volume", "5")).getAsJsonObject("obj");
        // sold at 1.08500, bought back at the ask 1.08412: 0.05 lots x 100000 x 0.00088 = 4.40
        assertEquals(4.40, done.get("profit").getAsDouble(), 1e-9);
        assertEquals(2504.40, a.balance, 1e-9);
        assertEquals(0.15, Trading.open(a).get(0).volume, 1e-9);
    }

    @Test
    public void stopLossClosesAtALossIntoTheBalance() {
        price("XAUUSD", 2330.00);
        c.trade("trade/orders/open", order("symbol", "XAUUSD", "cmd", "0", "volume", "10", "sl", "2320"));
        State.Account a = c.server.state.accounts.get("6100001");
        double before = a.balance;
        price("XAUUSD", 2319.50);
        assertTrue(Trading.open(a).isEmpty());
        assertTrue(a.balance < before);
        assertEquals(1, c.trade("trade/orders/list", order("from", "0")).getAsJsonArray("obj").size());
    }

    @Test
    public void aNegativeBalanceResetsOnlyWithNoPositionOpen() {
        String token = c.login();
        State.Account a = c.server.state.accounts.get("6100001");
        String ticket = c.trade("trade/orders/open", order("symbol", "EURUSD", "cmd", "0", "volume", "10")).getAsJsonObject("obj").get("order").getAsString();
        a.balance = -50;
        assertTrue(c.form("accountBalance/checkReset", "accountNo", "6100001").getAsJsonObject("data").get("obj").getAsBoolean());
        assertEquals(Users.FAIL, Client.code(c.form("accountBalance/negativeReset", "token", token, "accountNo", "6100001")));
        c.trade("trade/orders/close", order("order", ticket, "volume", "10"));
        a.balance = -50;
        assertEquals(Users.ZERO, Client.code(c.form("accountBalance/negativeReset", "token", token, "accountNo", "6100001")));
        assertEquals(0, a.balance, 0);
    }
}
