/*
 * Feeds an ExpandableListView with letter-grouped places: each ObjBean is a group header showing
 * its lettername, and the entries in its list are child rows showing a country, province or city
 * name, chosen by selectType. Header and row views are recycled through holder objects kept in
 * each view's tag. A child row shows its check icon from isSelect. A tap clears that flag and
 * passes the group and child positions to the listener, which handles any further change to the
 * selection.
 */
package cn.com.velsatro.page.wisdomnest.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import cn.com.velsatro.R
import cn.com.velsatro.bean.page.discover.SelectAddBean
import cn.com.velsatro.util.LanguageUtils

import java.util.Locale

/**
 * 国家/省份/城市选择列表适配器
 */
class SelectCountryRecyclerAdapter(
    var mContext: Context, val listData: List<SelectAddBean.DataBean.ObjBean>,
    var selectType: Int, listener: OnItemClickListener
) : BaseExpandableListAdapter() {

    /**
     * Receives only the positions of the tapped child row, so the receiver looks the item up in
     * listData itself.
     */
    open interface OnItemClickListener {
        fun onItemSelected(groupPosition: Int, childPosition: Int)
    }

    var listener = listener


    override fun getGroup(groupPosition: Int): SelectAddBean.DataBean.ObjBean {

        return listData[groupPosition]

    }

    /**
     * The IDs reported are plain positions from getGroupId and getChildId.
     */
    override fun hasStableIds(): Boolean {
        return true
    }


    /**
     * Caches the header TextView so a recycled header view skips findViewById.
     */
    class ParentViewHolder(convertView: View) {
        var letterView: TextView? = null

        init {
            letterView = convertView.findViewById(R.id.tvItemLetter)
        }
    }


    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }


    override fun getGroupView(
        groupPosition: Int, isExpanded: Boolean,
        convertView: View?, parent: ViewGroup?
    ): View {
        var holder: ParentViewHolder? = null
        var view: View? = convertView
        // A null convertView means there is no view to recycle, so a new one is inflated and its
        // holder stored in the tag; a recycled view must carry the holder set here, or the cast
        // below fails.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(
                R.layout.item_select_country_number_letter,
                parent, false
            )
            holder = ParentViewHolder(view)
            view.tag = holder
        } else {
            holder = view.tag as ParentViewHolder
        }
        val datas = getGroup(groupPosition)
        // The "HOT" group gets an empty header; any other lettername, e.g. "A", is shown as it is.
        if (datas.lettername.equals("HOT")) {
            holder.letterView!!.setText("")
        } else {
            holder.letterView!!.setText(datas.lettername)
        }
        holder.letterView?.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"))
        return view!!
    }


    class ChildViewHolder(convertView: View) {
        var tvName: TextView? = null
        var ivIcon: ImageView? = null
        var gapline: View? = null

        init {
            tvName = convertView?.findViewById(R.id.tv_product_name)
            ivIcon = convertView?.findViewById(R.id.img_ProductPic)
            gapline = convertView?.findViewById(R.id.gapline)
        }
    }


    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Child IDs restart in every group, so the first child of each group has ID 0.
        return childPosition.toLong();
    }


    override fun getGroupCount(): Int {
        return listData.size
    }


    override fun getChildrenCount(groupPosition: Int): Int {
        // A group whose list is null counts as having no children.
        return listData.get(groupPosition).list?.size ?: 0
    }


    /**
     * Children are reported as not selectable; taps reach the click listener set in getChildView
     * instead.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }


    override fun getChild(
        groupPosition: Int,
        childPosition: Int
    ): SelectAddBean.DataBean.ObjBean.ListBean {


        // A null list yields a fresh empty ListBean rather than null; an index outside a non-null
        // list still throws.
        return listData.get(groupPosition).list?.get(childPosition)
            ?: SelectAddBean.DataBean.ObjBean.ListBean()


    }


    override fun getChildView(
        groupPosition: Int, childPosition: Int, isLastChild: Boolean,
        convertView: View?, parent: ViewGroup?
    ): View? {
        var holder: ChildViewHolder? = null
        var view: View? = convertView
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_productselection, parent, false)
            holder = ChildViewHolder(view)
            view.tag = holder
        } else {
            holder = view.tag as ChildViewHolder
        }

        // data is null when the group's list is null, and each branch then sets the text to null.
        var data = listData[groupPosition].list?.get(childPosition)
        // 0: 国家, 1: 省份, 2: 城市
        when (selectType) {
            0 -> {
                // Under Locale.CHINA the Chinese name is shown, falling back to the English name
                // when it is null; any other locale shows the English name.
                if (LanguageUtils.getSetLanguageLocale() == Locale.CHINA) {

                    holder.tvName!!.setText(if (data != null && data.countryNameCn != null) data?.countryNameCn else if (data != null) data.countryNameEn else null)
                } else {

                    holder.tvName!!.setText(if (data != null) data.countryNameEn else null)
                }
            }
            1 -> {

                if (LanguageUtils.getSetLanguageLocale() == Locale.CHINA) {

                    holder.tvName!!.setText(if (data != null && data.provinceNameCn != null) data?.provinceNameCn else if (data != null) data.provinceNameEn else null)
                } else {
                    holder.tvName!!.setText(if (data != null) data.provinceNameEn else null)
                }

            }
            2 -> {
                if (LanguageUtils.getSetLanguageLocale() == Locale.CHINA) {

                    holder.tvName!!.setText(if (data != null && data.cityNameCn != null) data?.cityNameCn else if (data != null) data.cityNameEn else null)
                } else {
                    holder.tvName!!.setText(if (data != null) data.cityNameEn else null)
                }

            }
        }


        // Hides the divider under the last child of each group.
        holder.gapline!!.setVisibility(if (isLastChild) View.GONE else View.VISIBLE)

        holder.tvName?.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"))


        // The check icon shows only for an item whose isSelect is true.
        holder.ivIcon!!.setVisibility(if (data != null && data.isSelect) View.VISIBLE else View.GONE)

        // The listener is set again on every bind, so the positions and data it captures match the
        // row now shown.
        view?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The flag is only cleared here; marking a new item and refreshing the list are
                // left to the listener.
                data?.isSelect = false
                listener.onItemSelected(groupPosition, childPosition)
            }
        })


        return view
    }
}
