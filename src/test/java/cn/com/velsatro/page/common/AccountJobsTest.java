package cn.com.velsatro.page.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.AppTestRunner;
import cn.com.velsatro.R;
import cn.com.velsatro.bean.page.common.SelectNationalityObjDetail;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.login.OpenSameNameAccountActivity;
import cn.com.velsatro.page.common.fm.AcountManager.AccountManagerActivity;
import cn.com.velsatro.page.common.fm.login.LoginActivity;
import cn.com.velsatro.page.common.fm.loginBindEmail.LoginBindEmailActivity;
import cn.com.velsatro.page.common.fm.loginBindMobile.LoginBindMobileActivity;
import cn.com.velsatro.page.common.fm.newOpenAccount.OpenAccountFirstActivity;
import cn.com.velsatro.page.common.fm.newOpenAccount.OpenAccountSecondActivity;
import cn.com.velsatro.page.common.fm.newOpenAccount.OpenAccountSucceedActivity;
import cn.com.velsatro.page.common.fm.newOpenAccount.financialInfo.FinancialInfoActivity;
import cn.com.velsatro.page.common.fm.newOpenAccount.idPoaVerifiedResult.IdPoaVerifiedResultActivity;
import cn.com.velsatro.page.common.fm.newOpenAccount.idVerification.IdVerificationActivity;
import cn.com.velsatro.page.common.fm.newOpenAccount.poaVerification.POAVerificationActivity;
import cn.com.velsatro.page.common.fm.newOpenAccount.uploadIdPoaPhoto.UploadPhotoActivity;
import cn.com.velsatro.page.common.fm.openAccountBankStatement.OpenAccountBankStatementActivity;
import cn.com.velsatro.page.common.fm.openAccountFifthS.OpenAccountFifthSActivity;
import cn.com.velsatro.page.common.fm.openAccountFifthT.OpenAccountFifthTActivity;
import cn.com.velsatro.page.common.fragment.DemoAccountListFragment;
import cn.com.velsatro.page.common.fragment.LiveAccountListFragment;
import cn.com.velsatro.page.discover.activity.SelectCountryActivity;
import cn.com.velsatro.page.mine.activity.idPoaVerificationStatus.VerificationStatusActivity;
import cn.com.velsatro.page.mine.activity.twoFactorAuth.verify.VerificationActivity;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Account jobs against the stand-in server: new-device login, binding a mobile or e-mail, account manager,
 * opening a live account, identity document and address-proof upload, legacy address-proof step, same-name account.
 * Bitmaps are real, as on a device: an uploaded photo is decoded and compressed. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    private final List<ActivityController<? extends Activity>> shown = new ArrayList<>();

    /** Starts a screen as the app would; every screen a test starts is closed after it. */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        shown.add(c);
        return c.setup().get();
    }

    @After
    public void closeScreens() {
        for (ActivityController<? extends Activity> c : shown) c.pause().stop().destroy();
    }

    /** A main-base form call from the device uuid names. */
    private static JsonObject post(String path, String uuid, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        Request req = new Request.Builder().url(StandIn.server().url() + "/main/" + path).header("uuid", uuid).post(body.build()).build();
        try (okhttp3.Response r = new OkHttpClient().newCall(req).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static Intent next(Activity a) {
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), StandIn.await(() -> shadowOf(a).peekNextStartedActivity() != null));
        return shadowOf(a).getNextStartedActivity();
    }

    /** Picks the first or second way of sending a code from the popup the screen shows. */
    private static void chooseWay(int i) {
        assertTrue(StandIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        RecyclerView ways = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_common_dialog);
        assertTrue(StandIn.await(() -> ways.getChildCount() > i));
        ways.getChildAt(i).performClick();
    }

    private Intent logIn(String email) throws InterruptedException {
        LoginActivity login = start(LoginActivity.class, null);
        EditText user = login.findViewById(R.id.et_User);
        assertTrue(StandIn.await(() -> {
            login.findViewById(R.id.tv_email).performClick();
            return user.getInputType() != android.text.InputType.TYPE_CLASS_NUMBER;
        }));
        // ButtonUtils ignores a tap that comes within 500 ms of the last one
        Thread.sleep(600);
        type(login, R.id.et_User, email);
        type(login, R.id.et_pwd, "Passw0rd1");
        login.findViewById(R.id.tv_Login).performClick();
        return next(login);
    }

    /** Picks row i of the list popup the screen shows last. */
    private static void pick(int i) {
        assertTrue(StandIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        RecyclerView rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        assertTrue(StandIn.await(() -> rows.getChildCount() > i));
        rows.getChildAt(i).performClick();
    }

    /** Registers a user (by e-mail, else by mobile) and leaves its token and id where the login screens put them. */
    private static String register(String email, String mobile) throws Exception {
        String target = email.isEmpty() ? "44" + mobile : email;
        post("getTelRegisterSms", "", "email", email, "userTel", mobile, "code", "44");
        JsonObject user = post("registerNew", "", "email", email, "userTel", mobile, "code", "44", "phoneCountryCode", "GB",
                "firstName", "Ann", "lastName", "Lee", "userPassword", "Passw0rd1", "randStr", StandIn.code("register", target))
                .getAsJsonObject("data").getAsJsonObject("obj");
        SPUtils sp = SPUtils.getInstance("UserUID");
        sp.put("token", user.get("token").getAsString());
        sp.put("userId", user.get("userId").getAsString());
        sp.put("accountCd", "");
        DbManager.getInstance().getUserInfo().setLoginToken(user.get("token").getAsString());
        return user.get("token").getAsString();
    }

    private static String loginCode(String email) throws Exception {
        return post("loginNew", "", "count", email, "userPassword", "Passw0rd1").get("resultCode").getAsString();
    }

    @Test
    public void loginOnANewDeviceIsVerifiedByTextedCode() throws Exception {
        post("loginNew", "an-older-phone", "count", "first@standin.test", "userPassword", "Passw0rd1");
        Intent toVerify = logIn("first@standin.test");
        assertEquals(VerificationActivity.class.getName(), toVerify.getComponent().getClassName());

        VerificationActivity v = start(VerificationActivity.class, toVerify);
        v.findViewById(R.id.tv_send_code).performClick();
        chooseWay(1);
        assertTrue(StandIn.await(() -> StandIn.code("login", "447700900123") != null));
        String code = StandIn.code("login", "447700900123");
        ShadowToast.reset();
        type(v, R.id.et_verify_code, code.equals("000000") ? "111111" : "000000");
        v.findViewById(R.id.tvNext).performClick();
        assertTrue(StandIn.await(() -> "verification code error".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, shadowOf(v).peekNextStartedActivity());
        type(v, R.id.et_verify_code, code);
        v.findViewById(R.id.tvNext).performClick();
        assertEquals(AccountManagerActivity.class.getName(), next(v).getComponent().getClassName());
        String token = SPUtils.getInstance("UserUID").getString("token");
        assertEquals("00000000", post("user/get", "", "token", token).get("resultCode").getAsString());
    }

    private static <T extends Fragment> T fragment(AccountManagerActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static String demoShown(DemoAccountListFragment demo) {
        View card = demo.getView();
        return card == null || card.findViewById(R.id.tv_AccountNumber).getVisibility() != View.VISIBLE ? ""
                : ((TextView) card.findViewById(R.id.tv_AccountNumber)).getText().toString();
    }

    private static String cardTotal(RecyclerView live, String account) {
        for (int i = 0; i < live.getChildCount(); i++)
            if (account.contentEquals(((TextView) live.getChildAt(i).findViewById(R.id.tv_AccountNumber)).getText()))
                return ((TextView) live.getChildAt(i).findViewById(R.id.tv_TotalAmount)).getText().toString();
        return "";
    }

    @Test
    public void switchingToTheDemoAccountLogsIntoItOnTheTradeServer() throws Exception {
        String token = StandIn.logInLive();
        StandIn.trade("trade/orders/open", token, "login", "8100001", "symbol", "EURUSD", "cmd", "0", "volume", "1");
        AccountManagerActivity a = start(AccountManagerActivity.class, null);
        DemoAccountListFragment demo = fragment(a, DemoAccountListFragment.class);
        assertTrue(StandIn.await(() -> demoShown(demo).equals("8100001")));
        JsonObject info = StandIn.trade("trade/account/info", token, "login", "8100001").getAsJsonObject("obj");
        double level = info.get("equity").getAsDouble() / info.get("margin").getAsDouble() * 100;
        assertEquals(level, Double.parseDouble(((TextView) demo.getView().findViewById(R.id.tv_PrepaymentRatio)).getText().toString().replace("%", "")), level / 1000);
        RecyclerView live = fragment(a, LiveAccountListFragment.class).getView().findViewById(R.id.rcy_list_data);
        assertTrue(StandIn.await(() -> "2500.00 USD".equals(cardTotal(live, "6100001"))));
        assertTrue(StandIn.await(() -> "5000.00 USD".equals(cardTotal(live, "7100001"))));
        demo.getView().findViewById(R.id.rl_cardView).performClick();
        assertTrue(StandIn.await(() -> "8100001".equals(SPUtils.getInstance("UserUID").getString("accountCd"))));
        assertEquals("8100001", DbManager.getInstance().getUserInfo().getAccountCd());
        assertEquals("8100001", post("user/get", "", "token", token).getAsJsonObject("data").getAsJsonObject("obj")
                .getAsJsonObject("accountMN").get("acountCd").getAsString());
        assertTrue(StandIn.await(a::isFinishing));
    }

    @Test
    public void userWithoutDemoAccountAddsOne() throws Exception {
        JsonObject user = post("loginNew", "", "count", "provider@standin.test", "userPassword", "Passw0rd1")
                .getAsJsonObject("data").getAsJsonObject("obj");
        SPUtils sp = SPUtils.getInstance("UserUID");
        sp.put("token", user.get("token").getAsString());
        sp.put("userId", user.get("userId").getAsString());
        AccountManagerActivity a = start(AccountManagerActivity.class, null);
        DemoAccountListFragment demo = fragment(a, DemoAccountListFragment.class);
        TextView apply = demo.getView().findViewById(R.id.tv_TransferAccounts);
        assertTrue(StandIn.await(() -> a.getString(R.string.apply_demo_account).contentEquals(apply.getText())));
        apply.performClick();
        assertTrue(StandIn.await(() -> demoShown(demo).startsWith("82")));
        JsonObject list = post("queryAccountList", "", "token", user.get("token").getAsString()).getAsJsonObject("data").getAsJsonObject("obj");
        assertEquals("1", list.get("demoAccountNum").getAsString());
    }

    @Test
    public void earlyUserBindsAMobileAtLogin() throws Exception {
        Intent toBind = logIn("legacy@standin.test");
        assertEquals(LoginBindMobileActivity.class.getName(), toBind.getComponent().getClassName());
        LoginBindMobileActivity b = start(LoginBindMobileActivity.class, toBind);
        type(b, R.id.et_mobile, "7700900777");
        b.findViewById(R.id.btn_get_verification_code).performClick();
        chooseWay(1);
        assertTrue(StandIn.await(() -> StandIn.code("bind", "447700900777") != null));
        type(b, R.id.et_verification_code, StandIn.code("bind", "447700900777"));
        b.findViewById(R.id.tv_finish).performClick();
        assertEquals(AccountManagerActivity.class.getName(), next(b).getComponent().getClassName());
        assertEquals("V10017", loginCode("7700900777"));
    }

    @Test
    public void mobileUserBindsAnEmail() throws Exception {
        register("", "7700900888");
        LoginBindEmailActivity b = start(LoginBindEmailActivity.class, null);
        type(b, R.id.et_User, "bound@standin.test");
        type(b, R.id.et_verify_code, "Passw0rd1");
        b.findViewById(R.id.tv_Login).performClick();
        assertTrue(StandIn.await(() -> {
            try {
                return "V10017".equals(loginCode("bound@standin.test"));
            } catch (Exception e) {
                return false;
            }
        }));
    }

    @Test
    public void liveAccountIsOpenedFromTheAccountManager() throws Exception {
        String token = register("open@standin.test", "");
        AccountManagerActivity m = start(AccountManagerActivity.class, null);
        assertTrue(StandIn.await(() -> m.findViewById(R.id.tv_OpenAccount).isShown()));
        m.findViewById(R.id.tv_OpenAccount).performClick();
        Intent toFirst = next(m);
        assertEquals(OpenAccountFirstActivity.class.getName(), toFirst.getComponent().getClassName());

        OpenAccountFirstActivity first = start(OpenAccountFirstActivity.class, toFirst);
        assertTrue(StandIn.await(() -> "Ann".contentEquals(((TextView) first.findViewById(R.id.tvFirstName)).getText())));
        first.findViewById(R.id.tvGender).performClick();
        pick(0);
        ((TextView) first.findViewById(R.id.tv_birth)).setText("1990-01-31");
        Thread.sleep(600);
        first.findViewById(R.id.tv_nation).performClick();
        shadowOf(first).receiveResult(shadowOf(first).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("select_nationality_data", new SelectNationalityObjDetail("GB", "British", "British", "1")));
        Thread.sleep(600);
        first.findViewById(R.id.tvUserAddress).performClick();
        SelectCountryActivity countries = start(SelectCountryActivity.class, next(first));
        ExpandableListView list = countries.findViewById(R.id.expandListView);
        assertTrue(StandIn.await(() -> list.getExpandableListAdapter() != null));
        Thread.sleep(600);
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            View row = list.getExpandableListAdapter().getChildView(g, 0, false, null, list);
            if ("United Kingdom".contentEquals(((TextView) row.findViewById(R.id.tv_ProductName)).getText())) row.performClick();
        }
        assertTrue(StandIn.await(() -> "United Kingdom".contentEquals(((TextView) first.findViewById(R.id.tvUserAddress)).getText().toString().trim())));
        Thread.sleep(600);
        first.findViewById(R.id.tv_Next).performClick();
        Intent toSecond = next(first);
        assertEquals(OpenAccountSecondActivity.class.getName(), toSecond.getComponent().getClassName());
        assertEquals(4, post("getCurrentStep", "", "token", token).getAsJsonObject("data").get("obj").getAsInt());

        OpenAccountSecondActivity second = start(OpenAccountSecondActivity.class, toSecond);
        assertTrue(StandIn.await(() -> "MT4".contentEquals(((TextView) second.findViewById(R.id.tvPlateFormType)).getText())));
        Thread.sleep(600);
        second.findViewById(R.id.tvAccountType).performClick();
        pick(0);
        ((CheckBox) second.findViewById(R.id.ann_agreement)).setChecked(true);
        Thread.sleep(600);
        second.findViewById(R.id.tv_Next).performClick();
        assertEquals(OpenAccountSucceedActivity.class.getName(), next(second).getComponent().getClassName());
        JsonObject data = post("getData", "", "token", token).getAsJsonObject("data").getAsJsonObject("obj");
        assertEquals("GB", data.get("nationalityId").getAsString());
        assertEquals("44", data.get("countryId").getAsString());
        assertEquals("USD", data.get("currency").getAsString());
        assertEquals(5, post("getCurrentStep", "", "token", token).getAsJsonObject("data").get("obj").getAsInt());
    }

    /** Opens the country list and picks its first country; returns once the province query was sent. */
    private SelectCountryActivity pickFirstCountry(AtomicInteger asked) throws InterruptedException {
        SelectCountryActivity countries = start(SelectCountryActivity.class, null);
        ExpandableListView list = countries.findViewById(R.id.expandListView);
        assertTrue(StandIn.await(() -> list.getExpandableListAdapter() != null));
        Thread.sleep(600);
        list.getExpandableListAdapter().getChildView(0, 0, false, null, list).performClick();
        assertTrue(StandIn.await(() -> asked.get() >= 2));
        return countries;
    }

    /** Runs the main looper for about a second, for answers that are not awaited. */
    private static void idleASecond() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void countriesAnsweredWithAnErrorShowItsMessage() throws Exception {
        Function<Object, Object> address = StandIn.routes().get("v1/queryAddress");
        StandIn.routes().put("v1/queryAddress", r -> JsonParser.parseString("{\"resultCode\":\"V10000\",\"msgInfo\":\"no addresses\"}"));
        try {
            start(SelectCountryActivity.class, null);
            assertTrue(StandIn.await(() -> "no addresses".equals(ShadowToast.getTextOfLatestToast())));
        } finally {
            StandIn.routes().put("v1/queryAddress", address);
        }
    }

    @Test
    public void aFailedProvinceQueryIsNotSentAgain() throws Exception {
        Function<Object, Object> address = StandIn.routes().get("v1/queryAddress");
        AtomicInteger asked = new AtomicInteger();
        // the countries are answered; the province query after a pick gets no JSON
        StandIn.routes().put("v1/queryAddress", r -> asked.incrementAndGet() == 1 ? address.apply(r) : "no answer");
        try {
            pickFirstCountry(asked);
            idleASecond();
            assertEquals(2, asked.get());
        } finally {
            StandIn.routes().put("v1/queryAddress", address);
        }
    }

    @Test
    public void aProvinceAnswerAfterTheScreenClosedOpensNothing() throws Exception {
        Function<Object, Object> address = StandIn.routes().get("v1/queryAddress");
        AtomicInteger asked = new AtomicInteger();
        CountDownLatch closed = new CountDownLatch(1);
        // the province query after a pick is answered only once the screen has closed
        StandIn.routes().put("v1/queryAddress", r -> {
            if (asked.incrementAndGet() > 1) try { closed.await(); } catch (InterruptedException e) { }
            return address.apply(r);
        });
        try {
            SelectCountryActivity countries = pickFirstCountry(asked);
            countries.finish();
            closed.countDown();
            idleASecond();
            assertNull(shadowOf(countries).getNextStartedActivity());
        } finally {
            closed.countDown();
            StandIn.routes().put("v1/queryAddress", address);
        }
    }

    @Test
    public void sameNameAccountIsOpenedInTheChosenCurrency() throws Exception {
        String token = StandIn.logInLive();
        AccountManagerActivity m = start(AccountManagerActivity.class, null);
        assertTrue(StandIn.await(() -> m.getString(R.string.open_same_name_account)
                .contentEquals(((TextView) m.findViewById(R.id.tv_OpenAccount)).getText()) && m.findViewById(R.id.tv_OpenAccount).isShown()));
        m.findViewById(R.id.tv_OpenAccount).performClick();
        Intent toOpen = next(m);
        assertEquals(OpenSameNameAccountActivity.class.getName(), toOpen.getComponent().getClassName());

        OpenSameNameAccountActivity a = start(OpenSameNameAccountActivity.class, toOpen);
        assertTrue(StandIn.await(() -> "USD".contentEquals(((TextView) a.findViewById(R.id.tv_AccountCurrency)).getText())));
        a.findViewById(R.id.tv_AccountType).performClick();
        pick(1);
        Thread.sleep(600);
        a.findViewById(R.id.tv_AccountCurrency).performClick();
        pick(2);
        ((CheckBox) a.findViewById(R.id.cb_agreement)).setChecked(true);
        a.findViewById(R.id.tv_finish).performClick();
        assertTrue(StandIn.await(() -> {
            try {
                return post("queryAccountList", "", "token", token).toString().matches(".*\"accountType\":\"Pro ECN\"[^{}]*\"currencyType\":\"GBP\".*");
            } catch (Exception e) {
                return false;
            }
        }));
    }

    @Test
    public void financialInfoTradeAnswersAreChosenFromTheServersOptions() throws Exception {
        StandIn.logInLive();
        FinancialInfoActivity f = start(FinancialInfoActivity.class, null);
        TextView amount = f.findViewById(R.id.tvTradeAmount);
        long[] tapped = {0};
        // the first tap asks the server for the options, a later one opens them
        assertTrue(StandIn.await(() -> {
            if (System.currentTimeMillis() - tapped[0] > 600) {
                tapped[0] = System.currentTimeMillis();
                amount.performClick();
            }
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        }));
        pick(1);
        assertEquals("Under 1 year", amount.getText().toString());
    }

    private static File png(Activity a, String name) throws Exception {
        File f = new File(a.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Taps the add-a-document cell of an upload grid, then "album" in the popup that asks where from. */
    private static void chooseFromAlbum(RecyclerView grid) {
        RecyclerView.ViewHolder add = grid.getAdapter().createViewHolder(grid, 0);
        grid.getAdapter().bindViewHolder(add, 0);
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        add.itemView.findViewById(R.id.iv_identity_ensure).performClick();
        assertTrue(StandIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_Album).performClick();
    }

    @Test
    public void legacyFlowEndsWithTheAddressProof() throws Exception {
        String token = register("legacy-open@standin.test", "");
        for (int step = 1; step <= 4; step++) post("process", "", "token", token, "step", String.valueOf(step));
        ArrayList<String> ids = new ArrayList<>(List.of("http://id.example/1"));
        OpenAccountFifthSActivity s = start(OpenAccountFifthSActivity.class, new Intent().putStringArrayListExtra("identityList", ids));
        s.findViewById(R.id.ll_bank_statement).performClick();
        Intent toStatement = next(s);
        assertEquals(OpenAccountBankStatementActivity.class.getName(), toStatement.getComponent().getClassName());

        shadowOf(s.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        OpenAccountBankStatementActivity b = start(OpenAccountBankStatementActivity.class, toStatement);
        RecyclerView docs = b.findViewById(R.id.rcy_address_certificate);
        chooseFromAlbum(docs);
        LocalMedia m = new LocalMedia();
        m.setPath(png(b, "statement.png").getPath());
        m.setCompressPath(m.getPath());
        m.setCompressed(true);
        shadowOf(b).receiveResult(shadowOf(b).getNextStartedActivity(), Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(m))));
        assertTrue(StandIn.await(() -> docs.getAdapter().getItemCount() == 2));
        Thread.sleep(600);
        b.findViewById(R.id.tv_Finish).performClick();
        assertEquals(OpenAccountFifthTActivity.class.getName(), next(b).getComponent().getClassName());
        JsonObject list = post("queryAccountList", "", "token", token).getAsJsonObject("data").getAsJsonObject("obj");
        assertTrue(list.get("havingAccount").getAsBoolean());
        JsonObject data = post("getData", "", "token", token).getAsJsonObject("data").getAsJsonObject("obj");
        assertTrue(data.get("poaDocFilePath[0]").getAsString().contains("/files/"));
    }

    @Test
    public void idDocumentIsUploadedInTheApp() throws Exception {
        String token = StandIn.logInLive();
        OpenAccountSucceedActivity done = start(OpenAccountSucceedActivity.class, new Intent().putExtra("accountCreated", true));
        done.findViewById(R.id.tv_finish2).performClick();
        Intent toId = next(done);
        assertEquals(IdVerificationActivity.class.getName(), toId.getComponent().getClassName());

        IdVerificationActivity id = start(IdVerificationActivity.class, toId);
        assertTrue(StandIn.await(() -> "First".contentEquals(((TextView) id.findViewById(R.id.tvFirstName)).getText())));
        Thread.sleep(600);
        id.findViewById(R.id.tvCardType).performClick();
        pick(1);
        assertEquals("Passport", ((TextView) id.findViewById(R.id.tvCardType)).getText().toString());
        type(id, R.id.etCardNumber, "AB123456");
        Thread.sleep(600);
        id.findViewById(R.id.tv_Next).performClick();
        Intent toUpload = next(id);
        assertEquals(UploadPhotoActivity.class.getName(), toUpload.getComponent().getClassName());

        UploadPhotoActivity up = start(UploadPhotoActivity.class, toUpload);
        assertEquals(up.getString(R.string.upload_passport_notice), ((TextView) up.findViewById(R.id.tvUploadNotice)).getText().toString());
        shadowOf(up.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RecyclerView photos = up.findViewById(R.id.rcy_upload_photo);
        chooseFromAlbum(photos);
        File photo = png(up, "id.png");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        Uri picked = FileProvider.getUriForFile(up, "cn.com.velsatro.luckProvider", photo);
        shadowOf(up.getContentResolver()).registerInputStream(picked, new FileInputStream(photo));
        shadowOf(up).receiveResult(shadowOf(up).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(StandIn.await(() -> photos.getAdapter().getItemCount() == 2));
        Thread.sleep(600);
        up.findViewById(R.id.tv_Finish).performClick();
        Intent result = next(up);
        assertEquals(IdPoaVerifiedResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getIntExtra("verifyStatus", 0));
        JsonObject data = post("getData", "", "token", token).getAsJsonObject("data").getAsJsonObject("obj");
        assertEquals("AB123456", data.get("idNumber").getAsString());
        assertTrue(data.get("idDocFilePathList[0]").getAsString().contains("/files/"));
    }

    @Test
    public void addressProofNotYetSentIsVerifiedFromTheStatusScreen() throws Exception {
        StandIn.logInLive();
        VerificationStatusActivity status = start(VerificationStatusActivity.class, null);
        assertTrue(StandIn.await(() -> status.findViewById(R.id.tvVerifyLv3Now).getVisibility() == View.VISIBLE));
        status.findViewById(R.id.tvVerifyLv3Now).performClick();
        POAVerificationActivity poa = start(POAVerificationActivity.class, next(status));
        assertTrue(StandIn.await(() -> "United Kingdom".contentEquals(((TextView) poa.findViewById(R.id.tvCountryResidence)).getText())));
        type(poa, R.id.tvAddress, "1 High Street");
        type(poa, R.id.tvCityOfResidence, "London");
        Thread.sleep(600);
        poa.findViewById(R.id.tvTypePOA).performClick();
        pick(0);
        Thread.sleep(600);
        poa.findViewById(R.id.tv_Next).performClick();
        assertEquals(UploadPhotoActivity.class.getName(), next(poa).getComponent().getClassName());
    }
}
