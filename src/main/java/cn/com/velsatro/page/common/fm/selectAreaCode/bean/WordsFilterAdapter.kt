/*
 * Shows a RecyclerView list of area details, one row each, from a list that refreshData replaces
 * wholesale before redrawing every row. Each bound row shows the name with the code in brackets, a
 * plus-prefixed number in medium font, and a divider hidden only on the last row. Taps report the
 * row position to the optional listener, which must look the item up in the same list the adapter
 * holds.
 */
package cn.com.velsatro.page.common.fm.selectAreaCode.bean

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.R
import cn.com.velsatro.util.LanguageUtils

public class WordsFilterAdapter(
    var mContext: Context,
    var list: java.util.ArrayList<SelectAreaObjDetail>?,
    var listener:onItemClickListener?
): RecyclerView.Adapter<WordsFilterAdapter.ViewHolder>(){

    interface onItemClickListener{
        fun onItemSelect(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_select_country_number, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val detail: SelectAreaObjDetail? = list!![position]
        // Missing fields print as empty, so a detail with only countryNum "86" shows "()" and
        // "+86".
        holder.itemView.findViewById<TextView>(R.id.tvCountryName).text = "${(detail?.countryName ?: "")}(${(detail?.countryCode ?: "")})"
        holder.itemView.findViewById<TextView>(R.id.tvCountryNumber).text = "+${(detail?.countryNum ?: "")}"

        //获得字体样式对象typeface
        holder.itemView.findViewById<TextView>(R.id.tvCountryName).typeface = LanguageUtils.setTextFontStyle(mContext,"medium")
        holder.itemView.findViewById<TextView>(R.id.tvCountryNumber).typeface = LanguageUtils.setTextFontStyle(mContext,"medium")

        // The else branch resets VISIBLE because a recycled holder may still carry GONE from an
        // earlier last row.
        if (position == list!!.size-1){
            holder.itemView.findViewById<View>(R.id.gapline).visibility = View.GONE
        }else{
            holder.itemView.findViewById<View>(R.id.gapline).visibility = View.VISIBLE
        }

        holder.itemView.setOnClickListener {
            listener?.onItemSelect(position)
        }
    }

    /**
     * A null list throws here and in binding, so the adapter must be built with a non-null list.
     */
    override fun getItemCount() = list!!.size

    class ViewHolder(view: View): RecyclerView.ViewHolder(view)

    public fun refreshData(list: java.util.ArrayList<SelectAreaObjDetail>){
        this.list = list
        notifyDataSetChanged()
    }
}
