/*
 * Binds open positions of a shared order list, each shown as a symbol and a coloured buy or sell
 * badge.
 */
package cn.com.velsatro.page.market.adapter

import android.widget.TextView

import cn.com.velsatro.R
import cn.com.velsatro.data.init.StShareOrderData
import cn.com.velsatro.page.common.adapter.BaseListAdapter

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView

class StSignalDetailPositionAdapter : BaseListAdapter<StShareOrderData>(R.layout.st_item_signal_position) {
    override fun convert(holder: BaseViewHolder, item: StShareOrderData) {
        val tvSymbol=holder.getView<TextView>(R.id.tv_symbol)
        val tvDirection=holder.getView<ShapeTextView>(R.id.tv_direction)
        tvSymbol.text=item.product
        // Only direction "0" counts as buy; any other value, including null, is rendered as a red
        // sell badge.
        if (item.direction=="0") {
            //买
            tvDirection.shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(R.color.green_1fd187)).intoBackground()
            tvDirection.text=context.getString(R.string.buy)
        }else {
            tvDirection.shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(R.color.red_e91545)).intoBackground()
            tvDirection.text=context.getString(R.string.sell)
        }

    }



    /**
     * Updates that carry payloads still rebind the whole row: after the base call, the full
     * convert above repaints both the symbol and the direction.
     */
    override fun convert(holder: BaseViewHolder, item: StShareOrderData, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        convert(holder, item)
    }
}
