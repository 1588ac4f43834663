package cn.com.velsatro.common.kchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import java.util.List;

/** A line through text values ("null" or unparsable ones are gaps), optionally filled with a gradient below it. */
public class FoldLineView extends GestureView {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fill colours start at 0, which is transparent, until setLineFillColor is called. Alpha
     * starts fully opaque.
     */
    private int fillStartColor, fillEndColor, fillAlpha = 255;
    private List<BougieLineView.CandleLineBean> candles;
    private boolean showMinMax;
    private boolean macdType;

    public FoldLineView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(density);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        textPaint.setColor(color);
    }

    public void setBrokenLineStrokeWidth(float width) {
        linePaint.setStrokeWidth(width);
    }

    /** Gradient under the line from startColor (top) to endColor (bottom), at alpha (0-255). */
    public void setLineFillColor(int startColor, int endColor, int alpha) {
        fillStartColor = startColor;
        fillEndColor = endColor;
        fillAlpha = alpha;
    }

    /** A MACD line (DIFF, DEA): 0 is the middle of the range. */
    public void setIsMacdType(boolean macdType) {
        this.macdType = macdType;
    }

    /** Candles whose highest high and lowest low in the window are marked on this line chart. */
    public void setCandleLineData(List<BougieLineView.CandleLineBean> candles) {
        this.candles = candles;
    }

    @Override
    Object pointAt(int i) {
        // With candles set, the x-scale gets the candle for index i, as long as i is inside the
        // candle list.
        return candles != null && i < candles.size() ? candles.get(i) : super.pointAt(i);
    }

    public void setShouldShowMinMax(boolean show) {
        showMinMax = show;
    }

    private float value(int i) {
        Object o = dataList.get(i);
        try {
            // Numbers are used as they are. Anything else is parsed from its text, so null
            // ("null") or bad text gives NaN, which marks a gap.
            return o instanceof Number ? ((Number) o).floatValue() : Float.parseFloat(String.valueOf(o));
        } catch (NumberFormatException e) {
            return Float.NaN;
        }
    }

    @Override
    protected float[] valueRange(int i) {
        float v = value(i);
        if (Float.isNaN(v)) return null;
        // For MACD the range always includes 0, so the zero level stays on the scale; 0.3 gives
        // [0, 0.3].
        return macdType ? new float[]{Math.min(0, v), Math.max(0, v)} : new float[]{v, v};
    }

    @Override
    public float[] calcExtreme() {
        float[] range = super.calcExtreme();
        // An empty line range stays null and is not widened by candles.
        if (!showMinMax || candles == null || range == null) return range;
        // The candle list may be shorter than the window; only the candles inside both are
        // counted.
        int end = Math.min(candles.size(), drawPointIndex + shownPointNums);
        for (int i = drawPointIndex; i < end; i++) {
            range[0] = Math.min(range[0], candles.get(i).getLowPrice());
            range[1] = Math.max(range[1], candles.get(i).getHeightPrice());
        }
        return range;
    }

    @Override
    protected void draw(Canvas canvas) {
        Path path = new Path();
        boolean started = false;
        float firstX = 0, lastX = 0;
        int end = Math.min(dataList.size(), drawPointIndex + shownPointNums);
        for (int i = drawPointIndex; i < end; i++) {
            float v = value(i);
            if (Float.isNaN(v)) {
                // A gap is not a break: the next valid point joins the previous one with a
                // straight segment.
                continue;
            }
            float x = chart.pointX(i - drawPointIndex), y = chart.valueToY(v);
            if (!started) {
                path.moveTo(x, y);
                firstX = x;
                started = true;
            } else {
                path.lineTo(x, y);
            }
            lastX = x;
        }
        // When every visible value is a gap, nothing is drawn, not even the fill.
        if (!started) return;
        if (fill) {
            // The fill works on a copy, so the closing edges along the bottom never appear in the
            // stroked line.
            Path area = new Path(path);
            float bottom = chart.getCoordinateHeight();
            area.lineTo(lastX, bottom);
            area.lineTo(firstX, bottom);
            area.close();
            // The gradient runs over the full coordinate height, from its top at 0 to its bottom.
            fillPaint.setShader(new LinearGradient(0, 0, 0, bottom, fillStartColor, fillEndColor, Shader.TileMode.CLAMP));
            // Set after the shader; this alpha is applied on top of the gradient colours.
            fillPaint.setAlpha(fillAlpha);
            canvas.drawPath(area, fillPaint);
        }
        canvas.drawPath(path, linePaint);
        if (showMinMax && candles != null) drawMinMax(canvas);
    }

    private void drawMinMax(Canvas canvas) {
        int end = Math.min(candles.size(), drawPointIndex + shownPointNums);
        int hi = -1, lo = -1;
        for (int i = drawPointIndex; i < end; i++) {
            // Strict comparisons keep the earliest candle when highs or lows tie.
            if (hi < 0 || candles.get(i).getHeightPrice() > candles.get(hi).getHeightPrice()) hi = i;
            if (lo < 0 || candles.get(i).getLowPrice() < candles.get(lo).getLowPrice()) lo = i;
        }
        // A negative index means the window holds no candle, so there is nothing to mark.
        if (hi < 0) return;
        // The high label sits just above its price. The low label below uses the ascent, so its
        // text hangs under the price.
        mark(canvas, hi, candles.get(hi).getHeightPrice(), -textPaint.descent());
        mark(canvas, lo, candles.get(lo).getLowPrice(), -textPaint.ascent());
    }

    private void mark(Canvas canvas, int i, float price, float dy) {
        String text = String.valueOf(price);
        float x = chart.pointX(i - drawPointIndex);
        float width = textPaint.measureText(text);
        // A label that would run past the right edge is moved to the left of its point.
        if (x + width > chart.getWidth()) x -= width;
        canvas.drawText(text, x, chart.valueToY(price) + dy, textPaint);
    }
}
