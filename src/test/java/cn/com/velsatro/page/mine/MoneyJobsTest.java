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
import okhttp3.FormBody;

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
    private String token;

    @BeforeClass
    public static void startServer() {
        StandIn.server();
    }

    @Before
    public void login() throws Exception {
        token = StandIn.logInLive();
    }

    private JsonArray serverList(String path, String account) throws Exception {
        return StandIn.post(path, new FormBody.Builder().add("userToken", token).add("token", token).add("accountId", account)
                .add("mt4AccountId", account).build()).getAsJsonObject("data").get("obj").getAsJsonArray();
    }

    private double available(String account) throws Exception {
        JsonObject o = StandIn.post("/main/v1/crm/member_mt4AccountId_list", new FormBody.Builder().add("token", token).build());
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
        assertTrue(StandIn.await(() -> {
            transfer.findViewById(R.id.et_ToMT4Account).performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        }));
        RecyclerView choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        choices.measure(0, 0);
        choices.layout(0, 0, 1000, 1000);
        choices.getChildAt(0).performClick();
        assertEquals("7100001", ((TextView) transfer.findViewById(R.id.et_ToMT4Account)).getText().toString());
        ((EditText) transfer.findViewById(R.id.et_TransferAmount)).setText("100");
        transfer.findViewById(R.id.tv_Next).performClick();
        assertTrue(StandIn.await(() -> credit() != null));
        shadowOf(Looper.getMainLooper()).idle();
        credit().findViewById(R.id.tvRight).performClick();
        assertTrue(StandIn.await(() -> shadowOf(transfer).peekNextStartedActivity() != null));
        Intent next = shadowOf(transfer).getNextStartedActivity();
        assertEquals(PleaseInputPWDActivity.class.getName(), next.getComponent().getClassName());
        PleaseInputPWDActivity pwd = Robolectric.buildActivity(PleaseInputPWDActivity.class, next).setup().get();
        ((EditText) pwd.findViewById(R.id.et_Input_MoneyPWD)).setText("123456");
        pwd.findViewById(R.id.tv_finish).performClick();
        assertTrue(StandIn.await(() -> shadowOf(pwd).peekNextStartedActivity() != null));
        assertEquals(from - 100, available("6100001"), 1e-6);
        assertEquals(to + 100, available("7100001"), 1e-6);
    }

    @Test
    public void fundRecordsListTheServersRecords() throws Exception {
        StandIn.post("/main/v1/crm/member_mt4Option", new FormBody.Builder().add("token", token).add("formMt4Account", "6100001")
                .add("toMt4Account", "7100001").add("transferAmount", "10").add("fundPwd", "123456").build());
        int records = serverList("/main/fund/fundDetails", "6100001").size();
        assertTrue(records > 0);
        FundManagementActivity funds = Robolectric.buildActivity(FundManagementActivity.class).setup().get();
        assertTrue(StandIn.await(() -> StandIn.items(funds.findViewById(R.id.recycler_Detailed)) == records));
    }

    @Test
    public void couponsListTheServersCoupons() throws Exception {
        int coupons = serverList("/main/usercoupon/list", "6100001").size();
        assertTrue(coupons > 0);
        CouponManageActivity activity = Robolectric.buildActivity(CouponManageActivity.class).setup().get();
        assertTrue(StandIn.await(() -> StandIn.items(activity.findViewById(R.id.recyclerview)) == coupons));
    }

    @Test
    public void depositListsThePayTypes() throws Exception {
        int payTypes = StandIn.post("/main/fund/paytypes", new FormBody.Builder().add("userToken", token).build()).getAsJsonObject("data")
                .getAsJsonArray("obj").size();
        DepositFirstActivity activity = Robolectric.buildActivity(DepositFirstActivity.class).setup().get();
        assertTrue(StandIn.await(() -> StandIn.items(activity.findViewById(R.id.rv_payment_method)) == payTypes));
    }
}
