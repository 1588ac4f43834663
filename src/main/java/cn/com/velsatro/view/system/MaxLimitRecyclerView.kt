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
     * Starts at 0, so without the attribute this dimension is clamped to zero pixels in onMeasure.
     */
    private var mMaxHeight: Int = 0
    private var mMaxWidth: Int = 0

    init {
        initParam(attrs)
    }

    /**
     * Reads the optional maxHeight and maxWidth attributes. Any failure while reading leaves the
     * earlier values in place.
     */
    private fun initParam(attrs: AttributeSet?) {
        if (attrs != null) {
            var ta: TypedArray? = null
            try {
                ta = mContext.obtainStyledAttributes(attrs, R.styleable.MaxLimitRecyclerView)


                if (ta.hasValue(R.styleable.MaxLimitRecyclerView_maxHeight)) {
                    mMaxHeight =
                            ta.getDimensionPixelOffset(R.styleable.MaxLimitRecyclerView_maxHeight, -1)
                }
                if (ta.hasValue(R.styleable.MaxLimitRecyclerView_maxWidth)) {
                    mMaxWidth = ta.getDimensionPixelOffset(R.styleable.MaxLimitRecyclerView_maxWidth, -1)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Recycles the TypedArray on every path, including after an exception.
                ta?.recycle()
            }
        }

    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)

        // Either limit being non-negative clamps both dimensions, each against its own limit.
        if (mMaxHeight >= 0 || mMaxWidth >= 0) {
            val expandHeightSpec = measuredHeight
            val expandWidthSpec = measuredWidth
            // Keeps the smaller of the measured size and the limit, e.g. measured 900 with limit
            // 600 gives 600.
            val height = if (expandHeightSpec > mMaxHeight) mMaxHeight else expandHeightSpec
            val width = if (expandWidthSpec > mMaxWidth) mMaxWidth else expandWidthSpec
            setMeasuredDimension(width, height)
        }
    }
}
