// Stand-in for MPAndroidChart's PieChart: draws the slices as a ring or disc, shifts the selected slice out, and turns with a drag.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends Chart<PieData> {
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean rotationEnabled = true;
    private float rotationAngle = 270f;
    private float centerX, centerY, radius;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** Radius of the hole in percent of the pie's radius. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /** Radius of the translucent ring around the hole in percent of the pie's radius; 0 for none. */
    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    private PieDataSet set() {
        return mData.getDataSetByIndex(0);
    }

    private float total() {
        float sum = 0;
        for (int i = 0; i < set().getEntryCount(); i++) sum += Math.abs(set().getEntryForIndex(i).getValue());
        return sum == 0 ? 1 : sum;
    }

    @Override
    protected void calculateOffsets(float legendHeight) {
        float min = 15 * density;
        mViewPortHandler.setContent(getPaddingLeft() + min, getPaddingTop() + min,
                getWidth() - getPaddingRight() - min, getHeight() - getPaddingBottom() - legendHeight - min);
        centerX = mViewPortHandler.getContentRect().centerX();
        centerY = mViewPortHandler.getContentRect().centerY();
        radius = Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f - set().getSelectionShift() * density;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = set();
        float total = total();
        float inner = drawHole ? radius * holeRadius / 100f : 0;
        float gap = (float) Math.toDegrees(set.getSliceSpace() * density / radius);
        float angle = rotationAngle;
        slicePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
            if (sweep > 0) {
                float shift = mHighlight != null && (int) mHighlight.getX() == i ? set.getSelectionShift() * density : 0;
                double mid = Math.toRadians(angle + sweep / 2f);
                float cx = centerX + (float) Math.cos(mid) * shift;
                float cy = centerY + (float) Math.sin(mid) * shift;
                float start = angle + gap / 2f;
                float draw = Math.max(sweep - gap, 0.1f);
                Path path = new Path();
                path.arcTo(new RectF(cx - radius, cy - radius, cx + radius, cy + radius), start, draw);
                if (inner > 0) {
                    path.arcTo(new RectF(cx - inner, cy - inner, cx + inner, cy + inner), start + draw, -draw);
                } else {
                    path.lineTo(cx, cy);
                }
                path.close();
                slicePaint.setColor(set.getColor(i));
                canvas.drawPath(path, slicePaint);
                if (set.isDrawValuesEnabled()) {
                    float r = (radius + inner) / 2f;
                    // Value text is always white here. MPAndroidChart uses the data set's value
                    // text colour.
                    mValuePaint.setColor(Color.WHITE);
                    canvas.drawText(formatValue(set, set.getEntryForIndex(i), 0),
                            cx + (float) Math.cos(mid) * r, cy + (float) Math.sin(mid) * r, mValuePaint);
                }
            }
            angle += sweep;
        }
        if (drawHole && transparentCircleRadius > holeRadius) {
            slicePaint.setColor(Color.WHITE);
            slicePaint.setAlpha(100);
            Path ring = new Path();
            ring.setFillType(Path.FillType.EVEN_ODD);
            ring.addCircle(centerX, centerY, radius * transparentCircleRadius / 100f, Path.Direction.CW);
            ring.addCircle(centerX, centerY, inner, Path.Direction.CW);
            canvas.drawPath(ring, slicePaint);
        }
        if (drawHole && Color.alpha(holeColor) > 0) {
            slicePaint.setColor(holeColor);
            canvas.drawCircle(centerX, centerY, inner, slicePaint);
        }
    }

    private float angleOf(float x, float y) {
        float a = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
        return ((a - rotationAngle) % 360 + 720) % 360;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float distance = (float) Math.hypot(x - centerX, y - centerY);
        float inner = drawHole ? radius * holeRadius / 100f : 0;
        if (distance > radius || distance < inner) return null;
        float angle = angleOf(x, y);
        float total = total();
        float from = 0;
        for (int i = 0; i < set().getEntryCount(); i++) {
            float value = set().getEntryForIndex(i).getValue();
            from += Math.abs(value) / total * 360f;
            if (angle < from) return new Highlight(i, value, 0);
        }
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight highlight) {
        int i = (int) highlight.getX();
        return i >= 0 && i < set().getEntryCount() ? set().getEntryForIndex(i) : null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        float total = total();
        float from = rotationAngle;
        int index = (int) highlight.getX();
        for (int i = 0; i < index; i++) from += Math.abs(set().getEntryForIndex(i).getValue()) / total * 360f;
        double mid = Math.toRadians(from + Math.abs(highlight.getY()) / total * 180f);
        float r = (radius + (drawHole ? radius * holeRadius / 100f : 0)) / 2f;
        return new float[]{centerX + (float) Math.cos(mid) * r, centerY + (float) Math.sin(mid) * r};
    }

    /** Turns the pie by the angle the finger moved around its centre. */
    @Override
    protected boolean onChartDrag(float x, float y, float dx, float dy) {
        if (!rotationEnabled) return false;
        double before = Math.atan2(y + dy - centerY, x + dx - centerX);
        double now = Math.atan2(y - centerY, x - centerX);
        rotationAngle = (rotationAngle + (float) Math.toDegrees(now - before)) % 360;
        invalidate();
        return true;
    }
}
