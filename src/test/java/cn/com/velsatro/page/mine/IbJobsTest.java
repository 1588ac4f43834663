package cn.com.velsatro.page.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;

import cn.com.velsatro.AppTestRunner;
import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseApp;
import cn.com.velsatro.page.common.StandIn;
import cn.com.velsatro.page.common.fm.login.LoginActivity;
import cn.com.velsatro.page.discover.activity.DetailsPageActivity;
import cn.com.velsatro.page.mine.activity.PoliteInvitationActivity;
import cn.com.velsatro.page.mine.activity.PoliteInvitationDetailsActivity;
import cn.com.velsatro.page.mine.activity.ib.IBAccountActivity;
import cn.com.velsatro.page.mine.activity.ib.IBAccountManageActivity;
import cn.com.velsatro.page.mine.activity.ib.IBHistoryActivity;
import cn.com.velsatro.page.mine.activity.ib.IBLevelActivity;
import cn.com.velsatro.page.mine.activity.ib.IBReportActivity;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * IB jobs on the stand-in server for the first user, IB of the seeded provider: portal, IB home with the agreement and
 * rebate, reports and history, level tree, invite. Run in name order (ibHome before reports): the history shows the rebate that the IB home test paid.
 */
@RunWith(AppTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class IbJobsTest {
    private String token;

    @BeforeClass
    public static void startServer() {
        StandIn.server();
    }

    @Before
    public void login() throws Exception {
        // Gets a fresh main-login token for each test. The IB home test queries the rebate history
        // with it.
        token = StandIn.logInLive();
    }

    /** The provider, the first user's client, trades a lot on its copy-trading account. */
    private static void providerTrades() throws Exception {
        String main = StandIn.post("/main/loginNew", new FormBody.Builder().add("count", "provider@standin.test").add("userPassword", "Passw0rd1")
                .build()).getAsJsonObject("data").getAsJsonObject("obj").get("token").getAsString();
        // The copy-trading calls take their own token, which is exchanged here from the provider's
        // main login token.
        String st = StandIn.post("/st/account/login-with-account", new FormBody.Builder().add("token", main).add("accountId", "7100002").build())
                .getAsJsonObject("data").get("token").getAsString();
        OkHttpClient http = new OkHttpClient();
        String url = StandIn.server().url() + "/st/trade/position/";
        String ticket;
        // The open call answers with the position ticket in data, and the close call needs that
        // ticket. Opening and then closing one lot is what earns the IB its rebate.
        try (okhttp3.Response r = http.newCall(new Request.Builder().url(url + "open").header("token", st).post(new FormBody.Builder()
                .add("tradeAction", "BUY").add("symbol", "EURUSD").add("volume", "1").build()).build()).execute()) {
            ticket = com.google.gson.JsonParser.parseString(r.body().string()).getAsJsonObject().get("data").getAsString();
        }
        http.newCall(new Request.Builder().url(url + "close").header("token", st).post(new FormBody.Builder().add("positionId", ticket)
                .add("volume", "1").add("portfolioId", "M7100002").build()).build()).execute().close();
    }

    private static Intent intent(Class<?> c, String... kv) {
        Intent i = new Intent(ApplicationProvider.getApplicationContext(), c);
        // Extras come as key, value pairs. An odd count throws on the last key.
        for (int k = 0; k < kv.length; k += 2) i.putExtra(kv[k], kv[k + 1]);
        return i;
    }

    /** A tap after ButtonUtils' 500 ms double-tap window. */
    private static void tap(View v) throws InterruptedException {
        Thread.sleep(600);
        v.performClick();
    }

    /**
     * A RecyclerView makes no row views until it is measured and laid out, and only rows that fit
     * in 2000 px get views.
     */
    private static RecyclerView laidOut(View root, int id) {
        RecyclerView list = root.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void anIbLogsInAsOneAndTheProfileOpensThePortal() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.tv_email));
        ((EditText) login.findViewById(R.id.et_User)).setText("first@standin.test");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("Passw0rd1");
        tap(login.findViewById(R.id.tv_Login));
        // Login is asynchronous, and the stored user type is the sign it has finished.
        assertTrue(StandIn.await(() -> "V10016".equals(SPUtils.getInstance("UserUID").getString("user_type"))));
        BaseApp host = Robolectric.buildActivity(BaseApp.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        assertTrue(StandIn.await(() -> host.findViewById(R.id.rl_ib).getVisibility() == View.VISIBLE));
        tap(host.findViewById(R.id.rl_ib));
        DetailsPageActivity a = Robolectric.buildActivity(DetailsPageActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(StandIn.await(() -> String.valueOf(shadowOf(a.getWebView()).getLastLoadedUrl()).startsWith(StandIn.server().url() + "/h5/ib?timeZone=")));
        String url = shadowOf(a.getWebView()).getLastLoadedUrl();
        // There must be exactly one '?', so no second query string was appended to the portal
        // link.
        assertEquals(url.indexOf('?'), url.lastIndexOf('?'));
    }

    @Test
    public void ibHomeSignsTheAgreementAndPaysTheRebate() throws Exception {
        providerTrades();
        IBAccountManageActivity a = Robolectric.buildActivity(IBAccountManageActivity.class, intent(IBAccountManageActivity.class, "accountNo", "6100001"))
                .setup().get();
        // Five dollars is the rebate on the one lot this test's trade adds. That holds only
        // because name order makes this the first test in the class to trade.
        assertTrue(StandIn.await(() -> text(a, R.id.tv_total_commission).equals("5.00 USD")));
        tap(a.findViewById(R.id.ll_ib_account_switch));
        assertTrue(StandIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        RecyclerView accounts = laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.mRecyclerView);
        accounts.getChildAt(0).performClick();
        // This is a one-slot array because the lambda may not assign a local variable.
        PopupWindow[] agreement = new PopupWindow[1];
        // Waits until the latest popup is the agreement. The account list popup has no agree
        // button.
        assertTrue(StandIn.await(() -> (agreement[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).getContentView().findViewById(R.id.tv_agree_btn) != null));
        agreement[0].getContentView().findViewById(R.id.tv_agree_btn).performClick();
        assertTrue(StandIn.await(() -> a.findViewById(R.id.rlIbManagement).getVisibility() == View.VISIBLE));
        tap(a.findViewById(R.id.tv_apply_rebate));
        // Applying pays out the whole rebate and leaves no balance.
        assertTrue(StandIn.await(() -> text(a, R.id.tv_balance).equals("0.00 USD")));
        JsonObject paid = StandIn.post("/main/ib/history", new FormBody.Builder().add("token", token).build()).getAsJsonObject("data").getAsJsonObject("obj");
        // The rebate just applied for is the only entry in the history.
        assertEquals(1, paid.get("totals").getAsInt());
    }

    @Test
    public void reportsListTheClientsLotsAndHistoryThePaidRebate() throws Exception {
        providerTrades();
        IBReportActivity report = Robolectric.buildActivity(IBReportActivity.class, intent(IBReportActivity.class, "ibAccountId", "6100001",
                "ibCurrency", "USD")).setup().get();
        assertTrue(StandIn.await(() -> StandIn.items(report.findViewById(R.id.recyclerView)) == 1));
        // Each lot pays 5 USD, so the lots are the rebate divided by five, printed the way
        // String.valueOf prints a double: a rebate of 10.00 gives "2.0".
        assertEquals(String.valueOf(Double.parseDouble(text(report, R.id.tv_total_rebate)) / 5), text(report, R.id.tv_total_lots));
        IBHistoryActivity history = Robolectric.buildActivity(IBHistoryActivity.class, intent(IBHistoryActivity.class, "ibAccountId", "6100001",
                "ibCurrency", "USD")).setup().get();
        // The one history row is the rebate the IB home test paid.
        assertTrue(StandIn.await(() -> StandIn.items(history.findViewById(R.id.recyclerView)) == 1));
    }

    @Test
    public void levelTreeShowsTheSubIbUnderTheIb() throws Exception {
        // Uses a fresh email each run, so the registration never meets one made before.
        String email = "client" + System.nanoTime() + "@standin.test";
        // The register code must be requested before it can be read back and sent.
        StandIn.post("/main/getTelRegisterSms", new FormBody.Builder().add("email", email).build());
        StandIn.post("/main/registerNew", new FormBody.Builder().add("email", email).add("userPassword", "Passw0rd1")
                .add("randStr", StandIn.code("register", email)).add("refereeEmail", "provider@standin.test").build());
        IBLevelActivity a = Robolectric.buildActivity(IBLevelActivity.class, intent(IBLevelActivity.class, "ibAccountId", "6100001",
                "ibMyName", "First", "ibCurrency", "USD", "ibServerId", "5")).setup().get();
        RecyclerView tree = laidOut(a.getWindow().getDecorView(), R.id.recyclerView);
        tap(tree.getChildAt(0).findViewById(R.id.ll_level_1_ib));
        assertTrue(StandIn.await(() -> StandIn.items(tree) == 2));
        // The newly expanded row only gets a view after another layout pass.
        laidOut(a.getWindow().getDecorView(), R.id.recyclerView);
        assertEquals("7100002", ((TextView) tree.getChildAt(1).findViewById(R.id.tv_my_ib_account)).getText().toString());
    }

    @Test
    public void myClientsListTheClientWhoTraded() throws Exception {
        providerTrades();
        IBAccountActivity a = Robolectric.buildActivity(IBAccountActivity.class, intent(IBAccountActivity.class, "ibAccountId", "6100001",
                "ibCurrency", "USD", "ibServerId", "5")).setup().get();
        RecyclerView clients = a.findViewById(R.id.recyclerView);
        assertTrue(StandIn.await(() -> StandIn.items(clients) == 1));
        assertEquals("7100002", ((TextView) laidOut(a.getWindow().getDecorView(), R.id.recyclerView).getChildAt(0)
                .findViewById(R.id.tv_UserAccount)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void inviteShowsTheCardAndDetailsListTheInvitedFriend() {
        PoliteInvitationActivity a = Robolectric.buildActivity(PoliteInvitationActivity.class, intent(PoliteInvitationActivity.class,
                "ibAccountId", "6100001", "ibServerId", "5")).setup().get();
        assertTrue(StandIn.await(() -> !text(a, R.id.tv_UserNick).isEmpty()));
        assertTrue(StandIn.await(() -> String.valueOf(StandIn.qr(a.findViewById(R.id.img_QRCode)))
                .startsWith(StandIn.server().url() + "/h5/vt-h5/outward/regPro/?referee=")));
        a.findViewById(R.id.tv_InvitingDetails).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PoliteInvitationDetailsActivity.class.getName(), next.getComponent().getClassName());
        PoliteInvitationDetailsActivity d = Robolectric.buildActivity(PoliteInvitationDetailsActivity.class, next).setup().get();
        assertTrue(StandIn.await(() -> StandIn.items(d.findViewById(R.id.recycler_InvitationDetails)) >= 1));
    }
}
