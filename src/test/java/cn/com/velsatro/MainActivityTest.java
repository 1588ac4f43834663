package cn.com.velsatro;

import cn.com.velsatro.page.common.StandIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.bean.models.eventbus.event.CalendarScreenEvent;
import cn.com.velsatro.page.common.activity.MsgActivity;
import cn.com.velsatro.page.discover.DiscoverFragment;
import cn.com.velsatro.page.discover.fragment.News724Fragment;
import cn.com.velsatro.page.common.fm.login.LoginActivity;
import cn.com.velsatro.page.home.activity.ScreenActivity;
import cn.com.velsatro.standin.StandInServer;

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

import java.time.Duration;

/** The main screen and the jobs reached from it, against the stand-in server. */
@RunWith(AppTestRunner.class)
public class MainActivityTest {
    private CalendarScreenEvent screened;

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @After
    public void logOut() {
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
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return main;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedOutTheFourTabsShowAndTheCentreButtonLogsIn() {
        MainActivity main = start();
        View root = main.getWindow().getDecorView();
        assertEquals("Trade Orders Discover Profile", text(root, R.id.dealButton) + " " + text(root, R.id.orderButton) + " "
                + text(root, R.id.discoverButton) + " " + text(root, R.id.userButton));
        assertEquals(main.getString(R.string.log_in), text(root, R.id.tv_center));
        root.findViewById(R.id.layoutCenter).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInTheCentreButtonGoesLiveAndDiscoverOpensTheMessages() throws Exception {
        logIn("first@standin.test");
        MainActivity main = start();
        View root = main.getWindow().getDecorView();
        assertEquals(main.getString(R.string.go_live), text(root, R.id.tv_center));
        root.findViewById(R.id.discover_page).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.iv_right).performClick();
        assertEquals(MsgActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The view of Discover's page of the given type, once Discover is open. */
    private static View discoverPage(MainActivity main, Class<? extends Fragment> type) {
        main.findViewById(R.id.discover_page).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof DiscoverFragment)
                for (Fragment page : f.getChildFragmentManager().getFragments())
                    if (type.isInstance(page)) return page.getView();
        throw new AssertionError(type.getSimpleName() + " is not among Discover's pages");
    }

    @Test
    public void discoverShowsTheServersNewsFeed() {
        RecyclerView news = discoverPage(start(), News724Fragment.class).findViewById(R.id.recyclerview);
        assertTrue(StandIn.await(() -> news.getAdapter() != null && news.getAdapter().getItemCount() > 0));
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
