/*
 * Shows fund records in a RecyclerView, grouped under a date header that appears only when a row's
 * createDate differs from the previous row's. setData replaces the list and redraws every row.
 * onBindViewHolder hands each record and its predecessor to the holder, which fills in the texts.
 * Rows with action code "00" or "01" show ivFoundDetail and pass taps to the listener.
 */
package cn.com.velsatro.page.mine.activity.ib.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.bean.page.mine.IBFundDetailsObj
import cn.com.velsatro.databinding.ItemIbFundsBinding

/**
 * 描述：资金列表
 */
class IBFundsAdapter(private val mContext: Context, private var mList: List<IBFundDetailsObj>?
        ,private var ibCurrency:String?) : RecyclerView.Adapter<IBFundsAdapter.IBFundsViewHolder>() {

    fun setData(list: List<IBFundDetailsObj>)
    {
        // The list is taken as given, and no diff is computed, so every visible row is rebound.
        mList = list
        this.notifyDataSetChanged()
    }
    /**
     * item 点击事件的回调接口
     */
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * bind attaches the click handler only when a listener exists, so rows bound before this call
     * stay unclickable until they are rebound.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IBFundsViewHolder {
        return IBFundsViewHolder(ItemIbFundsBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: IBFundsViewHolder, position: Int) {
        val bean = mList?.getOrNull(position) ?: return
        // For position 0, getOrNull(-1) returns null, so the first row is compared against "".
        holder.bind(bean, position, mList?.getOrNull(position - 1))
    }

    inner class IBFundsViewHolder(private val binding:ItemIbFundsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(bean: IBFundDetailsObj, position: Int, lastBean: IBFundDetailsObj?) {
            // If the first row's createDate is empty, it matches that "" and its header is hidden
            // too.
            binding.tvDateYM.text = bean.createDate
            // 时间为空没有获取到时间的情况
            if (bean.createDate == (lastBean?.createDate ?: "")) {
                binding.tvDateYM.visibility = View.GONE
                binding.line1.visibility = View.GONE
            } else {
                binding.tvDateYM.visibility = View.VISIBLE
                binding.line1.visibility = View.VISIBLE
            }
            binding.tvDate.text = bean.createTimeStr
            binding.tvTitle.text = bean.action
            binding.tvState.text = bean.status
            binding.tvMoney.text=bean.amountflag+bean.amount+ " "+ibCurrency
            if (bean.actionCode == "00" || bean.actionCode == "01") {
                binding.ivFoundDetail.visibility = View.VISIBLE
            } else {
                // INVISIBLE, unlike GONE, keeps the icon's space, so rows without it keep the same
                // layout.
                binding.ivFoundDetail.visibility = View.INVISIBLE
            }


            if (onItemClickListener != null) {
                //为ItemView设置监听器
                binding.root.setOnClickListener(View.OnClickListener { view ->
                    if (TextUtils.equals(bean.actionCode, "00") || TextUtils.equals(bean.actionCode, "01")) {
                        // Reports the position captured at bind time.
                        onItemClickListener?.onItemClick(view, position)
                    }
                })
            }


        }
    }
}
