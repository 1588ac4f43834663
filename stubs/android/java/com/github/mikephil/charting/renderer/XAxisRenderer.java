// Stand-in for MPAndroidChart's XAxisRenderer: draws the x axis line, its grid lines and labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        mAxisLabelPaint.setTextSize(10 * android.content.res.Resources.getSystem().getDisplayMetrics().scaledDensity);
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) return;
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        // The line is always at the bottom here, while MPAndroidChart's x axis sits at the top by
        // default.
        float y = mViewPortHandler.contentBottom();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }

    /** positions holds the x values of the labels and grid lines. */
    public void renderGridLines(Canvas c, float[] positions) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) return;
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        for (float x : pixels(positions)) {
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mGridPaint);
        }
    }

    public void renderAxisLabels(Canvas c, float[] positions) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        float y = mViewPortHandler.contentBottom() + mAxisLabelPaint.getTextSize();
        float[] px = pixels(positions);
        for (int i = 0; i < px.length; i++) {
            // Positions are cut to integers here. MPAndroidChart formats labels with the axis
            // value formatter.
            c.drawText(String.valueOf((int) positions[i]), px[i], y, mAxisLabelPaint);
        }
    }

    private float[] pixels(float[] positions) {
        float[] pts = new float[positions.length * 2];
        for (int i = 0; i < positions.length; i++) pts[i * 2] = positions[i];
        mTrans.pointValuesToPixel(pts);
        float[] px = new float[positions.length];
        for (int i = 0; i < positions.length; i++) px[i] = pts[i * 2];
        return px;
    }
}
