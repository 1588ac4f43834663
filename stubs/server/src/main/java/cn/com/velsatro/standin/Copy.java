// Part of the stand-in for the broker's back-end server: copy trading (the ST base): ST accounts, strategies, copiers and their copied trades.
package cn.com.velsatro.standin;

import static cn.com.velsatro.standin.StandInServer.map;
import static cn.com.velsatro.standin.Trading.round2;
import static cn.com.velsatro.standin.Users.check;

import cn.com.velsatro.standin.StandInServer.Refused;
import cn.com.velsatro.standin.StandInServer.Req;
import cn.com.velsatro.standin.State.Account;
import cn.com.velsatro.standin.State.Order;
import cn.com.velsatro.standin.State.Product;
import cn.com.velsatro.standin.State.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Copy {
    /** ST refusal codes; 99999 makes the app log out. */
    static final String BAD_TOKEN = "99999", BELOW_MIN = "ST1001", NO_FOLLOW = "ST1002", NOT_PROVIDER = "ST1003",
            NO_STRATEGY = "ST1004", NO_FUNDS = "ST1005";
    /** ST socket record types. */
    static final int MANUAL = 6001, COPIED = 6002, CHANGED = 6003, SIGNAL_FUNDS = 6004, ALLOCATION = 6005, REVIEWED = 6006;
    /** Balance an ST account needs before its owner may publish strategies. */
    static final double PROVIDER_MIN_DEPOSIT = 100;
    static final String ACTIVE = "ACTIVE_FOLLOWING", PAUSED = "PAUSED_FOLLOWING", PENDING = "PENDING", STOPPED = "STOPPED",
            REJECTED = "REJECTED";

    static final class Strategy {
        String id, no, name, description = "", userId;
        Account source;
        double shareRatio, minInvestment, minLots, minMultiplier;
        int settlementFrequency = 1;
        boolean review, offline;
        long created = System.currentTimeMillis();
        final Set<String> watchers = new HashSet<>();
    }

    /** A copier's portfolio on a strategy: its own book of copied trades, funded from the copier's ST account. */
    static final class Follow {
        String id, requestId, status, copyMode = "FORMULA";
        Strategy strategy;
        Account copier, book = new Account();
        double copyValue, stopLossPct, takeProfitPct, invested, shared;
        boolean roundUp, copyOpen;
        long applied = System.currentTimeMillis(), copied, stopped, reviewed;
        /** Provider ticket to the copied ticket. */
        final Map<Long, Long> copies = new HashMap<>();
    }

    private final StandInServer s;
    final Map<String, Strategy> strategies = new LinkedHashMap<>();
    final List<Follow> follows = new ArrayList<>();
    /** ST token to ST account id. */
    final Map<String, String> tokens = new HashMap<>();
    final Set<String> providers = new HashSet<>(), authorityAccepted = new HashSet<>();
    final Map<String, List<String>> watchlists = new HashMap<>();
    /** Where a provider's profit share is paid, by user id. */
    final Map<String, String> commissionAccounts = new HashMap<>();
    private int nextId = 100;

    Copy(StandInServer s) {
        this.s = s;
        for (JsonElement e : s.state.reference.getAsJsonArray("strategies")) {
            JsonObject o = e.getAsJsonObject();
            User u = s.state.byLogin(o.get("provider").getAsString());
            providers.add(u.userId);
            authorityAccepted.add(u.userId);
            strategy(u, s.state.accounts.get(o.get("sourceAccount").getAsString()), o);
        }
        routes();
    }

    private static String date(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    private static JsonObject st(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "200");
        o.addProperty("msg", "success");
        o.add("data", StandInServer.GSON.toJsonTree(data));
        return o;
    }

    /** The ST account of a request: the "token" header (or parameter) the ST login issued. */
    private Account account(Req r) {
        String t = r.header("token");
        Account a = s.state.accounts.get(tokens.get(t.isEmpty() ? r.s("token") : t));
        if (a == null) {
            a = s.state.accounts.get(r.s("accountId"));
            User u = s.state.byToken(r.headers.get("app-token"));
            if (a == null || !a.st || u == null || !u.userId.equals(a.userId)) throw new Refused(r, BAD_TOKEN, "copy-trading login expired");
        }
        return a;
    }

    private Strategy strategy(Req r) {
        Strategy g = strategies.get(r.s("strategyId", r.s("signalAccountId", r.s("signalId"))));
        check(g != null, r, NO_STRATEGY, "no such strategy");
        return g;
    }

    private Follow follow(Req r, Account a) {
        for (Follow f : follows)
            if ((f.id.equals(r.s("portfolioId")) || f.requestId.equals(r.s("followRequestId"))) && f.copier == a) return f;
        throw new Refused(r, NO_FOLLOW, "no such copy portfolio");
    }

    private Strategy strategy(User u, Account source, JsonObject o) {
        Strategy g = new Strategy();
        g.id = String.valueOf(++nextId);
        g.no = "S" + g.id;
        g.userId = u.userId;
        g.source = source;
        edit(g, o);
        strategies.put(g.id, g);
        return g;
    }

    private static void edit(Strategy g, JsonObject o) {
        g.name = v(o, "strategyName", g.name);
        g.description = v(o, "description", g.description);
        double ratio = num(v(o, "profitShareRatio", String.valueOf(g.shareRatio)));
        g.shareRatio = ratio > 1 ? ratio / 100 : ratio;
        g.minInvestment = num(v(o, "minInvestmentPerCopy", String.valueOf(g.minInvestment)));
        g.minLots = num(v(o, "minLotsPerOrder", String.valueOf(g.minLots)));
        g.minMultiplier = num(v(o, "minLotsMultiplePerOrder", String.valueOf(g.minMultiplier)));
        g.settlementFrequency = (int) num(v(o, "settlementFrequency", String.valueOf(g.settlementFrequency)));
        g.review = Boolean.parseBoolean(v(o, "copierReview", String.valueOf(g.review)));
    }

    /** A field of a JSON body as text, else def when it is absent, null or empty. */
    private static String v(JsonObject o, String k, String def) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? def : e.getAsString();
    }

    private static double num(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private List<Follow> followsOf(Strategy g, String... status) {
        List<Follow> l = new ArrayList<>();
        for (Follow f : follows) if (f.strategy == g && List.of(status).contains(f.status)) l.add(f);
        return l;
    }

    private double returnRate(Account a) {
        return a.initialBalance == 0 ? 0 : round2(((double) Trading.info(s, a).get("equity") - a.initialBalance) / a.initialBalance * 100);
    }

    private static List<Order> closedTrades(Account a) {
        List<Order> l = new ArrayList<>();
        for (Order o : a.orders) if (o.closed && o.cmd < 2) l.add(o);
        return l;
    }

    /** A strategy row in the union of the shapes the app's strategy beans read. */
    private Map<String, Object> row(Strategy g, Account viewer) {
        User u = s.state.byId(g.userId);
        List<Order> closed = closedTrades(g.source);
        long wins = closed.stream().filter(o -> o.profit > 0).count();
        int risk = risk(g.source);
        Follow mine = null;
        for (Follow f : follows) if (f.strategy == g && f.copier == viewer && !f.status.equals(STOPPED) && !f.status.equals(REJECTED)) mine = f;
        List<Follow> active = followsOf(g, ACTIVE, PAUSED);
        double aum = active.stream().mapToDouble(f -> (double) Trading.info(s, f.book).get("equity")).sum();
        String rr = String.valueOf(returnRate(g.source)), share = String.valueOf(g.shareRatio);
        return map("strategyId", g.id, "strategyNo", g.no, "strategyName", g.name, "signalId", g.id, "signalName", g.name,
                "nickname", u.nickname, "stUserId", u.userId, "avatar", u.avatar, "profilePictureUrl", u.avatar, "description", g.description,
                "sourceAccount", g.source.accountId, "tradeAccountNo", g.source.accountId, "sourceAccountCurrency", g.source.currency,
                "profitShareRatio", share, "minInvestmentPerCopy", String.valueOf(g.minInvestment), "minLotsPerOrder", String.valueOf(g.minLots),
                "minLotsMultiplePerOrder", String.valueOf(g.minMultiplier), "settlementFrequency", g.settlementFrequency,
                "copierReview", g.review, "offLine", g.offline, "owner", viewer != null && viewer.userId.equals(g.userId),
                "copiers", active.size(), "copiedFunds", String.valueOf(round2(aum)), "copyAum", String.valueOf(round2(aum)),
                "returnRate", rr, "threeMonthRR", rr, "winRate", closed.isEmpty() ? "0" : String.valueOf(round2(wins * 100.0 / closed.size())),
                "riskLevel", String.valueOf(risk), "riskBandLevel", String.valueOf(risk), "totalTradeCount", closed.size(),
                "months", (int) ((System.currentTimeMillis() - g.created) / (30 * 86_400_000L)), "timePointList", curve(g.source, 30),
                "followerStatus", mine != null && !mine.status.equals(PENDING), "isFollowed", mine != null,
                "pendingApplyApproval", mine != null && mine.status.equals(PENDING), "portfolioId", mine == null ? null : mine.id,
                "followPortFolioId", mine == null ? null : mine.id, "followRequestId", mine == null ? null : mine.requestId,
                "isWatched", viewer != null && g.watchers.contains(viewer.userId), "signalFansCount", g.watchers.size(),
                "signalWatchCount", g.watchers.size(), "masterPortFolioId", "M" + g.source.accountId,
                "summaryData", map("strategyId", g.id, "stUserId", u.userId, "portfolioId", mine == null ? null : mine.id,
                        "followRequestId", mine == null ? null : mine.requestId, "riskLevel", String.valueOf(risk), "returnRate", rr,
                        "profitShareRatio", share, "copiers", active.size()));
    }

    /** Daily return (%) of an account's closed trades over the last days, oldest first. */
    private static List<Object> curve(Account a, int days) {
        long day = 86_400_000L, start = (System.currentTimeMillis() / day - days + 1) * day;
        double base = a.initialBalance == 0 ? 1 : a.initialBalance, cum = 0;
        for (Order o : closedTrades(a)) if (o.closeTime < start) cum += o.profit;
        List<Object> l = new ArrayList<>();
        for (long d = start; d <= System.currentTimeMillis(); d += day) {
            for (Order o : closedTrades(a)) if (o.closeTime >= d && o.closeTime < d + day) cum += o.profit;
            l.add(map("time", new SimpleDateFormat("yyyy-MM-dd").format(new Date(d)), "value", String.valueOf(round2(cum / base * 100))));
        }
        return l;
    }

    private List<Object> rows(Account viewer, java.util.function.Predicate<Strategy> keep) {
        List<Object> l = new ArrayList<>();
        for (Strategy g : strategies.values()) if (!g.offline && keep.test(g)) l.add(row(g, viewer));
        return l;
    }

    private Account viewer(Req r) {
        Account a = s.state.accounts.get(tokens.get(r.header("token")));
        return a != null ? a : s.state.accounts.get(r.s("accountId"));
    }

    /** A position or pending order in the ST order shape. */
    private Map<String, Object> order(Order o) {
        Product p = s.state.products.get(o.symbol);
        double close = o.closed ? o.closePrice : o.cmd < 2 ? Trading.closePrice(s, o) : o.openPrice;
        double pr = o.closed ? o.profit : o.cmd < 2 ? Trading.profit(s, o, close) : 0;
        return map("orderId", String.valueOf(o.ticket), "orderIdDisplay", String.valueOf(o.ticket), "product", o.symbol,
                "productCN", p.nameCn, "direction", String.valueOf(o.cmd), "openPrice", String.valueOf(o.openPrice),
                "openTime", Quotes.serverMs(o.openTime), "openTimeMT4", String.valueOf(Quotes.serverMs(o.openTime) / 1000),
                "volume", String.format("%.2f", o.volume), "stopLoss", o.sl, "takeProfit", o.tp, "profit", pr,
                "totalProfit", round2(pr + o.commission), "commission", o.commission, "totalCommission", o.commission, "swap", 0,
                "closePrice", close, "digits", p.digits, "minvolume", 0.01, "stepVolume", "0.01", "contractsize",
                String.valueOf((long) p.contractSize), "currency", p.profitCurrency, "pips", p.spread, "stopslevel", 0,
                "status", o.closed ? "CLOSED" : o.cmd < 2 ? "OPEN" : "PENDING_OPEN");
    }

    private Map<String, Object> deal(Account a, String portfolio, Order o) {
        Map<String, Object> m = order(o);
        return map("dealAction", o.cmd == 0 ? "BUY" : "SELL", "commission", String.valueOf(o.commission), "comment", o.comment,
                "positionId", String.valueOf(o.ticket), "price", String.valueOf(o.closePrice), "openPrice", String.valueOf(o.openPrice),
                "closePrice", String.valueOf(o.closePrice), "priceSL", String.valueOf(o.sl), "priceTP", String.valueOf(o.tp),
                "profit", String.valueOf(o.profit), "storage", "0", "symbol", o.symbol, "symbolCn", m.get("productCN"),
                "time", Quotes.serverMs(o.closeTime), "timeMsc", Quotes.serverMs(o.closeTime), "accountId", a.accountId,
                "portfolioId", portfolio, "closedVolume", m.get("volume"), "openTimeMT4", m.get("openTimeMT4"),
                "closeTimeMT4", String.valueOf(Quotes.serverMs(o.closeTime) / 1000), "openTime", Quotes.serverMs(o.openTime),
                "closeTime", Quotes.serverMs(o.closeTime), "itemType", 0);
    }

    /** A copier's portfolio in the shapes of the copy-order lists. */
    private Map<String, Object> portfolio(Follow f) {
        Map<String, Object> info = Trading.info(s, f.book);
        User u = s.state.byId(f.strategy.userId);
        List<Object> pos = new ArrayList<>(), pend = new ArrayList<>();
        for (Order o : Trading.open(f.book)) pos.add(order(o));
        for (Order o : Trading.pending(f.book)) pend.add(order(o));
        double history = closedTrades(f.book).stream().mapToDouble(o -> o.profit + o.commission).sum();
        return map("portfolioId", f.id, "followRequestId", f.requestId, "strategyId", f.strategy.id, "signalStrategyId", f.strategy.id,
                "strategyName", f.strategy.name, "strategyNo", f.strategy.no, "stUserNickname", u.nickname, "profilePictureUrl", u.avatar,
                "balance", info.get("balance"), "equity", info.get("equity"), "investmentAmount", f.invested, "totalDeposit", f.invested,
                "marginUsed", info.get("margin"), "profit", info.get("profit"), "totalSharedProfit", f.shared,
                "totalHistoryProfit", round2(history), "profitShareRatio", String.valueOf(f.strategy.shareRatio),
                "followingStatus", str(List.of(PENDING, ACTIVE, PAUSED, STOPPED, REJECTED).indexOf(f.status)),
                "hasPendingOrder", !pend.isEmpty(), "copyDate", f.copied == 0 ? null : date(f.copied),
                "applyDate", f.applied, "positions", pos, "pendingOpen", pend, "pendingClose", List.of(), "copyMode", f.copyMode);
    }

    private Map<String, Object> settings(Follow f, Strategy g, Account a) {
        User u = s.state.byId(g.userId);
        return map("accountId", Long.parseLong(a.accountId), "avatar", u.avatar, "nickname", u.nickname, "strategyId", Integer.parseInt(g.id),
                "strategyName", g.name, "strategyNo", g.no, "balance", a.balance, "currency", a.currency, "minFollowAmount", g.minInvestment,
                "minFollowVolume", g.minLots, "minFollowMultiplier", g.minMultiplier, "returnRate", returnRate(g.source),
                "profitSharePercentage", g.shareRatio, "settlementFrequency", g.settlementFrequency, "settlementCycle", g.settlementFrequency,
                "requireReview", g.review, "offLine", g.offline, "copyMode", f == null ? "FORMULA" : f.copyMode,
                "copyModeValue", f == null ? "" : String.valueOf(f.copyValue), "copyExistingPositions", f != null && f.copyOpen,
                "minVolRoundup", f == null || f.roundUp, "stopLossPercentage", f == null ? null : String.valueOf(Math.round(f.stopLossPct)),
                "takeProfitPercentage", f == null || f.takeProfitPct == 0 ? null : String.valueOf(f.takeProfitPct),
                "stopLossDefaultPercentage", "35", "initialInvestment", f == null ? "" : String.valueOf(f.invested),
                "totalInvestment", f == null ? 0 : f.invested, "copyTime", f == null || f.copied == 0 ? "" : str(f.copied),
                "applyTime", f == null ? "" : str(f.applied), "stopTime", f == null || f.stopped == 0 ? "" : str(f.stopped),
                "rejectedTime", f != null && f.status.equals(REJECTED) ? str(f.reviewed) : "",
                "reviewDeadline", f == null ? "" : str(f.applied + 3 * 86_400_000L));
    }

    /** Moves money between a copier's ST account and its portfolio's book. */
    private void allocate(Req r, Follow f, double amount) {
        check(amount > 0, r, NO_FUNDS, "invalid amount");
        check(amount <= Money.withdrawable(s, f.copier), r, NO_FUNDS, "not enough free balance in the copy-trading account");
        Money.fund(s, f.copier, Money.TRANSFER, "Copy " + f.strategy.name, -amount, false);
        Money.fund(s, f.book, Money.TRANSFER, "Allocation", amount, false);
        f.invested = round2(f.invested + amount);
    }

    private Follow start(Req r, Account a, Strategy g, double amount) {
        check(!g.offline, r, NO_STRATEGY, "this strategy is delisted");
        check(!a.userId.equals(g.userId), r, NO_STRATEGY, "a provider cannot copy its own strategy");
        for (Follow f : follows)
            check(f.strategy != g || f.copier != a || f.status.equals(STOPPED) || f.status.equals(REJECTED), r, NO_STRATEGY,
                    "already copying this strategy");
        check(amount >= g.minInvestment, r, BELOW_MIN, "the minimum investment for this strategy is " + g.minInvestment);
        Follow f = new Follow();
        f.id = String.valueOf(++nextId);
        f.requestId = "R" + f.id;
        f.strategy = g;
        f.copier = a;
        f.book.accountId = "P" + f.id;
        f.book.userId = a.userId;
        f.book.currency = a.currency;
        f.book.leverage = a.leverage;
        f.status = g.review ? PENDING : ACTIVE;
        allocate(r, f, amount);
        f.book.initialBalance = amount;
        follows.add(f);
        if (!g.review) activate(f);
        return f;
    }

    private void activate(Follow f) {
        f.status = ACTIVE;
        f.copied = System.currentTimeMillis();
        if (f.copyOpen) for (Order o : Trading.open(f.strategy.source)) mirrorOpen(f, o);
        s.quotes.record(f.copier.accountId, new Order(), REVIEWED);
    }

    /** Ends a copy: closes its trades, pays the provider its share of the profit, returns the rest to the copier. */
    private void stop(Follow f) {
        for (Order o : Trading.open(f.book)) Trading.close(s, null, f.book, o, o.volume, Trading.closePrice(s, o));
        double fee = sharable(f);
        if (fee > 0) {
            Account to = s.state.accounts.get(commissionAccounts.getOrDefault(f.strategy.userId, f.strategy.source.accountId));
            Money.fund(s, f.book, Money.TRANSFER, "Profit share", -fee, false);
            Money.fund(s, to, Money.TRANSFER, "Profit share from " + f.id, fee, false);
            f.shared = round2(f.shared + fee);
            s.quotes.record(to.accountId, new Order(), SIGNAL_FUNDS);
        }
        double back = f.book.balance;
        if (back > 0) {
            Money.fund(s, f.book, Money.TRANSFER, "Copy stopped", -back, false);
            Money.fund(s, f.copier, Money.TRANSFER, "Copy " + f.strategy.name + " returned", back, false);
        }
        f.status = STOPPED;
        f.stopped = System.currentTimeMillis();
    }

    /** Lots a copier takes of a provider's trade: by equity ratio (FORMULA), fixed lots, or a multiple of the provider's. */
    double copyLots(Follow f, double providerLots) {
        double lots = switch (f.copyMode) {
            case "FIXED_VOLUME" -> f.copyValue;
            case "FIXED_MAGNIFICATION" -> providerLots * f.copyValue;
            default -> providerLots * (double) Trading.info(s, f.book).get("equity") / (double) Trading.info(s, f.strategy.source).get("equity");
        };
        lots = Math.floor(lots * 100 + 1e-9) / 100;
        return lots < 0.01 && f.roundUp ? 0.01 : lots;
    }

    private void mirrorOpen(Follow f, Order p) {
        double lots = copyLots(f, p.volume);
        if (lots < 0.01) return;
        try {
            Order o = Trading.openMarket(s, null, f.book, p.symbol, p.cmd, lots, 0, 0);
            o.comment = "copy of #" + p.ticket;
            f.copies.put(p.ticket, o.ticket);
            s.quotes.record(f.copier.accountId, o, COPIED);
        } catch (RuntimeException e) {
            StandInServer.LOG.info("copy of #" + p.ticket + " to " + f.id + " not opened: " + e.getMessage());
        }
    }

    /** After each price move: a copy whose equity reaches its stop-loss or take-profit percentage of the investment stops. */
    void onPrices() {
        for (Follow f : new ArrayList<>(follows)) {
            if (!f.status.equals(ACTIVE) && !f.status.equals(PAUSED) || Trading.open(f.book).isEmpty()) continue;
            double pnl = (double) Trading.info(s, f.book).get("equity") - f.invested;
            if (f.stopLossPct > 0 && pnl <= -f.invested * f.stopLossPct / 100 || f.takeProfitPct > 0 && pnl >= f.invested * f.takeProfitPct / 100) {
                stop(f);
                s.quotes.record(f.copier.accountId, new Order(), ALLOCATION);
            }
        }
    }

    /** Hook on every trade record: a provider's opened or closed position reaches its copiers. */
    void onTrade(String account, Order o, int type) {
        if (type >= MANUAL || o.cmd >= 2) return;
        Account a = s.state.accounts.get(account);
        if (a == null || !a.st) return;
        s.quotes.record(account, o, MANUAL);
        for (Follow f : new ArrayList<>(follows)) {
            if (f.strategy.source != a) continue;
            if (type == 1 && f.status.equals(ACTIVE) && !f.copies.containsKey(o.ticket)) mirrorOpen(f, o);
            Long copy = f.copies.get(o.ticket);
            Order c = copy == null ? null : Trading.find(f.book, String.valueOf(copy));
            if (type == 0 && c != null && !c.closed) {
                Trading.close(s, null, f.book, c, c.volume, Trading.closePrice(s, c));
                s.quotes.record(f.copier.accountId, c, COPIED);
            }
        }
    }

    Map<String, Object> margin(Account a) {
        User u = s.state.byId(a.userId);
        Map<String, Object> i = Trading.info(s, a);
        double fb = 0, fe = 0, fp = 0, fm = 0, hist = 0;
        for (Follow f : follows) {
            if (f.copier != a || f.status.equals(STOPPED) || f.status.equals(REJECTED)) continue;
            Map<String, Object> b = Trading.info(s, f.book);
            fb += (double) b.get("balance");
            fe += (double) b.get("equity");
            fp += (double) b.get("profit");
            fm += (double) b.get("margin");
        }
        for (Order o : closedTrades(a)) hist += o.profit + o.commission;
        return map("accountId", a.accountId, "serverAccountId", a.accountId, "masterPortfolioId", "M" + a.accountId,
                "serverId", State.LIVE_SERVER, "nickName", u.nickname, "profilePictureUrl", u.avatar, "currencyType", a.currency,
                "leverage", a.leverage, "balance", str(i.get("balance")), "equity", str(i.get("equity")), "credit", str(i.get("credit")),
                "freeMargin", str(i.get("freemargin")), "marginUsed", str(i.get("margin")), "marginLevel", str(i.get("marginlevel")),
                "profit", str(i.get("profit")), "floatingPl", str(i.get("profit")), "followBalance", str(round2(fb)),
                "followEquity", str(round2(fe)), "followFloatingPl", str(round2(fp)), "followProfit", str(round2(fp)),
                "followMarginUsed", str(round2(fm)), "followFreeMargin", str(round2(fe - fm)), "wholeHistoryProfit", str(round2(hist)),
                "totalHistoryProfit", str(round2(hist)), "returnRate", str(returnRate(a)), "isSignal", providers.contains(u.userId),
                "isStarSignal", "0", "publicTrade", providers.contains(u.userId), "createTime", a.created, "lastLogin", u.lastSeen,
                "lastLoginDate", date(u.lastSeen));
    }

    private static String str(Object v) {
        return String.valueOf(v);
    }

    private Order manualOpen(Req r, Account a) {
        String action = r.s("tradeAction").toUpperCase();
        int cmd = List.of("BUY", "SELL", "BUY_LIMIT", "SELL_LIMIT", "BUY_STOP", "SELL_STOP").indexOf(action);
        check(cmd >= 0, r, Trading.BAD_PRICE, "unknown trade action");
        double lots = num(r.s("volume")), sl = r.d("stopLoss"), tp = r.d("takeProfit");
        if (cmd < 2) return Trading.openMarket(s, r, a, r.s("symbol"), cmd, lots, sl, tp);
        check(s.state.products.containsKey(r.s("symbol")) && lots >= 0.01, r, Trading.BAD_VOLUME, "invalid order");
        Order o = new Order();
        o.symbol = r.s("symbol");
        o.cmd = cmd;
        o.volume = lots;
        o.openPrice = r.d("priceOrder");
        double ask = s.quotes.ask(o.symbol), bid = s.quotes.bid(o.symbol);
        check(cmd == 2 ? o.openPrice < ask : cmd == 3 ? o.openPrice > bid : cmd == 4 ? o.openPrice > ask : o.openPrice < bid, r,
                Trading.BAD_PRICE, "invalid price");
        o.sl = sl;
        o.tp = tp;
        o.ticket = ++s.state.nextTicket;
        o.openTime = System.currentTimeMillis();
        a.orders.add(o);
        s.quotes.record(a.accountId, o, MANUAL);
        return o;
    }

    /** Copies of a provider's profit owed to it: its share of each copier's net profit above the last settled. */
    private double sharable(Follow f) {
        double net = (double) Trading.info(s, f.book).get("equity") - f.invested;
        return round2(Math.max(0, net * f.strategy.shareRatio - f.shared));
    }

    private void routes() {
        State stt = s.state;
        s.on("account/login-with-account", r -> {
            User u = Users.user(s, r);
            Account a = Accounts.own(s, r, u, r.s("accountId"));
            check(a.st, r, NO_FUNDS, "not a copy-trading account");
            String t = State.token();
            tokens.put(t, a.accountId);
            return st(map("appUserId", u.userId, "token", t, "stUserId", u.userId));
        });
        s.on("account/acc-margin", r -> st(List.of(margin(account(r)))));
        s.on("trade/list/trading-products/v2", r -> {
            Map<String, List<Object>> g = new LinkedHashMap<>();
            for (Product p : stt.products.values())
                g.computeIfAbsent(p.group, k -> new ArrayList<>()).add(map("symbol", p.symbol, "description", p.nameCn,
                        "bid", str(s.quotes.bid(p.symbol)), "ask", str(s.quotes.ask(p.symbol)), "digits", p.digits, "enable", 2,
                        "contractsize", str((long) p.contractSize), "currency", p.profitCurrency, "margin_currency", p.marginCurrency,
                        "leverage", 100, "minvolume", "0.01", "maxvolume", "100", "stepvolume", "0.01", "pips", (int) Math.round(
                        p.spread * Math.pow(10, p.digits)), "stopslevel", 0, "marginpercent", "100", "swapbuy", "0", "swapsell", "0",
                        "lasttime", (int) (Quotes.serverMs(System.currentTimeMillis()) / 1000), "open", str(s.quotes.bid(p.symbol)),
                        "tradetime", List.of(map("enDay", "Monday-Friday", "timeList", List.of("00:00-24:00")))));
            List<Object> l = new ArrayList<>();
            g.forEach((k, v) -> l.add(map("groupname", k, "size", v.size(), "symbolList", v,
                    "currentTime", (int) (System.currentTimeMillis() / 1000))));
            return st(l);
        });
        s.on("account/product/my", r -> {
            Account a = account(r);
            return st(watchlists.computeIfAbsent(a.accountId, k -> new ArrayList<>(stt.byId(a.userId).watchlist)));
        });
        s.on("account/product/my/upd", r -> {
            Account a = account(r);
            List<String> l = new ArrayList<>();
            for (String sym : r.s("symbols", r.s("symbol")).split(",")) if (stt.products.containsKey(sym.trim())) l.add(sym.trim());
            watchlists.put(a.accountId, l);
            return st(null);
        });

        // manual trades on the ST account's own portfolio
        s.on("trade/list/order", r -> {
            Account a = account(r);
            Account book = r.s("portfolioId").startsWith("M") || r.s("portfolioId").isEmpty() ? a : follow(r, a).book;
            List<Object> l = new ArrayList<>();
            for (Order o : r.s("type").equals("LIMIT") ? Trading.pending(book) : Trading.open(book)) l.add(order(o));
            return st(l);
        });
        s.on("trade/position/open", r -> st(String.valueOf(manualOpen(r, account(r)).ticket)));
        s.on("trade/order/open", r -> st(map("id", String.valueOf(manualOpen(r, account(r)).ticket))));
        s.on("trade/position/close", r -> {
            Account a = account(r);
            Account book = r.s("portfolioId").startsWith("M") ? a : follow(r, a).book;
            Order o = Trading.find(book, r.s("positionId"));
            if (o != null && o.cmd >= 2 && !o.closed) {
                o.closed = true;
                o.closeTime = System.currentTimeMillis();
                s.quotes.record(a.accountId, o, CHANGED);
                return st(null);
            }
            Trading.close(s, r, book, o, num(r.s("volume")), o == null ? 0 : Trading.closePrice(s, o));
            if (book != a) s.quotes.record(a.accountId, o, COPIED);
            return st(null);
        });
        s.on("trade/position/cancel", r -> {
            Account a = account(r);
            Account book = r.s("portfolioId").startsWith("M") ? a : follow(r, a).book;
            Order o = Trading.find(book, r.s("orderId"));
            check(o != null && !o.closed && o.cmd >= 2, r, Trading.NO_ORDER, "no such pending order");
            o.closed = true;
            o.closeTime = System.currentTimeMillis();
            s.quotes.record(a.accountId, o, CHANGED);
            return st(null);
        });
        s.on("trade/position/update", r -> {
            Account a = account(r);
            Order o = Trading.find(a, r.s("positionId"));
            check(o != null && !o.closed, r, Trading.NO_ORDER, "no such position");
            Order probe = new Order();
            probe.cmd = o.cmd;
            probe.sl = r.d("stopLoss");
            probe.tp = r.d("takeProfit");
            Trading.checkStops(r, probe, o.cmd < 2 ? Trading.closePrice(s, o) : o.openPrice);
            o.sl = probe.sl;
            o.tp = probe.tp;
            s.quotes.record(a.accountId, o, CHANGED);
            return st(null);
        });
        s.on("trade/list/deal-history", r -> {
            Account a = account(r);
            Account book = r.s("portfolioId").startsWith("M") || r.s("portfolioId").isEmpty() ? a : follow(r, a).book;
            long from = (long) r.d("from"), to = r.s("to").isEmpty() ? Long.MAX_VALUE : (long) r.d("to");
            List<Object> l = new ArrayList<>();
            for (Order o : closedTrades(book)) {
                long t = Quotes.serverMs(o.closeTime) / (from > 1e11 ? 1 : 1000);
                if (t >= from && t <= to) l.add(0, deal(a, r.s("portfolioId"), o));
            }
            return st(l);
        });
        s.on("trade/list/deal-history/byCollectData", r -> {
            Account a = account(r);
            Follow f = follow(r, a);
            List<Object> l = new ArrayList<>();
            double pnl = 0;
            for (Order o : closedTrades(f.book)) {
                l.add(0, deal(a, f.id, o));
                pnl += o.profit + o.commission;
            }
            return st(map("closedPnl", str(round2(pnl)), "closedNetPnl", str(round2(pnl - f.shared)), "deposit", str(f.invested),
                    "credit", "0", "listOfPortfolioDeals", l));
        });
        s.on("trade/list/fund-history/v2", r -> {
            Account a = account(r);
            List<Map<String, Object>> l = new ArrayList<>();
            if (r.s("type").equals("1")) {
                for (Follow f : follows) if (f.copier == a) l.addAll(f.book.funds);
            } else l.addAll(a.funds);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : l)
                out.add(map("action", f.get("action"), "actionCode", f.get("actionCode"), "amount", f.get("amount"),
                        "amountflag", f.get("amountflag"), "createDate", f.get("createdTime"), "createTime", f.get("createTime"),
                        "createTimeStr", f.get("createdTime"), "orderNo", f.get("orderNo"), "status", f.get("status")));
            return st(out);
        });

        // strategies to browse
        s.on("strategy/recommend/listAll", r -> {
            Account v = viewer(r);
            List<Object> all = rows(v, g -> true);
            List<Object> byCopiers = sorted(all, "copiers"), byReturn = sorted(all, "returnRate"), byWin = sorted(all, "winRate");
            List<Object> lowRisk = sorted(all, "riskLevel");
            java.util.Collections.reverse(lowRisk);
            Map<String, Map<String, Object>> top = new LinkedHashMap<>();
            for (Strategy g : strategies.values()) {
                User u = stt.byId(g.userId);
                Map<String, Object> t = top.computeIfAbsent(u.userId, k -> map("stUserId", u.userId, "nickname", u.nickname,
                        "avatar", u.avatar, "copiers", "0", "strategies", "0"));
                t.put("copiers", str(Integer.parseInt((String) t.get("copiers")) + followsOf(g, ACTIVE, PAUSED).size()));
                t.put("strategies", str(Integer.parseInt((String) t.get("strategies")) + (g.offline ? 0 : 1)));
            }
            return st(map("mostCopied", byCopiers, "highestReturn", byReturn, "lowRisk", lowRisk, "highestWinRate", byWin,
                    "highestSignal", new ArrayList<>(top.values())));
        });
        s.on("strategy/filter-signal", r -> {
            List<Object> l = new ArrayList<>();
            for (Object o : rows(viewer(r), g -> r.s("tradingCategories").isEmpty() || g.source.orders.stream().anyMatch(
                    x -> x.cmd < 2 && r.s("tradingCategories").contains(stt.products.get(x.symbol).group)))) {
                Map<?, ?> m = (Map<?, ?>) o;
                if (!r.s("returnRate").isEmpty() && num(str(m.get("returnRate"))) <= num(r.s("returnRate")) * 100
                        || !r.s("winRate").isEmpty() && num(str(m.get("winRate"))) <= num(r.s("winRate")) * 100
                        || !r.s("riskBandLevel").isEmpty() && num(str(m.get("riskLevel"))) > num(r.s("riskBandLevel"))) continue;
                l.add(o);
            }
            String by = switch (r.s("overallSort")) {
                case "2" -> "copiers";
                case "3" -> "winRate";
                case "4" -> "riskLevel";
                default -> "returnRate";
            };
            l = sorted(l, by);
            if (by.equals("riskLevel")) java.util.Collections.reverse(l);
            return st(page(r, l));
        });
        s.on("signal/list/all-signal/v2", r -> {
            List<String> ids = new ArrayList<>();
            for (Object o : sorted(rows(null, g -> true), "returnRate")) ids.add((String) ((Map<?, ?>) o).get("stUserId"));
            return st(map("monthStar", ids.subList(0, Math.min(1, ids.size())), "steadyWinner", ids, "longTermWinner", List.of(),
                    "awesomeNinja", List.of()));
        });
        s.on("signal/list/search", r -> {
            String q = r.s("searchText").toLowerCase();
            boolean product = r.s("sortBy").equals("PRODUCT");
            return st(rows(viewer(r), g -> product ? g.source.orders.stream().anyMatch(o -> o.symbol.toLowerCase().contains(q))
                    : g.name.toLowerCase().contains(q) || stt.byId(g.userId).nickname.toLowerCase().contains(q)));
        });
        s.on("user/search", r -> {
            String q = r.s("searchText").toLowerCase();
            return st(rows(viewer(r), g -> stt.byId(g.userId).nickname.toLowerCase().contains(q)));
        });
        s.on("signal/list/monthly-signals-by-product", r -> st(rows(viewer(r),
                g -> g.source.orders.stream().anyMatch(o -> o.symbol.equals(r.s("productName"))))));
        s.on("strategy/getTopClickStrategies", r -> st(sorted(rows(viewer(r), g -> true), "signalFansCount")));
        s.on("user/getTopClickSignals", r -> st(sorted(rows(viewer(r), g -> true), "copiers")));
        s.on("strategy/detail/top", r -> st(row(strategy(r), viewer(r))));
        s.on("strategy/load", r -> st(row(strategy(r), viewer(r))));
        s.on("signal/get", r -> {
            Strategy g = strategy(r);
            Map<String, Object> m = row(g, viewer(r));
            m.putAll(map("name", g.name, "followed", m.get("isFollowed"), "risk", risk(g.source)));
            return st(m);
        });
        s.on("strategy/position/analysis", r -> {
            Strategy g = strategy(r);
            List<Object> l = new ArrayList<>();
            for (Order o : Trading.open(g.source)) {
                double open = s.quotes.bars.get(o.symbol).get(Math.max(0, s.quotes.bars.get(o.symbol).size() - 1440))[1];
                l.add(map("symbol", o.symbol, "tradeAction", o.cmd == 0 ? "BUY" : "SELL",
                        "dailyChange", str(round2((s.quotes.bid(o.symbol) - open) / open * 100))));
            }
            return st(map("strategyId", g.id, "accountId", g.source.accountId, "stUserId", g.userId, "symbolInfo", l));
        });
        s.on("strategy/fans/count", r -> {
            Strategy g = strategy(r);
            return st(map("totalCount", str(g.watchers.size()), "watched", g.watchers.contains(r.s("stUserId"))));
        });
        s.on("user/signalDetails", r -> {
            User u = stt.byId(r.s("stUserId"));
            check(u != null, r, NOT_PROVIDER, "no such signal provider");
            Account v = viewer(r);
            Map<String, Object> dto = map("stUserId", u.userId, "nickname", u.nickname, "avatar", u.avatar, "owner",
                    v != null && v.userId.equals(u.userId));
            return st(map("userDto", dto, "strategies", rows(v, g -> g.userId.equals(u.userId)), "status", providers.contains(u.userId)));
        });

        // watching
        s.on("watched-relation/save", r -> {
            strategy(r).watchers.add(r.s("stUserId"));
            return st(null);
        });
        s.on("watched-relation/remove", r -> {
            strategy(r).watchers.remove(r.s("stUserId"));
            return st(null);
        });
        s.on("watched-relation/list/watching", r -> {
            List<Object> l = rows(viewer(r), g -> g.watchers.contains(r.s("stUserId")));
            return st(map("watchingList", page(r, l), "totalCount", str(l.size())));
        });
        s.on("watched-relation/list/fans", r -> {
            Strategy g = strategy(r);
            List<Object> l = new ArrayList<>();
            for (String id : g.watchers) {
                User u = stt.byId(id);
                if (u != null) l.add(map("stUserId", id, "nickname", u.nickname, "avatar", u.avatar, "tenantId", "vt"));
            }
            return st(map("fansList", page(r, l), "totalCount", str(l.size()), "watched", g.watchers.contains(r.s("stUserId"))));
        });

        // copying a strategy
        s.on("strategy-copy/settings", r -> {
            Account a = account(r);
            Follow f = null;
            for (Follow x : follows) if (x.copier == a && (x.id.equals(r.s("id")) || x.requestId.equals(r.s("id")))) f = x;
            check(f != null, r, NO_FOLLOW, "no such copy portfolio");
            return st(settings(f, f.strategy, a));
        });
        s.on("strategy-copy/submit-load", r -> st(settings(null, strategy(r), account(r))));
        s.on("strategy-copy/submit", r -> {
            Account a = account(r);
            Strategy g = strategy(r);
            Follow f = start(r, a, g, num(r.s("followAmount")));
            f.copyMode = r.s("copyMode", "FORMULA");
            f.copyValue = num(r.s("copyModeValue"));
            f.stopLossPct = num(r.s("stopLossPercentage"));
            f.takeProfitPct = num(r.s("takeProfitPercentage"));
            f.roundUp = r.s("minVolRoundup").equals("true");
            f.copyOpen = r.s("copyExistingPositions").equals("true");
            if (f.status.equals(ACTIVE) && f.copyOpen) for (Order o : Trading.open(g.source)) mirrorOpen(f, o);
            return st(map("reviewDeadline", g.review ? str(f.applied + 3 * 86_400_000L) : null));
        });
        s.on("account/add/follower/v2", r -> {
            Account a = account(r);
            Follow f = start(r, a, strategy(r), num(r.s("initialInvestment")));
            f.roundUp = r.s("enableMinVol").equals("true");
            f.stopLossPct = num(r.s("csl"));
            f.takeProfitPct = num(r.s("ctp"));
            return st(null);
        });
        s.on("strategy-copy/update", r -> {
            Account a = account(r);
            Follow f = follow(r, a);
            f.copyMode = r.s("copyMode", f.copyMode);
            if (!r.s("copyModeValue").isEmpty()) f.copyValue = num(r.s("copyModeValue"));
            if (!r.s("stopLossPercentage").isEmpty()) f.stopLossPct = num(r.s("stopLossPercentage"));
            f.takeProfitPct = num(r.s("takeProfitPercentage"));
            if (!r.s("minVolRoundup").isEmpty()) f.roundUp = r.s("minVolRoundup").equals("true");
            return st("updated");
        });
        s.on("account/pause/following", r -> {
            Follow f = follow(r, account(r));
            check(f.status.equals(ACTIVE), r, NO_FOLLOW, "not copying now");
            f.status = PAUSED;
            return st(null);
        });
        s.on("account/resume/following", r -> {
            Follow f = follow(r, account(r));
            check(f.status.equals(PAUSED), r, NO_FOLLOW, "not paused");
            f.status = ACTIVE;
            return st(null);
        });
        s.on("account/remove/follower/v2", r -> {
            Account a = account(r);
            Follow f = follow(r, a);
            stop(f);
            s.quotes.record(a.accountId, new Order(), ALLOCATION);
            return st(null);
        });
        s.on("trade/update/allocation/v2", r -> {
            Account a = account(r);
            Follow f = follow(r, a);
            double amount = num(r.s("addedAmount"));
            if (r.s("type").equals("WITHDRAW")) {
                check(amount > 0 && amount <= Money.withdrawable(s, f.book), r, NO_FUNDS, "more than the portfolio's free balance");
                check(f.book.balance - amount >= f.strategy.minInvestment, r, BELOW_MIN,
                        "the portfolio must keep the minimum investment of " + f.strategy.minInvestment);
                Money.fund(s, f.book, Money.TRANSFER, "Allocation removed", -amount, false);
                Money.fund(s, a, Money.TRANSFER, "Copy " + f.strategy.name + " reduced", amount, false);
                f.invested = round2(f.invested - amount);
            } else allocate(r, f, amount);
            s.quotes.record(a.accountId, new Order(), ALLOCATION);
            return st(null);
        });
        s.on("account/get-pnl", r -> {
            Account a = account(r);
            Follow f = follow(r, a);
            return st(map("accountId", a.accountId, "portfolioId", f.id, "csl", str(f.stopLossPct), "ctp", str(f.takeProfitPct),
                    "stopLoss", str(round2(f.invested * f.stopLossPct / 100)), "takeProfit", str(round2(f.invested * f.takeProfitPct / 100))));
        });
        s.on("account/set-pnl", r -> {
            Follow f = follow(r, account(r));
            f.stopLossPct = num(r.s("csl"));
            f.takeProfitPct = num(r.s("ctp"));
            f.roundUp = r.s("enableMinVol").equals("true");
            return st(null);
        });
        s.on("order/follower-detail/list", r -> {
            Account a = account(r);
            List<Object> l = new ArrayList<>();
            for (Follow f : follows) if (f.copier == a && (f.status.equals(ACTIVE) || f.status.equals(PAUSED))) l.add(portfolio(f));
            return st(l);
        });
        s.on("strategy-copy/request-list", r -> {
            Account a = account(r);
            List<Object> l = new ArrayList<>();
            List<String> wanted = switch (r.s("status")) {
                case "PendingReview" -> List.of(PENDING);
                case "Rejected" -> List.of(REJECTED);
                default -> List.of(ACTIVE, PAUSED);
            };
            for (Follow f : follows) if (f.copier == a && wanted.contains(f.status)) l.add(history(f));
            return st(l);
        });
        s.on("account/list/follower-history", r -> historyOf(account(r)));
        s.on("strategy/history-follower-detail/list", r -> historyOf(account(r)));
        s.on("profit-sharing/profile/follower-portfolio", r -> {
            Follow f = follow(r, account(r));
            double net = round2((double) Trading.info(s, f.book).get("equity") - f.invested);
            return st(map("accountId", f.copier.accountId, "currency", f.copier.currency, "lastTotalProfit", str(f.shared),
                    "netProfit", str(net), "profitShareRatioPercentage", str(f.strategy.shareRatio * 100),
                    "settlementFrequency", f.strategy.settlementFrequency, "totalSharedProfit", str(f.shared)));
        });

        // becoming a signal provider, strategies, copier review
        s.on("account/openCondition", r -> {
            User u = stt.byId(account(r).userId);
            boolean funded = stt.accountsOf(u).stream().anyMatch(a -> a.st && a.balance >= PROVIDER_MIN_DEPOSIT);
            return st(map("authorityAccepted", authorityAccepted.contains(u.userId) ? "1" : "0", "depositAccepted", funded ? "1" : "0"));
        });
        s.on("account/update/authorityAccepted", r -> {
            authorityAccepted.add(account(r).userId);
            return st(null);
        });
        s.on("user/become-signal", r -> {
            User u = stt.byId(r.s("stUserId"));
            check(u != null && authorityAccepted.contains(u.userId), r, NOT_PROVIDER, "accept the provider terms first");
            check(stt.accountsOf(u).stream().anyMatch(a -> a.st && a.balance >= PROVIDER_MIN_DEPOSIT), r, NOT_PROVIDER,
                    "deposit at least " + PROVIDER_MIN_DEPOSIT + " into the copy-trading account first");
            providers.add(u.userId);
            return st(null);
        });
        s.on("signal/upgrade", r -> {
            providers.add(account(r).userId);
            return st(null);
        });
        s.on("signal/stop", r -> {
            Account a = account(r);
            providers.remove(a.userId);
            for (Strategy g : strategies.values()) if (g.userId.equals(a.userId)) g.offline = true;
            return st(null);
        });
        s.on("strategy/new-with-account", r -> {
            Account mine = viewer(r);
            User u = stt.byId(r.s("stUserId", mine == null ? "" : mine.userId));
            check(u != null && providers.contains(u.userId), r, NOT_PROVIDER, "become a signal provider first");
            Account src = stt.accounts.get(r.s("sourceAccount", mine == null ? "" : mine.accountId));
            check(src != null && src.st && src.userId.equals(u.userId), r, NOT_PROVIDER, "the source account must be your copy-trading account");
            check(!r.s("strategyName").isEmpty(), r, NO_STRATEGY, "name the strategy");
            return st(row(strategy(u, src, r.body), src));
        });
        s.on("strategy/update", r -> {
            Strategy g = strategy(r);
            check(g.userId.equals(r.s("stUserId")), r, NOT_PROVIDER, "not your strategy");
            edit(g, r.body);
            return st(row(g, g.source));
        });
        s.on("strategy/publish", r -> {
            Strategy g = strategy(r);
            check(g.userId.equals(r.s("stUserId")) && providers.contains(g.userId), r, NOT_PROVIDER, "not your strategy");
            g.offline = false;
            return st(row(g, g.source));
        });
        s.on("strategy/delist", r -> {
            Strategy g = strategy(r);
            check(g.userId.equals(r.s("stUserId")), r, NOT_PROVIDER, "not your strategy");
            g.offline = true;
            return st(null);
        });
        s.on("strategy/list", r -> {
            List<Object> pub = new ArrayList<>(), del = new ArrayList<>();
            for (Strategy g : strategies.values())
                if (g.userId.equals(r.s("stUserId"))) (g.offline ? del : pub).add(row(g, g.source));
            return st(map("publicStrategies", pub, "delistedStrategies", del));
        });
        s.on("strategy/signal/multi-account-summary", r -> st(summary(r.s("stUserId"))));
        s.on("strategy/signal/providerCenter", r -> {
            Map<String, Object> m = summary(r.s("stUserId"));
            m.put("followers", m.get("totalCopiers"));
            return st(m);
        });
        s.on("strategy-copy/multi-account-page", r -> {
            Map<String, Map<String, Object>> byCopier = new LinkedHashMap<>();
            for (Follow f : follows) {
                if (!f.strategy.userId.equals(r.s("stUserId")) || !f.strategy.review) continue;
                String status = f.status.equals(PENDING) || f.status.equals(REJECTED) ? f.status : "APPROVED";
                if (!r.s("applyStatus").isEmpty() && !r.s("applyStatus").equals(status)) continue;
                User c = stt.byId(f.copier.userId);
                Map<String, Object> m = byCopier.computeIfAbsent(f.copier.accountId, k -> map("followerUserId", c.userId,
                        "avatar", c.avatar, "name", c.nickname, "followerAccountId", k, "followerAccountNo", k,
                        "strategyCopyListItem", new ArrayList<>()));
                ((List<Object>) m.get("strategyCopyListItem")).add(map("followRequestId", f.requestId, "strategyId", f.strategy.id,
                        "strategyName", f.strategy.name, "followAmount", str(f.invested), "currency", f.copier.currency,
                        "applyTime", str(f.applied), "reviewTime", f.reviewed == 0 ? "" : str(f.reviewed), "applyStatus", status));
            }
            List<Object> all = new ArrayList<>(byCopier.values()), content = page(r, all);
            int size = r.i("pageSize", 20), num = r.i("pageNum", 1);
            return st(map("content", content, "totalElements", all.size(), "totalPages", (all.size() + size - 1) / size,
                    "size", size, "number", num, "numberOfElements", content.size(), "first", num <= 1,
                    "last", num * size >= all.size(), "empty", content.isEmpty()));
        });
        s.on("strategy-copy/multi-account-page/totals", r -> {
            int[] n = new int[3];
            for (Follow f : follows)
                if (f.strategy.userId.equals(r.s("stUserId")) && f.strategy.review)
                    n[f.status.equals(PENDING) ? 0 : f.status.equals(REJECTED) ? 2 : 1]++;
            return st(map("pending", str(n[0]), "approved", str(n[1]), "rejected", str(n[2])));
        });
        s.on("strategy-copy/multi-account-approve", r -> review(r, true));
        s.on("strategy-copy/multi-account-reject", r -> review(r, false));

        // profit sharing
        s.on("profit-sharing/percentage", r -> {
            if (!r.s("percentage").isEmpty()) {
                Account a = account(r);
                double pct = num(r.s("percentage"));
                check(pct >= 0 && pct <= 0.5, r, NOT_PROVIDER, "the profit share must be between 0 and 50%");
                for (Strategy g : strategies.values()) if (g.userId.equals(a.userId)) g.shareRatio = pct;
                return st(map("percentage", str(pct), "effectiveFrom", date(System.currentTimeMillis())));
            }
            Strategy g = strategy(r);
            return st(map("percentage", g.shareRatio, "exempted", false, "exemptionEnd", null, "effectiveFrom", date(g.created)));
        });
        s.on("profit-sharing/profile/follower", r -> st(followerProfit(account(r), null)));
        s.on("profit-sharing/settlement/follower", r -> {
            Account a = account(r);
            Map<String, Object> m = followerProfit(a, null);
            List<Object> b = new ArrayList<>();
            for (Follow f : follows) if (f.copier == a) b.add(followerProfit(a, f));
            m.putAll(map("settlementStart", r.s("date"), "settlementEnd", r.s("date"), "breakdown", b));
            return st(m);
        });
        s.on("profit-sharing/profile/signal", r -> st(signalProfit(account(r).userId)));
        s.on("profit-sharing/settlement/signal", r -> {
            Map<String, Object> m = signalProfit(account(r).userId);
            Map<String, Object> one = new LinkedHashMap<>(m);
            one.put("profitSharePercentage", str(round2(num((String) m.get("profitSharePercentage")) * 100)));
            m.putAll(map("settlementStart", r.s("date"), "settlementEnd", r.s("date"), "breakdown", List.of(one)));
            return st(m);
        });
        s.on("profit-sharing/signal-details", r -> {
            Strategy g = strategy(r);
            Follow f = null;
            for (Follow x : follows) if (x.strategy == g && x.copier.accountId.equals(r.s("accountId"))) f = x;
            double eq = f == null ? 0 : (double) Trading.info(s, f.book).get("equity");
            return st(map("currentTotalProfit", f == null ? 0 : round2(eq - f.invested), "lastEquity", eq, "lastTotalProfit",
                    f == null ? 0 : f.shared, "profitSharePercentage", g.shareRatio * 100, "totalDeposit", f == null ? 0 : f.invested,
                    "totalWithdrawal", 0));
        });
        s.on("account/list/commissionPaymentAccount", r -> {
            List<Object> l = new ArrayList<>();
            User u = stt.byId(account(r).userId);
            for (Account a : stt.accountsOf(u))
                if (!a.demo) l.add(map("accountId", a.accountId, "currency", a.currency, "accountDealType", a.st ? 5 : 1,
                        "platform", a.st ? "5" : "4", "serverId", Integer.parseInt(State.LIVE_SERVER)));
            return st(map("commissionPaymentAccountList", l));
        });
        s.on("account/set-commission-payment-account", r -> {
            Account a = account(r);
            commissionAccounts.put(a.userId, Accounts.own(s, r, stt.byId(a.userId), r.s("commissionAccount")).accountId);
            return st(null);
        });

        // charts of a provider's trading
        s.on("social-trade/return-rate-chart/v2", r -> {
            Account a = source(r);
            List<double[]> months = monthly(a);
            Map<Integer, List<Object>> years = new LinkedHashMap<>();
            Map<Integer, Double> totals = new LinkedHashMap<>();
            for (double[] m : months) {
                years.computeIfAbsent((int) m[0], k -> new ArrayList<>()).add(map("time", String.format("%02d", (int) m[1]), "value", m[2]));
                totals.merge((int) m[0], m[2], Double::sum);
            }
            List<Object> l = new ArrayList<>();
            years.forEach((y, p) -> l.add(map("year", y, "timePoints", p, "total", round2(totals.get(y)))));
            int year = Integer.parseInt(date(System.currentTimeMillis()).substring(0, 4));
            return st(map("monthlyReturnRateChartList", l, "returnYTD", round2(totals.getOrDefault(year, 0.0)), "riskband", risk(a),
                    "maxMonthlyReturn", str(months.stream().mapToDouble(m -> m[2]).max().orElse(0)),
                    "maxMonthlyLoss", str(months.stream().mapToDouble(m -> m[2]).min().orElse(0))));
        });
        s.on("social-trade/monthly-riskband-chart", r -> {
            Account a = source(r);
            Map<Integer, List<Object>> years = new LinkedHashMap<>();
            for (double[] m : monthly(a))
                years.computeIfAbsent((int) m[0], k -> new ArrayList<>()).add(map("time", String.format("%02d", (int) m[1]),
                        "value", Math.min(10, 1 + (int) Math.abs(Math.min(0, m[3])) / 2)));
            List<Object> l = new ArrayList<>();
            years.forEach((y, p) -> l.add(map("year", y, "timePoints", p)));
            return st(map("maxDrawDownDay", str(drawdown(a, 86_400_000L)), "maxDrawDownMonth", str(drawdown(a, 30 * 86_400_000L)),
                    "maxDrawDownYear", str(drawdown(a, 365 * 86_400_000L)), "monthlyRiskbandChartList", l, "riskband", risk(a)));
        });
        s.on("social-trade/fund-chart", r -> {
            List<Object> l = new ArrayList<>();
            for (Object p : curve(source(r), 30)) {
                Map<?, ?> m = (Map<?, ?>) p;
                l.add(map("time", m.get("time"), "value", num(str(m.get("value")))));
            }
            return st(l);
        });
        s.on("social-trade/trade/product-chart", r -> {
            List<Order> all = closedTrades(source(r));
            Map<String, List<Order>> by = new LinkedHashMap<>();
            for (Order o : all) by.computeIfAbsent(o.symbol, k -> new ArrayList<>()).add(o);
            List<Object> l = new ArrayList<>();
            by.forEach((sym, os) -> l.add(map("product", sym, "trades", (double) os.size(), "tradesPercent", pct(os.size(), all.size()),
                    "profitableTradesPercent", pct(os.stream().filter(o -> o.profit > 0).count(), os.size()))));
            return st(l);
        });
        s.on("social-trade/trade/category-chart", r -> {
            Strategy g = strategies.get(r.s("accountId"));
            List<Order> all = closedTrades(source(r));
            Map<String, Object> m = map("totalTrades", (double) all.size(), "offLine", g != null && g.offline,
                    "profitableTradesPercent", pct(all.stream().filter(o -> o.profit > 0).count(), all.size()));
            Map<String, String> keys = Map.of("Forex", "forex", "Metals", "metals", "Indices", "indices", "Share CFDs", "share",
                    "Crypto", "crypto", "Commodities", "commodities", "Bonds", "bond");
            for (Map.Entry<String, String> k : keys.entrySet()) {
                long n = all.stream().filter(o -> s.state.products.get(o.symbol).group.equals(k.getKey())).count();
                m.put(k.getValue(), map("name", k.getKey(), "trades", (double) n, "tradesPercent", num(pct(n, all.size()))));
            }
            return st(m);
        });
        s.on("social-trade/trade/others-chart", r -> {
            List<Order> l = closedTrades(source(r));
            long week = 7 * 86_400_000L, now = System.currentTimeMillis();
            Map<Long, Double> weeks = new HashMap<>();
            for (Order o : l) weeks.merge(o.closeTime / week, o.profit, Double::sum);
            return st(map("initialTradeDate", l.isEmpty() ? "" : date(l.stream().mapToLong(o -> o.openTime).min().getAsLong()),
                    "weekTrades", (double) l.stream().filter(o -> o.closeTime > now - week).count(),
                    "profitableWeek", (double) weeks.values().stream().filter(v -> v > 0).count(),
                    "avgHoldingTime", l.isEmpty() ? 0.0
                            : round2(l.stream().mapToLong(o -> o.closeTime - o.openTime).average().getAsDouble() / 3_600_000)));
        });
        s.on("social-trade/follower-chart", r -> {
            Account src = source(r);
            long day = 86_400_000L, now = System.currentTimeMillis();
            List<Object> points = new ArrayList<>();
            int week = 0, weekAgo = 0;
            for (int d = 29; d >= 0; d--) {
                long end = (now / day - d + 1) * day;
                int n = 0;
                for (Follow f : follows)
                    if (f.strategy.source == src && f.copied > 0 && f.copied < end && (f.stopped == 0 || f.stopped >= end)) n++;
                points.add(map("time", new SimpleDateFormat("yyyy-MM-dd").format(new Date(end - day)), "value", (double) n));
                if (d == 7) weekAgo = n;
                if (d == 0) week = n;
            }
            return st(map("followerInSevenDays", (double) (week - weekAgo), "followerAddNetPer",
                    weekAgo == 0 ? "0" : str(round2((week - weekAgo) * 100.0 / weekAgo)), "timePoints", points));
        });
        s.on("history/getRunChart", r -> {
            List<Object> l = new ArrayList<>();
            for (String sym : r.s("symbols").split(",")) {
                if (!stt.products.containsKey(sym.trim())) continue;
                List<Float> pts = new ArrayList<>();
                for (Map<String, Object> b : s.quotes.kline(sym.trim(), 60, 0, Long.MAX_VALUE, 24))
                    pts.add(((Double) b.get("close")).floatValue());
                l.add(map(sym.trim(), pts));
            }
            return st(map("data", map("data", l)));
        });
        s.on("trade/list/deal-history-loss", r -> {
            Account a = account(r);
            long from = (long) r.d("from"), to = r.s("to").isEmpty() ? Long.MAX_VALUE : (long) r.d("to");
            List<Object> l = new ArrayList<>();
            for (Order o : closedTrades(a)) {
                long t = Quotes.serverMs(o.closeTime) / (from > 1e11 ? 1 : 1000);
                if (o.profit >= 0 || t < from || t > to) continue;
                Map<String, Object> m = deal(a, "M" + a.accountId, o);
                m.putAll(map("id", o.ticket, "order", str(o.ticket), "entryFlag", o.comment.contains("[covered]") ? "1" : "0",
                        "positionVolume", m.get("closedVolume")));
                l.add(0, m);
            }
            return st(l);
        });
        s.on("getAccounts", r -> {
            User u = Users.user(s, r);
            List<Object> l = new ArrayList<>();
            for (Account a : stt.accountsOf(u))
                if (a.st) l.add(map("accountId", a.accountId, "currency", a.currency, "serverId", State.LIVE_SERVER, "platform", "5",
                        "accountDealType", "5", "userNickname", u.nickname));
            return StandInServer.ok(l);
        });
        s.on("selectAllPic/v1", r -> {
            List<Object> l = new ArrayList<>();
            int id = 0;
            for (String f : stt.files.keySet()) l.add(map("id", ++id, "url", "http://" + r.host + "/files/" + f));
            return StandInServer.ok(l);
        });
        s.on("updateStAccountLogin", r -> {
            Users.user(s, r).lastSeen = System.currentTimeMillis();
            return StandInServer.ok(null);
        });
        s.on("fund/checkSocialTradingFollowerResult", r -> {
            Account a = Accounts.own(s, r, Users.user(s, r), r.s("mt4AccountId"));
            List<String> ids = new ArrayList<>();
            double fee = 0;
            for (Follow f : follows)
                if (f.copier == a && (f.status.equals(ACTIVE) || f.status.equals(PAUSED) || f.status.equals(PENDING))) {
                    ids.add(f.id);
                    fee += sharable(f);
                }
            return StandInServer.ok(Money.V, map("followerResultIds", ids, "outstandingPerformanceFee", str(round2(fee)),
                    "hasFollow", !ids.isEmpty()));
        });
    }

    private int risk(Account a) {
        Map<String, Object> i = Trading.info(s, a);
        double e = (double) i.get("equity"), m = (double) i.get("margin");
        return e <= 0 ? 10 : Math.min(10, 1 + (int) (m / e * 20));
    }

    private static String pct(long part, long all) {
        return all == 0 ? "0" : str(round2(part * 100.0 / all));
    }

    /** {year, month, return %, worst trade %} per month with closed trades, oldest first. */
    private static List<double[]> monthly(Account a) {
        Map<String, double[]> m = new java.util.TreeMap<>();
        double base = a.initialBalance == 0 ? 1 : a.initialBalance;
        for (Order o : closedTrades(a)) {
            String k = new SimpleDateFormat("yyyy-MM").format(new Date(o.closeTime));
            double[] v = m.computeIfAbsent(k, x -> new double[]{Integer.parseInt(x.substring(0, 4)), Integer.parseInt(x.substring(5)), 0, 0});
            v[2] = round2(v[2] + o.profit / base * 100);
            v[3] = Math.min(v[3], round2(o.profit / base * 100));
        }
        return new ArrayList<>(m.values());
    }

    /** Largest fall (%) of the closed-trade balance within the last span. */
    private static double drawdown(Account a, long span) {
        double bal = a.initialBalance, peak = bal, worst = 0;
        for (Order o : closedTrades(a)) {
            bal += o.profit;
            if (o.closeTime < System.currentTimeMillis() - span) {
                peak = bal;
                continue;
            }
            peak = Math.max(peak, bal);
            if (peak > 0) worst = Math.max(worst, (peak - bal) / peak * 100);
        }
        return round2(worst);
    }

    private Account source(Req r) {
        Strategy g = strategies.get(r.s("strategyId", r.s("accountId")));
        if (g != null) return g.source;
        Account a = s.state.accounts.get(r.s("accountId"));
        check(a != null && a.st, r, NO_STRATEGY, "no such signal account");
        return a;
    }

    private static List<Object> sorted(List<Object> rows, String key) {
        List<Object> l = new ArrayList<>(rows);
        l.sort((x, y) -> Double.compare(num(str(((Map<?, ?>) y).get(key))), num(str(((Map<?, ?>) x).get(key)))));
        return l;
    }

    private static List<Object> page(Req r, List<Object> l) {
        int size = r.i("pageSize", 20), from = (r.i("pageNum", 1) - 1) * size;
        return from >= l.size() ? List.of() : l.subList(from, Math.min(l.size(), from + size));
    }

    private Map<String, Object> history(Follow f) {
        Map<String, Object> p = portfolio(f);
        double pnl = round2((double) p.get("totalHistoryProfit") + (double) p.get("profit") - f.shared);
        return map("portfolioId", f.id, "followRequestId", f.requestId, "strategyId", f.strategy.id, "strategyName", f.strategy.name,
                "strategyNo", f.strategy.no, "profilePictureUrl", p.get("profilePictureUrl"), "balance", str(p.get("balance")),
                "equity", str(p.get("equity")), "investmentAmount", str(f.invested), "totalDeposit", str(f.invested),
                "marginUsed", str(p.get("marginUsed")), "profit", str(p.get("totalHistoryProfit")), "pnL", str(pnl),
                "roi", str(f.invested == 0 ? 0 : pnl / f.invested),
                "profitShareRatio", str(f.strategy.shareRatio), "totalSharedProfit", str(f.shared), "copyMode", f.copyMode,
                "followingStatus", List.of(PENDING, ACTIVE, PAUSED, STOPPED, REJECTED).indexOf(f.status),
                "hasPendingOrder", p.get("hasPendingOrder"), "applyDate", date(f.applied), "copyDate", f.copied == 0 ? "" : date(f.copied),
                "stopDate", f.stopped == 0 ? "" : date(f.stopped), "reviewDate", f.reviewed == 0 ? "" : date(f.reviewed),
                "reviewDeadline", date(f.applied + 3 * 86_400_000L), "rejectedTime", f.status.equals(REJECTED) ? date(f.reviewed) : "");
    }

    private JsonObject historyOf(Account a) {
        List<Object> l = new ArrayList<>();
        for (Follow f : follows) if (f.copier == a && (f.status.equals(STOPPED) || f.status.equals(REJECTED))) l.add(history(f));
        return st(l);
    }

    private JsonObject review(Req r, boolean approve) {
        int n = 0;
        for (Follow f : follows) {
            if (!f.status.equals(PENDING) || !f.strategy.userId.equals(r.s("signalUserId"))
                    || !f.copier.accountId.equals(r.s("followerAccountId"))) continue;
            f.reviewed = System.currentTimeMillis();
            n++;
            if (approve) activate(f);
            else {
                stop(f);
                f.status = REJECTED;
                s.quotes.record(f.copier.accountId, new Order(), REVIEWED);
            }
        }
        check(n > 0, r, NO_FOLLOW, "no pending request from that copier");
        return st(null);
    }

    private Map<String, Object> summary(String stUserId) {
        User u = s.state.byId(stUserId);
        int pub = 0, copiers = 0, total = 0;
        double aum = 0, received = 0, unpaid = 0;
        for (Strategy g : strategies.values()) {
            if (!g.userId.equals(stUserId)) continue;
            if (!g.offline) pub++;
            for (Follow f : follows) {
                if (f.strategy != g) continue;
                total++;
                received += f.shared;
                if (!f.status.equals(ACTIVE) && !f.status.equals(PAUSED)) continue;
                copiers++;
                aum += (double) Trading.info(s, f.book).get("equity");
                unpaid += sharable(f);
            }
        }
        return map("stUserId", stUserId, "nickname", u == null ? "" : u.nickname, "avatar", u == null ? "" : u.avatar,
                "publicStrategyCount", str(pub), "maxStrategyCount", "10", "copiers", str(copiers), "totalCopiers", str(total),
                "copyAum", str(round2(aum)), "totalReceivedProfit", str(round2(received)), "unpaidAmount", str(round2(unpaid)),
                "allowToCreateStrategy", providers.contains(stUserId) && pub < 10);
    }

    private Map<String, Object> followerProfit(Account a, Follow only) {
        double current = 0, shared = 0, sharable = 0;
        String name = "";
        for (Follow f : follows) {
            if (f.copier != a || only != null && f != only) continue;
            current += (double) Trading.info(s, f.book).get("equity") - f.invested;
            shared += f.shared;
            sharable += sharable(f);
            name = s.state.byId(f.strategy.userId).nickname;
        }
        return map("currentTotalProfit", str(round2(current)), "lastTotalProfit", str(round2(shared)), "netProfit", str(round2(current)),
                "pendingProfit", str(round2(sharable)), "sharableProfit", str(round2(sharable)), "totalSharedProfit", str(round2(shared)),
                "signalNickname", name, "profitSharePercentage", only == null ? "" : str(only.strategy.shareRatio * 100), "settleReason", "");
    }

    private Map<String, Object> signalProfit(String userId) {
        Map<String, Object> m = summary(userId);
        double net = 0;
        int followers = 0;
        for (Follow f : follows)
            if (f.strategy.userId.equals(userId)) {
                net += (double) Trading.info(s, f.book).get("equity") - f.invested;
                followers++;
            }
        Strategy any = strategies.values().stream().filter(g -> g.userId.equals(userId)).findFirst().orElse(null);
        return map("netProfit", str(round2(net)), "pendingProfit", m.get("unpaidAmount"), "receivableProfit", m.get("unpaidAmount"),
                "totalReceivedProfit", m.get("totalReceivedProfit"), "profitSharePercentage", any == null ? "0" : str(any.shareRatio),
                "receiveAccount", commissionAccounts.getOrDefault(userId, any == null ? "" : any.source.accountId),
                "followerCount", str(followers), "lastSettleDate", "",
                "nextSettleDate", date(System.currentTimeMillis() + 86_400_000L), "effectiveFrom", any == null ? "" : date(any.created));
    }
}
