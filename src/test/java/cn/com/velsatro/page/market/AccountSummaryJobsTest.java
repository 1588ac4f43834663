package cn.com.velsatro.page.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.com.velsatro.AppTestRunner;
import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseApp;
import cn.com.velsatro.page.common.StandIn;
import cn.com.velsatro.page.market.activity.MoreFunctionActivity;
import cn.com.velsatro.page.market.fragment.OrdersHeaderFragment;
import cn.com.velsatro.page.mine.activity.ModifyLeverActivity;
import cn.com.velsatro.page.mine.activity.MyJourneyActivity;
import cn.com.velsatro.util.ParamUtils;
import cn.com.velsatro.util.VFXSdkUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.concurrent.Callable;

import okhttp3.FormBody;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Account summary jobs on the stand-in server: leverage, Pro ECN and negative-balance reset, the Orders header and
 *  its "All functions", trading statistics. */
@RunWith(AppTestRunner.class)
public class AccountSummaryJobsTest {
    /**
     * mt4 is read from preferences after login; trade calls are made with it.
     */
    private String token, mt4;

    @BeforeClass
    public static void startServer() {
        StandIn.server();
    }

    @Before
    public void login() throws Exception {
        token = StandIn.logInLive();
        mt4 = SPUtils.getInstance("UserUID").getString("mt4Token");
    }

    private JsonObject account() throws Exception {
        return StandIn.trade("trade/account/info", mt4).getAsJsonObject("obj");
    }

    /**
     * Like await, but an exception from check counts as not yet. A failing request is retried
     * until await gives up.
     */
    private static boolean holds(Callable<Boolean> check) {
        return StandIn.await(() -> {
            try {
                return check.call();
            } catch (Exception e) {
                return false;
            }
        });
    }

    /**
     * OrdersFragment adds the header as a child fragment. The wait ends once one has a view; if
     * several match, the last one found is returned.
     */
    private OrdersHeaderFragment header() {
        FragmentActivity host = Robolectric.buildActivity(BaseApp.class).setup().get();
        OrdersFragment orders = new OrdersFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, orders).commitNow();
        OrdersHeaderFragment[] found = new OrdersHeaderFragment[1];
        assertTrue(StandIn.await(() -> {
            for (Fragment f : orders.getChildFragmentManager().getFragments()) if (f instanceof OrdersHeaderFragment && f.getView() != null) found[0] = (OrdersHeaderFragment) f;
            return found[0] != null;
        }));
        return found[0];
    }

    @Test
    public void theOrdersHeaderShowsTheAccountsEquityAndOpensAllFunctions() throws Exception {
        JsonObject server = account();
        double equity = server.get("equity").getAsDouble();
        VFXSdkUtils.initAccountInfo();
        // Balance comes straight from account info, so it is compared exactly.
        assertTrue(StandIn.await(() -> VFXSdkUtils.shareAccountBean.getBalance() == server.get("balance").getAsDouble()));
        // Equity needs the positions as well, so it is compared within half a cent: 1000.004
        // against 1000.000 passes.
        VFXSdkUtils.initPositionList();
        assertTrue(StandIn.await(() -> Math.abs(VFXSdkUtils.shareAccountBean.getEquity() - equity) < 0.005));
        View view = header().getView();
        // Runs main-looper tasks due within one second before the text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(StandIn.await(() -> ParamUtils.formatCurrency(equity, 2, false, "USD").equals(((TextView) view.findViewById(R.id.tv_equity)).getText().toString())));
        assertEquals("6100001", ((TextView) view.findViewById(R.id.tv_AccountNumber)).getText().toString());
        view.findViewById(R.id.ll_accounts).performClick();
        assertEquals(MoreFunctionActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns data.obj of the toggle endpoint as an int. After the upgrade click, the test waits
     * for it to read 2.
     */
    private int ecnState() throws Exception {
        return StandIn.post("/main/ecn/toggleDisplayProEcn", new FormBody.Builder().add("token", token).add("accountNo", "6100001").build())
                .getAsJsonObject("data").get("obj").getAsInt();
    }

    @Test
    public void theTradeCardUpgradesToProEcnAndANegativeBalanceShowsTheBadgeAndResettingClearsTheBalanceOnTheServer() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(BaseApp.class).setup().get();
        MarketFragment market = new MarketFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, market).commitNow();
        ViewGroup card = host.findViewById(R.id.mTradeGuideView);
        View[] upgrade = new View[1];
        assertTrue(StandIn.await(() -> {
            // Scans only once guide data has arrived. The last shown upgrade icon wins.
            for (int i = 0; market.getAccountGuideData() != null && i < card.getChildCount(); i++) {
                View icon = card.getChildAt(i).findViewById(R.id.ivUpdateToProEcn);
                if (icon != null && icon.isShown()) upgrade[0] = icon;
            }
            return upgrade[0] != null;
        }));
        upgrade[0].performClick();
        assertTrue(holds(() -> ecnState() == 2 && !upgrade[0].isShown()));
        // Reaches into the server's state.accounts map to set 6100001's balance directly. The
        // value is put back at the end.
        Object live = ((java.util.Map<?, ?>) StandIn.field(StandIn.field(StandIn.server(), "state"), "accounts")).get("6100001");
        java.lang.reflect.Field balance = live.getClass().getDeclaredField("balance");
        balance.setAccessible(true);
        double before = balance.getDouble(live);
        balance.setDouble(live, -120);
        View view = header().getView();
        View reset = view.findViewById(R.id.tv_reset_balance);
        // A negative balance shows the reset button. The upgrade icon also shows.
        assertTrue(StandIn.await(() -> reset.getVisibility() == View.VISIBLE && view.findViewById(R.id.ivUpdateToProEcn).getVisibility() == View.VISIBLE));
        reset.performClick();
        // Reset must bring the server balance to exactly 0 and hide the button.
        assertTrue(holds(() -> account().get("balance").getAsDouble() == 0 && reset.getVisibility() == View.GONE));
        balance.setDouble(live, before);
    }

    @Test
    public void aLeverageChosenFromAllFunctionsIsAppliedToTheAccount() throws Exception {
        MoreFunctionActivity more = Robolectric.buildActivity(MoreFunctionActivity.class).setup().get();
        more.findViewById(R.id.ll_leverage).performClick();
        ModifyLeverActivity lever = Robolectric.buildActivity(ModifyLeverActivity.class, shadowOf(more).getNextStartedActivity()).setup().get();
        TextView current = lever.findViewById(R.id.tv_OldLever);
        // Alternates between 50 and 100, so the leverage changes whatever it starts as.
        int now = account().get("leverage").getAsInt(), next = now == 50 ? 100 : 50;
        assertTrue(StandIn.await(() -> ("1:" + now).equals(current.getText().toString())));
        lever.findViewById(R.id.et_ApplyModifyLever).performClick();
        // Tapping the field opens a popup; tv_Enter confirms the choice there.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_Enter).performClick();
        ((CheckBox) lever.findViewById(R.id.clk_agreement)).setChecked(true);
        // The agreement box is checked before submitting.
        lever.findViewById(R.id.tv_ModifyLever).performClick();
        assertTrue(holds(() -> ("1:" + next).equals(current.getText().toString()) && account().get("leverage").getAsInt() == next));
    }

    @Test
    public void aLeverageThatLeavesTheOpenPositionsShortOfMarginIsRefused() throws Exception {
        // Leverage is set to 500 directly, then a 100-volume XAUUSD buy is opened. A lower
        // leverage must then be refused for margin.
        StandIn.post("/main/v1/crm/leveragemodify", new FormBody.Builder().add("token", token).add("mt4AccountId", "6100001").add("leverage", "500").build());
        String order = StandIn.trade("trade/orders/open", mt4, "symbol", "XAUUSD", "cmd", "0", "volume", "100").getAsJsonObject("obj").get("order").getAsString();
        ModifyLeverActivity lever = Robolectric.buildActivity(ModifyLeverActivity.class).setup().get();
        TextView current = lever.findViewById(R.id.tv_OldLever);
        assertTrue(StandIn.await(() -> "1:500".equals(current.getText().toString())));
        lever.findViewById(R.id.et_ApplyModifyLever).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_Enter).performClick();
        ((CheckBox) lever.findViewById(R.id.clk_agreement)).setChecked(true);
        lever.findViewById(R.id.tv_ModifyLever).performClick();
        // String.valueOf turns a missing toast text into "null", so no NullPointerException is
        // thrown.
        assertTrue(StandIn.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("margin")));
        assertEquals(500, account().get("leverage").getAsInt());
        assertEquals("1:500", current.getText().toString());
        // Closed, so later tests start without this position.
        StandIn.trade("trade/orders/close", mt4, "order", order, "volume", "100");
    }

    @Test
    public void myJourneyCountsTheClosedTrades() throws Exception {
        // One sell (cmd 1) is opened and closed, so at least one closed trade exists.
        String order = StandIn.trade("trade/orders/open", mt4, "symbol", "EURUSD", "cmd", "1", "volume", "10").getAsJsonObject("obj").get("order").getAsString();
        StandIn.trade("trade/orders/close", mt4, "order", order, "volume", "10");
        long trades = StandIn.post("/main/v1/crm/myJourney", new FormBody.Builder().add("token", token).build()).getAsJsonObject("data").getAsJsonObject("obj")
                .get("transactionsNum").getAsLong();
        MyJourneyActivity journey = Robolectric.buildActivity(MyJourneyActivity.class).setup().get();
        assertTrue(trades > 0 && StandIn.await(() -> String.valueOf(trades).equals(((TextView) journey.findViewById(R.id.tv_TransactionPenNumber)).getText().toString())));
    }
}
