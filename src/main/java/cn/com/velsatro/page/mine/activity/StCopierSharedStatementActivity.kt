/*
 * Shows a copier's profit-sharing settlement statement. It asks the view model for the settlement
 * for a chosen date, then fills in the date range and four currency amounts, or shows the empty
 * view when no data comes back. onCreate inflates the layout, then builds the views, registers the
 * observer, sends the first request and wires the click listeners, in that order. Two tab
 * fragments are added once and shown or hidden as the tab changes. A date picked in the calendar
 * screen is stored in selectDate and triggers a new request.
 */
package cn.com.velsatro.page.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import cn.com.velsatro.R
import cn.com.velsatro.base.BaseActivity
import cn.com.velsatro.bean.page.mine.SettlementFollowerBean
import cn.com.velsatro.common.NoticeConstants
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.databinding.ActivityCopierSharingStatementBinding
import cn.com.velsatro.page.market.activity.DateSingleSelectionActivity
import cn.com.velsatro.page.mine.fragment.StWeeklySettlementFragment
import cn.com.velsatro.page.mine.model.ProfitShareSummaryViewModel
import cn.com.velsatro.util.DateUtils
import cn.com.velsatro.util.ParamUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.view.DateSelection.library.FullDay

import com.blankj.utilcode.util.FragmentUtils
import com.google.android.material.tabs.TabLayout
import com.hjq.shape.view.ShapeTextView

import org.greenrobot.eventbus.EventBus

class StCopierSharedStatementActivity : BaseActivity(), View.OnClickListener {
    /**
     * Inflated on first use; setContentView in onCreate touches it first, so every later access
     * works on the views that are on screen.
     */
    private val binding by lazy { ActivityCopierSharingStatementBinding.inflate(layoutInflater) }

    /**
     * Scoped to this activity, so the observer in initObserve and the requests in initData and
     * onActivityResult share one instance.
     */
    private val viewModel by lazy { ViewModelProvider(this)[ProfitShareSummaryViewModel::class.java] }

    //日历选择器的上次选择项，在初始化选择器时，回显上次的选择情况
    private var lastSelectedDay: FullDay? = null

    /**
     * Date sent with each settlement request. It stays empty until the calendar returns a pick,
     * and updateData checks whether it is empty to decide whether to write a default range.
     */
    private var selectDate = ""

    /**
     * Holds the two settlement fragments in tab order; onTabSelected shows the fragment at the
     * tab's position, so list index and tab position must line up.
     */
    private val fragmentList = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initView shows the empty state before any response, and the observer is registered
        // before the first request goes out.
        initView()
        initObserve()
        initData()
        initListener()
    }

    private fun initObserve() {
        viewModel.apply {
            copierSharingSettlementLiveData.observe(this@StCopierSharedStatementActivity) {
                // Failed results are dropped and the screen is left as it was; only a success with
                // a non-null body reaches the code check.
                if (it.isFailure) return@observe
                val data = it.getOrNull() ?: return@observe
                // For "200" and "1231" the data is shown with no message. Any other code first
                // toasts the server message and then still passes the data to updateData, which
                // falls back to the empty view when it is null.
                when (data.code) {
                    "200" -> {
                        updateData(data.data)
                    }

                    "1231" -> {
                        updateData(data.data)
                    }

                    else -> {
                        ToastUtils.showToast(data.msg)
                        updateData(data.data)
                    }
                }
            }
        }

    }

    private fun initData() {
        // The first request sends an empty selectDate, because no date has been picked yet.
        viewModel.copierProfitSharingSettlement(selectDate)
    }

    private fun initView() {
        binding.title.tvTitle.text = getString(R.string.back)
        initTab()

        // The activity starts in the empty state; updateData switches to the breakdown and
        // statement panels once data arrives.
        binding.nvBreakDown.visibility = View.GONE
        binding.clStatementInfo.visibility = View.GONE
        binding.llEmpty.visibility = View.VISIBLE
    }

    private fun initListener() {
        binding.title.ivLeft.setOnClickListener(this)
        binding.tvContactUs.setOnClickListener(this)
        binding.tvDate.setOnClickListener(this)
    }

    private fun initTab() {
        fragmentList.add(StWeeklySettlementFragment.newInstance(0))
        fragmentList.add(StWeeklySettlementFragment.newInstance(1))

        // Adds both fragments to the container with index 0 shown, so the weekly fragment is
        // visible before any tab event fires.
        FragmentUtils.add(
            supportFragmentManager,
            fragmentList,
            R.id.frameLayout_container,
            0
        )
        // Tabs are created in the same order as fragmentList, so a tab's position also serves as
        // its fragment index.
        binding.tabLayout.addTab(binding.tabLayout.newTab())
        binding.tabLayout.addTab(binding.tabLayout.newTab())
        binding.tabLayout.getTabAt(0)?.setCustomView(R.layout.st_tab_orders)
        binding.tabLayout.getTabAt(1)?.setCustomView(R.layout.st_tab_orders)
        // The first tab starts in the medium font and the second in the light font, matching the
        // selected and unselected styles the listener applies later.
        binding.tabLayout.getTabAt(0)?.customView?.findViewById<ShapeTextView>(R.id.tv_name)?.apply {
            text = getString(R.string.weekly_settlement)
            setTextAppearance(R.style.medium_font)
            shapeDrawableBuilder.setSolidColor(getColor(R.color.gray_1aaaaaaf))
            shapeDrawableBuilder.intoBackground()
        }
        binding.tabLayout.getTabAt(1)?.customView?.findViewById<ShapeTextView>(R.id.tv_name)?.apply {
            text = getString(R.string.other_settlement)
            setTextAppearance(R.style.light_font)
            shapeDrawableBuilder.setSolidColor(getColor(R.color.gray_1aaaaaaf))
            shapeDrawableBuilder.intoBackground()
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<ShapeTextView>(R.id.tv_name)?.apply {
                    setTextAppearance(R.style.medium_font)
                }
                // A null tab falls back to index 0, the weekly fragment.
                FragmentUtils.showHide(tab?.position ?: 0, fragmentList)

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<ShapeTextView>(R.id.tv_name)?.apply {
                    setTextAppearance(R.style.light_font)
                }

            }

            // Reselecting the current tab does nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_left -> finish()
            R.id.tv_contact_us -> {
                showSkipActivity(CustomerServiceActivity::class.java)
            }
            R.id.tv_date -> {
                // The request code here must match the check in onActivityResult.
                val intent = Intent(this, DateSingleSelectionActivity()::class.java)
                // Passes duration 12 and, when there is one, the previous pick, so the picker can
                // show it again.
                intent.putExtra("duration", 12)
                lastSelectedDay?.let {
                    intent.putExtra("lastSelectDay", lastSelectedDay)
                }
                startActivityForResult(intent, NoticeConstants.REQUEST_CALENDAR_SELECT)
            }
        }
    }

    private fun updateData(data: SettlementFollowerBean.Data?) {
        // Uses USD when the stored account has no currency type; the same code goes to
        // formatCurrency and is appended after each amount.
        val accountCurrency = DbManager.getInstance().stAccountInfo.currencyType ?: "USD"
        val currentTime = System.currentTimeMillis()
        val currentDate = DateUtils.formatDateTime(currentTime, "dd/MM/yyyy")
        // With no data and no picked date, the label runs from 01/01 of the current year to today.
        // The year is the last four characters of the dd/MM/yyyy string. If a date was picked, the
        // label set in onActivityResult is kept.
        if (data == null) {
            if (selectDate.isEmpty()) {
                binding.tvDate.text =
                    "01/01/" + currentDate.substring(currentDate.length - 4, currentDate.length) + " - " + currentDate
            }

            binding.nvBreakDown.visibility = View.GONE
            binding.clStatementInfo.visibility = View.GONE
            binding.llEmpty.visibility = View.VISIBLE
        } else {
            // The settlement bounds from the server replace any label written from the picked
            // date.
            binding.tvDate.text = data.settlementStart + " - " + data.settlementEnd

            binding.nvBreakDown.visibility = View.VISIBLE
            binding.clStatementInfo.visibility = View.VISIBLE
            binding.llEmpty.visibility = View.GONE

            // Each amount becomes 0.0 when null, is formatted to 2 decimals for the account
            // currency, and is followed by a space and the currency code.
            binding.tvSharableValue.text = ParamUtils.formatCurrency(
                data.netProfit?.toDouble() ?: 0.0, 2, false, accountCurrency
            ) + " " + accountCurrency
            //本次结算收益金额
            binding.tvWithholdingValue.text = ParamUtils.formatCurrency(
                data.totalSharedProfit?.toDouble() ?: 0.0, 2, false, accountCurrency
            ) + " " + accountCurrency

            binding.tvAmountValue.text = ParamUtils.formatCurrency(
                data.sharableProfit?.toDouble() ?: 0.0, 2, false, accountCurrency
            ) + " " + accountCurrency

            //待分润金额
            binding.tvPendingSharableValue.text = ParamUtils.formatCurrency(
                data.pendingProfit?.toDouble() ?: 0.0, 2, false, accountCurrency
            ) + " " + accountCurrency
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts a plain string event on the default EventBus when the screen is destroyed, for any
        // subscriber that listens for that signal.
        EventBus.getDefault().post("st_public_signal_change")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without an Intent, or with another request code, are ignored; resultCode is not
        // checked.
        if (data != null) {
            if (requestCode == NoticeConstants.REQUEST_CALENDAR_SELECT) {
                data.extras?.let {
                    // Stored so the next time the picker opens it can show this pick again.
                    lastSelectedDay = it.getParcelable("lastSelectDay")
                    // When the picker returns no selectDate, today's date in dd/MM/yyyy is used.
                    selectDate = it.getString(
                        "selectDate",
                        DateUtils.formatDateTime(System.currentTimeMillis(), "dd/MM/yyyy")
                    )
                    // Shows the picked day as both ends of the range until a response with data
                    // replaces it with the server's settlement bounds.
                    binding.tvDate.text = "$selectDate - $selectDate"
                    // Each new pick sends a new request; its result reaches the observer
                    // registered in initObserve.
                    viewModel.copierProfitSharingSettlement(selectDate)
                }
            }
        }
    }

}
