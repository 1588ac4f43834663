package cn.com.velsatro.page.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.bean.common.greendao.StAccountInfoDetail;
import cn.com.velsatro.bean.page.common.UserInfoDetail;
import cn.com.velsatro.common.Constants;
import cn.com.velsatro.common.InitializeSt;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.standin.StandInServer;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The stand-in server for the tests: one per test run (the app reads its hosts once per Robolectric sandbox, which the
 * test classes share), the codes it issues kept.
 */
public final class StandIn {
    private static final Pattern CODE = Pattern.compile("code for (\\S+) to (\\S+): (\\d+)");
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static StandInServer server;

    private StandIn() {
    }

    public static synchronized StandInServer server() {
        start();
        return server;
    }

    static synchronized void start() {
        if (server != null) return;
        server = StandInServer.start(0);
        Logger.getLogger("stand-in").addHandler(new Handler() {
            @Override
            public void publish(LogRecord r) {
                Matcher m = CODE.matcher(String.valueOf(r.getMessage()));
                if (m.find()) codes.put(m.group(1) + ":" + m.group(2), m.group(3));
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        System.setProperty("standin.server", server.url());
    }

    /** The last code issued for purpose ("register", "login", ...) to target (dialling code + number). */
    public static String code(String purpose, String target) {
        return codes.get(purpose + ":" + target);
    }

    /** Posts to the stand-in server (path from its root) and returns its JSON answer. */
    public static JsonObject post(String path, RequestBody body) throws IOException {
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(server().url() + path).post(body).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** A trading call as the app sends it for account 6100001: the fields as a JSON string in "data". */
    public static JsonObject trade(String path, String mt4Token, String... kv) throws IOException {
        JsonObject data = new JsonObject();
        data.addProperty("login", "6100001");
        data.addProperty("serverId", "5");
        data.addProperty("token", mt4Token);
        for (int i = 0; i < kv.length; i += 2) data.addProperty(kv[i], kv[i + 1]);
        JsonObject body = new JsonObject();
        body.addProperty("data", data.toString());
        return post("/trading/" + path, RequestBody.create(MediaType.parse("application/json"), body.toString()));
    }

    /** Logs the seeded user into live account 6100001 the way the login and account screens leave it; returns the main token. */
    public static String logInLive() throws IOException {
        JsonObject user = post("/main/loginNew", new FormBody.Builder().add("count", "first@standin.test").add("userPassword", "Passw0rd1")
                .build()).getAsJsonObject("data").getAsJsonObject("obj");
        String token = user.get("token").getAsString();
        JsonObject live = null;
        for (JsonElement e : post("/main/queryAccountList", new FormBody.Builder().add("token", token).build()).getAsJsonObject("data")
                .getAsJsonObject("obj").getAsJsonArray("listTradingAccount"))
            if ("6100001".equals(e.getAsJsonObject().get("acountCd").getAsString())) live = e.getAsJsonObject();
        String mt4Token = trade("trade/account/login", token).getAsJsonObject("obj").get("token").getAsString();
        SPUtils sp = SPUtils.getInstance("UserUID");
        sp.put("token", token);
        sp.put("userId", user.get("userId").getAsString());
        sp.put("accountCd", "6100001");
        sp.put("mt4Token", mt4Token);
        sp.put("mt4State", live.get("state").getAsString());
        sp.put("serverID", live.get("accountServer").getAsString());
        sp.put("account_currency", live.get("currencyType").getAsString());
        UserInfoDetail info = DbManager.getInstance().getUserInfo();
        info.setLoginToken(token);
        info.setAccountCd("6100001");
        info.setMt4Token(mt4Token);
        info.setMt4State(live.get("state").getAsString());
        info.setServerId(live.get("accountServer").getAsString());
        info.setAccountCurrency(live.get("currencyType").getAsString());
        info.setAccountDealType(live.get("accountDealType").getAsString());
        DbManager.getInstance().getDao().getUserInfoDetailDao().update(info);
        return token;
    }

    /** Logs the seeded user into copy-trading account 7100001 the way the account screen leaves it, then runs the ST start-up; returns the ST token. */
    public static String logInSt() throws IOException {
        String token = post("/main/loginNew", new FormBody.Builder().add("count", "first@standin.test").add("userPassword", "Passw0rd1")
                .build()).getAsJsonObject("data").getAsJsonObject("obj").get("token").getAsString();
        JsonObject st = post("/st/account/login-with-account", new FormBody.Builder().add("token", token).add("accountId", "7100001").build())
                .getAsJsonObject("data");
        StAccountInfoDetail info = DbManager.getInstance().getStAccountInfo();
        info.setStToken(st.get("token").getAsString());
        info.setStUserId(st.get("stUserId").getAsString());
        info.setAccountId("7100001");
        info.setServerAccountId("7100001");
        info.setMasterPortfolioId("M7100001");
        DbManager.getInstance().getDao().getStAccountInfoDetailDao().update(info);
        UserInfoDetail user = DbManager.getInstance().getUserInfo();
        user.setAccountCd("7100001");
        user.setAccountDealType("5");
        DbManager.getInstance().getDao().getUserInfoDetailDao().update(user);
        SPUtils sp = SPUtils.getInstance("UserUID");
        sp.put("token", token);
        sp.put("accountCd", "7100001");
        InitializeSt.INSTANCE.start();
        if (!await(() -> InitializeSt.INSTANCE.getINIT_STEP() == 4)) throw new IllegalStateException("copy-trading start-up unfinished");
        return info.getStToken();
    }

    /** The rows a shown list holds. */
    public static int items(RecyclerView list) {
        return list == null || list.getAdapter() == null || list.getVisibility() != android.view.View.VISIBLE ? 0 : list.getAdapter().getItemCount();
    }

    /** Taps the cross on a watchlist manage screen's second row until one row is left and gone holds (the app lets one tap in per half second). */
    public static boolean crossSecondRow(RecyclerView rows, Callable<Boolean> gone) {
        return await(() -> {
            if (rows.getChildCount() == 2) rows.getChildAt(1).findViewById(R.id.iv_delete).performClick();
            try {
                return items(rows) == 1 && gone.call();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** The text of the QR code an image view shows, else null. */
    public static String qr(ImageView v) {
        if (!(v.getDrawable() instanceof BitmapDrawable)) return null;
        Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    /** A field of one of the stand-in server's objects, which the tests read where no endpoint answers it. */
    public static Object field(Object o, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** The stand-in server's routes, to answer one path differently for a test. */
    @SuppressWarnings("unchecked")
    public static java.util.Map<String, java.util.function.Function<Object, Object>> routes() throws ReflectiveOperationException {
        return (java.util.Map<String, java.util.function.Function<Object, Object>>) field(server(), "routes");
    }

    /** The rose and spread toggles of a view show the modes now in force (percentage or chart, spread hidden or shown). */
    public static void assertTogglesShowTheModes(View v) {
        assertEquals(Constants.ROSE_MODE == 1 ? R.drawable.ic_switch_percentage : R.drawable.ic_switch_chart,
                shadowOf(((ImageView) v.findViewById(R.id.iv_chart)).getDrawable()).getCreatedFromResId());
        assertEquals(Constants.SHOW_SPREAD == 1 ? R.drawable.ic_hide_different : R.drawable.ic_show_chart,
                shadowOf(((ImageView) v.findViewById(R.id.iv_show)).getDrawable()).getCreatedFromResId());
    }

    /** Runs the main looper until done holds or about ten seconds pass; true when it holds. */
    public static boolean await(BooleanSupplier done) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}
