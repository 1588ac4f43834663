/*
 * Lists switchable accounts in a RecyclerView, one binding-inflated row per account, with a
 * checked box on the currently selected one. A row click sends that row's account bean back
 * through OnItemClicked and then reports the click to Sensors analytics auto-tracking.
 */
package cn.com.velsatro.page.mine.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.NoviceWelfareAccountBean
import cn.com.velsatro.databinding.ItemRecyclerCommonTwoLinesWithRightButtonBinding

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class BottomSwitchAccountDialogAdapter(private val context: Context, private val dataList: List<NoviceWelfareAccountBean.DataBean.ObjBean.ListAccountBean>?, private val selectedAccount: String?, private val listener: OnItemClicked) :
    RecyclerView.Adapter<BottomSwitchAccountDialogAdapter.ViewHolder>() {

    interface OnItemClicked {
        fun onSwitchAccountClicked(listAccountBean: NoviceWelfareAccountBean.DataBean.ObjBean.ListAccountBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemRecyclerCommonTwoLinesWithRightButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * getOrNull stops a null list or an out-of-range position from binding anything, so the row
     * keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        dataList?.getOrNull(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows.
        return dataList?.size ?: 0
    }

    inner class ViewHolder(private val binding: ItemRecyclerCommonTwoLinesWithRightButtonBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(listAccountBean: NoviceWelfareAccountBean.DataBean.ObjBean.ListAccountBean) {
            binding.apply {
                // A non-empty mtsAccount replaces the account id with the copy trading label; id
                // 123 with an empty or null mtsAccount shows "123".
                tvTitle.text = listAccountBean.accountId.toString().let { if (!TextUtils.isEmpty(listAccountBean.mtsAccount)) context.getString(R.string.copy_trading_account) else it }
                tvDesc.text = listAccountBean.accountTypeName
                // The comparison is by string, so selectedAccount "123" checks the row whose
                // accountId prints as 123, and a null selectedAccount checks none.
                cbSelect.isChecked = selectedAccount == listAccountBean.accountId.toString()
                root.setOnClickListener {
                    listener.onSwitchAccountClicked(listAccountBean)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
    }
}
