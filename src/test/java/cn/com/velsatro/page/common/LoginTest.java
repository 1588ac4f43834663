package cn.com.velsatro.page.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import cn.com.velsatro.R;
import cn.com.velsatro.page.common.fm.AcountManager.AccountManagerActivity;
import cn.com.velsatro.page.common.fm.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.com.velsatro.AppTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log in with e-mail or mobile and password on LoginActivity against the stand-in server. */
@RunWith(AppTestRunner.class)
public class LoginTest {

    /**
     * Every test class calls this; start() returns at once when the server already runs, so the
     * whole run shares one server.
     */
    @BeforeClass
    public static void server() {
        StandIn.start();
    }

    private static LoginActivity logIn(String email, String password) throws InterruptedException {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // ButtonUtils ignores a tap that comes within 500 ms of the last one
        Thread.sleep(600);
        // Switches to e-mail entry, since the screen opens in phone mode.
        a.findViewById(R.id.tv_email).performClick();
        // The tab tap starts a new 500 ms window, so the login tap has to wait again.
        Thread.sleep(600);
        ((EditText) a.findViewById(R.id.et_User)).setText(email);
        ((EditText) a.findViewById(R.id.et_pwd)).setText(password);
        a.findViewById(R.id.tv_Login).performClick();
        return a;
    }

    @Test
    public void goodPasswordOpensTheAccountManager() throws InterruptedException {
        LoginActivity a = logIn("first@standin.test", "Passw0rd1");
        // The answer arrives asynchronously; peek leaves the intent in place for the get below.
        assertTrue(StandIn.await(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AccountManagerActivity.class.getName(), next.getComponent().getClassName());
        // A missing extra reads as 0, so this fails unless the app sends isFrom 1.
        assertEquals(1, next.getIntExtra("isFrom", 0));
    }

    @Test
    public void mobileNumberTypedAtOnceLogsIn() throws InterruptedException {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // the screen opens in phone mode: no tab is tapped; a tap within 500 ms of the last one is ignored
        Thread.sleep(600);
        ((EditText) a.findViewById(R.id.et_User)).setText("7700900123");
        ((EditText) a.findViewById(R.id.et_pwd)).setText("Passw0rd1");
        a.findViewById(R.id.tv_Login).performClick();
        assertTrue(StandIn.await(() -> shadowOf(a).peekNextStartedActivity() != null));
        assertEquals(AccountManagerActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void badPasswordShowsTheServersMessageAndStays() throws InterruptedException {
        // Clears toasts left by earlier tests so only this login's toast ends the wait.
        ShadowToast.reset();
        LoginActivity a = logIn("first@standin.test", "Wrong123");
        assertTrue(StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("incorrect account or password", ShadowToast.getTextOfLatestToast());
        // Null means no screen was started, so the user is still on the login page.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
