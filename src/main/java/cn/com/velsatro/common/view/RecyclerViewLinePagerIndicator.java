/*
 * Draws a page indicator under a horizontally paged RecyclerView as an item decoration.
 * getItemOffsets reserves mIndicatorHeight pixels below each item, and onDrawOver paints one dot
 * per adapter item in that strip, then redraws the first visible item's dot in the active colour.
 * Both drawing helpers share one Paint and each sets its own colour first, so the highlight always
 * lands on top of the inactive row. onDrawOver casts the layout manager to LinearLayoutManager, so
 * that is the kind the RecyclerView needs.
 */
package cn.com.velsatro.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.util.AttrResourceUtil;

/**
*   描述:分页切换器下方 进度指示器
 *  引用示例 PagerSnapHelper helper = new PagerSnapHelper();
 *         rcv.addItemDecoration(new RecyclerViewLinePagerIndicator(getContext()));
 *         helper.attachToRecyclerView(rcv);
 *
*/
public class RecyclerViewLinePagerIndicator extends RecyclerView.ItemDecoration {

    /**
     * Paint instances
     */
    private final Paint mPaint;

    private final float mIndicatorStrokeWidth;

    private final float mIndicatorItemLength;

    private final float mIndicatorItemPadding;

    /**
     * Dot radius in pixels; with the 6dp stroke and round cap, the visible dot is roughly the
     * stroke width across rather than twice this radius.
     */
    private final float mIndicatorItemCircleRadius;

    private final Interpolator mInterpolator;

    /**
     * Height of the strip reserved under each item, in pixels; the static DP is already set when
     * this field is initialised.
     */
    private int mIndicatorHeight = (int) (16 * DP);

    private static final float DP = Resources.getSystem().getDisplayMetrics().density;
    private  int colorActive = 0xFF006BFF ;
    private  int colorInactive = 0xFFBBBBBB ;

    public RecyclerViewLinePagerIndicator(Context context) {
        mIndicatorStrokeWidth = 6 * DP;
        mIndicatorItemLength = 1 * DP;
        mIndicatorItemPadding = 15 * DP;
        mIndicatorItemCircleRadius = 0.5f * DP;

        mInterpolator = new AccelerateDecelerateInterpolator();
        mPaint = new Paint();

        colorActive = AttrResourceUtil.getInstance().getColor(context,R.attr.textColorSecondary);
        colorInactive = context.getColor(R.color.gray_aaaaaf);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mIndicatorStrokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);

    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int itemCount = parent.getAdapter().getItemCount();
        // no indicator for a single page
        if (itemCount <= 1) {
            return;
        }

        // center horizontally, calculate width and subtract half from center
        float totalLength = mIndicatorItemCircleRadius * itemCount;
        // Example with DP = 2 and 3 items: the dots add 3 × 1 = 3 px and the two gaps 2 × 30 = 60
        // px, so the total is 63 px; on a 720 px wide parent the first dot is at (720 − 63) / 2 =
        // 328.5.
        float paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

        // center vertically in the allotted space

        float indicatorPosY = parent.getHeight() - mIndicatorHeight / 2f;

        // Dots sit half the strip height above the parent's bottom edge; the inactive row is drawn
        // before the early return below, so it still shows when no item is laid out.
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);
        //获得视图管理器
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        //获得当前页面的位置（角标id）
        int p = layoutManager.findFirstVisibleItemPosition();
        if (p == RecyclerView.NO_POSITION) {
            return;
        }
        View v = layoutManager.findViewByPosition(p);
        v.getLeft();
        v.getWidth();
        float precent = 0f;
        drawHighlights(c, indicatorStartX, indicatorPosY, p, precent,itemCount);
    }

    /**
     * 绘制未选中的点
     * @param c
     * @param indicatorStartX
     * @param indicatorPosY
     */

    private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        mPaint.setColor(colorInactive);

        // width of item indicator including padding
        final float itemWidth = mIndicatorItemCircleRadius + mIndicatorItemPadding;

        // Each dot steps right by radius plus padding, 31 px in the example above, giving 328.5,
        // 359.5 and 390.5.
        float start = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {
            // draw the dot for every item
            c.drawCircle(start, indicatorPosY, mIndicatorItemCircleRadius, mPaint);
            start += itemWidth;
        }
    }

    /**
     * 执绘制选中的点
     * @param c
     * @param indicatorStartX
     * @param indicatorPosY
     * @param highlightPosition  当前页
     * @param progress  拖动进度
     */

    private void drawHighlights(Canvas c, float indicatorStartX, float indicatorPosY,
                                int highlightPosition, float progress,int itemCount) {
        mPaint.setColor(colorActive);

        // width of item indicator including padding
        final float itemWidth = mIndicatorItemCircleRadius + mIndicatorItemPadding;
        // Uses the same step as drawInactiveIndicators, so position p covers the p-th inactive
        // dot: p = 2 gives 328.5 + 2 × 31 = 390.5.
        float highlightStart =  indicatorStartX + itemWidth*highlightPosition;
        c.drawCircle(highlightStart, indicatorPosY, mIndicatorItemCircleRadius, mPaint);
        Log.i("testestest", "progress: "+progress);
    }




    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom inset is set, and the same value goes to every child.
        super.getItemOffsets(outRect, view, parent, state);
        // Since we want to create a bottom padding for our newly allotted space for the indicator,
        // we set this padding to the RecyclerView
        outRect.bottom = mIndicatorHeight;
    }

    /**
     * Takes dp and stores pixels, e.g. 20 at density 3 gives 60; the new height is used the next
     * time RecyclerView asks for item offsets.
     */
    public void setIndicatorHeight(int height) {
        mIndicatorHeight = (int) (DP * height);
    }

}
