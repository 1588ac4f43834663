package cn.com.velsatro.view.chart

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * X axis renderer that centres each label under its bar and keeps the first and last labels
 * inside the content area instead of letting them run off the chart's edges.
 */
class XAxisCenterRenderer(viewPortHandler: ViewPortHandler, xAxis: XAxis, trans: Transformer) :
    XAxisRenderer(viewPortHandler, xAxis, trans) {

    override fun renderAxisLabels(c: Canvas, positions: FloatArray) {
        if (!mXAxis.isEnabled || !mXAxis.isDrawLabelsEnabled) return
        mAxisLabelPaint.color = mXAxis.textColor
        // positions holds x values only. pts interleaves them as x,y pairs, with y left at 0, in
        // the form pointValuesToPixel expects.
        val pts = FloatArray(positions.size * 2)
        positions.forEachIndexed { i, v -> pts[i * 2] = v }
        mTrans.pointValuesToPixel(pts)
        val y = mViewPortHandler.contentBottom() + mAxisLabelPaint.textSize
        positions.forEachIndexed { i, v ->
            val label = v.toInt().toString()
            val half = mAxisLabelPaint.measureText(label) / 2
            // Keeps the label's centre at least half its width inside the content area. maxOf
            // stops the upper bound falling below the lower one when the area is narrower than the
            // label, which would make coerceIn throw.
            val x = pts[i * 2].coerceIn(mViewPortHandler.contentLeft() + half, maxOf(mViewPortHandler.contentLeft() + half, mViewPortHandler.contentRight() - half))
            c.drawText(label, x, y, mAxisLabelPaint)
        }
    }
}
