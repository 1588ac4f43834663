// Stand-in for MPAndroidChart's YAxis: a value axis on the left or right side.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private float rangeMin;
    private float rangeMax;

    /** The range the chart last drew this axis with. */
    public void setAxisRange(float min, float max) {
        rangeMin = min;
        rangeMax = max;
    }

    public float getRangeMin() {
        return rangeMin;
    }

    public float getRangeMax() {
        return rangeMax;
    }
}
