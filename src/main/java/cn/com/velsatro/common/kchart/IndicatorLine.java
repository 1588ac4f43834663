package cn.com.velsatro.common.kchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RectF;

import java.util.List;

/** A horizontal line at a price given by its parser (e.g. the latest bid or ask), labelled at the right. */
public class IndicatorLine extends ViewContainer {

    public interface IndicatorLineDataParser {
        /**
         * Called with the data list, shown point count, first visible index, point width and 0 for
         * textY.
         */
        float indicateData(List mList, int levelSize, int startIndex, float offsetSize, float textY);
    }

    private final IndicatorLineDataParser parser;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int keepNums = 2;

    public IndicatorLine(Context context, IndicatorLineDataParser parser) {
        super(context);
        this.parser = parser;
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
    }

    public void setLatitudeLineEffect(PathEffect effect) {
        linePaint.setPathEffect(effect);
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public void setTextBackgroundColor(int color) {
        backgroundPaint.setColor(color);
    }

    /** Decimals of the label. */
    public void setKeepNums(int keepNums) {
        this.keepNums = keepNums;
    }

    @Override
    protected void draw(Canvas canvas) {
        if (dataList.isEmpty()) return;
        float value;
        try {
            value = parser.indicateData(dataList, shownPointNums, drawPointIndex, chart.pointWidth(), 0);
        } catch (IndexOutOfBoundsException e) {
            return;
        }
        // The line is pinned to the top or bottom edge when the price is off the scale, so it and
        // its label stay visible.
        float y = Math.max(0, Math.min(chart.getCoordinateHeight(), chart.valueToY(value)));
        canvas.drawLine(chart.contentLeft(), y, chart.getWidth(), y, linePaint);
        // Rounded half up to keepNums decimals, which is 2 by default.
        String text = DataUtils.format(value, keepNums, true);
        float pad = 2 * density;
        float width = textPaint.measureText(text);
        float right = chart.getWidth();
        // The box is as tall as the ascent plus padding, centred on the line, and its right edge
        // is at the chart's width.
        RectF box = new RectF(right - width - 2 * pad, y + textPaint.ascent() / 2 - pad, right, y - textPaint.ascent() / 2 + pad);
        canvas.drawRoundRect(box, pad, pad, backgroundPaint);
        // This baseline puts the middle of the text on the line.
        canvas.drawText(text, box.left + pad, y - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
