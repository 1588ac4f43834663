package cn.com.velsatro.page.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.page.common.fm.register.RegisterByMobileActivity;
import cn.com.velsatro.page.common.fm.register.RegisterByMobileSecondActivity;
import cn.com.velsatro.page.common.fm.register.RegisterByMobileSucceedActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.com.velsatro.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Register by mobile, from the number and its SMS code to the new account, against the stand-in server. */
@RunWith(AppTestRunner.class)
public class RegisterTest {

    @BeforeClass
    public static void server() {
        StandIn.start();
    }

    /** Types the number on step 1, asks for a code (first way offered) and returns the code the server issued. */
    private static String requestCode(RegisterByMobileActivity a, String mobile) {
        ((EditText) a.findViewById(R.id.et_mobile)).setText(mobile);
        // This tap opens a popup listing the ways to receive the code.
        a.findViewById(R.id.btn_get_verification_code).performClick();
        StandIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow ways = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = ways.getContentView().findViewById(R.id.rv_common_dialog);
        // The rows are laid out after the popup shows, so wait for them before tapping the first.
        StandIn.await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // Codes are keyed with dialling code 44 in front, e.g. "register:447700900555". The
        // request is asynchronous, so wait until the server logs the code.
        assertTrue(StandIn.await(() -> StandIn.code("register", "44" + mobile) != null));
        return StandIn.code("register", "44" + mobile);
    }

    @Test
    public void registerByMobile() {
        RegisterByMobileActivity first = Robolectric.buildActivity(RegisterByMobileActivity.class).setup().get();
        // Each test uses its own number, because a later request for the same number replaces the
        // stored code.
        String code = requestCode(first, "7700900555");
        ((EditText) first.findViewById(R.id.et_verification_code)).setText(code);
        first.findViewById(R.id.tv_finish).performClick();
        assertTrue(StandIn.await(() -> shadowOf(first).peekNextStartedActivity() != null));
        Intent toSecond = shadowOf(first).getNextStartedActivity();
        assertEquals(RegisterByMobileSecondActivity.class.getName(), toSecond.getComponent().getClassName());

        // Built from step one's intent so the second step gets the extras step one passed.
        RegisterByMobileSecondActivity second = Robolectric.buildActivity(RegisterByMobileSecondActivity.class, toSecond).setup().get();
        ((EditText) second.findViewById(R.id.et_first_name)).setText("Ann");
        ((EditText) second.findViewById(R.id.et_last_name)).setText("Lee");
        ((EditText) second.findViewById(R.id.et_password)).setText("Secret12!");
        ((CheckBox) second.findViewById(R.id.ann_agreement)).setChecked(true);
        // Checks the button is enabled with every field filled and the agreement ticked before
        // tapping it.
        assertTrue(second.findViewById(R.id.tv_next).isEnabled());
        second.findViewById(R.id.tv_next).performClick();
        assertTrue(StandIn.await(() -> shadowOf(second).peekNextStartedActivity() != null));
        assertEquals(RegisterByMobileSucceedActivity.class.getName(),
                shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongCodeStaysOnStepOne() {
        RegisterByMobileActivity first = Robolectric.buildActivity(RegisterByMobileActivity.class).setup().get();
        String code = requestCode(first, "7700900556");
        // Reset after the code request, so only a toast raised by the finish tap ends the wait.
        ShadowToast.reset();
        ((EditText) first.findViewById(R.id.et_verification_code)).setText(code.equals("000000") ? "111111" : "000000");
        first.findViewById(R.id.tv_finish).performClick();
        assertTrue(StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null));
        // Only checks that some message appears; its text is not pinned.
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(first).getNextStartedActivity());
    }
}
