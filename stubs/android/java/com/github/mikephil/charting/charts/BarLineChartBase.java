// Stand-in for MPAndroidChart's BarLineChartBase: a chart with an x axis and two y axes, grid, borders and double-tap zoom.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    /**
     * Y labels are five evenly spaced values here; MPAndroidChart defaults to six and picks
     * rounded steps.
     */
    private static final int Y_GRID_LINES = 5;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    private XAxisRenderer xAxisRenderer = new XAxisRenderer(mViewPortHandler, xAxis, mLeftAxisTransformer);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawGridBackground;
    private boolean drawBorders;
    private boolean doubleTapToZoom = true;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public XAxisRenderer getXAxisRenderer() {
        return xAxisRenderer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        xAxisRenderer = renderer;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    /** Half the room, in x units, that an entry takes on each side of its x (bars are wider than points). */
    protected abstract float getXPadding();

    protected abstract void drawData(Canvas canvas);

    @Override
    protected void calculateOffsets(float legendHeight) {
        float min = 15 * density;
        float labelWidth = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled() ? paint.measureText("0000.00") : 0;
        float rightLabelWidth = axisRight.isEnabled() && axisRight.isDrawLabelsEnabled() ? paint.measureText("0000.00") : 0;
        float xLabelHeight = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? 14 * density : 0;
        mViewPortHandler.setContent(
                getPaddingLeft() + Math.max(min, labelWidth + getExtraLeftOffset() * density),
                getPaddingTop() + min,
                getWidth() - getPaddingRight() - Math.max(min, rightLabelWidth),
                getHeight() - getPaddingBottom() - legendHeight - Math.max(min, xLabelHeight));
        float xMin = mData.getXMin() - getXPadding();
        float xMax = mData.getXMax() + getXPadding();
        prepare(mLeftAxisTransformer, axisLeft, xMin, xMax);
        // Both y axes span all data sets alike here; MPAndroidChart gives each axis only the sets
        // that depend on it.
        prepare(mRightAxisTransformer, axisRight, xMin, xMax);
    }

    private void prepare(Transformer trans, YAxis axis, float xMin, float xMax) {
        float yMin = Math.min(0, mData.getYMin());
        float yMax = Math.max(0, mData.getYMax());
        Float fixedMax = axis.getAxisMaximumOrNull();
        if (fixedMax != null) yMax = fixedMax;
        else yMax += (yMax - yMin) * 0.1f;
        if (yMin < 0) yMin -= (yMax - yMin) * 0.1f;
        if (yMax <= yMin) yMax = yMin + 1;
        trans.prepareMatrixValuePx(xMin, xMax - xMin, yMin, yMax - yMin);
        axis.setAxisRange(yMin, yMax);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mViewPortHandler.getContentRect(), paint);
        }
        float[] xPositions = xPositions();
        xAxisRenderer.renderGridLines(canvas, xPositions);
        drawYAxis(canvas, axisLeft, mLeftAxisTransformer, mViewPortHandler.contentLeft(), Paint.Align.RIGHT);
        drawYAxis(canvas, axisRight, mRightAxisTransformer, mViewPortHandler.contentRight(), Paint.Align.LEFT);
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawData(canvas);
        canvas.restoreToCount(save);
        xAxisRenderer.renderAxisLine(canvas);
        xAxisRenderer.renderAxisLabels(canvas, xPositions);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(Color.BLACK);
            canvas.drawRect(mViewPortHandler.getContentRect(), paint);
        }
    }

    private float[] xPositions() {
        int from = (int) Math.ceil(mData.getXMin());
        int to = (int) Math.floor(mData.getXMax());
        float[] positions = new float[Math.max(0, to - from + 1)];
        for (int i = 0; i < positions.length; i++) positions[i] = from + i;
        return positions;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, Transformer trans, float axisX, Paint.Align align) {
        if (!axis.isEnabled()) return;
        paint.setStyle(Paint.Style.STROKE);
        float step = (axis.getRangeMax() - axis.getRangeMin()) / (Y_GRID_LINES - 1);
        float[] pts = new float[Y_GRID_LINES * 2];
        for (int i = 0; i < Y_GRID_LINES; i++) pts[i * 2 + 1] = axis.getRangeMin() + step * i;
        trans.pointValuesToPixel(pts);
        for (int i = 0; i < Y_GRID_LINES; i++) {
            float y = pts[i * 2 + 1];
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(axis.getGridColor());
                paint.setStrokeWidth(axis.getGridLineWidth());
                canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                mValuePaint.setColor(axis.getTextColor());
                mValuePaint.setTextAlign(align);
                float x = align == Paint.Align.RIGHT ? axisX - 4 * density : axisX + 4 * density;
                // Always two decimals here; MPAndroidChart picks the number of decimals from the
                // axis range.
                canvas.drawText(String.format(java.util.Locale.US, "%.2f", axis.getRangeMin() + step * i), x, y, mValuePaint);
                mValuePaint.setTextAlign(Paint.Align.CENTER);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(axis.getAxisLineColor());
            paint.setStrokeWidth(axis.getAxisLineWidth());
            canvas.drawLine(axisX, mViewPortHandler.contentTop(), axisX, mViewPortHandler.contentBottom(), paint);
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (!mViewPortHandler.getContentRect().contains(x, y)) return null;
        float xValue = mLeftAxisTransformer.pixelToValueX(x);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            DataSet<?> set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float distance = Math.abs(e.getX() - xValue);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight highlight) {
        if (highlight.getDataSetIndex() >= mData.getDataSetCount()) return null;
        DataSet<?> set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == highlight.getX()) return e;
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        float[] pt = {highlight.getX(), highlight.getY()};
        mLeftAxisTransformer.pointValuesToPixel(pt);
        return pt;
    }

    /** Double tap zooms the x axis in twice around the tap, and back out on the next double tap. */
    @Override
    protected boolean onChartDoubleTap(float x) {
        if (!doubleTapToZoom) return false;
        // This stub toggles between 1x and 2x on x only, and with no drag a zoomed chart cannot be
        // panned; MPAndroidChart zooms in by 1.4 on both axes on each double tap and pans by drag.
        float factor = mLeftAxisTransformer.getZoomX() > 1 ? 1 : 2;
        mLeftAxisTransformer.zoomX(factor, x);
        mRightAxisTransformer.zoomX(factor, x);
        invalidate();
        return true;
    }

    protected boolean isHighlighted(int dataSetIndex, Entry e) {
        return mHighlight != null && mHighlight.getDataSetIndex() == dataSetIndex && mHighlight.getX() == e.getX();
    }
}
