package cn.com.velsatro.page.mine.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFrag
import cn.com.velsatro.bean.page.mine.ProfileSharingFollowerBean
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.databinding.FragmentSharingSummaryBinding
import cn.com.velsatro.page.mine.activity.StCopierSharedStatementActivity
import cn.com.velsatro.page.mine.model.ProfitShareSummaryViewModel
import cn.com.velsatro.util.DateUtils
import cn.com.velsatro.util.ParamUtils
import cn.com.velsatro.util.ScreenUtils
import cn.com.velsatro.view.popup.BottomDialogPopup
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import me.hgj.jetpackmvvm.util.putExtras
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StSharingSummaryCopierFragment :
    BaseFrag<ProfitShareSummaryViewModel, FragmentSharingSummaryBinding>(), View.OnClickListener {
    /**
     * Lazy, so the popup is built only on first use, once the fragment has a context. If the
     * context is not an Activity, the safe cast passes null to the popup.
     */
    private val bottomDialogPopup: BottomDialogPopup by lazy { BottomDialogPopup(context as? Activity) }

    /**
     * Registering here lets onEvent trigger refetches. The isRegistered guard avoids a second
     * register when the view is rebuilt, which EventBus would reject. onDestroyView unregisters,
     * so the subscription lasts one view lifetime.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mViewBind.tvTitle.text = getString(R.string.copier)
        mViewBind.tvItemTitle1.text = getString(R.string.current_floating_profits)
        mViewBind.tvItemTitle2.text = getString(R.string.high_water_mark)
        mViewBind.tvItemTitle3.text = getString(R.string.eligible_profits_sharing)
        mViewBind.tvItemTitle4.text = getString(R.string.total_shared_profit)
        mViewBind.tvItemTitle5.text = getString(R.string.shareable_profits)
        mViewBind.tvItemTitle6.text = getString(R.string.pending_shareable_profits)
        mViewBind.tvDesc1.text = getString(R.string.share_profit_notice1)
        mViewBind.tvDesc2.text = getString(R.string.share_profit_notice2)
        // INVISIBLE hides tvSet but keeps its space in the layout.
        mViewBind.tvSet.visibility = View.INVISIBLE
        // initListener reads customView to find iv_close, so the custom view has to be set before
        // that lookup runs.
        bottomDialogPopup.setCustomView(R.layout.layout_copier_tips)
    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner stops delivery after onDestroyView, so updateData
        // never touches a binding whose view is gone.
        mViewModel.profitSharingCopierLiveData.observe(viewLifecycleOwner) { updateData(it) }
    }

    override fun initData() {
        super.initData()
        // Starts the fetch; the result reaches updateData through profitSharingCopierLiveData,
        // observed in createObserver.
        mViewModel.stProfitSharingProfileFollower(false)
    }

    override fun initListener() {
        mViewBind.tvLastUpdateTime.setOnClickListener(this)
        mViewBind.ivMore.setOnClickListener(this)
        mViewBind.ivInfo.setOnClickListener(this)
        // The close button is looked up in the popup's custom view, not in the fragment's binding.
        val ivClose = bottomDialogPopup.customView.findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener {
            bottomDialogPopup.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun updateData(data: ProfileSharingFollowerBean.Data) {
        // A null stored currency type falls back to "USD", which is used both for formatting and
        // as the text suffix.
        val currencyType: String = DbManager.getInstance().stAccountInfo.currencyType
            ?: "USD"
        val isPublicSignal: Boolean = DbManager.getInstance().stAccountInfo.isPublicSignal
        // Figures are masked unless the account's signal is public
        if (isPublicSignal) {
            // Under any maintenance type other than NoMaintenanceType, all six values show the
            // three_dash string, even though fresh data has arrived.
            if (Constants.CURRENT_MAINTENANCE_OBJ.maintenanceType != Enums.MaintenanceType.NoMaintenanceType) {
                mViewBind.tvItemValue1.text=getString(R.string.three_dash)
                mViewBind.tvItemValue2.text=getString(R.string.three_dash)
                mViewBind.tvItemValue3.text=getString(R.string.three_dash)
                mViewBind.tvItemValue4.text=getString(R.string.three_dash)
                mViewBind.tvItemValue5.text=getString(R.string.three_dash)
                mViewBind.tvItemValue6.text=getString(R.string.three_dash)
            } else {
                mViewBind.tvItemValue1.text =
                    ParamUtils.formatCurrency(data.currentTotalProfit?.toDouble() ?: 0.0, 2, false, currencyType) + " " + currencyType
                mViewBind.tvItemValue2.text =
                    ParamUtils.formatCurrency(data.lastTotalProfit?.toDouble() ?: 0.0, 2, false, currencyType) + " " + currencyType
                mViewBind.tvItemValue3.text =
                    ParamUtils.formatCurrency(data.netProfit?.toDouble() ?: 0.0, 2, false, currencyType) + " " + currencyType
                mViewBind.tvItemValue4.text =
                    ParamUtils.formatCurrency(
                        data.totalSharedProfit?.toDouble() ?: 0.0, 2, false, currencyType
                    ) + " " + currencyType
                mViewBind.tvItemValue5.text =
                    ParamUtils.formatCurrency(
                        data.sharableProfit?.toDouble() ?: 0.0, 2, false, currencyType
                    ) + " " + currencyType
                mViewBind.tvItemValue6.text =
                    ParamUtils.formatCurrency(
                        data.pendingProfit?.toDouble() ?: 0.0, 2, false, currencyType
                    ) + " " + currencyType
            }
        } else {
            mViewBind.tvItemValue1.text="***"
            mViewBind.tvItemValue2.text="***"
            mViewBind.tvItemValue3.text="***"
            mViewBind.tvItemValue4.text="***"
            mViewBind.tvItemValue5.text="***"
            mViewBind.tvItemValue6.text="***"
        }
        // The time shown is the device clock at render time, not a server timestamp, formatted as
        // hours:minutes then month/day.
        mViewBind.tvLastUpdateTime.text =
            getString(R.string.last_update) + " " + DateUtils.formatDateTime(
                System.currentTimeMillis(), "HH:mm MM/dd"
            )
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Both views open the shared statement screen. The null check skips the launch when
            // the fragment is no longer attached to an activity.
            R.id.tvLastUpdateTime, R.id.ivMore -> {
                val activity = activity
                if (activity != null) {
                    activity.startActivity(
                        Intent(
                            activity, StCopierSharedStatementActivity::class.java
                        ).putExtras()
                    )
                }
            }
            // Opens the tips popup anchored to the bottom of the root view.
            R.id.iv_info -> {
                showBottomDialogPopup(mViewBind.rootView)
            }
        }
        // Click tracking runs for every click, including ids not matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun showBottomDialogPopup(root: View) {
        // Dims the activity window to half opacity before the popup appears.
        ScreenUtils.setAlpha(requireActivity(), 0.5f)
        bottomDialogPopup.showAtLocation(root, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Runs on the main thread because the refetch ends in view updates. Only
     * "st_public_signal_change" reacts; other string events are ignored. The refetch leads to
     * updateData, which rereads isPublicSignal, so the masking follows the change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(tag: String) {
        when (tag) {
            "st_public_signal_change" -> {
                mViewModel.stProfitSharingProfileFollower(false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initView, so a rebuilt view can register again.
        EventBus.getDefault().unregister(this)
    }

}
