// Stand-in for MPAndroidChart's PieDataSet: slices with the gap between them and the outward shift of a selected slice.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpace;
    private float selectionShift = 18f;
    private boolean drawIcons = true;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public void setSliceSpace(float dp) {
        sliceSpace = dp;
    }

    public float getSelectionShift() {
        return selectionShift;
    }

    public void setSelectionShift(float dp) {
        selectionShift = dp;
    }

    public boolean isDrawIconsEnabled() {
        return drawIcons;
    }

    public void setDrawIcons(boolean enabled) {
        drawIcons = enabled;
    }
}
