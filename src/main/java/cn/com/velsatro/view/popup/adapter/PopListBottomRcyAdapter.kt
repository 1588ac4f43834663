/*
 * RecyclerView adapter for a bottom list popup. In mode 0, each string row shows a checkbox that
 * is ticked at selectIndex; in any other mode, it shows a right arrow, except for certain copy
 * actions at fixed positions. Clicks go to OnItemClickListener with the position and a mode code.
 * The setters only store values without notifying, so the caller must refresh the list for changes
 * to appear.
 */
package cn.com.velsatro.view.popup.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.R

/**
 * Description: 底部列表框的RecyclerView适配器
 */

class PopListBottomRcyAdapter(var mContext: Context, var dataList: MutableList<String>) :
    RecyclerView.Adapter<PopListBottomRcyAdapter.ViewHolder>() {
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Starts at 0, so the first row shows as checked until setSelectIndex is called.
     */
    private var selectIndex = 0
    private var itemType = 0 //0 复选框   其他 右箭头
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(
            R.layout.item_rcy_popup_base_list_bottom, parent, false
        )//获得Item的布局
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position beyond dataList leaves the recycled row as it was.
        val s = dataList.getOrNull(position)
        s ?: return
        when (itemType) {
            0 -> {
                holder.mCheckBox.visibility = View.VISIBLE
                holder.ifvArrowRight.visibility = View.GONE
            }

            else -> {
                holder.mCheckBox.visibility = View.GONE
                // The arrow is hidden only when both text and index match: pause or resume copy at
                // index 3, or stop copy at index 4. Stop copy at index 3, for example, still gets
                // an arrow.
                if ((s == mContext.getString(R.string.pause_copy) && position == 3)
                    || (s == mContext.getString(R.string.resume_copy) && position == 3)
                    || (s == mContext.getString(R.string.stop_copy) && position == 4)
                ) {
                    holder.ifvArrowRight.visibility = View.GONE
                } else {
                    holder.ifvArrowRight.visibility = View.VISIBLE
                }
            }
        }
        holder.tvData.text = s
        // The checked state is set in both modes, even when the checkbox is hidden.
        holder.mCheckBox.isChecked = selectIndex == position
        // The position is captured at bind time, and a row tap reports the current itemType.
        holder.itemView.setOnClickListener {
            mOnItemClickListener?.onItemClick(position, itemType)
        }
        // A checkbox tap always reports 0, so in mode 0 a row tap and a checkbox tap look the same
        // to the listener.
        holder.mCheckBox.setOnClickListener {
            mOnItemClickListener?.onItemClick(position, 0)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    fun setSelectIndex(selectIndex: Int) {
        this.selectIndex = selectIndex
    }

    fun setItemType(itemType: Int) {
        this.itemType = itemType
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, itemType: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mCheckBox: CheckBox = itemView.findViewById(R.id.mCheckBox)
        val ifvArrowRight: ImageFilterView = itemView.findViewById(R.id.ifvArrowRight)
        val tvData: TextView = itemView.findViewById(R.id.tvData)
    }
}
