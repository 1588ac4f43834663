/*
 * Drives the second deposit step: it shows the selected account, payment method, coupon and
 * entered amount, and sends the final pay request through DepositViewModel.VM. User input flows
 * from the amount field's text watcher into the view model. The view model then pushes LiveData
 * values back, and setUpObserver turns them into labels, colours, the rate row, the loading state
 * and navigation. Coupon picks come back from CouponManageActivity with result code 1002. Leaving
 * the page returns result code 1001 to the caller, carrying either the data needed to change the
 * payment method or a flag saying the deposit was abandoned.
 */
package cn.com.velsatro.page.mine.activity.deposit

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseActivity
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil
import cn.com.velsatro.databinding.ActivityDepositSecondBinding
import cn.com.velsatro.page.mine.activity.CouponManageActivity
import cn.com.velsatro.page.mine.activity.CustomerServiceActivity
import cn.com.velsatro.page.mine.viewModel.DepositViewModel
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.ext.isDecimalAllow
import cn.com.velsatro.util.ext.numCurrencyFormat
import cn.com.velsatro.util.model.VFXMathUtils
import cn.com.velsatro.view.popup.CommonTwoActionsPopup
import com.bumptech.glide.Glide
import java.lang.ref.WeakReference

class DepositSecondActivity : BaseActivity() {

    private val binding by lazy {
        ActivityDepositSecondBinding.inflate(layoutInflater)
    }

    private val viewModel: DepositViewModel.VM by lazy {
        // The view model is built on first access, which is inside initListener. Its factory
        // receives the launching intent, and initView reads the view model's selectedAccount,
        // selectedPaymentMethod and enteredAmount.
        ViewModelProvider(this, DepositViewModel.ViewModelFactory(WeakReference(context), intent)).get(DepositViewModel.VM::class.java)
    }

    private val depositPoliciesPopUpDialog by lazy {
        DepositPoliciesPopUp(this@DepositSecondActivity)
    }

    /**
     * Stays null until the first back request; btnLeftOnClicked then builds it once and reuses it
     * afterwards.
     */
    private var leaveDepositPopUpDialog: CommonTwoActionsPopup? = null

    //为了启动Activity要求返回结果
    private val startActivityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // 1002：优惠券页面返回的结果
        if (result.resultCode == 1002) {
            // Only result code 1002 from the coupon page is handled. Any other code, or a 1002
            // result with no extras, leaves the deposit info unchanged.
            val deliveryData = result.data?.extras
            if (deliveryData != null)
                viewModel.updateDepositInfo(deliveryData)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initListener runs before initView so that the amount text watcher is already attached
        // when initView pre-fills the field. That setText then goes through the view model's
        // watcher like typed input.
        initListener()
        initView()
        setUpObserver()
    }

    private fun initView() {
        binding.apply {
            titleLayout.tvTitle.text = getString(R.string.deposit)
            titleLayout.ivLeft.visibility = View.VISIBLE
            titleLayout.titleBar.setBackgroundColor(AttrResourceUtil.getInstance().getColor(this@DepositSecondActivity, R.attr.color_ffffff_1b1b24))

            titleLayout.ivRight.visibility = View.VISIBLE
            titleLayout.ivRight.setImageResource(R.drawable.ic_customer_support)
            titleLayout.ivRight.drawable.setTint(AttrResourceUtil.getInstance().getColor(this@DepositSecondActivity, R.attr.color_252525_ffffff))

            val currencyType = viewModel.selectedAccount.currencyType
            val accountId = viewModel.selectedAccount.accountId.toString()
            // An empty mtsAccount shows the numeric accountId. Any non-empty value shows the
            // copy-trading label instead of a number.
            val accountNumber = if (TextUtils.isEmpty(viewModel.selectedAccount.mtsAccount)) {
                accountId
            } else {
                getString(R.string.copy_trading_account)
            }
            tvAccountNo.text = getString(R.string.account2) + ": " + accountNumber
            tvAccountType.text = viewModel.selectedAccount.accountTypeName
            tvCurrency.text = currencyType
            // currencyType is force-unwrapped here, so a null currency throws before any amount is
            // shown.
            val amount = numCurrencyFormat("0", currencyType!!) + " " + viewModel.selectedAccount.currencyType
            updateCouponInfo()
            etDepositAmount.hint = numCurrencyFormat("0", currencyType)
            // With a previously entered amount, the formatted value goes into the field and the
            // watcher fills the totals. With none, both totals show a formatted zero plus the
            // currency, for example "0 USD".
            if (!TextUtils.isEmpty(viewModel.enteredAmount)) {
                etDepositAmount.setText(viewModel.enteredAmount?.let { numCurrencyFormat(it, currencyType) })
            } else {
                tvDeposit.text = amount
                tvActualAmount.text = amount
            }
            // The keyboard allows a decimal point only when isDecimalAllow accepts this currency;
            // otherwise only digits can be typed.
            etDepositAmount.inputType = if (currencyType.isDecimalAllow(currencyType)) {
                //输入框可以输入数字+小数点
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            } else {
                //输入框只可以输入数字
                InputType.TYPE_CLASS_NUMBER
            }

            Glide.with(this@DepositSecondActivity.context).load(viewModel.selectedPaymentMethod?.iconUrl).fitCenter()
                .error(R.drawable.ps_ic_placeholder).into(ivPaymentMethod)

            tvPaymentMethod.text = viewModel.selectedPaymentMethod?.name
            viewModel.performFundExchangeRate()
        }
    }

    private fun initListener() {
        binding.apply {
            titleLayout.ivLeft.setOnClickListener {
                btnLeftOnClicked()
            }

            titleLayout.ivRight.setOnClickListener {
                //跳转到客服页面
                btnCustomerSupportOnClicked()
            }

            tvPayNow.setOnClickListener {
                //提交存款金额
                btnPayNowOnClicked()
            }

            tvDepositPolicies.setOnClickListener {
            }

            llPaymentMethod.setOnClickListener {
                //跳转到存款第一页金额页面，保存之前输入的存款金额。只修改支付方式
                btnPaymentMethodOnClicked()
            }

            llCoupon.setOnClickListener {
                //跳转到优惠券页面
                btnCouponOnClicked()
            }

            // Each edit goes to the view model's watcher, which can feed actualAmountStr,
            // isPayNowBtnEnabled and the other observed values below.
            etDepositAmount.addTextChangedListener(viewModel.amountTextWatcher(etDepositAmount))

            tvDepositPolicies.set {
                btnDepositPolicesOnClicked()
            }

        }
        // System back is routed to the same confirmation popup as the title's back icon, so the
        // page is never left without that dialog.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                btnLeftOnClicked()
            }
        })
    }

    private fun setUpObserver() {
        // The actual amount arrives already formatted, and only the currency is appended. The
        // deposit line is reformatted from the field's current text, or falls back to a formatted
        // zero when the field is empty.
        viewModel.actualAmountStr.observe(this) {
            it?.let {
                val currencyType = viewModel.selectedAccount.currencyType
                val amount = numCurrencyFormat("0", currencyType!!) + " " + currencyType
                binding.tvActualAmount.text = "$it ${currencyType}"

                if (!TextUtils.isEmpty(binding.etDepositAmount.text.toString())) {
                    binding.tvDeposit.text = numCurrencyFormat(
                        binding.etDepositAmount.text.toString(), currencyType
                    ) + " " + currencyType
                } else {
                    binding.tvDeposit.text = amount
                }
            }
        }

        // The limit line reads "Limit: min-max CUR", with the minimum from the view model and the
        // maximum from the selected payment method. A true value also refreshes the coupon
        // section.
        viewModel.updateLimitAndCoupon.observe(this) {
            val currencyType = viewModel.selectedAccount.currencyType
            binding.apply {
                tvLimit.text = getString(R.string.limit) + ": " + numCurrencyFormat(
                    viewModel.limitAmountMin.toString(), currencyType!!
                ) + "-" + viewModel.selectedPaymentMethod?.limitAmountMax?.toString()?.let {
                    numCurrencyFormat(it, currencyType)
                } + " " + currencyType
            }
            //判断当前用户是否更新了优惠券标题
            if (it == true) {
                updateCouponInfo()
            }
        }

        // The field and limit turn red only when paying is disabled and the field has text. An
        // empty field keeps the default colours even though the button is disabled.
        viewModel.isPayNowBtnEnabled.observe(this) {
            it?.let { isEnabled ->
                binding.tvPayNow.isEnabled = isEnabled

                //如果当前用户，不可以支付，则改变颜色为红色，否则用默认颜色
                if (!isEnabled && !TextUtils.isEmpty(binding.etDepositAmount.text.toString())) {
                    binding.etDepositAmount.setTextColor(getColor(R.color.red_FFD61838))
                    binding.tvLimit.setTextColor(getColor(R.color.red_FFD61838))
                } else {
                    binding.etDepositAmount.setTextColor(AttrResourceUtil.getInstance().getColor(this@DepositSecondActivity, R.attr.textColorMain))
                    binding.tvLimit.setTextColor(AttrResourceUtil.getInstance().getColor(this@DepositSecondActivity, R.attr.color_868686_aaaaaf))
                }
            }
        }

        // The text changes only for a count above zero. A count of zero leaves whatever
        // updateCouponInfo already wrote.
        viewModel.availableCoupon.observe(this) {
            it?.let { count ->
                //用户优惠券大于0
                if (count > 0) {
                    binding.tvCoupon.text = getString(R.string.number_of_coupon_available, count.toString())
                    binding.tvCoupon.setTextColor(AttrResourceUtil.getInstance().getColor(this@DepositSecondActivity, R.attr.textColorSecondary))
                }
            }

        }

        // The rate row is shown only when a rate object exists and its showExchangeRate is true.
        // The amount starts as "0.00 <currencyTo>" until actualRateStr delivers a value.
        viewModel.rateObjLiveData.observe(this) {
            val couponCurrencySameAsSelectedAccountCurrency = it != null && it.showExchangeRate == true
            binding.clRate.visibility = if (!couponCurrencySameAsSelectedAccountCurrency) View.GONE else View.VISIBLE
            if (couponCurrencySameAsSelectedAccountCurrency) {
                binding.tvRateTitle.text = getString(R.string.exchange_rate) + "(${it?.currencyFrom}/${it?.currencyTo})"
                binding.tvRateValue.text = it?.rate.toString()
                binding.tvRateAmount.text = "0.00 ${it?.currencyTo}"
            }
        }

        viewModel.actualRateStr.observe(this) {
            binding.tvRateAmount.text = it ?: ""
        }

        viewModel.showLoadingView.observe(this) {
            it?.let {
                if (it) {
                    showLoadingDialog()
                } else {
                    hideLoadingDialog()
                }

            }
        }

        viewModel.toastMessage.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                showMsgShort(it)
            }
        }

        // A ready-made intent takes precedence. Without one, navigation falls back to the activity
        // class and bundle.
        viewModel.routingDataBean.observe(this) {
            if (it != null) {
                it.intent?.let {
                    startActivity(it)
                } ?: showSkipActivity(it.activityClass, it.bundle)
            }
        }
    }

    /**
     * Fills the coupon row from viewModel.couponDetail. When a coupon is chosen, its amount is
     * re-checked against the range using the current field text, because a coupon can change
     * whether the entered amount is valid.
     */
    private fun updateCouponInfo() {
        val currencyType = viewModel.selectedAccount.currencyType
        binding.apply {
            if (viewModel.couponDetail != null) {
                tvCoupon.text = viewModel.couponDetail?.couponTitle
                tvCoupon.setTextColor(AttrResourceUtil.getInstance().getColor(this@DepositSecondActivity, R.attr.color_252525_f5f5f5))
                viewModel.couponDetail?.amount?.let {
                    var couponAmount = ""
                    // A compareTo result of 1 means the coupon amount is greater than zero. For
                    // example, an amount of 5 in USD shows the formatted 5 followed by " USD",
                    // while 0 or a negative amount shows a formatted zero.
                    val compareToNum = VFXMathUtils.compareTo(it, "0")
                    // 1：优惠券金额大于0
                    if (compareToNum == 1) {
                        val format = numCurrencyFormat(it.toString(), currencyType!!)
                        couponAmount = format + " " + currencyType
                    } else {
                        couponAmount = numCurrencyFormat("0", currencyType!!) + " " + currencyType
                    }
                    tvCouponAmount.text = couponAmount
                }
                viewModel.checkAmountRange(binding.etDepositAmount.text.toString())
            } else {
                tvCouponAmount.text = numCurrencyFormat(
                    "0", currencyType!!
                ) + " " + currencyType
                tvCoupon.text = getString(R.string.no_coupon_available)
                tvCoupon.setTextColor(getColor(R.color.gray_aaaaaf))
            }
        }
    }

    private fun btnPayNowOnClicked() {
        // Sends only the part of the deposit label before the first space, dropping the currency
        // suffix. For example, "100 USD" becomes "100".
        viewModel.btnPayNowOnClicked(binding.tvDeposit.text.toString().substringBefore(" "))
        //AF统计
        depositAppsFlyers()
    }

    private fun btnPaymentMethodOnClicked() {
        // Returns code 1001 with the current coupon, the raw field text and the payment method, so
        // the first step can keep them while only the payment method changes.
        val intent = Intent()
        intent.putExtra("coupon_obj_bean", viewModel.couponDetail)
        intent.putExtra("deposit_entered_amount", binding.etDepositAmount.text.toString())
        intent.putExtra("deposit_selected_payment_method", viewModel.selectedPaymentMethod)
        setResult(1001, intent)
        finish()
    }

    private fun btnCouponOnClicked() {
        // The coupon page gets the current coupon id and the account's currency and id. Its choice
        // comes back through startActivityForResult with code 1002.
        val intent = Intent(this, CouponManageActivity::class.java)
        intent.putExtra("is_from_deposit", true)
        intent.putExtra("user_coupon_id", viewModel.couponDetail?.userCouponId)
        intent.putExtra("coupon_user_currency", viewModel.selectedAccount.currencyType)
        intent.putExtra("coupon_account_id", viewModel.selectedAccount.accountId.toString())
        startActivityForResult.launch(intent)
    }

    private fun btnDepositPolicesOnClicked() {
        depositPoliciesPopUpDialog.showAtLocation(binding.root, Gravity.CENTER, 0, 0)
    }


    private fun btnLeftOnClicked() {
        // The popup is configured once: styled description, texts, and listeners bound to this
        // activity.
        if (leaveDepositPopUpDialog == null) {
            leaveDepositPopUpDialog = CommonTwoActionsPopup(context)
            leaveDepositPopUpDialog?.setDescStyle(
                resources.getDimensionPixelSize(R.dimen.sp_12).toFloat(), resources.getColor(R.color.gray_868686, null), R.style.regular_font
            )
            leaveDepositPopUpDialog?.setUpDialog(
                getString(R.string.are_you_sure_want_to_leave_this_page),
                getString(R.string.leave_deposit_desc_dialog),
                getString(R.string.leave),
                getString(R.string.stay),
                true
            )
            leaveDepositPopUpDialog?.setOnClickListener(object : CommonTwoActionsPopup.OnClickListener {
                // This button only closes the dialog and keeps the user on the page.
                override fun positiveBtnOnClick() {
                    leaveDepositPopUpDialog?.dismiss()
                }

                override fun negativeBtnOnClick() {
                    // This button returns code 1001 with is_finish_current_deposit set to true, so
                    // the caller can end the deposit flow, then finishes this activity.
                    val intent = Intent()
                    intent.putExtra("is_finish_current_deposit", true)
                    setResult(1001, intent)
                    finish()
                    leaveDepositPopUpDialog?.dismiss()
                }
            })
        }

        leaveDepositPopUpDialog?.showAtLocation(binding.root, Gravity.CENTER, 0, 0)
    }

    private fun btnCustomerSupportOnClicked() {
        showSkipActivity(CustomerServiceActivity::class.java)
    }

    private fun depositAppsFlyers() {
        // The numeric part of the actual-amount label, before the first space, is parsed as a
        // Double for the analytics event.
        val actualAmount = binding.tvActualAmount.text.toString().substringBefore(" ").toDouble()
        var amountUSD = actualAmount
        val currencyFrom = viewModel.selectedAccount.currencyType
        currencyFrom?.let {
            // The amount is multiplied by a fixed factor for each listed currency code. For
            // example, 100 GBP gives 127.0. USD and any unlisted code keep the amount unchanged.
            when (it) {
                "USD" -> amountUSD = actualAmount
                "GBP" -> amountUSD = actualAmount * 1.27
                "EUR" -> amountUSD = actualAmount * 1.1
                "AUD" -> amountUSD = actualAmount * 0.68
                "NZD" -> amountUSD = actualAmount * 0.62
                "CAD" -> amountUSD = actualAmount * 0.73
                "JPY" -> amountUSD = actualAmount * 0.0092
            }
        }

        // Event parameters: account id, the converted pre-deposit amount, the coupon amount passed
        // through TypeValueUtils.ifNull, and the account currency.
        val map = HashMap<String, Any?>()
        map["accountId"] = viewModel.selectedAccount.accountId
        map["pre_deposit_amount"] = amountUSD
        map["coupon_value"] = TypeValueUtils.ifNull(viewModel.couponDetail?.amount)
        map["currency"] = viewModel.selectedAccount.currencyType
        AppsFlyerEventUtil.getInstance().logEvent("deposit_button_click", map)
    }
}
