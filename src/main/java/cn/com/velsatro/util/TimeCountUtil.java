package cn.com.velsatro.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/** The "get verification code" button: disabled and showing the seconds left until it may be pressed again. */
public class TimeCountUtil extends CountDownTimer {
    private final TextView button;
    private final CharSequence originalText;

    public TimeCountUtil(TextView button, long millisInFuture, long countDownInterval, Context context) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        // Captured at construction, so onFinish restores the text shown then.
        this.originalText = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        // Adding 999 rounds up to whole seconds: 4001 ms left shows "5s", 1 ms still shows "1s".
        button.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setText(originalText);
        button.setEnabled(true);
    }
}
