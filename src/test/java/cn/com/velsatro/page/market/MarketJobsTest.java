package cn.com.velsatro.page.market;

import cn.com.velsatro.page.common.StandIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;


import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseApp;
import cn.com.velsatro.bean.page.market.OptionalIntentBean;
import cn.com.velsatro.page.market.activity.NewOrderActivity;
import cn.com.velsatro.page.market.activity.PartialWarehouseActivity;
import cn.com.velsatro.page.market.activity.ProductAttrActivity;
import cn.com.velsatro.page.market.activity.SearchActivity;
import cn.com.velsatro.page.market.activity.SetStopLossActivity;
import cn.com.velsatro.page.market.fragment.DealFragment;
import cn.com.velsatro.page.market.fragment.order.HoldPositionFragment;
import cn.com.velsatro.page.market.fragment.order.NewOrderMarketPriceFragment;
import cn.com.velsatro.page.market.fragment.rankings.RankingsFragment;
import cn.com.velsatro.util.VFXSdkUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.com.velsatro.AppTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Market jobs on the stand-in server: quotes, rankings, search, product attributes, a market order held and closed. */
@RunWith(AppTestRunner.class)
public class MarketJobsTest {

    @BeforeClass
    public static void startServer() {
        System.setProperty("standin.tickMillis", "200");
        StandIn.server();
    }

    /** Logs the seeded user into live account 6100001 the way the login screens leave it, then loads the products. */
    @Before
    public void login() throws Exception {
        StandIn.logInLive();
        VFXSdkUtils.initProductList();
        assertTrue(StandIn.await(() -> !VFXSdkUtils.symbolList.isEmpty()));
    }

    private static float bid(String symbol) {
        for (cn.com.velsatro.bean.page.common.ShareGoodsBean.DataBean bean : VFXSdkUtils.symbolList) if (symbol.equals(bean.getNameEn())) return bean.getBid();
        return 0;
    }

    @Test
    public void quotesMoveWithTheFeed() throws Exception {
        float first = bid("EURUSD");
        assertTrue(StandIn.await(() -> bid("EURUSD") != first));
    }

    @Test
    public void searchListsTheMatchingSymbols() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editText)).setText("eurus");
        RecyclerView hints = activity.findViewById(R.id.recyclerView_SearchHint);
        assertEquals(1, hints.getAdapter().getItemCount());
    }

    @Test
    public void aMarketOrderIsHeldWithAMovingProfitItsStopsSetAndClosingItBooksTheProfit() throws Exception {
        Intent intent = new Intent().putExtra("prod_param_optional", new OptionalIntentBean("", "EURUSD", "", 0f, 0, false));
        ActivityController<NewOrderActivity> order = Robolectric.buildActivity(NewOrderActivity.class, intent.setClass(
                androidx.test.core.app.ApplicationProvider.getApplicationContext(), NewOrderActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        NewOrderMarketPriceFragment form = null;
        for (Fragment f : order.get().getSupportFragmentManager().getFragments()) if (f instanceof NewOrderMarketPriceFragment) form = (NewOrderMarketPriceFragment) f;
        ((EditText) form.getView().findViewById(R.id.et_Hand)).setText("200");
        form.getView().findViewById(R.id.tv_finish).performClick();
        assertEquals(order.get().getString(R.string.lot_num_error), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) form.getView().findViewById(R.id.et_Hand)).setText("0.10");
        form.getView().findViewById(R.id.tv_finish).performClick();
        assertTrue(StandIn.await(() -> VFXSdkUtils.shareOrderList.size() == 1));

        FragmentActivity host = Robolectric.buildActivity(BaseApp.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HoldPositionFragment()).commitNow();
        RecyclerView positions = host.findViewById(R.id.recycler_view);
        assertEquals(1, positions.getAdapter().getItemCount());
        double profit = VFXSdkUtils.shareOrderList.get(0).getProfit();
        assertTrue(StandIn.await(() -> VFXSdkUtils.shareOrderList.get(0).getProfit() != profit));

        String ticket = VFXSdkUtils.shareOrderList.get(0).getOrder();
        SetStopLossActivity stops = Robolectric.buildActivity(SetStopLossActivity.class, new Intent(host, SetStopLossActivity.class)
                .putExtra("prod_param_optional", new OptionalIntentBean("", "EURUSD", ticket, 0.1f, 0, false))).setup().get();
        stops.findViewById(R.id.switch_StopLoss).performClick();
        EditText stopLoss = stops.findViewById(R.id.et_Stop);
        stopLoss.setText(String.valueOf(VFXSdkUtils.shareOrderList.get(0).getClosePrice() + 0.01));
        stops.findViewById(R.id.tv_finish).performClick();
        assertEquals(stops.getString(R.string.stop_loss_price_error), ShadowToast.getTextOfLatestToast());
        stopLoss.setText(String.valueOf(VFXSdkUtils.shareOrderList.get(0).getClosePrice() - 0.01));
        stops.findViewById(R.id.tv_finish).performClick();
        assertTrue(StandIn.await(() -> VFXSdkUtils.shareOrderList.get(0).getStopLoss() > 0));

        double balance = VFXSdkUtils.shareAccountBean.getBalance();
        PartialWarehouseActivity close = Robolectric.buildActivity(PartialWarehouseActivity.class, new Intent(host, PartialWarehouseActivity.class)
                .putExtra("prod_param_optional", new OptionalIntentBean("", "EURUSD", ticket, 0.1f, 0, false))).setup().get();
        close.findViewById(R.id.tv_finish).performClick();
        assertTrue(StandIn.await(() -> VFXSdkUtils.shareOrderList.isEmpty() && VFXSdkUtils.shareAccountBean.getBalance() != balance));
        assertNotEquals(balance, VFXSdkUtils.shareAccountBean.getBalance(), 1e-9);
        assertEquals(0, positions.getAdapter().getItemCount());
    }

    @Test
    public void productAttributesShowTheContractOfTheSymbol() {
        ProductAttrActivity activity = Robolectric.buildActivity(ProductAttrActivity.class, new Intent(
                androidx.test.core.app.ApplicationProvider.getApplicationContext(), ProductAttrActivity.class)
                .putExtra("product_name_en", "EURUSD")).setup().get();
        assertEquals(10, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void rankingsListTheMostTradedSymbols() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(BaseApp.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RankingsFragment()).commitNow();
        assertTrue(StandIn.await(() -> {
            RecyclerView list = host.findViewById(R.id.recyclerview);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        }));
    }

    @Test
    public void theQuotesRoseAndSpreadTogglesShowTheModesTheySwitchTo() {
        ActivityController<BaseApp> c = Robolectric.buildActivity(BaseApp.class).setup();
        DealFragment quotes = new DealFragment();
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, quotes).commitNow();
        StandIn.assertTogglesShowTheModes(quotes.getView());
        // Each toggle is tapped twice, so the modes end as they began.
        for (int id : new int[]{R.id.iv_chart, R.id.iv_show, R.id.iv_chart, R.id.iv_show}) {
            quotes.getView().findViewById(id).performClick();
            StandIn.assertTogglesShowTheModes(quotes.getView());
        }
        c.destroy();
    }
}
