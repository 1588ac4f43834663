/*
 * Lays out a list of up to three StrategyMostCopied entries side by side in one item_most_copied
 * card. convert sets the card to a shared width. It then calls bindToHolder once for each present
 * index, and bindToHolder maps the index to one of three fixed containers. Inside that container
 * it shows the avatar, name, copier count and return text. Each container is registered for child
 * clicks.
 */
package cn.com.velsatro.page.market.fragment.deal.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils.ifNull
import cn.com.velsatro.page.discover.model.StrategyMostCopied
import cn.com.velsatro.util.ext.mathMul
import cn.com.velsatro.util.ext.numFormat
import cn.com.velsatro.util.ext.dp2px_2
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 最多复制适配器
 */
class StMostCopiedAdapter : BaseQuickAdapter<List<StrategyMostCopied>, BaseViewHolder>(R.layout.item_most_copied) {

    init {
        // All three containers are registered, so the click listener can tell from the view id
        // which strategy was tapped.
        addChildClickViewIds(R.id.layoutStrategy1, R.id.layoutStrategy2, R.id.layoutStrategy3)
    }

    private val widthDelegate = lazy {
        // Evaluated once on first use and shared by every card.
        ScreenUtils.getScreenWidth() - dp2px_2(105)
    }

    val width: Int by widthDelegate

    override fun convert(holder: BaseViewHolder, item: List<StrategyMostCopied>) {
        // 更改布局大小
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = width
        holder.itemView.layoutParams = layoutParams

        // Slots are filled by index: a one-entry list binds only the first container.
        if (item.isNotEmpty()) {
            bindToHolder(holder, item, 0)
        }
        if (item.size > 1) {
            bindToHolder(holder, item, 1)
        }
        // The third slot is bound only when the list has exactly three entries.
        if (item.size == 3) {
            bindToHolder(holder, item, 2)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindToHolder(holder: BaseViewHolder, item: List<StrategyMostCopied>, position: Int) {
        // getOrNull keeps an out-of-range position from throwing, and each field below is then
        // read through a safe call.
        val itemData = item.getOrNull(position)
        val container = holder.getView<ConstraintLayout>(
            when (position) {
                0 -> {
                    R.id.layoutStrategy1
                }
                1 -> {
                    R.id.layoutStrategy2
                }
                else -> {
                    // Any position other than 0 or 1 maps to the third container.
                    R.id.layoutStrategy3
                }
            }
        )
        // Each container reuses the same child ids, so the lookups are scoped to the container and
        // not the whole holder.
        val ivAvatar = container.findViewById<AppCompatImageView>(R.id.ivAvatar)
        val tvName = container.findViewById<TextView>(R.id.tvName)
        val tvCopiersNum = container.findViewById<TextView>(R.id.tvCopiersNum)
        val tvRoi = container.findViewById<TextView>(R.id.tvRoi)
        val tvRoiRate = container.findViewById<TextView>(R.id.tvRoiRate)

        // Bound slots are made visible; this method never hides a slot.
        container.visibility = View.VISIBLE

        Glide.with(ivAvatar).load(ifNull(itemData?.avatar)).placeholder(R.mipmap.ic_launcher).into(ivAvatar)
        tvName.text = ifNull(itemData?.nickname)
        tvCopiersNum.text = itemData?.copiers.toString()

        // The same year/month rule as getROIMonth gives, for example, "(1Y)" for 12 months or
        // "(6M)" for 6.
        tvRoi.text = context.getString(R.string.signal_filter_detail_return) + "(${getROIMonth(ifNull(itemData?.months))})"
        tvRoiRate.text = mathMul(itemData?.returnRate, "100").numFormat(2, true) + "%"
    }


    /** 将月份转化为年(Y)或月(M) */
    private fun getROIMonth(month: Int): String {
        return if (month % 12 == 0) {
            "${month / 12}Y"
        } else "${month}M"
    }

}
