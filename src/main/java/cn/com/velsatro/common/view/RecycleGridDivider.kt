/*
 * Adds spacing around the items of a RecyclerView that uses a GridLayoutManager. Items of view
 * type 1 get only a top gap, and all other items get a top gap plus half that gap on the right.
 */
package cn.com.velsatro.common.view

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecycleGridDivider @JvmOverloads constructor(
    private val space: Int = 1,
    private val color: Int = Color.TRANSPARENT
) : RecyclerView.ItemDecoration() {

    private var titleItemCount: Int = 0

    private lateinit var mPaint: Paint

    init {
        initPaint()
    }

    /**
     * 初始化画笔
     */
    private fun initPaint() {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = this.color
            // 设置颜色填充
            style = Paint.Style.FILL
            // 设置画笔宽度
            strokeWidth = space.toFloat()
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A null layout manager leaves the offsets unset, while any manager other than a
        // GridLayoutManager makes this cast throw.
        val layoutManager = parent.layoutManager as GridLayoutManager?
        layoutManager?.apply {
            val spanCount = this.spanCount
            // 单独处理--头部分割线
            val viewType = this.getItemViewType(view)
            if (viewType == 1) {
                outRect.set(0, space, 0, 0)
                this@RecycleGridDivider.titleItemCount++
            } else {
                // 右间距取一半
                try {
                    // This is integer division, so a space of 5 gives a right gap of 2, and a
                    // space of 1 gives 0.
                    val calLeftSpace = space / 2
                    outRect.set(0,space,calLeftSpace,0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }
}
