package cn.com.velsatro.common.kchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;

/** Candles: body from open to close, wick from low to high, in the up colour when close >= open. */
public class BougieLineView extends GestureView {

    public static class CandleLineBean {
        private float heightPrice;
        private float lowPrice;
        private final float openPrice;
        private float closePrice;
        private long timeMills;
        private long mt4TimeMills;
        private float originalAsk;

        public CandleLineBean(int index, float heightPrice, float lowPrice, float openPrice, float closePrice) {
            this.heightPrice = heightPrice;
            this.lowPrice = lowPrice;
            this.openPrice = openPrice;
            this.closePrice = closePrice;
        }

        public float getHeightPrice() {
            return heightPrice;
        }

        public void setHeightPrice(float heightPrice) {
            this.heightPrice = heightPrice;
        }

        public float getLowPrice() {
            return lowPrice;
        }

        public void setLowPrice(float lowPrice) {
            this.lowPrice = lowPrice;
        }

        public float getClosePrice() {
            return closePrice;
        }

        public void setClosePrice(float closePrice) {
            this.closePrice = closePrice;
        }

        public long getTimeMills() {
            return timeMills;
        }

        public void setTimeMills(long timeMills) {
            this.timeMills = timeMills;
        }

        public void setMt4TimeMills(long mt4TimeMills) {
            this.mt4TimeMills = mt4TimeMills;
        }

        public void setOriginalAsk(float originalAsk) {
            this.originalAsk = originalAsk;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int upColor = 0xFF00B78F;
    private int downColor = 0xFFF5515F;

    public BougieLineView(Context context) {
        super(context);
        // Candle lines are one dp wide.
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void setUpColor(int color) {
        upColor = color;
    }

    public void setDownColor(int color) {
        downColor = color;
    }

    /** New candles (e.g. the newest one updated by a quote), keeping the window. */
    public void setCandleLineData(List<CandleLineBean> candles) {
        setDataList(candles);
    }

    @Override
    protected float[] valueRange(int i) {
        CandleLineBean bean = (CandleLineBean) dataList.get(i);
        // The window's value range is built from each candle's [low, high], so wicks always fit on
        // screen.
        return new float[]{bean.lowPrice, bean.heightPrice};
    }

    @Override
    protected void draw(Canvas canvas) {
        // The body spans 70% of a point's slot. For example, a 10px point gives a 7px body and a
        // 3px gap.
        float half = chart.pointWidth() * 0.35f;
        // Clamped to the data size, so a window reaching past the newest candle draws only
        // existing candles.
        int end = Math.min(dataList.size(), drawPointIndex + shownPointNums);
        for (int i = drawPointIndex; i < end; i++) {
            CandleLineBean bean = (CandleLineBean) dataList.get(i);
            boolean up = bean.closePrice >= bean.openPrice;
            paint.setColor(up ? upColor : downColor);
            float x = chart.pointX(i - drawPointIndex);
            // The wick is drawn first so the body covers it.
            canvas.drawLine(x, chart.valueToY(bean.heightPrice), x, chart.valueToY(bean.lowPrice), paint);
            float top = chart.valueToY(Math.max(bean.openPrice, bean.closePrice));
            // Screen y grows downward, so top is the higher price. The body is at least 1px tall,
            // so a candle with open == close still shows.
            float bottom = Math.max(top + 1, chart.valueToY(Math.min(bean.openPrice, bean.closePrice)));
            // Down candles are always filled. Up candles are hollow unless fill is set.
            paint.setStyle(fill || !up ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawRect(x - half, top, x + half, bottom, paint);
        }
    }
}
