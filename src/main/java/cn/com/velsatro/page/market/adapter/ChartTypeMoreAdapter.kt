/*
 * Shows each ChartTypeBean as a rounded label whose background and text colour switch on
 * isSelected, and reports taps to an optional OnMoreItemClickListener by row position. The
 * listener is read when a row is bound, so it has to be set before rows bind, or those rows get no
 * click handler until they are bound again.
 */
package cn.com.velsatro.page.market.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.market.ChartTypeBean
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.databinding.ItemRecyclerKchartTypeMoreBinding
import cn.com.velsatro.util.AttrResourceUtil

class ChartTypeMoreAdapter(val listData: List<ChartTypeBean>) : RecyclerView.Adapter<ChartTypeMoreAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with a null parent means the layout_ attributes on the item's root are not
        // applied against the RecyclerView.
        val binding = ItemRecyclerKchartTypeMoreBinding.inflate(
            LayoutInflater.from(parent.context), null, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listData.getOrNull(position)
        holder.run {
            bind(position, item)
        }
    }

    inner class ViewHolder(private val binding: ItemRecyclerKchartTypeMoreBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, data: ChartTypeBean?) {
            binding.tvName.text = TypeValueUtils.ifNull(data?.name)
            // A null item and a null isSelected both count as unselected through the == true
            // check.
            binding.tvName.background = ContextCompat.getDrawable(binding.root.context, if (data?.isSelected == true) R.drawable.shape_textcolorsec_radiusx100 else R.drawable.shape_f5f5f5_19f5f5f5_radiusx100)
            binding.tvName.setTextColor(AttrResourceUtil.getInstance().getColor(binding.root.context, if (data?.isSelected == true) R.attr.color_ffffff_252525 else R.attr.color_252525_ffffff))
            onItemClickListener?.run {
                itemView.setOnClickListener {
                    // Passes the position captured at bind time, which stays correct only if rows
                    // are rebound whenever listData changes.
                    this.onMoreItemClick(position)
                }
            }
        }

    }

    interface OnMoreItemClickListener {
        fun onMoreItemClick(position: Int)
    }

    private var onItemClickListener: OnMoreItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnMoreItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }
}
