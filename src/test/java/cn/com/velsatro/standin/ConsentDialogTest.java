package cn.com.velsatro.standin;

import cn.com.velsatro.page.common.StandIn;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import cn.com.velsatro.MainActivity;
import cn.com.velsatro.R;
import cn.com.velsatro.view.popup.StCenterTipsPpw;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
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
        // The country is set on the server's record before logging in, so the account the app
        // loads already carries it.
        server.state.byLogin("first@standin.test").countryCode = "DE";
        cn.com.velsatro.MainActivityTest.logIn("first@standin.test");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs the activity's posted work, which the popup needs before it
        // can show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(StandIn.await(() -> consent() != null));
        consent().findViewById(R.id.tv_confirm).performClick();
        assertTrue(StandIn.await(() -> Boolean.TRUE.equals(server.state.byLogin("first@standin.test").collectData)));
    }

    /** The consent popup, which XPopup shows in a dialog of its own. */
    private static Dialog consent() {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0) instanceof StCenterTipsPpw) return d;
        return null;
    }
}
