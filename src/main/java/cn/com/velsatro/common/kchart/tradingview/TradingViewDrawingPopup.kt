/*
 * Shows a drawer of drawing tools in three grids: brushes, lines and shapes. Adapters are built at
 * construction, then attached to their RecyclerViews in onCreate. A tap stores the tool id in the
 * companion-level selectId, refreshes all three grids, forwards the id to the bridge and closes
 * the drawer. show resets selectId to -1 before each display.
 */
package cn.com.velsatro.common.kchart.tradingview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.velsatro.R
import cn.com.velsatro.bean.view.popup.DrawingBean
import cn.com.velsatro.databinding.PopupTradingViewDrawingNewBinding
import cn.com.velsatro.view.SpanItemDecoration
import cn.com.velsatro.view.popup.adapter.TradingViewDrawingAdapter
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.DrawerPopupView

/**
 * K线图画图工具 弹窗
 *
 */
class TradingViewDrawingPopup(context: Context, private val bridge: TradingViewInterface?) : DrawerPopupView(context) {

    /**
     * This stays null until onCreate binds the inflated layout.
     */
    private var binding: PopupTradingViewDrawingNewBinding? = null

    //画笔
    private val drawingAdapter: TradingViewDrawingAdapter

    //线条
    private val lineAdapter: TradingViewDrawingAdapter

    //形状
    private val shapeAdapter: TradingViewDrawingAdapter


    /**
     * The tens digit of each id matches its group: 1x for brushes, 2x for lines, 3x for shapes.
     */
    init {

        //画笔
        val drawingContent = mutableListOf<DrawingBean>().apply {
            add(DrawingBean(DRAWING_BRUSH, R.mipmap.trading_view_drawing_brush, context.getString(R.string.brush)))
            add(DrawingBean(DRAWING_HIGHLIGHTER,R.mipmap.trading_view_drawing_highlighter, context.getString(R.string.highlighter)))
            add(DrawingBean(DRAWING_ERASER,R.mipmap.trading_view_drawing_eraser, context.getString(R.string.eraser)))
        }

        drawingAdapter = TradingViewDrawingAdapter(drawingContent)

        //线条
        val lineContent = mutableListOf<DrawingBean>().apply {
            add(DrawingBean(DRAWING_TREND, R.mipmap.trading_view_line_trend, context.getString(R.string.trend_line)))
            add(DrawingBean(DRAWING_HORIZONTAL, R.mipmap.trading_view_line_horizontal, context.getString(R.string.horizontal)))
            add(DrawingBean(DRAWING_VERTICAL, R.mipmap.trading_view_line_vertical, context.getString(R.string.vertical_line)))
            add(DrawingBean(DRAWING_PATH, R.mipmap.trading_view_line_path, context.getString(R.string.path)))
        }

        lineAdapter = TradingViewDrawingAdapter(lineContent)

        //形状
        val shapeContent = mutableListOf<DrawingBean>().apply {
            add(DrawingBean(DRAWING_RECTANGLE, R.mipmap.trading_view_shape_rectangle, context.getString(R.string.rectangle)))
            add(DrawingBean(DRAWING_POLYLINE, R.mipmap.trading_view_shape_polyline, context.getString(R.string.polyline)))
        }

        shapeAdapter = TradingViewDrawingAdapter(shapeContent)

    }


    override fun onCreate() {
        super.onCreate()

        binding = PopupTradingViewDrawingNewBinding.bind(popupImplView)

        // Three columns give one full row for the three brushes, two rows (3 + 1) for the four
        // lines, and one row with an empty cell for the two shapes; the 20dp spacing is converted
        // to pixels.
        binding?.rvDrawing?.also {
            it.adapter = drawingAdapter
            it.layoutManager = GridLayoutManager(context, 3)
            it.addItemDecoration(SpanItemDecoration(ConvertUtils.dp2px(20f)))
        }

        binding?.rvLine?.also {
            it.adapter = lineAdapter
            it.layoutManager = GridLayoutManager(context, 3)
            it.addItemDecoration(SpanItemDecoration(ConvertUtils.dp2px(20f)))
        }

        binding?.rvShape?.also {
            it.adapter = shapeAdapter
            it.layoutManager = GridLayoutManager(context, 3)
            it.addItemDecoration(SpanItemDecoration(ConvertUtils.dp2px(20f)))
        }

        // onItemClickListener is declared after init, so it is only ready once construction
        // finishes; wiring it here in onCreate relies on that.
        drawingAdapter.setOnItemClickListener(onItemClickListener)
        lineAdapter.setOnItemClickListener(onItemClickListener)
        shapeAdapter.setOnItemClickListener(onItemClickListener)
    }

    override fun getImplLayoutId(): Int = R.layout.popup_trading_view_drawing_new


    /**
     * item点击
     */
    val onItemClickListener = OnItemClickListener { adapter, _, position ->

        val bean = (adapter as TradingViewDrawingAdapter).getItem(position)
        // selectId is set before notifying, so any rebinding already sees the new id.
        selectId = bean.id
        notifyAllAdapterChanged()

        // If bridge is null, the selection is still recorded and the drawer still closes.
        bridge?.callDrawing(selectId)

        dismiss()
    }

    /**
     * All three grids are refreshed because the previous selection may sit in a different group
     * than the new one.
     */
    private fun notifyAllAdapterChanged(){
        drawingAdapter.notifyDataSetChanged()
        lineAdapter.notifyDataSetChanged()
        shapeAdapter.notifyDataSetChanged()
    }

    /**
     * 显示弹窗前重置选中状态
     */
    override fun show(): BasePopupView {
        // -1 matches no tool id, so no item starts out selected.
        selectId = -1
        notifyAllAdapterChanged()
        return super.show()
    }



    /**
     * selectId is static, so every instance shares it and it keeps its value between popups until
     * show resets it.
     */
    companion object{

        //当前选择ID
        var selectId = -1

        //画笔
        const val DRAWING_BRUSH         = 11    //钢笔
        const val DRAWING_HIGHLIGHTER   = 12    //荧光笔
        const val DRAWING_ERASER        = 13    //橡皮擦

        //线条
        const val DRAWING_TREND         = 21    //趋势线
        const val DRAWING_HORIZONTAL    = 22    //水平线
        const val DRAWING_VERTICAL      = 23    //垂直线
        const val DRAWING_PATH          = 24    //路径

        //形状
        const val DRAWING_RECTANGLE     = 31    //矩形
        const val DRAWING_POLYLINE      = 32    //折线

    }
}
