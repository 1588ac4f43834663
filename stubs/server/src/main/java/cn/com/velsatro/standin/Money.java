// Part of the stand-in for the broker's back-end server: deposits, withdrawals, transfers, fund records and credit on the trading balances.
package cn.com.velsatro.standin;

import static cn.com.velsatro.standin.StandInServer.map;
import static cn.com.velsatro.standin.StandInServer.ok;
import static cn.com.velsatro.standin.Users.check;
import static cn.com.velsatro.standin.Users.user;

import cn.com.velsatro.standin.StandInServer.Req;
import cn.com.velsatro.standin.State.Account;
import cn.com.velsatro.standin.State.Order;
import cn.com.velsatro.standin.State.User;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class Money {
    static final String NO_FUNDS = "V30001", BAD_FUND_PWD = "V30002", NOT_YOURS = "V30003", BAD_AMOUNT = "V30004";
    static final String ZERO = Users.ZERO;

    private Money() {
    }

    /** Books a balance operation (MT4 cmd 6) on the account and in its fund record. */
    static Map<String, Object> fund(Account a, String action, double amount) {
        Order o = new Order();
        o.ticket = System.nanoTime() % 100_000_000;
        o.cmd = 6;
        o.symbol = "";
        o.comment = action;
        o.profit = Trading.round2(amount);
        o.closed = true;
        o.openTime = o.closeTime = System.currentTimeMillis();
        a.orders.add(o);
        a.balance = Trading.round2(a.balance + amount);
        Map<String, Object> rec = map("orderNo", "F" + o.ticket, "action", action, "actionCode", amount >= 0 ? "1" : "2",
                "amount", String.format("%.2f", Math.abs(amount)), "amountflag", amount >= 0 ? "+" : "-", "accountId", a.accountId,
                "currency", a.currency, "status", "2", "createTime", String.valueOf(o.openTime),
                "createDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date(o.openTime)),
                "createTimeStr", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(o.openTime)));
        a.funds.add(0, rec);
        return rec;
    }

    static void checkFundPassword(Req r, User u, String pwd) {
        if (u.fundPassword != null) check(u.fundPassword.equals(State.hash(u, pwd)), r, BAD_FUND_PWD, "funds password incorrect");
    }

    static double free(StandInServer s, Account a) {
        return (double) Trading.info(s, a).get("freemargin");
    }

    static void routes(StandInServer s) {
        State st = s.state;
        s.on("cashier/isH5Deposit", r -> ok(map("h5Url", "http://" + r.host + "/h5/vt-h5/deposit?accountId=" + r.s("accountId"))));
        s.on("fund/paytypes", r -> ok(List.of(map("payType", "card", "payTypeName", "Card", "minAmount", "50", "maxAmount", "10000",
                "currency", "USD"), map("payType", "bank", "payTypeName", "Bank transfer", "minAmount", "100", "maxAmount", "50000",
                "currency", "USD"))));
        s.on("fund/exchangeRate", r -> {
            String from = r.s("currency", r.s("fromCurrency", "USD")), to = r.s("toCurrency", "USD");
            return ok(map("rate", Trading.round2(Trading.rate(s, from) / Trading.rate(s, to) * 10000) / 10000));
        });
        s.on("fund/depositPreChk", r -> {
            Account a = Accounts.own(s, r, user(s, r), r.s("accountId"));
            check(!a.demo, r, BAD_AMOUNT, "deposits go to live accounts");
            check(r.d("amount") >= 50 || r.s("amount").isEmpty(), r, BAD_AMOUNT, "the minimum deposit is 50");
            return ok(null);
        });
        s.on("fund/fundDeposit", r -> deposit(s, r));
        s.on("fund/h5prepay", r -> {
            String no = deposit(s, r).getAsJsonObject("data").getAsJsonObject("obj").get("orderNo").getAsString();
            return ok(map("payUrl", "http://" + r.host + "/h5/vt-h5/pay?orderNo=" + no, "orderNo", no));
        });
        s.on("fund/checkDepositStatus", r -> {
            boolean any = false;
            for (Account a : st.accountsOf(user(s, r))) for (Map<String, Object> f : a.funds) any |= "Deposit".equals(f.get("action"));
            return ok(map("isDepositMoney", any ? "1" : "0"));
        });
        s.on("fund/moneyInDetail", r -> detail(s, r));
        s.on("fund/withdrawDetail", r -> detail(s, r));
        s.on("fund/isH5Withdraw", r -> ok(map("isH5", false, "h5Url", "")));
        s.on("addressproof/withrawNeedUploadIdPoaProof", r -> {
            User u = user(s, r);
            boolean need = !u.kyc.containsKey("poaType") && !"1".equals(u.auditStatus);
            return ok(map("needUploadIdPoaProof", need ? "1" : "0", "msg", need ? "upload proof of address first" : ""));
        });
        s.on("fund/withDraw", r -> {
            User u = user(s, r);
            Account a = Accounts.own(s, r, u, r.s("accountId"));
            checkFundPassword(r, u, r.s("fundSafePwd"));
            double amount = r.d("amount");
            check(amount > 0, r, BAD_AMOUNT, "invalid amount");
            check(amount <= free(s, a) && amount <= a.balance, r, NO_FUNDS, "amount above the free balance");
            Map<String, Object> rec = fund(a, "Withdraw", -amount);
            rec.put("status", "1");
            return ok(ZERO, rec);
        });
        s.on("fund/cancelWithdrawalOrder", r -> {
            User u = user(s, r);
            for (Account a : st.accountsOf(u))
                for (Map<String, Object> f : a.funds)
                    if (f.get("orderNo").equals(r.s("orderNo")) && "1".equals(f.get("status")) && "Withdraw".equals(f.get("action"))) {
                        f.put("status", "3");
                        fund(a, "Withdraw cancelled", Double.parseDouble((String) f.get("amount")));
                        return ok(ZERO, true);
                    }
            return StandInServer.fail(r, Users.FAIL, "no pending withdrawal with that number");
        });
        s.on("fund/index", r -> {
            User u = user(s, r);
            Account a = Accounts.own(s, r, u, r.s("accountId", u.currentAccount));
            Map<String, Object> info = Trading.info(s, a);
            return ok(ZERO, map("accountId", a.accountId, "currency", a.currency, "balance", info.get("balance"),
                    "equity", info.get("equity"), "credit", info.get("credit"), "freeMargin", info.get("freemargin"),
                    "withdrawAmount", Math.max(0, Math.min(a.balance, (double) info.get("freemargin"))), "list", a.funds));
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

        s.on("v1/crm/member_mt4AccountId_list", r -> {
            User u = user(s, r);
            List<Object> l = new ArrayList<>();
            for (Account a : st.accountsOf(u))
                if (!a.demo) l.add(map("mt4AccountId", a.accountId, "currency", a.currency, "balance", a.balance,
                        "freeMargin", free(s, a), "credit", a.credit));
            return ok(ZERO, l);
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
            double lots = 0;
            for (Order o : a.orders) if (o.closed && o.cmd < 2) lots += o.volume;
            double required = Trading.round2(a.credit / 10);
            return ok(ZERO, map("currency", a.currency, "currentTradeLotRequired", String.valueOf(Math.max(0, required - lots)),
                    "currentUnlockAmount", String.valueOf(a.credit), "currentUnlockCurrency", a.currency,
                    "currentUnlockMt4AccountId", a.accountId, "totalLimitedAmount", String.valueOf(a.credit),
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
            check(amount <= free(s, from) && amount <= from.balance, r, NO_FUNDS, "amount above the free balance");
            fund(from, "Transfer out", -amount);
            double in = Trading.round2(amount * Trading.rate(s, from.currency) / Trading.rate(s, to.currency));
            fund(to, "Transfer in", in);
            for (Account a : List.of(from, to)) Quotes.notice(s, u, "1004", "funds changed on " + a.accountId);
            return ok(ZERO, map("formMt4Account", from.accountId, "toMt4Account", to.accountId, "transferAmount", amount,
                    "receivedAmount", in));
        });
        s.on("v1/crm/member_mt4Option_list", r -> {
            User u = user(s, r);
            List<Object> l = new ArrayList<>();
            for (Account a : st.accountsOf(u))
                for (Map<String, Object> f : a.funds) if (String.valueOf(f.get("action")).startsWith("Transfer")) l.add(f);
            return ok(ZERO, l);
        });
    }

    private static com.google.gson.JsonObject deposit(StandInServer s, Req r) {
        User u = user(s, r);
        Account a = Accounts.own(s, r, u, r.s("accountId"));
        check(!a.demo, r, BAD_AMOUNT, "deposits go to live accounts");
        double amount = r.d("amount") / Trading.rate(s, a.currency) * Trading.rate(s, r.s("currency", a.currency));
        check(amount >= 50, r, BAD_AMOUNT, "the minimum deposit is 50");
        boolean first = true;
        for (Map<String, Object> f : a.funds) first &= !"Deposit".equals(f.get("action"));
        Map<String, Object> rec = fund(a, "Deposit", Trading.round2(amount));
        if (first) Trading.grantFreeStock(s, a);
        Quotes.notice(s, u, "1001", "deposit of " + rec.get("amount") + " " + a.currency + " credited");
        return ok(rec);
    }

    private static Object detail(StandInServer s, Req r) {
        User u = user(s, r);
        for (Account a : s.state.accountsOf(u))
            for (Map<String, Object> f : a.funds) if (f.get("orderNo").equals(r.s("orderNo"))) return ok(ZERO, f);
        return StandInServer.fail(r, Users.FAIL, "no such record");
    }
}
