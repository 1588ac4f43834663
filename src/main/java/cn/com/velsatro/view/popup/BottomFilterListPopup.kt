package cn.com.velsatro.view.popup

import android.app.Activity
import cn.com.velsatro.R
import cn.com.velsatro.page.common.BaseListBean

/**
 * Bottom filter list: "All accounts (n)" first, then one row per item; the row chosen last time
 * is checked when the popup opens again.
 */
class BottomFilterListPopup(private val activity: Activity) : BottomListPopup(activity) {

    interface OnSelectListener {
        fun onFinishSelect(selectedIndex: Int)
    }

    private var items: List<String> = emptyList()
    private var selectType = 1
    private var selectedIndex = 0

    fun setOnSelectListener(listener: OnSelectListener) {
        setOnSelectListener(BottomListPopup.OnSelectListener {
            // Stores the chosen index before telling the caller, so the next setInitData checks
            // the same row.
            selectedIndex = it
            listener.onFinishSelect(it)
        })
    }

    fun setBottomListData(selectType: Int, list: List<BaseListBean>) {
        this.selectType = selectType
        // Row 0 is the all-accounts entry, so list item k becomes row k + 1. A null showItemValue
        // shows as an empty row.
        items = listOf(activity.getString(R.string.all_accounts_d, list.size)) + list.map { it.showItemValue ?: "" }
        // Keeps the remembered row inside the new list. items always has at least the all-accounts
        // row, so the bound never drops below 0.
        selectedIndex = selectedIndex.coerceAtMost(items.size - 1)
    }

    fun setInitData() {
        setBottomListData(items.getOrElse(selectedIndex) { "" }, selectType, items)
    }
}
