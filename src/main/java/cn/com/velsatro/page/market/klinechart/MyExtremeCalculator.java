package cn.com.velsatro.page.market.klinechart;

import cn.com.velsatro.common.kchart.ChartViewImp;
import cn.com.velsatro.common.kchart.GestureView;
import cn.com.velsatro.common.kchart.ViewContainer;

/** Widens the focused layer's value range to every other data layer of the chart (MA, BOLL, KDJ lines...) so all fit. */
public class MyExtremeCalculator implements ViewContainer.ExtremeCalculatorInterface {
    private final ChartViewImp chart;

    public MyExtremeCalculator(ChartViewImp chart) {
        this.chart = chart;
    }

    @Override
    public float[] onCalculateExtreme(ViewContainer focused, float min, float max) {
        for (ViewContainer child : chart.getChildList()) {
            // The focused layer's range is already in min and max. Layers that are not
            // GestureViews or are hidden do not widen it.
            if (child == focused || !(child instanceof GestureView) || !child.isShow()) continue;
            float[] range = child.calcExtreme();
            // A layer with no range returns null and is skipped. For example, focused 10..20 with
            // a line at 8..19 gives 8..20.
            if (range == null) continue;
            min = Math.min(min, range[0]);
            max = Math.max(max, range[1]);
        }
        return new float[]{min, max};
    }
}
