/*
 * Binds each StrategyMostCopied into one row of item_strategy_return with an avatar, a weekly
 * trend chart, the name, the return over a period, the win rate, the risk band and an action
 * button. convert sets the row to a shared width and turns timePointList into chart points. It
 * then fills all the texts in one chained setText call, using getROIMonth for the period label and
 * getViewText for the button. Taps on tvView go to the adapter's child-click listener.
 */
package cn.com.velsatro.page.market.fragment.deal.adapter

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatImageView
import cn.com.velsatro.R
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils.ifNull
import cn.com.velsatro.common.view.WeeklyTrendBesselChart
import cn.com.velsatro.page.discover.model.StrategyMostCopied
import cn.com.velsatro.util.ext.mathMul
import cn.com.velsatro.util.ext.numFormat
import cn.com.velsatro.util.ext.toFloatCatching
import com.blankj.utilcode.util.ScreenUtils
import cn.com.velsatro.util.ext.dp2px_2
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StHighestReturnAdapter : BaseQuickAdapter<StrategyMostCopied, BaseViewHolder>(R.layout.item_strategy_return) {

    init {
        addChildClickViewIds(R.id.tvView)
    }

    /**
     * Computed on first access and then kept for the adapter's lifetime, so every row gets the
     * same width even if the screen size changes later.
     */
    private val widthDelegate = lazy {
        ScreenUtils.getScreenWidth() - dp2px_2(87)
    }

    val width: Int by widthDelegate


    override fun convert(holder: BaseViewHolder, item: StrategyMostCopied) {
        // 更改布局大小
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = width
        // Reassigning the params is what makes the view lay itself out again at the new width.
        holder.itemView.layoutParams = layoutParams

        // Null when timePointList is null; otherwise it holds one float per time point, in list
        // order.
        val weekLineData = item.timePointList?.mapTo(ArrayList()) { it.value.toFloatCatching() }

        val ivAvatar = holder.getView<AppCompatImageView>(R.id.ivAvatar)
        val weekTrendChart = holder.getView<WeeklyTrendBesselChart>(R.id.weekTrendChart)
        // 头像
        Glide.with(ivAvatar).load(item.avatar).placeholder(R.mipmap.ic_launcher).into(ivAvatar)

        // 折线图
        weekTrendChart.run {
            setDisplayFull(true)
            setData(weekLineData, true)
        }
        holder
            .setText(R.id.tvName, ifNull(item.nickname))
            .setText(
                R.id.tvRoi, context.getString(R.string.signal_filter_detail_return) + "(${getROIMonth(ifNull(item.months))})"
            )
            .setText(R.id.tvRoiRate, mathMul(item.returnRate, "100").numFormat(2, true) + "%")
            .setText(R.id.tvWinRateValue, mathMul(item.winRate, "100").numFormat(2, true) + "%")
            .setText(
                R.id.tvRiskValue, ifNull(item.riskBandLevel).run {
                    // Risk levels arrive as strings: "4" to "6" show medium, "7" to "10" show
                    // high, and any other value, including "1" to "3", falls through to low.
                    when (this) {
                        "4", "5", "6" -> context.getString(R.string.risk_band_medium)
                        "7", "8", "9", "10" -> context.getString(R.string.risk_band_high)
                        else -> context.getString(R.string.low)
                    }
                }
            )
            .setText(R.id.tvView, getViewText(item))
    }

    /** 将月份转化为年(Y)或月(M) */
    private fun getROIMonth(month: Int): String {
        // Whole years print as years and anything else as months: 24 gives "2Y", 18 gives "18M",
        // and 0 gives "0Y" because 0 % 12 is 0.
        return if (month % 12 == 0) {
            "${month / 12}Y"
        } else "${month}M"
    }

    @SuppressLint("StringFormatInvalid")
    private fun getViewText(item: StrategyMostCopied): String {
        return if (DbManager.getInstance().userInfo.isStLogin) {
            // Comparing nullable Booleans with true treats null as false. A logged-in user sees
            // manage only when followerStatus or pendingApplyApproval is true; everyone else sees
            // view.
            if (item.followerStatus == true || item.pendingApplyApproval == true) {
                // 管理
                context.getString(R.string.manage)
            } else {
                // 查看
                context.getString(R.string.view)
            }
        } else {
            context.getString(R.string.view)
        }
    }
}
