/*
 * Shows a list of strings in a popup that fills the screen width, lets the user tap one, reports
 * the tapped position to a listener and then closes. The constructor runs its setup in a fixed
 * order: window parameters first so the lazily inflated binding becomes the content view, then the
 * adapter, then title and height, then click handlers, which need the adapter to exist. The
 * setters refill the list that the adapter was created with, push the selection and item style
 * into the adapter, and rerun initData. Each setter returns the popup so calls can be chained
 * before showing it.
 */
package cn.com.velsatro.view.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.velsatro.R
import cn.com.velsatro.databinding.PopupBaseListBottomBinding
import cn.com.velsatro.page.common.BaseListBean
import cn.com.velsatro.view.popup.adapter.PopListBottomRcyAdapter

/**
 * 列表选择框
 */
class BaseListBottomPopupWindow(val context: Context) : PopupWindow() {

    private var mOnPopClickListener: OnPopClickListener? = null
    private val popView: PopupBaseListBottomBinding by lazy {
        PopupBaseListBottomBinding.inflate(LayoutInflater.from(context))
    }
    private var adapter: PopListBottomRcyAdapter? = null
    /**
     * Handed to the adapter once in initView; the setters clear and refill this same instance and
     * never replace it.
     */
    private var dataList = arrayListOf<String>()

    // 当前选中位置
    private var currentSelectIndex = 0
    private var popTitle: String = ""
    private var isShowDoneBtn: Boolean = true

    init {
        initParam()
        initView()
        initData()
        initListener()
    }

    private fun initView() {
        adapter = PopListBottomRcyAdapter(context, dataList)
        popView?.mRecyclerView?.layoutManager = LinearLayoutManager(context)
        popView?.mRecyclerView?.adapter = adapter
    }

    fun initData() {
        popView?.tvTitle?.text = popTitle

        // Posted so it runs after layout, when the first row has a measured height; with 10 rows
        // of 48px each, the list is fixed at 6 × 48 = 288px and scrolls. With 6 or fewer rows the
        // height is left alone.
        popView?.mRecyclerView?.post {
            // 超过6条数据的时候，列表高度限制为6条，使用recycleView滑动
            if (dataList.size > 6) {
                // 改变RecyclerView的高度
                val listView = popView?.mRecyclerView?.getChildAt(0)
                listView?.apply {
                    val itemHeight = listView.height
                    val listLayoutParams = popView?.mRecyclerView?.layoutParams
                    listLayoutParams?.height = (itemHeight * 6)

                    popView?.mRecyclerView?.layoutParams = listLayoutParams
                }
            }
        }
    }

    private fun initParam() {
        contentView = popView.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        isFocusable = true
        animationStyle = R.style.popupAnimStyleBottom
    }

    private fun initListener() {
        adapter?.setOnItemClickListener(object : PopListBottomRcyAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, itemType: Int) {
                // Item type 1 reports the position without storing it as the current selection;
                // every other type stores it first. Both paths close the popup after the listener
                // call.
                if (itemType == 1) {
                    mOnPopClickListener?.onItemClick(position)
                    dismiss()
                } else {
                    currentSelectIndex = position
                    mOnPopClickListener?.onItemClick(position)
                    dismiss()
                }
            }
        })

        popView?.tvDone?.setOnClickListener {
            dismiss()
        }
    }

    fun setOnPopClickListener(mOnPopClickListener: OnPopClickListener): BaseListBottomPopupWindow {
        this.mOnPopClickListener = mOnPopClickListener
        return this
    }

    fun setBaseListData(
            dataList: List<BaseListBean>, // 数据
            selectIndex: Int, // 当前选中位置
            popTitle: String // 标题
    ): BaseListBottomPopupWindow {
        // Uses item type 0, which also makes isShowDoneBtn true.
        return setBaseListData(dataList, selectIndex, popTitle, 0)
    }

    fun setBaseListData(
            dataList: List<BaseListBean>, // 数据
            selectIndex: Int, // 当前选中位置
            popTitle: String, // 标题
            itemType: Int // 条目样式
    ): BaseListBottomPopupWindow {
        // Only each bean's showItemValue is kept, and a null value becomes an empty string.
        this.dataList.clear()
        dataList.forEach {
            this.dataList.add(it.showItemValue.orEmpty())
        }

        currentSelectIndex = selectIndex
        adapter?.setItemType(itemType)

        adapter?.setSelectIndex(selectIndex)
        adapter?.notifyDataSetChanged()

        isShowDoneBtn = itemType == 0

        this.popTitle = popTitle

        initData()

        return this
    }

    /**
     * 设置数据
     */
    fun setData(dataList: List<String>, selectIndex: Int, popTitle: String): BaseListBottomPopupWindow {
        this.dataList.clear()
        this.dataList.addAll(dataList)

        adapter?.setSelectIndex(selectIndex)
        adapter?.notifyDataSetChanged()

        this.popTitle = popTitle
        initData()
        return this
    }

    /**
     * 设置数据
     */
    fun setData(dataList: List<String>, popTitle: String, itemType: Int): BaseListBottomPopupWindow {
        this.dataList.clear()
        this.dataList.addAll(dataList)

        // Passes -1, which matches no list position, so the adapter receives no valid selected
        // row; currentSelectIndex is not changed here.
        adapter?.setSelectIndex(-1)
        adapter?.setItemType(itemType)
        adapter?.notifyDataSetChanged()

        isShowDoneBtn = itemType == 0

        this.popTitle = popTitle
        initData()
        return this
    }

    interface OnPopClickListener {
        fun onItemClick(position: Int)
    }
}
