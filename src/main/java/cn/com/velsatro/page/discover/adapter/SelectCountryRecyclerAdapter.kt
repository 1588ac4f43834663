/*
 * Displays an expandable list in which each group is an ObjBean with an optional letter header and
 * a list of ListBean places shown as name rows. getGroupView and getChildView reuse a recycled row
 * through the holder stored in its tag, and inflate a layout only when no view is passed in.
 * selectType decides whether a row shows the country, province or city name. The current language
 * then chooses the Chinese or the English form of that name. Row taps go through a click listener
 * on each child view, which hands the group and child positions to the OnItemClickListener given
 * at construction.
 */
package cn.com.velsatro.page.discover.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.com.velsatro.R
import cn.com.velsatro.bean.page.discover.SelectAddBean
import cn.com.velsatro.util.LanguageUtils

import java.util.Locale

class SelectCountryRecyclerAdapter(
    var mContext: Context,
    val listData: List<SelectAddBean.DataBean.ObjBean>,
    var selectType: Int,
    var listener: OnItemClickListener
) : BaseExpandableListAdapter() {

    /**
     * Receives the positions of a tapped child row; the adapter itself calls no notify method
     * after a tap.
     */
    interface OnItemClickListener {
        fun onItemSelected(groupPosition: Int, childPosition: Int)
    }

    // 表项结构体绑定点
    class ParentViewHolder(convertView: View) {
        var letterView: TextView? = null
        var llItemLetter:LinearLayout?=null

        /**
         * The two views are looked up once here and then reused each time a recycled group row is
         * bound.
         */
        init {
            letterView = convertView.findViewById(R.id.tvItemLetter)
            llItemLetter = convertView.findViewById(R.id.ll_ItemLetter)
        }
    }

    override fun getGroup(groupPosition: Int):SelectAddBean.DataBean.ObjBean {
        return listData[groupPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var convertView = convertView
        val holder: ParentViewHolder
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_select_country_number_letter, parent, false)
            holder = ParentViewHolder(convertView)
            convertView?.tag = holder
        } else {
            // A recycled view already carries the holder set when it was inflated, so the
            // findViewById lookups are skipped.
            holder = convertView.tag as ParentViewHolder
        }
        val value = getGroup(groupPosition)
        // 仅单个字母的分组显示字母标题
        if (value.lettername?.length == 1) {
            holder.llItemLetter?.visibility=View.VISIBLE
            holder.letterView?.text = getGroup(groupPosition).lettername
        } else {
            // For example, lettername "A" shows the header, while null or "AB" hides it with GONE,
            // so the header takes no space.
            holder.llItemLetter?.visibility=View.GONE
        }
        // convertView is non-null after the branch above, so the empty View only satisfies the
        // non-null return type.
        return convertView ?: View(mContext)
    }

    override fun hasStableIds(): Boolean {
        return true
    }




    override fun getChild(groupPosition: Int, childPosition: Int): SelectAddBean.DataBean.ObjBean.ListBean {
        // A group whose list is null yields an empty ListBean instead of null; an index past the
        // end of a non-null list still throws from get.
        return listData[groupPosition].list?.get(childPosition) ?:SelectAddBean.DataBean.ObjBean.ListBean()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int, childPosition: Int, isLastChild: Boolean,
        convertView: View?, parent: ViewGroup?
    ): View {
        var convertView = convertView

        val holder: ChildViewHolder
        if (convertView == null) {
            convertView =
                LayoutInflater.from(mContext).inflate(R.layout.item_productselection, parent, false)
            holder = ChildViewHolder(convertView)
            convertView?.tag = holder
        } else {
            holder = convertView.tag as ChildViewHolder
        }


        val value = listData[groupPosition].list?.get(childPosition)
        // 0: 国家, 1: 省份, 2: 城市
        when(selectType){
            0->{
                // Only an exact match with Locale.CHINA takes the Chinese name, and falls back to
                // the English one when it is null; any other locale, including other Chinese ones,
                // gets the English name directly.
                if (LanguageUtils.getSetLanguageLocale()== Locale.CHINA){
                    holder.tvName?.text = value?.countryNameCn?:value?.countryNameEn
                }else{
                    holder.tvName?.text = value?.countryNameEn
                }
            }
            1->{
                if (LanguageUtils.getSetLanguageLocale()== Locale.CHINA){
                    holder.tvName?.text = value?.provinceNameCn?:value?.provinceNameEn
                }else{
                    holder.tvName?.text = value?.provinceNameEn
                }
            }
            2->{
                if (LanguageUtils.getSetLanguageLocale()== Locale.CHINA){
                    holder.tvName?.text = value?.cityNameCn?:value?.cityNameEn
                }else{
                    holder.tvName?.text = value?.cityNameEn
                }
            }
        }

        // The icon follows isSelect on every bind, so a recycled row never keeps another item's
        // icon.
        holder.ivIcon?.visibility=if (value?.isSelect == true) View.VISIBLE else View.GONE
        convertView?.setOnClickListener {
            // The tapped item's own flag is cleared before the listener runs; nothing here sets a
            // flag to true or refreshes the list.
            value?.isSelect =false
            listener.onItemSelected(groupPosition,
                childPosition) }
        return convertView ?: View(mContext)

    }

    class ChildViewHolder(convertView: View) {
        var tvName: TextView?=null
        var ivIcon: ImageView?=null
        init {
            tvName = convertView.findViewById(R.id.tv_ProductName)
            ivIcon = convertView.findViewById(R.id.img_ProductPic)
        }
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A null child list counts as zero children, so the group has no rows under it.
        return listData[groupPosition].list?.size?:0
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        // Children are reported as not selectable, so row taps rely on the click listener set in
        // getChildView.
        return false
    }

    override fun getGroupCount(): Int {
        return listData.size  // 组数量
    }


}
