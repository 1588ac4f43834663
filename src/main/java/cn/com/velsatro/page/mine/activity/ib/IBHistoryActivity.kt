/*
 * Shows the IB history screen: three pages (rebate, withdraw, transfer) in a ViewPager2 for one
 * commission account and a date range. onCreate copies the launching intent's extras into the view
 * model and sets the range from the first day of the current month to today. The same Bundle then
 * goes to all three fragments as arguments. Tab buttons and swipes both change the page, and each
 * page change restyles the buttons. Tapping the date row opens DateSelectionActivity; its result
 * rewrites the range in the view model and the shared Bundle, then tells each fragment to refresh.
 * initParam must run before initView, since initView reads the Bundle it sets.
 */
package cn.com.velsatro.page.mine.activity.ib

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import cn.com.velsatro.R
import cn.com.velsatro.base.BaseActivity
import cn.com.velsatro.common.NoticeConstants
import cn.com.velsatro.databinding.ActivityIbHistoryBinding
import cn.com.velsatro.page.market.activity.DateSelectionActivity
import cn.com.velsatro.page.market.adapter.MyViewPager2Adapter
import cn.com.velsatro.page.mine.fragment.IBHistoryRebateFragment
import cn.com.velsatro.page.mine.fragment.IBHistoryTransferFragment
import cn.com.velsatro.page.mine.fragment.IBHistoryWithdrawFragment
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.LanguageUtils

import java.text.SimpleDateFormat
import java.util.Calendar

class IBHistoryActivity : BaseActivity(), View.OnClickListener {
    private val binding: ActivityIbHistoryBinding by lazy {
        ActivityIbHistoryBinding.inflate(
            layoutInflater
        )
    }
    private val viewModel: IBHistoryViewModel by lazy {
        ViewModelProvider(this)[IBHistoryViewModel::class.java]
    }

    /**
     * List order sets the page index: 0 rebate, 1 withdraw, 2 transfer. onPageSelected and onClick
     * both rely on these indices.
     */
    private val fragmentList = arrayListOf<Fragment>()
    /**
     * Created once with the activity and held in fields, so updateFragment can reach the same
     * instances the adapter shows.
     */
    private val ibRebateFragment = IBHistoryRebateFragment()
    private val ibWithdrawFragment = IBHistoryWithdrawFragment()
    private val ibTransferFragment = IBHistoryTransferFragment()

    /**
     * This is the intent's extras Bundle itself, not a new one. startTime and endTime are written
     * into it, and all three fragments share it as arguments. It is set only when the intent has
     * extras, and initView and updateFragment need it set.
     */
    private lateinit var bundle: Bundle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initObserve()
        initParam()
        initData()
        initView()
        initListener()
    }

    private fun initParam() {
        intent.extras?.let {
            bundle = it
            // Missing keys yield empty strings, which are stored as they are.
            viewModel.ibAccount = bundle.getString("ibAccountId", "")
            viewModel.ibCurrency = bundle.getString("ibCurrency", "")

            // sdf makes the yyyy-MM-dd values kept in the view model and passed to the fragments.
            // sdf2 makes the dd/MM/yyyy text shown on screen. Both use the app's chosen language
            // locale.
            val sdf = SimpleDateFormat("yyyy-MM-dd", LanguageUtils.getSetLanguageLocale())
            val sdf2 = SimpleDateFormat("dd/MM/yyyy", LanguageUtils.getSetLanguageLocale())
            val cl: Calendar = Calendar.getInstance()
            // Setting the day of month to 1 moves the calendar to the first of the current month,
            // keeping the time of day. Only the date part is formatted.
            cl[Calendar.DAY_OF_MONTH] = 1
            //月初
            viewModel.startTime = sdf.format(cl.time)
            viewModel.startTimeDisplay = sdf2.format(cl.time)
            bundle.putString("startTime", viewModel.startTime)
            //当前
            val nowTime = Calendar.getInstance().time
            viewModel.endTime = sdf.format(nowTime)
            viewModel.endTimeDisplay = sdf2.format(nowTime)
            bundle.putString("endTime", viewModel.endTime)
        }
    }

    private fun initView() {
        // All three get the same Bundle object, so each sees the same account, currency and range
        // keys.
        ibRebateFragment.arguments = bundle
        ibWithdrawFragment.arguments = bundle
        ibTransferFragment.arguments = bundle

        fragmentList.add(ibRebateFragment)
        fragmentList.add(ibWithdrawFragment)
        fragmentList.add(ibTransferFragment)

        val viewpagerAdapter = MyViewPager2Adapter(
            supportFragmentManager,
            lifecycle,
            fragmentList
        )

        binding.apply {
            titleLayout.tvTitle.text = getString(R.string.history)
            titleLayout.ivLeft.visibility = View.VISIBLE
            titleLayout.titleBar.setBackgroundColor(
                AttrResourceUtil.getInstance()
                    .getColor(this@IBHistoryActivity, R.attr.bgColorFour)
            )

            viewpager.adapter = viewpagerAdapter
            // With only three pages, a limit of 3 keeps all of them alive once laid out, so
            // swiping does not recreate any page.
            viewpager.offscreenPageLimit = 3

            tvIbAccountTitle.text = "${getString(R.string.comission_account)} :"
            tvIbAccount.text = viewModel.ibAccount
            tvDate.text = "${viewModel.startTimeDisplay} - ${viewModel.endTimeDisplay}"
        }

    }

    private fun initData() {

    }

    private fun initListener() {
        binding.apply {
            titleLayout.ivLeft.setOnClickListener(this@IBHistoryActivity)
            rlDate.setOnClickListener(this@IBHistoryActivity)

            tvRebateBtn.setOnClickListener(this@IBHistoryActivity)
            tvWithdrawBtn.setOnClickListener(this@IBHistoryActivity)
            tvTransferBtn.setOnClickListener(this@IBHistoryActivity)

            // onPageSelected fires for swipes and for setCurrentItem calls from the buttons, so
            // tab styling is done only here.
            viewpager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // The selected tab gets the theme's textColorSecondary and the "click"
                    // background. The other two get gray text and the "unclick" background. Any
                    // position outside 0..2 leaves the styles unchanged.
                    when (position) {
                        0 -> {
                            tvRebateBtn.setTextColor(
                                AttrResourceUtil.getInstance()
                                    .getColor(context, R.attr.textColorSecondary)
                            )
                            tvRebateBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_click_radius25)

                            tvWithdrawBtn.setTextColor(getColor(R.color.gray_aaaaaf))
                            tvWithdrawBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_unclick_radius25)

                            tvTransferBtn.setTextColor(getColor(R.color.gray_aaaaaf))
                            tvTransferBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_unclick_radius25)
                        }
                        1 -> {
                            tvRebateBtn.setTextColor(getColor(R.color.gray_aaaaaf))
                            tvRebateBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_unclick_radius25)

                            tvWithdrawBtn.setTextColor(
                                AttrResourceUtil.getInstance()
                                    .getColor(context, R.attr.textColorSecondary)
                            )
                            tvWithdrawBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_click_radius25)

                            tvTransferBtn.setTextColor(getColor(R.color.gray_aaaaaf))
                            tvTransferBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_unclick_radius25)
                        }
                        2 -> {
                            tvRebateBtn.setTextColor(getColor(R.color.gray_aaaaaf))
                            tvRebateBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_unclick_radius25)

                            tvWithdrawBtn.setTextColor(getColor(R.color.gray_aaaaaf))
                            tvWithdrawBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_unclick_radius25)

                            tvTransferBtn.setTextColor(
                                AttrResourceUtil.getInstance()
                                    .getColor(
                                        context,
                                        R.attr.textColorSecondary
                                    )
                            )
                            tvTransferBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_click_radius25)
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
    }

    /**
     * The date row starts the picker. The three tab buttons only switch pages and leave styling to
     * the page callback.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_left -> {
                finish()
            }
            R.id.rl_date -> {
                // onActivityResult checks this request code to take the picked range.
                startActivityForResult(
                    Intent(this, DateSelectionActivity::class.java),
                    NoticeConstants.REQUEST_CALENDAR_SELECT
                )
            }
            R.id.tv_rebate_btn -> {
                binding.viewpager.setCurrentItem(0)
            }
            R.id.tv_withdraw_btn -> {
                binding.viewpager.setCurrentItem(1)
            }
            R.id.tv_transfer_btn -> {
                binding.viewpager.setCurrentItem(2)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is used only when data is non-null, the request code matches and extras
        // exist. resultCode is not checked.
        if (data != null) {
            if (requestCode == NoticeConstants.REQUEST_CALENDAR_SELECT) {
                val extras = data.extras
                if (extras != null) {
                    // The yyyy-MM-dd pair goes to the fragments and the display pair goes to
                    // tvDate. Any missing key becomes an empty string.
                    viewModel.startTime = extras.getString("fromTimeStr", "")
                    viewModel.endTime = extras.getString("toTimeStr", "")
                    viewModel.startTimeDisplay = extras.getString("fromTimeDisplay", "")
                    viewModel.endTimeDisplay = extras.getString("toTimeDisplay", "")
                    binding.tvDate.text =
                        "${viewModel.startTimeDisplay} - ${viewModel.endTimeDisplay}"

                    //日期更改后更新3个子界面
                    updateFragment()
                }
            }
        }
    }

    /**
     * The new range is written into the shared Bundle and reassigned as arguments before
     * updateDate runs. This way each fragment's arguments already hold the new range when it
     * refreshes.
     */
    private fun updateFragment() {
        bundle.putString("startTime", viewModel.startTime)
        bundle.putString("endTime", viewModel.endTime)
        ibRebateFragment.arguments = bundle
        ibWithdrawFragment.arguments = bundle
        ibTransferFragment.arguments = bundle

        ibRebateFragment.updateDate()
        ibWithdrawFragment.updateDate()
        ibTransferFragment.updateDate()
    }

    private fun initObserve() {

    }

}
