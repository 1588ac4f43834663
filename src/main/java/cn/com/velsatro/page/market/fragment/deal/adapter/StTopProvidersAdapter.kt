/*
 * Shows up to three StrategyTopProviders side by side in the item_most_copied card layout, which
 * it shares with the most-copied list. convert sets the card width and binds each present index.
 * bindToHolder fills that slot's container with the avatar, name and copier count. In place of a
 * return, it shows the provider's strategy count.
 */
package cn.com.velsatro.page.market.fragment.deal.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils.ifNull
import cn.com.velsatro.page.discover.model.StrategyTopProviders
import cn.com.velsatro.util.ext.dp2px_2
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 顶级提供商
 */
class StTopProvidersAdapter : BaseQuickAdapter<List<StrategyTopProviders>, BaseViewHolder>(R.layout.item_most_copied) {

    init {
        addChildClickViewIds(R.id.layoutStrategy1, R.id.layoutStrategy2, R.id.layoutStrategy3)
    }

    private val widthDelegate = lazy {
        // This adapter subtracts a smaller margin than the most-copied one, so its cards come out
        // wider.
        ScreenUtils.getScreenWidth() - dp2px_2(55)
    }

    val width: Int by widthDelegate

    override fun convert(holder: BaseViewHolder, item: List<StrategyTopProviders>) {
        // 更改布局大小
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = width
        holder.itemView.layoutParams = layoutParams

        if (item.isNotEmpty()) {
            bindToHolder(holder, item, 0)
        }
        if (item.size > 1) {
            bindToHolder(holder, item, 1)
        }
        if (item.size == 3) {
            // As in convert's other checks, the third container is bound only when exactly three
            // providers are present.
            bindToHolder(holder, item, 2)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindToHolder(holder: BaseViewHolder, item: List<StrategyTopProviders>, position: Int) {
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
                    R.id.layoutStrategy3
                }
            }
        )
        val ivAvatar = container.findViewById<AppCompatImageView>(R.id.ivAvatar)
        val tvName = container.findViewById<TextView>(R.id.tvName)
        val tvCopiersNum = container.findViewById<TextView>(R.id.tvCopiersNum)
        // The views with the return ids hold a label and a count here: tvRoi gets the strategies
        // label and tvRoiRate gets the number of strategies.
        val tvStrategy = container.findViewById<TextView>(R.id.tvRoi)
        val tvStrategyNum = container.findViewById<TextView>(R.id.tvRoiRate)

        container.visibility = View.VISIBLE
        Glide.with(ivAvatar).load(ifNull(itemData?.avatar)).placeholder(R.mipmap.ic_launcher).into(ivAvatar)
        tvName.text = ifNull(itemData?.nickname)
        tvCopiersNum.text = itemData?.copiers.toString()

        tvStrategy.text = context.getString(R.string.strategies)
        tvStrategyNum.text = ifNull(itemData?.strategies).toString()

    }
}
