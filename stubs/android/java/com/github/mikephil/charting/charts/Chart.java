// Stand-in for MPAndroidChart's Chart: a view that draws its data, description, legend and the marker of the value tapped.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final float density = getResources().getDisplayMetrics().density;
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Highlight mHighlight;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    private Description description = new Description();
    private String noDataText = "No chart data available.";
    private MarkerView marker;
    private OnChartValueSelectedListener selectionListener;
    private float extraLeftOffset;
    private final GestureDetector gestures = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            Highlight h = getHighlightByTouchPoint(e.getX(), e.getY());
            boolean same = h != null && mHighlight != null && h.getX() == mHighlight.getX() && h.getDataSetIndex() == mHighlight.getDataSetIndex();
            highlightValue(same ? null : h, true);
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return onChartDoubleTap(e.getX());
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
            return onChartDrag(e2.getX(), e2.getY(), dx, dy);
        }
    });

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextSize(10 * density);
        mValuePaint.setTextSize(9 * density);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public float getExtraLeftOffset() {
        return extraLeftOffset;
    }

    /** Extra room (dp) left of the content; negative values take back room reserved for labels. */
    public void setExtraLeftOffset(float dp) {
        extraLeftOffset = dp;
    }

    public void highlightValue(Highlight highlight) {
        highlightValue(highlight, false);
    }

    public void highlightValue(Highlight highlight, boolean callListener) {
        mHighlight = highlight;
        if (callListener && selectionListener != null) {
            Entry e = highlight == null || mData == null ? null : getEntryForHighlight(highlight);
            if (e == null) selectionListener.onNothingSelected();
            else selectionListener.onValueSelected(e, highlight);
        }
        invalidate();
    }

    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    protected abstract Entry getEntryForHighlight(Highlight highlight);

    /** Pixel position of the highlighted value, where the marker is drawn. */
    protected abstract float[] getMarkerPosition(Highlight highlight);

    /** Lays out the content rectangle, given the room the legend takes at the bottom. */
    protected abstract void calculateOffsets(float legendHeight);

    protected abstract void drawChart(Canvas canvas);

    protected boolean onChartDoubleTap(float x) {
        return false;
    }

    protected boolean onChartDrag(float x, float y, float dx, float dy) {
        return false;
    }

    protected String formatValue(DataSet<?> set, Entry e, int setIndex) {
        IValueFormatter f = set.getValueFormatter();
        return f != null ? f.getFormattedValue(e.getY(), e, setIndex, mViewPortHandler) : String.valueOf(e.getY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) return super.onTouchEvent(event);
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        float legendHeight = legend.isEnabled() ? 16 * density : 0;
        calculateOffsets(legendHeight);
        drawChart(canvas);
        if (mHighlight != null && marker != null && marker.getVisibility() == VISIBLE) {
            Entry e = getEntryForHighlight(mHighlight);
            if (e != null) {
                float[] pos = getMarkerPosition(mHighlight);
                marker.refreshContent(e, mHighlight);
                marker.draw(canvas, pos[0], pos[1]);
            }
        }
        if (legend.isEnabled()) drawLegend(canvas);
        if (description != null && description.isEnabled() && description.getText() != null) {
            textPaint.setColor(Color.GRAY);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - 4 * density,
                    getHeight() - getPaddingBottom() - legendHeight - 4 * density, textPaint);
        }
    }

    private void drawLegend(Canvas canvas) {
        float x = getPaddingLeft() + 4 * density;
        float size = 8 * density;
        float y = getHeight() - getPaddingBottom() - 4 * density;
        textPaint.setTextAlign(Paint.Align.LEFT);
        Paint box = new Paint();
        for (DataSet<?> set : mData.getDataSets()) {
            for (int color : set.getColors()) {
                box.setColor(color);
                canvas.drawRect(x, y - size, x + size, y, box);
                x += size + 2 * density;
            }
            String label = set.getLabel();
            if (label != null && !label.isEmpty()) {
                textPaint.setColor(Color.DKGRAY);
                canvas.drawText(label, x, y, textPaint);
                x += textPaint.measureText(label);
            }
            x += 6 * density;
        }
    }
}
