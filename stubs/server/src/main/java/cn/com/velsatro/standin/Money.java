// Part of the stand-in for the broker's back-end server: deposits, withdrawals, transfers, fund records, credit and coupons on the trading balances.
package cn.com.velsatro.standin;

import static cn.com.velsatro.standin.StandInServer.map;
import static cn.com.velsatro.standin.StandInServer.ok;
import static cn.com.velsatro.standin.Users.check;
import static cn.com.velsatro.standin.Users.user;

import cn.com.velsatro.standin.StandInServer.Req;
import cn.com.velsatro.standin.State.Account;
import cn.com.velsatro.standin.State.Order;
import cn.com.velsatro.standin.State.User;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Money {
    static final String NO_FUNDS = "V30001", BAD_FUND_PWD = "V30002", NOT_YOURS = "V30003", BAD_AMOUNT = "V30004",
            BAD_COUPON = "V30005";
    static final String ZERO = Users.ZERO, V = "V00000";
    /** Fund record action codes: 00 deposit, 01 withdrawal, 02 transfer, 03 adjustment. */
    static final String DEPOSIT = "00", WITHDRAW = "01", TRANSFER = "02", ADJUST = "03";
    /** Coupon types: its amount off the payment of a deposit, cash back on a deposit, a losing trade covered up to its amount. */
    static final int DISCOUNT = 1, CASHBACK = 14, LOSS_COVER = 4;
    /** Payment methods: code, name, smallest and largest deposit. */
    static final Object[][] PAY_TYPES = {{"card", "Card", 50, 10000}, {"bank", "Bank transfer", 100, 50000}};

    private Money() {
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Books a balance (MT4 cmd 6) or credit (cmd 7) operation and its fund record; status 2 done, 1 in progress. */
    static Map<String, Object> fund(StandInServer s, Account a, String code, String action, double amount, boolean credit) {
        Order o = new Order();
        o.ticket = ++s.state.nextTicket;
        o.cmd = credit ? 7 : 6;
        o.symbol = "";
        o.comment = action;
        o.profit = Trading.round2(amount);
        o.closed = true;
        o.openTime = o.closeTime = System.currentTimeMillis();
        a.orders.add(o);
        if (credit) a.credit = Trading.round2(a.credit + amount);
        else a.balance = Trading.round2(a.balance + amount);
        Map<String, Object> rec = map("orderNo", "F" + ++s.state.nextFund, "orderNum", "F" + s.state.nextFund, "accountId", a.accountId,
                "action", action, "actionCode", code, "amount", String.format("%.2f", Math.abs(amount)), "amountflag", amount >= 0 ? "+" : "-",
                "currency", a.currency, "accountCurrency", a.currency, "status", "Completed", "statusCode", "2", "orderStatus", "Completed",
                "tranStatus", "Completed", "createTime", String.valueOf(o.openTime), "createdTime", now(), "applyTime", now(),
                "payType", "", "withdrawMethod", "", "failReason", "", "proccessNote", "");
        a.funds.add(0, rec);
        return rec;
    }

    static Map<String, Object> fund(StandInServer s, Account a, String action, double amount) {
        return fund(s, a, ADJUST, action, amount, false);
    }

    static void checkFundPassword(Req r, User u, String pwd) {
        if (u.fundPassword != null) check(u.fundPassword.equals(State.hash(u, pwd)), r, BAD_FUND_PWD, "funds password incorrect");
    }

    /** What can leave an account: the free margin, at most the balance. */
    static double withdrawable(StandInServer s, Account a) {
        return Math.max(0, Math.min(a.balance, (double) Trading.info(s, a).get("freemargin")));
    }

    /** Books a withdrawal in progress from a live account: checks the funds password and the free balance. */
    static Map<String, Object> withdraw(StandInServer s, Req r, User u, Account a, double amount, String fundPwd, String card) {
        check(!a.demo, r, NOT_YOURS, "withdrawals come from live accounts");
        checkFundPassword(r, u, fundPwd);
        check(amount > 0, r, BAD_AMOUNT, "invalid amount");
        check(amount <= withdrawable(s, a), r, NO_FUNDS, "amount above the free balance");
        Map<String, Object> rec = fund(s, a, WITHDRAW, "Withdrawal", -amount, false);
        rec.putAll(map("status", "Processing", "statusCode", "1", "orderStatus", "Processing", "tranStatus", "Processing",
                "withdrawMethod", card.isEmpty() ? "bank" : "card " + card));
        Quotes.notice(s, u, "1004", "withdrawal of " + rec.get("amount") + " " + a.currency + " requested");
        Users.message(s, u, "Withdrawal requested", rec.get("amount") + " " + a.currency + " from account " + a.accountId
                + ", order " + rec.get("orderNo") + ".");
        return rec;
    }

    static Map<String, Object> coupon(Req r, User u, String userCouponId) {
        for (Map<String, Object> c : u.coupons)
            if (String.valueOf(c.get("userCouponId")).equals(userCouponId) || String.valueOf(c.get("couponCode")).equals(userCouponId)) {
                check(c.get("userCouponStatus").equals(1) && String.valueOf(c.get("etime")).compareTo(now()) > 0, r, BAD_COUPON,
                        "coupon used or expired");
                return c;
            }
        throw new StandInServer.Refused(r, BAD_COUPON, "no such coupon");
    }

    static double num(Map<String, Object> c, String k) {
        return Double.parseDouble(String.valueOf(c.get(k)));
    }

    static void use(Map<String, Object> c, String on) {
        c.put("userCouponStatus", 2);
        c.put("useTime", now());
        c.put("couponUse", on);
    }

    /** Pays a loss coupon on a closed losing trade: the smaller of the loss and its amount. */
    static double coverLoss(StandInServer s, Req r, User u, Account a, Map<String, Object> c, String ticket) {
        check(c.get("couponType").equals(LOSS_COVER), r, BAD_COUPON, "not a loss coupon");
        Order o = Trading.find(a, ticket);
        check(o != null && o.closed && o.cmd < 2 && o.profit < 0 && !o.comment.contains("[covered]"), r, BAD_COUPON,
                "no uncovered losing trade with that number");
        double pay = Trading.round2(Math.min(num(c, "amount"), -o.profit));
        o.comment += " [covered]";
        use(c, String.valueOf(o.ticket));
        fund(s, a, ADJUST, "Loss coupon", pay, false);
        Quotes.notice(s, u, "1004", "loss coupon paid on #" + o.ticket);
        return pay;
    }

    static Map<String, Object> payType(String code) {
        for (Object[] p : PAY_TYPES)
            if (p[0].equals(code))
                return map("code", p[0], "name", p[1], "depositType", "1", "limitAmountMin", String.valueOf(p[2]),
                        "limitAmountMax", String.valueOf(p[3]), "iconUrl", "", "isSumsub", "0", "h5Path", "");
        return null;
    }

    static void routes(StandInServer s) {
        State st = s.state;
        Map<String, Map<String, Object>> pendingDeposits = new LinkedHashMap<>();
        s.on("cashier/isH5Deposit", r -> {
            user(s, r);
            return ok(ZERO, map("h5Url", ""));
        });
        s.on("getUserAccountData", r -> {
            User u = st.byId(r.s("userId"));
            check(u != null, r, Users.FAIL, "no such user");
            List<Object> l = new ArrayList<>();
            for (Account a : st.accountsOf(u))
                if (!a.demo && !a.st) l.add(map("accountId", Long.parseLong(a.accountId), "currencyType", a.currency,
                        "accountTypeName", "Live", "balance", String.valueOf(a.balance), "updateTime", String.valueOf(System.currentTimeMillis())));
            return ok(V, map("type", 1, "listAccount", l));
        });
        s.on("fund/paytypes", r -> {
            boolean passed = "1".equals(user(s, r).auditStatus);
            List<Object> l = new ArrayList<>();
            for (Object[] p : PAY_TYPES) {
                Map<String, Object> m = payType((String) p[0]);
                m.put("isPassIdPoa", passed);
                l.add(m);
            }
            return ok(ZERO, l);
        });
        s.on("fund/exchangeRate", r -> {
            Account a = Accounts.own(s, r, user(s, r), r.s("accountId"));
            return ok(ZERO, map("rate", String.valueOf(Trading.rate(s, a.currency))));
        });
        s.on("fund/validateBankIdPoa", r -> ok(ZERO, "1".equals(user(s, r).auditStatus)));
        s.on("fund/depositPreChk", r -> {
            User u = user(s, r);
            Account a = Accounts.own(s, r, u, r.s("accountId"));
            check(!a.demo, r, BAD_AMOUNT, "deposits go to live accounts");
            Map<String, Object> p = payType(r.s("payType"));
            check(p != null, r, BAD_AMOUNT, "unknown payment method");
            double amount = r.d("amount");
            check(amount >= num(p, "limitAmountMin") && amount <= num(p, "limitAmountMax"), r, BAD_AMOUNT,
                    "amount outside " + p.get("limitAmountMin") + " - " + p.get("limitAmountMax"));
            if (!r.s("userCouponId").isEmpty()) {
                Map<String, Object> c = coupon(r, u, r.s("userCouponId"));
                check(amount >= num(c, "limitMinDeposit") && (!c.get("couponType").equals(DISCOUNT) || amount - num(c, "amount")
                        >= num(p, "limitAmountMin")), r, BAD_COUPON, "deposit too small for this coupon");
            }
            return ok(ZERO, null);
        });
        s.on("fund/fundDeposit", r -> {
            User u = user(s, r);
            Account a = Accounts.own(s, r, u, r.s("accountId"));
            check(!a.demo && payType(r.s("payType")) != null && r.d("amount") > 0, r, BAD_AMOUNT, "invalid deposit");
            if (!r.s("userCouponId").isEmpty()) coupon(r, u, r.s("userCouponId"));
            String no = "D" + ++st.nextFund;
            pendingDeposits.put(no, map("orderNum", no, "accountId", a.accountId, "amount", r.d("amount"), "payType", r.s("payType"),
                    "userCouponId", r.s("userCouponId"), "userId", u.userId));
            return ok(ZERO, map("orderNum", no, "actPayType", r.s("payType")));
        });
        s.on("fund/h5prepay", r -> {
            user(s, r);
            String no = r.s("orderNum");
            check(pendingDeposits.containsKey(no), r, BAD_AMOUNT, "no such deposit order");
            return ok(ZERO, map("content", "http://" + r.host + "/h5/pay?orderNum=" + no, "dataType", "2"));
        });
        s.on("h5/pay", r -> {
            Map<String, Object> d = pendingDeposits.remove(r.s("orderNum"));
            if (d == null) return "<html><body><p>This payment is done or unknown.</p></body></html>";
            User u = st.byId((String) d.get("userId"));
            Account a = st.accounts.get((String) d.get("accountId"));
            boolean first = true;
            for (Map<String, Object> f : a.funds) first &= !DEPOSIT.equals(f.get("actionCode"));
            double amount = (double) d.get("amount");
            String cid = (String) d.get("userCouponId");
            Map<String, Object> c = cid.isEmpty() ? null : coupon(r, u, cid);
            double off = c != null && c.get("couponType").equals(DISCOUNT) ? num(c, "amount") : 0;
            Map<String, Object> rec = fund(s, a, DEPOSIT, "Deposit", amount - off, false);
            rec.put("payType", d.get("payType"));
            if (c != null) {
                if (off > 0) fund(s, a, ADJUST, "Deposit coupon", off, false);
                else if (c.get("couponType").equals(CASHBACK) && amount >= num(c, "limitMinDeposit"))
                    fund(s, a, ADJUST, "Cashback", num(c, "amount"), false);
                use(c, (String) rec.get("orderNo"));
            }
            if (first) Trading.grantFreeStock(s, a);
            Quotes.notice(s, u, "1001", "deposit of " + rec.get("amount") + " " + a.currency + " credited");
            Users.message(s, u, "Deposit credited", rec.get("amount") + " " + a.currency + " reached account " + a.accountId + ".");
            return "<html><body><p>Payment of " + rec.get("amount") + " " + a.currency + " to account " + a.accountId
                    + " received.</p></body></html>";
        });
        s.on("fund/checkDepositStatus", r -> {
            boolean any = false;
            for (Account a : st.accountsOf(user(s, r))) for (Map<String, Object> f : a.funds) any |= DEPOSIT.equals(f.get("actionCode"));
            return ok(map("isDepositMoney", any ? "1" : "0"));
        });
        s.on("fund/fundDetailsRetry", r -> {
            User u = user(s, r);
            for (Map<String, Object> f : Accounts.own(s, r, u, r.s("accountId")).funds)
                if (f.get("orderNo").equals(r.s("orderNo")) && DEPOSIT.equals(f.get("actionCode"))) return ok(ZERO, payType((String) f.get("payType")));
            return StandInServer.fail(r, Users.FAIL, "no such deposit");
        });
        s.on("fund/moneyInDetail", r -> detail(s, r));
        s.on("fund/withdrawDetail", r -> detail(s, r));
        s.on("fund/isH5Withdraw", r -> {
            user(s, r);
            return ok(ZERO, map("h5Url", "http://" + r.host + "/h5/withdraw", "isH5page", "1"));
        });
        s.on("h5/withdraw", r -> {
            User u = user(s, r);
            String id = r.s("accountId", r.s("mt4AccountId")), msg = "";
            if (!r.s("amount").isEmpty())
                try {
                    Map<String, Object> rec = withdraw(s, r, u, Accounts.own(s, r, u, id), r.d("amount"), r.s("fundSafePwd"), "");
                    msg = "Withdrawal of " + rec.get("amount") + " " + rec.get("currency") + " from account " + id + " requested, order "
                            + rec.get("orderNo") + ".";
                } catch (StandInServer.Refused e) {
                    msg = e.getMessage();
                }
            StringBuilder accounts = new StringBuilder();
            for (Account a : st.accountsOf(u))
                if (!a.demo) accounts.append("<option value=\"").append(a.accountId).append(a.accountId.equals(id) ? "\" selected>" : "\">")
                        .append(a.accountId).append(String.format(" (%.2f %s free)</option>", withdrawable(s, a), a.currency));
            return "<html><body><p>" + msg + "</p><form method=\"post\"><select name=\"accountId\">" + accounts
                    + "</select><input name=\"amount\" type=\"number\" step=\"0.01\"><input name=\"fundSafePwd\" type=\"password\">"
                    + "<button>Withdraw</button></form></body></html>";
        });
        s.on("addressproof/withrawNeedUploadIdPoaProof", r -> {
            boolean need = !"1".equals(user(s, r).auditStatus);
            return ok(map("needUploadIdPoaProof", need ? "1" : "0", "msg", need ? "verify your identity and address first" : ""));
        });
        s.on("fund/withDraw", r -> {
            User u = user(s, r);
            return ok(ZERO, withdraw(s, r, u, Accounts.own(s, r, u, r.s("accountId")), r.d("amount"), r.s("fundSafePwd"),
                    r.s("bankCardNum")).get("orderNo"));
        });
        s.on("fund/cancelWithdrawalOrder", r -> {
            User u = user(s, r);
            for (Account a : st.accountsOf(u))
                for (Map<String, Object> f : a.funds)
                    if (f.get("orderNo").equals(r.s("withdrawId")) && WITHDRAW.equals(f.get("actionCode")) && "1".equals(f.get("statusCode"))) {
                        f.putAll(map("status", "Cancelled", "statusCode", "3", "orderStatus", "Cancelled", "tranStatus", "Cancelled"));
                        fund(s, a, "Withdrawal cancelled", Double.parseDouble((String) f.get("amount")));
                        Quotes.notice(s, u, "1004", "withdrawal " + f.get("orderNo") + " cancelled");
                        return ok(ZERO, true);
                    }
            return StandInServer.fail(r, Users.FAIL, "no withdrawal in progress with that number");
        });
        s.on("fund/index", r -> {
            User u = user(s, r);
            Account a = Accounts.own(s, r, u, r.s("accountId", u.currentAccount));
            Map<String, Object> info = Trading.info(s, a);
            return ok(ZERO, map("accountId", a.accountId, "currency", a.currency, "balance", info.get("balance"),
                    "equity", info.get("equity"), "credit", info.get("credit"), "profit", info.get("profit"),
                    "freeMargin", info.get("freemargin"), "withdrawAmount", withdrawable(s, a),
                    "needUploadIdPoaProof", "1".equals(u.auditStatus) ? "0" : "1", "fundFlows", a.funds));
        });
        s.on("fund/fundDetails", r -> {
            User u = user(s, r);
            return ok(ZERO, Accounts.own(s, r, u, r.s("accountId", u.currentAccount)).funds);
        });
        s.on("v1/getAccountCredit", r -> {
            User u = user(s, r);
            Account a = Accounts.own(s, r, u, r.s("accountId", r.s("mt4AccountId", u.currentAccount)));
            return ok(map("credit", a.credit, "accountId", a.accountId, "currency", a.currency));
        });

        s.on("crm/member_cntPosition", r -> {
            Account a = Accounts.own(s, r, user(s, r), r.s("mt4AccountId"));
            int n = Trading.open(a).size();
            return n == 0 ? ok(V, null) : StandInServer.fail(r, Users.FAIL, "account " + a.accountId + " has " + n
                    + " open positions; transfers may leave too little margin");
        });
        s.on("v1/crm/member_mt4AccountId_list", r -> {
            User u = user(s, r);
            List<Object> l = new ArrayList<>();
            for (Account a : st.accountsOf(u))
                if (!a.demo) l.add(map("code", Long.parseLong(a.accountId), "currency", a.currency, "mt4AccountType", "1",
                        "availableBalance", String.valueOf(withdrawable(s, a)), "credit", a.credit));
            return ok(V, map("uid", u.userId, "fromMT4AccountList", l));
        });
        s.on("fund/transferCreditChk", r -> {
            User u = user(s, r);
            Account from = Accounts.own(s, r, u, r.s("fromMt4Account", r.s("mt4AccountId")));
            double amount = r.d("transferAmount"), share = from.balance <= 0 ? 0 : Math.min(1, amount / from.balance);
            return ok(ZERO, List.of(map("sourceAccount", from.accountId, "toAccount", r.s("toMt4Account"), "withdrawAmount",
                    String.valueOf(amount), "deductCredit", String.valueOf(Trading.round2(from.credit * share)), "transferCredit", "0",
                    "transferCreditType", "1", "isCreditRestrictAccount", from.credit > 0)));
        });
        s.on("fund/checkUserTradeLot", r -> {
            User u = user(s, r);
            Account a = Accounts.own(s, r, u, r.s("mt4AccountId", r.s("fromMt4Account", u.currentAccount)));
            double required = Trading.round2(a.credit / 100), traded = Trading.tradedSince(a, 0);
            return ok(ZERO, map("currency", a.currency, "currentTradeLotRequired", String.valueOf(Math.max(0, required - traded)),
                    "currentUnlockAmount", String.valueOf(traded >= required ? a.credit : 0), "currentUnlockCurrency", a.currency,
                    "currentUnlockMt4AccountId", a.accountId, "totalLimitedAmount", String.valueOf(traded >= required ? 0 : a.credit),
                    "totalTradeLotRequired", String.valueOf(required)));
        });
        s.on("v1/crm/member_mt4Option", r -> {
            User u = user(s, r);
            Account from = Accounts.own(s, r, u, r.s("formMt4Account"));
            Account to = st.accounts.get(r.s("toMt4Account"));
            check(to != null && to.userId.equals(u.userId), r, NOT_YOURS, "you can only transfer to your own accounts");
            check(!from.demo && !to.demo && from != to, r, NOT_YOURS, "transfers go between two live accounts");
            checkFundPassword(r, u, r.s("fundPwd"));
            double amount = r.d("transferAmount");
            check(amount > 0, r, BAD_AMOUNT, "invalid amount");
            check(amount <= withdrawable(s, from), r, NO_FUNDS, "amount above the free balance");
            Map<String, Object> out = fund(s, from, TRANSFER, "Transfer to " + to.accountId, -amount, false);
            fund(s, to, TRANSFER, "Transfer from " + from.accountId, Trading.round2(amount * Trading.rate(s, from.currency)
                    / Trading.rate(s, to.currency)), false);
            Quotes.notice(s, u, "1004", "transfer of " + out.get("amount") + " " + from.currency + " done");
            Users.message(s, u, "Transfer done", out.get("amount") + " " + from.currency + " from " + from.accountId + " to "
                    + to.accountId + ".");
            return ok(V, map("tradingCode", out.get("orderNo"), "formMt4Account", from.accountId, "toMt4Account", to.accountId));
        });
        s.on("v1/crm/member_mt4Option_list", r -> {
            User u = user(s, r);
            List<Object> l = new ArrayList<>();
            for (Account a : st.accountsOf(u))
                for (Map<String, Object> f : a.funds)
                    if (TRANSFER.equals(f.get("actionCode")) && "-".equals(f.get("amountflag"))) l.add(f);
            return ok(V, l);
        });

        s.on("usercoupon/list", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : user(s, r).coupons)
                if (c.get("userCouponStatus").equals(1) && String.valueOf(c.get("etime")).compareTo(now()) > 0) l.add(c);
            return ok(ZERO, l);
        });
        s.on("usercoupon/usedOrOut", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : user(s, r).coupons)
                if (!c.get("userCouponStatus").equals(1) || String.valueOf(c.get("etime")).compareTo(now()) <= 0) l.add(c);
            return ok(ZERO, l);
        });
        s.on("usercoupon/fastExchange", r -> {
            User u = user(s, r);
            String code = r.s("exchangeCode");
            int id = -1;
            for (var e : st.reference.getAsJsonArray("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("exchangeCode").getAsString().equalsIgnoreCase(code)) id = c.get("couponId").getAsInt();
            }
            for (Map<String, Object> c : u.coupons) check(!c.get("couponId").equals((long) id), r, BAD_COUPON, "code already used");
            check(st.giveCoupon(u, id), r, BAD_COUPON, "no such code");
            return ok(ZERO, null);
        });
        s.on("usercoupon/useLossCoupon", r -> {
            User u = user(s, r);
            Account a = Accounts.own(s, r, u, r.s("mt4AccountId"));
            return ok(ZERO, coverLoss(s, r, u, a, coupon(r, u, r.s("userCouponId")), r.s("orderNo")));
        });
        s.on("loyalty/accountList", r -> {
            List<Object> l = new ArrayList<>();
            for (Account a : st.accountsOf(user(s, r)))
                if (!a.demo) l.add(map("currency", a.currency, "mt4_account", Long.parseLong(a.accountId), "mt4_datasource_id",
                        Long.parseLong(State.LIVE_SERVER)));
            return ok(V, l);
        });
        s.on("loyalty/tradeList", r -> {
            User u = user(s, r);
            Map<String, Object> c = coupon(r, u, r.s("couponCode"));
            Account a = Accounts.own(s, r, u, r.s("mt4Account"));
            check(c.get("couponType").equals(LOSS_COVER), r, BAD_COUPON, "not a loss coupon");
            List<Object> l = new ArrayList<>();
            for (Order o : a.orders)
                if (o.closed && o.cmd < 2 && o.profit < 0 && !o.comment.contains("[covered]"))
                    l.add(map("ticket", o.ticket, "currency", a.currency, "profit", o.profit, "exchangeRate", 100,
                            "exchangedAmount", Trading.round2(Math.min(num(c, "amount"), -o.profit))));
            JsonObject out = ok(V, null);
            out.add("data", StandInServer.GSON.toJsonTree(l));
            return out;
        });
        s.on("loyalty/applyCoupon", r -> {
            User u = user(s, r);
            Map<String, Object> c = coupon(r, u, r.s("couponCode"));
            for (Account a : st.accountsOf(u))
                if (Trading.find(a, r.s("ticket")) != null) return ok(V, map("amount", coverLoss(s, r, u, a, c, r.s("ticket"))));
            return StandInServer.fail(r, BAD_COUPON, "no such trade");
        });
    }

    private static Object detail(StandInServer s, Req r) {
        User u = user(s, r);
        String no = r.s("orderNo", r.s("orderCode"));
        for (Account a : s.state.accountsOf(u))
            for (Map<String, Object> f : a.funds)
                if (f.get("orderNo").equals(no)) {
                    Map<String, Object> shown = new LinkedHashMap<>(f);
                    shown.put("userName", u.nickname);
                    return ok(ZERO, shown);
                }
        return StandInServer.fail(r, Users.FAIL, "no such record");
    }
}
