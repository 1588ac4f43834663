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
import com.google.gson.JsonParser;

import java.util.function.BooleanSupplier;

import cn.com.velsatro.AppTestRunner;
import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseApp;
import cn.com.velsatro.page.common.StandIn;
import cn.com.velsatro.page.market.activity.ProductDetailsActivity;
import cn.com.velsatro.page.market.fragment.OrderFragment;
import cn.com.velsatro.page.market.fragment.order.OrderPendingFragment;
import cn.com.velsatro.page.market.klinechart.KLineDataUtils;
import cn.com.velsatro.standin.StandInServer;
import cn.com.velsatro.util.VFXSdkUtils;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Order jobs on the stand-in server: product details K-line (J27), pending orders (J30). */
@RunWith(AppTestRunner.class)
public class OrderJobsTest {
    private static StandInServer server;
    private String mt4;

    @BeforeClass
    public static void startServer() {
        server = StandIn.server();
    }

    private static JsonObject post(String url, RequestBody body) throws Exception {
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** A trading call as the app sends it: the fields as a JSON string in "data". */
    private JsonObject trade(String path, String... kv) throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty("login", "6100001");
        data.addProperty("serverId", "5");
        data.addProperty("token", mt4);
        for (int i = 0; i < kv.length; i += 2) data.addProperty(kv[i], kv[i + 1]);
        JsonObject body = new JsonObject();
        body.addProperty("data", data.toString());
        return post(server.url() + "/trading/" + path, RequestBody.create(MediaType.parse("application/json"), body.toString()));
    }

    @Before
    public void login() throws Exception {
        String token = post(server.url() + "/main/loginNew", new FormBody.Builder().add("count", "first@standin.test")
                .add("userPassword", "Passw0rd1").build()).getAsJsonObject("data").getAsJsonObject("obj").get("token").getAsString();
        mt4 = token;
        mt4 = trade("trade/account/login").getAsJsonObject("obj").get("token").getAsString();
        SPUtils sp = SPUtils.getInstance("UserUID");
        sp.put("token", token);
        sp.put("accountCd", "6100001");
        sp.put("mt4Token", mt4);
        sp.put("mt4State", "2");
        sp.put("serverID", "5");
        VFXSdkUtils.initProductList();
        VFXSdkUtils.initTradeSeason();
        await(() -> !VFXSdkUtils.symbolList.isEmpty() && sp.contains("season"));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static int items(RecyclerView list) {
        return list == null || list.getAdapter() == null || list.getVisibility() != android.view.View.VISIBLE ? 0 : list.getAdapter().getItemCount();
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
        await(() -> {
            for (Fragment f : orders.getChildFragmentManager().getFragments())
                if (f instanceof OrderPendingFragment && f.getView() != null) return items(f.getView().findViewById(R.id.recyclerGuadan)) == 1;
            return false;
        });
        RecyclerView list = host.findViewById(R.id.recyclerGuadan);
        list.getChildAt(0).findViewById(R.id.img_Delete).performClick();
        PopupWindow prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        prompt.getContentView().findViewById(R.id.tv_Yes).performClick();
        await(() -> {
            try {
                return pendingOnServer() == 0 && items(list) == 0;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        c.destroy();
    }

    @Test
    public void productDetailsLoadTheKLineFromTheServer() throws Exception {
        KLineDataUtils.mainList.clear();
        Robolectric.buildActivity(ProductDetailsActivity.class, new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(),
                ProductDetailsActivity.class).putExtra("product_name_en", "EURUSD").putExtra("isRankingTade", false)).setup();
        await(() -> !KLineDataUtils.mainList.isEmpty());
    }
}
