// Stand-in for MPAndroidChart's Transformer: maps data values to pixels of the content rectangle and back.
package com.github.mikephil.charting.utils;

public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin, xRange = 1, yMin, yRange = 1;
    private float zoomX = 1, zoomCenter;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float yChartMin, float deltaY) {
        xMin = xChartMin;
        xRange = deltaX == 0 ? 1 : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0 ? 1 : deltaY;
    }

    /** Scales the x axis by factor around the pixel x; factor 1 shows everything again. */
    public void zoomX(float factor, float pixelX) {
        zoomX = factor;
        zoomCenter = pixelX;
    }

    public float getZoomX() {
        return zoomX;
    }

    /** Converts x,y value pairs in place to pixel pairs. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            float px = viewPortHandler.contentLeft() + (pts[i] - xMin) / xRange * viewPortHandler.contentWidth();
            pts[i] = zoomCenter + (px - zoomCenter) * zoomX;
            pts[i + 1] = viewPortHandler.contentBottom() - (pts[i + 1] - yMin) / yRange * viewPortHandler.contentHeight();
        }
    }

    public float pixelToValueX(float pixelX) {
        float px = zoomCenter + (pixelX - zoomCenter) / zoomX;
        return xMin + (px - viewPortHandler.contentLeft()) / viewPortHandler.contentWidth() * xRange;
    }
}
