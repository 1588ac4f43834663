package cn.com.velsatro.common.kchart;

import android.content.Context;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer drawn by a {@link ChartViewImp} inside its coordinate area. It holds a data list and the window shown of
 * it: {@code drawPointIndex} (first visible point) and {@code shownPointNums} (points across the width).
 */
public abstract class ViewContainer {

    /** Adjusts the value range [min, max] of the focused layer before the chart maps values to heights. */
    public interface ExtremeCalculatorInterface {
        /**
         * Returns the [min, max] the chart should use instead.
         */
        float[] onCalculateExtreme(ViewContainer focused, float min, float max);
    }

    protected final Context context;
    protected ChartViewImp chart;
    /**
     * Never null; setDataList replaces null with an empty list.
     */
    protected List<?> dataList = new ArrayList<>();
    protected int defaultNums = 60;
    protected int minNums = 10;
    protected int maxNums = 300;
    /**
     * Starts equal to defaultNums. Zooming keeps it between minNums and maxNums.
     */
    protected int shownPointNums = 60;
    protected int drawPointIndex;
    protected boolean show = true;
    protected boolean fill;
    protected ExtremeCalculatorInterface extremeCalculator;

    protected ViewContainer(Context context) {
        this.context = context;
    }

    void attach(ChartViewImp chart) {
        this.chart = chart;
    }

    /** The point reported to the x-scale adapter for index i. */
    Object pointAt(int i) {
        return dataList.get(i);
    }

    public void setDataList(List<?> dataList) {
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        // The current index is clamped again, because the new list may be shorter.
        setDrawPointIndex(drawPointIndex);
    }

    public void setDefaultNums(int defaultNums) {
        this.defaultNums = defaultNums;
        // This also resets the shown count, but drawPointIndex is not re-clamped here.
        this.shownPointNums = defaultNums;
    }

    public int getDefaultShowPointNums() {
        return defaultNums;
    }

    public void setMinNums(int minNums) {
        this.minNums = minNums;
    }

    public void setMaxNums(int maxNums) {
        this.maxNums = maxNums;
    }

    public int getShownPointNums() {
        return shownPointNums;
    }

    public int getDrawPointIndex() {
        return drawPointIndex;
    }

    /** Clamped so that the window stays inside the data (0 when there are fewer points than shown). */
    public void setDrawPointIndex(int index) {
        // Example: with 100 points and 60 shown, index 70 becomes 40. With 30 points it is always
        // 0.
        drawPointIndex = Math.max(0, Math.min(index, dataList.size() - shownPointNums));
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }

    public void setFill(boolean fill) {
        this.fill = fill;
    }

    public void setExtremeCalculatorInterface(ExtremeCalculatorInterface extremeCalculator) {
        this.extremeCalculator = extremeCalculator;
    }

    /** Makes this layer the one whose window and value range the chart follows. */
    public void requestFocused() {
        // Does nothing before the layer is attached to a chart.
        if (chart != null) chart.setFocused(this);
    }

    /** The visible window's lowest and highest value, or null when it has no values. */
    public float[] calcExtreme() {
        // The bounds start crossed. If no point gives a range they stay that way, and null is
        // returned.
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        // The end is bounded by the list size, so a window longer than the data still works.
        int end = Math.min(dataList.size(), drawPointIndex + shownPointNums);
        for (int i = drawPointIndex; i < end; i++) {
            float[] range = valueRange(i);
            if (range == null) continue;
            min = Math.min(min, range[0]);
            max = Math.max(max, range[1]);
        }
        return min > max ? null : new float[]{min, max};
    }

    /** The lowest and highest value of point i, or null when it has none. */
    protected float[] valueRange(int i) {
        // The base layer has no values, so its calcExtreme returns null.
        return null;
    }

    protected abstract void draw(Canvas canvas);
}
