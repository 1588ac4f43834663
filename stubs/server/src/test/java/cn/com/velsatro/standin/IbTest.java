// Part of the stand-in for the broker's back-end server: tests of its IB rules.
package cn.com.velsatro.standin;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Test;

public class IbTest {
    private final Client c = new Client();
    private final String token = c.login();

    @After
    public void stop() {
        c.server.close();
    }

    private JsonObject agreement() {
        return c.form("ib/getAgreement", "token", token).getAsJsonObject("data").getAsJsonArray("obj").get(0).getAsJsonObject();
    }

    @Test
    public void anIbAccountIsUnsignedUntilItsAgreementIsSigned() {
        assertEquals("6100001", agreement().get("mt4Account").getAsString());
        assertEquals(1, agreement().get("status").getAsInt());
        assertEquals(Money.V, Client.code(c.form("ib/signAgreement", "token", token, "rebateAccount", "6100001")));
        assertEquals(2, agreement().get("status").getAsInt());
    }

    @Test
    public void theLevelTreeReachesOnlyTheIbsOwnNetwork() {
        assertEquals(Users.ZERO, Client.code(c.form("iblayer/queryUsers", "token", token, "mt4AccountId", "7100002", "status", "3")));
        String provider = c.form("loginNew", "count", "provider@standin.test", "userPassword", "Passw0rd1").getAsJsonObject("data")
                .getAsJsonObject("obj").get("token").getAsString();
        assertEquals(Users.FAIL, Client.code(c.form("iblayer/queryUsers", "token", provider, "mt4AccountId", "6100001", "status", "3")));
    }
}
