// Part of the stand-in for the broker's back-end server: tests of its money rules.
package cn.com.velsatro.standin;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class MoneyTest {
    private final Client c = new Client();
    private final String token = c.login();

    @After
    public void stop() {
        c.server.close();
    }

    @Test
    public void withdrawAboveTheFreeBalanceIsRefused() {
        assertEquals(Money.NO_FUNDS, Client.code(c.form("fund/withDraw", "userToken", token, "accountId", "6100001",
                "amount", "2600", "fundSafePwd", "123456")));
        assertEquals(Users.ZERO, Client.code(c.form("fund/withDraw", "userToken", token, "accountId", "6100001",
                "amount", "600", "fundSafePwd", "123456")));
        assertEquals(1900, c.server.state.accounts.get("6100001").balance, 0);
    }

    @Test
    public void depositIsCreditedWhenPaidAndItsCouponIsUsedOnce() throws Exception {
        String coupon = c.server.state.byToken(token).coupons.get(0).get("userCouponId").toString();
        Object[] dep = {"userToken", token, "accountId", "6100001", "amount", "1000", "payType", "card", "userCouponId", coupon};
        String order = c.form("fund/fundDeposit", dep).getAsJsonObject("data").getAsJsonObject("obj").get("orderNum").getAsString();
        String url = c.form("fund/h5prepay", "userToken", token, "orderNum", order).getAsJsonObject("data").getAsJsonObject("obj")
                .get("content").getAsString();
        State.Account a = c.server.state.accounts.get("6100001");
        assertEquals(2500, a.balance, 0);
        c.http.newCall(new okhttp3.Request.Builder().url(url).build()).execute().close();
        assertEquals(3500, a.balance, 0);
        assertEquals(200, a.credit, 0);
        assertEquals(Money.BAD_COUPON, Client.code(c.form("fund/fundDeposit", dep)));
    }

    @Test
    public void wrongFundsPasswordIsRefused() {
        assertEquals(Money.BAD_FUND_PWD, Client.code(c.form("fund/withDraw", "userToken", token, "accountId", "6100001",
                "amount", "10", "fundSafePwd", "654321")));
    }

    @Test
    public void transferGoesOnlyToTheUsersOwnAccounts() {
        State.User other = c.server.state.newUser("other@standin.test", "", "", "", "Other123");
        String foreign = c.server.state.newAccount(other, false, "USD", 0, 100).accountId;
        assertEquals(Money.NOT_YOURS, Client.code(c.form("v1/crm/member_mt4Option", "token", token, "formMt4Account", "6100001",
                "toMt4Account", foreign, "transferAmount", "100", "fundPwd", "123456")));
        String mine = c.server.state.newAccount(c.server.state.byToken(token), false, "USD", 0, 100).accountId;
        assertEquals(Money.V, Client.code(c.form("v1/crm/member_mt4Option", "token", token, "formMt4Account", "6100001",
                "toMt4Account", mine, "transferAmount", "100", "fundPwd", "123456")));
        assertEquals(100, c.server.state.accounts.get(mine).balance, 0);
        assertEquals(1, c.form("message/count", "token", token).getAsJsonObject("data").getAsJsonObject("obj").get("count").getAsInt());
    }
}
