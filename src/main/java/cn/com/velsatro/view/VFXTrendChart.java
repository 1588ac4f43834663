package cn.com.velsatro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.com.velsatro.R;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.bean.page.market.VolatileProductsListBean;

/**
 * Small trend line of a symbol (its recent prices), green when the symbol rose and red when it
 * fell, over a dashed reference line at the first price.
 */
public class VFXTrendChart extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final List<Float> points = new ArrayList<>();
    /**
     * Stays 0 until setReferenceDashLineSize is called, so no reference line is drawn by default.
     */
    private float dashLineSize;

    public VFXTrendChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(d);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setColor(0xFFAAAAAF);
    }

    public void setReferenceDashLineSize(int size) {
        dashLineSize = size * getResources().getDisplayMetrics().density;
        invalidate();
    }

    public void setData(ShareGoodsBean.DataBean bean) {
        // A rise of exactly 0 counts as up and draws green.
        show(bean.getTrendPoints(), bean.getRose() >= 0);
    }

    public void setVolatileBuyData(VolatileProductsListBean.ObjBean.BuyBean bean) {
        // Buy trends are always green and sell trends always red, whatever their prices did.
        show(bean.getTrend(), true);
    }

    public void setVolatileSellData(VolatileProductsListBean.ObjBean.SellBean bean) {
        show(bean.getTrend(), false);
    }

    private void show(List<Float> list, boolean rise) {
        points.clear();
        if (list != null) {
            points.addAll(list);
        }
        linePaint.setColor(getContext().getColor(rise ? R.color.green_1fd187 : R.color.red_e91545));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A line needs two points; fewer draws nothing.
        if (points.size() < 2) {
            return;
        }
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (float p : points) {
            min = Math.min(min, p);
            max = Math.max(max, p);
        }
        // One stroke width is kept at top and bottom so the extremes are not clipped; equal prices
        // give range 1 and a flat line at the top.
        float range = max == min ? 1 : max - min, w = getWidth(), h = getHeight() - linePaint.getStrokeWidth() * 2;
        path.reset();
        for (int i = 0; i < points.size(); i++) {
            // Example: 5 points on a 100 px wide view sit 25 px apart, the last on the right edge.
            float x = w * i / (points.size() - 1), y = linePaint.getStrokeWidth() + h * (max - points.get(i)) / range;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        if (dashLineSize > 0) {
            dashPaint.setPathEffect(new DashPathEffect(new float[]{dashLineSize, dashLineSize}, 0));
            // The dashed line sits at the first price, so later points above it are higher than
            // where the trend began.
            float y = linePaint.getStrokeWidth() + h * (max - points.get(0)) / range;
            canvas.drawLine(0, y, w, y, dashPaint);
        }
        canvas.drawPath(path, linePaint);
    }
}
