/*
 * Shows a ranked top list of either strategies or traders, chosen once by isStrategy. Each row's
 * rank is its adapter position plus one, and the first three ranks get an accented badge whose
 * opacity fades by position. Strategy rows show the three-month return as a percentage coloured by
 * its sign. Trader rows show the copier count in a neutral theme colour.
 */
package cn.com.velsatro.page.discover.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.data.trade.StTopBean
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.ext.mathMul
import cn.com.velsatro.util.ext.numFormat
import cn.com.velsatro.util.ext.toDoubleCatching

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StSearchTopSignalAdapter(
    private val isStrategy: Boolean
) : BaseQuickAdapter<StTopBean, BaseViewHolder>(R.layout.item_recycler_signal_top, null) {
    override fun convert(holder: BaseViewHolder, item: StTopBean) {
        holder.setText(R.id.tvName, if (isStrategy) item.strategyName else item.nickname)
            .setText(R.id.tvNum, (holder.absoluteAdapterPosition + 1).toString())
            .also {
                holder.getViewOrNull<TextView>(R.id.tvNum)?.updateNumberBg(holder.absoluteAdapterPosition)
            }

        holder.getViewOrNull<ImageView>(R.id.ivIcon)?.let {
            Glide.with(context)
                .load(item.avatar)
                .placeholder(R.mipmap.ic_launcher)
                .into(it)
        }

        if (isStrategy) {
            holder.setText(R.id.tvType, context.getString(R.string.return_3m))
                .setText(R.id.tvTypeNum, "${numFormat(item.threeMonthRR.mathMul("100"), 2, true)}%")
                .setTextColor(R.id.tvTypeNum, getColor(item.threeMonthRR.toDoubleCatching()))
        } else {
            holder.setText(R.id.tvType, context.getString(R.string.copiers))
                .setText(R.id.tvTypeNum, TypeValueUtils.ifNull(item.copiers, "0"))
                .setTextColor(
                    R.id.tvTypeNum,
                    AttrResourceUtil.getInstance().getColor(context, R.attr.color_252525_ffffff)
                )
        }
    }

    /**
     * Picks a colour by sign: green above zero, the theme text colour at exactly zero, and red
     * below zero.
     */
    private fun getColor(value: Double): Int {
        return when {
            value > 0 -> ContextCompat.getColor(context, R.color.green_1fd187)
            value == 0.0 -> AttrResourceUtil.getInstance()
                .getColor(context, R.attr.color_252525_ffffff)

            else -> ContextCompat.getColor(context, R.color.red_e91545)
        }
    }


    /**
     * Positions 0 to 2 (ranks 1 to 3) use the accent shape with alpha 255, 120 and 80. Every later
     * position uses the grey shape at alpha 255. The alpha is set on each call, so a rebound row
     * does not keep an earlier fade.
     */
    private fun TextView.updateNumberBg(position: Int) {
        if (position < 3) {
            setBackgroundResource(R.drawable.draw_shape_c0051ff_c00f00f_r100)
        } else {
            setBackgroundResource(R.drawable.draw_shape_caaaaaf_r100)
        }

        background.alpha = when (position) {
            0 -> 255
            1 -> 120
            2 -> 80
            else -> 255
        }
    }

}
