package cn.com.velsatro.page.common;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.com.velsatro.standin.StandInServer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
    static String code(String purpose, String target) {
        return codes.get(purpose + ":" + target);
    }

    /** Runs the main looper until done holds or about five seconds pass; true when it holds. */
    public static boolean await(BooleanSupplier done) {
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
