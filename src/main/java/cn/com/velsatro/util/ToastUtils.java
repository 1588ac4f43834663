package cn.com.velsatro.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showToast(String msg) {
        show(Utils.getApp(), msg, Toast.LENGTH_SHORT, false, Gravity.CENTER);
    }

    public static void showLongToast(String msg) {
        show(Utils.getApp(), msg, Toast.LENGTH_LONG, false, Gravity.CENTER);
    }

    public static void showCustomToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT, true, Gravity.CENTER);
    }

    public static void showCustomToastAlignStart(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT, true, Gravity.START | Gravity.CENTER_VERTICAL);
    }

    private static void show(Context context, String msg, int duration, boolean custom, int textGravity) {
        // Null or empty messages show nothing.
        if (TextUtils.isEmpty(msg)) return;
        // The application context is used, so a pending toast holds no activity.
        Context ctx = (context != null ? context : Utils.getApp()).getApplicationContext();
        Runnable r = () -> {
            if (!custom) {
                Toast.makeText(ctx, msg, duration).show();
                return;
            }
            float density = ctx.getResources().getDisplayMetrics().density;
            TextView tv = new TextView(ctx);
            tv.setText(msg);
            tv.setTextColor(Color.WHITE);
            tv.setGravity(textGravity);
            tv.setMaxWidth((int) (280 * density));
            int pad = (int) (14 * density);
            tv.setPadding(pad, pad, pad, pad);
            GradientDrawable bg = new GradientDrawable();
            // Black at alpha 0xCC, roughly 80% opaque.
            bg.setColor(0xCC000000);
            bg.setCornerRadius(8 * density);
            tv.setBackground(bg);
            Toast toast = new Toast(ctx);
            toast.setView(tv);
            toast.setDuration(duration);
            // The toast itself is always centred on screen; textGravity only aligns text inside
            // the view.
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        };
        // On the main thread the toast shows at once; from any other thread it is posted to the
        // main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else HANDLER.post(r);
    }
}
