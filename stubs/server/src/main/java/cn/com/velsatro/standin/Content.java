// Part of the stand-in for the broker's back-end server: news, analyses, economic calendar, notices, IB, statistics, support and the H5 pages.
package cn.com.velsatro.standin;

import static cn.com.velsatro.standin.StandInServer.map;
import static cn.com.velsatro.standin.StandInServer.ok;
import static cn.com.velsatro.standin.Users.ZERO;
import static cn.com.velsatro.standin.Users.check;
import static cn.com.velsatro.standin.Users.user;

import cn.com.velsatro.standin.StandInServer.Req;
import cn.com.velsatro.standin.State.Account;
import cn.com.velsatro.standin.State.Order;
import cn.com.velsatro.standin.State.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Content {
    /** IB rebate per lot its referred clients trade, in USD. */
    static final double REBATE_PER_LOT = 5;
    static final long MIN = 60_000, HOUR = 3_600_000, DAY = 86_400_000;
    /** Countries (ISO codes) whose users are asked for data-collection consent. */
    static final Set<String> EEA = Set.of("AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV",
            "LI", "LT", "LU", "MT", "NL", "NO", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS");
    /** H5 pages the app opens under baseHtmlUrl, with the page each one is. */
    static final String[][] PAGES = {
            {"vt-h5/active/echarts/1.html", "Chart"}, {"vt-h5/active/insights/detail/", "Analysis"},
            {"vt-h5/active/notice.html", "Notice"}, {"vt-h5/active/socialTrading/academy/agreement/buildAttractive", "Building an attractive strategy"},
            {"vt-h5/active/socialTrading/academy/agreement/copyVsManual", "Copy versus manual trading"},
            {"vt-h5/active/socialTrading/academy/agreement/findTheRight", "Finding the right strategy"},
            {"vt-h5/active/socialTrading/academy/agreement/idealCopyMode", "The ideal copy mode"},
            {"vt-h5/active/socialTrading/academy/agreement/profitSharingCalculation", "How profit sharing is calculated"},
            {"vt-h5/active/socialTrading/academy/agreement/profitSharingRules", "Profit-sharing rules"},
            {"vt-h5/active/socialTrading/academy/agreement/whatIsCopyTrading", "What is copy trading"},
            {"vt-h5/active/socialTrading/academy/analysis/", "Copy-trading academy: analysis"},
            {"vt-h5/active/socialTrading/academy/introduction/", "Copy-trading academy: introduction"},
            {"vt-h5/active/socialTrading/academy/strategies/", "Copy-trading academy: strategies"},
            {"vt-h5/active/socialTrading/faqs/", "Copy-trading FAQ"}, {"vt-h5/active/socialTrading/glossary/", "Copy-trading glossary"},
            {"vt-h5/active/socialTrading/strategyChart", "Strategy chart"}, {"vt-h5/active/userGuide/", "User guide"},
            {"vt-h5/active/zendesk/", "Customer support"}, {"vt-h5/classic/noTitle/active/clubbleu_v465/guideline.html", "Loyalty club guideline"},
            {"vt-h5/noTitle/active/socialTrading/profitShareStmt/followerStmt", "Copier profit-share statement"},
            {"vt-h5/noTitle/active/socialTrading/profitShareStmt/signalStmt", "Signal provider profit-share statement"},
            {"vt-h5/noTitle/fxstreet/", "News"}, {"vt-h5/noTitle/newsletter/", "Newsletter"}, {"vt-h5/outward/regPro/", "Registration terms"},
            {"vt-h5/protocol/regRealPro.html", "Live account agreement"}, {"vt-h5/support/news/detail.html", "News detail"},
            {"vt-h5/support/notice/notice.html", "Notice"}, {"vt-h5/support/protocol/doc.html", "Legal documents"},
            {"vt-h5/support/protocol/regPro.html", "Registration terms"}, {"vt-h5/topic/detail.html", "Topic"}, {"ib", "IB portal"}};

    private Content() {
    }

    private static String date(long t, String f) {
        return new SimpleDateFormat(f).format(new Date(t));
    }

    private static String time(long t) {
        return date(t, "yyyy-MM-dd HH:mm:ss");
    }

    private static List<JsonObject> seed(StandInServer s, String k) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : s.state.reference.getAsJsonObject("content").getAsJsonArray(k)) l.add(e.getAsJsonObject());
        return l;
    }

    private static long ago(JsonObject o, String k, long unit) {
        return System.currentTimeMillis() - o.get(k).getAsLong() * unit;
    }

    /** Clients an IB referred, from the seed's referrals and the sign-ups since. */
    static List<User> clients(StandInServer s, User ib) {
        List<User> l = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : s.state.reference.getAsJsonObject("referrals").entrySet())
            if (e.getValue().getAsString().equalsIgnoreCase(ib.email) && s.state.byLogin(e.getKey()) != null) l.add(s.state.byLogin(e.getKey()));
        return l;
    }

    private static double lots(StandInServer s, User u, long from, long to) {
        double lots = 0;
        for (Account a : s.state.accountsOf(u)) lots += lots(a, from, to);
        return Trading.round2(lots);
    }

    /** Lots a live account closed in [from, to). */
    private static double lots(Account a, long from, long to) {
        double lots = 0;
        if (!a.demo) for (Order o : a.orders) if (o.closed && o.cmd < 2 && !o.free && o.closeTime >= from && o.closeTime < to) lots += o.volume;
        return Trading.round2(lots);
    }

    /** A yyyy-MM-dd day as epoch ms, else def. */
    private static long day(String d, long def) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(d).getTime();
        } catch (java.text.ParseException e) {
            return def;
        }
    }

    /** {resultCode, msgInfo, data}: the answers whose data is not wrapped in obj. */
    static JsonObject plain(Object data) {
        JsonObject o = ok(ZERO, null);
        o.add("data", StandInServer.GSON.toJsonTree(data));
        return o;
    }

    static void routes(StandInServer s) {
        State st = s.state;
        Map<String, Set<String>> reminders = new HashMap<>();
        Map<String, Integer> views = new HashMap<>(), clicks = new HashMap<>();
        Map<String, List<Map<String, Object>>> paid = new HashMap<>();
        Map<String, String> agreements = new HashMap<>(), signedAt = new HashMap<>();
        Map<String, List<Map<String, Object>>> logs = new HashMap<>();
        Map<String, String> fcm = new HashMap<>();

        // news, newsletters, analyses, events
        s.on("news/getLatestlist", r -> plain(news(s, 0, 20)));
        s.on("news/getHistorylist", r -> {
            int size = r.i("pageSize", 20), n = seed(s, "news").size();
            return plain(map("pages", (n + size - 1) / size, "datas", news(s, (r.i("pageNum", 1) - 1) * size, size)));
        });
        s.on("newsletter/list", r -> {
            List<Object> l = new ArrayList<>();
            int id = 0;
            for (JsonObject o : seed(s, "newsletters")) {
                long t = ago(o, "daysAgo", DAY);
                String key = "N" + ++id;
                if (!r.s("createTime").isEmpty() && time(t).compareTo(r.s("createTime")) >= 0) continue;
                l.add(map("id", key, "title", o.get("title").getAsString(), "date", date(t, "yyyy-MM-dd"), "img", "",
                        "views", views.getOrDefault(key, 0), "createTime", time(t), "newsProduct", List.of(o.get("product").getAsString()),
                        "contentUrl", "http://" + r.host + "/h5/vt-h5/noTitle/newsletter/?id=" + key, "h5JsonArrayStr", ""));
            }
            return ok(ZERO, l);
        });
        s.on("newsletter/addrecord", r -> ok(ZERO, views.merge(r.s("newsId"), 1, Integer::sum)));
        s.on("analyses/list", r -> {
            List<Object> l = new ArrayList<>();
            int id = 0;
            for (JsonObject o : seed(s, "analyses")) {
                String sym = o.get("product").getAsString(), key = "A" + ++id;
                long t = ago(o, "daysAgo", DAY);
                List<double[]> bars = s.quotes.bars.get(sym);
                double open = bars.get(Math.max(0, bars.size() - 1440))[1];
                if (!r.s("createTime").isEmpty() && time(t).compareTo(r.s("createTime")) >= 0) continue;
                l.add(map("id", key, "title", o.get("title").getAsString(), "intro", o.get("intro").getAsString(), "date",
                        date(t, "yyyy-MM-dd"), "time", date(t, "HH:mm"), "product", sym, "trend", o.get("trend").getAsString(),
                        "views", views.getOrDefault(key, 0), "createTime", time(t), "h5JsonArrayStr", "", "perChangeData",
                        List.of(map("symbolEn", sym, "symbolCn", st.products.get(sym).nameCn, "rate",
                                Trading.round2((s.quotes.bid(sym) - open) / open * 100)))));
            }
            return ok(ZERO, l);
        });
        s.on("events/getList", r -> ok(ZERO, events(s, r, clicks, -1)));
        s.on("img/query", r -> {
            List<Map<String, Object>> l = events(s, r, clicks, r.i("imgType", -1));
            return ok(ZERO, l.isEmpty() ? null : l.get(0));
        });
        s.on("img/advert-info", r -> ok(ZERO, map("showClose", true, "eventsList", events(s, r, clicks, r.i("imgType", -1)))));
        // the Profile tab's adverts are the events of its type, none in the seed
        s.on("accountHomeOther/v2", r -> {
            User u = user(s, r);
            Account a = Accounts.own(s, r, u, r.s("mt4AccountId", u.currentAccount));
            long coupons = u.coupons.stream().filter(c -> "1".equals(String.valueOf(c.get("userCouponStatus")))).count();
            return ok(ZERO, map("myHome", map("advert", events(s, r, clicks, r.i("type", -1)), "aviableCouponCount", coupons,
                    "currency", a.currency, "leverage", a.leverage, "isShowMp", false, "isShowReferFriend", !a.demo,
                    "versionName", st.latestVersion)));
        });
        s.on("events/addClicksCount", r -> ok(ZERO, clicks.merge(r.s("eventsId"), 1, Integer::sum)));
        s.on("inAppInfo/list", r -> plain(events(s, r, clicks, r.i("imgType", -1))));
        s.on("inAppInfo/recordClick", r -> ok(ZERO, clicks.merge(r.s("eventId"), 1, Integer::sum)));
        s.on("notificationMarketing/clickCnt/update", r -> ok(ZERO, clicks.merge("rule:" + r.s("ruleId"), 1, Integer::sum)));
        s.on("appsFlyerStatistic/s2s", r -> ok(ZERO, clicks.merge("event:" + r.s("eventName"), 1, Integer::sum)));
        s.on("highlight/list", r -> {
            List<Object> l = new ArrayList<>();
            int id = 0;
            for (JsonObject o : seed(s, "analyses"))
                l.add(map("analysisId", "A" + ++id, "product", o.get("product").getAsString(), "description", o.get("title").getAsString(),
                        "imgUrl", "", "redirectUrl", "http://" + r.host + "/h5/vt-h5/active/insights/detail/?id=A" + id));
            return ok(ZERO, l);
        });
        s.on("popWindow", r -> {
            User u = st.byToken(r.token());
            boolean live = u != null && st.accountsOf(u).stream().anyMatch(a -> !a.demo);
            String v = r.s("versionName", st.latestVersion);
            boolean eea = u != null && EEA.contains(u.countryCode);
            return ok(ZERO, map("realAccount", live, "tokenExpire", u == null && !r.token().isEmpty() ? 1 : 0,
                    "appVersion", Users.compare(v, st.latestVersion) < 0 ? map("versionName", st.latestVersion, "forceFlag",
                            Users.compare(v, st.minVersion) < 0 ? 1 : 2, "dlPath", "http://" + r.host + "/h5/apk/" + st.latestVersion, "introduction", "") : null,
                    "display", eea && u.collectData == null, "eeaCountry", eea, "currentSwitch", eea && Boolean.TRUE.equals(u.collectData),
                    "isID", u != null && "1".equals(u.auditStatus) ? 1 : 0, "supervise", ""));
        });

        // data-collection consent (EEA users choose; the first choice is "accept", later ones flip it)
        s.on("user/collectData/display", r -> {
            User u = st.byToken(r.token());
            boolean eea = u != null && EEA.contains(u.countryCode);
            return ok(map("switch", u != null && u.collectData != null, "display", eea, "currentSwitch", eea && Boolean.TRUE.equals(u.collectData)));
        });
        s.on("user/collectData/switch", r -> {
            User u = st.byToken(r.token());
            if (u == null) return ok(map("switch", false, "display", false, "currentSwitch", false));
            u.collectData = u.collectData == null || !u.collectData;
            return ok(map("switch", true, "display", EEA.contains(u.countryCode), "currentSwitch", u.collectData));
        });

        // economic calendar
        s.on("finCalendar/list", r -> {
            Set<String> mine = reminders.getOrDefault(String.valueOf(userId(s, r)), Set.of());
            String day = r.s("queryDate");
            List<Object> l = new ArrayList<>();
            for (JsonObject o : seed(s, "calendar")) {
                long t = System.currentTimeMillis() + o.get("hoursFromNow").getAsLong() * HOUR;
                if (!day.isEmpty() && !date(t, "yyyy-MM-dd").equals(day) || !r.s("areaCode").isEmpty() && !r.s("areaCode").contains(
                        o.get("areaCode").getAsString()) || o.get("star").getAsInt() < r.i("star", 0)) continue;
                Map<String, Object> m = calendar(o, t);
                m.put("timeShow", date(t, "HH:mm"));
                m.put("isRemind", mine.contains(o.get("dataId").getAsString()) ? "1" : "0");
                l.add(m);
            }
            return ok(ZERO, map("finIndexs", l));
        });
        s.on("product/listRelatedItems", r -> {
            String sym = r.s("symbol").toUpperCase();
            List<Object> news = new ArrayList<>(), fin = new ArrayList<>();
            for (JsonObject o : seed(s, "newsletters")) {
                if (!o.get("product").getAsString().equals(sym)) continue;
                long t = ago(o, "daysAgo", DAY);
                news.add(map("title", o.get("title").getAsString(), "intro", "", "pubDate", date(t, "yyyy-MM-dd"), "pubTime",
                        date(t, "HH:mm"), "relateItem", sym, "trend", 1, "views", 0));
            }
            for (JsonObject o : seed(s, "calendar")) {
                String area = o.get("areaCode").getAsString();
                if (!sym.contains(area.equals("EU") ? "EUR" : area.equals("GB") ? "GBP" : area + "D")) continue;
                long t = System.currentTimeMillis() + o.get("hoursFromNow").getAsLong() * HOUR;
                Map<String, Object> m = calendar(o, t);
                m.put("timeShow", date(t, "MM-dd HH:mm"));
                fin.add(m);
            }
            return ok(ZERO, map("productNews", news, "finIndex", fin));
        });
        s.on("finCalendar/detail", r -> {
            JsonObject o = event(s, r);
            Map<String, Object> m = calendar(o, System.currentTimeMillis() + o.get("hoursFromNow").getAsLong() * HOUR);
            m.put("isRemind", reminders.getOrDefault(String.valueOf(userId(s, r)), Set.of()).contains(r.s("dataId")) ? "1" : "0");
            return ok(ZERO, m);
        });
        s.on("finCalendar/chartData", r -> {
            JsonObject o = event(s, r);
            double prev = Double.parseDouble(o.get("previous").getAsString().replaceAll("[^0-9.-]", ""));
            List<Object> l = new ArrayList<>();
            for (int m = 6; m >= 1; m--)
                l.add(map("pubTime", date(System.currentTimeMillis() - m * 30 * DAY, "yyyy-MM"), "actualVal",
                        String.valueOf(Trading.round2(prev * (1 + 0.05 * Math.sin(m + o.get("dataId").getAsString().hashCode()))))));
            return ok(ZERO, l);
        });
        s.on("finCalendar/remind", r -> {
            User u = user(s, r);
            event(s, r);
            reminders.computeIfAbsent(u.userId, k -> new HashSet<>()).add(r.s("dataId"));
            return reminded();
        });
        s.on("finCalendar/cancelRemind", r -> {
            User u = user(s, r);
            reminders.getOrDefault(u.userId, new HashSet<>()).remove(r.s("dataId"));
            return reminded();
        });
        s.on("finCalendar/areas", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            for (JsonObject o : seed(s, "calendar")) m.put(o.get("areaCode").getAsString(), o.get("country").getAsString());
            List<Object> l = new ArrayList<>();
            m.forEach((k, v) -> l.add(map("areaCode", k, "areaName", v)));
            return ok(ZERO, l);
        });

        // messages and notices (the inbox itself is in Users)
        s.on("message/getreplylist", r -> {
            User u = user(s, r);
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> m : u.messages)
                if (!"System".equals(m.get("cateName")))
                    l.add(map("category", m.get("cateName"), "title", m.get("firstTile"), "content", m.get("content"),
                            "replyNick", "Support", "createTime", m.get("createTime"), "jumpValue", m.get("jumpValue")));
            return ok(ZERO, l);
        });
        s.on("announce/list", r -> {
            List<Object> l = new ArrayList<>();
            String before = r.s("publishTime");
            int id = 0;
            for (JsonObject o : seed(s, "announcements")) {
                String t = time(ago(o, "daysAgo", DAY));
                id++;
                if (!before.isEmpty() && t.compareTo(before) >= 0) continue;
                l.add(map("id", String.valueOf(id), "title", o.get("title").getAsString(), "txtContent", o.get("content").getAsString(), "publishTime", t,
                        "openType", "1", "tag", "", "pic", "", "params", "", "url",
                        "http://" + r.host + "/h5/vt-h5/support/notice/notice.html?id=" + id));
            }
            return ok(ZERO, l);
        });
        s.on("announce/lastOnlineTime", r -> {
            User u = st.byToken(r.token());
            return ok(ZERO, u == null ? null : time(u.lastSeen));
        });
        s.on("message/fcmbind", r -> {
            if (r.s("bindOpt").equals("0")) fcm.remove(r.s("fcmToken"));
            else fcm.put(r.s("fcmToken"), r.s("userId"));
            return ok(ZERO, null);
        });
        s.on("message/fcmRefresh", r -> {
            String old = fcm.remove(r.s("oldFcmToken"));
            fcm.put(r.s("newFcmToken"), old != null ? old : r.s("userId"));
            return ok(ZERO, null);
        });

        // IB: referrals, rebates, customers
        s.on("getIbpUrl", r -> {
            User u = user(s, r);
            return ok(ZERO, map("url", "http://" + r.host + "/h5/ib", "crmUserId", u.crmUserId));
        });
        s.on("getRefereeInfo", r -> {
            User u = user(s, r);
            String link = "http://" + r.host + "/h5/vt-h5/outward/regPro/?referee=" + u.crmUserId;
            return ok(map("headPic", u.avatar, "nickName", u.nickname, "refereeUrl", link, "qrcodeUrl", qr(s, r, link)));
        });
        s.on("invite/detail", r -> {
            User u = st.byId(r.s("inviteUserId"));
            check(u != null, r, Users.FAIL, "no such user");
            List<Object> l = new ArrayList<>();
            for (User c : clients(s, u)) {
                List<Object> steps = new ArrayList<>(List.of(map("itemName", "Registered")));
                if (st.accountsOf(c).stream().anyMatch(a -> !a.demo)) steps.add(map("itemName", "Opened a live account"));
                if (lots(s, c, 0, Long.MAX_VALUE) > 0) steps.add(map("itemName", "Traded"));
                l.add(map("userName", c.nickname, "items", steps));
            }
            return ok(ZERO, map("inviteCount", l.size(), "inviteDetail", l));
        });
        s.on("ib/getAgreement", r -> {
            User u = user(s, r);
            List<Object> l = new ArrayList<>();
            for (Account a : st.accountsOf(u)) {
                if (a.demo || a.st) continue;
                boolean signed = a.accountId.equals(agreements.get(u.userId));
                l.add(map("id", l.size() + 1, "userId", u.userId, "userName", u.nickname, "mt4Account", a.accountId,
                        "fileUrl", "http://" + r.host + "/h5/vt-h5/support/protocol/doc.html?doc=ib", "fileName", "IB agreement",
                        "status", signed ? 2 : 1, "signedTime", signed ? signedAt.get(u.userId) : "", "isJustSigned", false));
            }
            return ok(l);
        });
        s.on("ib/signAgreement", r -> {
            User u = user(s, r);
            agreements.put(u.userId, Accounts.own(s, r, u, r.s("rebateAccount")).accountId);
            signedAt.put(u.userId, Money.now());
            return ok(null);
        });
        s.on("ib/queryIBAccountList", r -> {
            User u = user(s, r);
            List<Object> l = new ArrayList<>();
            for (Account a : st.accountsOf(u)) if (!a.demo && !a.st) l.add(map("accountNo", a.accountId, "userName", u.nickname,
                    "accountServer", State.LIVE_SERVER));
            return ok(ZERO, l);
        });
        s.on("ib/homepage", r -> {
            User u = user(s, r);
            return ok(ZERO, map("accountCurrency", "USD", "balance", String.valueOf(unpaid(s, u, paid)),
                    "totalCommission", String.valueOf(earned(s, u, 0, Long.MAX_VALUE))));
        });
        s.on("v1/commissionManage", r -> ok(ZERO, map("commissionBalance", String.valueOf(unpaid(s, user(s, r), paid)))));
        s.on("ib/report", r -> {
            User u = user(s, r);
            long from = day(r.s("queryFrom"), 0), to = day(r.s("queryTo"), Long.MAX_VALUE - DAY) + DAY;
            List<Object> l = new ArrayList<>();
            double vol = 0;
            for (User c : clients(s, u))
                for (Account a : st.accountsOf(c)) {
                    double v = lots(a, from, to);
                    vol += v;
                    if (v > 0) l.add(map("accountNo", a.accountId, "username", c.nickname, "volume", String.valueOf(v),
                            "commission", String.valueOf(Trading.round2(v * REBATE_PER_LOT))));
                }
            return ok(ZERO, map("accountCurrency", "USD", "ibReportListVoList", l, "totalVolume", String.valueOf(Trading.round2(vol)),
                    "totalCommission", String.valueOf(Trading.round2(vol * REBATE_PER_LOT))));
        });
        s.on("commission/list", r -> {
            User u = user(s, r);
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> p : paid.getOrDefault(u.userId, List.of()))
                l.add(map("paymentDate", p.get("date"), "volume", p.get("volume"), "depositAmount", p.get("commission")));
            return ok(ZERO, l);
        });
        s.on("ib/history", r -> {
            List<Map<String, Object>> l = paid.getOrDefault(user(s, r).userId, List.of());
            int size = r.i("pageSize", 10), from = (r.i("pageNo", 1) - 1) * size;
            return ok(ZERO, map("datas", from >= l.size() ? List.of() : l.subList(from, Math.min(l.size(), from + size)),
                    "pageNum", r.i("pageNo", 1), "pageSize", size, "pages", (l.size() + size - 1) / size, "totals", l.size()));
        });
        s.on("fund/fundDetailsHistory", r -> {
            User u = user(s, r);
            Account a = Accounts.own(s, r, u, r.s("accountId", r.s("mt4AccountId", agreements.getOrDefault(u.userId, u.currentAccount))));
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> f : a.funds)
                if (r.s("fundType").isEmpty() || r.s("fundType").equals(f.get("actionCode"))) l.add(map("amount", f.get("amountflag") + "" + f.get("amount"), "currency", a.currency, "date", f.get("createdTime"),
                        "status", f.get("status"), "withdrawMethod", f.get("withdrawMethod"), "transferFrom", "", "transferFromCurrency", "",
                        "transferTo", a.accountId, "transferToCurrency", a.currency));
            return ok(ZERO, l);
        });
        s.on("v1/commission/detail", r -> {
            List<Object> l = new ArrayList<>();
            for (User c : clients(s, user(s, r)))
                for (Account a : st.accountsOf(c)) {
                    double v = lots(a, 0, Long.MAX_VALUE);
                    if (v > 0) l.add(map("accountName", c.nickname, "mt4Account", a.accountId, "lots", String.valueOf(v),
                            "pipCommission", String.valueOf(Trading.round2(v * REBATE_PER_LOT)), "type", "rebate"));
                }
            return ok(ZERO, map("resultList", l));
        });
        for (String path : List.of("commission/apply", "v1/commission/apply"))
            s.on(path, r -> {
                User u = user(s, r);
                check(agreements.containsKey(u.userId), r, Users.FAIL, "sign the IB agreement first");
                double due = unpaid(s, u, paid);
                check(due > 0, r, Users.FAIL, "no rebate to apply for");
                Account to = Accounts.own(s, r, u, r.s("mt4AccountId", agreements.get(u.userId)));
                List<Map<String, Object>> mine = paid.computeIfAbsent(u.userId, k -> new ArrayList<>());
                mine.add(0, map("commission", String.valueOf(due), "volume", String.valueOf(Trading.round2(due / REBATE_PER_LOT)),
                        "date", Money.now(), "startDate", mine.isEmpty() ? "" : mine.get(0).get("date"), "endDate", Money.now(),
                        "status", "2", "statusStr", "Paid", "accountCurrency", to.currency));
                Money.fund(s, to, Money.ADJUST, "IB rebate", due, false);
                return ok(ZERO, map("type", "1", "msg", "rebate of " + due + " paid to " + to.accountId));
            });
        s.on("iblayer/queryUsers", r -> {
            Account ibAcc = st.accounts.get(r.s("mt4AccountId"));
            User me = user(s, r), u = ibAcc == null ? me : st.byId(ibAcc.userId);
            check(u == me || under(s, me, u), r, Users.FAIL, "not in your network");
            long since = System.currentTimeMillis() - 30 * DAY;
            List<Object> l = new ArrayList<>();
            for (User c : clients(s, u)) {
                if (r.s("status").equals("3") && clients(s, c).isEmpty()) continue;
                for (Account a : st.accountsOf(c)) {
                    if (a.demo) continue;
                    double v = lots(a, 0, Long.MAX_VALUE);
                    l.add(map("mt4Users", map("login", a.accountId, "name", c.nickname, "email", c.email, "phone", c.tel,
                            "currency", a.currency, "balance", String.valueOf(a.balance)), "volume", String.valueOf(v),
                            "pipCommission", String.valueOf(Trading.round2(v * REBATE_PER_LOT)), "profitCount",
                            String.valueOf(lots(a, since, Long.MAX_VALUE) > 0 ? 1 : 0), "loginCount", 1,
                            "accountMt4SubCount", clients(s, c).size(),
                            "user", map("real_name", c.nickname, "website_user_type", clients(s, c).isEmpty() ? "1" : "2")));
                }
            }
            int size = r.i("pageSize", 20), from = (r.i("pageNo", 1) - 1) * size;
            return ok(ZERO, from >= l.size() ? List.of() : l.subList(from, Math.min(l.size(), from + size)));
        });
        s.on("myCustomer/query", r -> {
            List<Object> users = new ArrayList<>();
            long since = System.currentTimeMillis() - 30 * DAY;
            for (User c : clients(s, user(s, r)))
                for (Account a : st.accountsOf(c)) {
                    // status 1: the clients who traded in the last 30 days, 0: the silent ones, else all
                    if (r.s("status").equals(lots(s, c, since, Long.MAX_VALUE) > 0 ? "0" : "1")) continue;
                    if (a.demo || !(a.accountId + " " + c.email).contains(r.s("condition"))) continue;
                    double vol = lots(a, 0, Long.MAX_VALUE), profit = a.orders.stream().filter(o -> o.closed).mapToDouble(o -> o.profit).sum();
                    users.add(map("mt4Users", map("login", a.accountId, "email", c.email, "currency", a.currency, "balance", a.balance),
                            "volume", Trading.round2(vol), "pipCommission", Trading.round2(vol * REBATE_PER_LOT), "profitCount", Trading.round2(profit)));
                }
            int size = r.i("pageSize", 10), from = (r.i("pageNo", 1) - 1) * size;
            return ok(ZERO, from >= users.size() ? List.of() : users.subList(from, Math.min(users.size(), from + size)));
        });
        s.on("crm/queryMyHome", r -> {
            User u = user(s, r);
            Account a = Accounts.own(s, r, u, r.s("mt4AccountId", u.currentAccount));
            long since = System.currentTimeMillis() - 30 * DAY;
            int active = 0, silent = 0;
            for (User c : clients(s, u)) if (lots(s, c, since, Long.MAX_VALUE) > 0) active++; else silent++;
            Map<String, Object> i = Trading.info(s, a);
            return ok(ZERO, map("myHome", map("pic", u.avatar, "userNickName", u.nickname, "signContent", "", "mt4AccountId", a.accountId,
                    "balance", String.valueOf(i.get("balance")), "floatingProfitLoss", String.valueOf(i.get("profit")),
                    "tradingVolume", String.valueOf(lots(a, 0, Long.MAX_VALUE)), "transactionsNum",
                    String.valueOf(a.orders.stream().filter(o -> o.cmd < 2).count()), "userCountActive", String.valueOf(active),
                    "userCountSilent", String.valueOf(silent)), "sort", map("dataStartDate", date(a.created, "yyyy-MM-dd"))));
        });

        // statistics of the user's own trading
        s.on("crm/queryMyChart", r -> {
            User u = user(s, r);
            Account a = Accounts.own(s, r, u, r.s("mt4AccountId", r.s("accountId", u.currentAccount)));
            List<Object> worth = new ArrayList<>(), floating = new ArrayList<>(), counts = new ArrayList<>();
            for (int d = 6; d >= 0; d--) {
                long end = (System.currentTimeMillis() / DAY - d + 1) * DAY;
                double bal = a.balance;
                int n = 0;
                for (Order o : a.orders) {
                    if (o.closed && o.closeTime >= end) bal -= o.profit + o.commission;
                    if (o.cmd < 2 && o.openTime >= end - DAY && o.openTime < end) n++;
                }
                String day = date(end - DAY, "yyyy-MM-dd");
                worth.add(map("clearingDate", day, "netWorth", String.valueOf(Trading.round2(bal))));
                floating.add(map("clearingDate", day, "floatProfit", d == 0 ? String.valueOf(Trading.info(s, a).get("profit")) : "0"));
                counts.add(map("createTime", day, "count", n));
            }
            return ok(ZERO, map("netWorth", worth, "floatProfit", floating, "tradeCount", counts));
        });
        s.on("crm/queryIbAccountChart", r -> {
            User u = user(s, r);
            List<Object> comm = new ArrayList<>(), cust = new ArrayList<>();
            for (int d = 6; d >= 0; d--) {
                long start = (System.currentTimeMillis() / DAY - d) * DAY;
                double v = 0;
                int act = 0, silent = 0;
                for (User c : clients(s, u)) {
                    double l = lots(s, c, start, start + DAY);
                    v += l;
                    if (l > 0) act++;
                    else silent++;
                }
                comm.add(map("date", date(start, "yyyy-MM-dd"), "pipCommission", String.valueOf(Trading.round2(v * REBATE_PER_LOT))));
                cust.add(map("businessTime", date(start, "yyyy-MM-dd"), "activeUserCount", act, "silentUserCount", silent));
            }
            return ok(ZERO, map("userCommission", comm, "activeCustomer", cust));
        });
        s.on("v1/crm/myJourney", r -> {
            User u = user(s, r);
            List<Order> closed = new ArrayList<>();
            for (Account a : st.accountsOf(u)) for (Order o : a.orders) if (o.closed && o.cmd < 2) closed.add(o);
            double profit = closed.stream().mapToDouble(o -> o.profit).sum(), vol = closed.stream().mapToDouble(o -> o.volume).sum();
            long wins = closed.stream().filter(o -> o.profit > 0).count();
            Map<String, Long> bySymbol = new HashMap<>();
            for (Order o : closed) bySymbol.merge(o.symbol, 1L, Long::sum);
            long first = closed.stream().mapToLong(o -> o.openTime).min().orElse(0);
            return ok(ZERO, map("transactionsNum", closed.size(), "tradingVolume", String.valueOf(Trading.round2(vol)),
                    "totalRevenue", String.valueOf(Trading.round2(profit)), "profitableTrading", wins,
                    "profitRate", closed.isEmpty() ? "0" : String.valueOf(Trading.round2(wins * 100.0 / closed.size())),
                    "productName", bySymbol.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(""),
                    "firstBusinessTime", first == 0 ? "" : time(first), "dayNum", first == 0 ? 0 : (System.currentTimeMillis() - first) / DAY + 1,
                    "createTime", time(st.accountsOf(u).stream().mapToLong(a -> a.created).min().orElse(System.currentTimeMillis()))));
        });

        // customer service
        s.on("consult/items/v2", r -> {
            List<Object> items = List.of(map("code", "cs01", "name", "Frequently asked questions"), map("code", "cs04", "name", "Live chat"),
                    map("code", "cs03", "name", "Contact us"));
            String hours = "Monday-Friday 00:00-24:00 (server time)";
            return ok(ZERO, map("items", items, "extInfo", map("contactUsTime", hours, "serviceTime", hours)));
        });
        s.on("consult/quests", r -> {
            List<Object> l = new ArrayList<>();
            int id = 0;
            for (JsonObject o : seed(s, "faq")) l.add(map("id", ++id, "quest", o.get("quest").getAsString(), "isExt", false));
            return ok(ZERO, l);
        });
        s.on("consult/answer", r -> {
            List<JsonObject> faq = seed(s, "faq");
            int id = r.i("questId", r.i("id", 0));
            check(id >= 1 && id <= faq.size(), r, Users.FAIL, "no such question");
            return ok(ZERO, map("answer", faq.get(id - 1).get("answer").getAsString()));
        });
        s.on("consult/contactus", r -> {
            List<Object> l = new ArrayList<>();
            for (JsonElement e : s.state.reference.getAsJsonObject("content").getAsJsonArray("phones")) l.add(e.getAsString());
            return ok(ZERO, List.of(map("phonelist", l)));
        });
        s.on("customerService/getCustomerServiceDetail", r -> ok(ZERO, map("id", 1, "countryCode", r.header("language"),
                "systemType", "android", "keyDetail", StandInServer.md5("support" + StandInServer.salt()), "createdBy", "stand-in",
                "updatedBy", "stand-in", "createTime", System.currentTimeMillis(), "updateTime", System.currentTimeMillis())));

        // user logs uploaded from the app's journal
        s.on("userLogs/addLog", r -> {
            User u = user(s, r);
            byte[] f = r.files.isEmpty() ? new byte[0] : r.files.values().iterator().next();
            String url = Accounts.store(s, r, u, f);
            logs.computeIfAbsent(u.userId, k -> new ArrayList<>()).add(map("logUrl", url, "uploadTime", Money.now()));
            return ok(ZERO, logs.get(u.userId).get(logs.get(u.userId).size() - 1));
        });

        for (String[] p : PAGES)
            s.on("h5/" + p[0], r -> "<!doctype html><html><head><title>" + p[1] + "</title></head><body><h1>" + p[1] + "</h1>"
                    + (r.s("id").isEmpty() ? "" : "<p>item " + r.s("id") + "</p>") + "</body></html>");
    }

    /** A reminder set or cancelled: resultType 0 is the app's "done". */
    private static JsonObject reminded() {
        JsonObject o = ok(ZERO, null);
        o.addProperty("resultType", "0");
        return o;
    }

    private static Object userId(StandInServer s, Req r) {
        User u = s.state.byToken(r.token());
        return u == null ? null : u.userId;
    }

    private static List<Object> news(StandInServer s, int from, int size) {
        List<Object> l = new ArrayList<>();
        int id = 0;
        for (JsonObject o : seed(s, "news")) {
            id++;
            if (id <= from || l.size() >= size) continue;
            l.add(map("id", "W" + id, "newsTitle", o.get("title").getAsString(), "summary", o.get("summary").getAsString(),
                    "newsReads", 0, "pubTime", ago(o, "minutesAgo", MIN)));
        }
        return l;
    }

    /** Running events (of one image type, or all when type is -1), with their click counts. */
    private static List<Map<String, Object>> events(StandInServer s, Req r, Map<String, Integer> clicks, int type) {
        List<Map<String, Object>> l = new ArrayList<>();
        long now = System.currentTimeMillis(), start = now / DAY * DAY;
        for (JsonObject o : seed(s, "events")) {
            if (type != -1 && o.get("imgType").getAsInt() != type) continue;
            int id = o.get("eventId").getAsInt();
            String url = "http://" + r.host + "/h5/vt-h5/topic/detail.html?id=" + id;
            l.add(map("eventId", id, "id", id, "eventsName", o.get("name").getAsString(), "eventsDesc", o.get("name").getAsString(),
                    "imgUrl", picture(s, r, o), "imgType", o.get("imgType").getAsInt(), "startTime", time(start),
                    "endTime", time(start + o.get("days").getAsLong() * DAY), "longTerm", 0, "eventsStatus", 1,
                    "eventsHot", clicks.getOrDefault(String.valueOf(id), 0), "displayTime", 5, "autoCloseTime", 5L, "displayLocation", "1",
                    "uploadType", 1, "appJumpDefModel", map("openType", "url", "urls", map("def", url),
                            "titles", map("def", o.get("name").getAsString()))));
        }
        return l;
    }

    /** A QR code of text, drawn once and served under /files/; its URL. */
    static String qr(StandInServer s, Req r, String text) {
        String name = "qr-" + StandInServer.md5(text) + ".png";
        if (!s.state.files.containsKey(name)) {
            try {
                BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
                BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
                s.state.files.put(name, png(img));
            } catch (WriterException e) {
                throw new IllegalStateException(e);
            }
        }
        return "http://" + r.host + "/files/" + name;
    }

    /** An event's picture (a splash, imgType 0, is upright): its name on a plain ground, drawn once and served under /files/. */
    private static String picture(StandInServer s, Req r, JsonObject event) {
        String name = "event-" + event.get("eventId").getAsInt() + ".png", text = event.get("name").getAsString();
        if (!s.state.files.containsKey(name)) {
            boolean splash = event.get("imgType").getAsInt() == 0;
            BufferedImage img = new BufferedImage(1080, splash ? 1920 : 540, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0x1E3A5F));
            g.fillRect(0, 0, img.getWidth(), img.getHeight());
            g.setColor(Color.WHITE);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 64));
            g.drawString(text, (img.getWidth() - g.getFontMetrics().stringWidth(text)) / 2, img.getHeight() / 2);
            g.dispose();
            s.state.files.put(name, png(img));
        }
        return "http://" + r.host + "/files/" + name;
    }

    private static byte[] png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static JsonObject event(StandInServer s, Req r) {
        for (JsonObject o : seed(s, "calendar")) if (o.get("dataId").getAsString().equals(r.s("dataId"))) return o;
        throw new StandInServer.Refused(r, Users.FAIL, "no such calendar event");
    }

    /** A calendar event; its actual value shows once its time has passed. */
    private static Map<String, Object> calendar(JsonObject o, long t) {
        boolean out = t <= System.currentTimeMillis();
        return map("dataId", o.get("dataId").getAsString(), "title", o.get("title").getAsString(), "country",
                o.get("country").getAsString(), "countryImg", "", "publishTime", time(t), "actualVal", out ? o.get("actual").getAsString() : "",
                "consensus", o.get("consensus").getAsString(), "previous", o.get("previous").getAsString(), "unit",
                o.get("unit").getAsString(), "star", o.get("star").getAsInt());
    }

    /** Whether c is in ib's network, at any level. */
    private static boolean under(StandInServer s, User ib, User c) {
        for (User x : clients(s, ib)) if (x == c || under(s, x, c)) return true;
        return false;
    }

    private static double earned(StandInServer s, User ib, long from, long to) {
        double v = 0;
        for (User c : clients(s, ib)) v += lots(s, c, from, to);
        return Trading.round2(v * REBATE_PER_LOT);
    }

    private static double unpaid(StandInServer s, User ib, Map<String, List<Map<String, Object>>> paid) {
        double done = 0;
        for (Map<String, Object> p : paid.getOrDefault(ib.userId, List.of())) done += Double.parseDouble((String) p.get("commission"));
        return Trading.round2(earned(s, ib, 0, Long.MAX_VALUE) - done);
    }
}
