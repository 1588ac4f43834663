/*
 * Shows a profit-sharing settlement statement for a chosen date. initData asks the view model with
 * an empty date, and the observer passes each response's data to updateData, which fills the
 * summary and breakdown list or falls back to an empty state. Tapping the date opens a picker.
 * onActivityResult stores the returned day and date string and requests the statement again, so
 * selectDate and lastSelectedDay are shared by the click handler, the result handler and
 * updateData.
 */
package cn.com.velsatro.page.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseAct
import cn.com.velsatro.bean.page.mine.SettlementSignalBean
import cn.com.velsatro.common.NoticeConstants
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.databinding.ActivitySignalSharingStatementBinding
import cn.com.velsatro.page.market.activity.DateSingleSelectionActivity
import cn.com.velsatro.page.mine.adapter.SignalShareProfitBreakdownAdapter
import cn.com.velsatro.page.mine.model.ProfitShareSummaryViewModel
import cn.com.velsatro.util.DateUtils
import cn.com.velsatro.util.ParamUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.model.VFXMathUtils
import cn.com.velsatro.view.DateSelection.library.FullDay
import me.hgj.jetpackmvvm.util.startActivity

class StSignalSharedStatementActivity :
    BaseAct<ProfitShareSummaryViewModel, ActivitySignalSharingStatementBinding>(), View.OnClickListener {

    /**
     * Stays empty until the picker returns a date; while empty, updateData writes a default range
     * when data is missing.
     */
    private var selectDate = ""
    /**
     * Null before the first pick; once set, it is handed back to the picker so it can reopen on
     * that day.
     */
    private var lastSelectedDay: FullDay? = null
    private val signalShareProfitBreakdownAdapter = SignalShareProfitBreakdownAdapter()

    override fun createObserver() {
        mViewModel.signalSharingSettlementLiveData.observe(this@StSignalSharedStatementActivity) {
            it.onSuccess {
                it?.run {
                    // Every code ends in updateData, so a null data always shows the empty state.
                    // Codes other than "200" and "1231" show the server message as a toast first.
                    when (code) {
                        "200" -> {
                            updateData(data)
                        }

                        "1231" -> {
                            updateData(data)
                        }

                        else -> {
                            ToastUtils.showToast(msg)
                            updateData(data)
                        }
                    }
                }
            }

        }
    }

    override fun initData() {
        mViewModel.signalProfitSharingSettlement(selectDate)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.title.tvTitle.text = getString(R.string.back)
        mViewBind.recyclerView.apply {
            layoutManager = LinearLayoutManager(
                this@StSignalSharedStatementActivity,
                RecyclerView.VERTICAL,
                false
            )
            adapter = signalShareProfitBreakdownAdapter
        }

        // The screen starts in the empty state until the first response arrives.
        mViewBind.nvBreakDown.visibility = View.GONE
        mViewBind.clStatementInfo.visibility = View.GONE
        mViewBind.llEmpty.visibility = View.VISIBLE
    }

    override fun initListener() {
        mViewBind.title.ivLeft.setOnClickListener(this)
        mViewBind.tvContactUs.setOnClickListener(this)
        mViewBind.tvDate.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_left -> {
                finish()
            }

            R.id.tv_date -> {
                val mIntent = Intent(this@StSignalSharedStatementActivity, DateSingleSelectionActivity()::class.java).apply {
                    putExtra("duration", 12)
                    lastSelectedDay?.let { putExtra("lastSelectDay", it) }
                }
                // The request code must match the check in onActivityResult, or the picked date is
                // ignored.
                startActivityForResult(mIntent, NoticeConstants.REQUEST_CALENDAR_SELECT)
            }

            R.id.tv_contact_us -> {
                startActivity<CustomerServiceActivity>()
            }

        }

    }

    private fun updateData(data: SettlementSignalBean.Data?) {
        // Falls back to "USD" when the stored account has no currency type; the same value picks
        // the format and is appended as a suffix.
        val currencyType = DbManager.getInstance().getStAccountInfo().getCurrencyType() ?: "USD"
        // Today's date is read only in the null-data branch below.
        val date = DateUtils.formatDateTime(System.currentTimeMillis(), "dd/MM/yyyy")
        data?.run {
            mViewBind.tvDate.text = "$settlementStart - $settlementEnd"
            mViewBind.nvBreakDown.visibility = View.VISIBLE
            mViewBind.clStatementInfo.visibility = View.VISIBLE
            mViewBind.llEmpty.visibility = View.GONE

            mViewBind.tvCurrentCopiersFpValue.text =
                "${ParamUtils.formatCurrency(netProfit?.toDouble() ?: 0.0, 2, false, currencyType)} $currencyType"

            mViewBind.tvProfitShareRatioValue.text =
                "${ParamUtils.format(VFXMathUtils.mul(profitSharePercentage, "100"), 0, false)}%"

            mViewBind.tvCurrentFloatingProfitsValue.text =
                "${ParamUtils.formatCurrency(receivableProfit?.toDouble() ?: 0.0, 2, false, currencyType)} $currencyType"

            mViewBind.tvTotalHistoricalPayoutValue.text =
                "${ParamUtils.formatCurrency(totalReceivedProfit?.toDouble() ?: 0.0, 2, false, currencyType)} $currencyType"

            mViewBind.tvPendingSharableValue.text =
                "${ParamUtils.formatCurrency(pendingProfit?.toDouble() ?: 0.0, 2, false, currencyType)} $currencyType"

            // A blank account shows "not set", the value "-1" shows "no payment record", and any
            // other value is shown as is.
            val receiveAccount = if (this.receiveAccount.isNullOrBlank()) {
                getString(R.string.not_set_payment_account)
            } else {
                if (this.receiveAccount == "-1") {
                    getString(R.string.no_payment_record)
                } else {
                    this.receiveAccount
                }

            }
            mViewBind.tvPaymentAccValue.text = receiveAccount

            // The breakdown rows come only from this response, so the list follows the latest
            // request.
            signalShareProfitBreakdownAdapter.updateData(breakdown)

        } ?: run {
            // This runs only before any pick: it shows a range from 1 January of the current year
            // to today. A picked date keeps the label set in onActivityResult.
            if (selectDate.isEmpty()) {
                // In a dd/MM/yyyy string, the last four characters are the year.
                val currentYear = date!!.substring(date.length -4, date.length)
                mViewBind.tvDate.text = "01/01/$currentYear - $date"
            }

            mViewBind.nvBreakDown.visibility = View.GONE
            mViewBind.clStatementInfo.visibility = View.GONE
            mViewBind.llEmpty.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result that carries an Intent for the calendar request is applied, whatever its
        // resultCode.
        if (data != null && requestCode == NoticeConstants.REQUEST_CALENDAR_SELECT) {
            data.extras?.apply {
                lastSelectedDay = getParcelable<FullDay>("lastSelectDay")
                // If the picker sends no "selectDate", today's date is used.
                selectDate = getString("selectDate", DateUtils.formatDateTime(System.currentTimeMillis(), "dd/MM/yyyy"))
                // The picked date is shown as both ends until the response's settlementStart and
                // settlementEnd replace it.
                mViewBind.tvDate.text = selectDate + " - " + selectDate
                // The response comes back through the observer in createObserver.
                mViewModel.signalProfitSharingSettlement(selectDate)
            }
        }
    }


}
