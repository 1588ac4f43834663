// Part of the stand-in for the broker's back-end server: discovery, server time, versions, users, codes, passwords, 2FA, devices, settings.
package cn.com.velsatro.standin;

import static cn.com.velsatro.standin.StandInServer.map;
import static cn.com.velsatro.standin.StandInServer.ok;

import cn.com.velsatro.standin.StandInServer.Refused;
import cn.com.velsatro.standin.StandInServer.Req;
import cn.com.velsatro.standin.State.User;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class Users {
    /** Login answers read by the app's LoginUserType. */
    static final String NORMAL = "V10017", IB = "V10016", NEW_DEVICE = "V10035", BAD_LOGIN = "V10003",
            BAD_CODE = "V10005", OLD_USER = "V10018", FORCE_LOGOUT = "V50002", BAD_PASSWORD = "V50005", FAIL = "V50000", ZERO = "00000000";
    /** Days without a login after which the app shows its guide again. */
    static final long NO_LOGIN_DAYS = 30;

    private Users() {
    }

    /** The signed-in user of a request, else a refusal. */
    static User user(StandInServer s, Req r) {
        User u = s.state.byToken(r.token());
        if (u == null) throw loggedOut(r);
        return u;
    }

    /** A forced logout is for a token that was valid and is no longer; a request without one is only refused. */
    static Refused loggedOut(Req r) {
        return new Refused(r, r.token().isEmpty() ? FAIL : FORCE_LOGOUT, "token invalid, please log in again");
    }

    static void check(boolean rule, Req r, String code, String msg) {
        if (!rule) throw new Refused(r, code, msg);
    }

    static String target(Req r) {
        String email = r.s("email");
        if (!email.isEmpty()) return email.toLowerCase();
        String tel = r.s("userTel", r.s("phoneNum", r.s("count")));
        return tel.contains("@") ? tel.toLowerCase() : r.s("code", r.s("phoneCode", r.s("nationalCode"))) + tel;
    }

    /** The login answer's user type: an IB (a user who referred others) logs in as one. */
    static String userType(StandInServer s, User u) {
        return Content.clients(s, u).isEmpty() ? NORMAL : IB;
    }

    /** Where a user's codes go: the phone with its country code, else the e-mail. */
    static String contact(User u) {
        return u.tel.isEmpty() ? u.email : u.code + u.tel;
    }

    static Map<String, Object> loginObj(StandInServer s, User u) {
        State.Account cur = s.state.accounts.get(u.currentAccount);
        return map("userId", u.userId, "crmUserId", u.crmUserId, "userTel", u.tel, "email", u.email,
                "emailEventID", StandInServer.md5(u.email), "countryCode", u.countryCode, "code", u.code, "token", u.token,
                "xToken", u.xToken, "twoFactorUser", u.tfa, "userNick", u.nickname, "pic", u.avatar,
                "accountMN", cur == null ? null : Accounts.accountRow(s, cur));
    }

    static void routes(StandInServer s) {
        State st = s.state;
        s.on("common/baseUrl", r -> {
            String http = "http://" + r.host, ws = "ws://" + r.host;
            Map<String, Object> urls = map("baseURL", http + "/main/", "h5URL", http + "/h5/", "tradeURL", http + "/trading/",
                    "socketURL", ws + "/ws", "socialTradingURL", http + "/st/", "socialSocketURL", ws + "/stws",
                    "socialTradingSSEKey", Quotes.stApiKey(), "baseUrlWithoutPort", http,
                    "saServerUrl", http + "/main/sa");
            return ok(map("domestic", urls, "abroad", urls, "xtoken", State.token()));
        });
        s.on("data/server/time", r -> ok(ZERO, map("st", System.currentTimeMillis())));
        s.on("maintenance", r -> ok(map("showMaintenance", st.maintenance.contains(r.i("imgType", 0)) ? 1 : 0,
                "maintenanceMessage", st.maintenanceMessage)));
        s.on("standin/maintenance", r -> {
            int type = r.i("imgType", 0);
            st.maintenanceMessage = r.s("message");
            if (r.s("on").equals("1") && st.maintenance.add(type)) Quotes.broadcast(s, "1011", st.maintenanceMessage);
            else if (!r.s("on").equals("1")) st.maintenance.remove(type);
            return ok(new ArrayList<>(st.maintenance));
        });
        s.on("standin/version", r -> {
            st.latestVersion = r.s("latest", st.latestVersion);
            st.minVersion = r.s("min", st.minVersion);
            return ok(null);
        });
        // an app that names no version is not told to update
        s.on("apk/checkVersion", r -> {
            String v = r.s("versionName", st.latestVersion);
            boolean newest = compare(v, st.latestVersion) >= 0;
            return ok(ZERO, map("id", newest ? 1 : 2, "versionName", st.latestVersion,
                    "forceFlag", compare(v, st.minVersion) < 0 ? 1 : 2, "dlPath", "http://" + r.host + "/h5/apk/" + st.latestVersion,
                    "introduction", newest ? "" : "Version " + st.latestVersion + " is out."));
        });

        // codes: register, login on a new device, forgot password, bind or change phone/e-mail, funds password
        s.on("getTelRegisterSms", r -> {
            check(st.byLogin(r.s("email", r.s("userTel"))) == null, r, "V10001", "already registered");
            st.issueCode(target(r), "register");
            return ok(null);
        });
        s.on("sms/validateSmsRegisterCode", r -> {
            check(st.hasCode(target(r), "register", r.s("validateCode")), r, BAD_CODE, "verification code error");
            return ok(map("valid", true));
        });
        s.on("getTelSms", r -> {
            User u = st.byLogin(r.s("userTel", r.s("count")));
            check(u != null, r, BAD_LOGIN, "account not found");
            st.issueCode(contact(u), "login");
            return ok(map("userId", u.userId, "userType", 1));
        });
        s.on("v1/getTelSms", r -> {
            User u = st.byToken(r.token());
            String tgt = target(r);
            check(!tgt.isEmpty() || u != null, r, FAIL, "no phone number");
            st.issueCode(tgt.isEmpty() ? contact(u) : tgt, "type" + r.s("type"));
            return ok(null);
        });
        s.on("sms/validateSmsCode", r -> {
            check(st.hasCode(r.s("nationalCode") + r.s("phoneNum"), null, r.s("validateCode")), r, BAD_CODE, "verification code error");
            return ok(ZERO, null);
        });

        s.on("registerNew", r -> {
            String email = r.s("email"), tel = r.s("userTel");
            check(st.byLogin(email.isEmpty() ? tel : email) == null, r, "V10001", "already registered");
            check(r.s("userPassword").length() >= 6 && r.s("userPassword").equals(r.s("userPasswordConfirm", r.s("userPassword"))),
                    r, FAIL, "passwords do not match or are too short");
            check(st.checkCode(target(r), "register", r.s("randStr", r.s("validateCode"))), r, BAD_CODE, "verification code error");
            User u = st.newUser(email, tel, r.s("phoneCountryCode"), r.s("code"), r.s("userPassword"));
            if (st.byLogin(r.s("refereeEmail")) != null) st.reference.getAsJsonObject("referrals").addProperty(email.isEmpty() ? tel : email, r.s("refereeEmail"));
            u.nickname = (r.s("firstName") + " " + r.s("lastName")).trim();
            if (u.nickname.isEmpty()) u.nickname = email.isEmpty() ? tel : email;
            signIn(u, r);
            st.newAccount(u, true, "USD", 10000, 100);
            return ok(ZERO, loginObj(s, u));
        });
        s.on("loginNew", r -> {
            User u = st.byLogin(r.s("count", r.s("userTel", r.s("email"))));
            check(u != null && u.password.equals(State.hash(u, r.s("userPassword"))), r, BAD_LOGIN,
                    "incorrect account or password");
            String uuid = r.header("uuid");
            boolean known = u.devices.isEmpty() || uuid.isEmpty();
            for (Map<String, Object> d : u.devices) known |= uuid.equals(d.get("deviceId"));
            if (!r.s("validateCode").isEmpty())
                check(known = st.checkCode(contact(u), "login", r.s("validateCode")), r, BAD_CODE, "verification code error");
            if (!known) {
                return StandInServer.ok(NEW_DEVICE, "new device, verify by code",
                        map("userTel", u.tel, "countryCode", u.countryCode, "code", u.code, "email", u.email));
            }
            signIn(u, r);
            return ok(u.tel.isEmpty() && u.legacy ? OLD_USER : userType(s, u), loginObj(s, u));
        });
        s.on("getTelBindingSms", r -> {
            check(r.s("userTel").matches("\\d{5,15}") && st.byLogin(r.s("userTel")) == null, r, "V10001", "phone invalid or already bound");
            st.issueCode(target(r), "bind");
            return ok(null);
        });
        s.on("userFirstLoginNew", r -> {
            User u = st.byLogin(r.s("userEmail"));
            check(u != null && u.password.equals(State.hash(u, r.s("userPassword"))), r, BAD_LOGIN, "incorrect account or password");
            check(u.tel.isEmpty() && st.byLogin(r.s("userTel")) == null, r, "V10001", "phone already bound");
            check(st.checkCode(target(r), "bind", r.s("randStr")), r, BAD_CODE, "verification code error");
            u.tel = r.s("userTel");
            u.code = r.s("code");
            u.countryCode = r.s("phoneCountryCode");
            signIn(u, r);
            return ok(userType(s, u), loginObj(s, u));
        });
        s.on("userAction/getLastActionInfo/v1", r -> {
            JsonObject o = ok(null);
            o.add("data", StandInServer.GSON.toJsonTree(map("hasExceededNoLoginDayLimit",
                    String.valueOf(System.currentTimeMillis() - user(s, r).lastSeen > NO_LOGIN_DAYS * 86_400_000L))));
            return o;
        });
        s.on("record/add", r -> {
            User u = st.byId(r.s("userId"));
            check(u != null, r, FAIL, "no such user");
            u.lastSeen = System.currentTimeMillis();
            return ok(null);
        });
        s.on("user/get", r -> {
            User u = st.byToken(r.token());
            return u == null ? loggedOut(r).answer : ok(ZERO, loginObj(s, u));
        });
        s.on("forgetpwd/getVerificationCode", r -> {
            User u = st.byLogin(r.s("count"));
            check(u != null, r, BAD_LOGIN, "account not found");
            String tx = State.token();
            st.issueCode(target(r), "forgot");
            return ok(map("txId", tx, "userId", u.userId));
        });
        s.on("forgetpwd/forgetUpPwd", r -> {
            User u = st.byLogin(r.s("email", r.s("userTel")));
            check(u != null, r, BAD_LOGIN, "account not found");
            check(st.checkCode(target(r), "forgot", r.s("randStr")) || st.checkCode(contact(u), "login", r.s("randStr")),
                    r, BAD_CODE, "verification code error");
            setPassword(s, r, u, r.s("userNewPassword"), r.s("userPasswordConfirm"));
            return ok(null);
        });
        s.on("updatePassword", r -> {
            User u = user(s, r);
            check(u.password.equals(State.hash(u, r.s("userPassword", r.s("oldPassword")))), r, BAD_LOGIN, "old password incorrect");
            setPassword(s, r, u, r.s("userNewPassword", r.s("newPassword")), r.s("userPasswordConfirm", r.s("userNewPassword")));
            return ok(null);
        });
        s.on("v1/updateAccountPwd", r -> ok(null));
        s.on("user/verifyPassword", r -> {
            User u = user(s, r);
            check(u.password.equals(State.hash(u, r.s("password"))), r, BAD_PASSWORD, "password incorrect");
            return ok(null);
        });

        // funds password and user settings
        s.on("userset/hasfundpwd", r -> ok(ZERO, user(s, r).fundPassword == null ? "NO" : "YES"));
        s.on("userset/upfundpwd", r -> {
            User u = user(s, r);
            if (r.s("optType").equals("1")) {
                check(u.fundPassword != null && u.fundPassword.equals(State.hash(u, r.s("oldFundPwd"))), r, FAIL,
                        "old funds password incorrect");
            } else {
                check(u.fundPassword == null, r, FAIL, "a funds password is already set");
                check(st.checkCode(r.s("code") + r.s("phone", u.tel), null, r.s("validateCode")), r, BAD_CODE, "verification code error");
            }
            setFundPassword(r, u);
            return ok(ZERO, null);
        });
        s.on("userset/forgetSafePwd", r -> {
            User u = user(s, r);
            check(st.checkCode(r.s("code") + r.s("phone", u.tel), null, r.s("validateCode")), r, BAD_CODE, "verification code error");
            setFundPassword(r, u);
            return ok(ZERO, null);
        });
        s.on("userset/needfundpwdvalidation", r -> ok(ZERO, user(s, r).settings.getOrDefault("us0010", "1")));
        s.on("userset/itemset", r -> {
            User u = user(s, r);
            u.settings.put(r.s("code"), r.s("value"));
            return ok(ZERO, null);
        });
        s.on("userset/userSetItems", r -> {
            User u = user(s, r);
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map.Entry<String, String> e : u.settings.entrySet()) l.add(map("code", e.getKey(), "value", e.getValue()));
            return ok(ZERO, l);
        });

        // phone and e-mail
        s.on("userset/upTel", r -> {
            User u = user(s, r);
            String tel = r.s("phone", r.s("userTel"));
            check(u.password.equals(State.hash(u, r.s("password"))), r, BAD_LOGIN, "password incorrect");
            check(!tel.isEmpty() && st.byLogin(tel) == null, r, "V10001", "phone already bound");
            check(st.checkCode(r.s("code") + tel, null, r.s("validateCode")), r, BAD_CODE, "verification code error");
            u.tel = tel;
            u.code = r.s("code", u.code);
            u.countryCode = r.s("countryCode", u.countryCode);
            String msg = "Your phone number was changed on " + Money.now() + "; log in again.";
            message(s, u, "Phone number changed", msg);
            Quotes.notice(s, u, "1007", "phone changed");
            u.token = null;
            JsonObject o = ok(ZERO, null);
            o.getAsJsonObject("data").addProperty("type", "1007");
            o.getAsJsonObject("data").addProperty("msg", msg);
            return o;
        });
        s.on("userset/deletePhone", r -> {
            User u = user(s, r);
            check(!u.email.isEmpty(), r, FAIL, "bind an e-mail first");
            u.tel = "";
            return ok(null);
        });
        s.on("bindingEmail", r -> {
            User u = st.byId(r.s("userId"));
            check(u != null && u.password.equals(State.hash(u, r.s("password"))), r, BAD_LOGIN, "incorrect account or password");
            String email = r.s("email").toLowerCase();
            User owner = st.byLogin(email);
            check(email.contains("@") && (owner == null || owner == u), r, "V10001", "e-mail invalid or already bound");
            u.email = email;
            signIn(u, r);
            return ok(map("userType", 1, "reserveUserToken", u.token, "reserveUserId", u.userId, "xtoken", u.xToken,
                    "crmUserId", u.crmUserId, "emailEventID", StandInServer.md5(u.email)));
        });
        s.on("emailIsExist", r -> {
            User owner = st.byLogin(r.s("email"));
            return ok(map("isEmailStatus", owner != null && owner != st.byToken(r.token())));
        });

        // two-factor authentication
        s.on("twoFactor/status", r -> ok(map("twoFactorUser", user(s, r).tfa, "strongPassword", true)));
        s.on("twoFactor/settings", r -> {
            User u = user(s, r);
            u.pendingTfaSecret = State.newTotpSecret();
            String label = u.email.isEmpty() ? u.tel : u.email;
            return ok(aes(StandInServer.GSON.toJson(map("qrCode", Content.qr(s, r, "otpauth://totp/StandIn:" + label + "?secret="
                    + u.pendingTfaSecret + "&issuer=StandIn"), "secretKey", u.pendingTfaSecret, "twoFactorMsg", ""))));
        });
        s.on("twoFactor/enable", r -> {
            User u = user(s, r);
            check(u.password.equals(State.hash(u, r.s("password"))), r, BAD_LOGIN, "password incorrect");
            check(State.totpMatches(u.pendingTfaSecret, r.s("authCode")), r, BAD_CODE, "authentication code error");
            u.tfaSecret = u.pendingTfaSecret;
            u.tfa = true;
            return ok(null);
        });
        s.on("twoFactor/validateCode", r -> {
            User u = user(s, r);
            check(State.totpMatches(u.tfaSecret, r.s("authCode")), r, BAD_CODE, "authentication code error");
            return ok(null);
        });
        s.on("twoFactor/disable", r -> {
            User u = user(s, r);
            check(State.totpMatches(u.tfaSecret, r.s("authCode")), r, BAD_CODE, "authentication code error");
            check(st.checkCode(contact(u), null, r.s("smsValidateCode")), r, BAD_CODE, "verification code error");
            u.tfa = false;
            u.tfaSecret = null;
            return ok(map("disableSuccessMsg", "Two-factor authentication is off."));
        });
        s.on("twoFactor/reset", r -> {
            User u = user(s, r);
            check(st.checkCode(r.s("phoneCode") + r.s("userTel", u.tel), null, r.s("code")), r, BAD_CODE,
                    "verification code error");
            u.tfa = false;
            u.tfaSecret = null;
            return ok(map("disableSuccessMsg", "Two-factor authentication was reset."));
        });

        s.on("message/getmsglist", r -> {
            User u = user(s, r);
            long before = r.s("createTime").isEmpty() ? Long.MAX_VALUE : (long) r.d("createTime");
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> m : u.messages) {
                try {
                    if (f.parse((String) m.get("createTime")).getTime() < before && l.size() < 20) l.add(m);
                } catch (java.text.ParseException e) {
                    throw new IllegalStateException(e);
                }
            }
            return ok(ZERO, l);
        });
        s.on("message/updatemsg", r -> {
            User u = user(s, r);
            for (Map<String, Object> m : u.messages) m.put("read", true);
            Quotes.notice(s, u, "1003", "all read");
            return ok(ZERO, null);
        });
        s.on("message/count", r -> {
            User u = user(s, r);
            int unread = 0;
            for (Map<String, Object> m : u.messages) if (m.get("read").equals(false)) unread++;
            Map<String, Object> first = null;
            for (State.Account a : st.accountsOf(u))
                for (Map<String, Object> f : a.funds) if (Money.DEPOSIT.equals(f.get("actionCode"))) first = f;
            Map<String, Object> obj = map("count", unread, "ftdReport", 1);
            if (first != null && !u.ftdReported) {
                obj.putAll(map("ftdReport", 0, "amountUSD", first.get("amount"), "currency", first.get("currency"), "userSource", "1"));
                u.ftdReported = true;
            }
            return ok(ZERO, obj);
        });
        s.on("userDevice/getHistory", r -> {
            User u = user(s, r);
            String uuid = r.header("uuid");
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> d : u.devices) {
                Map<String, Object> c = map();
                c.putAll(d);
                c.put("currentDevice", uuid.equals(d.get("deviceId")));
                l.add(c);
            }
            return ok(l);
        });
        s.on("userform/getUserForum", r -> {
            User u = user(s, r);
            return ok(map("userNick", u.nickname, "pic", u.avatar, "email", u.email, "crmUserId", u.crmUserId, "userTel", u.tel));
        });
        s.on("userform/update", r -> {
            User u = user(s, r);
            u.nickname = r.s("userNick", u.nickname);
            byte[] pic = r.files.get("pic");
            u.avatar = pic != null && pic.length > 0 ? Accounts.store(s, r, u, pic) : r.s("pic", u.avatar);
            return ok(map("userNick", u.nickname, "pic", u.avatar));
        });
    }

    /** Puts a system message in the user's inbox and shows the red dot (notice 1002). */
    static void message(StandInServer s, User u, String title, String content) {
        u.messages.add(0, map("id", u.messages.size() + 1, "cateName", "System", "firstTile", title, "secondTitles", List.of(),
                "content", content, "createTime", Money.now(), "openType", "0", "jumpValue", null, "read", false));
        Quotes.notice(s, u, "1002", title);
    }

    private static void signIn(User u, Req r) {
        u.lastSeen = System.currentTimeMillis();
        u.token = State.token();
        u.xToken = State.token();
        String uuid = r.header("uuid");
        if (uuid.isEmpty()) return;
        u.devices.removeIf(d -> uuid.equals(d.get("deviceId")));
        u.devices.add(0, map("id", u.devices.size() + 1, "deviceId", uuid, "model", r.header("model"), "systemType",
                r.header("systemType"), "ipAddress", r.header("IP"), "ipLocation", "", "timeZone", r.header("timeZone"),
                "lastLoginDateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
    }

    private static void setFundPassword(Req r, User u) {
        String pwd = r.s("fundPwd");
        check(pwd.length() >= 6 && pwd.equals(r.s("confirmPwd", pwd)), r, FAIL, "invalid funds password");
        u.fundPassword = State.hash(u, pwd);
    }

    private static void setPassword(StandInServer s, Req r, User u, String pwd, String confirm) {
        check(pwd.length() >= 6 && pwd.equals(confirm), r, FAIL, "passwords do not match or are too short");
        u.password = State.hash(u, pwd);
        message(s, u, "Password changed", "Your login password was changed on " + Money.now() + ".");
        Quotes.notice(s, u, "1006", "password changed");
        u.token = null;
    }

    /** AES-128/ECB/PKCS5 in Base64 with the key the app decrypts the 2FA settings with. */
    static String aes(String text) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(
                    System.getProperty("standin.tfakey", "REPLACE_WITH_KEY").getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
