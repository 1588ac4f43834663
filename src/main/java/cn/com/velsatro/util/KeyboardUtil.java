package cn.com.velsatro.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class KeyboardUtil {

    /** A tap on the page outside a text field closes the soft keyboard. */
    @SuppressLint("ClickableViewAccessibility")
    public static void attach(View rootView, Activity activity) {
        rootView.setOnTouchListener((v, event) -> {
            // Checked only on ACTION_DOWN, once per gesture. A tap inside the focused field keeps
            // the keyboard open.
            if (event.getAction() == MotionEvent.ACTION_DOWN && !(activity.getCurrentFocus() instanceof EditText && isInside(activity.getCurrentFocus(), event))) {
                ScreenUtils.closeKeyboard(activity);
            }
            // false leaves the event to child views and scrolling.
            return false;
        });
    }

    private static boolean isInside(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = event.getRawX(), y = event.getRawY();
        // Raw screen coordinates are compared with the view's on-screen position, so window and
        // scroll offsets do not matter.
        return x >= location[0] && x <= location[0] + view.getWidth() && y >= location[1] && y <= location[1] + view.getHeight();
    }
}
