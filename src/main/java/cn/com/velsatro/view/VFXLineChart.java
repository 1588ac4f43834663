package cn.com.velsatro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Line chart of an economic indicator's published values: the values on the y axis (labels with
 * the unit on the left), their publication times along the bottom.
 */
public class VFXLineChart extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private final Path path = new Path();
    private final List<String> xValues = new ArrayList<>();
    private final List<Float> yValues = new ArrayList<>();
    private String unit = "";

    public VFXLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1.5f * d);
        linePaint.setColor(0xFF0051FF);
        textPaint.setTextSize(9 * d);
        textPaint.setColor(0xFFAAAAAF);
        gridPaint.setColor(0x33AAAAAF);
    }

    public void setDataView(List<String> xValues, List<Float> yValues, String unit) {
        this.xValues.clear();
        this.xValues.addAll(xValues);
        this.yValues.clear();
        this.yValues.addAll(yValues);
        this.unit = unit == null ? "" : unit;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only indexes present in both lists are drawn; extra entries in the longer list are
        // ignored.
        int n = Math.min(xValues.size(), yValues.size());
        if (n == 0) {
            return;
        }
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (int i = 0; i < n; i++) {
            min = Math.min(min, yValues.get(i));
            max = Math.max(max, yValues.get(i));
        }
        // Equal values would divide by zero; a range of 1 draws them along the top grid line.
        float range = max == min ? 1 : max - min, th = textPaint.getTextSize();
        // The left margin is the width of the max label with its unit plus half a text height; two
        // text heights are kept at the bottom for the times.
        float left = textPaint.measureText(max + unit) + th / 2, top = th, bottom = getHeight() - th * 2, right = getWidth() - th;
        // Five grid lines in quarter steps from max down to min: min 0 and max 8 give 8, 6, 4, 2,
        // 0.
        for (int i = 0; i <= 4; i++) {
            float y = top + (bottom - top) * i / 4;
            canvas.drawLine(left, y, right, y, gridPaint);
            canvas.drawText(String.format("%.2f", max - range * i / 4) + unit, 0, y + th / 3, textPaint);
        }
        path.reset();
        for (int i = 0; i < n; i++) {
            float x = n == 1 ? (left + right) / 2 : left + (right - left) * i / (n - 1);
            float y = top + (bottom - top) * (max - yValues.get(i)) / range;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            // Only the first and last times are labelled; the last is right-aligned so it ends at
            // its point.
            if (i == 0 || i == n - 1) {
                String label = xValues.get(i) == null ? "" : xValues.get(i);
                float tx = i == 0 ? x : x - textPaint.measureText(label);
                canvas.drawText(label, tx, getHeight() - th / 2, textPaint);
            }
        }
        canvas.drawPath(path, linePaint);
    }
}
