package cn.com.velsatro.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The app-wide loading dialog: one at a time, shown over the given screen until closed.
 */
public class MyLoadingView {
    /**
     * The single shared dialog; it keeps the context it was built with until closed.
     */
    private static Dialog dialog;

    public static void showProgressDialog(Context context) {
        showProgressDialog(context, null);
    }

    public static void showProgressDialog(Context context, String message) {
        // Nothing is shown for a null or finishing Activity, and any existing dialog is left as it
        // is.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        // Any earlier dialog is closed first, so at most one is shown.
        closeProgressDialog();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(message)) {
            TextView tv = new TextView(context);
            tv.setText(message);
            tv.setTextColor(Color.WHITE);
            content.addView(tv);
        }
        dialog = new Dialog(context);
        if (context instanceof Activity) {
            // The owner is recorded so that closeProgressDialog(Context) closes only this screen's
            // dialog.
            dialog.setOwnerActivity((Activity) context);
        }
        dialog.setContentView(content);
        // Back presses do not close it; only closeProgressDialog does.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            // The transparent window background leaves only the spinner and the white text
            // visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    public static void closeProgressDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException ignored) {
                    // the window of a finished screen is already gone
                }
            }
            // Cleared even when the dialog was not showing or dismiss threw.
            dialog = null;
        }
    }

    /** Closes the dialog if it was shown over context's screen. */
    public static void closeProgressDialog(Context context) {
        // A dialog with no owner, shown from a non-Activity context, is closed by any caller.
        if (dialog != null && (dialog.getOwnerActivity() == null || dialog.getOwnerActivity() == context)) {
            closeProgressDialog();
        }
    }
}
