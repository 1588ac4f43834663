package cn.com.velsatro.page.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.time.Duration;


import cn.com.velsatro.AppTestRunner;
import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseApp;
import cn.com.velsatro.page.common.StandIn;
import cn.com.velsatro.page.market.activity.AddSymbolActivity;
import cn.com.velsatro.page.market.activity.ManageOptionalActivity;
import cn.com.velsatro.page.market.activity.ProductDetailsActivity;
import cn.com.velsatro.page.market.fragment.deal.DealItemOptionalFragment;
import cn.com.velsatro.page.market.fragment.deal.WatchlistFragment;
import cn.com.velsatro.page.market.fragment.deal.WatchlistItemFragment;
import cn.com.velsatro.page.market.fragment.OrderFragment;
import cn.com.velsatro.page.market.fragment.order.FreeOrderFragment;
import cn.com.velsatro.page.market.fragment.order.OrderHistoryFragment;
import cn.com.velsatro.page.market.fragment.order.OrderPendingFragment;
import cn.com.velsatro.page.market.klinechart.KLineDataUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.util.ext.ViewExtKt;
import kotlin.Unit;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Order jobs on the stand-in server: product details K-line, pending orders, order history, watchlist, free
 *  shares. */
@RunWith(AppTestRunner.class)
public class OrderJobsTest {
    private String mt4;

    @BeforeClass
    public static void startServer() {
        StandIn.server();
    }

    private JsonObject trade(String path, String... kv) throws Exception {
        return StandIn.trade(path, mt4, kv);
    }

    @Before
    public void login() throws Exception {
        StandIn.logInLive();
        SPUtils sp = SPUtils.getInstance("UserUID");
        mt4 = sp.getString("mt4Token");
        VFXSdkUtils.initProductList();
        VFXSdkUtils.initTradeSeason();
        assertTrue(StandIn.await(() -> !VFXSdkUtils.symbolList.isEmpty() && sp.contains("season")));
    }

    private int pendingOnServer() throws Exception {
        return trade("trade/order/pending/list").getAsJsonArray("obj").size();
    }

    @Test
    public void aPendingOrderIsListedAndCancellingItRemovesItOnTheServer() throws Exception {
        float price = 0;
        for (cn.com.velsatro.bean.page.common.ShareGoodsBean.DataBean b : VFXSdkUtils.symbolList) if ("EURUSD".equals(b.getNameEn())) price = b.getBid() * 0.9f;
        assertEquals(200, trade("trade/orders/pending", "symbol", "EURUSD", "cmd", "2", "volume", "10", "price", String.valueOf(price)).get("code").getAsInt());
        org.robolectric.android.controller.ActivityController<BaseApp> c = Robolectric.buildActivity(BaseApp.class).setup();
        FragmentActivity host = c.get();
        OrderFragment orders = new OrderFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, orders).commitNow();
        ((androidx.viewpager2.widget.ViewPager2) host.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        assertTrue(StandIn.await(() -> {
            for (Fragment f : orders.getChildFragmentManager().getFragments())
                if (f instanceof OrderPendingFragment && f.getView() != null) return StandIn.items(f.getView().findViewById(R.id.recyclerGuadan)) == 1;
            return false;
        }));
        RecyclerView list = host.findViewById(R.id.recyclerGuadan);
        list.getChildAt(0).findViewById(R.id.img_Delete).performClick();
        PopupWindow prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        prompt.getContentView().findViewById(R.id.tv_Yes).performClick();
        assertTrue(StandIn.await(() -> {
            try {
                return pendingOnServer() == 0 && StandIn.items(list) == 0;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }));
        c.destroy();
    }

    @Test
    public void productDetailsLoadTheKLineFromTheServer() throws Exception {
        KLineDataUtils.mainList.clear();
        Robolectric.buildActivity(ProductDetailsActivity.class, new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(),
                ProductDetailsActivity.class).putExtra("product_name_en", "EURUSD").putExtra("isRankingTade", false)).setup();
        assertTrue(StandIn.await(() -> !KLineDataUtils.mainList.isEmpty()));
    }

    @Test
    public void productDetailsKeepTheirOlderBarsWhenTheTimedRefreshArrives() throws Exception {
        KLineDataUtils.mainList.clear();
        ProductDetailsActivity a = Robolectric.buildActivity(ProductDetailsActivity.class, new Intent(androidx.test.core.app.ApplicationProvider
                .getApplicationContext(), ProductDetailsActivity.class).putExtra("product_name_en", "EURUSD").putExtra("isRankingTade", false)).setup().get();
        assertTrue(StandIn.await(() -> KLineDataUtils.mainList.size() > 2));
        String first = KLineDataUtils.mainList.get(0).getTimestamp();
        int bars = KLineDataUtils.mainList.size();
        // Steps shorter than the refresh's 800 ms re-arm, so no second request goes out before the answer.
        for (int s = 0; s < 24 * 60 * 10 && !a.netBean.isTimerRefresh(); s++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(a.netBean.isTimerRefresh());
        assertTrue(StandIn.await(() -> !a.netBean.isTimerRefresh()));
        assertEquals(first, KLineDataUtils.mainList.get(0).getTimestamp());
        assertTrue(KLineDataUtils.mainList.size() >= bars);
    }

    @Test
    public void aPositionClosedOnTheServerShowsAsAHistoryRow() throws Exception {
        String order = trade("trade/orders/open", "symbol", "GBPUSD", "cmd", "0", "volume", "10").getAsJsonObject("obj").get("order").getAsString();
        assertEquals(200, trade("trade/orders/close", "order", order, "volume", "10").get("code").getAsInt());
        FragmentActivity host = Robolectric.buildActivity(BaseApp.class).setup().get();
        OrderFragment orders = new OrderFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, orders).commitNow();
        androidx.viewpager2.widget.ViewPager2 pages = host.findViewById(R.id.viewPager);
        pages.setCurrentItem(pages.getAdapter().getItemCount() - 1, false);
        assertTrue(StandIn.await(() -> {
            for (Fragment f : orders.getChildFragmentManager().getFragments())
                if (f instanceof OrderHistoryFragment && f.getView() != null) {
                    RecyclerView list = f.getView().findViewById(R.id.recyclerHistory);
                    if (StandIn.items(list) > 0 && list.getChildCount() > 0)
                        return order.equals(((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_Ordernumber)).getText().toString())
                                && "GBPUSD".equals(((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_Symbol)).getText().toString());
                }
            return false;
        }));
    }

    private static String watchlist() throws Exception {
        return StandIn.post("/main/prod/list", new okhttp3.FormBody.Builder().add("login", "6100001").build()).getAsJsonObject("data").get("obj").toString();
    }

    /** The symbols of the rows the Watchlist tab shows. */
    private static String watchlistTab(WatchlistFragment watchlist) {
        StringBuilder shown = new StringBuilder();
        for (Fragment f : watchlist.getChildFragmentManager().getFragments())
            if (f instanceof DealItemOptionalFragment && f.getView() != null) {
                RecyclerView rows = f.getView().findViewById(R.id.recyclerview);
                for (int i = 0; i < rows.getChildCount(); i++)
                    shown.append(((android.widget.TextView) rows.getChildAt(i).findViewById(R.id.tv_name_en)).getText()).append(',');
            }
        return shown.toString();
    }

    @Test
    public void aSymbolAddedOnTheAddScreenReachesTheServerAndShowsInTheWatchlistAndItsCrossOnTheManageScreenRemovesIt() throws Exception {
        StandIn.post("/main/prod/upd", new okhttp3.FormBody.Builder().add("login", "6100001").add("symbols", "EURUSD,").build());
        assertTrue(StandIn.await(() -> VFXSdkUtils.symbolList.stream().anyMatch(b -> "GBPUSD".equals(b.getNameEn()))));
        org.robolectric.android.controller.ActivityController<BaseApp> c = Robolectric.buildActivity(BaseApp.class).setup();
        WatchlistFragment watchlist = new WatchlistFragment();
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, watchlist).commitNow();
        assertTrue(StandIn.await(() -> watchlistTab(watchlist).equals("EURUSD,")));
        AddSymbolActivity add = Robolectric.buildActivity(AddSymbolActivity.class).setup().get();
        ((android.widget.EditText) add.findViewById(R.id.editText)).setText("GBPUSD");
        RecyclerView hints = add.findViewById(R.id.recyclerView_SearchHint);
        assertTrue(StandIn.await(() -> StandIn.items(hints) == 1 && hints.getChildCount() == 1));
        hints.getChildAt(0).findViewById(R.id.iv_edit_prod).performClick();
        assertTrue(StandIn.await(() -> watchlistTab(watchlist).equals("EURUSD,GBPUSD,")));
        assertTrue(SPUtils.getInstance("UserUID").getString("optional_prod").contains("GBPUSD"));
        assertTrue(watchlist().contains("GBPUSD"));
        RecyclerView rows = Robolectric.buildActivity(ManageOptionalActivity.class).setup().get().findViewById(R.id.recyclerview_selected);
        assertTrue(StandIn.crossSecondRow(rows, () -> !watchlist().contains("GBPUSD") && watchlist().contains("EURUSD")));
    }

    @Test
    public void aWatchlistEmptiedOnTheServerEmptiesTheWatchlistTabAndTheSavedSymbols() throws Exception {
        StandIn.post("/main/prod/upd", new okhttp3.FormBody.Builder().add("login", "6100001").add("symbols", "EURUSD,").build());
        org.robolectric.android.controller.ActivityController<BaseApp> c = Robolectric.buildActivity(BaseApp.class).setup();
        WatchlistFragment watchlist = new WatchlistFragment();
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, watchlist).commitNow();
        assertTrue(StandIn.await(() -> watchlistTab(watchlist).equals("EURUSD,")));
        StandIn.post("/main/prod/upd", new okhttp3.FormBody.Builder().add("login", "6100001").add("symbols", "").build());
        org.greenrobot.eventbus.EventBus.getDefault().post("change_prod_my_optional");
        boolean emptied = StandIn.await(() -> watchlistTab(watchlist).isEmpty() && ",".equals(SPUtils.getInstance("UserUID").getString("optional_prod")));
        c.destroy();
        assertTrue(emptied);
    }

    @Test
    public void theWatchlistsRoseAndSpreadTogglesShowTheModesTheySwitchTo() {
        org.robolectric.android.controller.ActivityController<BaseApp> c = Robolectric.buildActivity(BaseApp.class).setup();
        FragmentActivity host = c.get();
        WatchlistFragment watchlist = new WatchlistFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, watchlist).commitNow();
        // The first group's page is kept beside the All page, so both are shown to the toggles.
        ((androidx.viewpager2.widget.ViewPager2) watchlist.getView().findViewById(R.id.viewpager)).setOffscreenPageLimit(1);
        View[] page = new View[2];
        assertTrue(StandIn.await(() -> {
            for (Fragment f : watchlist.getChildFragmentManager().getFragments())
                if (f instanceof DealItemOptionalFragment) page[0] = f.getView();
                else if (f instanceof WatchlistItemFragment) page[1] = f.getView();
            return page[0] != null && page[1] != null;
        }));
        View all = page[0], group = page[1];
        StandIn.assertTogglesShowTheModes(watchlist.getView());
        // Each toggle is tapped twice, on the Watchlist and on its All page, so the modes end as they began.
        for (View tapped : new View[]{watchlist.getView(), all, watchlist.getView(), all}) {
            for (int id : new int[]{R.id.iv_chart, R.id.iv_show}) {
                tapped.findViewById(id).performClick();
                for (View v : new View[]{watchlist.getView(), all, group}) StandIn.assertTogglesShowTheModes(v);
            }
        }
        c.destroy();
    }

    @Test
    public void theOrdersTabsSetUpAgainCallBackOnlyTheLatestSelectionListener() {
        org.robolectric.android.controller.ActivityController<BaseApp> c = Robolectric.buildActivity(BaseApp.class).setup();
        FragmentActivity host = c.get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OrderFragment()).commitNow();
        TabLayout tabs = host.findViewById(R.id.tabLayout);
        java.util.List<String> titles = java.util.Arrays.asList("Positions", "Pending", "History");
        int[] calls = new int[2];
        ViewExtKt.setVp(tabs, host.findViewById(R.id.viewPager), titles, R.layout.notification_badge, false, p -> { calls[0]++; return Unit.INSTANCE; });
        ViewExtKt.setVp(tabs, host.findViewById(R.id.viewPager), titles, R.layout.notification_badge, false, p -> { calls[1]++; return Unit.INSTANCE; });
        tabs.getTabAt(2).select();
        c.destroy();
        assertEquals(0, calls[0]);
        assertEquals(1, calls[1]);
    }

    /** The title of the tab of each page, with "*" after the one styled as selected (size selectedPx), "-" after the others (12 sp). */
    private static String tabStyles(TabLayout tabs, int pages, int selectedPx) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            android.widget.TextView t = tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_title);
            float px = t.getTextSize();
            b.append(t.getText()).append(px == selectedPx ? "*" : px == tabs.getResources().getDimensionPixelSize(R.dimen.sp_12) ? "-" : "?").append(',');
        }
        return b.toString();
    }

    @Test
    public void aPageAddedToTheOrdersTabsKeepsTheSelectedTabItsSizeAndCallback() {
        org.robolectric.android.controller.ActivityController<BaseApp> c = Robolectric.buildActivity(BaseApp.class).setup();
        FragmentActivity host = c.get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OrderFragment()).commitNow();
        TabLayout tabs = host.findViewById(R.id.tabLayout);
        androidx.viewpager2.widget.ViewPager2 pages = host.findViewById(R.id.viewPager);
        java.util.List<Integer> selected = new java.util.ArrayList<>();
        ViewExtKt.setVp(tabs, pages, java.util.Arrays.asList("Positions", "Pending", "History"), R.layout.notification_badge, true, p -> { selected.add(p); return Unit.INSTANCE; });
        tabs.getTabAt(2).select();
        ViewExtKt.addFragment(pages, tabs, new FreeOrderFragment(), "Free", 1, true, p -> { selected.add(p); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        int medium = host.getResources().getDimensionPixelSize(R.dimen.sp_16);
        assertEquals("Positions-,Free-,Pending-,History*,", tabStyles(tabs, 4, medium));
        selected.clear();
        tabs.getTabAt(0).select();
        assertEquals("Positions*,Free-,Pending-,History-,", tabStyles(tabs, 4, medium));
        assertEquals(java.util.Collections.singletonList(0), selected);
        c.destroy();
    }

    /** The titles of the tabs, as their custom views show them. */
    private static String tabTitles(TabLayout tabs) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            View v = tabs.getTabAt(i).getCustomView();
            b.append(v == null ? null : ((android.widget.TextView) v.findViewById(R.id.tv_tab_title)).getText()).append(',');
        }
        return b.toString();
    }

    @Test
    public void theFreeOrdersPageAddedAndRemovedAgainKeepsOneTitledTabPerOrdersPage() {
        org.robolectric.android.controller.ActivityController<BaseApp> c = Robolectric.buildActivity(BaseApp.class).setup();
        FragmentActivity host = c.get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OrderFragment()).commitNow();
        TabLayout tabs = host.findViewById(R.id.tabLayout);
        androidx.viewpager2.widget.ViewPager2 pages = host.findViewById(R.id.viewPager);
        String positions = host.getString(R.string.positions), pending = host.getString(R.string.pending), history = host.getString(R.string.history);
        FreeOrderFragment free = new FreeOrderFragment();
        ViewExtKt.addFragment(pages, tabs, free, "Free", 1, false, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(positions + ",Free," + pending + "," + history + ",", tabTitles(tabs));
        ViewExtKt.removeFragment(pages, tabs, free);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(positions + "," + pending + "," + history + ",", tabTitles(tabs));
        assertEquals(0, tabs.getSelectedTabPosition());
        c.destroy();
    }

    private static int freeShares() throws Exception {
        return StandIn.post("/main/stockActivity/stockListDetail", new okhttp3.FormBody.Builder().add("login", "6100001").build()).getAsJsonObject("data")
                .getAsJsonArray("obj").size();
    }

    @Test
    public void aFreeShareIsListedAndClosesOnceTheUnlockingLotsAreTraded() throws Exception {
        String no = StandIn.post("/main/fund/fundDeposit", new okhttp3.FormBody.Builder().add("token", SPUtils.getInstance("UserUID").getString("token"))
                .add("accountId", "6100001").add("payType", "card").add("amount", "100").build()).getAsJsonObject("data").getAsJsonObject("obj").get("orderNum").getAsString();
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(StandIn.server().url() + "/h5/pay?orderNum=" + no).build()).execute().close();
        FragmentActivity host = Robolectric.buildActivity(BaseApp.class).setup().get();
        OrderFragment orders = new OrderFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, orders).commitNow();
        RecyclerView[] rows = new RecyclerView[1];
        assertTrue(StandIn.await(() -> {
            ((androidx.viewpager2.widget.ViewPager2) host.findViewById(R.id.viewPager)).setCurrentItem(1, false);
            for (Fragment f : orders.getChildFragmentManager().getFragments())
                if (f instanceof FreeOrderFragment && f.getView() != null) rows[0] = f.getView().findViewById(R.id.rv_free_order);
            return rows[0] != null && rows[0].getChildCount() == 1;
        }));
        View close = rows[0].getChildAt(0).findViewById(R.id.tv_close_btn);
        assertEquals("AAPL", ((android.widget.TextView) rows[0].getChildAt(0).findViewById(R.id.tv_product_name)).getText().toString());
        assertEquals(View.GONE, close.getVisibility());
        String order = trade("trade/orders/open", "symbol", "EURUSD", "cmd", "0", "volume", "100").getAsJsonObject("obj").get("order").getAsString();
        trade("trade/orders/close", "order", order, "volume", "100");
        org.greenrobot.eventbus.EventBus.getDefault().post("refresh_free_order");
        assertTrue(StandIn.await(() -> rows[0].getChildCount() == 1 && rows[0].getChildAt(0).findViewById(R.id.tv_close_btn).getVisibility() == View.VISIBLE));
        org.robolectric.shadows.ShadowToast.reset();
        rows[0].getChildAt(0).findViewById(R.id.tv_close_btn).performClick();
        assertTrue(StandIn.await(() -> {
            try {
                return freeShares() == 0 && rows[0].getAdapter().getItemCount() == 0;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }));
        assertTrue(!StandIn.await(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null));
    }
}
