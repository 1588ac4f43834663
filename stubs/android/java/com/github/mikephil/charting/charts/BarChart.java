// Stand-in for MPAndroidChart's BarChart: draws each entry as a bar from zero, darkening the highlighted one.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float getXPadding() {
        // Bars at the edges always stay whole here; MPAndroidChart cuts them in half unless
        // setFitBars(true) is set.
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            BarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float[] pts = {e.getX() - half, Math.max(e.getY(), 0), e.getX() + half, Math.min(e.getY(), 0)};
                mLeftAxisTransformer.pointValuesToPixel(pts);
                barPaint.setColor(set.getColor(i));
                canvas.drawRect(pts[0], pts[1], pts[2], pts[3], barPaint);
                if (isHighlighted(s, e)) {
                    barPaint.setColor(0x78000000);
                    canvas.drawRect(pts[0], pts[1], pts[2], pts[3], barPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    mValuePaint.setColor(set.getColor(i));
                    float y = e.getY() >= 0 ? pts[1] - 3 * density : pts[3] + mValuePaint.getTextSize();
                    canvas.drawText(formatValue(set, e, s), (pts[0] + pts[2]) / 2f, y, mValuePaint);
                }
            }
        }
    }
}
