package cn.com.velsatro.page.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.function.BooleanSupplier;

import cn.com.velsatro.AppTestRunner;
import cn.com.velsatro.R;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.view.dialog.GenericDialog;
import cn.com.velsatro.page.common.StandIn;
import cn.com.velsatro.page.mine.activity.CouponManageActivity;
import cn.com.velsatro.page.mine.activity.FundManagementActivity;
import cn.com.velsatro.page.mine.activity.PleaseInputPWDActivity;
import cn.com.velsatro.page.mine.activity.TransferAccountsActivity;
import cn.com.velsatro.page.mine.activity.deposit.DepositFirstActivity;
import cn.com.velsatro.standin.StandInServer;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Money jobs on the stand-in server: deposit (J35), fund records (J37), transfer (J38), coupons (J39). */
@RunWith(AppTestRunner.class)
public class MoneyJobsTest {
    private static StandInServer server;
    private String token;

    @BeforeClass
    public static void startServer() {
        server = StandIn.server();
    }

    private static JsonObject post(String path, RequestBody body) throws Exception {
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(server.url() + path).post(body).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** Logs the seeded user into live account 6100001 the way the login screens leave it. */
    @Before
    public void login() throws Exception {
        JsonObject user = post("/main/loginNew", new FormBody.Builder().add("count", "first@standin.test").add("userPassword", "Passw0rd1")
                .build()).getAsJsonObject("data").getAsJsonObject("obj");
        token = user.get("token").getAsString();
        JsonObject data = new JsonObject();
        data.addProperty("login", "6100001");
        data.addProperty("serverId", "5");
        data.addProperty("token", token);
        JsonObject body = new JsonObject();
        body.addProperty("data", data.toString());
        String mt4 = post("/trading/trade/account/login", RequestBody.create(MediaType.parse("application/json"), body.toString()))
                .getAsJsonObject("obj").get("token").getAsString();
        SPUtils sp = SPUtils.getInstance("UserUID");
        sp.put("token", token);
        sp.put("userId", user.get("userId").getAsString());
        DbManager.getInstance().getUserInfo().setLoginToken(token);
        sp.put("accountCd", "6100001");
        sp.put("account_currency", "USD");
        sp.put("mt4Token", mt4);
        sp.put("mt4State", "2");
        sp.put("serverID", "5");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static int items(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private JsonArray serverList(String path, String account) throws Exception {
        return post(path, new FormBody.Builder().add("userToken", token).add("token", token).add("accountId", account)
                .add("mt4AccountId", account).build()).getAsJsonObject("data").get("obj").getAsJsonArray();
    }

    private double available(String account) throws Exception {
        JsonObject o = post("/main/v1/crm/member_mt4AccountId_list", new FormBody.Builder().add("token", token).build());
        for (var e : o.getAsJsonObject("data").getAsJsonObject("obj").getAsJsonArray("fromMT4AccountList"))
            if (e.getAsJsonObject().get("code").getAsString().equals(account)) return e.getAsJsonObject().get("availableBalance").getAsDouble();
        return Double.NaN;
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        return null;
    }

    /** The credit notice XPopup shows in a dialog window of its own. */
    private static GenericDialog credit() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            GenericDialog g = find(d.getWindow().getDecorView(), GenericDialog.class);
            if (g != null && d.isShowing()) return g;
        }
        return null;
    }

    @Test
    public void transferMovesMoneyBetweenOwnAccounts() throws Exception {
        double from = available("6100001"), to = available("7100001");
        TransferAccountsActivity transfer = Robolectric.buildActivity(TransferAccountsActivity.class, new Intent(
                ApplicationProvider.getApplicationContext(), TransferAccountsActivity.class).putExtra("accountId", "6100001")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> {
            transfer.findViewById(R.id.et_ToMT4Account).performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        RecyclerView choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        choices.measure(0, 0);
        choices.layout(0, 0, 1000, 1000);
        choices.getChildAt(0).performClick();
        assertEquals("7100001", ((TextView) transfer.findViewById(R.id.et_ToMT4Account)).getText().toString());
        ((EditText) transfer.findViewById(R.id.et_TransferAmount)).setText("100");
        transfer.findViewById(R.id.tv_Next).performClick();
        await(() -> credit() != null);
        shadowOf(Looper.getMainLooper()).idle();
        credit().findViewById(R.id.tvRight).performClick();
        await(() -> shadowOf(transfer).peekNextStartedActivity() != null);
        Intent next = shadowOf(transfer).getNextStartedActivity();
        assertEquals(PleaseInputPWDActivity.class.getName(), next.getComponent().getClassName());
        PleaseInputPWDActivity pwd = Robolectric.buildActivity(PleaseInputPWDActivity.class, next).setup().get();
        ((EditText) pwd.findViewById(R.id.et_Input_MoneyPWD)).setText("123456");
        pwd.findViewById(R.id.tv_finish).performClick();
        await(() -> shadowOf(pwd).peekNextStartedActivity() != null);
        assertEquals(from - 100, available("6100001"), 1e-6);
        assertEquals(to + 100, available("7100001"), 1e-6);
    }

    @Test
    public void fundRecordsListTheServersRecords() throws Exception {
        post("/main/v1/crm/member_mt4Option", new FormBody.Builder().add("token", token).add("formMt4Account", "6100001")
                .add("toMt4Account", "7100001").add("transferAmount", "10").add("fundPwd", "123456").build());
        int records = serverList("/main/fund/fundDetails", "6100001").size();
        assertTrue(records > 0);
        FundManagementActivity funds = Robolectric.buildActivity(FundManagementActivity.class).setup().get();
        await(() -> items(funds.findViewById(R.id.recycler_Detailed)) == records);
    }

    @Test
    public void couponsListTheServersCoupons() throws Exception {
        int coupons = serverList("/main/usercoupon/list", "6100001").size();
        assertTrue(coupons > 0);
        CouponManageActivity activity = Robolectric.buildActivity(CouponManageActivity.class).setup().get();
        await(() -> items(activity.findViewById(R.id.recyclerview)) == coupons);
    }

    @Test
    public void depositListsThePayTypes() throws Exception {
        int payTypes = post("/main/fund/paytypes", new FormBody.Builder().add("userToken", token).build()).getAsJsonObject("data")
                .getAsJsonArray("obj").size();
        DepositFirstActivity activity = Robolectric.buildActivity(DepositFirstActivity.class).setup().get();
        await(() -> items(activity.findViewById(R.id.rv_payment_method)) == payTypes);
    }
}
