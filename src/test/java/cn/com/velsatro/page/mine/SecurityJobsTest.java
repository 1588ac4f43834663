package cn.com.velsatro.page.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cn.com.velsatro.AppTestRunner;
import cn.com.velsatro.R;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.login.ForgotPasswordX1Activity;
import cn.com.velsatro.page.common.StandIn;
import cn.com.velsatro.bean.page.common.UserInfoDetail;
import cn.com.velsatro.page.mine.activity.AddOrForgotMoneyPWDActivity;
import cn.com.velsatro.page.mine.activity.DeviceHistoryActivity;
import cn.com.velsatro.page.mine.activity.EditPhoneNumberActivity;
import cn.com.velsatro.page.mine.activity.EditUserPasswordActivity;
import cn.com.velsatro.page.mine.activity.SafeInfoActivity;
import cn.com.velsatro.page.mine.activity.twoFactorAuth.bind.TFABindActivity;
import cn.com.velsatro.page.mine.activity.twoFactorAuth.bind.TFABindLinkFragment;
import cn.com.velsatro.page.mine.activity.twoFactorAuth.shared.TFAInputPasswordFragment;
import cn.com.velsatro.page.mine.activity.twoFactorAuth.reset.TFAResetActivity;
import cn.com.velsatro.page.mine.activity.twoFactorAuth.shared.TFAInputVerificationCodeFragment;
import cn.com.velsatro.page.mine.activity.twoFactorAuth.shared.TFAOtpFragment;
import cn.com.velsatro.page.mine.activity.twoFactorAuth.shared.TFAResultFragment;
import cn.com.velsatro.page.mine.activity.twoFactorAuth.shared.TFAVerifyActivity;
import cn.com.velsatro.page.mine.activity.twoFactorAuth.unbind.TFAUnBindActivity;
import cn.com.velsatro.util.ParseUtil;
import cn.com.velsatro.view.SwitchView;
import cn.com.velsatro.page.mine.adapter.DeviceHistoryAdapter;
import cn.com.velsatro.standin.StandInServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.nio.ByteBuffer;
import java.io.ByteArrayOutputStream;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Security jobs on the stand-in server, each for a newly registered user: forgot password, security centre, change password, change mobile, funds password, two-factor authentication, device history. */
@RunWith(AppTestRunner.class)
public class SecurityJobsTest {
    private static StandInServer server;
    private String email, token;

    @BeforeClass
    public static void startServer() {
        server = StandIn.server();
    }

    private static JsonObject post(String path, String uuid, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        // Form values come as name, value pairs. An odd count throws on the last name.
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        Request.Builder req = new Request.Builder().url(server.url() + "/main/" + path).post(body.build());
        // Only calls with a uuid are tagged with a device and the model "Test phone". Device
        // history relies on this.
        if (uuid != null) req.header("uuid", uuid).header("model", "Test phone");
        try (okhttp3.Response r = new OkHttpClient().newCall(req.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    private String logIn(String password, String uuid) throws Exception {
        JsonObject r = post("loginNew", uuid, "count", email, "userPassword", password);
        // A token comes back only for result code V10017. Any other result gives null, so callers
        // can test for success.
        return "V10017".equals(r.get("resultCode").getAsString()) ? r.getAsJsonObject("data").getAsJsonObject("obj").get("token").getAsString() : null;
    }

    @Before
    public void register() throws Exception {
        // The clock in the address gives each test a user of its own.
        email = "sec" + System.nanoTime() + "@standin.test";
        // The code must be requested first, so the registration code for this email exists.
        post("getTelRegisterSms", null, "email", email);
        post("registerNew", null, "email", email, "userPassword", "Passw0rd1", "userPasswordConfirm", "Passw0rd1",
                "randStr", StandIn.code("register", email));
        logInHere();
    }

    /** Logs the user in on this device as the login screen leaves it. */
    private void logInHere() throws Exception {
        // The only login that sends a device uuid. It is the single entry device history expects.
        token = logIn("Passw0rd1", "sec-device");
        // Screens read the token from both preferences and the stored user, so both are updated.
        SPUtils.getInstance("UserUID").put("token", token);
        UserInfoDetail user = DbManager.getInstance().getUserInfo();
        user.setLoginToken(token);
        DbManager.getInstance().getDao().update(user);
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void forgottenPasswordIsResetWithTheEmailedCode() throws Exception {
        ForgotPasswordX1Activity a = Robolectric.buildActivity(ForgotPasswordX1Activity.class, new Intent(ApplicationProvider
                .getApplicationContext(), ForgotPasswordX1Activity.class).putExtra("forgot_password_account", email)
                .putExtra("forgot_password_input_type", 33)).setup().get();
        type(a, R.id.et_TelEmail, email);
        a.findViewById(R.id.btn_get_verification_code).performClick();
        // The code is sent without blocking, so wait until the server has issued it.
        assertTrue(StandIn.await(() -> StandIn.code("forgot", email) != null));
        type(a, R.id.et_verification_code, StandIn.code("forgot", email));
        type(a, R.id.et_NewPwd, "Renewed123");
        type(a, R.id.et_NewPwdAgain, "Renewed123");
        a.findViewById(R.id.tv_Next).performClick();
        assertTrue(StandIn.await(a::isFinishing));
        // Succeeds only if the new password now logs in.
        assertTrue(logIn("Renewed123", null) != null);
    }

    @Test
    public void loginPasswordIsChanged() throws Exception {
        EditUserPasswordActivity a = Robolectric.buildActivity(EditUserPasswordActivity.class).setup().get();
        type(a, R.id.et_OldPwd, "Passw0rd1");
        type(a, R.id.et_NewUserPass, "Changed123");
        type(a, R.id.et_AgainNewUserPass, "Changed123");
        Thread.sleep(600);
        a.findViewById(R.id.tv_change_password).performClick();
        // The change completes without blocking, so poll until the new password logs in. An error
        // counts as not yet.
        assertTrue(StandIn.await(() -> {
            try {
                return logIn("Changed123", null) != null;
            } catch (Exception e) {
                return false;
            }
        }));
    }

    @Test
    public void fundsPasswordIsSetWithTheTextedCode() throws Exception {
        AddOrForgotMoneyPWDActivity a = Robolectric.buildActivity(AddOrForgotMoneyPWDActivity.class, new Intent(ApplicationProvider
                .getApplicationContext(), AddOrForgotMoneyPWDActivity.class).putExtra("tag", "1").putExtra("type", "setup")).setup().get();
        type(a, R.id.et_mobile, "7700900555");
        a.findViewById(R.id.btn_get_verification_code).performClick();
        assertTrue(StandIn.await(() -> shadowOf(a.getApplication()).getLatestPopupWindow() != null));
        // WhatsApp first, then SMS, for +44
        ((RecyclerView) shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_common_dialog))
                .getChildAt(1).performClick();
        // Codes are keyed by type and full number, dialling code 44 first: 44 + 7700900555.
        assertTrue(StandIn.await(() -> StandIn.code("type5", "447700900555") != null));
        type(a, R.id.et_verification_code, StandIn.code("type5", "447700900555"));
        type(a, R.id.et_pwd, "Funds1234");
        type(a, R.id.et_pwd_again, "Funds1234");
        a.findViewById(R.id.tv_submit).performClick();
        assertTrue(StandIn.await(a::isFinishing));
        // The server has to report a funds password after the screen finishes.
        assertEquals("YES", post("userset/hasfundpwd", null, "userToken", token).getAsJsonObject("data").get("obj").getAsString());
    }

    @Test
    public void deviceHistoryListsTheDeviceLoggedInFrom() {
        DeviceHistoryActivity a = Robolectric.buildActivity(DeviceHistoryActivity.class).setup().get();
        DeviceHistoryAdapter list = (DeviceHistoryAdapter) ((RecyclerView) a.findViewById(R.id.rvDeviceHistory)).getAdapter();
        // Exactly one entry, because only logInHere sent a device uuid.
        assertTrue(StandIn.await(() -> list.getData().size() == 1));
        assertEquals("Test phone", list.getData().get(0).getModel());
    }

    private static String obj(String path, String... form) throws Exception {
        // Returns the raw JSON text, so a string value keeps its quotes.
        return post(path, null, form).getAsJsonObject("data").get("obj").toString();
    }

    /** The authenticator app's code (RFC 6238: HMAC-SHA1, 30 s, 6 digits) for a Base32 secret. */
    private static String totp(String secret) throws Exception {
        // Base32 decoding: each letter adds 5 bits, and a byte is written whenever 8 or more are
        // pending. For example, 16 letters give 80 bits, which is 10 key bytes.
        ByteArrayOutputStream key = new ByteArrayOutputStream();
        long bits = 0;
        int n = 0;
        for (char c : secret.toCharArray()) {
            bits = bits << 5 | "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(c);
            // After n -= 8, n is 0 to 4, so the byte written comes only from recent bits. Bits
            // lost off the top of the long never matter. write keeps only the low 8 bits.
            if ((n += 5) >= 8) key.write((int) (bits >> (n -= 8)));
        }
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key.toByteArray(), "HmacSHA1"));
        // The counter is the count of whole 30 s steps since the epoch, as 8 big-endian bytes.
        byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 30_000).array());
        // HMAC-SHA1 gives 20 bytes. The last byte's low 4 bits choose where to read 4 bytes. The
        // sign bit is cleared, the value is taken mod 1,000,000, and it is zero-padded to 6
        // digits.
        return String.format("%06d", (ByteBuffer.wrap(h, h[19] & 0xf, 4).getInt() & 0x7fffffff) % 1_000_000);
    }

    /** The view of the page a navigation host shows, once it is of the given type. */
    private static View page(FragmentActivity a, Class<? extends Fragment> type) {
        // The page shown is the nav host's primary fragment.
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        // Null until the wanted page is showing, so await can poll on it.
        return type.isInstance(f) ? f.getView() : null;
    }

    @Test
    public void securityCentreShowsTheServerStateAndItsSwitchTurnsTheFundsPasswordCheckOff() throws Exception {
        // The funds password is set at the server before the screen opens, so the screen has to
        // show that state: check on, level medium.
        post("v1/getTelSms", null, "userToken", token, "type", "5", "code", "44", "userTel", "7700900666");
        post("userset/upfundpwd", null, "userToken", token, "code", "44", "phone", "7700900666", "fundPwd", "Funds1234",
                "validateCode", StandIn.code("type5", "447700900666"));
        SafeInfoActivity a = Robolectric.buildActivity(SafeInfoActivity.class).setup().get();
        SwitchView check = a.findViewById(R.id.switch_fund_password);
        TextView level = a.findViewById(R.id.tv_security_level);
        assertTrue(StandIn.await(() -> check.isOpened() && level.getText().length() > 0));
        assertEquals(a.getString(R.string.security_level_medium), level.getText().toString());
        check.performClick();
        assertTrue(StandIn.await(() -> {
            try {
                // The string value is quoted because obj returns JSON text.
                return obj("userset/needfundpwdvalidation", "userToken", token).equals("\"0\"");
            } catch (Exception e) {
                return false;
            }
        }));
        // With the check off, the row for editing the funds password is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.rl_edit_money_password).getVisibility());
    }

    @Test
    public void mobileIsChangedWithTheTextedCodeAndTheNewNumberLogsIn() throws Exception {
        EditPhoneNumberActivity a = Robolectric.buildActivity(EditPhoneNumberActivity.class).setup().get();
        type(a, R.id.et_mobile, "7700900888");
        a.findViewById(R.id.btn_get_verification_code).performClick();
        // Row 1 of the channel list is SMS for +44, as in the funds password test.
        assertTrue(StandIn.await(() -> shadowOf(a.getApplication()).getLatestPopupWindow() != null));
        ((RecyclerView) shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_common_dialog))
                .getChildAt(1).performClick();
        assertTrue(StandIn.await(() -> StandIn.code("type4", "447700900888") != null));
        type(a, R.id.et_verification_code, StandIn.code("type4", "447700900888"));
        type(a, R.id.et_InputPWD, "Passw0rd1");
        a.findViewById(R.id.tv_finish).performClick();
        assertTrue(StandIn.await(() -> "7700900888".equals(SPUtils.getInstance("UserUID").getString("tel"))));
        // The new number works as a login name.
        assertEquals("V10017", post("loginNew", null, "count", "7700900888", "userPassword", "Passw0rd1").get("resultCode").getAsString());
    }

    @Test
    public void authenticatorIsBoundWithTheCodeItMakesFromTheShownSecret() throws Exception {
        TFABindActivity a = Robolectric.buildActivity(TFABindActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                TFABindActivity.class).putExtra("from_type", TFABindActivity.FROM_SETTING)).setup().get();
        a.findViewById(R.id.cb_select).performClick();
        a.findViewById(R.id.tvNext).performClick();
        assertTrue(StandIn.await(() -> page(a, TFABindLinkFragment.class) != null
                && ((TextView) page(a, TFABindLinkFragment.class).findViewById(R.id.tvCopyCode)).length() > 0));
        String secret = ((TextView) page(a, TFABindLinkFragment.class).findViewById(R.id.tvCopyCode)).getText().toString();
        // The QR code has to carry the same secret as the text shown.
        assertTrue(StandIn.await(() -> String.valueOf(StandIn.qr(page(a, TFABindLinkFragment.class).findViewById(R.id.ivTfaQr))).contains("secret=" + secret)));
        page(a, TFABindLinkFragment.class).findViewById(R.id.tvNext).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(StandIn.await(() -> page(a, TFAInputPasswordFragment.class) != null));
        ((EditText) page(a, TFAInputPasswordFragment.class).findViewById(R.id.et_pwd)).setText("Wrong1234");
        page(a, TFAInputPasswordFragment.class).findViewById(R.id.tvNext).performClick();
        assertTrue(StandIn.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle) != null && a.getString(R.string.password_incorrect)
                .contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle)).getText())));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        ((EditText) page(a, TFAInputPasswordFragment.class).findViewById(R.id.et_pwd)).setText("Passw0rd1");
        page(a, TFAInputPasswordFragment.class).findViewById(R.id.tvNext).performClick();
        assertTrue(StandIn.await(() -> page(a, TFAInputVerificationCodeFragment.class) != null));
        ((EditText) page(a, TFAInputVerificationCodeFragment.class).findViewById(R.id.et_verify_code)).setText(totp(secret));
        page(a, TFAInputVerificationCodeFragment.class).findViewById(R.id.tvNext).performClick();
        assertTrue(StandIn.await(() -> {
            try {
                return obj("twoFactor/status", "token", token).contains("\"twoFactorUser\":true");
            } catch (Exception e) {
                return false;
            }
        }));
    }

    /** Turns two-factor authentication on at the server; returns the authenticator's secret. */
    private String authenticatorOn() throws Exception {
        // The settings come back AES-encrypted and are decrypted to read secretKey.
        String settings = ParseUtil.aes128Decrypt(post("twoFactor/settings", null, "token", token).getAsJsonObject("data")
                .get("obj").getAsString(), "REPLACE_WITH_KEY");
        String secret = JsonParser.parseString(settings).getAsJsonObject().get("secretKey").getAsString();
        // Enabling needs both the password and a current authenticator code.
        post("twoFactor/enable", null, "token", token, "password", "Passw0rd1", "authCode", totp(secret));
        return secret;
    }

    /** Binds a new number to the user (which ends its session) and logs in again, as the app stores it; returns the number (without the dialling code 44). */
    private String phone() throws Exception {
        // Ten digits from 7700000000 up, taken from the clock, so each call usually binds a fresh
        // number.
        String tel = String.valueOf(7_700_000_000L + System.nanoTime() % 100_000_000);
        post("v1/getTelSms", null, "userToken", token, "type", "4", "code", "44", "userTel", tel);
        post("userset/upTel", null, "userToken", token, "code", "44", "phone", tel, "password", "Passw0rd1", "validateCode",
                StandIn.code("type4", "44" + tel));
        // Binding the number ends the session, so log in again before any further call.
        logInHere();
        // The flows read the number and dialling code from these preferences.
        SPUtils.getInstance("UserUID").put("tel", tel);
        SPUtils.getInstance("UserUID").put("country_tel_num", "44");
        return tel;
    }

    /** On the flow's OTP page: has the code texted to tel and sends it on. */
    private static void textedCode(FragmentActivity a, String tel) {
        assertTrue(StandIn.await(() -> page(a, TFAOtpFragment.class) != null));
        page(a, TFAOtpFragment.class).findViewById(R.id.tv_send_code).performClick();
        assertTrue(StandIn.await(() -> shadowOf(a.getApplication()).getLatestPopupWindow() != null));
        ((RecyclerView) shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_common_dialog))
                .getChildAt(1).performClick();
        assertTrue(StandIn.await(() -> StandIn.code("type16", "44" + tel) != null));
        ((EditText) page(a, TFAOtpFragment.class).findViewById(R.id.et_verify_code)).setText(StandIn.code("type16", "44" + tel));
        page(a, TFAOtpFragment.class).findViewById(R.id.tvNext).performClick();
    }

    private boolean twoFactorOff() throws Exception {
        return obj("twoFactor/status", "token", token).contains("\"twoFactorUser\":false");
    }

    @Test
    public void authenticatorIsUnboundWithTheTextedCodeAndItsOwnCode() throws Exception {
        // phone() must come first. Its re-login replaces the token that authenticatorOn and the
        // status checks use.
        String tel = phone(), secret = authenticatorOn();
        TFAUnBindActivity a = Robolectric.buildActivity(TFAUnBindActivity.class).setup().get();
        a.findViewById(R.id.tvNext).performClick();
        textedCode(a, tel);
        assertTrue(StandIn.await(() -> page(a, TFAInputVerificationCodeFragment.class) != null));
        ((EditText) page(a, TFAInputVerificationCodeFragment.class).findViewById(R.id.et_verify_code)).setText(totp(secret));
        page(a, TFAInputVerificationCodeFragment.class).findViewById(R.id.tvNext).performClick();
        assertTrue(StandIn.await(() -> page(a, TFAResultFragment.class) != null));
        assertTrue(twoFactorOff());
    }

    @Test
    public void authenticatorIsResetWithTheTextedCode() throws Exception {
        String tel = phone();
        authenticatorOn();
        TFAResetActivity a = Robolectric.buildActivity(TFAResetActivity.class).setup().get();
        a.findViewById(R.id.tvNext).performClick();
        textedCode(a, tel);
        assertTrue(StandIn.await(() -> page(a, TFAResultFragment.class) != null));
        assertTrue(twoFactorOff());
    }

    @Test
    public void twoFactorCheckRefusesAWrongCodeAndPassesTheAuthenticatorsCode() throws Exception {
        String secret = authenticatorOn();
        TFAVerifyActivity a = Robolectric.buildActivity(TFAVerifyActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                TFAVerifyActivity.class).putExtra("from_type", "withdrawals")).setup().get();
        // Shifts the real code by half a million, for example 123456 becomes 623456. The result
        // always differs and still has 6 digits.
        String wrong = String.format("%06d", (Integer.parseInt(totp(secret)) + 500_000) % 1_000_000);
        type(a, R.id.et_verify_code, wrong);
        a.findViewById(R.id.tvNext).performClick();
        assertTrue(StandIn.await(() -> "authentication code error".equals(ShadowToast.getTextOfLatestToast())));
        // A wrong code keeps the screen open.
        assertTrue(!a.isFinishing());
        type(a, R.id.et_verify_code, totp(secret));
        a.findViewById(R.id.tvNext).performClick();
        assertTrue(StandIn.await(a::isFinishing));
    }
}
