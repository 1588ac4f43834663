package cn.com.velsatro.common.kchart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A K-line chart: data layers (candles, lines, bars) drawn over {@link Coordinates}, the focused layer deciding the
 * window and value range. Drag scrolls, pinch zooms, long press shows the cross line; charts that follow this one
 * (followTouch) get the same window and cross line. Order lines show the selected position, its take profit and stop
 * loss; dragging the position line places a new take profit or stop loss.
 */
public class ChartViewImp extends Coordinates {

    public interface OnOrderLineClickListener {
        void onTPCancel();

        void onSLCancel();

        void onPositionLineClick();
    }

    public interface OnChartViewClickListener {
        void onClick(View view, ViewContainer whichContainer);
    }

    public interface OnOrderLineMoveListener {
        /** price: where the line is; takeProfit: whether that price is a take profit (else a stop loss). */
        void onMoving(float price, boolean takeProfit);

        void onMoveOver(float price, boolean takeProfit);
    }

    private final List<ViewContainer> children = new ArrayList<>();
    private final List<ChartViewImp> followers = new ArrayList<>();
    private final CrossLineView crossLine;
    private final OrderLine positionLine;
    private final OrderLine takeProfitLine;
    private final OrderLine stopLossLine;
    private final MovableOrderLine movableLine;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private ViewContainer focused;
    private boolean crossing;
    private boolean draggingOrder;
    private boolean movingPositionLine = true;
    private float scrollRemainder;
    private OnOrderLineClickListener onOrderLineClickListener;
    private OnChartViewClickListener onChartViewClickListener;
    private OnOrderLineMoveListener onOrderLineMoveListener;

    public ChartViewImp(Context context, AttributeSet attrs) {
        super(context, attrs);
        crossLine = new CrossLineView(context);
        positionLine = new OrderLine(context, OrderLine.POSITION);
        takeProfitLine = new OrderLine(context, OrderLine.TAKE_PROFIT);
        stopLossLine = new OrderLine(context, OrderLine.STOP_LOSS);
        movableLine = new MovableOrderLine(context);
        // All overlays are attached to this chart and hidden.
        for (ViewContainer line : new ViewContainer[]{crossLine, positionLine, takeProfitLine, stopLossLine, movableLine}) {
            line.attach(this);
            line.setShow(false);
        }
        // The cross line stays shown. Whether it draws is decided by its own active state.
        crossLine.setShow(true);
        gestureDetector = new GestureDetector(context, new GestureListener());
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Returning false leaves the scale unhandled, so the detector keeps accumulating
                // it. No pinch zoom happens while the cross line or an order drag is active.
                if (crossing || draggingOrder || !(focused instanceof GestureView)) return false;
                ((GestureView) focused).zoomBy(detector.getScaleFactor());
                windowChanged();
                return true;
            }
        });
    }

    public void insChild(ViewContainer child) {
        child.attach(this);
        children.add(child);
        // The first child inserted becomes the focused layer.
        if (focused == null) focused = child;
    }

    public void delAllChildren() {
        children.clear();
        // Clearing focus lets the next insChild choose the focused layer again.
        focused = null;
    }

    public List<ViewContainer> getChildList() {
        return children;
    }

    void setFocused(ViewContainer container) {
        focused = container;
    }

    ViewContainer getFocused() {
        return focused;
    }

    /** Gives every layer the focused layer's window. */
    public void requestSyncDataWithFocused() {
        if (focused == null) return;
        for (ViewContainer child : children) {
            // Only GestureView layers have a window to sync. The focused layer is the source, so
            // it is skipped.
            if (child != focused && child instanceof GestureView) ((GestureView) child).syncWindow(focused);
        }
        reportXScale();
    }

    public CrossLineView getCrossLine() {
        return crossLine;
    }

    public OrderLine getPositionLine() {
        return positionLine;
    }

    public OrderLine getTakeProfitLine() {
        return takeProfitLine;
    }

    public OrderLine getStopLossLine() {
        return stopLossLine;
    }

    public MovableOrderLine getMovableLine() {
        return movableLine;
    }

    /** Whether the position line can be dragged to place a take profit or stop loss. */
    public void setMovingPostionLine(boolean moving) {
        movingPositionLine = moving;
    }

    public void setOnOrderLineClickListener(OnOrderLineClickListener listener) {
        onOrderLineClickListener = listener;
    }

    public void setOnChartViewClickListener(OnChartViewClickListener listener) {
        onChartViewClickListener = listener;
    }

    public void setOnOrderLineMoveListener(OnOrderLineMoveListener listener) {
        onOrderLineMoveListener = listener;
    }

    /** This chart mirrors the window and cross line of source while source is touched. */
    public void followTouch(ChartViewImp source) {
        // Followers are stored on the source. A chart never follows itself and is never added
        // twice.
        if (source != this && !source.followers.contains(this)) source.followers.add(this);
    }

    public void followTouch2(ChartViewImp source) {
        followTouch(source);
    }

    public void followTouch3(ChartViewImp source) {
        followTouch(source);
    }

    public void loseFollow(ChartViewImp source) {
        source.followers.remove(this);
    }

    /** Window x of point i of the visible window (relative index). */
    public float pointX(int relativeIndex) {
        // Gives the centre of the point's slot. With marginLeft 40 and pointWidth 10, point 2 is
        // at 40 + 2.5 * 10 = 65.
        return contentLeft() + (relativeIndex + 0.5f) * pointWidth();
    }

    public float pointWidth() {
        // At least 1 avoids dividing by zero. With no focused layer, the whole width counts as one
        // point.
        int nums = focused != null ? Math.max(1, focused.shownPointNums) : 1;
        return contentWidth() / nums;
    }

    int relativeIndexAt(float x) {
        if (focused == null) return 0;
        // Visible points can be fewer than shownPointNums when the data ends inside the window.
        int visible = Math.min(focused.shownPointNums, focused.dataList.size() - focused.drawPointIndex);
        // The result is clamped to the visible points. It is 0 when none are visible.
        return Math.max(0, Math.min(visible - 1, (int) ((x - contentLeft()) / pointWidth())));
    }

    private void windowChanged() {
        requestSyncDataWithFocused();
        invalidate();
        // Followers take this chart's focused window, not their own.
        for (ChartViewImp follower : followers) follower.followWindow(focused);
    }

    private void followWindow(ViewContainer source) {
        if (source == null) return;
        for (ViewContainer child : children) {
            if (child instanceof GestureView) ((GestureView) child).syncWindow(source);
        }
        reportXScale();
        invalidate();
    }

    private void reportXScale() {
        if (xScaleAdapter == null || focused == null || focused.dataList.isEmpty()) return;
        int first = focused.drawPointIndex;
        int last = Math.min(focused.dataList.size(), first + focused.shownPointNums) - 1;
        // Example: drawPointIndex 100, shownPointNums 50, size 120. Then last = 119 and middle =
        // 109. The left point's destIndex is 120 - 100 = 20.
        int[] sides = {first, (first + last) / 2, last};
        for (int side = 0; side < 3; side++) {
            xScaleAdapter.scale(side, sides[side], focused.dataList.size() - sides[side], focused.pointAt(sides[side]));
        }
    }

    private void updateRange() {
        if (focused == null) return;
        float[] extreme = focused.calcExtreme();
        // No extreme is treated as [0, 0], which setRange pads to [-1, 1].
        if (extreme == null) extreme = new float[]{0, 0};
        if (focused.extremeCalculator != null) {
            extreme = focused.extremeCalculator.onCalculateExtreme(focused, extreme[0], extreme[1]);
        }
        setRange(extreme[0], extreme[1]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The range is recomputed on every draw, before the grid, so grid labels match the current
        // window.
        updateRange();
        super.onDraw(canvas);
        canvas.save();
        // The clip covers the content and the right-side labels but excludes the left margin and
        // the bottom text area.
        canvas.clipRect(contentLeft(), 0, getWidth(), getCoordinateHeight());
        for (ViewContainer child : children) {
            if (child.show) child.draw(canvas);
        }
        // Overlays are drawn after the data, and the cross line last so it is on top.
        for (ViewContainer line : new ViewContainer[]{positionLine, takeProfitLine, stopLossLine, movableLine, crossLine}) {
            if (line.show) line.draw(canvas);
        }
        canvas.restore();
    }

    private void showCross(float x, float y) {
        crossing = true;
        crossLine.moveTo(relativeIndexAt(x), y);
        invalidate();
        for (ChartViewImp follower : followers) {
            // y = -1 puts a follower's cross on its own point's value. The same x is mapped into
            // the follower's window.
            follower.crossLine.moveTo(follower.relativeIndexAt(x), -1);
            follower.crossing = true;
            follower.invalidate();
        }
    }

    private void hideCross() {
        crossing = false;
        crossLine.dismiss();
        invalidate();
        for (ChartViewImp follower : followers) {
            follower.crossing = false;
            follower.crossLine.dismiss();
            follower.invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event before this method's own handling.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // While the cross line is shown, a move moves the cross. onScroll declines scrolling in
        // that state.
        if (crossing && action == MotionEvent.ACTION_MOVE) {
            showCross(event.getX(), event.getY());
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (crossing) hideCross();
            if (draggingOrder) {
                draggingOrder = false;
                // A POSITIONED line blocks onDown from starting another drag.
                movableLine.setState(MovableOrderLine.State.POSITIONED);
                if (onOrderLineMoveListener != null) {
                    onOrderLineMoveListener.onMoveOver(movableLine.getPrice(), movableLine.isTakeProfit());
                }
                invalidate();
            }
            // Reset on every up or cancel so a fractional drag doesn't carry into the next
            // gesture.
            scrollRemainder = 0;
        } else if (draggingOrder && action == MotionEvent.ACTION_MOVE) {
            movableLine.moveTo(yToValue(event.getY()), positionLine.getOrderBuy(), referencePrice());
            if (onOrderLineMoveListener != null) {
                onOrderLineMoveListener.onMoving(movableLine.getPrice(), movableLine.isTakeProfit());
            }
            invalidate();
        }
        return true;
    }

    /** The latest price: the close of the newest candle, else the position's open price. */
    private float referencePrice() {
        ViewContainer source = focused;
        if (source != null && !source.dataList.isEmpty()) {
            // Only a candle layer gives a close. Other layers fall back to the position price.
            Object last = source.dataList.get(source.dataList.size() - 1);
            if (last instanceof BougieLineView.CandleLineBean) return ((BougieLineView.CandleLineBean) last).getClosePrice();
        }
        return positionLine.getPrice();
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // A drag starts only when it is enabled, the position line is shown and touched, and
            // no placed line is pending.
            if (movingPositionLine && positionLine.show && positionLine.hitLine(e.getY())
                    && movableLine.getState() != MovableOrderLine.State.POSITIONED) {
                draggingOrder = true;
                movableLine.setOrderData(positionLine.getOrder());
                movableLine.setState(MovableOrderLine.State.MOVING);
                movableLine.moveTo(positionLine.getPrice(), positionLine.getOrderBuy(), referencePrice());
            }
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            float x = e.getX(), y = e.getY();
            if (onOrderLineClickListener != null) {
                // Labels are checked in order: take profit, stop loss, position. The first hit
                // takes the tap; otherwise the chart click fires.
                if (takeProfitLine.show && takeProfitLine.hitLabel(x, y)) {
                    onOrderLineClickListener.onTPCancel();
                    return true;
                }
                if (stopLossLine.show && stopLossLine.hitLabel(x, y)) {
                    onOrderLineClickListener.onSLCancel();
                    return true;
                }
                if (positionLine.show && positionLine.hitLabel(x, y)) {
                    onOrderLineClickListener.onPositionLineClick();
                    return true;
                }
            }
            if (onChartViewClickListener != null) onChartViewClickListener.onClick(ChartViewImp.this, focused);
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // No cross line while dragging an order or when there is no data.
            if (!draggingOrder && focused != null && !focused.dataList.isEmpty()) showCross(e.getX(), e.getY());
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (crossing || draggingOrder || scaleDetector.isInProgress() || !(focused instanceof GestureView)) return false;
            // Fractions of a point are carried over. Example: a distance of 25 with pointWidth 10
            // scrolls 2 and keeps 0.5. A following 5 then makes 1.0 and scrolls 1.
            float points = distanceX / pointWidth() + scrollRemainder;
            int whole = (int) points;
            scrollRemainder = points - whole;
            if (whole != 0) {
                ((GestureView) focused).scrollBy(whole);
                windowChanged();
            }
            return true;
        }
    }
}
