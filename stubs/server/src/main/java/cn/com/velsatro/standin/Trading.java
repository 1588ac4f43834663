// Part of the stand-in for the broker's back-end server: products, watchlists, K-lines and MT4-style orders with margin and profit.
package cn.com.velsatro.standin;

import static cn.com.velsatro.standin.StandInServer.map;
import static cn.com.velsatro.standin.StandInServer.ok;
import static cn.com.velsatro.standin.StandInServer.trade;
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
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Trading {
    /** Trading-base refusal codes. */
    static final String TOKEN_BAD = "10100051", NO_MONEY = "10100060", BAD_PRICE = "10100061", BAD_VOLUME = "10100062",
            NO_ORDER = "10100063", EXPIRED = "10100026";
    /** A free share is granted on a live account's first deposit and unlocks after this many lots traded. */
    static final double FREE_STOCK_UNLOCK_LOTS = 1;
    static final long FREE_STOCK_DAYS = 30;
    static final String FREE_STOCK = "AAPL";
    /** Pro-ECN commission per lot and side, in the account currency, booked on the position when it opens. */
    static final double ECN_COMMISSION = 3;
    /** Margin level (%) under which the largest losing position is stopped out. */
    static final double STOP_OUT = 50;

    private Trading() {
    }

    /** The account a trading request names, checked against its MT4 token or its owner's token. */
    static Account account(StandInServer s, Req r) {
        Account a = s.state.accounts.get(r.s("login", r.s("accountId", r.s("mt4Account"))));
        String t = r.s("token");
        User owner = a == null ? null : s.state.byId(a.userId);
        if (a == null || t.isEmpty() || !(t.equals(a.mt4Token) || owner != null && t.equals(owner.token)))
            throw new Refused(r, TOKEN_BAD, "trading token invalid, log in to the account again");
        return a;
    }

    /** Units of the account currency (USD) per unit of currency c, from the quotes. */
    static double rate(StandInServer s, String c) {
        if (c.equals("USD")) return 1;
        if (s.state.products.containsKey(c + "USD")) return s.quotes.bid(c + "USD");
        if (s.state.products.containsKey("USD" + c)) return 1 / s.quotes.bid("USD" + c);
        return 1;
    }

    static double margin(StandInServer s, Account a, Order o) {
        if (o.free) return 0;
        Product p = s.state.products.get(o.symbol);
        return o.volume * p.contractSize * o.openPrice * rate(s, p.profitCurrency) / a.leverage;
    }

    static boolean buy(Order o) {
        return o.cmd % 2 == 0;
    }

    /** Price a position closes at now: bid for buys, ask for sells. */
    static double closePrice(StandInServer s, Order o) {
        return buy(o) ? s.quotes.bid(o.symbol) : s.quotes.ask(o.symbol);
    }

    static double profit(StandInServer s, Order o, double close) {
        Product p = s.state.products.get(o.symbol);
        return round2((close - o.openPrice) * (buy(o) ? 1 : -1) * o.volume * p.contractSize * rate(s, p.profitCurrency));
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static List<Order> open(Account a) {
        List<Order> l = new ArrayList<>();
        for (Order o : a.orders) if (!o.closed && o.cmd < 2) l.add(o);
        return l;
    }

    static List<Order> pending(Account a) {
        List<Order> l = new ArrayList<>();
        for (Order o : a.orders) if (!o.closed && o.cmd >= 2 && o.cmd <= 5) l.add(o);
        return l;
    }

    static Map<String, Object> info(StandInServer s, Account a) {
        double profit = 0, margin = 0;
        for (Order o : open(a)) {
            profit += profit(s, o, closePrice(s, o)) + o.commission;
            margin += margin(s, a, o);
        }
        double equity = a.balance + a.credit + profit;
        return map("login", a.accountId, "balance", round2(a.balance), "credit", round2(a.credit), "profit", round2(profit),
                "equity", round2(equity), "margin", round2(margin), "marginused", round2(margin),
                "marginavailable", round2(equity - margin), "freemargin", round2(equity - margin),
                "marginlevel", margin == 0 ? 0 : round2(equity / margin * 100), "currency", a.currency, "leverage", a.leverage,
                "profitRate", a.initialBalance == 0 ? "0" : String.valueOf(round2((equity - a.initialBalance) / a.initialBalance * 100)));
    }

    static Map<String, Object> row(StandInServer s, Account a, Order o) {
        Product p = s.state.products.get(o.symbol);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        long open = Quotes.serverMs(o.openTime), closed = o.closed ? Quotes.serverMs(o.closeTime) : 0;
        double close = o.closed ? o.closePrice : o.cmd < 2 ? closePrice(s, o) : o.openPrice;
        double pr = o.closed ? o.profit : o.cmd < 2 ? profit(s, o, close) : 0;
        // This stub reports swap and taxes as 0 and never accrues either, whereas an MT4 trade
        // server books swap on positions held over the daily rollover. The expiration is also
        // always 0, and onPrices never drops a pending order for age, so a pending order here
        // lasts until it fills or is cancelled.
        return map("serverId", Integer.parseInt(a.demo ? State.DEMO_SERVER : State.LIVE_SERVER), "login", Integer.parseInt(a.accountId),
                "order", String.valueOf(o.ticket), "cmd", o.cmd, "symbol", o.symbol, "nameCn", p == null ? "" : p.nameCn,
                "volume", String.format("%.2f", o.volume), "openTimeStr", f.format(new Date(open)), "openTime", open,
                "openPrice", o.openPrice, "takeProfit", o.tp, "stopLoss", o.sl, "expiration", 0,
                "closeTimeStr", o.closed ? f.format(new Date(closed)) : "", "closeTime", closed, "closePrice", close,
                "commission", o.commission, "taxes", 0, "swap", 0, "profit", pr, "totalProfit", round2(pr + o.commission),
                "comment", o.comment, "status", o.closed ? 1 : 0, "bid", p == null ? 0 : s.quotes.bid(o.symbol),
                "ask", p == null ? 0 : s.quotes.ask(o.symbol), "digits", p == null ? 2 : p.digits, "pips", p == null ? 0 : p.spread,
                "stopslevel", 0, "minvolume", 0.01, "lastTime", Quotes.serverMs(System.currentTimeMillis()) / 1000, "orderNo", String.valueOf(o.ticket));
    }

    /** Lots from a request volume: the app sends hundredths of a lot. */
    static double lots(Req r, String v) {
        try {
            return Math.round(Double.parseDouble(v)) / 100.0;
        } catch (NumberFormatException e) {
            throw new Refused(r, BAD_VOLUME, "invalid volume");
        }
    }

    static void checkStops(Req r, Order o, double ref) {
        boolean b = buy(o);
        if (o.sl > 0) check(b ? o.sl < ref : o.sl > ref, r, BAD_PRICE, "invalid stop loss");
        if (o.tp > 0) check(b ? o.tp > ref : o.tp < ref, r, BAD_PRICE, "invalid take profit");
    }

    /** Opens a market position when the free margin covers it. */
    static Order openMarket(StandInServer s, Req r, Account a, String symbol, int cmd, double lots, double sl, double tp) {
        check(!a.archived, r, EXPIRED, "demo account expired, reset it");
        check(s.state.products.containsKey(symbol), r, BAD_PRICE, "unknown symbol");
        check(lots >= 0.01 && lots <= 100, r, BAD_VOLUME, "invalid volume");
        Order o = new Order();
        o.symbol = symbol;
        o.cmd = cmd;
        o.volume = lots;
        o.openPrice = cmd == 0 ? s.quotes.ask(symbol) : s.quotes.bid(symbol);
        o.sl = sl;
        o.tp = tp;
        checkStops(r, o, closePrice(s, o));
        double free = (double) info(s, a).get("freemargin");
        check(margin(s, a, o) <= free, r, NO_MONEY, "not enough money");
        o.ticket = ++s.state.nextTicket;
        o.openTime = System.currentTimeMillis();
        if (a.proEcn) o.commission = round2(-ECN_COMMISSION * 2 * lots);
        a.orders.add(o);
        s.quotes.record(a.accountId, o, 1);
        return o;
    }

    /** Closes a position, or part of it as a new ticket; returns the closed ticket. */
    static Order close(StandInServer s, Req r, Account a, Order o, double lots, double price) {
        check(o != null && !o.closed && o.cmd < 2, r, NO_ORDER, "no such open position");
        if (lots <= 0 || lots > o.volume) lots = o.volume;
        if (lots < o.volume) {
            Order part = new Order();
            part.ticket = ++s.state.nextTicket;
            part.symbol = o.symbol;
            part.cmd = o.cmd;
            part.openPrice = o.openPrice;
            part.openTime = o.openTime;
            part.volume = lots;
            part.commission = round2(o.commission * lots / o.volume);
            o.commission = round2(o.commission - part.commission);
            part.comment = "partial close of #" + o.ticket;
            o.volume = round2(o.volume - lots);
            a.orders.add(part);
            o = part;
        }
        o.closePrice = price;
        o.profit = profit(s, o, price);
        o.closed = true;
        o.closeTime = System.currentTimeMillis();
        a.balance = round2(a.balance + o.profit + o.commission);
        s.quotes.record(a.accountId, o, 0);
        return o;
    }

    static double tradedSince(Account a, long since) {
        double lots = 0;
        for (Order o : a.orders) if (o.closed && !o.free && o.cmd < 2 && o.openTime >= since) lots += o.volume;
        return round2(lots);
    }

    /** Books a free share as an open position that costs the account nothing. */
    static void grantFreeStock(StandInServer s, Account a) {
        if (!s.state.products.containsKey(FREE_STOCK)) return;
        Order o = new Order();
        o.ticket = ++s.state.nextTicket;
        o.symbol = FREE_STOCK;
        o.volume = 1;
        o.openPrice = s.quotes.ask(FREE_STOCK);
        o.openTime = System.currentTimeMillis();
        o.free = true;
        o.comment = "free share";
        a.orders.add(o);
        s.quotes.record(a.accountId, o, 1);
        Quotes.notice(s, s.state.byId(a.userId), "1008", "a free share was added to account " + a.accountId);
        Users.message(s, s.state.byId(a.userId), "A free share", "One " + FREE_STOCK + " share was added to account " + a.accountId + ".");
    }

    static Order find(Account a, String ticket) {
        for (Order o : a.orders) if (String.valueOf(o.ticket).equals(ticket)) return o;
        return null;
    }

    /** After each price move: fill crossed pending orders, trigger stop-loss/take-profit, stop out. */
    static void onPrices(StandInServer s) {
        for (Account a : s.state.accounts.values()) {
            for (Order o : pending(a)) {
                double bid = s.quotes.bid(o.symbol), ask = s.quotes.ask(o.symbol);
                boolean fill = switch (o.cmd) {
                    case 2 -> ask <= o.openPrice;
                    case 3 -> bid >= o.openPrice;
                    case 4 -> ask >= o.openPrice;
                    default -> bid <= o.openPrice;
                };
                if (!fill) continue;
                o.cmd = buy(o) ? 0 : 1;
                o.openPrice = o.cmd == 0 ? ask : bid;
                o.openTime = System.currentTimeMillis();
                if (a.proEcn) o.commission = round2(-ECN_COMMISSION * 2 * o.volume);
                double free = (double) info(s, a).get("freemargin");
                if (free < 0) {
                    o.closed = true;
                    o.closeTime = o.openTime;
                    o.closePrice = o.openPrice;
                    o.comment = "[no money]";
                    s.quotes.record(a.accountId, o, 3);
                } else s.quotes.record(a.accountId, o, 1);
            }
            for (Order o : open(a)) {
                double c = closePrice(s, o);
                boolean b = buy(o);
                if (o.sl > 0 && (b ? c <= o.sl : c >= o.sl)) {
                    o.comment = "[sl]";
                    close(s, null, a, o, o.volume, c);
                } else if (o.tp > 0 && (b ? c >= o.tp : c <= o.tp)) {
                    o.comment = "[tp]";
                    close(s, null, a, o, o.volume, c);
                }
            }
            Map<String, Object> info = info(s, a);
            while ((double) info.get("margin") > 0 && (double) info.get("marginlevel") < STOP_OUT) {
                Order worst = open(a).stream().filter(o -> !o.free).min(Comparator.comparingDouble(o -> profit(s, o, closePrice(s, o)))).get();
                worst.comment = "[so]";
                close(s, null, a, worst, worst.volume, closePrice(s, worst));
                info = info(s, a);
            }
        }
    }

    static void routes(StandInServer s) {
        State st = s.state;
        s.on("trade/product/list", r -> {
            Map<String, List<Object>> groups = new LinkedHashMap<>();
            for (Product p : st.products.values()) {
                double open = s.quotes.bars.get(p.symbol).get(Math.max(0, s.quotes.bars.get(p.symbol).size() - 1440))[1];
                groups.computeIfAbsent(p.group, k -> new ArrayList<>()).add(map("symbol", p.symbol, "bid", s.quotes.bid(p.symbol),
                        "ask", s.quotes.ask(p.symbol), "open", open, "pips", p.spread, "digits", p.digits, "contractsize", (int) p.contractSize,
                        "currency", p.profitCurrency, "profit_currency", p.profitCurrency, "margin_currency", p.marginCurrency,
                        "enable", 2, "leverage", 100, "minvolume", "0.01", "maxvolume", "100", "stepvolume", "0.01", "stopslevel", 0,
                        "marginpercent", "100", "swapbuy", "0", "swapsell", "0",
                        "tradetime", List.of(map("enDay", "Monday-Friday", "timeList", List.of("00:00-24:00")))));
            }
            List<Object> l = new ArrayList<>();
            groups.forEach((g, v) -> l.add(map("groupname", g, "symbolList", v)));
            return trade(l);
        });
        s.on("trade/product/multilingual", r -> {
            Map<String, String> m = new LinkedHashMap<>();
            for (Product p : st.products.values()) m.put(p.symbol, p.nameCn);
            return trade(m);
        });
        s.on("trade/product/trend", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            for (String sym : symbols(s, r)) {
                List<Object> pts = new ArrayList<>();
                for (Map<String, Object> b : s.quotes.kline(sym, 60, 0, Long.MAX_VALUE, 24)) pts.add(b.get("close"));
                m.put(sym, pts);
            }
            return trade(m);
        });
        s.on("trade/season/get", r -> trade(map("season", Quotes.season())));
        s.on("product/hot", r -> ok(hot(s)));
        s.on("prod/list", r -> {
            List<Object> l = new ArrayList<>();
            for (String sym : owner(s, r).watchlist) l.add(map("prodCode", sym, "prodName", sym));
            return ok("00000000", l);
        });
        s.on("prod/upd", r -> {
            User u = owner(s, r);
            List<String> l = new ArrayList<>();
            for (String sym : r.s("symbols").split(","))
                if (st.products.containsKey(sym.trim()) && !l.contains(sym.trim())) l.add(sym.trim());
            u.watchlist.clear();
            u.watchlist.addAll(l);
            return Content.plain(l);
        });
        s.on("v1/product/record", r -> {
            User u = Users.user(s, r);
            String q = r.s("symbol", r.s("searchContent", r.s("keyword")));
            if (!q.isEmpty()) {
                u.searches.remove(q);
                u.searches.add(0, q);
            }
            return ok(u.searches);
        });
        s.on("trade/history/marketsRanking", r -> trade(rankings(s, r.s("rankingType", "hot"))));
        s.on("trade/history/volatileProducts", r -> trade(movers(s)));
        s.on("trade/check/internet", r -> trade(null));
        s.on("checkConnect", r -> ok(null));
        s.on("trade/order/historyMarkets", r -> kline(s, r, false));
        s.on("history/getKLine/mts", r -> kline(s, r, true));

        s.on("trade/orders/open", r -> {
            Account a = account(s, r);
            Order o = openMarket(s, r, a, r.s("symbol"), r.i("cmd", -1) == 1 ? 1 : 0, lots(r, r.s("volume")), r.d("sl"), r.d("tp"));
            return trade(row(s, a, o));
        });
        s.on("trade/orders/pending", r -> {
            Account a = account(s, r);
            check(!a.archived, r, EXPIRED, "demo account expired, reset it");
            int cmd = r.i("cmd", -1);
            check(cmd >= 2 && cmd <= 5 && st.products.containsKey(r.s("symbol")), r, BAD_PRICE, "invalid order type or symbol");
            Order o = new Order();
            o.symbol = r.s("symbol");
            o.cmd = cmd;
            o.volume = lots(r, r.s("volume"));
            check(o.volume >= 0.01 && o.volume <= 100, r, BAD_VOLUME, "invalid volume");
            o.openPrice = r.d("price");
            o.sl = r.d("sl");
            o.tp = r.d("tp");
            double bid = s.quotes.bid(o.symbol), ask = s.quotes.ask(o.symbol);
            boolean good = switch (cmd) {
                case 2 -> o.openPrice < ask;
                case 3 -> o.openPrice > bid;
                case 4 -> o.openPrice > ask;
                default -> o.openPrice < bid;
            };
            check(good && o.openPrice > 0, r, BAD_PRICE, "invalid pending price");
            checkStops(r, o, o.openPrice);
            check(margin(s, a, o) <= (double) info(s, a).get("freemargin"), r, NO_MONEY, "not enough money");
            o.ticket = ++st.nextTicket;
            o.openTime = System.currentTimeMillis();
            a.orders.add(o);
            s.quotes.record(a.accountId, o, 2);
            return trade(row(s, a, o));
        });
        s.on("trade/orders/update", r -> {
            Account a = account(s, r);
            Order o = find(a, r.s("order"));
            check(o != null && !o.closed, r, NO_ORDER, "no such order");
            double sl = o.sl, tp = o.tp, price = o.openPrice;
            o.sl = r.d("sl");
            o.tp = r.d("tp");
            if (o.cmd >= 2 && r.d("price") > 0) o.openPrice = r.d("price");
            try {
                checkStops(r, o, o.cmd < 2 ? closePrice(s, o) : o.openPrice);
            } catch (Refused e) {
                o.sl = sl;
                o.tp = tp;
                o.openPrice = price;
                throw e;
            }
            s.quotes.record(a.accountId, o, o.cmd < 2 ? 1 : 2);
            return trade(row(s, a, o));
        });
        s.on("trade/orders/cancel", r -> {
            Account a = account(s, r);
            Order o = find(a, r.s("order"));
            check(o != null && !o.closed && o.cmd >= 2, r, NO_ORDER, "no such pending order");
            o.closed = true;
            o.closeTime = System.currentTimeMillis();
            o.comment = "cancelled";
            s.quotes.record(a.accountId, o, 3);
            return trade(null);
        });
        s.on("trade/orders/close", r -> {
            Account a = account(s, r);
            Order o = find(a, r.s("order"));
            check(o != null && !o.free, r, NO_ORDER, "no such open position");
            Order done = close(s, r, a, o, lots(r, r.s("volume", "0")), closePrice(s, o));
            return trade(map("profit", done.profit, "order", String.valueOf(done.ticket)));
        });
        s.on("trade/orders/batchClose", r -> {
            Account a = account(s, r);
            List<Object> done = new ArrayList<>();
            for (JsonElement e : r.body.getAsJsonArray("orders")) {
                JsonObject j = e.getAsJsonObject();
                Order o = find(a, j.get("order").getAsString());
                if (o == null || o.closed || o.cmd >= 2 || o.free) continue;
                done.add(String.valueOf(close(s, r, a, o, lots(r, j.get("volume").getAsString()), closePrice(s, o)).ticket));
            }
            return trade(done);
        });
        s.on("trade/orders/hedgeClose", r -> {
            Account a = account(s, r);
            Order o = find(a, r.body.getAsJsonObject("order").get("order").getAsString());
            Order by = find(a, r.body.getAsJsonObject("orderby").get("order").getAsString());
            check(o != null && by != null && !o.free && !by.free && !o.closed && !by.closed && o.cmd < 2 && by.cmd < 2 && o.cmd != by.cmd
                    && o.symbol.equals(by.symbol), r, NO_ORDER, "positions cannot close each other");
            double v = Math.min(o.volume, by.volume);
            Order x = close(s, r, a, o, v, by.openPrice), y = close(s, r, a, by, v, by.openPrice);
            return trade(map("profit", round2(x.profit + y.profit)));
        });
        s.on("trade/order/position/list", r -> positions(s, r));
        s.on("trade/orders/positionData", r -> positions(s, r));
        s.on("trade/order/pending/list", r -> {
            Account a = account(s, r);
            List<Object> l = new ArrayList<>();
            for (Order o : pending(a)) l.add(row(s, a, o));
            return trade(l);
        });
        s.on("trade/orders/list", r -> history(s, r));
        s.on("trade/orders/list/v2", r -> history(s, r));

        s.on("stockActivity/stockListDetail", r -> {
            Account a = st.accounts.get(r.s("login", r.s("accountId")));
            check(a != null, r, Users.FAIL, "no such account");
            List<Object> l = new ArrayList<>();
            for (Order o : open(a))
                if (o.free) {
                    double traded = tradedSince(a, o.openTime);
                    l.add(map("activityId", "free-stock", "name", o.symbol, "symbol", o.symbol, "volume", String.format("%.2f", o.volume),
                            "order", String.valueOf(o.ticket), "openTime", String.valueOf(o.openTime), "currency", a.currency,
                            "loginCurrency", a.currency, "profit", profit(s, o, closePrice(s, o)), "value", round2(o.volume * o.openPrice),
                            "openTimeInMin", o.openTime, "expireTimeInMin", o.openTime + FREE_STOCK_DAYS * 86_400_000L, "isExpireShow", 0,
                            "unlockVolume", String.format("%.2f", traded), "unlockTargetVolume", String.format("%.2f", FREE_STOCK_UNLOCK_LOTS),
                            "unlockStatus", traded >= FREE_STOCK_UNLOCK_LOTS ? 2 : 1));
                }
            return ok(l);
        });
        s.on("stockActivity/closeStock", r -> {
            Account a = st.accounts.get(r.s("login", r.s("accountId")));
            check(a != null, r, Users.FAIL, "no such account");
            Order o = find(a, r.s("order"));
            check(o != null && o.free && !o.closed, r, NO_ORDER, "no such free order");
            check(tradedSince(a, o.openTime) >= FREE_STOCK_UNLOCK_LOTS, r, Users.FAIL, "trade more lots to unlock this share");
            close(s, r, a, o, o.volume, closePrice(s, o));
            return ok(null);
        });
        s.on("ecn/toggleDisplayProEcn", r -> {
            User u = Users.user(s, r);
            Account a = Accounts.own(s, r, u, r.s("accountNo", u.currentAccount));
            return ok(a.proEcn ? 2 : a.demo ? 0 : 1);
        });
        s.on("accountBalance/checkReset", r -> {
            Account a = st.accounts.get(r.s("accountNo"));
            return ok(Users.ZERO, a != null && a.balance < 0);
        });
        s.on("accountBalance/checkReset/list/v1", r -> {
            User u = Users.user(s, r);
            List<Object> l = new ArrayList<>();
            for (Account a : st.accountsOf(u))
                l.add(map("accountId", a.accountId, "serverId", a.demo ? State.DEMO_SERVER : State.LIVE_SERVER, "checkReset", a.balance < 0));
            return ok(l);
        });
        s.on("accountBalance/negativeReset", r -> {
            User u = Users.user(s, r);
            Account a = Accounts.own(s, r, u, r.s("accountNo"));
            check(a.balance < 0 && open(a).isEmpty(), r, Users.FAIL, "no negative balance to reset");
            Money.fund(s, a, "Negative balance reset", -a.balance);
            return ok(Users.ZERO, null);
        });
    }

    static User owner(StandInServer s, Req r) {
        Account a = s.state.accounts.get(r.s("login"));
        User u = a == null ? s.state.byToken(r.token()) : s.state.byId(a.userId);
        if (u == null) throw Users.loggedOut(r);
        return u;
    }

    private static List<String> symbols(StandInServer s, Req r) {
        JsonElement e = r.body.get("symbols");
        List<String> l = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) l.add(x.getAsString());
        else if (!r.s("symbols").isEmpty()) l.addAll(Arrays.asList(r.s("symbols").split(",")));
        l.removeIf(x -> !s.state.products.containsKey(x));
        return l.isEmpty() ? new ArrayList<>(s.state.products.keySet()) : l;
    }

    /** The day's change of a symbol in percent, from the bar of 24 hours ago. */
    static double change(StandInServer s, Product p) {
        List<double[]> bars = s.quotes.bars.get(p.symbol);
        double open = bars.get(Math.max(0, bars.size() - 1440))[1];
        return round2((s.quotes.bid(p.symbol) - open) / open * 100);
    }

    /** Rankings per group and "Overall": hot (most ticks in a day), rise, fall, new (latest listed). */
    private static Map<String, List<Map<String, Object>>> rankings(StandInServer s, String type) {
        List<Product> l = new ArrayList<>(s.state.products.values());
        Map<String, Double> ticks = new LinkedHashMap<>();
        for (Product p : l) {
            List<double[]> bars = s.quotes.bars.get(p.symbol);
            double n = 0;
            for (double[] b : bars.subList(Math.max(0, bars.size() - 1440), bars.size())) n += b[5];
            ticks.put(p.symbol, n);
        }
        Comparator<Product> order = switch (type) {
            case "rise" -> Comparator.comparingDouble(p -> -change(s, p));
            case "fall" -> Comparator.comparingDouble(p -> change(s, p));
            case "new" -> Comparator.comparing((Product p) -> p.listed).reversed();
            default -> Comparator.comparingDouble(p -> -ticks.get(p.symbol));
        };
        l.sort(order);
        Map<String, List<Map<String, Object>>> m = new LinkedHashMap<>();
        for (Product p : l) {
            Map<String, Object> row = map("product", p.symbol, "productCN", p.nameCn, "percentageChange", String.valueOf(change(s, p)),
                    "buy", String.valueOf(s.quotes.ask(p.symbol)), "sell", String.valueOf(s.quotes.bid(p.symbol)), "listingDate", p.listed);
            m.computeIfAbsent("Overall", k -> new ArrayList<>()).add(row);
            m.computeIfAbsent(p.group, k -> new ArrayList<>()).add(row);
        }
        return m;
    }

    /** The three most traded symbols (ticks in a day) per group and overall. */
    private static Map<String, List<String>> hot(StandInServer s) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        rankings(s, "hot").forEach((g, rows) -> {
            List<String> l = new ArrayList<>();
            for (Map<String, Object> row : rows.subList(0, Math.min(3, rows.size()))) l.add((String) row.get("product"));
            m.put(g, l);
        });
        return m;
    }

    /** The day's biggest risers (buy) and fallers (sell), each with its hourly closes. */
    private static Map<String, Object> movers(StandInServer s) {
        List<Object> up = new ArrayList<>(), down = new ArrayList<>();
        List<Product> l = new ArrayList<>(s.state.products.values());
        l.sort(Comparator.comparingDouble(p -> -Math.abs(change(s, p))));
        for (Product p : l) {
            List<Object> trend = new ArrayList<>();
            for (Map<String, Object> b : s.quotes.kline(p.symbol, 60, 0, Long.MAX_VALUE, 24)) trend.add(b.get("close"));
            double c = change(s, p);
            (c >= 0 ? up : down).add(map("symbol", p.symbol, "volatilePrice", String.valueOf(c), "trend", trend));
        }
        return map("buy", up, "sell", down);
    }

    private static Object kline(StandInServer s, Req r, boolean st) {
        String sym = r.s("symbol");
        check(s.state.products.containsKey(sym), r, BAD_PRICE, "unknown symbol");
        int period = Math.max(1, r.i("period", 1));
        long to = r.s("to").isEmpty() ? Long.MAX_VALUE : (long) r.d("to");
        long from = r.s("from").isEmpty() ? 0 : (long) r.d("from");
        Map<String, Object> bean = map("data", map("list", s.quotes.kline(sym, period, from, to, r.i("size", 300))), "result", 0,
                "period", period);
        JsonObject o = trade(bean);
        if (st) o.add("data", o.get("obj"));
        return o;
    }

    private static Object positions(StandInServer s, Req r) {
        Account a = account(s, r);
        List<Object> l = new ArrayList<>();
        for (Order o : open(a)) l.add(row(s, a, o));
        return trade(l);
    }

    /** Closed trades and balance entries in [from, to]; v2 filters: orderType 1 trades only, profitType 1 gains / 2 losses,
     *  excludeType 1 leaves out trades a coupon covered, couponReceivedDate a start, sortBy profit with sortDire. */
    private static Object history(StandInServer s, Req r) {
        Account a = account(s, r);
        long from = (long) r.d("from"), to = r.s("to").isEmpty() ? Long.MAX_VALUE : (long) r.d("to");
        if (from < 100_000_000_000L) from *= 1000;
        if (to < 100_000_000_000L) to *= 1000;
        try {
            if (!r.s("couponReceivedDate").isEmpty())
                from = Math.max(from, Quotes.serverMs(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(r.s("couponReceivedDate")).getTime()));
        } catch (java.text.ParseException e) {
            throw new Refused(r, BAD_PRICE, "couponReceivedDate is not yyyy-MM-dd HH:mm:ss");
        }
        List<Order> l = new ArrayList<>();
        for (Order o : a.orders) {
            long t = Quotes.serverMs(o.closeTime);
            if (!o.closed || t < from || t > to || o.cmd >= 2 && o.cmd <= 5) continue;
            if (r.s("orderType").equals("1") && o.cmd >= 2 || r.s("excludeType").equals("1") && o.comment.contains("[covered]")) continue;
            if (r.s("profitType").equals("1") && o.profit <= 0 || r.s("profitType").equals("2") && o.profit >= 0) continue;
            l.add(0, o);
        }
        if (r.s("sortBy").equals("profit"))
            l.sort(Comparator.comparingDouble((Order o) -> o.profit * (r.s("sortDire").equals("desc") ? -1 : 1)));
        List<Object> rows = new ArrayList<>();
        for (Order o : l) rows.add(row(s, a, o));
        return trade(rows);
    }
}
