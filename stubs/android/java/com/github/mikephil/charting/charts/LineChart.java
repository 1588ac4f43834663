// Stand-in for MPAndroidChart's LineChart: draws each data set as a straight or smoothed line, with optional fill, circles and highlight lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends BarLineChartBase<LineData> {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float getXPadding() {
        return 0;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            LineDataSet set = mData.getDataSetByIndex(s);
            int n = set.getEntryCount();
            if (n == 0) continue;
            float[] pts = new float[n * 2];
            for (int i = 0; i < n; i++) {
                pts[i * 2] = set.getEntryForIndex(i).getX();
                pts[i * 2 + 1] = set.getEntryForIndex(i).getY();
            }
            mLeftAxisTransformer.pointValuesToPixel(pts);
            Path line = new Path();
            line.moveTo(pts[0], pts[1]);
            for (int i = 1; i < n; i++) {
                float x0 = pts[i * 2 - 2], y0 = pts[i * 2 - 1], x1 = pts[i * 2], y1 = pts[i * 2 + 1];
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float mid = (x0 + x1) / 2f;
                    line.cubicTo(mid, y0, mid, y1, x1, y1);
                } else {
                    line.lineTo(x1, y1);
                }
            }
            if (set.isDrawFilledEnabled()) drawFill(canvas, set, line, pts[0], pts[n * 2 - 2]);
            linePaint.setStyle(Paint.Style.STROKE);
            // The stroke is always 1dp here. MPAndroidChart strokes with the set's line width,
            // 2.5dp by default.
            linePaint.setStrokeWidth(density);
            linePaint.setColor(set.getColor());
            canvas.drawPath(line, linePaint);
            linePaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                // The radius is fixed at 4dp here, where MPAndroidChart's default circle radius is
                // 8dp.
                if (set.isDrawCirclesEnabled()) canvas.drawCircle(pts[i * 2], pts[i * 2 + 1], 4 * density, linePaint);
                if (set.isDrawValuesEnabled()) {
                    mValuePaint.setColor(set.getColor());
                    canvas.drawText(formatValue(set, e, s), pts[i * 2], pts[i * 2 + 1] - 5 * density, mValuePaint);
                }
                if (isHighlighted(s, e)) drawHighlightLines(canvas, set, pts[i * 2], pts[i * 2 + 1]);
            }
        }
    }

    private void drawFill(Canvas canvas, LineDataSet set, Path line, float firstX, float lastX) {
        Path fill = new Path(line);
        fill.lineTo(lastX, mViewPortHandler.contentBottom());
        fill.lineTo(firstX, mViewPortHandler.contentBottom());
        fill.close();
        if (set.getFillDrawable() != null) {
            int save = canvas.save();
            canvas.clipPath(fill);
            android.graphics.RectF r = mViewPortHandler.getContentRect();
            set.getFillDrawable().setBounds((int) r.left, (int) r.top, (int) r.right, (int) r.bottom);
            set.getFillDrawable().draw(canvas);
            canvas.restoreToCount(save);
        } else {
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(set.getColor());
            linePaint.setAlpha(85);
            canvas.drawPath(fill, linePaint);
            linePaint.setAlpha(255);
        }
    }

    private void drawHighlightLines(Canvas canvas, LineDataSet set, float x, float y) {
        linePaint.setStrokeWidth(density / 2);
        // The colour is fixed grey here. MPAndroidChart uses the set's highlight colour, which is
        // orange by default.
        linePaint.setColor(0xFFBBBBBB);
        if (set.isVerticalHighlightIndicatorEnabled()) {
            canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), linePaint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, linePaint);
        }
    }
}
