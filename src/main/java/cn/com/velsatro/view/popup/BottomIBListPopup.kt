package cn.com.velsatro.view.popup

import android.app.Activity

/**
 * Bottom list of IB accounts; the account at the index given to setInitData is checked.
 */
class BottomIBListPopup(context: Activity) : BottomListPopup(context) {

    interface OnSelectListener {
        fun onFinishSelect(selectedIndex: Int)
    }

    private var initIndex = 0

    fun setOnSelectListener(listener: OnSelectListener) {
        setOnSelectListener(BottomListPopup.OnSelectListener { listener.onFinishSelect(it) })
    }

    /**
     * Must come before setBottomListData, which reads initIndex to pick the checked row.
     */
    fun setInitData(index: Int) {
        initIndex = index
    }

    fun setBottomListData(selectType: Int, list: List<String>) {
        // An out-of-range index passes an empty selected text, so no row matches.
        setBottomListData(list.getOrElse(initIndex) { "" }, selectType, list)
    }
}
