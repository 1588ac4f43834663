package cn.com.velsatro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Countdown ring: the arc shows the share of the period (setTimeMillis) still left and the text
 * the time left as HH:mm:ss.
 */
public class CircleTextProgressbar extends AppCompatTextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private long timeMillis;
    private int progress;
    /**
     * Until start() is called, only the faint full ring is drawn.
     */
    private boolean started;

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
    }

    public void start() {
        started = true;
        invalidate();
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public void setTimeStr(long millisLeft) {
        // Negative time shows as 00:00:00. Example: 3,725,000 ms is 3725 s, shown as "01:02:05".
        // Hours do not wrap, so 100 h shows as "100:00:00".
        long s = Math.max(0, millisLeft) / 1000;
        setText(String.format(Locale.ENGLISH, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
        // With no period set (0), only the text changes and the arc keeps its last progress.
        if (timeMillis > 0) {
            // Rounding up keeps a sliver of arc until time is fully out. For example, 1 ms left of
            // 60,000 ms gives 1%. Negative time clamps to 0 in setProgress.
            setProgress((int) Math.ceil(millisLeft * 100.0 / timeMillis));
        }
    }

    public void setProgress(int progress) {
        // Kept within 0..100, so the sweep never exceeds a full circle.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke width so the stroke is not clipped at the view's
        // edges.
        float half = paint.getStrokeWidth() / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(0x33AAAAAF);
        canvas.drawOval(rect, paint);
        if (started) {
            paint.setColor(getCurrentTextColor());
            // The arc starts at 12 o'clock and runs clockwise; progress 25 sweeps 90 degrees.
            canvas.drawArc(rect, -90, 360f * progress / 100, false, paint);
        }
        // The text is drawn last, over the ring.
        super.onDraw(canvas);
    }
}
