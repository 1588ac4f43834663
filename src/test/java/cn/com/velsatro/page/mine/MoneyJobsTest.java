package cn.com.velsatro.page.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;


import cn.com.velsatro.AppTestRunner;
import cn.com.velsatro.MainActivity;
import cn.com.velsatro.R;
import cn.com.velsatro.bean.page.mine.coupon.CouponObjBean;
import cn.com.velsatro.common.view.dialog.GenericDialog;
import cn.com.velsatro.page.common.StandIn;
import cn.com.velsatro.page.discover.activity.DetailsPageActivity;
import cn.com.velsatro.page.market.activity.StFundsActivity;
import cn.com.velsatro.page.market.fragment.funds.StFundsManualDetailsFrag;
import cn.com.velsatro.page.mine.activity.CouponManageActivity;
import cn.com.velsatro.page.mine.activity.CouponManagementActivity;
import cn.com.velsatro.page.mine.activity.FundManagementActivity;
import cn.com.velsatro.page.mine.activity.FundManagementDetailsActivity;
import cn.com.velsatro.page.mine.activity.OrderLossListActivity;
import cn.com.velsatro.page.mine.activity.PleaseInputPWDActivity;
import cn.com.velsatro.page.mine.activity.TransferAccountsActivity;
import cn.com.velsatro.page.mine.activity.deposit.DepositFirstActivity;
import cn.com.velsatro.page.mine.activity.deposit.DepositSecondActivity;
import cn.com.velsatro.util.CommonUtil;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Money jobs on the stand-in server: deposit, withdraw, fund records, transfer, coupons, copy-trading funds. */
@RunWith(AppTestRunner.class)
public class MoneyJobsTest {
    private String token;

    @BeforeClass
    public static void startServer() {
        StandIn.server();
    }

    @Before
    public void login() throws Exception {
        token = StandIn.logInLive();
    }

    private JsonArray serverList(String path, String account) throws Exception {
        return StandIn.post(path, new FormBody.Builder().add("userToken", token).add("token", token).add("accountId", account)
                .add("mt4AccountId", account).build()).getAsJsonObject("data").get("obj").getAsJsonArray();
    }

    private double available(String account) throws Exception {
        JsonObject o = StandIn.post("/main/v1/crm/member_mt4AccountId_list", new FormBody.Builder().add("token", token).build());
        for (var e : o.getAsJsonObject("data").getAsJsonObject("obj").getAsJsonArray("fromMT4AccountList"))
            if (e.getAsJsonObject().get("code").getAsString().equals(account)) return e.getAsJsonObject().get("availableBalance").getAsDouble();
        return Double.NaN;
    }

    private double balance(String account) throws Exception {
        return StandIn.post("/main/fund/index", new FormBody.Builder().add("userToken", token).add("accountId", account).build())
                .getAsJsonObject("data").getAsJsonObject("obj").get("balance").getAsDouble();
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        return null;
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** The credit notice XPopup shows in a dialog window of its own. */
    private static GenericDialog credit() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            GenericDialog g = find(d.getWindow().getDecorView(), GenericDialog.class);
            if (g != null && d.isShowing()) return g;
        }
        return null;
    }

    @Test
    public void transferMovesMoneyBetweenOwnAccounts() throws Exception {
        double from = available("6100001"), to = available("7100001");
        TransferAccountsActivity transfer = Robolectric.buildActivity(TransferAccountsActivity.class, new Intent(
                ApplicationProvider.getApplicationContext(), TransferAccountsActivity.class).putExtra("accountId", "6100001")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(StandIn.await(() -> {
            transfer.findViewById(R.id.et_ToMT4Account).performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        }));
        RecyclerView choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        choices.measure(0, 0);
        choices.layout(0, 0, 1000, 1000);
        choices.getChildAt(0).performClick();
        assertEquals("7100001", ((TextView) transfer.findViewById(R.id.et_ToMT4Account)).getText().toString());
        ((EditText) transfer.findViewById(R.id.et_TransferAmount)).setText("100");
        transfer.findViewById(R.id.tv_Next).performClick();
        assertTrue(StandIn.await(() -> credit() != null));
        shadowOf(Looper.getMainLooper()).idle();
        credit().findViewById(R.id.tvRight).performClick();
        assertTrue(StandIn.await(() -> shadowOf(transfer).peekNextStartedActivity() != null));
        Intent next = shadowOf(transfer).getNextStartedActivity();
        assertEquals(PleaseInputPWDActivity.class.getName(), next.getComponent().getClassName());
        PleaseInputPWDActivity pwd = Robolectric.buildActivity(PleaseInputPWDActivity.class, next).setup().get();
        ((EditText) pwd.findViewById(R.id.et_Input_MoneyPWD)).setText("123456");
        pwd.findViewById(R.id.tv_finish).performClick();
        assertTrue(StandIn.await(() -> shadowOf(pwd).peekNextStartedActivity() != null));
        assertEquals(from - 100, available("6100001"), 1e-6);
        assertEquals(to + 100, available("7100001"), 1e-6);
    }

    @Test
    public void fundRecordsListTheServersRecords() throws Exception {
        StandIn.post("/main/v1/crm/member_mt4Option", new FormBody.Builder().add("token", token).add("formMt4Account", "6100001")
                .add("toMt4Account", "7100001").add("transferAmount", "10").add("fundPwd", "123456").build());
        int records = serverList("/main/fund/fundDetails", "6100001").size();
        assertTrue(records > 0);
        FundManagementActivity funds = Robolectric.buildActivity(FundManagementActivity.class).setup().get();
        assertTrue(StandIn.await(() -> StandIn.items(funds.findViewById(R.id.recycler_Detailed)) == records));
    }

    @Test
    public void couponsListTheServersCouponsByKindAndALossRescueCoversALosingTradeOfItsPeriod() throws Exception {
        String mt4 = SPUtils.getInstance("UserUID").getString("mt4Token");
        double profit;
        do {
            String order = StandIn.trade("trade/orders/open", mt4, "symbol", "EURUSD", "cmd", "0", "volume", "100").getAsJsonObject("obj").get("order").getAsString();
            profit = StandIn.trade("trade/orders/close", mt4, "order", order, "volume", "100").getAsJsonObject("obj").get("profit").getAsDouble();
        } while (profit >= 0);
        JsonArray held = serverList("/main/usercoupon/list", "6100001");
        int coupons = held.size();
        assertTrue(coupons > 0);
        CouponManageActivity activity = Robolectric.buildActivity(CouponManageActivity.class).setup().get();
        assertTrue(StandIn.await(() -> StandIn.items(activity.findViewById(R.id.recyclerview)) == coupons));
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        java.util.Set<String> kinds = new java.util.HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) kinds.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_coupon)).getText() + " "
                + ((TextView) list.getChildAt(i).findViewById(R.id.tv_money)).getText());
        java.util.Map<Integer, Integer> names = java.util.Map.of(1, R.string.deposit_discount, 4, R.string.loss_rescue, 14, R.string.deposit_cashback);
        java.util.Set<String> expected = new java.util.HashSet<>();
        for (var c : held) expected.add(activity.getString(names.get(c.getAsJsonObject().get("couponType").getAsInt())) + " $" + c.getAsJsonObject().get("amount").getAsString());
        assertEquals(expected, kinds);
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) list.getChildAt(i).findViewById(R.id.tv_coupon)).getText().toString().equals(activity.getString(R.string.loss_rescue))) {
                list.getChildAt(i).findViewById(R.id.tv_use).performClick();
                break;
            }
        OrderLossListActivity losses = Robolectric.buildActivity(OrderLossListActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView trades = losses.findViewById(R.id.recyclerview);
        assertTrue(StandIn.await(() -> StandIn.items(trades) > 0));
        double before = balance("6100001");
        trades.measure(0, 0);
        trades.layout(0, 0, 1000, 4000);
        trades.getChildAt(0).findViewById(R.id.tv_selete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(StandIn.await(losses::isFinishing));
        assertEquals(coupons - 1, serverList("/main/usercoupon/list", "6100001").size());
        assertTrue(balance("6100001") > before);
    }

    @Test
    public void aDemoAccountsCouponScreenWithNoTradingAccountListStillLoadsTheAuditStatus() throws Exception {
        SPUtils.getInstance("UserUID").put("mt4State", "3");
        java.util.Map<String, java.util.function.Function<Object, Object>> routes = StandIn.routes();
        java.util.function.Function<Object, Object> accounts = routes.get("queryAccountList");
        routes.put("queryAccountList", r -> {
            JsonObject out = (JsonObject) accounts.apply(r);
            out.getAsJsonObject("data").getAsJsonObject("obj").remove("listTradingAccount");
            return out;
        });
        ActivityController<CouponManageActivity> controller = null;
        try {
            controller = Robolectric.buildActivity(CouponManageActivity.class).setup();
            CouponManageActivity activity = controller.get();
            java.lang.reflect.Field loading = cn.com.velsatro.base.BaseActivity.class.getDeclaredField("loadingDialog");
            loading.setAccessible(true);
            assertTrue(StandIn.await(() -> {
                try {
                    Dialog d = (Dialog) loading.get(activity);
                    return StandIn.field(activity, "auditStatus") != null && d != null && !d.isShowing();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }));
        } finally {
            routes.put("queryAccountList", accounts);
            if (controller != null) controller.pause().stop().destroy();
        }
    }

    /** Picks the row of the latest popup window whose text starts with prefix. */
    private static void pick(String prefix) {
        RecyclerView rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        for (int i = 0; i < rows.getChildCount(); i++)
            if (((TextView) rows.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString().startsWith(prefix)) rows.getChildAt(i).performClick();
    }

    @Test
    public void aLossCouponPaysWhatItsScreenSays() throws Exception {
        String mt4 = SPUtils.getInstance("UserUID").getString("mt4Token");
        String order = StandIn.trade("trade/orders/open", mt4, "symbol", "EURUSD", "cmd", "0", "volume", "1").getAsJsonObject("obj").get("order").getAsString();
        StandIn.trade("trade/orders/close", mt4, "order", order, "volume", "1");
        JsonObject coupon = null;
        for (var c : serverList("/main/usercoupon/list", "6100001")) if (c.getAsJsonObject().get("couponType").getAsInt() == 4) coupon = c.getAsJsonObject();
        CouponManagementActivity screen = Robolectric.buildActivity(CouponManagementActivity.class, CouponManagementActivity.Companion.createIntent(
                ApplicationProvider.getApplicationContext(), "6100001", new Gson().fromJson(coupon, CouponObjBean.class))).setup().get();
        screen.findViewById(R.id.tvAccountInput).performClick();
        assertTrue(StandIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        android.widget.PopupWindow accounts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pick("6100001");
        screen.findViewById(R.id.tvTradeInput).performClick();
        assertTrue(StandIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != accounts));
        pick(order);
        String shown = ((TextView) screen.findViewById(R.id.tvTradeInput)).getText().toString();
        double loss = -Double.parseDouble(shown.substring(shown.indexOf("P/L ") + 4, shown.lastIndexOf(' '))), before = balance("6100001");
        screen.findViewById(R.id.tvFinish).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRight).performClick();
        String received = screen.getString(R.string.you_have_receive) + " USD" + loss;
        assertTrue(StandIn.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && shows(d.getWindow().getDecorView(), received))));
        assertEquals(before + loss, balance("6100001"), 1e-6);
    }

    @Test
    public void depositListsThePayTypes() throws Exception {
        int payTypes = StandIn.post("/main/fund/paytypes", new FormBody.Builder().add("userToken", token).build()).getAsJsonObject("data")
                .getAsJsonArray("obj").size();
        DepositFirstActivity activity = Robolectric.buildActivity(DepositFirstActivity.class).setup().get();
        assertTrue(StandIn.await(() -> StandIn.items(activity.findViewById(R.id.rv_payment_method)) == payTypes));
    }

    @Test
    public void depositWithACouponRaisesTheBalanceShown() throws Exception {
        JsonObject coupon = null;
        for (var c : serverList("/main/usercoupon/list", "6100001")) if (c.getAsJsonObject().get("couponType").getAsInt() == 1) coupon = c.getAsJsonObject();
        Intent withCoupon = new Intent(ApplicationProvider.getApplicationContext(), DepositFirstActivity.class)
                .putExtra("coupon_obj_bean", new Gson().fromJson(coupon, CouponObjBean.class));
        DepositFirstActivity first = Robolectric.buildActivity(DepositFirstActivity.class, withCoupon).setup().get();
        RecyclerView methods = first.findViewById(R.id.rv_payment_method);
        assertTrue(StandIn.await(() -> StandIn.items(methods) > 0 && balance(first) > 0));
        double before = balance(first);
        methods.measure(0, 0);
        methods.layout(0, 0, 1000, 1000);
        methods.getChildAt(0).performClick();
        Intent second = shadowOf(first).getNextStartedActivity();
        assertEquals(DepositSecondActivity.class.getName(), second.getComponent().getClassName());
        DepositSecondActivity pay = Robolectric.buildActivity(DepositSecondActivity.class, second).setup().get();
        ((EditText) pay.findViewById(R.id.et_deposit_amount)).setText("1000");
        assertTrue(StandIn.await(() -> pay.findViewById(R.id.tv_pay_now).isEnabled()));
        double off = coupon.get("amount").getAsDouble();
        assertEquals(String.format("%.2f USD", 1000 - off), ((TextView) pay.findViewById(R.id.tv_actual_amount)).getText().toString());
        pay.findViewById(R.id.tv_pay_now).performClick();
        assertTrue(StandIn.await(() -> shadowOf(pay).peekNextStartedActivity() != null));
        DetailsPageActivity page = Robolectric.buildActivity(DetailsPageActivity.class, shadowOf(pay).getNextStartedActivity()).setup().get();
        String payPage = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        try (okhttp3.Response paid = new OkHttpClient().newCall(new Request.Builder().url(payPage).build()).execute()) {
            assertTrue(paid.body().string().contains(String.format("Payment of %.2f USD", 1000 - off)));
        }
        DepositFirstActivity again = Robolectric.buildActivity(DepositFirstActivity.class).setup().get();
        assertTrue(StandIn.await(() -> balance(again) == before + 1000));
    }

    private static double balance(DepositFirstActivity a) {
        String shown = ((TextView) a.findViewById(R.id.tv_balance)).getText().toString();
        return shown.isEmpty() ? 0 : Double.parseDouble(shown);
    }

    /** The funds-password screen as it is started for a withdrawal or transfer, with the password entered and submitted. */
    private static PleaseInputPWDActivity submit(String pwd, String... extras) {
        Intent i = new Intent(ApplicationProvider.getApplicationContext(), PleaseInputPWDActivity.class);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        PleaseInputPWDActivity a = Robolectric.buildActivity(PleaseInputPWDActivity.class, i).setup().get();
        ((EditText) a.findViewById(R.id.et_Input_MoneyPWD)).setText(pwd);
        ShadowToast.reset();
        a.findViewById(R.id.tv_finish).performClick();
        return a;
    }

    /** The extras a withdrawal to the bank starts the funds-password screen with. */
    private static String[] withdrawal(String amount) {
        return new String[]{"type", "outGold", "amount", amount, "bankCardNum", "", "rate", "1", "rmbAmount", amount};
    }

    private static String refusal(String pwd, String... extras) {
        submit(pwd, extras);
        assertTrue(StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null));
        return ShadowToast.getTextOfLatestToast();
    }

    /** Whether the stand-in's quotes socket has taken the app's handshake, so that its notices reach the app. */
    private static boolean socketReady() {
        try {
            for (Object s : (java.util.List<?>) StandIn.field(StandIn.field(StandIn.server(), "quotes"), "sessions")) if ((boolean) StandIn.field(s, "ready")) return true;
            return false;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the Funds header comes to show the account's equity at the server (the main screen refreshes it 5 s after a money notice). */
    private boolean headerShowsEquity(FundManagementActivity funds) {
        TextView net = funds.findViewById(R.id.tv_NetWorth);
        return StandIn.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                return CommonUtil.totalMoney(StandIn.post("/main/fund/index", new FormBody.Builder().add("userToken", token).add("accountId", "6100001")
                        .build()).getAsJsonObject("data").getAsJsonObject("obj").get("equity").getAsDouble()).equals(net.getText().toString());
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void withdrawIsAppliedForListedInTheFundsAndCancelled() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(StandIn.await(MoneyJobsTest::socketReady));
        FundManagementActivity funds = Robolectric.buildActivity(FundManagementActivity.class).setup().get();
        assertTrue(headerShowsEquity(funds));
        funds.findViewById(R.id.tv_Gold).performClick();
        assertTrue(StandIn.await(() -> shadowOf(funds).peekNextStartedActivity() != null));
        Intent page = shadowOf(funds).getNextStartedActivity();
        assertEquals(DetailsPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(15, page.getIntExtra("type", 0));
        DetailsPageActivity web = Robolectric.buildActivity(DetailsPageActivity.class, page).setup().get();
        String withdrawPage = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        double before = balance("6100001");
        String done;
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(withdrawPage).post(new FormBody.Builder()
                .add("accountId", "6100001").add("amount", "100").add("fundSafePwd", "123456").build()).build()).execute()) {
            done = r.body().string();
        }
        JsonObject record = serverList("/main/fund/fundDetails", "6100001").get(0).getAsJsonObject();
        assertTrue(done, done.contains("order " + record.get("orderNo").getAsString()));
        assertEquals(before - 100, balance("6100001"), 1e-6);
        assertTrue(headerShowsEquity(funds));
        FundManagementActivity after = Robolectric.buildActivity(FundManagementActivity.class).setup().get();
        RecyclerView rows = after.findViewById(R.id.recycler_Detailed);
        assertTrue(StandIn.await(() -> StandIn.items(rows) > 0));
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.tv_Amount)).getText().toString().startsWith("- 100.00"));
        rows.getChildAt(0).performClick();
        FundManagementDetailsActivity detail = Robolectric.buildActivity(FundManagementDetailsActivity.class, shadowOf(after).getNextStartedActivity()).setup().get();
        assertTrue(StandIn.await(() -> detail.findViewById(R.id.tvCancel).getVisibility() == View.VISIBLE));
        assertEquals("Processing", ((TextView) detail.findViewById(R.id.tv_Status)).getText().toString());
        assertEquals("First User", ((TextView) detail.findViewById(R.id.tv_AccountName)).getText().toString());
        detail.findViewById(R.id.tvCancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        assertTrue(StandIn.await(() -> {
            View ok = ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm);
            return ok != null && ok.getVisibility() == View.VISIBLE;
        }));
        assertTrue(StandIn.await(() -> "Cancelled".contentEquals(((TextView) detail.findViewById(R.id.tv_Status)).getText())));
        assertEquals(before, balance("6100001"), 1e-6);
        assertTrue(headerShowsEquity(funds));
        main.pause().stop().destroy();
    }

    @Test
    public void withdrawAboveTheFreeBalanceIsRefused() throws Exception {
        double before = balance("6100001");
        assertEquals("amount above the free balance", refusal("123456", withdrawal(String.valueOf(before + 1))));
        assertEquals(before, balance("6100001"), 1e-6);
    }

    @Test
    public void wrongFundsPasswordIsRefused() throws Exception {
        assertEquals("funds password incorrect", refusal("654321", withdrawal("10")));
    }

    @Test
    public void transferToAnotherUsersAccountIsRefused() throws Exception {
        double before = balance("6100001");
        assertEquals("you can only transfer to your own accounts", refusal("123456", "type", "transfer", "amount", "10",
                "frommt4Account", "6100001", "tomt4Account", "7100002", "uid", SPUtils.getInstance("UserUID").getString("userId")));
        assertEquals(before, balance("6100001"), 1e-6);
    }

    @Test
    public void copyTradingFundsListTheAccountsRecords() throws Exception {
        StandIn.post("/main/v1/crm/member_mt4Option", new FormBody.Builder().add("token", token).add("formMt4Account", "6100001")
                .add("toMt4Account", "7100001").add("transferAmount", "10").add("fundPwd", "123456").build());
        String stToken = StandIn.logInSt();
        int records = StandIn.post("/st/trade/list/fund-history/v2", new FormBody.Builder().add("token", stToken).add("type", "0").build())
                .getAsJsonArray("data").size();
        StFundsActivity funds = Robolectric.buildActivity(StFundsActivity.class).setup().get();
        ((ViewPager2) funds.findViewById(R.id.viewPager2)).setCurrentItem(1, false);
        assertTrue(StandIn.await(() -> {
            for (Fragment f : funds.getSupportFragmentManager().getFragments())
                if (f instanceof StFundsManualDetailsFrag && f.getView() != null) return StandIn.items(f.getView().findViewById(R.id.rv)) == records;
            return false;
        }));
        funds.findViewById(R.id.tvWithdraw).performClick();
        assertTrue(StandIn.await(() -> shadowOf(funds).peekNextStartedActivity() != null));
        Intent page = shadowOf(funds).getNextStartedActivity();
        assertEquals(15, page.getIntExtra("type", 0));
        assertTrue(page.getStringExtra("url").endsWith("/h5/withdraw"));
    }
}
