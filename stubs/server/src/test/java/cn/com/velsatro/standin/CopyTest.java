// Part of the stand-in for the broker's back-end server: tests of its copy-trading rules.
package cn.com.velsatro.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import java.util.List;
import org.junit.After;
import org.junit.Test;

public class CopyTest {
    private final Client c = new Client();
    private final String copier = c.stLogin(c.login(), "7100001");
    private final String provider = c.stLogin(c.form("loginNew", "count", "provider@standin.test", "userPassword", "Passw0rd1")
            .getAsJsonObject("data").getAsJsonObject("obj").get("token").getAsString(), "7100002");
    private final String strategy = c.server.copy.strategies.keySet().iterator().next();

    @After
    public void stop() {
        c.server.close();
    }

    private JsonObject copy(double amount) {
        return c.st("strategy-copy/submit", copier, "strategyId", strategy, "accountId", "7100001", "copyMode", "FORMULA",
                "followAmount", amount, "stopLossPercentage", "35", "minVolRoundup", "false", "copyExistingPositions", "false");
    }

    private void providerBuys(double lots) {
        assertEquals("200", Client.code(c.st("trade/position/open", provider, "portfolioId", "M7100002", "symbol", "EURUSD",
                "tradeAction", "BUY", "volume", lots)));
    }

    private List<State.Order> copied() {
        return Trading.open(c.server.copy.follows.get(0).book);
    }

    @Test
    public void copyBelowTheMinimumIsRefused() {
        assertEquals(Copy.BELOW_MIN, Client.code(copy(150)));
        assertEquals("200", Client.code(copy(500)));
        assertEquals(4500, c.server.state.accounts.get("7100001").balance, 1e-9);
    }

    @Test
    public void pauseStopsNewCopies() {
        copy(2000);
        String portfolio = c.server.copy.follows.get(0).id;
        c.st("account/pause/following", copier, "accountId", "7100001", "portfolioId", portfolio);
        providerBuys(1);
        assertTrue(copied().isEmpty());
        c.st("account/resume/following", copier, "accountId", "7100001", "portfolioId", portfolio);
        providerBuys(1);
        assertEquals(1, copied().size());
    }

    @Test
    public void providersTradeReachesTheCopierInProportion() {
        // 2000 of the copier against the provider's 20000: a tenth of each trade
        copy(2000);
        providerBuys(1);
        assertEquals(0.10, copied().get(0).volume, 1e-9);
        State.Order p = Trading.open(c.server.state.accounts.get("7100002")).get(0);
        c.st("trade/position/close", provider, "portfolioId", "M7100002", "positionId", p.ticket, "volume", "1");
        assertTrue(copied().isEmpty());
    }

    @Test
    public void stoppingAProfitableCopyPaysTheProviderItsShare() {
        copy(2000);
        synchronized (c.server.state) {
            c.server.quotes.move("EURUSD", 1.08000);
        }
        providerBuys(1);
        synchronized (c.server.state) {
            c.server.quotes.move("EURUSD", 1.09012);
        }
        State.Order o = copied().get(0);
        double profit = Trading.profit(c.server, o, Trading.closePrice(c.server, o));
        State.Account provider = c.server.state.accounts.get("7100002");
        double before = provider.balance;
        c.st("account/remove/follower/v2?portfolioId=" + c.server.copy.follows.get(0).id, copier);
        // the seeded strategy shares 10% of the copier's profit
        assertEquals(Trading.round2(profit * 0.1), provider.balance - before, 0.011);
        assertEquals(Trading.round2(5000 + profit * 0.9), c.server.state.accounts.get("7100001").balance, 0.011);
    }
}
