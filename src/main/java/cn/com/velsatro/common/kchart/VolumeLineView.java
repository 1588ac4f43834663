package cn.com.velsatro.common.kchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/** Volume bars from the bottom. */
public class VolumeLineView extends GestureView {

    public static class VolBean {
        private final float volume;

        public VolBean(String volume) {
            // Unparsable volume text counts as 0.
            this.volume = DataUtils.parseString2Float(volume);
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VolumeLineView(Context context) {
        super(context);
        paint.setColor(0xFFF5515F);
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    protected float[] valueRange(int i) {
        // Bars start at 0, so the range always includes it.
        return new float[]{0, ((VolBean) dataList.get(i)).volume};
    }

    @Override
    protected void draw(Canvas canvas) {
        // Each bar spans 70% of a point's width.
        float half = chart.pointWidth() * 0.35f;
        // Bars stand on the height of value 0, not on the view's edge.
        float bottom = chart.valueToY(0);
        paint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
        int end = Math.min(dataList.size(), drawPointIndex + shownPointNums);
        for (int i = drawPointIndex; i < end; i++) {
            float x = chart.pointX(i - drawPointIndex);
            canvas.drawRect(x - half, chart.valueToY(((VolBean) dataList.get(i)).volume), x + half, bottom, paint);
        }
    }
}
