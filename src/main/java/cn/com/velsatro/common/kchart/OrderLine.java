package cn.com.velsatro.common.kchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RectF;

import cn.com.velsatro.data.init.PositionOrdersData;

/** A horizontal line at the selected position's open price, take profit or stop loss, with a tappable label. */
public class OrderLine extends ViewContainer {
    /**
     * Which price of the order the line shows; MOVABLE is the draggable line.
     */
    static final int POSITION = 0, TAKE_PROFIT = 1, STOP_LOSS = 2, MOVABLE = 3;

    protected final int kind;
    protected final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    protected PositionOrdersData.ObjBean order;
    protected float price;
    private final RectF labelRect = new RectF();

    OrderLine(Context context, int kind) {
        super(context);
        this.kind = kind;
        density = context.getResources().getDisplayMetrics().density;
        // Take profit and stop loss have their own colours; the position and movable lines share a
        // third.
        int color = kind == TAKE_PROFIT ? 0xFF00B78F : kind == STOP_LOSS ? 0xFFF5515F : 0xFF0051FF;
        linePaint.setColor(color);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(density);
        backgroundPaint.setColor(color);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOrderData(PositionOrdersData.ObjBean order) {
        this.order = order;
        // A null order keeps the old price, but drawing and hit tests do nothing until an order is
        // set again.
        if (order == null) return;
        // The order's double price is narrowed to float here.
        price = (float) (kind == TAKE_PROFIT ? order.getTakeProfit() : kind == STOP_LOSS ? order.getStopLoss() : order.getOpenPrice());
    }

    public void setLatitudeLineEffect(PathEffect effect) {
        linePaint.setPathEffect(effect);
    }

    PositionOrdersData.ObjBean getOrder() {
        return order;
    }

    float getPrice() {
        return price;
    }

    /** Buy side orders (commands 0, 2, 4). */
    boolean getOrderBuy() {
        // Odd commands and any command above 4 count as sell, and so does having no order.
        return order != null && order.getCmd() % 2 == 0 && order.getCmd() <= 4;
    }

    protected String label() {
        if (kind == TAKE_PROFIT) return "TP ×";
        if (kind == STOP_LOSS) return "SL ×";
        return (getOrderBuy() ? "Buy " : "Sell ") + (order == null ? "" : order.getVolume());
    }

    boolean hitLine(float y) {
        // A touch within 12 dp of the line's height counts as a hit.
        return order != null && Math.abs(chart.valueToY(price) - y) < 12 * density;
    }

    boolean hitLabel(float x, float y) {
        RectF touch = new RectF(labelRect);
        // The tap area is the drawn label grown by 6 dp on every side.
        touch.inset(-6 * density, -6 * density);
        return order != null && touch.contains(x, y);
    }

    @Override
    protected void draw(Canvas canvas) {
        if (order == null) return;
        float y = chart.valueToY(price);
        if (y < 0 || y > chart.getCoordinateHeight()) {
            // An off-scale price draws nothing and clears the stored label area.
            labelRect.setEmpty();
            return;
        }
        canvas.drawLine(chart.contentLeft(), y, chart.getWidth(), y, linePaint);
        // The label text is followed by the price at the order's own digits, rounded half up.
        String text = label() + "  " + DataUtils.format(price, order.getDigits(), true);
        float pad = 3 * density;
        float half = -textPaint.ascent() / 2 + pad;
        float left = chart.contentLeft() + 4 * density;
        // The box starts 4 dp inside the content's left edge and is centred on the line. It is set
        // on every draw for hitLabel to use.
        labelRect.set(left, y - half, left + textPaint.measureText(text) + 2 * pad, y + half);
        canvas.drawRoundRect(labelRect, pad, pad, backgroundPaint);
        canvas.drawText(text, left + pad, y - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
