package cn.com.velsatro.standin;

import cn.com.velsatro.page.common.StandIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.com.velsatro.MainActivity;
import cn.com.velsatro.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.com.velsatro.AppTestRunner;

import java.time.Duration;

/** The data-collection consent an EEA user is asked for on the main screen (in this package for the server's state). */
@RunWith(AppTestRunner.class)
public class ConsentDialogTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() {
        server = StandIn.server();
    }

    @Test
    public void anEeaUserAcceptingTheDialogTurnsCollectionOn() throws Exception {
        server.state.byLogin("first@standin.test").countryCode = "DE";
        cn.com.velsatro.MainActivityTest.logIn("first@standin.test");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        main.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Boolean.TRUE, server.state.byLogin("first@standin.test").collectData);
    }
}
