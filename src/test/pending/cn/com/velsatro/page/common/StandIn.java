package cn.com.velsatro.page.common;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.com.velsatro.common.http.HttpUrl;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.standin.StandInServer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The stand-in server for the screen tests: one per test run, the app's hosts pointed at it, the codes it issues kept. */
final class StandIn {
    private static final Pattern CODE = Pattern.compile("code for (\\S+) to (\\S+): (\\d+)");
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static StandInServer server;

    private StandIn() {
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
        String url = server.url();
        System.setProperty("standin.server", url);
        HttpUrl.INSTANCE.setBaseUrl(url + "/main/");
        HttpUrl.INSTANCE.setBaseTradingUrl(url + "/trading/");
        HttpUrl.INSTANCE.setBaseStTradingUrl(url + "/st/");
        RetrofitHelper.changeHttpService();
        RetrofitHelper.changeHttpServiceBaseTrading();
    }

    /** The last code issued for purpose ("register", "login", ...) to target (dialling code + number). */
    static String code(String purpose, String target) {
        return codes.get(purpose + ":" + target);
    }

    /** Runs the main looper until done holds or about five seconds pass; true when it holds. */
    static boolean await(BooleanSupplier done) {
        for (int i = 0; i < 500; i++) {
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
