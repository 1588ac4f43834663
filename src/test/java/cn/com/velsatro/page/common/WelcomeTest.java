package cn.com.velsatro.page.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import cn.com.velsatro.MainActivity;
import cn.com.velsatro.R;
import cn.com.velsatro.login.WelcomeActivity;
import cn.com.velsatro.util.SPUtil;
import cn.com.velsatro.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import cn.com.velsatro.AppTestRunner;

/** The first-run pages; Skip leads to the theme choice, whose Next keeps following the system and opens the app, or keeps the theme picked with Follow-system off. */
@RunWith(AppTestRunner.class)
public class WelcomeTest {

    @Test
    public void skipToThemeChoiceThenIntoTheApp() {
        WelcomeActivity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Opening the screen already stores isFirstIn as false. The default true makes this fail
        // when the key is missing.
        assertFalse((Boolean) SPUtil.getData(a, "isFirstIn", true));
        ViewPager2 pages = a.findViewById(R.id.vPager);
        a.findViewById(R.id.tvSkip).performClick();
        StandIn.await(() -> a.findViewById(R.id.tvNext) != null);
        // Skip jumps straight to page index 2, the theme choice.
        assertEquals(2, pages.getCurrentItem());
        a.findViewById(R.id.tvNext).performClick();
        // Default false, so this passes only when true was stored.
        assertTrue(SPUtils.getInstance("UserUID").getBoolean("follow_system_theme", false));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void onAPhoneFollowSystemScrollsIntoViewAndOffLetsDarkBePicked() {
        WelcomeActivity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        a.findViewById(R.id.tvSkip).performClick();
        StandIn.await(() -> a.findViewById(R.id.tvNext) != null);
        View follow = a.findViewById(R.id.sv_FastFlat);
        follow.requestRectangleOnScreen(new Rect(0, 0, follow.getWidth(), follow.getHeight()), true);
        Rect shown = new Rect();
        // Passes only when the whole switch is on screen, not just part of it.
        assertTrue(follow.getGlobalVisibleRect(shown) && shown.height() == follow.getHeight());
        // Follow-system is turned off first, so the following Dark tap is the theme that gets
        // kept.
        follow.performClick();
        a.findViewById(R.id.ctlDark).performClick();
        a.findViewById(R.id.tvNext).performClick();
        // Default true, so this passes only when false was stored.
        assertFalse(SPUtils.getInstance("UserUID").getBoolean("follow_system_theme", true));
        // Picking Dark stores 1.
        assertEquals(1, SPUtils.getInstance("UserUID").getInt("saved_theme"));
    }
}
