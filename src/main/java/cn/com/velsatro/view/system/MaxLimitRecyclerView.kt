/*
 * RecyclerView whose measured width and height can be capped by the maxWidth and maxHeight XML
 * attributes. The constructor reads both attributes once into two pixel fields. Each onMeasure
 * lets RecyclerView measure normally first, then shrinks any dimension that exceeds its cap. A
 * list can then wrap its content until it reaches the cap.
 */
package cn.com.velsatro.view.system

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.R

class MaxLimitRecyclerView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(mContext, attrs, defStyle) {
    /**
     * Starts at -1, so without the attribute this dimension is not clamped in onMeasure.
     */
    private var mMaxHeight: Int = -1
    /**
     * Same -1 sentinel as mMaxHeight, but for width.
     */
    private var mMaxWidth: Int = -1

    init {
        initParam(attrs)
    }

    /**
     * Runs from init, so the caps are fixed at construction; with no AttributeSet both stay -1.
     */
    private fun initParam(attrs: AttributeSet?) {
        if (attrs != null) {
            var ta: TypedArray? = null
            try {
                // Reads only this view's styleable, so the result holds just maxHeight and
                // maxWidth.
                ta = mContext.obtainStyledAttributes(attrs, R.styleable.MaxLimitRecyclerView)


                // The hasValue guard keeps -1 when the attribute is absent, instead of relying on
                // the getter's default.
                if (ta.hasValue(R.styleable.MaxLimitRecyclerView_maxHeight)) {
                    mMaxHeight =
                            ta.getDimensionPixelOffset(R.styleable.MaxLimitRecyclerView_maxHeight, -1)
                }
                if (ta.hasValue(R.styleable.MaxLimitRecyclerView_maxWidth)) {
                    mMaxWidth = ta.getDimensionPixelOffset(R.styleable.MaxLimitRecyclerView_maxWidth, -1)
                }
            } catch (e: Exception) {
                // A failure here is only printed; any field not yet assigned keeps -1, so that
                // dimension stays unclamped.
                e.printStackTrace()
            } finally {
                // Runs even when reading throws, so the TypedArray is always returned to the pool.
                ta?.recycle()
            }
        }

    }

    /**
     * Children are measured against the original specs; the cap only lowers the size this view
     * reports.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)

        // Each non-negative limit clamps its own dimension.
        if (mMaxHeight >= 0 || mMaxWidth >= 0) {
            val expandHeightSpec = measuredHeight
            val expandWidthSpec = measuredWidth
            // Example: measured height 900 with maxHeight 600 gives 600; measured 400 stays 400.
            val height = if (mMaxHeight >= 0 && expandHeightSpec > mMaxHeight) mMaxHeight else expandHeightSpec
            val width = if (mMaxWidth >= 0 && expandWidthSpec > mMaxWidth) mMaxWidth else expandWidthSpec
            // Called only when at least one cap is set, overriding what super stored.
            setMeasuredDimension(width, height)
        }
    }
}
