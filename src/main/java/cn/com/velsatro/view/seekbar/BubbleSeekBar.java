package cn.com.velsatro.view.seekbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Slider from 0 to max drawn as a gradient track with a round thumb and evenly spread section
 * labels underneath; dragging reports the progress.
 */
public class BubbleSeekBar extends View {
    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    /**
     * The setters write the enclosing view's fields directly. build() only redraws.
     */
    public class ConfigBuilder {
        public ConfigBuilder bigCircularCenterColor(int color) {
            thumbCenterColor = color;
            return this;
        }

        public ConfigBuilder gradientStartColor(int color) {
            startColor = color;
            return this;
        }

        public ConfigBuilder gradientEndColor(int color) {
            endColor = color;
            return this;
        }

        public ConfigBuilder sessionTextList(List<? extends CharSequence> list) {
            // A copy, so later changes to the caller's list do not show up.
            sessionTexts = new ArrayList<>(list);
            return this;
        }

        public void build() {
            invalidate();
        }
    }

    /** The sliders of the copy-trading stop loss and take profit run 0..90 (5%..95%). */
    private static final int MAX = 90;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ConfigBuilder configBuilder = new ConfigBuilder();
    private final float density;
    private int thumbCenterColor = 0xFFFFFFFF, startColor = 0x1A0051FF, endColor = 0xFF0051FF;
    private List<CharSequence> sessionTexts = new ArrayList<>();
    private int progress;
    private OnProgressChangedListener onProgressChangedListener;

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(10 * density);
    }

    public ConfigBuilder getConfigBuilder() {
        return configBuilder;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamped to 0..MAX. Both callbacks fire with fromUser false, even when the value is
        // unchanged.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
        if (onProgressChangedListener != null) {
            onProgressChangedListener.onProgressChanged(this, this.progress, this.progress, false);
            onProgressChangedListener.getProgressOnFinally(this, this.progress, this.progress, false);
        }
    }

    public OnProgressChangedListener getOnProgressChangedListener() {
        return onProgressChangedListener;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        onProgressChangedListener = listener;
    }

    private float radius() {
        return 10 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height defaults to 44dp unless the spec constrains it.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize((int) (44 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track is inset by the thumb radius on each side, so the thumb stays inside the view
        // at 0 and MAX. cy leaves 2dp above the thumb.
        float r = radius(), left = r, right = getWidth() - r, cy = r + 2 * density;
        // For example, width 300 and r 30 give left 30 and right 270, so progress 45 puts x at
        // 150.
        float x = left + (right - left) * progress / MAX;
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * density);
        // The shader is rebuilt each draw to follow the current width, and cleared before the
        // circles so they draw in solid colours.
        paint.setShader(new LinearGradient(left, 0, right, 0, startColor, endColor, Shader.TileMode.CLAMP));
        canvas.drawLine(left, cy, right, cy, paint);
        paint.setShader(null);
        paint.setColor(endColor);
        canvas.drawCircle(x, cy, r, paint);
        paint.setColor(thumbCenterColor);
        canvas.drawCircle(x, cy, r / 2, paint);
        int n = sessionTexts.size();
        paint.setColor(0xFF8E8E93);
        for (int i = 0; i < n; i++) {
            // Labels spread evenly from left to right, both ends included. A single label sits at
            // the left end, which also avoids dividing by n - 1 = 0.
            float tx = n == 1 ? left : left + (right - left) * i / (n - 1);
            canvas.drawText(sessionTexts.get(i).toString(), tx, cy + r + 14 * density, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float r = radius(), w = getWidth() - 2 * r;
        // Maps touch x onto 0..MAX, for example r 30, w 240 and x 150 give round(0.5 * 90) = 45.
        // The w <= 0 check avoids dividing by zero before layout.
        int p = w <= 0 ? 0 : Math.round(Math.max(0, Math.min(1, (event.getX() - r) / w)) * MAX);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps the parent from intercepting the drag as a scroll. With no break, a press
                // also moves the thumb to the touch point.
                getParent().requestDisallowInterceptTouchEvent(true);
            case MotionEvent.ACTION_MOVE:
                // onProgressChanged fires only when the value actually changes. progressFloat
                // always equals the integer progress.
                if (p != progress) {
                    progress = p;
                    invalidate();
                    if (onProgressChangedListener != null) {
                        onProgressChangedListener.onProgressChanged(this, p, p, true);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            // A cancel reports like a release and gives interception back to the parent.
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (onProgressChangedListener != null) {
                    onProgressChangedListener.getProgressOnActionUp(this, progress, progress);
                    onProgressChangedListener.getProgressOnFinally(this, progress, progress, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
