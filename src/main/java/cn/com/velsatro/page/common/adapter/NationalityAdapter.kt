/*
 * Shows nationalities in an expandable list, grouped under letter headers, for a
 * BaseExpandableListAdapter host. Groups come straight from listData and each group's list
 * supplies its children. getGroupView shows the letter bar only for a one-character lettername,
 * and getChildView picks the Chinese or default name from the app's set locale. Both views reuse
 * recycled rows through a holder kept in the view's tag. Tapping a child reports its group and
 * child positions to the listener, then records the click with the Sensors analytics helper.
 */
package cn.com.velsatro.page.common.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.LinearLayout
import android.widget.TextView

import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.SelectNationalityObj
import cn.com.velsatro.bean.page.common.SelectNationalityObjDetail
import cn.com.velsatro.util.LanguageUtils

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import java.util.Locale

class NationalityAdapter(
    var mContext: Context, val listData: List<SelectNationalityObj>,
    var listener: OnItemClickListener,
) : BaseExpandableListAdapter() {


    /**
     * Receives only the (group, child) pair of the tapped row, so the caller looks the item up
     * itself, for example through getChild.
     */
    interface OnItemClickListener {
        fun onItemSelected(groupPosition: Int, childPosition: Int)
    }

    class ParentViewHolder(convertView: View) {
        var letterView: TextView? = null
        var llItemLetter: LinearLayout? = null

        init {
            letterView = convertView.findViewById(R.id.tvItemLetter)
            llItemLetter = convertView.findViewById(R.id.ll_ItemLetter)
        }
    }

    class ChildViewHolder(convertView: View) {
        var tvCountryName: TextView? = null

        init {
            tvCountryName = convertView.findViewById(R.id.tvCountryName)
        }
    }

    /**
     * Ids are plain indexes (see getGroupId and getChildId), so they stay stable only while
     * listData is not reordered or changed.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    //判断是否可以选中
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var convertView = convertView
        val holder: ParentViewHolder
        // A row is inflated and its holder stored in the tag only when no recycled view is passed;
        // otherwise the tag must already hold a ParentViewHolder, or the cast throws.
        if (convertView == null) {
            convertView =
                LayoutInflater.from(mContext).inflate(R.layout.item_select_country_number_letter, parent, false)
            holder = ParentViewHolder(convertView)
            convertView.tag = holder // 将数据保存在tag中返回该convertView供下次使用
        } else {
            holder = convertView.tag as ParentViewHolder
        }
        val obj = getGroup(groupPosition)
        // For example, "A" shows the bar with "A", while null, "" or "AB" hide the whole bar,
        // though the group still exists and its children still show.
        if (!obj.lettername.isNullOrEmpty() && obj.lettername?.length == 1) {
            holder.llItemLetter?.visibility = View.VISIBLE
            holder.letterView?.text = obj.lettername
        } else {
            holder.llItemLetter?.visibility = View.GONE
        }
        return convertView ?: View(mContext)
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A group whose list is null reports zero children.
        return listData[groupPosition].list?.size ?: 0
    }

    override fun getGroupCount(): Int {
        return listData.size
    }

    override fun getGroup(groupPosition: Int): SelectNationalityObj {
        return listData[groupPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * A null group list yields a new empty detail instead of throwing, but an out-of-range
     * childPosition on a present list still throws.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): SelectNationalityObjDetail {
        return listData[groupPosition].list?.let {
            it[childPosition]
        } ?: SelectNationalityObjDetail()
    }

    /**
     * Child ids repeat across groups, so the first child of every group has id 0.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var convertView = convertView
        val holder: ChildViewHolder
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_country_number, parent, false)
            holder = ChildViewHolder(convertView)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ChildViewHolder
        }
        // If the group list is null, child is null and the name text below is set to null.
        val child = listData[groupPosition].list?.let {
            it[childPosition]
        }
        // Only an exact match with Locale.CHINA uses nationalityCn, and only when it is non-empty;
        // every other locale shows nationality.
        if (LanguageUtils.getSetLanguageLocale() == Locale.CHINA) {
            if (TextUtils.isEmpty(child?.nationalityCn))
                holder.tvCountryName?.text = child?.nationality
            else holder.tvCountryName?.text = child?.nationalityCn
        } else {
            holder.tvCountryName?.text = child?.nationality
        }

        // The listener is replaced on every bind, so the captured positions match the row's
        // current content after recycling.
        convertView?.setOnClickListener {
            listener.onItemSelected(groupPosition, childPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return convertView ?: View(mContext)
    }
}
