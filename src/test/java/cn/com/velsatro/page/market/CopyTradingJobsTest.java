package cn.com.velsatro.page.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


import cn.com.velsatro.AppTestRunner;
import cn.com.velsatro.MainActivity;
import cn.com.velsatro.R;
import cn.com.velsatro.bean.page.market.SignalDetailData;
import cn.com.velsatro.page.market.activity.ProductDetailsActivity;
import cn.com.velsatro.data.trade.StrategyHistoryData;
import cn.com.velsatro.page.market.activity.StSignalDetailActivity;
import cn.com.velsatro.page.market.fragment.deal.StDealItemFragment;
import cn.com.velsatro.page.market.fragment.deal.StMarketsFragment;
import cn.com.velsatro.page.market.fragment.deal.StOverviewFragment;
import cn.com.velsatro.page.market.activity.StManageOptionalActivity;
import cn.com.velsatro.page.market.fragment.deal.StTradeFragment;
import cn.com.velsatro.page.market.activity.StStrategyOrdersActivity;
import cn.com.velsatro.page.market.activity.StStrategyAddOrRemoveFundsActivity;
import cn.com.velsatro.page.market.activity.StAddFundActivity;
import cn.com.velsatro.page.market.activity.StSetTpSlActivity;
import cn.com.velsatro.util.AttrResourceUtil;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.base.BaseApp;
import cn.com.velsatro.common.Constants;
import cn.com.velsatro.common.InitializeSt;
import cn.com.velsatro.page.common.StandIn;
import cn.com.velsatro.page.market.activity.StStrategyCopyActivity;
import cn.com.velsatro.page.market.activity.StStrategyDetailsActivity;
import cn.com.velsatro.page.market.fragment.order.StCopyTradingFragment;
import cn.com.velsatro.page.market.fragment.order.StCopyTradingHistoryFragment;
import cn.com.velsatro.page.market.fragment.order.StCopyTradingPositionsFragment;
import cn.com.velsatro.standin.StandInServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Copy-trading jobs on the stand-in server: Main opening on the Trade tab's watchlist and quotes, details and overview charts, copy one, my copies; browsing is in MainActivityTest. */
@RunWith(AppTestRunner.class)
public class CopyTradingJobsTest {
    private static StandInServer server;
    private String stToken;

    @BeforeClass
    public static void startServer() {
        server = StandIn.server();
    }

    private JsonObject post(String path, FormBody body) throws Exception {
        Request.Builder b = new Request.Builder().url(server.url() + path).post(body);
        if (stToken != null) b.header("token", stToken);
        try (okhttp3.Response r = new OkHttpClient().newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    @Before
    public void login() throws Exception {
        stToken = StandIn.logInSt();
    }

    private JsonObject strategy() throws Exception {
        return post("/st/strategy/filter-signal", new FormBody.Builder().add("accountId", "7100001").build())
                .getAsJsonArray("data").get(0).getAsJsonObject();
    }

    /** The copy-trading token of the signal provider's account 7100002, as its own login gives it. */
    private String providerStToken() throws Exception {
        String token = StandIn.post("/main/loginNew", new FormBody.Builder().add("count", "provider@standin.test").add("userPassword", "Passw0rd1")
                .build()).getAsJsonObject("data").getAsJsonObject("obj").get("token").getAsString();
        return post("/st/account/login-with-account", new FormBody.Builder().add("token", token).add("accountId", "7100002").build())
                .getAsJsonObject("data").get("token").getAsString();
    }

    private static Intent intent(Class<?> c, String strategyId) {
        return new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), c).putExtra("strategy_id", strategyId);
    }

    private static <T extends Fragment> T page(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    @Test
    public void mainOpensOnTheTradeTabWhoseWatchlistShowsAndLosesACrossedRowAndWhoseQuoteRowsOpenTheProduct() throws Exception {
        post("/st/account/product/my/upd", new FormBody.Builder().add("symbols", "EURUSD,GBPUSD,").build());
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        StTradeFragment trade = page(c.get().getSupportFragmentManager().getFragments(), StTradeFragment.class);
        androidx.fragment.app.FragmentManager overview = page(trade.getChildFragmentManager().getFragments(), StOverviewFragment.class).getChildFragmentManager();
        assertTrue(StandIn.await(() -> overview.findFragmentByTag("f0") != null && overview.findFragmentByTag("f0").getView() != null
                && StandIn.items(overview.findFragmentByTag("f0").getView().findViewById(R.id.rv)) == 2));
        ((ViewPager2) trade.getView().findViewById(R.id.viewPager2)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        StMarketsFragment markets = page(trade.getChildFragmentManager().getFragments(), StMarketsFragment.class);
        RecyclerView quotes = page(markets.getChildFragmentManager().getFragments(), StDealItemFragment.class).getView().findViewById(R.id.recyclerview);
        assertTrue(StandIn.await(() -> StandIn.items(quotes) > 0 && quotes.findViewHolderForAdapterPosition(0) != null));
        quotes.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        c.pause().stop().destroy();
        RecyclerView rows = Robolectric.buildActivity(StManageOptionalActivity.class).setup().get().findViewById(R.id.recyclerview_selected);
        assertTrue(StandIn.crossSecondRow(rows, () -> "[\"EURUSD\"]".equals(post("/st/account/product/my", new FormBody.Builder().build()).get("data").toString())));
    }

    @Test
    public void theTradeTabsRoseAndSpreadTogglesShowTheModesTheySwitchTo() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        StTradeFragment trade = page(c.get().getSupportFragmentManager().getFragments(), StTradeFragment.class);
        ((ViewPager2) trade.getView().findViewById(R.id.viewPager2)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        View overview = page(trade.getChildFragmentManager().getFragments(), StOverviewFragment.class).getView();
        View markets = page(trade.getChildFragmentManager().getFragments(), StMarketsFragment.class).getView();
        StandIn.assertTogglesShowTheModes(overview);
        StandIn.assertTogglesShowTheModes(markets);
        // Each toggle is tapped twice on each tab, more than half a second apart as the app takes them, so the modes end as they
        // began.
        for (View tapped : new View[]{markets, overview, markets, overview}) {
            for (int id : new int[]{R.id.iv_chart, R.id.iv_show}) {
                Thread.sleep(600);
                int modes = Constants.ROSE_MODE + 2 * Constants.SHOW_SPREAD;
                tapped.findViewById(id).performClick();
                assertFalse(modes == Constants.ROSE_MODE + 2 * Constants.SHOW_SPREAD);
                StandIn.assertTogglesShowTheModes(overview);
                StandIn.assertTogglesShowTheModes(markets);
            }
        }
        c.pause().stop().destroy();
    }

    @Test
    public void theMarketsTabBuildsItsTabsAndPagesAgainWhenItsViewIsMadeAgain() {
        ActivityController<BaseApp> c = Robolectric.buildActivity(BaseApp.class).setup();
        androidx.fragment.app.FragmentManager fm = c.get().getSupportFragmentManager();
        StMarketsFragment markets = new StMarketsFragment();
        fm.beginTransaction().add(android.R.id.content, markets).commitNow();
        // Detaching and attaching again destroys the fragment's view and makes a new one.
        fm.beginTransaction().detach(markets).commitNow();
        fm.beginTransaction().attach(markets).commitNow();
        assertTrue(VFXSdkUtils.shareGoodList.size() > 0);
        assertEquals(VFXSdkUtils.shareGoodList.size(), ((TabLayout) markets.getView().findViewById(R.id.tabLayout)).getTabCount());
        assertTrue(StandIn.await(() -> StandIn.items(markets.getView().findViewById(R.id.recyclerview)) > 0));
        c.destroy();
    }

    @Test
    public void detailsShowTheStrategy() throws Exception {
        StStrategyDetailsActivity details = Robolectric.buildActivity(StStrategyDetailsActivity.class,
                intent(StStrategyDetailsActivity.class, strategy().get("strategyId").getAsString())).setup().get();
        assertTrue(StandIn.await(() -> "Steady Majors".contentEquals(((TextView) details.findViewById(R.id.tv_nick)).getText())));
    }

    @Test
    public void copyingAStrategyMakesTheUserAFollower() throws Exception {
        JsonObject before = strategy();
        if (before.get("isFollowed").getAsBoolean())
            post("/st/account/remove/follower/v2", new FormBody.Builder().add("portfolioId", before.get("portfolioId").getAsString()).build());
        assertFalse(strategy().get("isFollowed").getAsBoolean());
        String id = before.get("strategyId").getAsString();
        StStrategyCopyActivity copy = Robolectric.buildActivity(StStrategyCopyActivity.class, intent(StStrategyCopyActivity.class, id)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) copy.findViewById(R.id.etInvestmentAmount)).setText("300");
        ((EditText) copy.findViewById(R.id.etStopLoss)).setText("20");
        copy.findViewById(R.id.tvSubmit).performClick();
        assertTrue(StandIn.await(() -> {
            try {
                return strategy().get("isFollowed").getAsBoolean();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
    }

    @Test
    public void myCopiesListTheCopiedStrategyAndOpenItsOrders() throws Exception {
        if (!strategy().get("isFollowed").getAsBoolean()) {
            post("/st/strategy-copy/submit", new FormBody.Builder().add("accountId", "7100001").add("strategyId", strategy()
                    .get("strategyId").getAsString()).add("followAmount", "300").add("stopLossPercentage", "20").build());
            InitializeSt.INSTANCE.start();
            assertTrue(StandIn.await(() -> InitializeSt.INSTANCE.getINIT_STEP() == 4));
        }
        FragmentActivity host = Robolectric.buildActivity(BaseApp.class).setup().get();
        StCopyTradingFragment orders = new StCopyTradingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, orders).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment positions = null;
        for (Fragment f : orders.getChildFragmentManager().getFragments()) if (f instanceof StCopyTradingPositionsFragment) positions = f;
        RecyclerView rv = positions.getView().findViewById(R.id.rv);
        assertTrue(StandIn.await(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1));
        assertEquals("Steady Majors", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName)).getText().toString());

        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        StStrategyOrdersActivity copied = Robolectric.buildActivity(StStrategyOrdersActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("Steady Provider", ((TextView) copied.findViewById(R.id.tvName)).getText().toString());
        GradientDrawable copyAgain = (GradientDrawable) copied.findViewById(R.id.tvNext).getBackground();
        assertEquals(AttrResourceUtil.getInstance().getColor(copied, R.attr.color_0051ff_00f0ff), copyAgain.getColor().getDefaultColor());
        String today = new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date());
        assertTrue(StandIn.await(() -> copied.getString(R.string.copying_since_x, today).contentEquals(((TextView) copied.findViewById(R.id.tvDate)).getText())));

        copied.findViewById(R.id.tvNext).performClick();
        RecyclerView manage = ShadowDialog.getLatestDialog().findViewById(R.id.mRecyclerView);
        manage.measure(0, 0);
        manage.layout(0, 0, 1000, 1000);
        assertEquals(copied.getString(R.string.pause_copy), ((TextView) manage.getChildAt(2).findViewById(R.id.tvData)).getText().toString());
        manage.getChildAt(2).performClick();
        assertTrue(StandIn.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvRight) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRight).performClick();
        assertTrue(StandIn.await(() -> {
            try {
                return post("/st/order/follower-detail/list", new FormBody.Builder().add("accountId", "7100001").build())
                        .getAsJsonArray("data").get(0).getAsJsonObject().get("followingStatus").getAsString().equals("2");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));

        copied.findViewById(R.id.tvNext).performClick();
        manage = ShadowDialog.getLatestDialog().findViewById(R.id.mRecyclerView);
        manage.measure(0, 0);
        manage.layout(0, 0, 1000, 1000);
        manage.getChildAt(0).performClick();
        StStrategyAddOrRemoveFundsActivity funds = Robolectric.buildActivity(StStrategyAddOrRemoveFundsActivity.class,
                shadowOf(copied).getNextStartedActivity()).setup().get();
        assertTrue(StandIn.await(() -> (funds.getString(R.string.stop_loss) + ": 20%").contentEquals(((TextView) funds.findViewById(R.id.tvSl)).getText())));
    }

    @Test
    public void aStoppedCopyShowsItsProfitAndReturnInTheHistory() throws Exception {
        JsonObject g = strategy();
        if (g.get("isFollowed").getAsBoolean())
            post("/st/account/remove/follower/v2", new FormBody.Builder().add("portfolioId", g.get("portfolioId").getAsString()).build());
        post("/st/strategy-copy/submit", new FormBody.Builder().add("accountId", "7100001").add("strategyId", g.get("strategyId").getAsString())
                .add("followAmount", "300").add("stopLossPercentage", "20").build());
        String mine = stToken, portfolio = strategy().get("portfolioId").getAsString();
        stToken = providerStToken();
        post("/st/trade/position/open", new FormBody.Builder().add("tradeAction", "BUY").add("symbol", "EURUSD").add("volume", "1").build());
        stToken = mine;
        post("/st/account/remove/follower/v2", new FormBody.Builder().add("portfolioId", portfolio).build());
        FragmentActivity host = Robolectric.buildActivity(BaseApp.class).setup().get();
        StCopyTradingFragment orders = new StCopyTradingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, orders).commitNow();
        ((androidx.viewpager2.widget.ViewPager2) orders.getView().findViewById(R.id.viewPager)).setCurrentItem(1, false);
        RecyclerView[] rv = new RecyclerView[1];
        assertTrue(StandIn.await(() -> {
            for (Fragment f : orders.getChildFragmentManager().getFragments())
                if (f instanceof StCopyTradingHistoryFragment && f.getView() != null) rv[0] = f.getView().findViewById(R.id.rv);
            return StandIn.items(rv[0]) > 0;
        }));
        java.util.List<?> rows = ((BaseQuickAdapter<?, ?>) rv[0].getAdapter()).getData();
        int at = 0;
        while (!portfolio.equals(((StrategyHistoryData.Data) rows.get(at)).getPortfolioId())) at++;
        rv[0].measure(0, 0);
        rv[0].layout(0, 0, 1000, 20000);
        View row = rv[0].findViewHolderForAdapterPosition(at).itemView;
        double pnl = Double.parseDouble(((TextView) row.findViewById(R.id.tvPnl)).getText().toString());
        double invested = Double.parseDouble(((StrategyHistoryData.Data) rows.get(at)).getInvestmentAmount());
        assertTrue(pnl != 0);
        assertEquals(java.math.BigDecimal.valueOf(pnl / invested).movePointRight(2).setScale(2, java.math.RoundingMode.DOWN) + "%",
                ((TextView) row.findViewById(R.id.tvReturn)).getText().toString());
    }

    @Test
    public void addingFundsShowsTheProvidersProfitShare() throws Exception {
        String id = strategy().get("strategyId").getAsString(), mine = stToken;
        stToken = providerStToken();
        post("/st/profit-sharing/percentage", new FormBody.Builder().add("percentage", "0.29").build());
        try {
            StAddFundActivity add = Robolectric.buildActivity(StAddFundActivity.class, new Intent(
                    androidx.test.core.app.ApplicationProvider.getApplicationContext(), StAddFundActivity.class).putExtra("signalId", id)).setup().get();
            assertTrue(StandIn.await(() -> "29%".contentEquals(((TextView) add.findViewById(R.id.tv_rate_value)).getText())));
        } finally {
            post("/st/profit-sharing/percentage", new FormBody.Builder().add("percentage", "0.1").build());
            stToken = mine;
        }
    }

    @Test
    public void savingACopysStopLossShowsSuccessAndClosesTheScreen() throws Exception {
        String id = strategy().get("strategyId").getAsString();
        if (!strategy().get("isFollowed").getAsBoolean())
            post("/st/strategy-copy/submit", new FormBody.Builder().add("accountId", "7100001").add("strategyId", id)
                    .add("followAmount", "300").add("stopLossPercentage", "20").build());
        InitializeSt.INSTANCE.start();
        assertTrue(StandIn.await(() -> cn.com.velsatro.util.VFXSdkUtils.stShareFollowStrategyList.stream().anyMatch(s -> id.equals(s.getStrategyId()))));
        StSetTpSlActivity tpSl = Robolectric.buildActivity(StSetTpSlActivity.class, new Intent(
                androidx.test.core.app.ApplicationProvider.getApplicationContext(), StSetTpSlActivity.class).putExtra("signalId", id)).setup().get();
        assertTrue(StandIn.await(() -> ((TextView) tpSl.findViewById(R.id.slEtValue)).getText().toString().endsWith("%")));
        tpSl.findViewById(R.id.tv_submit).performClick();
        assertTrue(StandIn.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return tpSl.isFinishing();
        }));
    }

    @Test
    public void signalOverviewChartsTheServersFollowerCounts() throws Exception {
        String id = strategy().get("strategyId").getAsString();
        int points = post("/st/social-trade/follower-chart?accountId=" + id, new FormBody.Builder().build())
                .getAsJsonObject("data").getAsJsonArray("timePoints").size();
        Intent open = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), StSignalDetailActivity.class)
                .putExtra("ADD_FOLLOW_DATA", new SignalDetailData(id, "7100001", "")).putExtra("intoIndex", 2);
        StSignalDetailActivity details = Robolectric.buildActivity(StSignalDetailActivity.class, open).setup().get();
        assertTrue(StandIn.await(() -> {
            LineChart c = details.findViewById(R.id.chartLine_copy_number);
            return c != null && c.getData() != null;
        }));
        LineChart chart = details.findViewById(R.id.chartLine_copy_number);
        assertTrue(chart.isShown());
        assertEquals(points, chart.getData().getEntryCount());
        chart.layout(0, 0, 480, 200);
        chart.draw(new Canvas(Bitmap.createBitmap(480, 200, Bitmap.Config.ARGB_8888)));
    }
}
