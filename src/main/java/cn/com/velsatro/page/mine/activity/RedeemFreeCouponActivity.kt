/*
 * Shows a single free coupon as a card and lets the user choose a trading account to redeem it
 * into, with submission handed to a view model. onCreate inflates the binding, fills the card from
 * the view model's couponDetail, wires the click handlers and then starts observing LiveData. When
 * the account list arrives, an account is preselected. Choices made later in the dropdown popup go
 * through the same updateSelectedAccount, which keeps the on-screen label and
 * viewModel.selectedAccount in step. The view model drives the loading dialog, toasts and closing
 * of the screen.
 */
package cn.com.velsatro.page.mine.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseActivity
import cn.com.velsatro.bean.page.common.NoviceWelfareAccountBean
import cn.com.velsatro.common.Enums
import cn.com.velsatro.databinding.ActivityRedeemFreeCouponBinding
import cn.com.velsatro.page.discover.activity.DetailsPageActivity
import cn.com.velsatro.page.mine.viewModel.RedeemFreeCouponViewModel
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.ButtonUtils
import cn.com.velsatro.util.ScreenUtils
import cn.com.velsatro.view.popup.CommonPopupWindow
import java.lang.ref.WeakReference

class RedeemFreeCouponActivity : BaseActivity() {

    private val binding by lazy { ActivityRedeemFreeCouponBinding.inflate(layoutInflater) }

    private val viewModel by lazy {
        // The factory is given a weak reference to the context plus the launching intent, and the
        // provider returns one VM instance for this activity's ViewModel scope.
        ViewModelProvider(this, RedeemFreeCouponViewModel.ViewModelFactory(WeakReference(context), intent))[RedeemFreeCouponViewModel.VM::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initListener()
        setUpObserver()
    }

    private fun initView() {
        initTitleLefImgtOrRightTxt(getString(R.string.voucher_management), R.drawable.ic_back, "")
        binding.titleLayout.titleBar.setBackgroundColor(AttrResourceUtil.getInstance().getColor(this, R.attr.bgColorFour))
        binding.itemCouponList.tvUse.visibility = View.GONE
        binding.itemCouponList.tvFunctionDesc.visibility = View.GONE
        // The safe call sits only on couponDetail, so let still runs with null when couponDetail
        // is missing: the text is cleared and length 0 picks 22dip. Length 5 (e.g. "12345") gives
        // 20dip and length 8 gives 15dip, so longer amounts shrink to fit.
        viewModel.couponDetail?.amountDes.let {
            binding.itemCouponList.tvMoney.text = it
            when {
                (it?.length ?: 0) > 7 -> binding.itemCouponList.tvMoney.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    15f
                )

                (it?.length ?: 0) > 4 -> binding.itemCouponList.tvMoney.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f
                )

                else -> binding.itemCouponList.tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f)
            }
        }
        // remainDays is passed to the days_left format even when it is null.
        binding.itemCouponList.tvExpireDay.text =
            getString(R.string.days_left, viewModel.couponDetail?.remainDays)

        // A null couponType is mapped through fromId(-1). Any type other than the three handled
        // ones leaves the dropdown title and coupon name at their layout defaults.
        when (viewModel.couponDetail?.couponType.let { Enums.CouponType.fromId(it ?: -1) }) {
            Enums.CouponType.CFDCouponType -> {
                binding.tvDropdownTitle.text = getString(R.string.redeem_account)
                binding.itemCouponList.tvCoupon.text = getString(R.string.cfd_voucher)
            }

            Enums.CouponType.CashCouponType -> {
                binding.tvDropdownTitle.text = getString(R.string.withdrawal_account)
                binding.itemCouponList.tvCoupon.text = getString(R.string.cash_voucher)
            }

            Enums.CouponType.CreditCouponType -> {
                binding.tvDropdownTitle.text = getString(R.string.withdrawal_account)
                binding.itemCouponList.tvCoupon.text = getString(R.string.credit_voucher)
            }

            else -> {

            }
        }
        // Only aimUser equal to 2 gets the green new-users label. Every other value, including
        // null, shows the all-users style.
        if (viewModel.couponDetail?.aimUser == 2) {
            binding.itemCouponList.tvAimUserLabel.setText(R.string.new_users)
            binding.itemCouponList.tvAimUserLabel.setTextColor(getColor(R.color.green_1fd187))
            binding.itemCouponList.tvAimUserLabel.setBackgroundResource(R.drawable.shape_green_1a1fd187_radiusx18)
        } else {
            binding.itemCouponList.tvAimUserLabel.setText(R.string.all_users)
            binding.itemCouponList.tvAimUserLabel.setTextColor(
                AttrResourceUtil.getInstance().getColor(this, R.attr.textColorSecondary)
            )
            binding.itemCouponList.tvAimUserLabel.setBackgroundResource(R.drawable.shape_1a0051ff_radiusx18)
        }
        binding.itemCouponList.tvCouponTitle.text = viewModel.couponDetail?.couponTitle
        binding.itemCouponList.tvExpireDay.text =
            getString(R.string.days_left, viewModel.couponDetail?.remainDays)
    }

    private fun setUpObserver() {

        // The preselected account is the one whose accountId, as a string, equals the stored
        // "accountCd" value; otherwise the first entry is used. A null or empty list leaves the
        // current selection untouched.
        viewModel.accountList.observe(this) { list ->
            list?.let {
                // Try to find the account matching the stored accountCd
                val defaultAccount = it.find { account -> account.accountId.toString() == spUtils.getString("accountCd") }
                if (defaultAccount != null) {
                    updateSelectedAccount(defaultAccount)
                } else {
                    // Fallback to first item
                    it.firstOrNull()?.let { first -> updateSelectedAccount(first) }
                }
            }
        }

        // Only an explicit true closes the screen; false and null are ignored.
        viewModel.isFinishActivity.observe(this) { isFinish ->
            if (isFinish == true) {
                finish()
            }
        }

        viewModel.showLoadingView.observe(this) { isShow ->
            isShow?.let {
                if (it) showLoadingDialog() else hideLoadingDialog()
            }
        }

        // Null or empty messages are skipped, so no blank toast appears.
        viewModel.toastMessage.observe(this) { message ->
            if (!TextUtils.isEmpty(message)) showMsgShort(message)
        }
    }

    private fun initListener() {
        binding.titleLayout.ivLeft.setOnClickListener {
            finish()
        }

        // 跳转详情页
        binding.itemCouponList.tvDetail.setOnClickListener {
            btnDetailOnClicked()
        }

        // 显示MT4账户列表
        binding.tvMT4Account.setOnClickListener {
            showMt4AccountList()
        }

        // 提交
        binding.tvSubmit.setOnClickListener {
            btnSubmitOnClicked()
        }
    }

    /**
     * The keyboard is closed first so it does not cover the dropdown anchored below tvMT4Account.
     */
    private fun showMt4AccountList() {
        ScreenUtils.closeKeyboard(this)
        viewModel.displayAccountList.let {
            val popView = CommonPopupWindow(
                this,
                it,
                binding.tvMT4Account.text.toString(),
                0
            )
            popView.showAsDropDown(binding.tvMT4Account)
            popView.setOnSelectListener(object : CommonPopupWindow.OnSelectListener {

                override fun onSelect(select: String, position: Int) {
                    // The popup position indexes accountList directly, so displayAccountList must
                    // list the accounts in the same order. An out-of-range position selects
                    // nothing, but the popup is still dismissed.
                    viewModel.accountList.value?.getOrNull(position)?.let { selectedAccount ->
                        updateSelectedAccount(selectedAccount)
                    }
                    popView.dismiss()
                }
            })
        }
    }

    /**
     * Every selection path ends here, so the label text and viewModel.selectedAccount cannot drift
     * apart.
     */
    private fun updateSelectedAccount(selectedAccount: NoviceWelfareAccountBean.DataBean.ObjBean.ListAccountBean) {
        // Accounts with a non-empty mtsAccount are labelled with the copy-trading prefix, two
        // spaces and the id; all others show only the id.
        if (!TextUtils.isEmpty(selectedAccount.mtsAccount)) {
            binding.tvMT4Account.text =
                "${getString(R.string.copy_trading)}  ${selectedAccount.accountId}"
        } else {
            binding.tvMT4Account.text = selectedAccount.accountId.toString()
        }
        viewModel.selectedAccount = selectedAccount
    }

    private fun btnDetailOnClicked() {
        // Repeated taps on the detail button within the fast-click window are dropped, so the page
        // is not opened twice.
        if (ButtonUtils.isFastDoubleClick(binding.itemCouponList.tvDetail.id)) return
        // The details page opens only when detailUrl is non-empty, with type 3 and an empty title.
        if (!TextUtils.isEmpty(viewModel.detailUrl)) {
            Bundle().apply {
                putInt("type", 3)
                putString("title", "")
                putString("url", viewModel.detailUrl)
                showSkipActivity(DetailsPageActivity::class.java, this)
            }
        }
    }

    private fun btnSubmitOnClicked() {
        // The activity does no checks of its own before delegating the submit to the view model.
        viewModel.btnSubmitOnClicked()
    }
}
