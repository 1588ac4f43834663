package cn.com.velsatro.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The password and e-mail rules that registering and changing a password check before the server is asked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegexUtilTest {

    @Test
    public void passwordRulesOfRegisterScreen() {
        String good = "Secret#123";
        assertTrue(RegexUtil.isPasswordInRange(good) && RegexUtil.hasUppercase(good) && RegexUtil.hasLowercase(good)
                && RegexUtil.hasNumber(good) && RegexUtil.hasSpecialCharacter(good));
        // "Se#1" fails at 4 characters and "Secret#123456789x" at 17, while the 10 of good pass.
        assertFalse(RegexUtil.isPasswordInRange("Se#1"));
        assertFalse(RegexUtil.isPasswordInRange("Secret#123456789x"));
        assertFalse(RegexUtil.hasUppercase("secret#123"));
        // Digits do not count as special characters, so a password without a symbol fails.
        assertFalse(RegexUtil.hasSpecialCharacter("Secret1234"));
    }

    @Test
    public void emailIsWholeAddress() {
        assertTrue(RegexUtil.isEmail("user.name@example.com"));
        assertFalse(RegexUtil.isEmail("user@"));
        // A space in the local part fails, as does a missing domain.
        assertFalse(RegexUtil.isEmail("user name@example.com"));
    }
}
