/*
 * Fills strategy rows for a BaseQuickAdapter list, choosing the account line and action label from
 * the user's login state, follow state and pending application. It formats return rate, copier
 * count, risk band and profit share for each row and colors the return green or red. Expanding a
 * strategy's intro text reports the row position and full text to a callback that the host sets
 * through viewMoreClickListener; until then that callback does nothing.
 */
package cn.com.velsatro.page.discover.adapter

import android.view.View

import androidx.core.content.ContextCompat

import cn.com.velsatro.R
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.data.trade.StrategyBean
import cn.com.velsatro.util.ext.percent
import cn.com.velsatro.util.ext.toDoubleCatching

import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.ctetin.expandabletextviewlibrary.app.StatusType
import com.google.android.material.imageview.ShapeableImageView

class StSignalStrategyListAdapter : BaseQuickAdapter<StrategyBean, BaseViewHolder>(R.layout.item_st_signal_strategy_list) {
    /**
     * Defaults to a lambda that does nothing, so expanding an intro before a listener is set is
     * harmless.
     */
    private var viewMoreClickListener: (pos: Int, content: String) -> Unit = { pos: Int, content: String -> }

    override fun convert(holder: BaseViewHolder, item: StrategyBean) {
        val ivAvatar = holder.getView<ShapeableImageView>(R.id.ivAvatar)
        Glide.with(context).load(item.avatar).placeholder(R.mipmap.ic_launcher).into(ivAvatar)
        holder.setText(R.id.tvNick, item.strategyName)

        // When logged in, a pending application takes priority over an active follow; when logged
        // out, the strategy number always shows.
        val tvAccountNo = if (DbManager.getInstance().userInfo.isStLogin) {
            when {
                item.pendingApplyApproval -> {
                    // appliedDate is a millisecond count kept as a string; a null or unparsable
                    // value falls back to 0, which formats as the epoch date.
                    val applyTime=item.appliedDate?.toLongOrNull() ?: 0L

                    context.getString(R.string.applied_on_x, TimeUtils.millis2String(applyTime,"dd/MM/yyyy"))
                }

                item.followerStatus == true -> {
                    val copyTime=item.copyDate?.toLongOrNull() ?: 0L

                    context.getString(R.string.copying_since_x, TimeUtils.millis2String(copyTime,"dd/MM/yyyy"))
                }

                else -> String.format(context.getString(R.string.id) + ":%s", item.strategyNo)
            }
        }else{
            String.format(context.getString(R.string.id) + ":%s", item.strategyNo)
        }
        holder.setText(R.id.tvAccountNo, tvAccountNo)

        //处理对应的文字显示
        val tvAction =
            //没登录，默认是查看
            if (DbManager.getInstance().userInfo.isStLogin) {
                // Logged-in users get manage for strategies they follow or have applied to, and
                // view for all others.
                if (item.followerStatus != true && !item.pendingApplyApproval) {
                    context.getString(R.string.view)
                } else {
                    //登录状态，管理或者查看
                    context.getString(R.string.manage)
                }
            } else {
                context.getString(R.string.view)
            }
        holder.setText(R.id.tvAction, tvAction)

        val tvIntro = holder.getView<ExpandableTextView>(R.id.tvIntro)
        if (item.comments.isNullOrBlank()) {
            tvIntro.visibility = View.GONE
        } else {
            tvIntro.visibility = View.VISIBLE
            tvIntro.setContent(item.comments)
            // The callback fires only when the text expands, not when it collapses, and passes
            // layoutPosition so the position matches the current layout.
            tvIntro.setExpandOrContractClickListener({ it: StatusType ->
                if (it == StatusType.STATUS_EXPAND) {
                    viewMoreClickListener.invoke(holder.layoutPosition, item.comments.ifNull())
                }
            }, false)

        }

        // A null returnRate is treated as "0". The color is picked from the already formatted
        // percent text, so the shown sign and the color agree.
        val tvRoi = (item.returnRate ?: "0").percent()
        holder.setText(R.id.tvRoi, "${tvRoi}%").setTextColor(
            R.id.tvRoi, getReturnRateColor(tvRoi.toDoubleCatching())
        )


        holder.setText(R.id.tvCopiers, item.copiers.toString())
        //风险等级
        holder.setText(
            R.id.tvRisk, when (item.riskLevel) {
                "4", "5", "6" -> context.getString(R.string.risk_band_medium)
                "7", "8", "9", "10" -> context.getString(R.string.risk_band_high)
                else -> context.getString(R.string.low)
            }
        )

        // percent(0) is given zero as its argument here, while the return rate above calls
        // percent() with none.
        holder.setText(R.id.tvProfitSharing,"${item.profitShareRatio.ifNull().percent(0)}%")
    }

    private fun getReturnRateColor(value: Double): Int {
        val color: Int
        // Zero counts as a gain and is shown in green.
        if (value >= 0) {
            //绿色
            color = ContextCompat.getColor(context, R.color.green_1fd187)
        } else {
            //红色
            color = ContextCompat.getColor(context, R.color.red_e91545)
        }
        return color
    }

    fun viewMoreClickListener(e: (p: Int, content: String) -> Unit) {
        viewMoreClickListener = e
    }
}
