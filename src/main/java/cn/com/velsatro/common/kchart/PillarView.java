package cn.com.velsatro.common.kchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/** MACD histogram bars from 0, in the up colour for values >= 0. */
public class PillarView extends GestureView {

    public static class MACDBean {
        private final float value;

        public MACDBean(float value) {
            this.value = value;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int upColor = 0xFF00B78F;
    private int downColor = 0xFFF5515F;

    public PillarView(Context context) {
        super(context);
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void setUpColor(int color) {
        upColor = color;
    }

    public void setDownColor(int color) {
        downColor = color;
    }

    @Override
    protected float[] valueRange(int i) {
        // Every entry must be a MACDBean, or the cast fails.
        float v = ((MACDBean) dataList.get(i)).value;
        // Bars grow from 0, so the range always includes it.
        return new float[]{Math.min(0, v), Math.max(0, v)};
    }

    @Override
    protected void draw(Canvas canvas) {
        // Each bar spans 60% of a point's width.
        float half = chart.pointWidth() * 0.3f;
        float zero = chart.valueToY(0);
        paint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
        int end = Math.min(dataList.size(), drawPointIndex + shownPointNums);
        for (int i = drawPointIndex; i < end; i++) {
            float v = ((MACDBean) dataList.get(i)).value;
            // A value of exactly 0 takes the up colour.
            paint.setColor(v >= 0 ? upColor : downColor);
            float x = chart.pointX(i - drawPointIndex), y = chart.valueToY(v);
            // Ordering the ends lets bars run up or down from the zero level.
            canvas.drawRect(x - half, Math.min(y, zero), x + half, Math.max(y, zero), paint);
        }
    }
}
