/*
 * Binds a list of IB table rows into a RecyclerView as five-column or four-column text rows. Since
 * no view types are declared, the column count passed in at construction alone picks the row
 * layout in onCreateViewHolder. onBindViewHolder then sends each item to whichever holder was
 * made. The four-column holder checks each item's class and handles rebate, report and fund-detail
 * records. The five-column holder takes only fund-detail records. Amounts go through
 * ParamUtils.pricePrecisionFormat with precision 2, and a currency code is appended after a space.
 */
package cn.com.velsatro.page.mine.activity.ib.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import cn.com.velsatro.bean.page.mine.IBHistoryFundDetailsObj
import cn.com.velsatro.bean.page.mine.IbRebateListData
import cn.com.velsatro.bean.page.mine.ib.IbReportListData
import cn.com.velsatro.databinding.ItemTable4ColumnBinding
import cn.com.velsatro.databinding.ItemTable5ColumnBinding
import cn.com.velsatro.util.ParamUtils

class TableAdapter<T>(
    private val mContext: Context,
    private var mList: List<T>?,
    private val mColumnCount: Int,
    private val mIbCurrency: String,
) : RecyclerView.Adapter<ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any column count other than 5, for example 4 or 3, gets the four-column layout.
        if (mColumnCount == 5) {
            val binding = ItemTable5ColumnBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TableHolder5Columns(binding)
        } else {
            val binding = ItemTable4ColumnBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TableHolder4Columns(binding)
        }
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount() = mList?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Returns without binding if the list is null or has no element at this position.
        val item = mList?.getOrNull(position) ?: return
        when (holder) {
            is TableAdapter<*>.TableHolder4Columns -> {
                holder.bind(item)
            }

            is TableAdapter<*>.TableHolder5Columns -> {
                // In a five-column table, rows that are not fund-detail records are not bound.
                val obj = item as? IBHistoryFundDetailsObj ?: return
                holder.bind(obj)
            }
        }
    }

    private var clickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(index: Int)
    }

    inner class TableHolder5Columns(private val binding: ItemTable5ColumnBinding) : ViewHolder(binding.root) {

        fun bind(data: IBHistoryFundDetailsObj) {
            binding.tvTableCol5Title1.text = data.date
            // Puts the source and its currency on two lines, for example "A" on the first line and
            // "(USD)" on the second.
            binding.tvTableCol5Title2.text = "${data.transferFrom}\n(${data.transferFromCurrency})"
            binding.tvTableCol5Title3.text = "${data.transferTo}\n(${data.transferToCurrency})"
            binding.tvTableCol5Title4.text = ParamUtils.pricePrecisionFormat(
                data.amount,
                2,
                data.currency
            ) + " " + data.currency
            binding.tvTableCol5Title5.text = data.status
        }
    }

    inner class TableHolder4Columns(private val binding: ItemTable4ColumnBinding) : ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(data: Any) {
            // Items of any other class set no text on the row.
            when (data) {
                is IbRebateListData -> {
                    binding.tvTableTitle1.text = data.date
                    binding.tvTableTitle2.text = "${data.startDate} - ${data.endDate}"
                    binding.tvTableTitle3.text = "${ParamUtils.pricePrecisionFormat(
                        data.commission,
                        2,
                        data.accountCurrency
                    )} ${data.accountCurrency}"
                    binding.tvTableTitle4.text = data.statusStr
                }
                is IbReportListData -> {
                    binding.tvTableTitle1.text = data.username
                    binding.tvTableTitle2.text = data.accountNo
                    binding.tvTableTitle3.text = data.volume
                    // Report rows use the IB currency passed to the adapter, not a currency of
                    // their own, for both formatting and the label.
                    binding.tvTableTitle4.text = "${ParamUtils.pricePrecisionFormat(
                        data.commission,
                        2,
                        mIbCurrency
                    )} ${mIbCurrency}"
                }
                is IBHistoryFundDetailsObj -> {
                    binding.tvTableTitle1.text = data.date
                    binding.tvTableTitle2.text = "${ParamUtils.pricePrecisionFormat(
                        data.amount,
                        2,
                        data.currency
                    )} ${data.currency}"
                    binding.tvTableTitle3.text = data.withdrawMethod
                    binding.tvTableTitle4.text = data.status
                }
            }
        }
    }
}
