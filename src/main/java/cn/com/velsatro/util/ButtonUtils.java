package cn.com.velsatro.util;

public class ButtonUtils {
    private static final long DEFAULT_INTERVAL = 500;
    private static long lastClickTime;
    private static int lastButtonId = -1;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1, DEFAULT_INTERVAL);
    }

    public static boolean isFastDoubleClick(int buttonId) {
        return isFastDoubleClick(buttonId, DEFAULT_INTERVAL);
    }

    /** True when the same button was clicked again within interval ms (the second click is to be ignored). */
    public static synchronized boolean isFastDoubleClick(int buttonId, long interval) {
        long now = System.currentTimeMillis();
        long diff = now - lastClickTime;
        // lastClickTime > 0 lets the very first click through. A negative diff, from a clock set
        // back, never counts as a double click.
        if (lastButtonId == buttonId && lastClickTime > 0 && diff >= 0 && diff < interval) {
            return true;
        }
        // Only accepted clicks restart the window. With 500 ms, taps at 0, 300 and 600 ms give
        // false, true, false.
        lastClickTime = now;
        lastButtonId = buttonId;
        return false;
    }
}
