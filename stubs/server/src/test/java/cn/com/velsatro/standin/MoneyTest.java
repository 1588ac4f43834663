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
        assertEquals(Users.ZERO, Client.code(c.form("v1/crm/member_mt4Option", "token", token, "formMt4Account", "6100001",
                "toMt4Account", mine, "transferAmount", "100", "fundPwd", "123456")));
        assertEquals(100, c.server.state.accounts.get(mine).balance, 0);
    }
}
