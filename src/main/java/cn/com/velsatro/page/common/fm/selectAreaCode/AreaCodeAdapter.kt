/*
 * Feeds an expandable list of dialling codes grouped by SelectAreaObj. Each group row is a letter
 * header, and its children are the SelectAreaObjDetail entries in the group's list. Group and
 * child views are reused through view holders kept in the view tag. Tapping a child row passes its
 * group and child positions to OnItemClickListener and reports the click to
 * SensorsDataAutoTrackHelper. Child lookups go through getOrNull, so a missing group or null list
 * yields zero children or an empty detail rather than an exception.
 */
package cn.com.velsatro.page.common.fm.selectAreaCode

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.LinearLayout
import android.widget.TextView

import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.selectAreaCode.SelectAreaObj
import cn.com.velsatro.bean.page.common.selectAreaCode.SelectAreaObjDetail

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AreaCodeAdapter(var mContext: Context, val listData: List<SelectAreaObj>, var listener: OnItemClickListener) : BaseExpandableListAdapter() {

    /**
     * Reports the tapped row only as its group and child indexes into listData.
     */
    interface OnItemClickListener {
        fun onItemSelected(groupPosition: Int, childPosition: Int)
    }

    class ParentViewHolder(convertView: View) {
        var llItemLetter: LinearLayout? = null
        var letterView: TextView? = null

        init {
            llItemLetter = convertView.findViewById(R.id.ll_ItemLetter)
            letterView = convertView.findViewById(R.id.tvItemLetter)
        }
    }

    class ChildViewHolder(convertView: View) {
        var tvCountryName: TextView? = null
        var tvCountryNumber: TextView? = null

        init {
            tvCountryName = convertView.findViewById(R.id.tvCountryName)
            tvCountryNumber = convertView.findViewById(R.id.tvCountryNumber)
        }
    }

    override fun getGroup(groupPosition: Int): SelectAreaObj {
        return listData[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): SelectAreaObjDetail {
        // Falls back to a new SelectAreaObjDetail when either index is out of range or the group's
        // list is null. For example, childPosition 3 on a group with 2 entries returns the empty
        // detail.
        return listData.getOrNull(groupPosition)?.list?.getOrNull(childPosition)
                ?: SelectAreaObjDetail()
    }


    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        // Children are reported as not selectable. Taps reach the caller through the click
        // listener set on each row in getChildView.
        return false
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return listData.getOrNull(groupPosition)?.list?.size ?: 0
    }

    override fun hasStableIds(): Boolean {
        // Ids are plain positions, so they only stay tied to the same item while listData is
        // unchanged.
        return true
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupCount(): Int {
        return listData.size
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        var holder: ParentViewHolder?

        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_select_country_number_letter, parent, false)
            holder = ParentViewHolder(view)
            view?.tag = holder
        } else {
            // A reused view already carries its holder in tag, set when it was first inflated
            // above.
            holder = view.tag as ParentViewHolder
        }

        // The header shows only when lettername is exactly one character. For example, "A" shows
        // it, while null, "" or "AB" hide it with GONE, leaving that group row with no visible
        // letter.
        val isLetterType = getGroup(groupPosition).lettername?.isNotEmpty() == true && getGroup(groupPosition).lettername?.length == 1

        if (isLetterType) {
            holder.llItemLetter?.visibility = View.VISIBLE
            holder.letterView?.text = getGroup(groupPosition).lettername
        } else {
            holder.llItemLetter?.visibility = View.GONE
        }

        return view ?: View(mContext)
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        var holder: ChildViewHolder?

        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_select_country_number, parent, false)
            holder = ChildViewHolder(view)
            view?.tag = holder
        } else {
            holder = view.tag as ChildViewHolder
        }

        val item = listData.getOrNull(groupPosition)?.list?.getOrNull(childPosition)

        // Missing fields print as blanks. Name Chile, code CL and number 56 give "Chile(CL)" and
        // "+56", while a missing item gives "()" and "+".
        holder.tvCountryName?.text = "${item?.countryName ?: ""}(${item?.countryCode ?: ""})"
        holder.tvCountryNumber?.text = "+" + (item?.countryNum ?: "")


        // The click listener is replaced on every bind, so a reused row always reports the
        // positions it is currently showing.
        view?.setOnClickListener {
            listener.onItemSelected(groupPosition, childPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return view ?: View(mContext)
    }
}
