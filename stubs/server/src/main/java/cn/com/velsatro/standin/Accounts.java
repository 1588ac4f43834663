// Part of the stand-in for the broker's back-end server: trading accounts of a user, opening a live account, audit and KYC.
package cn.com.velsatro.standin;

import static cn.com.velsatro.standin.StandInServer.map;
import static cn.com.velsatro.standin.StandInServer.ok;
import static cn.com.velsatro.standin.StandInServer.trade;
import static cn.com.velsatro.standin.Users.check;
import static cn.com.velsatro.standin.Users.user;

import cn.com.velsatro.standin.StandInServer.Req;
import cn.com.velsatro.standin.State.Account;
import cn.com.velsatro.standin.State.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Accounts {
    /** Days after which an unused demo account is archived and must be reset. */
    static final long DEMO_DAYS = 30;
    static final int LAST_STEP = 5;
    static final List<Integer> LEVERAGES = List.of(50, 100, 200, 300, 400, 500);

    private Accounts() {
    }

    /** accountDealType: 3 demo, 1 live MT4; state: 3 demo, 2 live, 5 archived demo. */
    static Map<String, Object> accountRow(StandInServer s, Account a) {
        Map<String, Object> info = Trading.info(s, a);
        Map<String, Object> detail = map("acountCd", a.accountId, "currencyType", a.currency, "guarantee", info.get("equity"),
                "equity", info.get("equity"), "profit", info.get("profit"), "profitRate", info.get("profitRate"),
                "payRate", (double) info.get("margin") == 0 ? "999.99" : String.format("%.2f", info.get("marginlevel")), "readyOnlyAccount", false, "lastLoginDate",
                new SimpleDateFormat("yyyy-MM-dd").format(new Date(a.created)), "isArchive", a.archived);
        return map("acountCd", a.accountId, "accountId", a.accountId, "showEcnUpgrade", a.demo || a.proEcn ? 0 : 1, "nickName", a.accountId,
                "accountServer", a.demo ? State.DEMO_SERVER : State.LIVE_SERVER, "platform", "4",
                "accountType", a.proEcn ? "Pro ECN" : "Standard", "accountDealType", a.st ? "5" : a.demo ? "3" : "1",
                "lastLoginTime", a.created, "currencyType", a.currency, "state", a.archived ? "5" : a.demo ? "3" : "2",
                "isAccountExpired", a.archived, "isCheckReset", a.balance < 0, "detailData", detail,
                "mtsAccount", a.accountId, "leverage", a.leverage);
    }

    static void archiveExpired(StandInServer s, User u) {
        for (Account a : s.state.accountsOf(u))
            if (a.demo && System.currentTimeMillis() - a.created > DEMO_DAYS * 86_400_000L) a.archived = true;
    }

    static Account own(StandInServer s, Req r, User u, String accountId) {
        Account a = s.state.accounts.get(accountId);
        check(a != null && a.userId.equals(u.userId), r, Users.FAIL, "no such account");
        return a;
    }

    static void routes(StandInServer s) {
        State st = s.state;
        s.on("queryAccountList", r -> {
            User u = user(s, r);
            archiveExpired(s, u);
            List<Object> rows = new ArrayList<>();
            boolean demo = false, live = false;
            int demos = 0;
            for (Account a : st.accountsOf(u)) {
                rows.add(accountRow(s, a));
                demo |= a.demo;
                live |= !a.demo;
                if (a.demo) demos++;
            }
            return ok(map("userId", u.userId, "token", u.token, "email", u.email, "bindingEmail", !u.email.isEmpty(),
                    "havingAccount", live, "isAppraisal", "1".equals(u.auditStatus), "listRebateAccount", List.of(),
                    "listTradingAccount", rows, "havingDemoAccount", demo, "havingStAccount", st.accountsOf(u).stream().anyMatch(a -> a.st),
                    "havingAuditWritesStAccount", false, "showStAccount", true, "demoAccountNum", String.valueOf(demos)));
        });
        s.on("queryAccountInfoList", r -> {
            User u = user(s, r);
            List<Object> rows = new ArrayList<>(), stRows = new ArrayList<>();
            for (Account a : st.accountsOf(u)) {
                rows.add(accountRow(s, a).get("detailData"));
                if (a.st) stRows.add(s.copy.margin(a));
            }
            return ok(map("listRebateAccount", List.of(), "listTradingAccount", rows, "listStAccount", stRows));
        });
        s.on("addMockAccount", r -> {
            User u = st.byId(r.s("userId"));
            if (u == null) u = user(s, r);
            int demos = 0;
            for (Account a : st.accountsOf(u)) if (a.demo) demos++;
            check(demos < 5, r, Users.FAIL, "at most 5 demo accounts");
            Account a = st.newAccount(u, true, "USD", 10000, 100);
            return ok(accountRow(s, a));
        });
        s.on("resetAccount", r -> {
            User u = st.byId(r.s("userId"));
            if (u == null) u = user(s, r);
            Account a = own(s, r, u, r.s("accountId"));
            check(a.demo, r, Users.FAIL, "only demo accounts can be reset");
            a.orders.clear();
            a.balance = a.initialBalance;
            a.credit = 0;
            a.archived = false;
            a.created = System.currentTimeMillis();
            return ok(accountRow(s, a));
        });
        s.on("v1/updateAccountLogin", r -> {
            Account a = st.accounts.get(r.s("mt4AccountId", r.s("accountId")));
            if (a != null) a.created = Math.max(a.created, System.currentTimeMillis() - 1);
            return ok(null);
        });
        s.on("trade/account/login", r -> {
            Account a = st.accounts.get(r.s("login"));
            User u = st.byToken(r.s("token"));
            if (a == null || u == null || !a.userId.equals(u.userId)) return StandInServer.fail(r, "10100009", "account or token invalid");
            if (a.archived) return StandInServer.fail(r, "10100026", "demo account expired, reset it");
            a.mt4Token = State.token();
            u.currentAccount = a.accountId;
            return trade(map("token", a.mt4Token, "login", a.accountId, "serverId", r.s("serverId")));
        });
        s.on("trade/account/info", r -> trade(Trading.info(s, Trading.account(s, r))));

        // opening a live account, step by step
        s.on("getCurrentStep", r -> ok(user(s, r).step));
        s.on("getData", r -> {
            User u = user(s, r);
            Map<String, Object> m = new TreeMap<>(u.kyc);
            m.putIfAbsent("email", u.email);
            String[] names = u.nickname.split(" ", 2);
            m.putIfAbsent("firstName", names[0]);
            m.putIfAbsent("lastName", names.length > 1 ? names[1] : "");
            // the country of residence (the registration country until one is chosen) and its province by name
            for (JsonElement e : st.reference.getAsJsonArray("countries")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get(u.kyc.containsKey("countryId") ? "num" : "code").getAsString().equals(u.kyc.getOrDefault("countryId", u.countryCode))) continue;
                m.putIfAbsent("countryId", c.get("num").getAsString());
                m.put("countryName", c.get("name").getAsString());
                for (JsonElement p : c.getAsJsonArray("provinces"))
                    if ((c.get("code").getAsString() + "-" + p.getAsString()).equals(u.kyc.get("state"))) m.put("stateName", p.getAsString());
            }
            m.put("step", r.s("step"));
            return ok(m);
        });
        s.on("process", r -> processStep(s, r));
        s.on("addressUpload", r -> processStep(s, r));
        s.on("employmentFinance", r -> ok(questions(st, "employmentFinance")));
        s.on("trading", r -> ok(questions(st, "trading")));
        s.on("getAccountSelect", r -> ok(map("accountIdTypeList", items("ID card", "Passport", "Driving licence"),
                "accountPoaTypeList", items("Utility bill", "Bank statement"), "accountTitleList", items("Mr", "Ms", "Mrs"),
                "accountGenderList", items("Male", "Female"))));
        s.on("getPlatFormAccountTypeCurrency", r -> {
            List<Object> cur = new ArrayList<>();
            for (String c : List.of("USD", "EUR", "GBP", "AUD")) cur.add(map("currencyName", c));
            return ok(map("isShowIslamic", false, "obj", List.of(map("platFormName", "MT4", "displayPlatFormName", "MT4",
                    "listPlatFormAccountType", List.of(map("accountTypeName", "Standard", "accountTypeNum", 1, "listCurrency", cur),
                            map("accountTypeName", "Pro ECN", "accountTypeNum", 2, "listCurrency", cur))))));
        });
        s.on("crm/getMt4AccountApplyType", r -> {
            User u = user(s, r);
            boolean live = false;
            for (Account a : st.accountsOf(u)) live |= !a.demo;
            return ok(map("applyTpe", live ? 2 : 1, "userType", "1", "listMt4AccountApplyType", List.of(), "regulator", "1"));
        });
        s.on("v1/applyTradeAccount", r -> {
            User u = user(s, r);
            check("1".equals(u.auditStatus), r, Users.FAIL, "finish opening your live account first");
            Account a = st.newAccount(u, false, r.s("currency", "USD"), 0, 100);
            a.proEcn = r.s("mtAccountType").equals("2");
            return ok(accountRow(s, a));
        });
        s.on("queryNationalitys", r -> {
            Map<String, List<Object>> byLetter = new TreeMap<>();
            for (JsonElement e : st.reference.getAsJsonArray("countries")) {
                JsonObject c = e.getAsJsonObject();
                String n = c.get("nationality").getAsString();
                byLetter.computeIfAbsent(n.substring(0, 1), k -> new ArrayList<>()).add(map("id", c.get("code").getAsString(),
                        "nationality", n, "nationalityCn", n, "isShow", "1"));
            }
            List<Object> l = new ArrayList<>();
            byLetter.forEach((k, v) -> l.add(map("lettername", k, "list", v)));
            return ok(l);
        });
        s.on("selectCountryNumberClassifyScreening", r -> {
            Map<String, List<Object>> byLetter = new TreeMap<>();
            for (JsonElement e : st.reference.getAsJsonArray("countries")) {
                JsonObject c = e.getAsJsonObject();
                String n = c.get("name").getAsString();
                byLetter.computeIfAbsent(n.substring(0, 1), k -> new ArrayList<>()).add(map("countryCode", c.get("code").getAsString(),
                        "countryName", n, "country", n, "countryNum", c.get("num").getAsString()));
            }
            List<Object> l = new ArrayList<>();
            byLetter.forEach((k, v) -> l.add(map("lettername", k, "list", v)));
            return ok(r.i("type", 0) == 0 ? "V00000" : "00000000", l);
        });
        // by letter: the countries, a country's provinces (id: country number and index); the seed holds no cities
        s.on("v1/queryAddress", r -> {
            String country = r.s("country");
            Map<String, List<Object>> byLetter = new TreeMap<>();
            for (JsonElement e : st.reference.getAsJsonArray("countries")) {
                JsonObject c = e.getAsJsonObject();
                String code = c.get("code").getAsString(), name = c.get("name").getAsString();
                int id = c.get("num").getAsInt(), n = 0;
                if (country.isEmpty())
                    byLetter.computeIfAbsent(name.substring(0, 1), k -> new ArrayList<>()).add(map("id", id, "countryNameEn", name, "countryNameCn", name));
                else if ((country.equals(name) || country.equals(code)) && r.s("province").isEmpty())
                    for (JsonElement p : c.getAsJsonArray("provinces"))
                        byLetter.computeIfAbsent(p.getAsString().substring(0, 1), k -> new ArrayList<>()).add(map("id", id * 100 + ++n,
                                "provinceCode", code + "-" + p.getAsString(), "provinceNameEn", p.getAsString(), "provinceNameCn", p.getAsString()));
            }
            List<Object> l = new ArrayList<>();
            byLetter.forEach((k, v) -> l.add(map("lettername", k, "list", v)));
            return ok(l);
        });
        s.on("file/fileUpload", r -> {
            User u = user(s, r);
            byte[] f = r.files.get("imgFile");
            check(f != null && f.length > 0, r, Users.FAIL, "no file");
            return ok(map("imgFile", store(s, r, u, f)));
        });
        s.on("getAuditStatus", r -> {
            User u = user(s, r);
            int done = "1".equals(u.auditStatus) ? 1 : u.step > 1 ? 0 : -1;
            return ok(map("accountAuditStatus", done, "basicInfo", u.step == 0 || u.step > 1 ? 1 : -1, "tradeAccount", done,
                    "poaAuditStatus", review(u, "poa"), "poiAuditStatus", review(u, "poi"), "ibtPoiAuditStatus", -1, "ibtPoaAuditStatus", -1));
        });
        s.on("addressproof/needUploadAddressProof", r -> ok(map("needUploadAddressProof", proofState(user(s, r)))));
        s.on("accountOpeningGuide", r -> {
            User u = user(s, r);
            // type 1 opening (at step), 2 verifying only, 3 in review, 4 failed, 6 account exception: once open, none of them
            return ok(map("step", u.step, "type", u.step == 0 ? 0 : 1));
        });
        s.on("crm/leverage", r -> {
            Account a = own(s, r, user(s, r), r.s("mt4AccountId"));
            return ok(map("leverage", a.leverage, "mt4AccountId", a.accountId, "list", LEVERAGES));
        });
        s.on("v1/crm/leveragemodify", r -> {
            Account a = own(s, r, user(s, r), r.s("mt4AccountId"));
            int lev = r.i("leverage", 0);
            check(LEVERAGES.contains(lev), r, Users.FAIL, "leverage must be one of " + LEVERAGES);
            int old = a.leverage;
            a.leverage = lev;
            if ((double) Trading.info(s, a).get("marginlevel") > 0 && (double) Trading.info(s, a).get("freemargin") < 0) {
                a.leverage = old;
                check(false, r, Users.FAIL, "open positions need more margin than this leverage leaves");
            }
            return ok(map("leverage", lev));
        });
        s.on("account/upgradeGroup", r -> {
            User u = user(s, r);
            Account a = own(s, r, u, r.s("mt4Account"));
            check(!a.demo && !a.proEcn, r, Users.FAIL, "only a standard live account can move to Pro ECN");
            a.proEcn = true;
            return ok(true);
        });
        s.on("kyc/sumsub/isJump", r -> ok(!"1".equals(user(s, r).auditStatus)));
        s.on("kyc/sumsubAccessToken", r -> {
            User u = user(s, r);
            u.kyc.put("sumsubToken", State.token());
            u.kyc.put("sumsubTokenAt", String.valueOf(System.currentTimeMillis()));
            return ok("00000000", map("accessToken", u.kyc.get("sumsubToken")));
        });
    }

    /** A document's review: -1 none sent, 1 under review for standin.snsReviewMillis after it was sent, then 2 verified. */
    static int review(User u, String doc) {
        String sent = u.kyc.get(doc + "SentAt");
        if (sent == null) return -1;
        return System.currentTimeMillis() - Long.parseLong(sent) < Long.getLong("standin.snsReviewMillis", 3000) ? 1 : 2;
    }

    /** Proof of address: "1" sent and waiting for the last step, "0" nothing to show. */
    static String proofState(User u) {
        return u.step != 0 && u.kyc.containsKey("poaType") ? "1" : "0";
    }

    /** Keeps an uploaded file and returns the URL it is served at. */
    static String store(StandInServer s, Req r, User u, byte[] f) {
        String name = "u" + u.userId + "-" + (s.state.files.size() + 1);
        s.state.files.put(name, f);
        return "http://" + r.host + "/files/" + name;
    }

    /** Stores a step's answers; the last step opens the live account. isFlag: no document upload is needed any more. */
    private static Object processStep(StandInServer s, Req r) {
        User u = user(s, r);
        int step = r.i("step", u.step);
        check(step >= 1 && step <= LAST_STEP, r, Users.FAIL, "unknown step");
        check(step <= Math.max(u.step, 1) || u.step == 0, r, Users.FAIL, "finish step " + u.step + " first");
        for (Map.Entry<String, String> e : r.p.entrySet()) {
            if (!e.getKey().equals("token") && !e.getKey().equals("step")) u.kyc.put(e.getKey(), e.getValue());
            if (e.getKey().startsWith("idDocFilePath") || e.getKey().startsWith("poaDocFilePath"))
                u.kyc.put((e.getKey().startsWith("id") ? "poi" : "poa") + "SentAt", String.valueOf(System.currentTimeMillis()));
        }
        // the new flow (openAccountMethod 1) goes from step 1 to step 4
        if (u.step != 0) u.step = Math.max(u.step, step == 1 && r.s("openAccountMethod").equals("1") ? 4 : step + 1);
        boolean created = false;
        if (u.step > LAST_STEP) {
            u.step = 0;
            u.auditStatus = "1";
            s.state.newAccount(u, false, u.kyc.getOrDefault("currency", "USD"), 0, 100);
            created = true;
        }
        boolean documents = s.state.files.keySet().stream().anyMatch(k -> k.startsWith("u" + u.userId + "-"));
        return ok(map("step", String.valueOf(u.step), "isAccountCreated", created, "isFlag", created || documents,
                "emailEventID", StandInServer.md5(u.email)));
    }

    private static List<Object> questions(State st, String kind) {
        List<Object> l = new ArrayList<>();
        JsonArray qs = st.reference.getAsJsonObject("questionnaires").getAsJsonArray(kind);
        int qid = kind.equals("trading") ? 100 : 0;
        for (JsonElement e : qs) {
            JsonObject q = e.getAsJsonObject();
            List<Object> opts = new ArrayList<>();
            int oid = 0;
            qid++;
            for (JsonElement o : q.getAsJsonArray("options")) opts.add(map("id", qid * 10 + ++oid, "priority", oid, "desc", o.getAsString()));
            l.add(map("questionId", qid, "priority", l.size() + 1, "desc", q.get("question").getAsString(), "questionOptions", opts));
        }
        return l;
    }

    private static List<Object> items(String... names) {
        List<Object> l = new ArrayList<>();
        for (String n : names) l.add(map("displayName", n, "id", l.size() + 1, "valueName", n));
        return l;
    }
}
