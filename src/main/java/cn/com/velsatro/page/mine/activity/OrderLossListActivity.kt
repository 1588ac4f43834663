/*
 * Shows one coupon, built from intent extras, above a refreshable list of orders; tapping an order
 * and confirming the dialog applies the coupon to it. A single isStLogin flag chooses between two
 * paths: which adapter is created, which load call is made, and which response shape is parsed (an
 * Int code of 200 with info, or a String code of "200" with msg). Results arrive through
 * view-model LiveData observed in createObserver. When applying the coupon succeeds, the activity
 * returns result code 161 and finishes.
 */
package cn.com.velsatro.page.mine.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View

import cn.com.velsatro.R
import cn.com.velsatro.base.BaseAct
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.view.dialog.VFXDialog
import cn.com.velsatro.databinding.ActivityOrderLossListBinding
import cn.com.velsatro.page.mine.adapter.OrderLossListAdapter
import cn.com.velsatro.page.mine.adapter.StOrderLossListAdapter
import cn.com.velsatro.page.mine.model.OrderLossListViewModel
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.view.CustomLinearLayoutManager

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class OrderLossListActivity: BaseAct<OrderLossListViewModel, ActivityOrderLossListBinding>(), View.OnClickListener {

    /**
     * initView creates only one of these two adapters and the other stays null, so the ?. calls in
     * the observers and listeners act only on the path in use.
     */
    private var orderLossListAdapter: OrderLossListAdapter? = null
    private var stOrderLossListAdapter: StOrderLossListAdapter? = null

    override fun createObserver() {
        // On the non-ST path a successful response is handed to filterPeriodData. The list is then
        // redrawn from orderHistoryFilterLiveData, not from inside this observer.
        mViewModel.orderHistoryLiveData.observe(this) {
            hideLoading()
            val unknownErrorMsg = getString(R.string.returnInfo)
            it.apply {

                onFailure {
                    ToastUtils.showToast(unknownErrorMsg)
                    mViewBind.refreshLayout.finishRefresh(false)
                }

                onSuccess {
                    // Here the code is an Int. A failed response ends the refresh as unsuccessful
                    // and shows the server's info text, or the generic message when that text is
                    // empty.
                    if (200 != it.code) {
                        mViewBind.refreshLayout.finishRefresh(false)
                        if (!TextUtils.isEmpty(it.info)) {
                            ToastUtils.showToast(it.info)
                        } else {
                            ToastUtils.showToast(unknownErrorMsg)
                        }
                        // Leaves only this observer lambda, so nothing after the failure branch
                        // runs for this emission.
                        return@observe
                    } else {
                        mViewBind.refreshLayout.finishRefresh(500)
                        mViewModel.filterPeriodData(it)
                    }
                }
            }
        }

        // The emitted value is ignored; the adapter is refreshed from mViewModel.mList, which
        // filterPeriodData is expected to have filled.
        mViewModel.orderHistoryFilterLiveData.observe(this) {
            orderLossListAdapter?.updateData(mViewModel.mList)
        }
        mViewModel.stOrderHistoryLiveData.observe(this) {
            hideLoading()
            val unknownErrorMsg = getString(R.string.returnInfo)
            it.apply {

                onFailure {
                    mViewBind.refreshLayout.finishRefresh(false)
                    ToastUtils.showToast(unknownErrorMsg)
                }

                onSuccess {
                    // On this path the code is a String and the message field is msg, unlike the
                    // Int code and info used above.
                    if ("200" != it.code) {
                        mViewBind.refreshLayout.finishRefresh(false)
                        if (!TextUtils.isEmpty(it.msg)) {
                            ToastUtils.showToast(it.msg)
                        } else {
                            ToastUtils.showToast(unknownErrorMsg)
                        }
                        return@observe
                    } else {
                        // Clearing before addAll replaces the previous page of rows. When data is
                        // null the list stays empty and the adapter is given no rows.
                        mViewModel.mStList.clear()
                        it.data?.let {
                            mViewModel.mStList.addAll(it)
                        }
                        mViewBind.refreshLayout.finishRefresh(500)
                        stOrderLossListAdapter?.updateData(mViewModel.mStList)
                    }
                }
            }
        }
        mViewModel.useLossCouponLiveData.observe(this) {
            hideLoading()
            it.apply {

                onFailure {
                    ToastUtils.showToast(getString(R.string.returnInfo))
                }

                onSuccess {
                    // Success is the exact string "00000000". Either outcome shows msgInfo when
                    // present, otherwise a generic failure or success text.
                    if ("00000000" != it.resultCode) {
                        ToastUtils.showToast(if (!TextUtils.isEmpty(it.msgInfo)) {
                            it.msgInfo
                        } else {
                            getString(R.string.returnInfo)
                        })
                    } else {
                        ToastUtils.showToast(if (!TextUtils.isEmpty(it.msgInfo)) {
                            it.msgInfo
                        } else {
                            getString(R.string.success)
                        })
                        // 161 is the result code the caller receives when the coupon was applied;
                        // a cancelled or back-button exit gives no such result.
                        setResult(161)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Only the back icon is handled; other views registered here would only be tracked.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.iv_left) {
            finish()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intent?.extras
        if (bundle != null) {
            mViewBind.itemCouponList.tvMoney.text = bundle.getString("moneyDesc")

            // Font size steps down as the amount text gets longer: "12345678" (8 chars) gets 15dp,
            // "12345" (5) gets 20dp, and "1234" or shorter gets 22dp.
            if (mViewBind.itemCouponList.tvMoney.length() > 7) {
                mViewBind.itemCouponList.tvMoney.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP, 15f
                )
            } else if (mViewBind.itemCouponList.tvMoney.length() > 4) {
                mViewBind.itemCouponList.tvMoney.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP, 20f
                )
            } else {
                mViewBind.itemCouponList.tvMoney.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP, 22f
                )
            }
            mViewBind.itemCouponList.tvCoupon.text = bundle.getString("coupon_head")
            mViewBind.itemCouponList.tvExpireDay.text = bundle.getString("expire_day")
            mViewBind.itemCouponList.tvCouponTitle.text = bundle.getString("coupon_title")
            mViewBind.itemCouponList.tvExpireDate.text = bundle.getString("expire_date")
            // These values are stored on the view model rather than shown, for the requests it
            // makes later.
            mViewModel.detailUrl = bundle.getString("detail_url")
            mViewModel.couponId = bundle.getString("couponId")
            mViewModel.userCouponId = bundle.getString("userCouponId")
            // getInt returns 0 when the key is missing, so an absent audience silently becomes 0,
            // and an aimUser of 0 falls into the all-users label below.
            mViewModel.couponStime = bundle.getLong("stime_stamp")
            mViewModel.couponEtime = bundle.getLong("etime_stamp")
            mViewModel.aimUser = bundle.getInt("aim_user")
            mViewModel.receiveTime = bundle.getString("receiveTime")
        }
        mViewBind.titleLayout.tvTitle.text = getString(R.string.voucher_management)
        mViewBind.titleLayout.titleBar.setBackgroundColor(
            AttrResourceUtil.getInstance().getColor(this, R.attr.bgColorFour)
        )
        // The subtitle string is wrapped in literal parentheses.
        mViewBind.tvSelectOrderSubTitle.text = "(${getString(R.string.order_matching_coupon)})"
        val layoutManager = CustomLinearLayoutManager(this)
        mViewBind.recyclerview.layoutManager = layoutManager
        // The login type is read here to pick the adapter. initData and every pull-to-refresh read
        // it again, so all three must agree for the list to be filled.
        if (DbManager.getInstance().userInfo.isStLogin) {
            stOrderLossListAdapter = StOrderLossListAdapter()
            mViewBind.recyclerview.adapter = stOrderLossListAdapter
        } else {
            orderLossListAdapter = OrderLossListAdapter()
            mViewBind.recyclerview.adapter = orderLossListAdapter
        }
        mViewBind.refreshLayout.setEnableLoadMore(false)
        mViewBind.itemCouponList.tvFunctionDesc.visibility = View.GONE
        mViewBind.itemCouponList.tvUse.visibility = View.GONE
        // Only 2 gets the green new-users label; every other value, including the 0 from a missing
        // extra, gets the all-users style.
        when (mViewModel.aimUser) {
            2 -> {
                mViewBind.itemCouponList.tvAimUserLabel.text = getString(R.string.new_users)
                mViewBind.itemCouponList.tvAimUserLabel.setTextColor(getColor(R.color.green_1fd187))
                mViewBind.itemCouponList.tvAimUserLabel.setBackgroundResource(R.drawable.shape_green_1a1fd187_radiusx18)
            }
            else -> {
                mViewBind.itemCouponList.tvAimUserLabel.text = getString(R.string.all_users)
                mViewBind.itemCouponList.tvAimUserLabel.setTextColor(AttrResourceUtil.getInstance().getColor(this, R.attr.textColorSecondary))
                mViewBind.itemCouponList.tvAimUserLabel.setBackgroundResource(R.drawable.shape_1a0051ff_radiusx18)
            }
        }

    }

    override fun initData() {
        // The shared symbol list is copied only when it is non-empty; otherwise the view model
        // keeps whatever dataList it already holds.
        if (VFXSdkUtils.symbolList.size != 0) {
            mViewModel.dataList = VFXSdkUtils.symbolList
        }
        if (DbManager.getInstance().userInfo.isStLogin) {
            mViewModel.getSTOrderLossList()
        } else {
            mViewModel.getOrderLossListV2()
        }
    }

    override fun initListener() {
        super.initListener()
        mViewBind.titleLayout.ivLeft.setOnClickListener(this)
        // A refresh repeats the same branch as initData, reloading the whole list, since load-more
        // is disabled.
        mViewBind.refreshLayout.setOnRefreshListener {
            if (DbManager.getInstance().userInfo.isStLogin) {
                mViewModel.getSTOrderLossList()
            } else {
                mViewModel.getOrderLossListV2()
            }
        }
        // The adapter must already exist when this runs, because it is created in initView; if it
        // were still null, no click listener would be attached.
        orderLossListAdapter?.setOnItemClickListener { adapter, position ->
            mViewModel.selectOrderNo = mViewModel.mList[position].orderNo.toString()
            mViewModel.selectLossAmount = mViewModel.mList[position].profit.toString()
            // Order number and loss amount are set before the dialog opens, so useLossCoupon reads
            // them once the user confirms. Dismissing the dialog leaves them set but sends
            // nothing.
            VFXDialog(this).setMsg(getString(R.string.the_smaller_part)).setButtonListener {
                mViewModel.useLossCoupon()
            }.show()
        }
        stOrderLossListAdapter?.setOnItemClickListener { adapter, position ->
            mViewModel.selectOrderNo = mViewModel.mStList[position].positionId.toString()
            mViewModel.selectLossAmount = mViewModel.mStList[position].profit.toString()
            VFXDialog(this).setMsg(getString(R.string.the_smaller_part)).setButtonListener {
                mViewModel.useLossCoupon()
            }.show()
        }
    }
}
