package cn.com.velsatro.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import cn.com.velsatro.bean.view.MineChartsBean;

/**
 * Smooth (cubic Bezier) line chart of dated values: dashed reference lines with value labels on
 * the left, dates along the bottom, optional fill under the curve; a tap marks the nearest point
 * and reports its date and value.
 */
public class VFXBesselChart extends View {
    public interface OnChartClickListener {
        void onItemClick(String selectDateStr, String selectValueStr);
    }

    private final float density;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Points in drawing order from left to right; setData replaces them.
     */
    private final List<MineChartsBean.DataBean> data = new ArrayList<>();
    private boolean showClickLine = true, cubicIsFill, cubicLineIsGradient, showBottomText = true, showLeftText = true;
    private int cubicLineColor = 0xFF0051FF, cubicFillColor = 0x330051FF, cubicFillEndColor = 0x000051FF, chartBgColor, dashLineColor = 0xFFAAAAAF;
    private int leftTextColor = 0xFFAAAAAF, bottomTextColor = 0xFFAAAAAF;
    private float dashLineSize, chartPaddingTop;
    private String currency = "";
    /**
     * Index of the tapped point, or -1 for none; reset on new data.
     */
    private int selected = -1;
    private OnChartClickListener onItemClickListener;

    public VFXBesselChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1.5f * density);
        dashPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextSize(9 * density);
        dashLineSize = 2 * density;
        chartPaddingTop = 10 * density;
    }

    public void setShowClickLine(boolean show) {
        showClickLine = show;
    }

    /**
     * The size in dp sets both dash and gap; 0 or less removes the reference lines and leaves the
     * click line solid.
     */
    public void setReferenceDashLineSize(int size) {
        dashLineSize = size * density;
        invalidate();
    }

    public void setReferenceDashLineColor(int color) {
        dashLineColor = color;
        invalidate();
    }

    public void setCubicLineColor(int color) {
        cubicLineColor = color;
        invalidate();
    }

    public void setCubicIsFill(boolean fill) {
        cubicIsFill = fill;
        invalidate();
    }

    public void setCubicFillColor(int color, int endColor) {
        cubicFillColor = color;
        cubicFillEndColor = endColor;
        invalidate();
    }

    public void setCubicLineIsGradient(boolean gradient) {
        cubicLineIsGradient = gradient;
        invalidate();
    }

    public void setShowBottomText(boolean show) {
        showBottomText = show;
        invalidate();
    }

    public void setShowLeftText(boolean show) {
        showLeftText = show;
        invalidate();
    }

    public void setReferenceLeftTextColor(int color) {
        leftTextColor = color;
        invalidate();
    }

    public void setReferenceBottomTextColor(int color) {
        bottomTextColor = color;
        invalidate();
    }

    public void setChartPaddingTop(int padding) {
        chartPaddingTop = padding * density;
        invalidate();
    }

    public void setChartBgColor(int color) {
        chartBgColor = color;
        invalidate();
    }

    public void setCurrency(String currency) {
        this.currency = currency == null ? "" : currency;
        invalidate();
    }

    public void setData(MineChartsBean bean) {
        data.clear();
        if (bean != null && bean.getDatas() != null) {
            data.addAll(bean.getDatas());
        }
        selected = -1;
        invalidate();
    }

    public void setOnItemClickListener(OnChartClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Width kept for the value labels: 40 dp, or nothing when they are hidden.
     */
    private float left() {
        return showLeftText ? 40 * density : 0;
    }

    /**
     * Bottom of the plot: 16 dp kept for the dates, else one stroke width so the line is not
     * clipped.
     */
    private float bottom() {
        return getHeight() - (showBottomText ? 16 * density : linePaint.getStrokeWidth());
    }

    /**
     * Points are spread evenly from left() to the right edge less one stroke, and a single point
     * sits in the middle. Example: 5 points over 40 to 340 px land 75 px apart.
     */
    private float xOf(int i) {
        float l = left(), r = getWidth() - linePaint.getStrokeWidth();
        return data.size() == 1 ? (l + r) / 2 : l + (r - l) * i / (data.size() - 1);
    }

    /**
     * English locale keeps a dot as the decimal separator; the currency is appended only when set.
     */
    private String valueText(double v) {
        return String.format(Locale.ENGLISH, "%.2f", v) + (currency.isEmpty() ? "" : " " + currency);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (chartBgColor != 0) {
            canvas.drawColor(chartBgColor);
        }
        if (data.isEmpty()) {
            return;
        }
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        for (MineChartsBean.DataBean b : data) {
            min = Math.min(min, b.getPoint());
            max = Math.max(max, b.getPoint());
        }
        // Equal values would divide by zero; a range of 1 puts the line on the top reference line.
        double range = max == min ? 1 : max - min;
        float top = chartPaddingTop, bottom = bottom(), th = textPaint.getTextSize();
        dashPaint.setColor(dashLineColor);
        dashPaint.setPathEffect(dashLineSize > 0 ? new DashPathEffect(new float[]{dashLineSize, dashLineSize}, 0) : null);
        textPaint.setColor(leftTextColor);
        // Four reference lines from max at the top to min at the bottom: min 10 and max 16 label
        // them 16.00, 14.00, 12.00, 10.00.
        for (int i = 0; i <= 3; i++) {
            float y = top + (bottom - top) * i / 3;
            if (dashLineSize > 0) {
                canvas.drawLine(left(), y, getWidth(), y, dashPaint);
            }
            if (showLeftText) {
                // Adding a third of the text size puts the label's baseline roughly centred on its
                // line.
                canvas.drawText(String.format(Locale.ENGLISH, "%.2f", max - range * i / 3), 0, y + th / 3, textPaint);
            }
        }
        float[] ys = new float[data.size()];
        for (int i = 0; i < ys.length; i++) {
            ys[i] = (float) (top + (bottom - top) * (max - data.get(i).getPoint()) / range);
        }
        path.reset();
        path.moveTo(xOf(0), ys[0]);
        for (int i = 1; i < ys.length; i++) {
            // Both control points sit halfway across, at the heights of the two ends, so the curve
            // meets each point flat and never leaves the band between neighbouring values.
            float cx = (xOf(i - 1) + xOf(i)) / 2;
            path.cubicTo(cx, ys[i - 1], cx, ys[i], xOf(i), ys[i]);
        }
        linePaint.setColor(cubicLineColor);
        // The line fades in from the left: masking keeps the RGB and caps alpha at 0x33, so an
        // opaque colour starts at about a fifth of its opacity.
        linePaint.setShader(cubicLineIsGradient ? new LinearGradient(0, 0, getWidth(), 0, cubicLineColor & 0x33FFFFFF, cubicLineColor, Shader.TileMode.CLAMP) : null);
        if (cubicIsFill) {
            // The fill works on a copy closed along the bottom, so the stroked curve stays open.
            Path fill = new Path(path);
            fill.lineTo(xOf(ys.length - 1), bottom);
            fill.lineTo(xOf(0), bottom);
            fill.close();
            // The fill fades from cubicFillColor at the top of the plot to cubicFillEndColor at
            // its bottom.
            fillPaint.setShader(new LinearGradient(0, top, 0, bottom, cubicFillColor, cubicFillEndColor, Shader.TileMode.CLAMP));
            canvas.drawPath(fill, fillPaint);
        }
        canvas.drawPath(path, linePaint);
        if (showBottomText) {
            textPaint.setColor(bottomTextColor);
            String first = data.get(0).getDateStr(), last = data.get(data.size() - 1).getDateStr();
            canvas.drawText(first == null ? "" : first, left(), getHeight() - th / 3, textPaint);
            // The last date is right-aligned and drawn only when there is more than one point.
            if (data.size() > 1 && last != null) {
                canvas.drawText(last, getWidth() - textPaint.measureText(last), getHeight() - th / 3, textPaint);
            }
        }
        if (showClickLine && selected >= 0 && selected < data.size()) {
            float x = xOf(selected);
            canvas.drawLine(x, top, x, bottom, dashPaint);
            // The marker ring is drawn without the gradient, so it shows the full line colour.
            linePaint.setShader(null);
            canvas.drawCircle(x, ys[selected], 3 * density, linePaint);
            textPaint.setColor(cubicLineColor);
            String v = valueText(data.get(selected).getPoint());
            // Keeps the value label inside the view: x moves left until the text fits, and y stays
            // at least one text height from the top.
            canvas.drawText(v, Math.min(x, getWidth() - textPaint.measureText(v)), Math.max(th, ys[selected] - th), textPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no data, touches fall through to the default handling.
        if (data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        // Down and move both pick the point nearest in x, so dragging scrubs across points; the
        // listener fires only when the selection changes.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int nearest = 0;
            for (int i = 1; i < data.size(); i++) {
                if (Math.abs(xOf(i) - event.getX()) < Math.abs(xOf(nearest) - event.getX())) {
                    nearest = i;
                }
            }
            if (nearest != selected) {
                selected = nearest;
                invalidate();
                if (onItemClickListener != null) {
                    MineChartsBean.DataBean b = data.get(nearest);
                    onItemClickListener.onItemClick(b.getDateStr(), valueText(b.getPoint()));
                }
            }
            // Consuming the down event keeps the following moves coming to this view.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
