package cn.com.velsatro.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker: the selected text is drawn large in the middle with its neighbours
 * fading above and below; dragging moves the selection and reports it.
 */
public class PickerView extends View {
    /**
     * Called once per gesture, on release or cancel, with the text then selected; nothing is
     * reported while dragging.
     */
    public interface onSelectListener {
        void onSelect(String text);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> data = new ArrayList<>();
    private int selected;
    /**
     * moveLen is the drag in pixels not yet turned into whole item steps; it stays within half a
     * row except at either end of the list.
     */
    private float lastY, moveLen;
    private onSelectListener listener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> list) {
        data.clear();
        data.addAll(list);
        // Every new list starts on its first item.
        selected = 0;
        invalidate();
    }

    public void setSelected(int index) {
        if (index >= 0 && index < data.size()) {
            selected = index;
            invalidate();
        }
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.listener = listener;
    }

    /**
     * One row is 40 dp; at density 3 that is 120 px.
     */
    private float itemHeight() {
        return getResources().getDisplayMetrics().density * 40;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density, h = itemHeight(), cy = getHeight() / 2f + moveLen;
        for (int i = 0; i < data.size(); i++) {
            float y = cy + (i - selected) * h;
            // scale is 1 on the centre line and falls toward 0 at the edges; the +1 keeps the
            // divisor above zero on a zero-height view. Example: height 400, a row 120 px away
            // gives 1 - 120/201 ≈ 0.40.
            float scale = Math.max(0f, 1 - Math.abs(y - getHeight() / 2f) / (getHeight() / 2f + 1));
            paint.setTextSize(d * (12 + 6 * scale));
            paint.setColor(0xFF1E1E1E);
            // setColor also resets alpha, so the fade must come after it: 60 at the edges up to
            // 255 in the centre.
            paint.setAlpha((int) (60 + 195 * scale));
            // Shifting by half of ascent plus descent centres the glyphs vertically on y.
            canvas.drawText(data.get(i), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveLen += event.getY() - lastY;
                lastY = event.getY();
                float h = itemHeight();
                // Each half row dragged steps one item; the loops stop at the ends, so moveLen
                // keeps growing there instead.
                while (moveLen > h / 2 && selected > 0) {
                    selected--;
                    moveLen -= h;
                }
                while (moveLen < -h / 2 && selected < data.size() - 1) {
                    selected++;
                    moveLen += h;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release snaps the selected item back to the centre.
                moveLen = 0;
                invalidate();
                // An empty list reports nothing.
                if (listener != null && !data.isEmpty()) {
                    listener.onSelect(data.get(selected));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
