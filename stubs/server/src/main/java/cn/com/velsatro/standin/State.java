// Part of the stand-in for the broker's back-end server: its in-memory state, seeded from standin-seed.json.
package cn.com.velsatro.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class State {
    static final SecureRandom RND = new SecureRandom();
    static final String DEMO_SERVER = "5", LIVE_SERVER = "6";

    final Map<String, Product> products = new LinkedHashMap<>();
    final List<User> users = new ArrayList<>();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    /** Codes the server issued, by target (e-mail or country code + phone) and purpose. */
    final Map<String, Code> codes = new LinkedHashMap<>();
    /** "IP\nuuid" pairs seen in signed HTTP requests; the socket handshake sign is checked against them. */
    final Set<String> clients = new HashSet<>();
    /** Uploaded files (documents, avatars), served under /files/. */
    final Map<String, byte[]> files = new LinkedHashMap<>();
    /** Reference data of the seed file: countries and questionnaires. */
    JsonObject reference;
    int nextUserId = 1000, nextAccount = 1, nextTicket = 50000000, nextCoupon, nextFund = 1000;
    String latestVersion, minVersion, maintenanceMessage = "";
    /** Maintenance types (the app's imgType) now under maintenance. */
    final Set<Integer> maintenance = new HashSet<>();

    static final class Product {
        String symbol, group, nameCn, profitCurrency, marginCurrency, listed;
        int digits;
        double bid, spread, contractSize;
    }

    static final class User {
        String userId, crmUserId, email, tel, countryCode, code, password, fundPassword, nickname, avatar = "";
        String token, xToken, tfaSecret, pendingTfaSecret, currentAccount;
        boolean tfa;
        long lastSeen = System.currentTimeMillis();
        int step = 1;
        String auditStatus = "0";
        final Map<String, String> settings = new LinkedHashMap<>();
        final Map<String, String> kyc = new LinkedHashMap<>();
        final List<String> watchlist = new ArrayList<>();
        final List<Map<String, Object>> devices = new ArrayList<>();
        final List<String> searches = new ArrayList<>();
        /** System messages, newest first; an unread one shows the app's red dot. */
        final List<Map<String, Object>> messages = new ArrayList<>();
        boolean ftdReported;
        /** Registered by e-mail before a mobile number was required: binds one at its next login. */
        boolean legacy;
        /** Data-collection consent; null until the user first chooses. */
        Boolean collectData;
        /** Coupons held, in the shape of the app's coupon rows; userCouponStatus 1 usable, 2 used. */
        final List<Map<String, Object>> coupons = new ArrayList<>();
    }

    static final class Account {
        String accountId, userId, currency, mt4Token;
        boolean demo, archived, proEcn, st;
        double balance, credit, initialBalance;
        int leverage;
        long created = System.currentTimeMillis();
        final List<Order> orders = new ArrayList<>();
        final List<Map<String, Object>> funds = new ArrayList<>();
    }

    /** MT4-style order: cmd 0 buy, 1 sell, 2 buy limit, 3 sell limit, 4 buy stop, 5 sell stop, 6 balance. */
    static final class Order {
        long ticket;
        String symbol, comment = "";
        int cmd;
        double volume, openPrice, closePrice, sl, tp, profit, commission;
        long openTime, closeTime;
        boolean closed, free;
    }

    static final class Code {
        final String value;
        final long until;

        Code(String value) {
            this.value = value;
            this.until = System.currentTimeMillis() + 10 * 60_000;
        }
    }

    static State seed() {
        State s = new State();
        JsonObject root = JsonParser.parseReader(new InputStreamReader(
                State.class.getResourceAsStream("/standin-seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        s.reference = root;
        s.latestVersion = root.getAsJsonObject("app").get("latestVersion").getAsString();
        s.minVersion = root.getAsJsonObject("app").get("minVersion").getAsString();
        for (JsonElement e : root.getAsJsonArray("products")) {
            Product p = StandInServer.GSON.fromJson(e, Product.class);
            s.products.put(p.symbol, p);
        }
        for (JsonElement e : root.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = s.newUser(o.get("email").getAsString(), o.get("tel").getAsString(), o.get("countryCode").getAsString(),
                    o.get("code").getAsString(), o.get("password").getAsString());
            u.fundPassword = hash(u, o.get("fundPassword").getAsString());
            u.nickname = o.get("nickname").getAsString();
            u.legacy = o.has("legacy");
            u.step = 0;
            u.auditStatus = "1";
            if (o.has("kyc")) for (Map.Entry<String, JsonElement> k : o.getAsJsonObject("kyc").entrySet()) u.kyc.put(k.getKey(), k.getValue().getAsString());
            for (JsonElement a : o.getAsJsonArray("accounts")) {
                JsonObject ao = a.getAsJsonObject();
                Account acc = s.newAccount(u, ao.get("demo").getAsBoolean(), ao.get("currency").getAsString(),
                        ao.get("balance").getAsDouble(), ao.get("leverage").getAsInt());
                s.accounts.remove(acc.accountId);
                if (acc.accountId.equals(u.currentAccount)) u.currentAccount = ao.get("accountId").getAsString();
                acc.accountId = ao.get("accountId").getAsString();
                acc.st = ao.has("st");
                s.accounts.put(acc.accountId, acc);
            }
            u.watchlist.addAll(s.products.keySet());
            for (JsonElement c : o.getAsJsonArray("coupons")) s.giveCoupon(u, c.getAsInt());
        }
        return s;
    }

    User newUser(String email, String tel, String countryCode, String code, String password) {
        User u = new User();
        u.userId = String.valueOf(++nextUserId);
        u.crmUserId = "C" + u.userId;
        u.email = email;
        u.tel = tel;
        u.countryCode = countryCode;
        u.code = code;
        u.password = hash(u, password);
        u.nickname = email.isEmpty() ? tel : email.substring(0, email.indexOf('@'));
        users.add(u);
        return u;
    }

    Account newAccount(User u, boolean demo, String currency, double balance, int leverage) {
        Account a = new Account();
        a.accountId = String.valueOf((demo ? 8200000 : 6200000) + nextAccount++);
        a.userId = u.userId;
        a.demo = demo;
        a.currency = currency;
        a.balance = a.initialBalance = balance;
        a.leverage = leverage;
        accounts.put(a.accountId, a);
        if (u.currentAccount == null) u.currentAccount = a.accountId;
        return a;
    }

    /** Gives a user a coupon of the seed's catalogue; false when there is no such coupon. */
    boolean giveCoupon(User u, int couponId) {
        for (JsonElement e : reference.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("couponId").getAsInt() != couponId) continue;
            long now = System.currentTimeMillis(), end = now + c.get("days").getAsLong() * 86_400_000L;
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userCouponId", (long) ++nextCoupon);
            m.put("couponId", (long) couponId);
            m.put("couponTitle", c.get("couponTitle").getAsString());
            m.put("couponType", c.get("couponType").getAsInt());
            m.put("amount", c.get("amount").getAsString());
            m.put("discount", c.get("discount").getAsString());
            m.put("amountDes", c.get("discount").getAsDouble() > 0 ? c.get("discount").getAsString() + "%" : new DecimalFormat("$#,##0.##").format(c.get("amount").getAsDouble()));
            m.put("limitMinDeposit", c.get("limitMinDeposit").getAsString());
            m.put("currency", "USD");
            m.put("couponCode", "CP" + nextCoupon);
            m.put("couponSource", "app");
            m.put("receiveTime", f.format(new Date(now)));
            m.put("stime", f.format(new Date(now)));
            m.put("etime", f.format(new Date(end)));
            m.put("expiredDate", f.format(new Date(end)));
            m.put("remainDays", (int) c.get("days").getAsLong());
            m.put("userCouponStatus", 1);
            u.coupons.add(m);
            return true;
        }
        return false;
    }

    static String hash(User u, String password) {
        return StandInServer.md5(u.userId + ":" + password);
    }

    static String token() {
        byte[] b = new byte[16];
        RND.nextBytes(b);
        return StandInServer.md5(new String(b, StandardCharsets.ISO_8859_1) + System.nanoTime());
    }

    User byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : users) if (token.equals(u.token)) return u;
        return null;
    }

    /** A user by e-mail, or by phone number (with or without its country dialling code). */
    User byLogin(String login) {
        if (login == null || login.isEmpty()) return null;
        for (User u : users)
            if (login.equalsIgnoreCase(u.email) || login.equals(u.tel) || login.equals(u.code + u.tel)) return u;
        return null;
    }

    User byId(String userId) {
        for (User u : users) if (u.userId.equals(userId)) return u;
        return null;
    }

    List<Account> accountsOf(User u) {
        List<Account> l = new ArrayList<>();
        for (Account a : accounts.values()) if (a.userId.equals(u.userId)) l.add(a);
        return l;
    }

    /** Issues a 6-digit code for target and purpose; no message goes out, so the code is logged. */
    String issueCode(String target, String purpose) {
        String v = String.format("%06d", RND.nextInt(1_000_000));
        codes.put(purpose + ":" + target, new Code(v));
        StandInServer.LOG.info("code for " + purpose + " to " + target + ": " + v);
        return v;
    }

    /** True when code matches the one issued for target and purpose (any purpose when null); a matched code is used up. */
    boolean checkCode(String target, String purpose, String code) {
        String key = findCode(target, purpose, code);
        if (key != null) codes.remove(key);
        return key != null;
    }

    /** Like checkCode, but the code stays usable (for a screen that checks it before the step that uses it). */
    boolean hasCode(String target, String purpose, String code) {
        return findCode(target, purpose, code) != null;
    }

    private String findCode(String target, String purpose, String code) {
        for (Map.Entry<String, Code> e : codes.entrySet()) {
            Code c = e.getValue();
            if (!e.getKey().endsWith(":" + target) || purpose != null && !e.getKey().equals(purpose + ":" + target)) continue;
            if (c.until >= System.currentTimeMillis() && c.value.equals(code)) return e.getKey();
        }
        return null;
    }

    static String newTotpSecret() {
        byte[] b = new byte[10];
        RND.nextBytes(b);
        return base32(b);
    }

    /** RFC 6238 TOTP (HMAC-SHA1, 30 s, 6 digits) for the given time step. */
    static String totp(String secret, long step) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(unbase32(secret), "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
            int o = h[h.length - 1] & 0xf;
            int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
            return String.format("%06d", bin % 1_000_000);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** True when code (leading zeros may be lost: the app sends it as a number) is the TOTP of now or a step beside it. */
    static boolean totpMatches(String secret, String code) {
        if (secret == null || code == null || !code.matches("\\d{1,6}")) return false;
        code = String.format("%06d", Integer.parseInt(code));
        long step = System.currentTimeMillis() / 30_000;
        for (long s = step - 1; s <= step + 1; s++) if (totp(secret, s).equals(code)) return true;
        return false;
    }

    private static final String B32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    static String base32(byte[] b) {
        StringBuilder sb = new StringBuilder();
        int buf = 0, bits = 0;
        for (byte x : b) {
            buf = (buf << 8) | (x & 0xff);
            bits += 8;
            while (bits >= 5) sb.append(B32.charAt((buf >> (bits -= 5)) & 31));
        }
        if (bits > 0) sb.append(B32.charAt((buf << (5 - bits)) & 31));
        return sb.toString();
    }

    static byte[] unbase32(String s) {
        ByteBuffer out = ByteBuffer.allocate(s.length() * 5 / 8);
        int buf = 0, bits = 0;
        for (char c : s.toUpperCase().toCharArray()) {
            buf = (buf << 5) | B32.indexOf(c);
            bits += 5;
            if (bits >= 8) out.put((byte) (buf >> (bits -= 8)));
        }
        return out.array();
    }
}
