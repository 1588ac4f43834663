/*
 * Draws a text view over a filled rounded rectangle with a downward triangular pointer centred on
 * its bottom edge. Sizes come from styled attributes at construction and can be changed by the
 * setters, each of which triggers a redraw. onDraw replaces any size still at zero with a fixed
 * pixel default and draws red when no colour is set.
 */
package cn.com.velsatro.view.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import cn.com.velsatro.R
import cn.com.velsatro.util.ext.getAttrColor

class OverViewArrowTextView : AppCompatTextView {
    private var mContext: Context? = null
    private var color = 0
    private var radius = 0f //圆角矩形半径
    private var arrowWidth = 0f
    private var arrowHeight = 0f

    constructor(context: Context) : super(context) {
        mContext = context
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        mContext = context
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Any attribute that is absent leaves its size at 0, which onDraw later replaces with a
        // default.
        val array = context.obtainStyledAttributes(attrs, R.styleable.BarChart)
        // BarChart 属性下标：0 箭头高度，1 圆角半径，2 箭头宽度
        radius = array.getDimension(1, 0f)
        arrowWidth = array.getDimension(2, 0f)
        arrowHeight = array.getDimension(0, 0f)
        // mContext is assigned before initView in every constructor, so the themed colour is
        // always applied here.
        mContext?.run {
            setBgColor(getAttrColor(this, R.attr.color_0051ff_0defff))
        }
    }

    fun setArrowWidth(arrowWidth: Float) {
        this.arrowWidth = arrowWidth
        invalidate()
    }

    fun setArrowHeight(arrowHeight: Float) {
        this.arrowHeight = arrowHeight
        invalidate()
    }

    fun setRadius(radius: Float) {
        this.radius = radius
        invalidate()
    }

    private fun setBgColor(color: Int) {
        this.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val paint = Paint()
        // A colour of 0 (transparent black) counts as unset and is drawn red.
        paint.color = if (color == 0) Color.RED else color //设置颜色
        paint.isAntiAlias = true //设置画笔的抗锯齿效果
        // COMPLEX_UNIT_PX returns the value unchanged, so the defaults are 30, 20 and 15 raw
        // pixels whatever the screen density.
        if (radius == 0f) {
            radius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX,
                30f,
                resources.displayMetrics
            )
        }
        if (arrowWidth == 0f) {
            arrowWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX,
                20f,
                resources.displayMetrics
            )
        }
        if (arrowHeight == 0f) {
            arrowHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX,
                15f,
                resources.displayMetrics
            )
        }
        val w = width //控件的宽度
        // The arrow takes the bottom arrowHeight of the view. For example, a height of 100 and an
        // arrowHeight of 15 give an 85-pixel rectangle with the tip at y 100.
        val h = height - arrowHeight  //矩形的高度
        val rect = RectF(0f, 0f, width.toFloat(), h) //矩形区域

        //绘制圆角矩形
        canvas.drawRoundRect(rect, radius, radius, paint)
        val path = Path()
        path.fillType = Path.FillType.EVEN_ODD // 设置填充模式
        // The tip sits at the bottom centre, and the base corners sit one pixel above the
        // rectangle's bottom so the two shapes overlap. w / 2 is integer division, so a width of
        // 101 centres the arrow at x 50.
        path.moveTo((w / 2).toFloat(), h + arrowHeight)
        path.lineTo(w / 2 - arrowWidth / 2f, h - 1)
        path.lineTo(w / 2 + arrowWidth / 2f, h - 1)
        path.lineTo((w / 2).toFloat(), h + arrowHeight)
        path.close() // 封闭

        canvas.drawPath(path, paint)
        // This runs last so the text is drawn on top of the shape.
        super.onDraw(canvas)
    }


}
