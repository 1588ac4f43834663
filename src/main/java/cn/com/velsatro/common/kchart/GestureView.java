package cn.com.velsatro.common.kchart;

import android.content.Context;

/** A data layer that the user scrolls and zooms through the chart. */
public abstract class GestureView extends ViewContainer {

    public interface OnMoveListener {
        /** start: first visible point, end: number of points shown. */
        void onMove(ViewContainer container, int start, int end, float offset, float index);
    }

    public interface OnScaleListener {
        /** startIndex/endIndex: first visible point and points shown; leftScope/rightScope: the allowed point counts. */
        void onZoom(ViewContainer container, int startIndex, int endIndex, int leftScope, int rightScope,
                    int leftOffIndex, int rightOffIndex, float xOffsetSize, float yOffsetSize);
    }

    private OnMoveListener onMoveListener;
    private OnScaleListener onScaleListener;

    protected GestureView(Context context) {
        super(context);
    }

    public void setOnMoveListener(OnMoveListener onMoveListener) {
        this.onMoveListener = onMoveListener;
    }

    public void setOnZoomListener(OnScaleListener onScaleListener) {
        this.onScaleListener = onScaleListener;
    }

    /** Moves the window by points (positive: towards newer points). */
    void scrollBy(float points) {
        // Fractional moves are rounded, and the index is clamped to the data.
        setDrawPointIndex(Math.round(drawPointIndex + points));
        // The listener gets the clamped start. The offset is the requested move, which may differ
        // from how far the window actually moved.
        if (onMoveListener != null) onMoveListener.onMove(this, drawPointIndex, shownPointNums, points, drawPointIndex);
    }

    /** Shows shownPointNums / factor points, keeping the newest visible point in place. */
    void zoomBy(float factor) {
        // The end is taken before the count changes. Example: window 40..100 with factor 2 becomes
        // 30 points starting at 70.
        int end = Math.min(dataList.size(), drawPointIndex + shownPointNums);
        // A factor above 1 shows fewer points. The count always stays within [minNums, maxNums].
        int nums = Math.max(minNums, Math.min(maxNums, Math.round(shownPointNums / factor)));
        shownPointNums = nums;
        setDrawPointIndex(end - nums);
        if (onScaleListener != null) {
            onScaleListener.onZoom(this, drawPointIndex, nums, minNums, maxNums, drawPointIndex,
                    Math.max(0, dataList.size() - drawPointIndex - nums), factor, 0f);
        }
    }

    /** Takes the window of another layer. */
    void syncWindow(ViewContainer focused) {
        // Never below one point. The count is set before the index, because the clamp on the index
        // depends on it.
        shownPointNums = Math.max(1, focused.shownPointNums);
        setDrawPointIndex(focused.drawPointIndex);
    }
}
