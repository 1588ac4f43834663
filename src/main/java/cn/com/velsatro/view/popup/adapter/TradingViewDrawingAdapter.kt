/*
 * Binds drawing-tool entries into rows with a tinted icon and a title. A row counts as selected
 * when its id equals the shared TradingViewDrawingPopup.selectId.
 */
package cn.com.velsatro.view.popup.adapter

import android.content.res.ColorStateList
import android.widget.ImageView

import cn.com.velsatro.R
import cn.com.velsatro.bean.view.popup.DrawingBean
import cn.com.velsatro.common.kchart.tradingview.TradingViewDrawingPopup
import cn.com.velsatro.util.AttrResourceUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TradingViewDrawingAdapter(dataList: MutableList<DrawingBean>) : BaseQuickAdapter<DrawingBean, BaseViewHolder>(R.layout.item_trading_view_drawing, dataList) {

    override fun convert(holder: BaseViewHolder, item: DrawingBean) {
        // Compared on each bind, so a new selectId shows only on rows that are bound again.
        holder.itemView.isSelected = item.id == TradingViewDrawingPopup.selectId
        holder.itemView.findViewById<ImageView>(R.id.icon).apply {
            setImageResource(item.res)
            // Resolved again on every bind, this tint replaces the icon's own colours.
            imageTintList = ColorStateList.valueOf(AttrResourceUtil.getInstance().getColor(this@TradingViewDrawingAdapter.context, R.attr.color_252525_ffffff))
        }
        holder.setText(R.id.title, item.text)
    }
}
