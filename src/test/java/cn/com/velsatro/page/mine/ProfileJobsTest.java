package cn.com.velsatro.page.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;

import cn.com.velsatro.AppTestRunner;
import cn.com.velsatro.MainActivity;
import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseApp;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.page.common.StandIn;
import cn.com.velsatro.page.discover.activity.ModifyInfoActivity;
import cn.com.velsatro.page.discover.activity.PersonalInfoActivity;
import cn.com.velsatro.page.mine.activity.SetupActivity;
import okhttp3.FormBody;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Profile and settings for the seeded user on the stand-in server. */
@RunWith(AppTestRunner.class)
public class ProfileJobsTest {
    /**
     * Set fresh before every test, so each test starts from a new live session.
     */
    private String token;

    @BeforeClass
    public static void startServer() {
        StandIn.server();
    }

    @Before
    public void logIn() throws Exception {
        token = StandIn.logInLive();
    }

    private JsonObject obj(String path) throws Exception {
        return StandIn.post("/main/" + path, new FormBody.Builder().add("userToken", token).build()).getAsJsonObject("data");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks a row of the settings screen's bottom list and confirms it. */
    private static void choose(Activity a, int row) {
        // The language and theme pickers open as a popup window; this takes the newest one.
        android.view.View list = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        // Rows are laid out after the popup shows, so wait until the wanted row exists before
        // clicking it.
        assertTrue(StandIn.await(() -> rows.getChildAt(row) != null));
        rows.getChildAt(row).performClick();
        // Picking a row only selects it; the choice takes effect once done is clicked.
        list.findViewById(R.id.tv_done).performClick();
    }

    @Test
    public void nicknameChangedFromTheProfileReachesTheServerAndShows() throws Exception {
        BaseApp host = Robolectric.buildActivity(BaseApp.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        assertTrue(StandIn.await(() -> "First User".equals(text(host, R.id.tv_nickName))));
        assertTrue(StandIn.await(() -> host.findViewById(R.id.rl_advertisement).getVisibility() == android.view.View.VISIBLE));
        host.findViewById(R.id.tv_edit_Profile).performClick();
        // Robolectric records the started intent without launching it, so the profile screen is
        // built here from that same intent.
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(StandIn.await(() -> "First User".equals(text(info, R.id.tvUserNickName))));
        Thread.sleep(600);
        info.findViewById(R.id.tvUserNickName).performClick();
        // The nickname editor is opened for a result; this intent is later used to route its
        // answer back.
        Intent edit = shadowOf(info).getNextStartedActivityForResult().intent;
        ModifyInfoActivity modify = Robolectric.buildActivity(ModifyInfoActivity.class, edit).setup().get();
        ((EditText) modify.findViewById(R.id.et_NickName)).setText("Renamed Trader");
        modify.findViewById(R.id.tv_finish).performClick();
        ShadowActivity result = shadowOf(modify);
        // The result has to be handed to the profile screen by hand, because these activities were
        // built separately and nothing passes the result between them.
        shadowOf(info).receiveResult(edit, result.getResultCode(), result.getResultIntent());
        Thread.sleep(600);
        info.findViewById(R.id.tv_SavePersonalInfo).performClick();
        assertTrue(StandIn.await(info::isFinishing));
        // Checks the server's copy, not just the screen, so the save has to have reached the
        // server.
        assertEquals("Renamed Trader", obj("userform/getUserForum").getAsJsonObject("obj").get("userNick").getAsString());
        // The fragment in the first activity has to pick up the new nickname too, not only the
        // screen that made the change.
        assertTrue(StandIn.await(() -> "Renamed Trader".equals(text(host, R.id.tv_nickName))));
    }

    @Test
    public void languageAndThemeChangesAreKeptAndRebuildTheMainScreen() throws Exception {
        SetupActivity a = Robolectric.buildActivity(SetupActivity.class).setup().get();
        a.findViewById(R.id.rl_SystemLanguage).performClick();
        // Row 2 is the third language in the list; the server check below expects it to be stored
        // as Français under us0001.
        choose(a, 2);
        // A language change restarts the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The setting is saved to the server without blocking, so poll until it shows up. A failed
        // call counts as not yet.
        assertTrue(StandIn.await(() -> {
            try {
                return obj("userset/userSetItems").toString().contains("{\"code\":\"us0001\",\"value\":\"Français\"}");
            } catch (Exception e) {
                return false;
            }
        }));
        a.findViewById(R.id.rl_Theme).performClick();
        // Row 1 of the theme list has to store theme 1 and stop following the system theme.
        choose(a, 1);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, SPUtils.getInstance("UserUID").getInt("saved_theme"));
        // The default passed is true, so this fails if the key was never written.
        assertFalse(SPUtils.getInstance("UserUID").getBoolean("follow_system_theme", true));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void logoutForgetsTheUserAndKeepsTheTheme() {
        // A non-default theme is set first, so the last assert shows that logout keeps it.
        SPUtils.getInstance("UserUID").put("saved_theme", 1);
        SetupActivity a = Robolectric.buildActivity(SetupActivity.class).setup().get();
        android.view.View logOut = a.findViewById(R.id.tv_LogOut);
        // Scrolls the button into view. The next assert requires the whole button height to be
        // visible, not just part of it.
        logOut.requestRectangleOnScreen(new Rect(0, 0, logOut.getWidth(), logOut.getHeight()), true);
        Rect shown = new Rect();
        assertTrue(logOut.getGlobalVisibleRect(shown) && shown.height() == logOut.getHeight());
        logOut.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(a.isFinishing());
        assertFalse(DbManager.getInstance().getUserInfo().isLogin());
        // Logout leaves an empty token, not a missing one.
        assertEquals("", SPUtils.getInstance("UserUID").getString("token"));
        assertEquals(1, SPUtils.getInstance("UserUID").getInt("saved_theme"));
    }
}
