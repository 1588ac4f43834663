package cn.com.velsatro;

import cn.com.velsatro.page.common.StandIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.velsatro.bean.models.eventbus.event.CalendarScreenEvent;
import cn.com.velsatro.bean.page.common.MainNetBean;
import cn.com.velsatro.login.SplashADActivity;
import cn.com.velsatro.login.SplashActivity;
import cn.com.velsatro.page.common.activity.MaintenanceActivity;
import cn.com.velsatro.page.common.activity.MsgActivity;
import cn.com.velsatro.page.common.activity.UpdateActivity;
import cn.com.velsatro.page.discover.DiscoverFragment;
import cn.com.velsatro.page.discover.fragment.EconomyCalendarFragment;
import cn.com.velsatro.page.discover.fragment.News724Fragment;
import cn.com.velsatro.page.discover.fragment.StStrategyFragment;
import cn.com.velsatro.page.market.MarketFragment;
import cn.com.velsatro.page.common.fm.login.LoginActivity;
import cn.com.velsatro.page.home.activity.ScreenActivity;
import cn.com.velsatro.standin.StandInServer;
import cn.com.velsatro.util.SPUtil;
import cn.com.velsatro.util.inApp.InAppDataUtil;
import cn.com.velsatro.view.MyLoadingView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The main screen and the jobs reached from it, against the stand-in server. */
@RunWith(AppTestRunner.class)
public class MainActivityTest {
    private static final List<ActivityController<MainActivity>> started = new ArrayList<>();
    private CalendarScreenEvent screened;

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    /** Ends the test's main screens (they would still take the app's events) and the loading dialog left over them. */
    @After
    public void logOut() {
        MyLoadingView.closeProgressDialog();
        for (ActivityController<MainActivity> c : started) c.pause().stop().destroy();
        started.clear();
        SPUtils.getInstance("UserUID").clear();
    }

    /** Logs the seeded user in and selects its demo account, as the login and account screens store them. */
    public static void logIn(String email) throws Exception {
        FormBody form = new FormBody.Builder().add("count", email).add("userPassword", "Passw0rd1").build();
        String body = new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("standin.server") + "/main/loginNew")
                .post(form).build()).execute().body().string();
        JsonObject obj = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("obj");
        JsonObject account = obj.getAsJsonObject("accountMN");
        SPUtils sp = SPUtils.getInstance("UserUID");
        sp.put("token", obj.get("token").getAsString());
        sp.put("userId", obj.get("userId").getAsString());
        sp.put("accountCd", account.get("acountCd").getAsString());
        sp.put("mt4State", account.get("state").getAsString());
        sp.put("serverID", account.get("accountServer").getAsString());
        sp.put("account_currency", account.get("currencyType").getAsString());
    }

    static MainActivity start() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(c);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return c.get();
    }

    /** The intent of the first screen of type next that a started after the server answered, else null. */
    private static Intent opened(Activity a, Class<? extends Activity> next) {
        Intent[] found = new Intent[1];
        StandIn.await(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(a).getNextStartedActivity()) != null; )
                if (next.getName().equals(i.getComponent().getClassName())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    private static void standIn(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        StandIn.post("/main/" + path, form.build());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String tabs(View root) {
        return text(root, R.id.dealButton) + " " + text(root, R.id.orderButton) + " " + text(root, R.id.discoverButton) + " "
                + text(root, R.id.userButton);
    }

    @Test
    public void loggedOutTheFourTabsShowAndTheCentreButtonLogsIn() {
        MainActivity main = start();
        View root = main.getWindow().getDecorView();
        assertEquals("Trade Orders Discover Profile", tabs(root));
        assertEquals(main.getString(R.string.log_in), text(root, R.id.tv_center));
        root.findViewById(R.id.layoutCenter).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRecreatedMainScreenShowsEachTabOnce() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(c);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        c.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        int markets = 0;
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) if (f instanceof MarketFragment) markets++;
        assertEquals(1, markets);
    }

    @Test
    public void loggedInTheCentreButtonGoesLiveAndDiscoverOpensTheMessages() throws Exception {
        logIn("first@standin.test");
        MainActivity main = start();
        View root = main.getWindow().getDecorView();
        assertEquals("Trade Orders Discover Profile", tabs(root));
        assertEquals(main.getString(R.string.go_live), text(root, R.id.tv_center));
        root.findViewById(R.id.discover_page).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.iv_right).performClick();
        assertEquals(MsgActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLoginElsewhereLogsThisAppOutToTheLoginScreen() throws Exception {
        logIn("first@standin.test");
        standIn("loginNew", "count", "first@standin.test", "userPassword", "Passw0rd1");
        MainActivity main = start();
        assertNotNull(opened(main, LoginActivity.class));
        assertEquals("", SPUtils.getInstance("UserUID").getString("token"));
        assertEquals(main.getString(R.string.log_in), text(main.getWindow().getDecorView(), R.id.tv_center));
    }

    @Test
    public void backInTheForegroundALoginElsewhereLogsThisAppOut() throws Exception {
        logIn("first@standin.test");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(c);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        okhttp3.Headers checked = StandIn.server().headers("user/get");
        c.pause().stop();
        standIn("loginNew", "count", "first@standin.test", "userPassword", "Passw0rd1");
        c.start().resume();
        assertTrue(StandIn.await(() -> StandIn.server().headers("user/get") != checked));
        assertNotNull(opened(c.get(), LoginActivity.class));
        assertEquals("", SPUtils.getInstance("UserUID").getString("token"));
    }

    @Test
    public void maintenanceSendsMainToTheMaintenanceScreen() throws Exception {
        standIn("standin/maintenance", "imgType", "1", "on", "1", "message", "Back at six");
        try {
            Intent maintenance = opened(start(), MaintenanceActivity.class);
            assertEquals("Back at six", maintenance.getStringExtra("MAINTENANCE_MSG"));
        } finally {
            standIn("standin/maintenance", "imgType", "1", "on", "0");
        }
    }

    @Test
    public void aRequiredNewerVersionOpensTheUpdateScreen() throws Exception {
        standIn("standin/version", "latest", "9.0.0", "min", "9.0.0");
        try {
            Intent update = opened(start(), UpdateActivity.class);
            assertEquals("9.0.0", ((MainNetBean) update.getSerializableExtra("updateData")).getUpdateVersionName());
        } finally {
            standIn("standin/version", "latest", "4.71.2", "min", "4.0.0");
        }
    }

    @Test
    public void anOptionalNewerVersionOnlyMarksTheProfileTab() throws Exception {
        standIn("standin/version", "latest", "9.0.0");
        try {
            MainActivity main = start();
            assertTrue(StandIn.await(() -> Boolean.TRUE.equals(((MyApplication) MyApplication.getContext()).isSilenceUpdate())));
            for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; )
                assertNotEquals(UpdateActivity.class.getName(), i.getComponent().getClassName());
        } finally {
            standIn("standin/version", "latest", "4.71.2");
        }
    }

    @Test
    public void theLauncherShowsTheCachedSplashAdThenMain() {
        assertTrue(StandIn.await(() -> !SPUtils.getInstance("UserUID").getString("splashImgUrl").isEmpty()));
        SPUtil.saveData(MyApplication.getContext(), "isFirstIn", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent ad = opened(splash, SplashADActivity.class);
        SplashADActivity shown = Robolectric.buildActivity(SplashADActivity.class, ad).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(SPUtils.getInstance("UserUID").getInt("displayTime") + 1));
        assertNotNull(opened(shown, MainActivity.class));
    }

    @Test
    public void theCachedVideoAdPlaysWithoutMutingTheDevice() throws Exception {
        SPUtils sp = SPUtils.getInstance("UserUID");
        assertTrue(StandIn.await(() -> !sp.getString("splashImgUrl").isEmpty()));
        File video = new File(MyApplication.getContext().getExternalFilesDir("ad"), "ad.mp4");
        Files.write(video.toPath(), new byte[16]);
        sp.put("uploadType", 2);
        sp.put("splashADVideoName", "ad.mp4");
        sp.put("splashADVideoSize", 16L);
        ActivityController<SplashADActivity> ad = Robolectric.buildActivity(SplashADActivity.class);
        AudioManager audio = (AudioManager) ad.get().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        SplashADActivity shown = ad.setup().get();
        assertEquals(View.VISIBLE, shown.findViewById(R.id.videoView).getVisibility());
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void requestsCarryTheProfilingSessionId() {
        start();
        SPUtils sp = SPUtils.getInstance("UserUID");
        assertTrue(StandIn.await(() -> !sp.getString("tmx_session_id").isEmpty()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertTrue(StandIn.await(() -> StandIn.server().headers("message/count") != null
                && sp.getString("tmx_session_id").equals(StandIn.server().headers("message/count").get("threat-session-id"))));
    }

    /** The view of Discover's page of the given type, once Discover is open on that page's tab. */
    private static View discoverPage(MainActivity main, Class<? extends Fragment> type, int tab) {
        main.findViewById(R.id.discover_page).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof DiscoverFragment) {
                ((ViewPager2) f.getView().findViewById(R.id.viewpager)).setCurrentItem(tab, false);
                shadowOf(Looper.getMainLooper()).idle();
                for (Fragment page : f.getChildFragmentManager().getFragments())
                    if (type.isInstance(page)) return page.getView();
            }
        throw new AssertionError(type.getSimpleName() + " is not among Discover's pages");
    }

    @Test
    public void discoverShowsTheServersNewsFeed() {
        RecyclerView news = discoverPage(start(), News724Fragment.class, 1).findViewById(R.id.recyclerview);
        assertTrue(StandIn.await(() -> news.getAdapter() != null && news.getAdapter().getItemCount() > 0));
    }

    @Test
    public void discoverShowsTheCopyTradingStrategies() {
        RecyclerView strategies = discoverPage(start(), StStrategyFragment.class, 7).findViewById(R.id.recycler_view_copy_trader_list);
        assertTrue(StandIn.await(() -> strategies.getAdapter() != null && strategies.getAdapter().getItemCount() > 0));
    }

    @Test
    public void aRecreatedDiscoversCalendarStillHoldsThePagerWhileTouched() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(c);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        discoverPage(c.get(), EconomyCalendarFragment.class, 2);
        c.recreate();
        View calendar = discoverPage(c.get(), EconomyCalendarFragment.class, 2).findViewById(R.id.calendarView);
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        for (Fragment f : c.get().getSupportFragmentManager().getFragments())
            if (f instanceof DiscoverFragment) assertFalse(((ViewPager2) f.getView().findViewById(R.id.viewpager)).isUserInputEnabled());
    }

    @Test
    public void aClosedMainScreensBindingLeavesTheInAppList() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        InAppDataUtil.INSTANCE.saveViewBinding((ViewBinding) StandIn.field(c.get(), "binding"));
        c.pause().stop().destroy();
        assertTrue(((java.util.Collection<?>) StandIn.field(InAppDataUtil.INSTANCE, "viewList")).isEmpty());
    }

    @Subscribe
    public void onScreened(CalendarScreenEvent event) {
        screened = event;
    }

    @Test
    public void theCalendarFilterSendsBackTheImportanceChosen() {
        Bundle extras = new Bundle();
        extras.putInt("Star", 0);
        extras.putString("AreaCode", "nill");
        ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class,
                new android.content.Intent().putExtras(extras)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView importance = screen.findViewById(R.id.recycler_Importance);
        importance.measure(0, 0);
        importance.layout(0, 0, 1080, 1920);
        importance.findViewHolderForAdapterPosition(2).itemView.performClick();
        EventBus.getDefault().register(this);
        screen.findViewById(R.id.tv_complete).performClick();
        EventBus.getDefault().unregister(this);
        assertEquals(2, screened.getStartIndex());
        assertEquals("nill", screened.getCountryCodeStr());
        assertTrue(screen.isFinishing());
    }
}
