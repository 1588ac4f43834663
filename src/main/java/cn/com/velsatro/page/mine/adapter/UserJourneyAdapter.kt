/*
 * Shows a list of DealLogInfo entries, one row each with date and log text. The adapter keeps the
 * caller's list itself, so the caller must notify the adapter after changing it.
 */
package cn.com.velsatro.page.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.bean.common.greendao.DealLogInfo
import cn.com.velsatro.databinding.ItemRcyDealLogBinding

class UserJourneyAdapter(
    val mContext:Context?,
    val mList:ArrayList<DealLogInfo>
) : RecyclerView.Adapter<UserJourneyAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
         val view =ItemRcyDealLogBinding.inflate(LayoutInflater.from(parent.context),parent,false)
         return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       // An out-of-range position binds nothing.
       val data = mList.getOrNull(position)
        data?.let { holder.bindTo(data) }
    }

    class ViewHolder(private val binding:ItemRcyDealLogBinding):RecyclerView.ViewHolder(binding.root)
    {
        fun bindTo(dataBean: DealLogInfo?)
        {
            dataBean?.let {
                // Null fields become empty text, so recycled rows never keep earlier text.
                binding.tvDate.text=it.date?:""
                binding.tvLog.text=it.log?:""
            }

        }
    }

}
