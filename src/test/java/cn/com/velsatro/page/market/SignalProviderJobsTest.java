package cn.com.velsatro.page.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;

import cn.com.velsatro.AppTestRunner;
import cn.com.velsatro.R;
import cn.com.velsatro.bean.common.greendao.StAccountInfoDetail;
import cn.com.velsatro.bean.page.common.UserInfoDetail;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.data.trade.StrategyBean;
import cn.com.velsatro.page.common.StandIn;
import cn.com.velsatro.page.market.activity.StCreateAndEditStrategyActivity;
import cn.com.velsatro.page.market.activity.StProviderToPublicTradeActivity;
import cn.com.velsatro.page.market.activity.StSignalDetailsActivity;
import cn.com.velsatro.page.market.viewModel.StCreateAndEditStrategyViewModel;
import cn.com.velsatro.page.mine.activity.StProfitSharingSummaryActivity;
import cn.com.velsatro.signals.stSignal.center.activity.StSignalCenterActivity;
import cn.com.velsatro.signals.stSignal.center.adapter.StCopierReviewPendingAdapter;
import cn.com.velsatro.signals.stSignal.center.adapter.StStrategiesPublicAdapter;
import cn.com.velsatro.signals.stSignal.center.fragment.StStrategiesFragment;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Signal-provider jobs on the stand-in server: become a provider, manage strategies, review copiers, profit sharing. */
@RunWith(AppTestRunner.class)
public class SignalProviderJobsTest {
    private String stToken;

    @BeforeClass
    public static void startServer() {
        StandIn.server();
    }

    private JsonObject st(String path, okhttp3.RequestBody body) throws Exception {
        Request.Builder b = new Request.Builder().url(StandIn.server().url() + "/st/" + path).post(body);
        if (stToken != null) b.header("token", stToken);
        try (okhttp3.Response r = new OkHttpClient().newCall(b.build()).execute()) {
            return com.google.gson.JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** Logs the user into its ST account the way the account screen leaves it (as CopyTradingJobsTest does). */
    private String logIn(String email, String account) throws Exception {
        stToken = null;
        String token = StandIn.post("/main/loginNew", new FormBody.Builder().add("count", email).add("userPassword", "Passw0rd1").build())
                .getAsJsonObject("data").getAsJsonObject("obj").get("token").getAsString();
        JsonObject st = st("account/login-with-account", new FormBody.Builder().add("token", token).add("accountId", account).build())
                .getAsJsonObject("data");
        stToken = st.get("token").getAsString();
        StAccountInfoDetail info = DbManager.getInstance().getStAccountInfo();
        info.setStToken(stToken);
        info.setStUserId(st.get("stUserId").getAsString());
        info.setAccountId(account);
        info.setServerAccountId(account);
        info.setMasterPortfolioId("M" + account);
        info.setCurrencyType("USD");
        DbManager.getInstance().getDao().getStAccountInfoDetailDao().update(info);
        UserInfoDetail user = DbManager.getInstance().getUserInfo();
        user.setAccountCd(account);
        user.setAccountDealType("5");
        user.setLoginToken(token);
        DbManager.getInstance().getDao().getUserInfoDetailDao().update(user);
        SPUtils.getInstance("UserUID").put("token", token);
        SPUtils.getInstance("UserUID").put("accountCd", account);
        return st.get("stUserId").getAsString();
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** The list under v whose adapter is of the given class, laid out at a phone's size when it has rows. */
    private static RecyclerView list(View v, Class<?> adapter) {
        if (v instanceof RecyclerView && adapter.isInstance(((RecyclerView) v).getAdapter()) && ((RecyclerView) v).getAdapter().getItemCount() > 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 1920);
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView f = list(((ViewGroup) v).getChildAt(i), adapter);
            if (f != null) return f;
        }
        return null;
    }

    /** Lets the main looper's clock run for a frame, so that pagers settle and lists lay out. */
    private static boolean frame() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        return true;
    }

    private static Intent intent(Class<?> c) {
        return new Intent(ApplicationProvider.getApplicationContext(), c);
    }

    @Test
    public void acceptingTheTermsMakesAFundedUserAProvider() throws Exception {
        String me = logIn("first@standin.test", "7100001");
        StProviderToPublicTradeActivity a = Robolectric.buildActivity(StProviderToPublicTradeActivity.class, intent(StProviderToPublicTradeActivity.class)).setup().get();
        assertTrue(StandIn.await(() -> a.findViewById(R.id.iv_task1_complete).getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_task2_commit).getVisibility());
        a.findViewById(R.id.tv_task2_commit).performClick();
        assertTrue(StandIn.await(() -> a.findViewById(R.id.iv_task2_complete).getVisibility() == View.VISIBLE));
        a.findViewById(R.id.tvSubmit).performClick();
        assertTrue(StandIn.await(a::isFinishing));
        assertEquals(StSignalCenterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(st("strategy/signal/providerCenter", new FormBody.Builder().add("stUserId", me).build()).get("code").getAsString().equals("200"));
        assertTrue(DbManager.getInstance().getStAccountInfo().getIsPublicSignal());
    }

    @Test
    public void signalDetailsNameTheirStrategiesTab() throws Exception {
        String stUserId = logIn("provider@standin.test", "7100002");
        ActivityController<StSignalDetailsActivity> c = Robolectric.buildActivity(StSignalDetailsActivity.class,
                intent(StSignalDetailsActivity.class).putExtra("st_user_id", stUserId)).setup();
        com.google.android.material.tabs.TabLayout tabs = c.get().findViewById(R.id.tabLayout);
        assertEquals(1, tabs.getTabCount());
        assertEquals(c.get().getString(R.string.strategies), String.valueOf(tabs.getTabAt(0).getText()));
        c.destroy();
    }

    @Test
    public void signalCenterShowsTheProvidersStrategies() throws Exception {
        logIn("provider@standin.test", "7100002");
        StSignalCenterActivity a = Robolectric.buildActivity(StSignalCenterActivity.class, intent(StSignalCenterActivity.class).putExtra("tabIndex", 1))
                .setup().get();
        assertTrue(StandIn.await(() -> "Steady Provider".contentEquals(((TextView) a.findViewById(R.id.tvNick)).getText())));
        RecyclerView[] mine = new RecyclerView[1];
        assertTrue(StandIn.await(() -> frame() && (mine[0] = list(a.getWindow().getDecorView(), StStrategiesPublicAdapter.class)) != null));
        assertTrue(shows(mine[0].getChildAt(0), "Steady Majors"));
    }

    @Test
    public void signalCenterStillShowsTheStrategiesWhenRecreated() throws Exception {
        logIn("provider@standin.test", "7100002");
        ActivityController<StSignalCenterActivity> c = Robolectric.buildActivity(StSignalCenterActivity.class,
                intent(StSignalCenterActivity.class).putExtra("tabIndex", 1)).setup();
        assertTrue(StandIn.await(() -> frame() && list(c.get().getWindow().getDecorView(), StStrategiesPublicAdapter.class) != null));
        c.recreate();
        RecyclerView[] mine = new RecyclerView[1];
        assertTrue(StandIn.await(() -> frame() && (mine[0] = list(c.get().getWindow().getDecorView(), StStrategiesPublicAdapter.class)) != null));
        assertTrue(shows(mine[0].getChildAt(0), "Steady Majors"));
    }

    @Test
    public void signalCenterOpensOnTheAskedStrategiesTab() throws Exception {
        logIn("provider@standin.test", "7100002");
        StSignalCenterActivity a = Robolectric.buildActivity(StSignalCenterActivity.class, intent(StSignalCenterActivity.class)
                .putExtra("tabIndex", 1).putExtra("strategiesFragTabIndex", 1)).setup().get();
        ViewPager2[] inner = new ViewPager2[1];
        assertTrue(StandIn.await(() -> {
            frame();
            for (Fragment f : a.getSupportFragmentManager().getFragments())
                if (f instanceof StStrategiesFragment && f.getView() != null)
                    inner[0] = f.getView().findViewById(R.id.viewPager2);
            return inner[0] != null;
        }));
        assertEquals(1, inner[0].getCurrentItem());
    }

    @Test
    public void theProviderApprovesACopierWaitingForReview() throws Exception {
        String provider = logIn("provider@standin.test", "7100002");
        String id = st("strategy/list", new FormBody.Builder().add("stUserId", provider).build()).getAsJsonObject("data")
                .getAsJsonArray("publicStrategies").get(0).getAsJsonObject().get("strategyId").getAsString();
        JsonObject edit = new JsonObject();
        edit.addProperty("stUserId", provider);
        edit.addProperty("strategyId", id);
        edit.addProperty("copierReview", true);
        st("strategy/update", okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), edit.toString()));
        logIn("first@standin.test", "7100001");
        st("strategy-copy/submit", new FormBody.Builder().add("accountId", "7100001").add("strategyId", id).add("followAmount", "300")
                .add("stopLossPercentage", "20").build());
        logIn("provider@standin.test", "7100002");
        StSignalCenterActivity a = Robolectric.buildActivity(StSignalCenterActivity.class, intent(StSignalCenterActivity.class).putExtra("tabIndex", 2))
                .setup().get();
        RecyclerView[] pending = new RecyclerView[1];
        assertTrue(StandIn.await(() -> frame() && (pending[0] = list(a.getWindow().getDecorView(), StCopierReviewPendingAdapter.class)) != null));
        pending[0].getChildAt(0).findViewById(R.id.llApprove).performClick();
        assertTrue(StandIn.await(() -> {
            try {
                return st("strategy-copy/multi-account-page/totals", new FormBody.Builder().add("stUserId", provider).build())
                        .getAsJsonObject("data").get("approved").getAsString().equals("1");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
    }

    @Test
    public void publishingANewStrategyListsItOnTheServer() throws Exception {
        String me = logIn("provider@standin.test", "7100002");
        StCreateAndEditStrategyActivity a = Robolectric.buildActivity(StCreateAndEditStrategyActivity.class,
                StCreateAndEditStrategyActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), "create", null)).setup().get();
        StCreateAndEditStrategyViewModel vm = new androidx.lifecycle.ViewModelProvider(a).get(StCreateAndEditStrategyViewModel.class);
        assertTrue(StandIn.await(() -> vm.getLiveAccountLiveData().getValue() != null));
        StrategyBean b = vm.getStrategyLiveData().getValue();
        b.setAvatar(StandIn.server().url() + "/files/avatar.png");
        b.setStrategyName("Quiet Yen");
        b.setSourceAccount("7100002");
        b.setPaymentAccount("7100002");
        b.setProfitShareRatio("0.15");
        b.setMinInvestmentPerCopy("300");
        b.setMinLotsPerOrder("0.01");
        b.setMinLotsMultiplePerOrder("0.1");
        vm.getStrategyLiveData().setValue(b);
        a.findViewById(R.id.tvPublish).performClick();
        assertTrue(StandIn.await(() -> {
            try {
                return st("strategy/list", new FormBody.Builder().add("stUserId", me).build()).toString().contains("Quiet Yen");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
    }

    @Test
    public void profitSharingShowsTheRatioAndAChosenOneReachesTheServer() throws Exception {
        String me = logIn("provider@standin.test", "7100002");
        StProfitSharingSummaryActivity a = Robolectric.buildActivity(StProfitSharingSummaryActivity.class, intent(StProfitSharingSummaryActivity.class)).setup().get();
        TextView ratio = a.findViewById(R.id.tv_edit_value);
        assertTrue(StandIn.await(() -> "10%".contentEquals(ratio.getText())));
        String next = "20%";
        a.findViewById(R.id.tvEdit).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView ratios = list(popup.getContentView(), RecyclerView.Adapter.class);
        for (int i = 0; i < ratios.getChildCount(); i++) if (shows(ratios.getChildAt(i), next)) ratios.getChildAt(i).performClick();
        popup.getContentView().findViewById(R.id.tv_done).performClick();
        assertTrue(StandIn.await(() -> next.contentEquals(ratio.getText())));
        JsonObject g = st("strategy/list", new FormBody.Builder().add("stUserId", me).build()).getAsJsonObject("data")
                .getAsJsonArray("publicStrategies").get(0).getAsJsonObject();
        assertEquals(Double.parseDouble(next.replace("%", "")) / 100, g.get("profitShareRatio").getAsDouble(), 1e-9);
    }
}
