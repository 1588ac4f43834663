/*
 * Binds one copy entry of a copier: strategy name, invested amount formatted in the account
 * currency with that currency appended, and a time line chosen by the entry's status. It is
 * created inside each parent row, which already shows the first entry's time in its header, so the
 * row at position 0 hides its own time.
 */
package cn.com.velsatro.signals.stSignal.center.adapter

import cn.com.velsatro.R
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.data.trade.StrategyCopyListItemBean
import cn.com.velsatro.util.ext.numCurrencyFormat

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 跟随者审核列表里面嵌套的子列表
 */
class StCopierReviewPendingChildAdapter :
    BaseQuickAdapter<StrategyCopyListItemBean, BaseViewHolder>(R.layout.item_st_signal_center_copier_review_pending_child) {
    /**
     * Read once per adapter on first access: the stAccountInfo currency when isStLogin is set,
     * otherwise the user's accountCurrency, and an empty string if the chosen value is null.
     */
    private val currencyType: String by lazy {
        val currencyType = if (DbManager.getInstance().userInfo.isStLogin) {
            DbManager.getInstance().stAccountInfo.currencyType
        } else
            DbManager.getInstance().userInfo.accountCurrency
        currencyType ?: ""
    }

    /**
     * The time view is hidden by position alone, so the status branch below still sets the text on
     * every row, including the hidden first one.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: StrategyCopyListItemBean
    ) {
        // 第一条隐藏时间，其他显示
        holder
            .setGone(R.id.tvTime, holder.layoutPosition == 0)
            .setText(R.id.tvStrategyName, item.strategyName)
            .setText(
                R.id.tvInvestment, "${
                    item.followAmount?.let {
                        numCurrencyFormat(
                            it,
                            currencyType
                        )
                    }
                } $currencyType"
            )

        // Same status mapping as the parent row: PENDING uses applyTime and the four review
        // outcomes use reviewTime. A missing or non-numeric value becomes 0, and an unknown status
        // leaves the time text unset.
        when (item.applyStatus) {
            "PENDING" -> {
                // The formatted time is inserted into a localized template through getString's
                // format argument.
                holder.setText(
                    R.id.tvTime,
                    context.getString(
                        R.string.applied_on_x,
                        TimeUtils.millis2String(
                            item.applyTime?.toLongOrNull() ?: 0,
                            "dd/MM/yyyy HH:mm:ss"
                        )
                    )
                )
            }

            "APPROVED" -> {
                holder.setText(
                    R.id.tvTime,
                    context.getString(
                        R.string.approved_on_x,
                        TimeUtils.millis2String(
                            item.reviewTime?.toLongOrNull() ?: 0,
                            "dd/MM/yyyy HH:mm:ss"
                        )
                    )
                )
            }

            "REJECTED" -> {
                holder.setText(
                    R.id.tvTime,
                    context.getString(
                        R.string.rejected_on_x,
                        TimeUtils.millis2String(
                            item.reviewTime?.toLongOrNull() ?: 0,
                            "dd/MM/yyyy HH:mm:ss"
                        )
                    )
                )
            }

            "AUTO_REJECTED" -> {
                holder.setText(
                    R.id.tvTime,
                    context.getString(
                        R.string.auto_rejected_on_x,
                        TimeUtils.millis2String(
                            item.reviewTime?.toLongOrNull() ?: 0,
                            "dd/MM/yyyy HH:mm:ss"
                        )
                    )
                )
            }

            "AUTO_APPROVED" -> {
                holder.setText(
                    R.id.tvTime,
                    context.getString(
                        R.string.auto_approved_on_x,
                        TimeUtils.millis2String(
                            item.reviewTime?.toLongOrNull() ?: 0,
                            "dd/MM/yyyy HH:mm:ss"
                        )
                    )
                )
            }
        }
    }
}
