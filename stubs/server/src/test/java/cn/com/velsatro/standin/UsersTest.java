// Part of the stand-in for the broker's back-end server: tests of its user rules.
package cn.com.velsatro.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

public class UsersTest {
    private final Client c = new Client();

    @After
    public void stop() {
        c.server.close();
    }

    @Test
    public void badPasswordIsRefused() {
        assertEquals(Users.BAD_LOGIN, Client.code(c.form("loginNew", "count", "first@standin.test", "userPassword", "wrong1")));
        assertEquals(Users.NORMAL, Client.code(c.form("loginNew", "count", "7700900123", "userPassword", "Passw0rd1")));
    }

    @Test
    public void registerNeedsTheIssuedCode() {
        c.form("getTelRegisterSms", "userTel", "7700900999", "code", "44", "phoneCountryCode", "GB");
        String issued = c.server.state.codes.get("register:447700900999").value;
        String wrong = issued.equals("000000") ? "111111" : "000000";
        Object[] reg = {"userTel", "7700900999", "code", "44", "phoneCountryCode", "GB", "userPassword", "Secret12",
                "userPasswordConfirm", "Secret12", "randStr", wrong};
        assertEquals(Users.BAD_CODE, Client.code(c.form("registerNew", reg)));
        reg[reg.length - 1] = issued;
        assertEquals(Users.ZERO, Client.code(c.form("registerNew", reg)));
        assertEquals(Users.NORMAL, Client.code(c.form("loginNew", "count", "7700900999", "userPassword", "Secret12")));
    }

    @Test
    public void earlyUserBindsAMobileWithTheIssuedCode() {
        assertEquals(Users.OLD_USER, Client.code(c.form("loginNew", "count", "legacy@standin.test", "userPassword", "Passw0rd1")));
        assertEquals("V10001", Client.code(c.form("getTelBindingSms", "userTel", "7700900123", "code", "44")));
        c.form("getTelBindingSms", "userTel", "7700900777", "code", "44");
        Object[] bind = {"userEmail", "legacy@standin.test", "userPassword", "Passw0rd1", "userTel", "7700900777", "code", "44",
                "phoneCountryCode", "GB", "randStr", "x"};
        assertEquals(Users.BAD_CODE, Client.code(c.form("userFirstLoginNew", bind)));
        bind[bind.length - 1] = c.server.state.codes.get("bind:447700900777").value;
        assertEquals(Users.NORMAL, Client.code(c.form("userFirstLoginNew", bind)));
        assertEquals(Users.NORMAL, Client.code(c.form("loginNew", "count", "legacy@standin.test", "userPassword", "Passw0rd1")));
    }

    @Test
    public void tokenCheckAndPasswordChangeLogOut() {
        String token = c.login();
        assertEquals(Users.ZERO, Client.code(c.form("user/get", "token", token)));
        assertEquals(Users.BAD_LOGIN, Client.code(c.form("updatePassword", "token", token, "userPassword", "nope00",
                "userNewPassword", "Newpass1", "userPasswordConfirm", "Newpass1")));
        assertEquals("V00000", Client.code(c.form("updatePassword", "token", token, "userPassword", "Passw0rd1",
                "userNewPassword", "Newpass1", "userPasswordConfirm", "Newpass1")));
        assertEquals(Users.FORCE_LOGOUT, Client.code(c.form("user/get", "token", token)));
        assertEquals(Users.FAIL, Client.code(c.form("message/count")));
    }

    @Test
    public void twoFactorChecksTheTotpCode() {
        String token = c.login();
        assertEquals("V00000", Client.code(c.form("twoFactor/settings", "token", token)));
        String secret = c.server.state.byToken(token).pendingTfaSecret;
        assertEquals(Users.BAD_CODE, Client.code(c.form("twoFactor/enable", "token", token, "password", "Passw0rd1",
                "authCode", "12345x")));
        String now = State.totp(secret, System.currentTimeMillis() / 30_000);
        assertEquals("V00000", Client.code(c.form("twoFactor/enable", "token", token, "password", "Passw0rd1", "authCode", now)));
        assertTrue(c.server.state.byToken(token).tfa);
    }
}
