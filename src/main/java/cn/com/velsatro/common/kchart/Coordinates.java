package cn.com.velsatro.common.kchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

/** The chart's frame: content area, value range, grid lines and their value labels. */
public class Coordinates extends View {

    public enum TextGravity {
        /** Labels centred on their grid line, at the right. */
        VERTICAL_CENTER_LINE,
        ABOVE_LINE,
        BELOW_LINE
    }

    /** Formats the values written at the horizontal grid lines. */
    public abstract static class CoordinateScaleAdapter {
        public abstract String getYScaleText(float value);
    }

    /** Told the points at the left (side 0), middle (1) and right (2) of the window when it changes. */
    public interface ScaleXAdapter {
        /** index: the point's position in the data, destIndex: points from it to the end, object: the point. */
        void scale(int side, int index, int destIndex, Object object);
    }

    /** Told the texts of the highest (side 0) and lowest (1) value of the range when it changes. */
    public interface ScaleYAdapter {
        void scale(int side, String scaleValue);
    }

    protected final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    private int backgroundColor = Color.TRANSPARENT;
    private int latitudeNum = 4;
    private int longitudeNum = 0;
    private TextGravity textGravity = TextGravity.VERTICAL_CENTER_LINE;
    private float bottomTextHeight;
    protected int marginLeft;
    protected int marginRight;
    protected float yPaddingPercent;
    protected boolean macdType;
    protected boolean timeShare;
    protected CoordinateScaleAdapter scaleAdapter;
    protected ScaleXAdapter xScaleAdapter;
    protected ScaleYAdapter yScaleAdapter;
    /** The value range mapped onto the content height. */
    protected float yMin, yMax = 1f;

    public Coordinates(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(density * 0.5f);
        linePaint.setColor(Color.GRAY);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setCoordinateBackground(int color) {
        backgroundColor = color;
    }

    public void setCoordinateLineColor(int color) {
        linePaint.setColor(color);
    }

    public void setCoordinateLineEffect(PathEffect effect) {
        linePaint.setPathEffect(effect);
    }

    public void setCoordinateTextColor(int color) {
        textPaint.setColor(color);
    }

    public void setCoordinateTextGravity(TextGravity gravity) {
        textGravity = gravity;
    }

    public void setCoordinateLatitudeNum(int num) {
        latitudeNum = num;
    }

    public void setCoordinateLongitudeNum(int num) {
        longitudeNum = num;
    }

    /** Height (sp) kept free under the content area. */
    public void setCoordinateBottomTextSize(int sp) {
        bottomTextHeight = sp * getResources().getDisplayMetrics().scaledDensity;
    }

    public void setCoordinateScaleAdapter(CoordinateScaleAdapter adapter) {
        scaleAdapter = adapter;
    }

    public void setXScaleAdapter(ScaleXAdapter adapter) {
        xScaleAdapter = adapter;
    }

    public void setYScaleAdapter(ScaleYAdapter adapter) {
        yScaleAdapter = adapter;
    }

    public void setMarginLeft(int px) {
        marginLeft = px;
    }

    public void setMarginRight(int px) {
        marginRight = px;
    }

    /** Part of the range added above the highest and below the lowest value, e.g. 0.08. */
    public void setYPaddingPercent(float percent) {
        yPaddingPercent = percent;
    }

    /** MACD style: the range is symmetric around 0, which sits in the middle. */
    public void setIsMacdType(boolean macdType) {
        this.macdType = macdType;
    }

    /** Time-share (one line over a whole day) instead of candles. */
    public void isTimeShareView(boolean timeShare) {
        this.timeShare = timeShare;
    }

    /** Width of a label of chars digits. */
    public float getCoordinateLeftTextWidth(int chars) {
        // Measures chars '0' digits, e.g. 5 gives "00000". A negative count throws.
        return textPaint.measureText(new String(new char[chars]).replace('\0', '0'));
    }

    public float getCoordinateHeight() {
        return Math.max(0, getHeight() - bottomTextHeight);
    }

    protected float contentLeft() {
        return marginLeft;
    }

    protected float contentWidth() {
        // At least 1, so pointWidth never divides by zero or goes negative.
        return Math.max(1, getWidth() - marginLeft - marginRight);
    }

    public float valueToY(float value) {
        float range = yMax - yMin;
        // A flat range puts every value at mid height.
        if (range == 0) return getCoordinateHeight() / 2;
        return (yMax - value) / range * getCoordinateHeight();
    }

    public float yToValue(float y) {
        // y 0 maps to yMax and the content bottom to yMin. The max(1, ...) guards a view not laid
        // out yet.
        return yMax - y / Math.max(1, getCoordinateHeight()) * (yMax - yMin);
    }

    /** Sets the range from the data's [min, max], with the padding and MACD symmetry applied. */
    protected void setRange(float min, float max) {
        if (macdType) {
            // Example: min -3 and max 5 become -5..5.
            float abs = Math.max(Math.abs(min), Math.abs(max));
            min = -abs;
            max = abs;
        }
        // Example: 100..200 with 0.08 gives pad 8, so the range is 92..208.
        float pad = (max - min) * yPaddingPercent;
        // Flat data gets 1% of its value as padding, e.g. 200 gives 198..202. A value of 0 gets 1,
        // giving -1..1.
        if (max == min) pad = max == 0 ? 1 : Math.abs(max) * 0.01f;
        yMin = min - pad;
        yMax = max + pad;
        // Called after yMin and yMax are set, so the texts match the range just applied.
        if (yScaleAdapter != null) {
            yScaleAdapter.scale(0, yText(yMax));
            yScaleAdapter.scale(1, yText(yMin));
        }
    }

    protected String yText(float value) {
        return scaleAdapter != null ? scaleAdapter.getYScaleText(value) : DataUtils.format(value, 2, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(backgroundColor);
        float h = getCoordinateHeight();
        float right = getWidth() - marginRight;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < latitudeNum; i++) {
            // Lines are spread from the top to the content bottom inclusive. For example, 4 lines
            // sit at 0, h/3, 2h/3 and h. A single line sits at mid height, and 0 draws none.
            float y = latitudeNum == 1 ? h / 2 : h * i / (latitudeNum - 1);
            canvas.drawLine(contentLeft(), y, right, y, linePaint);
            String text = yText(yToValue(y));
            float textY;
            switch (textGravity) {
                case ABOVE_LINE: textY = y - fm.descent; break;
                case BELOW_LINE: textY = y - fm.ascent; break;
                default: textY = y - (fm.ascent + fm.descent) / 2; break;
            }
            // Clamped so the top and bottom labels stay inside the content height.
            textY = Math.max(-fm.ascent, Math.min(h - fm.descent, textY));
            // Labels are written past the content's right edge, in the right margin.
            canvas.drawText(text, right + density * 2, textY, textPaint);
        }
        for (int i = 1; i <= longitudeNum; i++) {
            // n lines split the width into n + 1 parts. No line is drawn at either edge.
            float x = contentLeft() + contentWidth() * i / (longitudeNum + 1);
            canvas.drawLine(x, 0, x, h, linePaint);
        }
    }
}
