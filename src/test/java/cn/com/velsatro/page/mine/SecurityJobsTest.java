package cn.com.velsatro.page.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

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
import cn.com.velsatro.page.mine.activity.EditUserPasswordActivity;
import cn.com.velsatro.page.mine.adapter.DeviceHistoryAdapter;
import cn.com.velsatro.standin.StandInServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Security jobs on the stand-in server, each for a newly registered user: forgot password (J7), change password (J9), funds password (J11), device history (J13). */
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
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        Request.Builder req = new Request.Builder().url(server.url() + "/main/" + path).post(body.build());
        if (uuid != null) req.header("uuid", uuid).header("model", "Test phone");
        try (okhttp3.Response r = new OkHttpClient().newCall(req.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    private String logIn(String password, String uuid) throws Exception {
        JsonObject r = post("loginNew", uuid, "count", email, "userPassword", password);
        return "V10017".equals(r.get("resultCode").getAsString()) ? r.getAsJsonObject("data").getAsJsonObject("obj").get("token").getAsString() : null;
    }

    @Before
    public void register() throws Exception {
        email = "sec" + System.nanoTime() + "@standin.test";
        post("getTelRegisterSms", null, "email", email);
        post("registerNew", null, "email", email, "userPassword", "Passw0rd1", "userPasswordConfirm", "Passw0rd1",
                "randStr", StandIn.code("register", email));
        token = logIn("Passw0rd1", "sec-device");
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
        assertTrue(StandIn.await(() -> StandIn.code("forgot", email) != null));
        type(a, R.id.et_verification_code, StandIn.code("forgot", email));
        type(a, R.id.et_NewPwd, "Renewed123");
        type(a, R.id.et_NewPwdAgain, "Renewed123");
        a.findViewById(R.id.tv_Next).performClick();
        assertTrue(StandIn.await(a::isFinishing));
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
        assertTrue(StandIn.await(() -> StandIn.code("type5", "447700900555") != null));
        type(a, R.id.et_verification_code, StandIn.code("type5", "447700900555"));
        type(a, R.id.et_pwd, "Funds1234");
        type(a, R.id.et_pwd_again, "Funds1234");
        a.findViewById(R.id.tv_submit).performClick();
        assertTrue(StandIn.await(a::isFinishing));
        assertEquals("YES", post("userset/hasfundpwd", null, "userToken", token).getAsJsonObject("data").get("obj").getAsString());
    }

    @Test
    public void deviceHistoryListsTheDeviceLoggedInFrom() {
        DeviceHistoryActivity a = Robolectric.buildActivity(DeviceHistoryActivity.class).setup().get();
        DeviceHistoryAdapter list = (DeviceHistoryAdapter) ((RecyclerView) a.findViewById(R.id.rvDeviceHistory)).getAdapter();
        assertTrue(StandIn.await(() -> list.getData().size() == 1));
        assertEquals("Test phone", list.getData().get(0).getModel());
    }
}
