/*
 * Lists fund history entries grouped by date. A date header and top divider appear only when an
 * entry's date differs from the row above. Each amount carries its sign flag and the account
 * currency.
 */
package cn.com.velsatro.page.market.adapter

import android.annotation.SuppressLint
import android.view.View
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.market.FundHistoryData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.page.common.adapter.BaseListAdapter
import cn.com.velsatro.util.ext.numCurrencyFormat
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StFundsCopyDetailsAdapter : BaseListAdapter<FundHistoryData>(R.layout.st_item_funds_copy_details) {
    private val currencyType by lazy {
        DbManager.getInstance().stAccountInfo.currencyType ?: ""
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: FundHistoryData) {
        // This is the row above, not the next one; getOrNull gives null for the first row, so that
        // row's date always shows.
        val nextItem = data.getOrNull(holder.layoutPosition - 1)
        // The details heading appears only on the first row.
        holder.setGone(R.id.tvDetails, holder.layoutPosition != 0)
            .setText(R.id.tvDate, item.createDate)
            .setGone(R.id.tvDate, item.createDate == nextItem?.createDate)
            .setGone(R.id.viewTop, item.createDate == nextItem?.createDate)
            .setText(R.id.tvTitle, item.action)
            .setText(R.id.tvTime, item.createTimeStr)
            .setText(R.id.tvStatus, item.status)
            .setText(R.id.tvMoney, "${item.amountflag}${item.amount?.let { numCurrencyFormat(it, currencyType) }} $currencyType")
            // Only action codes 00 and 01 show the arrow.
            val visible = item.actionCode == "00" || item.actionCode == "01"
            holder.getView<View>(R.id.ivArrow).visibility = if (visible) View.VISIBLE else View.GONE
    }
}
