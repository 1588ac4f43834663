/*
 * Shows a signal provider's profit-sharing summary: five money and ratio figures, plus a button
 * that either makes the signal public or opens its shared statement. A profile request in the view
 * model feeds updateData, which picks masked, dashed or formatted values from the stored account's
 * public flag and the global maintenance state. Visibility and ratio changes go through view model
 * calls whose results return on LiveData. A visibility change is saved to the local account record
 * and posted as an EventBus string, which this fragment receives itself and answers by fetching
 * the profile again.
 */
package cn.com.velsatro.page.mine.fragment

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFrag
import cn.com.velsatro.bean.page.mine.ProfileSignalBean
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.databinding.FragmentSharingSummaryBinding
import cn.com.velsatro.page.mine.activity.StProfitSharingSummaryActivity
import cn.com.velsatro.page.mine.activity.StSignalSharedStatementActivity
import cn.com.velsatro.page.mine.model.ProfitShareSummaryViewModel
import cn.com.velsatro.util.DateUtils
import cn.com.velsatro.util.ParamUtils
import cn.com.velsatro.util.ScreenUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.ext.getAttrColor
import cn.com.velsatro.util.model.VFXMathUtils
import cn.com.velsatro.view.popup.BottomDialogPopup
import cn.com.velsatro.view.popup.BottomListPopup
import me.hgj.jetpackmvvm.util.startActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StSharingSummarySignalFragment : BaseFrag<ProfitShareSummaryViewModel, FragmentSharingSummaryBinding>(), View.OnClickListener {

    /**
     * Both popups are built on first use, with the hosting context cast to Activity, or null if it
     * is not one.
     */
    private val bottomDialogPopup by lazy { BottomDialogPopup(context as? Activity) }
    private val bottomListPopup by lazy { BottomListPopup(context as? Activity) }
    /**
     * Assigned in initData and read only when the edit popup opens, so initData must have run
     * before then.
     */
    private lateinit var profitSharingRatioList: List<String>

    override fun initView(savedInstanceState: Bundle?) {
        // EventBus throws when the same subscriber registers twice, so a recreated view checks
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mViewBind.tvTitle.text = getString(R.string.signal_provider)
        mViewBind.tvItemTitle1.text = getString(R.string.current_copiers_floating_profits)
        mViewBind.tvItemTitle2.text = getString(R.string.current_profit_sharing_ratio)
        mViewBind.tvItemTitle3.text = getString(R.string.total_historical_payout)
        mViewBind.tvItemTitle4.text = getString(R.string.current_floating_profits)
        mViewBind.tvItemTitle5.text = getString(R.string.pending_profits)
        mViewBind.tvItemTitle6.visibility = View.INVISIBLE
        mViewBind.tvItemValue6.visibility = View.INVISIBLE
        mViewBind.tvDesc1.text = getString(R.string.share_profit_notice3)
        mViewBind.tvDesc2.text = getString(R.string.share_profit_notice4)
        // The close button lookup in initListener searches this custom view, so it has to be set
        // beforehand.
        bottomDialogPopup.setCustomView(R.layout.layout_signal_tips)
    }

    override fun createObserver() {
        mViewModel.profitSharingSignalLiveData.observe(viewLifecycleOwner) {
            updateData(it)
        }
        mViewModel.isPublicSignalLiveData.observe(viewLifecycleOwner) {
            // The stored flag is written before the event is posted, because the refresh that the
            // event triggers ends in updateData, which reads this flag rather than the response.
            val stAccountInfo = DbManager.getInstance().stAccountInfo
            stAccountInfo.isPublicSignal = it
            DbManager.getInstance().dao.stAccountInfoDetailDao.update(stAccountInfo)
            EventBus.getDefault().post("st_public_signal_change")
        }
        mViewModel.profitSharingPercentageLiveData.observe(viewLifecycleOwner) {
            // A failed result is dropped without notice; only code "200" changes the label. For
            // example, a percentage of "0.15" times "100" gives 15, formatted with no decimals as
            // "15%".
            val bean = it.getOrNull() ?: return@observe
            if (bean.code == "200") {
                mViewBind.tvItemValue2.text = ParamUtils.format(VFXMathUtils.mul(bean.data?.percentage, "100"), 0, false) + "%"
            } else {
                ToastUtils.showToast(bean.msg)
            }
        }
    }

    override fun initData() {
        super.initData()
        // The response arrives on profitSharingSignalLiveData and is rendered by updateData.
        mViewModel.stProfitSharingProfileSignal(false)
        // Eleven choices in steps of five points; the index picked in the list popup selects from
        // this list.
        profitSharingRatioList = arrayListOf("0%", "5%", "10%", "15%", "20%", "25%", "30%", "35%", "40%", "45%", "50%")
    }

    override fun initListener() {
        mViewBind.tvLastUpdateTime.setOnClickListener(this)
        mViewBind.ivMore.setOnClickListener(this)
        mViewBind.ivInfo.setOnClickListener(this)
        mViewBind.tvSet.setOnClickListener(this)
        mViewBind.ivEdit.setOnClickListener(this)
        bottomDialogPopup.customView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            bottomDialogPopup.dismiss()
        }
    }

    private fun updateData(data: ProfileSignalBean.Data) {
        // Falls back to USD when the account stores no currency; every amount below is followed by
        // this code.
        val currencyType = DbManager.getInstance().stAccountInfo.currencyType ?: "USD"
        if (DbManager.getInstance().stAccountInfo.isPublicSignal!!) {
            mViewBind.tvSet.text = getString(R.string.weekly_settlement)
            // Maintenance overrides public data: every value becomes dashes and editing the ratio
            // is hidden.
            if (Constants.CURRENT_MAINTENANCE_OBJ.maintenanceType != Enums.MaintenanceType.NoMaintenanceType) {
                mViewBind.tvItemValue1.text = getString(R.string.three_dash)
                mViewBind.tvItemValue2.text = getString(R.string.three_dash)
                mViewBind.tvItemValue3.text = getString(R.string.three_dash)
                mViewBind.tvItemValue4.text = getString(R.string.three_dash)
                mViewBind.tvItemValue5.text = getString(R.string.three_dash)
                mViewBind.ivEdit.visibility = View.GONE
                mViewBind.tvItemValue2.setTextColor(requireContext().getAttrColor(R.attr.textColorMain))
            } else {
                // A null amount shows as zero. Each amount is formatted to two decimals, so a
                // netProfit of "12.5" in USD is shown to two places and followed by " USD".
                mViewBind.tvItemValue1.text = ParamUtils.formatCurrency(data.netProfit?.toDouble() ?: 0.0, 2, false, currencyType) + " " + currencyType
                mViewBind.tvItemValue2.text = ParamUtils.format(VFXMathUtils.mul(data.profitSharePercentage, "100"), 0, false) + "%"
                mViewBind.tvItemValue3.text = ParamUtils.formatCurrency(data.totalReceivedProfit?.toDouble() ?: 0.0, 2, false, currencyType) + " " + currencyType
                mViewBind.tvItemValue4.text = ParamUtils.formatCurrency(data.receivableProfit?.toDouble() ?: 0.0, 2, false, currencyType) + " " + currencyType
                mViewBind.tvItemValue5.text = ParamUtils.formatCurrency(data.pendingProfit?.toDouble() ?: 0.0, 2, false, currencyType) + " " + currencyType
                mViewBind.ivEdit.visibility = View.VISIBLE
                mViewBind.tvItemValue2.setTextColor(requireContext().getColor(R.color.green_1fd187))
            }
        } else {
            // A signal that is not public shows masked values, and the button offers to make it
            // public instead.
            mViewBind.tvItemValue1.text = "***"
            mViewBind.tvItemValue2.text = "***"
            mViewBind.tvItemValue3.text = "***"
            mViewBind.tvItemValue4.text = "***"
            mViewBind.tvItemValue5.text = "***"
            mViewBind.tvSet.text = getString(R.string.set_as_public)
            mViewBind.ivEdit.visibility = View.GONE
            mViewBind.tvItemValue2.setTextColor(requireContext().getAttrColor(R.attr.textColorMain))
        }
        //更新时间
        mViewBind.tvLastUpdateTime.text = getString(R.string.last_update) + " " + DateUtils.formatDateTime(System.currentTimeMillis(), "HH:mm MM/dd")
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The more icon and the update-time label both open the full summary screen.
            R.id.ivMore, R.id.tvLastUpdateTime -> {
                startActivity<StProfitSharingSummaryActivity>()
            }

            R.id.iv_info -> {
                showBottomDialogPopup(mViewBind.rootView)
            }

            R.id.iv_Edit -> {
                showBottomListPopup()
            }
            //点击显示数据证明公开/不公开 根据isPublic 来
            R.id.tv_set -> {
                // A public signal opens its statement; otherwise the request result returns on
                // isPublicSignalLiveData, which saves the flag and triggers a refresh.
                if (DbManager.getInstance().stAccountInfo.isPublicSignal!!) {
                    startActivity<StSignalSharedStatementActivity>()
                } else {
                    mViewModel.setAsPublicSignal()
                }
            }
        }
    }

    private fun showBottomDialogPopup(view: View) {
        ScreenUtils.setAlpha(requireActivity(), 0.5f)
        bottomDialogPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    private fun showBottomListPopup() {
        // The label's current text, such as "15%", is passed to the popup as its current value.
        val defIndex = mViewBind.tvItemValue2.text.toString()
        bottomListPopup.setBottomListData(defIndex, 0, profitSharingRatioList)
        bottomListPopup.showAtLocation(mViewBind.rootView, Gravity.BOTTOM, 0, 0)
        bottomListPopup.setOnSelectListener {
            //设置分润比例
            val percentage = VFXMathUtils.div(profitSharingRatioList[it].replace("%", ""), "100", 2)
            mViewModel.setProfitSharePercentage(percentage)
        }
    }

    /**
     * Runs on the main thread. Both tags trigger a fresh profile fetch, so the figures and the
     * button follow visibility or ratio changes, including the one this fragment posts itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(tag: String) {
        when (tag) {
            "st_public_signal_change", "st_profit_sharing_ratio_change" -> {
                mViewModel.stProfitSharingProfileSignal(false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initView, so no event reaches this fragment once its view
        // binding is gone.
        EventBus.getDefault().unregister(this)
    }

}
