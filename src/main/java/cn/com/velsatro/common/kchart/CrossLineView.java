package cn.com.velsatro.common.kchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

/** The cross line of a long press: a vertical line on the touched point and a horizontal one, with value labels. */
public class CrossLineView extends ViewContainer {

    public interface OnCrossLineMoveListener {
        /** index: point in the window, startIndex: first point of the window, touch and dataPoint: positions. */
        void onCrossLineMove(int index, int startIndex, PointF touch, PointF dataPoint);

        void onCrossLineDismiss();

        /** The time label at the bottom, or null for none. */
        String onCrossIndicateXScale(int index, int startIndex, int shownNums);

        /** The value label of the horizontal line; min and max are the chart's value range. */
        String onCrossIndicateYScale(int index, int startIndex, int shownNums, float min, float max);
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private boolean latitudeFollowData = true;
    private boolean longitudeFollowData = true;
    private OnCrossLineMoveListener listener;
    private boolean active;
    private int index;
    private float touchY;

    public CrossLineView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setStrokeWidth(density * 0.8f);
        linePaint.setColor(Color.GRAY);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
        backgroundPaint.setColor(Color.GRAY);
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public void setTextBackgroundColor(int color) {
        backgroundPaint.setColor(color);
    }

    /** Whether the horizontal line sits on the point's value (else it follows the finger). */
    public void setLatitudeFollowData(boolean follow) {
        latitudeFollowData = follow;
    }

    /** Whether the vertical line sits on the point (else it follows the finger). */
    public void setLongitudeFollowData(boolean follow) {
        longitudeFollowData = follow;
    }

    public void setOnCrossLineMoveListener(OnCrossLineMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public int getShownPointNums() {
        ViewContainer focused = chart == null ? null : chart.getFocused();
        // The number of visible points: the window, cut where the data ends.
        return focused == null ? 0 : Math.min(focused.shownPointNums, focused.dataList.size() - focused.drawPointIndex);
    }

    private float dataY(ViewContainer focused) {
        float[] range = focused.valueRange(focused.drawPointIndex + index);
        // With no value range, the line falls back to the touch y.
        if (range == null) return touchY;
        Object point = focused.dataList.get(focused.drawPointIndex + index);
        float value = point instanceof BougieLineView.CandleLineBean
                ? ((BougieLineView.CandleLineBean) point).getClosePrice() : range[1];
        return chart.valueToY(value);
    }

    /** Puts the cross on window point index; y < 0 (a following chart) puts it on the point's value. */
    void moveTo(int index, float y) {
        ViewContainer focused = chart.getFocused();
        // An index past the data is ignored, and the previous position stays.
        if (focused == null || focused.drawPointIndex + index >= focused.dataList.size()) return;
        this.index = index;
        this.touchY = y;
        active = true;
        float x = chart.pointX(index);
        float pointY = dataY(focused);
        // For followers, the touch point reported is the point's value.
        if (y < 0) touchY = pointY;
        if (listener != null) {
            listener.onCrossLineMove(index, focused.drawPointIndex, new PointF(x, touchY), new PointF(x, pointY));
        }
    }

    void dismiss() {
        // Notifies once per show; repeated dismisses do nothing.
        if (!active) return;
        active = false;
        if (listener != null) listener.onCrossLineDismiss();
    }

    @Override
    protected void draw(Canvas canvas) {
        ViewContainer focused = chart.getFocused();
        // Checked again here because data can shrink between moveTo and draw.
        if (!active || focused == null || focused.drawPointIndex + index >= focused.dataList.size()) return;
        float h = chart.getCoordinateHeight();
        float x = chart.pointX(index);
        float y = latitudeFollowData ? dataY(focused) : touchY;
        // Kept within the content height so the line and its label stay on screen.
        y = Math.max(0, Math.min(h, y));
        canvas.drawLine(x, 0, x, h, linePaint);
        canvas.drawLine(chart.contentLeft(), y, chart.getWidth(), y, linePaint);
        String yText = listener != null
                ? listener.onCrossIndicateYScale(index, focused.drawPointIndex, focused.shownPointNums, chart.yMin, chart.yMax)
                : chart.yText(chart.yToValue(y));
        // Right-aligned at the view's right edge with a 4dp gap.
        if (yText != null) label(canvas, yText, chart.getWidth() - textPaint.measureText(yText) - 4 * density, y);
        String xText = listener != null ? listener.onCrossIndicateXScale(index, focused.drawPointIndex, focused.shownPointNums) : null;
        if (xText != null) {
            float width = textPaint.measureText(xText);
            // Centred under the vertical line, then clamped between the content left edge and the
            // view's right edge.
            float left = Math.max(chart.contentLeft(), Math.min(chart.getWidth() - width - 4 * density, x - width / 2));
            // Centred one ascent above the content bottom, so the label sits inside the content.
            label(canvas, xText, left, h + textPaint.ascent());
        }
    }

    private void label(Canvas canvas, String text, float left, float centerY) {
        float pad = 2 * density;
        // The box is the ascent tall plus 2dp on each side. The baseline is chosen to centre the
        // text's ascent and descent on centerY.
        float half = -textPaint.ascent() / 2;
        canvas.drawRect(new RectF(left - pad, centerY - half - pad, left + textPaint.measureText(text) + pad, centerY + half + pad), backgroundPaint);
        canvas.drawText(text, left, centerY - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
