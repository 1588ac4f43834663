// Part of the stand-in for the broker's back-end server: tests of its content rules.
package cn.com.velsatro.standin;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Test;

public class ContentTest {
    private final Client c = new Client();

    @After
    public void stop() {
        c.server.close();
    }

    private int unread(String token) {
        return c.form("message/count", "token", token).getAsJsonObject("data").getAsJsonObject("obj").get("count").getAsInt();
    }

    @Test
    public void readingTheMessagesLowersTheUnreadCount() {
        c.form("updatePassword", "token", c.login(), "userPassword", "Passw0rd1", "userNewPassword", "Passw0rd2",
                "userPasswordConfirm", "Passw0rd2");
        String token = c.form("loginNew", "count", "first@standin.test", "userPassword", "Passw0rd2")
                .getAsJsonObject("data").getAsJsonObject("obj").get("token").getAsString();
        assertEquals(1, unread(token));
        c.form("message/updatemsg", "token", token);
        assertEquals(0, unread(token));
    }

    @Test
    public void aReminderSetOnAnEventIsListedAsSet() {
        String token = c.login();
        assertEquals(Users.ZERO, Client.code(c.form("finCalendar/remind", "token", token, "dataId", "102")));
        String set = "";
        for (JsonElement e : c.form("finCalendar/list", "token", token).getAsJsonObject("data").getAsJsonObject("obj")
                .getAsJsonArray("finIndexs")) {
            JsonObject o = e.getAsJsonObject();
            set += o.get("dataId").getAsString() + "=" + o.get("isRemind").getAsString() + " ";
        }
        assertEquals("101=0 102=1 103=0 104=0 ", set);
        c.form("finCalendar/cancelRemind", "token", token, "dataId", "102");
        assertEquals("0", c.form("finCalendar/detail", "token", token, "dataId", "102").getAsJsonObject("data")
                .getAsJsonObject("obj").get("isRemind").getAsString());
    }

    @Test
    public void anEeaUserIsAskedForConsentOnceAndItsSwitchFlipsIt() {
        String token = c.login();
        c.server.state.byLogin("first@standin.test").countryCode = "DE";
        JsonObject pop = c.form("popWindow", "token", token).getAsJsonObject("data").getAsJsonObject("obj");
        assertEquals("true true false", pop.get("eeaCountry") + " " + pop.get("display") + " " + pop.get("currentSwitch"));
        c.form("user/collectData/switch", "userToken", token);
        pop = c.form("popWindow", "token", token).getAsJsonObject("data").getAsJsonObject("obj");
        assertEquals("false true", pop.get("display") + " " + pop.get("currentSwitch"));
        c.form("user/collectData/switch", "userToken", token);
        assertEquals("false", c.form("user/collectData/display", "userToken", token).getAsJsonObject("data")
                .getAsJsonObject("obj").get("currentSwitch").toString());
    }

    @Test
    public void aProductsRelatedItemsAreItsNewslettersAndItsCurrenciesEvents() {
        JsonObject obj = c.form("product/listRelatedItems", "symbol", "EURUSD").getAsJsonObject("data").getAsJsonObject("obj");
        assertEquals(1, obj.getAsJsonArray("productNews").size());
        assertEquals(2, obj.getAsJsonArray("finIndex").size());
        assertEquals(0, c.form("product/listRelatedItems", "symbol", "USDJPY").getAsJsonObject("data").getAsJsonObject("obj")
                .getAsJsonArray("productNews").size());
    }
}
