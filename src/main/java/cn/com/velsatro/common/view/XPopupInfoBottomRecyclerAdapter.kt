/*
 * Binds a list of title/content pairs into the rows of the info bottom sheet, one row for each
 * list element. Whichever text is empty in a row is hidden.
 */
package cn.com.velsatro.common.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.R
import cn.com.velsatro.bean.view.popup.HintLocalData

class XPopupInfoBottomRecyclerAdapter(
    var mContext: Context,
    var dataList: List<HintLocalData>
) :
    RecyclerView.Adapter<XPopupInfoBottomRecyclerAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_recycler_xpopup_info_bottom, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With getOrNull, a position past the end of the list gives a null item, and both texts
        // are then hidden and cleared instead of throwing.
        val item = dataList.getOrNull(position)
        // Each text view is hidden when its text is null or empty, so a row can show only a title,
        // only content, or neither.
        holder.itemView.findViewById<View>(R.id.tvInfoTitle).visibility =
            if (TextUtils.isEmpty(item?.title)) View.GONE else View.VISIBLE
        holder.itemView.findViewById<View>(R.id.tvInfoContent).visibility = if (TextUtils.isEmpty(item?.content)) View.GONE else View.VISIBLE
        holder.itemView.findViewById<TextView>(R.id.tvInfoTitle).text = item?.title
        holder.itemView.findViewById<TextView>(R.id.tvInfoContent).text = item?.content
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
