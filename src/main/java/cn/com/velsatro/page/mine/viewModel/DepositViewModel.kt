/*
 * Holds the state and network flow behind the deposit screen, from choosing an account and payment
 * method to handing off to a payment page. The nested factory builds the VM with a weak context
 * and the launching intent, and the VM reads that intent's extras in its constructor to pick one
 * of two start paths: when the context is a DepositFirstActivity it checks for a hosted deposit
 * page first, and otherwise it takes account, payment method and coupon from the intent. Private
 * MutableLiveData fields are written only here and exposed read-only, while plain vars such as
 * selectedAccount, selectedPaymentMethod, couponDetail, limitAmountMin and exchangeRateObj hold
 * the state that amount checking and requests share. Paying runs as a chain: a pre-check, then
 * either a direct route to a page or a fund-deposit request followed by a prepay request. Each
 * step turns the loading flag off on its own failure.
 */
package cn.com.velsatro.page.mine.viewModel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.BasicBean
import cn.com.velsatro.bean.page.common.H5DepositBean
import cn.com.velsatro.bean.page.common.NoviceWelfareAccountBean
import cn.com.velsatro.bean.page.mine.ValidateBankIdPoaBean
import cn.com.velsatro.bean.page.mine.coupon.CouponListBean
import cn.com.velsatro.bean.page.mine.coupon.CouponObjBean
import cn.com.velsatro.bean.page.mine.deposit.DepositPayTypesBean
import cn.com.velsatro.bean.page.mine.deposit.DepositWebPrePayBean
import cn.com.velsatro.bean.page.mine.deposit.ExchangeRateBean
import cn.com.velsatro.bean.page.mine.deposit.ExchangeRateObj
import cn.com.velsatro.bean.page.mine.deposit.FundDepositBean
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.RoutingDataBean
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.page.discover.activity.DetailsPageActivity
import cn.com.velsatro.page.mine.activity.deposit.DepositFirstActivity
import cn.com.velsatro.page.mine.model.DepositModel
import cn.com.velsatro.util.OnTextChangedTextWatcher
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.ext.addComma
import cn.com.velsatro.util.ext.numCurrencyFormat
import cn.com.velsatro.util.model.VFXMathUtils
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

class DepositViewModel {

    /**
     * Ignores modelClass and always builds a VM, cast unchecked to T, so it must only be used to
     * request DepositViewModel.VM.
     */
    class ViewModelFactory(val context: WeakReference<Context?>, val intent: Intent?) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>) = VM(context, intent) as T
    }



    /**
     * All results reach the UI through LiveData; the network callbacks set .value directly, so
     * they are expected to arrive on the main thread.
     */
    class VM(val context: WeakReference<Context?>, val intent: Intent?) : ViewModel() {
        //账户数据列表
        private val _accountList = MutableLiveData<MutableList<NoviceWelfareAccountBean.DataBean.ObjBean.ListAccountBean>>()
        //Coupon(折扣券)数量
        private val _availableCoupon = MutableLiveData<Int>()
        //刷新支付方式列表
        private val _isRefreshPaymentMethodList = MutableLiveData<Boolean>()
        //开启Pay Now按钮
        private val _isPayNowBtnEnabled = MutableLiveData<Boolean>()
        //显示ID POA Dialog
        private val _isShowIdPoaDialog = MutableLiveData<Boolean>()
        //最终充值数字显示
        private val _actualAmountStr = MutableLiveData<String>()
        //更新最小金额&优惠券&支持货币提示文字
        private val _updateLimitAndCoupon = MutableLiveData<Boolean>()
        //Toast提示信息
        private val _toastMessage = MutableLiveData<String>()
        //是否显示进度条
        private val _showLoadingView = MutableLiveData<Boolean>()
        //路由跳转
        private val _routingDataBean = MutableLiveData<RoutingDataBean>()
        //获取实时汇率信息
        private val _rateObj = MutableLiveData<ExchangeRateObj>()
        //汇率显示
        private val _actualRateStr = MutableLiveData<String>()
        //获取运营H5充值错误信息
        val h5DepositErrorLiveData: MutableLiveData<Boolean> by lazy(DepositViewModelVMH5DepositErrorLiveDataInitializer)
        //获取运营充值H5地址
        val h5DepositLiveData: MutableLiveData<String> by lazy(DepositViewModelVMH5DepositLiveDataInitializer)

        //一级充值支付方式
        val firstLevelPaymentMethodList = mutableListOf<DepositPayTypesBean.DataBean.ObjBean>()
        //支付方式列表
        val paymentMethodList = mutableListOf<DepositPayTypesBean.DataBean.ObjBean>()


        /**
         * Each public LiveData below is the read-only view of the private field of the same name,
         * so observers cannot write these values.
         */
        val accountList: LiveData<MutableList<NoviceWelfareAccountBean.DataBean.ObjBean.ListAccountBean>> = _accountList
        val availableCoupon: LiveData<Int> = _availableCoupon
        val isRefreshPaymentMethodList: LiveData<Boolean> = _isRefreshPaymentMethodList
        val isPayNowBtnEnabled: LiveData<Boolean> = _isPayNowBtnEnabled
        val isShowIdPoaDialog: LiveData<Boolean> = _isShowIdPoaDialog
        val actualAmountStr: LiveData<String> = _actualAmountStr
        val updateLimitAndCoupon: LiveData<Boolean> = _updateLimitAndCoupon
        val toastMessage: LiveData<String> = _toastMessage
        val showLoadingView: LiveData<Boolean> = _showLoadingView
        val routingDataBean: LiveData<RoutingDataBean> = _routingDataBean
        val rateObjLiveData: LiveData<ExchangeRateObj> = _rateObj
        val actualRateStr: LiveData<String> = _actualRateStr

        //账户数据
        var selectedAccount = NoviceWelfareAccountBean.DataBean.ObjBean.ListAccountBean()
        //选择的支付方式
        var selectedPaymentMethod: DepositPayTypesBean.DataBean.ObjBean? = null
        //当前优惠券或者由活动传递的优惠券信息
        var couponDetail: CouponObjBean? = null

        //是否结束当前充值
        var isFinishDeposit = true
        //显示最小允许充值金额
        var limitAmountMin: String? = null
        //记录用户输入的存款金额
        var enteredAmount: String? = null
        //汇率信息
        var exchangeRateObj: ExchangeRateObj? = null



        /**
         * Kept in a field so that dealDigitFormat can detach and reattach the same watcher
         * instance around its own setText calls.
         */
        private var amountTextWatcher: OnTextChangedTextWatcher? = null
        private val spUtils: SPUtils = SPUtils.getInstance("UserUID")
        /**
         * Last accepted text of the amount field; rejected input is replaced with it, and it
         * starts empty.
         */
        private var previousAmount = ""

        init {
            // Runs in the constructor, so the network calls started by initExtras begin as soon as
            // the factory creates the VM.
            initExtras()
        }



        /**
         * Picks the start path by the runtime type of the weakly held context; if that context has
         * already been collected, get() returns null and the else branch runs.
         */
        private fun initExtras() {
            when (context.get()) {
                is DepositFirstActivity -> {
                    intent?.run {
                        extras?.run {
                            // API 33 added the typed getSerializable overload; older versions use
                            // the untyped call with a safe cast, so a wrong type yields null
                            // rather than an exception.
                            couponDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                getSerializable("coupon_obj_bean", CouponObjBean::class.java)
                            } else {
                                getSerializable("coupon_obj_bean") as? CouponObjBean
                            }
                            // account_id arrives as a string; when it is missing, the accountId
                            // becomes -1.
                            selectedAccount.accountId = getString("account_id")?.toInt() ?: -1
                            enteredAmount = getString("deposit_entered_amount")
                        }
                    }

                    // Falls back to the stored "accountCd" value only when accountId is exactly 0;
                    // the -1 set above for a missing extra does not trigger this.
                    if (selectedAccount.accountId == 0) {
                        selectedAccount.accountId = spUtils.getString("accountCd")?.toInt() ?: -1
                    }

                    // The currency saved in preferences wins, and the logged-in user's account
                    // currency from the database is used only when that saved value is empty.
                    selectedAccount.currencyType = if (TextUtils.isEmpty(spUtils.getString("account_currency"))) {
                        DbManager.getInstance().userInfo.accountCurrency
                    } else {
                        spUtils.getString("account_currency")
                    }

                    //Deposit : 运营充值H5
                    cashierIsH5Deposit()
                }
                else -> {
                    // Opened from another screen: account, payment method, coupon and amount are
                    // taken from the intent instead of being fetched.
                    intent?.run {
                        extras?.run {
                            couponDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                getSerializable("coupon_obj_bean", CouponObjBean::class.java)
                            } else {
                                getSerializable("coupon_obj_bean") as? CouponObjBean
                            }
                            // Falls back to a fresh empty account bean when the extra is missing,
                            // so selectedAccount is never null.
                            selectedAccount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                getSerializable("deposit_selected_account", NoviceWelfareAccountBean.DataBean.ObjBean.ListAccountBean::class.java)
                            } else {
                                getSerializable("deposit_selected_account") as? NoviceWelfareAccountBean.DataBean.ObjBean.ListAccountBean
                            } ?: NoviceWelfareAccountBean.DataBean.ObjBean.ListAccountBean()
                            selectedPaymentMethod = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                getSerializable("deposit_selected_payment_method", DepositPayTypesBean.DataBean.ObjBean::class.java)
                            } else {
                                getSerializable("deposit_selected_payment_method") as? DepositPayTypesBean.DataBean.ObjBean
                            }
                            enteredAmount = getString("deposit_entered_amount")
                        }
                    }

                    // Recomputes the minimum before any coupon lookup, so the limit is ready even
                    // if no coupon request is made.
                    updateLimitMinAmount()
                    // Fetches coupons when none was passed in or when the passed coupon's currency
                    // differs from the account's; the response then either re-resolves the coupon
                    // or counts the ones available.
                    if (couponDetail == null || couponDetail?.currency != selectedAccount.currencyType) {
                        performGetCouponList()
                    }
                }
            }
        }


        /**
         * 接收返回的充值数据
         */
        fun updateDepositInfo(extras: Bundle?) {
            // A null bundle leaves all state unchanged.
            extras?.run {
                isFinishDeposit = getBoolean("is_finish_current_deposit", false)
                if (isFinishDeposit) {
                    couponDetail = null
                    enteredAmount = null
                } else {
                    val couponDetailTemp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getSerializable("coupon_obj_bean", CouponObjBean::class.java)
                    } else {
                        getSerializable("coupon_obj_bean") as? CouponObjBean
                    }
                    if (couponDetailTemp != null) {
                        couponDetail = couponDetailTemp
                    }

                    val enteredAmountTemp =getString("deposit_entered_amount")
                    if (enteredAmountTemp != null) {
                        enteredAmount = enteredAmountTemp
                    }

                    val selectedPaymentMethodTemp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getSerializable("deposit_selected_payment_method", DepositPayTypesBean.DataBean.ObjBean::class.java)
                    } else {
                        getSerializable("deposit_selected_payment_method") as? DepositPayTypesBean.DataBean.ObjBean
                    }
                    if (selectedPaymentMethodTemp != null) {
                        selectedPaymentMethod = selectedPaymentMethodTemp
                    }

                    // Called only on the continue path; the finish path clears the coupon but
                    // leaves limitAmountMin as it was.
                    updateLimitMinAmount()
                }
            }
        }


        /**
         * 更新账户数据
         */
        fun updateSelectedAccount(listAccountBean: NoviceWelfareAccountBean.DataBean.ObjBean.ListAccountBean) {
            // Payment methods depend on currency, so they are fetched again only when the currency
            // changes; the request uses the new bean passed in, which is why the assignment can
            // come after.
            if (listAccountBean.currencyType != selectedAccount.currencyType) {
                performGetPaymentMethod(listAccountBean)
            }
            selectedAccount = listAccountBean
        }


        /**
         * 查询是否需要进行证件验证
         */
        fun requestValidateBankIdPoa() {
            performValidateBankIdPoa()
        }


        /**
         * 立即支付按钮
         */
        fun btnPayNowOnClicked(actualAmount: String?) {
            performDepositPreCheck(actualAmount)
        }


        /**
         * 设置TextWatcher
         */
        fun amountTextWatcher(editText: EditText): TextWatcher {
            amountTextWatcher = OnTextChangedTextWatcher { dealDigitFormat(it, editText) }
            return amountTextWatcher!!
        }


        //=================================================================================================================
        /**
         * 校验充值金额是否符合规范
         */
        fun checkAmountRange(enteredAmount: String) {
            // A missing maximum becomes "-1", which the check below treats as having no upper
            // limit.
            val limitAmountMax = TypeValueUtils.ifNull(selectedPaymentMethod?.limitAmountMax, "-1")

            // For the two discount coupon types the displayed payable amount is the entered amount
            // minus the coupon amount, for example 100 entered with a 10 coupon gives 90; other
            // coupon types, or none, leave it unchanged.
            val actualAmount: String = if (couponDetail?.couponType == Enums.CouponType.DiscountCouponType.id
                || couponDetail?.couponType == Enums.CouponType.DepositDiscountCouponType.id
            ) {
                val couponAmount = couponDetail?.amount
                if (couponAmount != null) {
                    VFXMathUtils.sub(enteredAmount, couponAmount)
                }
                else enteredAmount
            }
            else enteredAmount

            //最大允许充值金额为负数时不限制上限
            if (VFXMathUtils.compareTo(limitAmountMax, "0") == -1) {
                //输入金额不为空 && 充值金额大于等于最小允许充值金额
                _isPayNowBtnEnabled.value = !TextUtils.isEmpty(enteredAmount) && VFXMathUtils.compareTo(enteredAmount, limitAmountMin) != -1
            }
            else {
                //输入金额不为空 && 充值金额大于等于最小允许充值金额 && 充值金额小于等于最大允许充值金额
                _isPayNowBtnEnabled.value = when {
                    !TextUtils.isEmpty(enteredAmount) -> {
                        when (VFXMathUtils.compareTo(enteredAmount, limitAmountMin)) {
                            -1 -> false
                            else -> {
                                when (VFXMathUtils.compareTo(enteredAmount, limitAmountMax)) {
                                    1 -> false
                                    else -> true
                                }
                            }
                        }
                    }
                    else -> false
                }
            }

            //最终真实充值金额显示
            _actualAmountStr.value = numCurrencyFormat(actualAmount.toString(), selectedAccount.currencyType!!)

            /*存在汇率信息时，显示实时汇率*/
            exchangeRateObj?.let {
                val currencyTo = TypeValueUtils.ifNull(it.currencyTo)
                val rate: String = VFXMathUtils.mul(actualAmount, it.rate)
                val formatRate = numCurrencyFormat(rate, currencyTo).addComma(currencyTo)
                _actualRateStr.value = "$formatRate $currencyTo"
            }
        }


        /**
         * 充值金额输入处理
         */
        private fun dealDigitFormat(amount: CharSequence?, editText: EditText) {
            //移除监听
            editText.removeTextChangedListener(amountTextWatcher)

            val tempStr = amount.toString()
            // The cursor position is read before any rewrite, so it can be moved back by one when
            // the last typed character is removed.
            val selectionIndex = editText.selectionStart

            //多个'0'
            if (tempStr.startsWith("00")) {
                editText.setText(previousAmount)
                if (selectionIndex == 0) editText.setSelection(0) else editText.setSelection((selectionIndex - 1).coerceIn(0, editText.text.length))
            }
            else {
                when {
                    //存在 : '.' => 当.后数字为两位时，自动不添加新输入的任何内容
                    tempStr.contains('.') -> {
                        //记录第一个.第一次出现时位置
                        val dotIndex = tempStr.indexOf('.')
                        //记录.出现次数
                        val dotCount = tempStr.filter { c -> c == '.' }.length

                        when {
                            // Accepts a single dot with at most two digits after it; "1.23" passes
                            // (5 - 1 - 1 = 2), while "1.234" (3 decimals) or "1.2." (two dots)
                            // fall to the revert branch.
                            dotCount == 1 && tempStr.length - 1 - dotIndex <= 2 -> {
                                //当.是第一个输入时，在其前面添加0
                                when (tempStr.indexOf('.')) {
                                    // A leading dot gets a zero in front, so ".5" becomes "0.5",
                                    // and the cursor moves to the end.
                                    0 -> {
                                        val newText = "0$tempStr"
                                        editText.setText(newText)
                                        editText.setSelection(newText.length)
                                    }
                                    //去除Digital前面多余的0
                                    else -> {
                                        // Drops one leading zero before an integer part, so "05.1"
                                        // becomes "5.1"; "0.5" is kept as it is.
                                        if (tempStr.length > 1 && tempStr.startsWith("0") && !tempStr.startsWith("0.")) {
                                            editText.setText(tempStr.drop(1))
                                            if (selectionIndex == 0) editText.setSelection(0) else editText.setSelection(selectionIndex - 1)
                                        }
                                    }
                                }
                            }
                            else -> {
                                // Over-long decimals or a second dot restore the previous text,
                                // and the cursor moves back one place within the new length.
                                editText.setText(previousAmount)
                                editText.setSelection((selectionIndex - 1).coerceIn(0, editText.text.length))
                            }
                        }
                    }
                    //去除Digital前面多余的0
                    else -> {
                        // Without a dot, a single leading zero is removed, so "05" becomes "5",
                        // and the cursor shifts left to match.
                        if (tempStr.length > 1 && tempStr.startsWith("0") && !tempStr.startsWith("0.")) {
                            editText.setText(tempStr.drop(1))
                            if (selectionIndex == 0) editText.setSelection(0) else editText.setSelection(selectionIndex - 1)
                        }
                        else {
                            // Setting the same text keeps this path consistent with the others;
                            // the cursor is put back where it was.
                            editText.setText(tempStr)
                            editText.setSelection(selectionIndex)
                        }
                    }
                }

                //检测输入金额是否在允许充值的范围内
                checkAmountRange(editText.text.toString())

                // Saved only after a successful pass, so later rejected input falls back to the
                // last accepted value.
                previousAmount = editText.text.toString()
            }

            //重新添加监听
            editText.addTextChangedListener(amountTextWatcher)
        }
        //=================================================================================================================



        /**
         * 更新最小充值金额显示
         */
        private fun updateLimitMinAmount() {
            //更新最小充值输入金额
            selectedPaymentMethod?.limitAmountMin?.let {
                limitAmountMin = when {
                    VFXMathUtils.compareTo(it, "0") == 1 -> it
                    else -> "0"
                }
            }


            // Step two adds the coupon's own rules: limitMinDeposit is the smallest deposit the
            // coupon allows.
            val limitMinDeposit = couponDetail?.limitMinDeposit
            val bool = (couponDetail != null && couponDetail!!.couponType == Enums.CouponType.DiscountCouponType.id
                    || (couponDetail != null && couponDetail!!.couponType == Enums.CouponType.DepositDiscountCouponType.id))

            // For discount coupons the minimum is the larger of (method minimum + coupon amount)
            // and limitMinDeposit; method min 10, coupon 5 and limitMinDeposit 20 give 20, while a
            // limitMinDeposit of 12 gives 15.
            limitAmountMin = if (bool) {//存款优惠券和赠金优惠券
                val sumAmount = VFXMathUtils.add(limitAmountMin, TypeValueUtils.ifNull(couponDetail?.amount, "0"))
                when (VFXMathUtils.compareTo(sumAmount, limitMinDeposit)) {
                    -1 -> limitMinDeposit
                    else -> sumAmount
                }
            }
            else {
                // Without a discount coupon the minimum is the larger of the method minimum and
                // limitMinDeposit.
                when  {
                    VFXMathUtils.compareTo(limitAmountMin, limitMinDeposit) == -1 -> limitMinDeposit
                    else -> limitAmountMin
                }
            }
            // Always posts true as a signal that the minimum-amount, coupon and currency hints
            // should be redrawn.
            _updateLimitAndCoupon.value = true
        }


        /**
         * 获取运营H5充值地址
         */
        fun cashierIsH5Deposit() {
            // On success this path only clears loading after a URL is received; on failure loading
            // stays on while performGetUserAccountData and then performGetPaymentMethod run.
            _showLoadingView.value = true

            val map = HashMap<String, Any?>()
            map["userToken"] = DbManager.getInstance().userInfo.loginToken
            DepositModel.getInstance()?.cashierIsH5Deposit(map, object : BaseObserver<H5DepositBean>() {
                override fun onHandleSubscribe(d: Disposable?) {

                }

                override fun onNext(noviceWelfareAccountBean: H5DepositBean) {
                    when {
                        // A hosted page is used only when the result code matches and the URL is
                        // non-empty; either a mismatched code or an empty URL takes the
                        // account-loading fallback.
                        noviceWelfareAccountBean.resultCode == "00000000" && !TextUtils.isEmpty(noviceWelfareAccountBean.data?.obj?.h5Url) -> {
                            _showLoadingView.value = false
                            h5DepositLiveData.value = noviceWelfareAccountBean.data?.obj?.h5Url
                        }
                        else -> {
                            performGetUserAccountData()
                            h5DepositErrorLiveData.value = true
                        }
                    }
                }

                // A network error takes the same fallback as an empty response, so the native
                // deposit flow still loads.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    performGetUserAccountData()
                    h5DepositErrorLiveData.value = true
                }
            })
        }


        /**
         * 获取用户账户数据
         */
        private fun performGetUserAccountData() {
            // Loading stays on after a successful response, because performGetPaymentMethod is
            // chained and clears it itself.
            _showLoadingView.value = true

            val map = HashMap<String, Any?>()
            map["userId"] = spUtils.getString("userId")

            DepositModel.getInstance()?.performGetWelfareAccount(map, object : BaseObserver<NoviceWelfareAccountBean>() {
                override fun onHandleSubscribe(d: Disposable?) {

                }

                override fun onNext(noviceWelfareAccountBean: NoviceWelfareAccountBean) {
                    // This endpoint is checked against "V00000", unlike the other endpoints in
                    // this VM.
                    if (noviceWelfareAccountBean.resultCode == "V00000") {
                        // The account list is published only when obj.type is 1; the payment
                        // methods are fetched in either case.
                        if (noviceWelfareAccountBean.data?.obj?.type == 1) {
                            // Clears the old list in place before the new list is posted, so
                            // observers holding the old instance see it emptied.
                            _accountList.value?.clear()
                            noviceWelfareAccountBean.data?.obj?.listAccount?.let { c -> _accountList.value = c }
                        }
                        //获取对应币别得充值方式
                        performGetPaymentMethod(selectedAccount)
                    }
                    else {
                        _toastMessage.value = noviceWelfareAccountBean.msgInfo
                        _showLoadingView.value = false
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    _toastMessage.value = e.message
                    _showLoadingView.value = false
                }
            })
        }


        /**
         * 根据选择的账户获取充值方式
         */
        fun performGetPaymentMethod(selectedAccount: NoviceWelfareAccountBean.DataBean.ObjBean.ListAccountBean) {
            _showLoadingView.value = true

            val map = HashMap<String, Any?>()
            map["userToken"] = spUtils.getString("token")
            map["accountId"] = TypeValueUtils.ifNull(selectedAccount.accountId)
            map["currency"] = TypeValueUtils.ifNull(selectedAccount.currencyType)

            DepositModel.getInstance()?.performGetPaymentMethod(map, object : BaseObserver<DepositPayTypesBean>() {
                override fun onHandleSubscribe(d: Disposable?) {
                }

                override fun onNext(depositPayTypeBean: DepositPayTypesBean) {
                    // Loading is cleared before the result code is checked, so it goes off on both
                    // success and failure.
                    _showLoadingView.value = false

                    if (depositPayTypeBean.resultCode == "00000000") {
                        //清空原来的数据
                        paymentMethodList.clear()
                        firstLevelPaymentMethodList.clear()

                        //更新充值支付方式数据
                        depositPayTypeBean.data?.obj?.let { 
                            paymentMethodList.addAll(it)
                            
                            // Only the first three methods go to the first-level list; with five
                            // methods, entries 0 to 2 are copied.
                            if (paymentMethodList.size > 3) {
                                firstLevelPaymentMethodList.addAll(paymentMethodList.subList(0, 3))
                            }
                            else {
                                firstLevelPaymentMethodList.addAll(paymentMethodList)
                            }
                        }

                        // Posted even when data.obj is null, which leaves both lists empty.
                        _isRefreshPaymentMethodList.value = true
                    }
                    else {
                        _toastMessage.value = depositPayTypeBean.msgInfo
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    _toastMessage.value = e.message
                    _showLoadingView.value = false
                }
            })
        }


        /**
         * 获取当前账户的CouponInfo列表
         */
        private fun performGetCouponList() {
            val map = HashMap<String, Any?>()
            map["userToken"] = spUtils.getString("token")
            map["mt4AccountId"] = selectedAccount.accountId
            map["currency"] = selectedAccount.currencyType
            map["couponStatus"] = "1"

            DepositModel.getInstance()?.performGetCouponList(map, object : BaseObserver<CouponListBean>() {
                override fun onHandleSubscribe(d: Disposable?) {
                }

                override fun onNext(couponListBean: CouponListBean) {
                    if (couponListBean.resultCode == "00000000") {
                        couponListBean.data?.obj?.let {
                            when {
                                // With a coupon already chosen, it is swapped for the matching
                                // server entry by couponId, or by userCouponId when couponId is
                                // null; if no entry matches, find returns null and the coupon is
                                // dropped.
                                couponDetail != null -> {//已选Coupon
                                    val couponId = couponDetail?.couponId

                                    if (couponDetail != null && couponId != null) {
                                        couponDetail = it.find { cList -> cList.couponId == couponId }
                                    }
                                    else {
                                        couponDetail?.userCouponId?.let { userCouponId ->
                                            couponDetail = it.find { cList -> cList.userCouponId == userCouponId }
                                        }
                                    }
                                    // The coupon may have changed or been cleared, so the minimum
                                    // is recomputed from it.
                                    updateLimitMinAmount()
                                }
                                else -> {//未选Coupon
                                    // With no coupon chosen, only the count of the three listed
                                    // coupon types is shown.
                                    _availableCoupon.value = it.filter { c ->
                                        (c.couponType == Enums.CouponType.DiscountCouponType.id
                                                || c.couponType == Enums.CouponType.CashbackCouponType.id
                                                || c.couponType == Enums.CouponType.DepositDiscountCouponType.id)
                                    }.size
                                }
                            }
                        }
                    }
                }
            })
        }


        /**
         * 查询是否需要进行证件验证
         */
        private fun performValidateBankIdPoa() {
            // A matching result code means the ID/POA dialog should be shown; any other code shows
            // the server message.
            _showLoadingView.value = true

            val map = HashMap<String, Any?>()
            map["userToken"] = spUtils.getString("token")

            DepositModel.getInstance()?.performValidateIdPoa(map, object : BaseObserver<ValidateBankIdPoaBean>() {
                override fun onHandleSubscribe(d: Disposable?) {

                }

                override fun onNext(validateBankIdPoaBean: ValidateBankIdPoaBean) {
                    when (validateBankIdPoaBean.resultCode) {
                        "00000000" -> _isShowIdPoaDialog.value =true
                        else -> _toastMessage.value = validateBankIdPoaBean.msgInfo
                    }
                    _showLoadingView.value = false
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    _toastMessage.value = e.message
                    _showLoadingView.value = false
                }
            })
        }


        /**
         * 充值前置检查
         */
        private fun performDepositPreCheck(actualAmount: String?) {
            // Sends the amount after any coupon deduction, as passed in by the caller; coupon
            // fields and agreeCouponRule = 1 are added only when a coupon is set.
            _showLoadingView.value = true

            val map = HashMap<String, Any?>()
            map["userToken"] = spUtils.getString("token")
            map["accountId"] = TypeValueUtils.ifNull(selectedAccount.accountId)
            map["currency"] = TypeValueUtils.ifNull(selectedAccount.currencyType)
            map["amount"] = TypeValueUtils.ifNull(actualAmount)
            map["payType"] = TypeValueUtils.ifNull(selectedPaymentMethod?.code)
            couponDetail?.let {
                map["couponId"] = TypeValueUtils.ifNull(it.couponId)
                map["userCouponId"] = TypeValueUtils.ifNull(it.userCouponId)
                map["couponSource"] = TypeValueUtils.ifNull(it.couponSource, "app")
                map["agreeCouponRule"] = 1
            }

            DepositModel.getInstance()?.performDepositPreCheck(map, object : BaseObserver<BasicBean>() {
                override fun onHandleSubscribe(d: Disposable?) {

                }

                override fun onNext(basicBean: BasicBean) {
                    if (basicBean.resultCode == "00000000") {
                        // Deposit types "3" and "6" open the method's own h5Path in
                        // DetailsPageActivity straight away; every other type goes on to
                        // performFundDeposit, which keeps loading on.
                        when (selectedPaymentMethod?.depositType) {
                            "3", "6" -> {//源H5
                                val bundle = Bundle()
                                bundle.putInt("type", 13)
                                bundle.putString("title", context.get()?.getString(R.string.deposit))
                                bundle.putString("url", selectedPaymentMethod?.h5Path)
                                bundle.putString("payType", selectedPaymentMethod?.code)
                                bundle.putString("amount", actualAmount)
                                bundle.putString("depositType", selectedPaymentMethod?.depositType)
                                bundle.putString("details_page_currency", selectedAccount.currencyType)
                                // The account id is sent as a string; an absent coupon leaves the
                                // coupon keys out of the bundle.
                                bundle.putString("details_page_account_id", selectedAccount.accountId.toString())
                                bundle.putBoolean("details_page_progress_bar_enabled", true)
                                couponDetail?.let {
                                    bundle.putString("couponId", it.couponId.toString())
                                    bundle.putString("userCouponId", it.userCouponId.toString())
                                    bundle.putString("couponSource", TypeValueUtils.ifNull(it.couponSource, "app"))
                                }
                                _routingDataBean.value = RoutingDataBean(DetailsPageActivity::class.java, bundle)
                                _showLoadingView.value = false
                            }
                            else -> performFundDeposit(actualAmount)
                        }
                    }
                    else {
                        _toastMessage.value = basicBean.msgInfo
                        _showLoadingView.value = false
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    _toastMessage.value = e.message
                    _showLoadingView.value = false
                }
            })
        }


        /**
         * 立即充值接口
         */
        private fun performFundDeposit(actualAmount: String?) {
            // Second step of the pay chain, reached only after the pre-check succeeds; the loading
            // flag stays on from there.
            val map = HashMap<String, Any?>()
            map["userToken"] = spUtils.getString("token")
            map["accountId"] = TypeValueUtils.ifNull(selectedAccount.accountId)
            map["currency"] = TypeValueUtils.ifNull(selectedAccount.currencyType)
            map["amount"] = TypeValueUtils.ifNull(actualAmount)
            map["payType"] = TypeValueUtils.ifNull(selectedPaymentMethod?.code)
            couponDetail?.let { 
                // couponId is sent as a string, with "" when it is null, whereas the pre-check
                // sends it as it is.
                map["couponId"] = TypeValueUtils.ifNull(it.couponId?.toString(), "")
                map["couponSource"] = TypeValueUtils.ifNull(it.couponSource, "app")
                map["userCouponId"] = TypeValueUtils.ifNull(it.userCouponId)
            }

            DepositModel.getInstance()?.performFundDeposit(map, object : BaseObserver<FundDepositBean>() {
                override fun onHandleSubscribe(d: Disposable?) {

                }

                override fun onNext(fundDepositBean: FundDepositBean) {
                    if (fundDepositBean.resultCode == "00000000") {
                        // Passes the pay type and order number from the server response, not the
                        // selected method's code, to the prepay step.
                        fundDepositBean.data?.obj?.let {
                            performH5Prepay(actualAmount, it.actPayType, it.orderNum)
                        }
                    }
                    else {
                        _toastMessage.value = fundDepositBean.msgInfo
                        _showLoadingView.value = false
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    _toastMessage.value = e.message
                    _showLoadingView.value = false
                }
            })
        }


        /**
         * 获取充值H5的数据接口
         */
        private fun performH5Prepay(actualAmount: String?, payType: String?, orderNum: String?) {
            // Last step of the pay chain; orderNum ties this request to the deposit created by
            // performFundDeposit.
            val map = HashMap<String, Any?>()
            map["userToken"] = spUtils.getString("token")
            map["mt4AccountId"] = TypeValueUtils.ifNull(selectedAccount.accountId)
            map["orderNum"] = TypeValueUtils.ifNull(orderNum)
            map["currency"] = TypeValueUtils.ifNull(selectedAccount.currencyType)
            map["payAmount"] = TypeValueUtils.ifNull(actualAmount)
            map["payType"] = TypeValueUtils.ifNull(payType)

            DepositModel.getInstance()?.performH5Prepay(map, object : BaseObserver<DepositWebPrePayBean>() {
                override fun onHandleSubscribe(d: Disposable?) {

                }

                override fun onNext(depositWebPrePayBean: DepositWebPrePayBean) {
                    if (depositWebPrePayBean.resultCode == "00000000") {
                        // Depositype "5" opens the returned content as a URI in an external app
                        // via ACTION_VIEW; other types load it in DetailsPageActivity.
                        when (selectedPaymentMethod?.depositType) {
                            "5" -> {//外部浏览器充值
                                val uri = Uri.parse(depositWebPrePayBean.data?.obj?.content)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                _routingDataBean.value = RoutingDataBean(intent)
                            }
                            else -> {//其他H5
                                val bundle = Bundle()
                                val data = depositWebPrePayBean.data
                                // dataType "1" sets page type -1; every other value sets 8, and
                                // "3" also sets details_page_need_param to false.
                                when {
                                    data.obj?.dataType == "1" -> bundle.putInt("type", -1)
                                    else -> {
                                        bundle.putInt("type", 8)
                                        if (data?.obj?.dataType == "3") {
                                            bundle.putBoolean("details_page_need_param", false)
                                        }
                                    }
                                }
                                bundle.putString("title", context.get()?.getString(R.string.deposit))
                                bundle.putString("url", depositWebPrePayBean.data?.obj?.content)
                                bundle.putBoolean("details_page_progress_bar_enabled", true)
                                _routingDataBean.value = RoutingDataBean(DetailsPageActivity::class.java, bundle)
                            }
                        }
                    }
                    else {
                        _toastMessage.value = depositWebPrePayBean.msgInfo
                    }
                    // Clears loading on success and on a result-code failure alike, which ends the
                    // pay chain.
                    _showLoadingView.value = false
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    _toastMessage.value = e.message
                    _showLoadingView.value = false
                }
            })
        }


        /**
         * 基金充值-获取实时汇率
         */
        fun performFundExchangeRate() {
            // Does not set the loading flag itself but clears it on any response; the stored rate
            // is only applied at the next checkAmountRange.
            val map = HashMap<String, Any?>()
            map["userToken"] = spUtils.getString("token")
            map["accountId"] = TypeValueUtils.ifNull(selectedAccount.accountId)
            map["currency"] = TypeValueUtils.ifNull(selectedAccount.currencyType)
            map["payType"] = TypeValueUtils.ifNull(selectedPaymentMethod?.code)

            DepositModel.getInstance()?.performFundExchangeRate(map, object : BaseObserver<ExchangeRateBean>() {
                override fun onHandleSubscribe(d: Disposable?) {

                }

                override fun onNext(rateBean: ExchangeRateBean) {
                    // The same object goes to the LiveData for observers and to the field that
                    // checkAmountRange reads; on a result-code failure both keep their earlier
                    // values.
                    if (rateBean.resultCode == "00000000") {
                        _rateObj.value = rateBean.data?.obj
                        exchangeRateObj = rateBean.data?.obj
                    }
                    _showLoadingView.value = false
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    _toastMessage.value = e.message
                    _showLoadingView.value = false
                }
            })
        }
        //=================================================================================================================
    }
}
