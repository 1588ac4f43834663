package cn.com.velsatro.page.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;


import cn.com.velsatro.AppTestRunner;
import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseApp;
import cn.com.velsatro.page.common.StandIn;
import cn.com.velsatro.page.market.activity.ProductDetailsActivity;
import cn.com.velsatro.page.market.fragment.OrderFragment;
import cn.com.velsatro.page.market.fragment.order.OrderPendingFragment;
import cn.com.velsatro.page.market.klinechart.KLineDataUtils;
import cn.com.velsatro.util.VFXSdkUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Order jobs on the stand-in server: product details K-line (J27), pending orders (J30). */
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
}
