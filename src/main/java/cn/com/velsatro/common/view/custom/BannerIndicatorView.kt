package cn.com.velsatro.common.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** Page dots under a banner: the selected page is a wider pill, the others small dots, centred. */
class BannerIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private val density = resources.displayMetrics.density
    /**
     * Sizes are in dp converted to pixels. At density 2 a dot is 12px, the pill 28px and the gap
     * 10px.
     */
    private val dot = 6 * density
    private val selectedWidth = 14 * density
    private val gap = 5 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var count = 0
    private var selected = 0

    fun initIndicatorCount(count: Int) {
        this.count = count
        selected = 0
        // The measured width depends on count, so a count change needs a new layout, not just a
        // redraw.
        requestLayout()
        invalidate()
    }

    fun changeIndicator(position: Int) {
        if (count == 0) return
        // Wraps into range: with 3 pages, 5 gives 2 and -1 gives 2. It is ignored while there are
        // no pages.
        selected = position.mod(count)
        invalidate()
    }

    var progress: Int
        get() = selected
        set(value) = changeIndicator(value)

    /**
     * One pill plus the other dots, each with the gap before it. At density 2, 4 pages give 28 + 3
     * × 22 = 94px.
     */
    private fun contentWidth() = if (count == 0) 0f else selectedWidth + (count - 1) * (dot + gap)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize((contentWidth() + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((dot + paddingTop + paddingBottom).toInt(), heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Draws nothing for 0 or 1 pages, although onMeasure still reserves the pill's width for a
        // single page.
        if (count <= 1) return
        // Centres the row horizontally and vertically within the view.
        var left = (width - contentWidth()) / 2
        val top = (height - dot) / 2
        for (i in 0 until count) {
            val w = if (i == selected) selectedWidth else dot
            // Unselected dots are white at 0x66 alpha.
            paint.color = if (i == selected) Color.WHITE else 0x66FFFFFF
            rect.set(left, top, left + w, top + dot)
            canvas.drawRoundRect(rect, dot / 2, dot / 2, paint)
            left += w + gap
        }
    }
}
