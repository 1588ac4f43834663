/*
 * Shows a full-screen popup listing position orders, where the user either picks one order to
 * close (type 0) or ticks up to ten for batch closing (type 1), and reports the choice through
 * OnSelectListener. setBottomListInitData must be called before showing: it resets selection,
 * copies the orders into mOrderList, hands that list to the nested adapter, fills the header and
 * styles the Done button, and calls ScreenUtils.setAlpha with 0.2f, which the dismiss listener
 * sets back to 1f. On a row tap the adapter first updates its own selection (its row index, or the
 * bean's isClicked flag) and then calls back into the popup, which copies that into
 * mNewSelectIndex or selectedList and restyles Done. updateData rewrites the header text and
 * redraws only rows flagged isRefresh.
 */
package cn.com.velsatro.view.popup

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.R
import cn.com.velsatro.data.init.PositionOrdersData
import cn.com.velsatro.databinding.ItemRecyclerCloseOrderPopupBinding
import cn.com.velsatro.databinding.PopupSelectOrderBinding
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.CommonUtil
import cn.com.velsatro.util.ParamUtils
import cn.com.velsatro.util.ScreenUtils
import cn.com.velsatro.util.VFXSdkUtils

/**
 * Builds one binding and one adapter per instance, so each call to setBottomListInitData reuses
 * the same views and list objects.
 */
class BottomCloseOrderListPopup(private val mContext: Activity) : PopupWindow() {

    private val layoutInflater = LayoutInflater.from(mContext)
    private var listener: OnSelectListener? = null

    //弹窗所选中的下标
    private var mNewSelectIndex = 0

    //弹窗类型，0:单一平仓，1:批量平仓
    private var mPopupType = 0

    /**
     * Holds the same bean objects as the list passed to setBottomListInitData, so isClicked
     * changes made here can also be seen through the caller's list.
     */
    private var mOrderList: MutableList<PositionOrdersData.ObjBean> = ArrayList()
    /**
     * In batch mode, holds the ticked beans in the order they were ticked; it is kept in step with
     * each bean's isClicked flag and held to at most ten entries.
     */
    private var selectedList: MutableList<PositionOrdersData.ObjBean> = ArrayList()

    /**
     * The order the popup was opened for: in single mode it fills the header, and in batch mode it
     * starts out ticked.
     */
    private var mCurrentOrder: PositionOrdersData.ObjBean? = null
    private val mView = PopupSelectOrderBinding.inflate(layoutInflater)
    private val mAdapter = CloseOrderListAdapter(mContext)

    interface OnSelectListener {
        //单个选择
        fun onFinishSelect(selectItem: PositionOrdersData.ObjBean)

        //批量选择
        fun onCloseMultipleSelect(selectItem: List<PositionOrdersData.ObjBean>)
    }

    fun setOnSelectListener(listener: OnSelectListener?) {
        this.listener = listener
    }


    init {
        mView.mRecyclerView.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        mView.mRecyclerView.adapter = mAdapter
        // The adapter has already moved its highlight or flipped isClicked before this callback
        // runs, so isClicked here is the new state of the tapped row.
        mAdapter.setOnItemClickListener(object : CloseOrderListAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                if (mPopupType == 0) {
                    mView.tvDone.text = mContext.getText(R.string.close_position).toString()
                    mView.tvDone.setBackgroundResource(R.drawable.shape_blue_radiusx25)
                    mView.tvDone.setTextColor(
                        AttrResourceUtil.getInstance().getColor(
                            mContext, R.attr.textColorBtn
                        )
                    )
                    // Done reports the order at this index; it stays in step with the adapter's
                    // highlighted row because both are set to the tapped position.
                    mNewSelectIndex = position
                } else {
                    mView.tvDone.text = mContext.getString(R.string.close_order3)
                    val selectedOrder = mOrderList.getOrNull(position)
                    selectedOrder?.let {
                        // isClicked true means the row was just ticked, so it is added; false
                        // means it was just unticked, so it is removed.
                        if (selectedOrder.isClicked) {
                            selectedList.add(selectedOrder)
                        } else {
                            selectedList.remove(selectedOrder)
                        }
                        when {
                            selectedList.size <= 0 -> {
                                mView.tvDone.setTextColor(mContext.getColor(R.color.gray_6c6c6c))
                                mView.tvDone.setBackgroundResource(R.drawable.shape_grayd9d9d9_radius30)
                            }

                            else -> {
                                // Ticking an eleventh order makes the size 11, so the tick is
                                // reverted and the bean removed, leaving 10; the adapter's
                                // notifyDataSetChanged after this callback then redraws the row
                                // unticked.
                                if (selectedList.size > 10) {
                                    selectedOrder.isClicked = !selectedOrder.isClicked
                                    selectedList.remove(selectedOrder)
                                }
                                mView.tvDone.setBackgroundResource(R.drawable.shape_blue_radiusx25)
                                mView.tvDone.setTextColor(
                                    AttrResourceUtil.getInstance().getColor(
                                        mContext, R.attr.textColorBtn
                                    )
                                )
                            }
                        }
                    }
                }
            }
        })
        mView.tvDone.setOnClickListener {
            if (mPopupType == 0) {
                // mNewSelectIndex starts at 0, so pressing Done without tapping a row reports the
                // first listed order, which need not be mCurrentOrder.
                listener?.onFinishSelect(mOrderList[mNewSelectIndex])
                this.dismiss()
            } else {
                // In batch mode Done does nothing unless 1 to 10 orders are ticked; the listener
                // receives selectedList itself rather than a copy.
                if (selectedList.size in 1..10) {
                    listener?.onCloseMultipleSelect(selectedList)
                    this.dismiss()
                }

            }
        }
        // The root fills the screen, so an ACTION_UP whose point falls above, below, left or right
        // of llPopup's bounds dismisses the popup.
        mView.root.setOnTouchListener { _, event ->
            val topHeight: Int = mView.llPopup.top
            val bottomHeight: Int = mView.llPopup.bottom
            val leftWidth: Int = mView.llPopup.left
            val rightWidth: Int = mView.llPopup.right
            val x: Float = event.x
            val y: Float = event.y

            if (event.action == MotionEvent.ACTION_UP) {
                if (y < topHeight) {
                    this.dismiss()
                } else if (y > bottomHeight) {
                    this.dismiss()
                } else if (x < leftWidth) {
                    this.dismiss()
                } else if (x > rightWidth) {
                    this.dismiss()
                }
            }
            // Returning true consumes every touch, including ACTION_DOWN, which keeps the gesture,
            // and so its ACTION_UP, coming to this listener.
            return@setOnTouchListener true
        }

        contentView = mView.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT

        isFocusable = true
        setAnimationStyle(R.style.PopupWindow_anim_style)
        // Undoes the 0.2f alpha applied by setBottomListInitData whenever the popup closes,
        // however it was dismissed.
        setOnDismissListener {
            ScreenUtils.setAlpha(mContext, 1f)
        }
    }

    fun setBottomListInitData(
        popupType: Int,
        dataList: MutableList<PositionOrdersData.ObjBean>,
        currentOrder: PositionOrdersData.ObjBean
    ) {
        // Resets all selection state before loading new data, so a reused popup does not carry
        // over the previous single index or batch selection. isClicked flags on the incoming
        // beans are cleared as well.
        mNewSelectIndex = 0
        // The flags are cleared before the batch branch below sets isClicked on mCurrentOrder, so
        // only that bean starts ticked.
        dataList.forEach { it.isClicked = false }
        selectedList.clear()
        mOrderList.clear()
        mOrderList.addAll(dataList)
        mCurrentOrder = currentOrder
        mPopupType = popupType
        // The adapter gets mOrderList itself, so both read the same list, and setData moves the
        // adapter's highlight back to row 0, matching mNewSelectIndex.
        mAdapter.setData(mOrderList, popupType)
        mAdapter.notifyDataSetChanged()
        if (mPopupType == 0 && mCurrentOrder != null) {
            // If cmd is not one of 0 to 5, tradeType is never assigned, and reading it below
            // throws UninitializedPropertyAccessException.
            lateinit var tradeType: String
            mView.llCurrentOrderInfo.visibility = View.VISIBLE
            mView.tvDone.visibility = View.VISIBLE
            mView.tvAlertdecs.visibility = View.GONE
            // Even cmd values 0, 2 and 4 read as buy and odd values 1, 3 and 5 as sell; for
            // example, cmd 3 shows the sell string.
            when (mCurrentOrder?.cmd) {
                0, 2, 4 -> {
                    tradeType = mContext.getString(R.string.buy)
                }

                1, 3, 5 -> {
                    tradeType = mContext.getString(R.string.sell)
                }

            }
            mView.tvDone.text = mContext.getText(R.string.close_position).toString()
            mView.tvDone.setBackgroundResource(R.drawable.shape_blue_radiusx25)
            mView.tvDone.setTextColor(
                AttrResourceUtil.getInstance().getColor(
                    mContext, R.attr.textColorBtn
                )
            )
            mView.tvClosePositionInfo1.text =
                "${mContext.getText(R.string.close_order)} #${mCurrentOrder?.order}"
            // closePrice and digits fall back to 0.0 and 0 when mCurrentOrder is null before
            // ParamUtils.format is applied.
            mView.tvClosePositionInfo2.text =
                "${mCurrentOrder?.symbol}, $tradeType ${mCurrentOrder?.volume} ${mContext.getString(R.string.lot_s)} ${
                    ParamUtils.format(
                        mCurrentOrder?.closePrice ?: 0.0, mCurrentOrder?.digits ?: 0, false
                    )
                }"

        } else if (mPopupType == 1) {
            mView.llCurrentOrderInfo.visibility = View.GONE
            mView.tvDone.visibility = View.VISIBLE
            mView.tvAlertdecs.visibility = View.VISIBLE
            mView.tvDone.text = mContext.resources.getString(R.string.close_order3)
            // Pre-ticking the current order puts one entry in selectedList, so Done starts out
            // enabled in batch mode.
            mCurrentOrder?.let {
                selectedList.add(it)
                it.isClicked = true
            }
            when {
                selectedList.size <= 0 -> {
                    mView.tvDone.setTextColor(mContext.getColor(R.color.gray_6c6c6c))
                    mView.tvDone.setBackgroundResource(R.drawable.shape_grayd9d9d9_radius30)
                }

                else -> {
                    mView.tvDone.setBackgroundResource(R.drawable.shape_blue_radiusx25)
                    mView.tvDone.setTextColor(
                        AttrResourceUtil.getInstance().getColor(
                            mContext, R.attr.textColorBtn
                        )
                    )
                }
            }
            // 滚动到当前订单所在位置，找到后即停止
            run loop@{
                // The labelled return leaves run at the first bean whose order matches, so the
                // list scrolls only to the first match.
                mOrderList.forEachIndexed { index, objBean ->
                    if (objBean.order == mCurrentOrder?.order) {
                        mView.mRecyclerView.smoothScrollToPosition(index)
                        return@loop
                    }
                }
            }
        }
        // Called on every load; the matching restore happens only in the dismiss listener.
        ScreenUtils.setAlpha(mContext, 0.2f)
    }

    /**
     * Rewrites the header's second line from mCurrentOrder's fields, so changes made to that bean
     * in place become visible, then redraws the rows whose isRefresh is true.
     */
    fun updateData() {
        if (mPopupType == 0) {
            mCurrentOrder?.let {
                lateinit var tradeType: String
                when (mCurrentOrder?.cmd) {
                    0, 2, 4 -> {
                        tradeType = mContext.getString(R.string.buy)
                    }

                    1, 3, 5 -> {
                        tradeType = mContext.getString(R.string.sell)
                    }

                }
                mView.tvClosePositionInfo2.text =
                    "${mCurrentOrder?.symbol}, $tradeType ${mCurrentOrder?.volume} " + mContext.getString(
                        R.string.lot_s
                    ) + " ${
                        ParamUtils.format(
                            mCurrentOrder?.closePrice ?: 0.0, mCurrentOrder?.digits ?: 0, false
                        )
                    }"
            }
        }
        mOrderList.forEachIndexed { i, _ ->
            mOrderList.getOrNull(i)?.let {
                if (it.isRefresh) {
                    // The adapter has no payload-aware bind, so RecyclerView's default passes the
                    // "vfx" payload on to the full onBindViewHolder.
                    mAdapter.notifyItemChanged(i, "vfx")
                }
            }
        }

    }

    /**
     * Draws each order row and keeps the row-level selection state; clicks reach the popup through
     * OnItemClickListener.
     */
    class CloseOrderListAdapter(private val mContext: Context) :
        RecyclerView.Adapter<CloseOrderListAdapter.ItemHolder>() {

        private var mOnItemClickListener: OnItemClickListener? = null
        private var mList: MutableList<PositionOrdersData.ObjBean>? = null
        /**
         * The highlighted row in single mode; it starts at 0 so the first row shows as selected,
         * as mNewSelectIndex does.
         */
        private var mSelectedItemPos: Int? = 0
        private var popupType: Int = 0
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            return ItemHolder(
                ItemRecyclerCloseOrderPopupBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        /**
         * Rows with no bean at that position are left unbound.
         */
        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            if (mList != null) {
                mList?.getOrNull(position)?.let {
                    holder.bind(it, position)
                }
            }
        }

        override fun getItemCount(): Int {
            return mList?.size ?: 0
        }

        fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener?) {
            this.mOnItemClickListener = mOnItemClickListener
        }

        interface OnItemClickListener {
            fun onItemClick(view: View, position: Int)
        }

        /**
         * Only stores the list reference and mode; the caller has to notify the adapter
         * afterwards, as setBottomListInitData does.
         */
        fun setData(
            list: MutableList<PositionOrdersData.ObjBean>?,
            mPopupType: Int,
        ) {
            mList = list
            popupType = mPopupType
            //重置单选下标
            mSelectedItemPos = 0
        }

        inner class ItemHolder(
            private val binding:
            ItemRecyclerCloseOrderPopupBinding

        ) : RecyclerView.ViewHolder(binding.root) {
            fun bind(ordersBean: PositionOrdersData.ObjBean?, position: Int) {
                binding.apply {
                    tvOrderNumber.text = ordersBean?.order
                    tvSymbol.text = ordersBean?.symbol
                    // The secondary symbol name is shown only when nameCn is non-empty; a null or
                    // empty value hides the view.
                    if (TextUtils.isEmpty(ordersBean?.nameCn)) {
                        tvSymbolCN.visibility = View.GONE
                    } else {
                        tvSymbolCN.visibility = View.VISIBLE
                        tvSymbolCN.text = ordersBean?.nameCn
                    }
                    when (ordersBean?.cmd) {
                        0, 2, 4 -> {
                            tvTradeType.text = mContext.getString(R.string.buy)
                        }

                        1, 3, 5 -> {
                            tvTradeType.text = mContext.getString(R.string.sell)
                        }

                    }
                    tvVolume.text =
                        ordersBean?.volume + " " + mContext.getString(R.string.lot_s)
                    tvFloatingIncome.text = CommonUtil.totalMoney(
                        ordersBean?.profit
                    ) + " " + VFXSdkUtils.shareAccountBean.accountCurrency

                    tvOpenPrice.text = ParamUtils.format(
                        ordersBean?.openPrice ?: 0.0, ordersBean?.digits ?: 0, false
                    )
                    tvClosePrice.text = ParamUtils.format(
                        ordersBean?.closePrice ?: 0.0, ordersBean?.digits ?: 0, false
                    )
                    // A profit of zero, or a null profit counted as 0.0, takes the green colours;
                    // only negative profit turns red.
                    if ((ordersBean?.profit ?: 0.0) >= 0) {
                        tvFloatingIncome.setTextColor(mContext.getColor(R.color.green_1fd187))
                        tvClosePrice.setTextColor(mContext.getColor(R.color.green_1fd187))
                    } else {
                        tvFloatingIncome.setTextColor(mContext.getColor(R.color.red_e91545))
                        tvClosePrice.setTextColor(mContext.getColor(R.color.red_e91545))
                    }
                    if (popupType == 0) {
                        tvOrderNumber.visibility = View.VISIBLE
                        // In single mode exactly one row, the one at mSelectedItemPos, gets the
                        // check mark and highlighted background.
                        if (mSelectedItemPos == null || mSelectedItemPos != position) {
                            ivCheck.visibility = View.GONE
                            rlItem.setBackgroundColor(
                                AttrResourceUtil.getInstance().getColor(
                                    mContext, R.attr.bgColorMain
                                )
                            )
                        } else {
                            ivCheck.visibility = View.VISIBLE
                            ivCheck.setImageResource(R.drawable.ic_selected_light)
                            rlItem.setBackgroundColor(
                                AttrResourceUtil.getInstance().getColor(
                                    mContext, R.attr.historyTabSelected
                                )
                            )
                        }
                    } else {
                        // In batch mode every row shows a checkbox, whose active or inactive icon
                        // follows the bean's isClicked flag.
                        tvOrderNumber.visibility = View.GONE
                        if (ordersBean?.isClicked == true) {
                            ivCheck.visibility = View.VISIBLE
                            ivCheck.setImageResource(R.drawable.ic_selected_light)
                            rlItem.setBackgroundColor(
                                AttrResourceUtil.getInstance().getColor(
                                    mContext, R.attr.historyTabSelected
                                )
                            )
                        } else {
                            ivCheck.visibility = View.VISIBLE
                            ivCheck.setImageResource(R.drawable.ic_select_inactive)
                            rlItem.setBackgroundColor(
                                AttrResourceUtil.getInstance().getColor(
                                    mContext, R.attr.bgColorMain
                                )
                            )
                        }
                    }
                    // The click handler is attached only if a listener was registered before
                    // binding; the popup registers one in init, before any bind.
                    if (mOnItemClickListener != null) {
                        binding.root.setOnClickListener {
                            if (popupType == 0) {
                                // position is the value captured at bind time; the full rebind
                                // below refreshes it on every row.
                                mSelectedItemPos = position
                            } else {
                                ordersBean?.isClicked = !(ordersBean?.isClicked == true)
                            }
                            mOnItemClickListener?.onItemClick(binding.root, position)
                            // A full rebind is needed because the row that lost the highlight or
                            // tick has to be redrawn along with the tapped one.
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

}
