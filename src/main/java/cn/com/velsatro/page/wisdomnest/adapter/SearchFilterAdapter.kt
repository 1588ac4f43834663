/*
 * Binds a list of country, province or city entries into rows, where selectType picks which pair
 * of name fields a row shows (0 country, 1 province, 2 city). Under the Chinese locale the Chinese
 * name is shown, falling back to the English one when it is null; other locales show only the
 * English name. refreshData swaps the list and rebinds every row, and a tap on a row reports its
 * position to the listener.
 */
package cn.com.velsatro.page.wisdomnest.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.velsatro.R
import cn.com.velsatro.bean.page.discover.SelectAddBean
import cn.com.velsatro.util.LanguageUtils
import kotlinx.android.synthetic.main.item_productselection.view.*

import java.util.Locale

class SearchFilterAdapter(
    var mContext: Context,
    var list: List<SelectAddBean.DataBean.ObjBean.ListBean>?,
    var selectType:Int, var listener: onItemClickListener?): RecyclerView.Adapter<SearchFilterAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_productselection, parent, false))
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * The list must be non-null whenever rows are counted or bound, since both this line and
         * getItemCount use !!.
         */
        val bean = list!![position]

        /**
         * A selectType other than 0, 1 or 2 sets no text, so the row keeps whatever text its
         * holder last had.
         */
        when(selectType){
            0 -> {
                if (LanguageUtils.getSetLanguageLocale() == Locale.CHINA) {
                    holder.itemView.tv_ProductName.text = bean?.countryNameCn ?: bean?.countryNameEn
                } else {
                    holder.itemView.tv_ProductName.text = bean?.countryNameEn
                }
            }
            1 -> {
                if (LanguageUtils.getSetLanguageLocale() == Locale.CHINA) {
                    holder.itemView.tv_ProductName.text = bean?.provinceNameCn ?: bean?.provinceNameEn
                } else {
                    holder.itemView.tv_ProductName.text = bean?.provinceNameEn
                }
            }
            2 -> {
                if (LanguageUtils.getSetLanguageLocale() == Locale.CHINA) {
                    holder.itemView.tv_ProductName.text = bean?.cityNameCn ?: bean?.cityNameEn
                } else {
                    holder.itemView.tv_ProductName.text = bean?.cityNameEn
                }
            }
        }
        holder.itemView.tv_ProductName.typeface = LanguageUtils.setTextFontStyle(mContext, "medium")

        /**
         * Only the last row hides its divider; with 5 items only position 4 does. Other rows set
         * it visible again because a recycled holder may still have it hidden.
         */
        if(position == list!!.size-1){
            holder.itemView.gapline.visibility = View.GONE
        }else{
            holder.itemView.gapline.visibility = View.VISIBLE
        }

        /**
         * The position captured here stays in step with the list because refreshData rebinds every
         * row.
         */
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener?.onItemSelect(position)
            }
        })
    }

    fun refreshData(list: List<SelectAddBean.DataBean.ObjBean.ListBean>){
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    interface onItemClickListener{
        fun onItemSelect(position:Int)
    }

}
