/*
 * Drives the screen that redeems a free coupon into a trading account. On construction VM reads
 * the coupon from the launching intent's extras and at once requests the user's welfare accounts,
 * filling accountList and the label strings in displayAccountList. The view picks selectedAccount
 * from those, and btnSubmitOnClicked then sends the withdraw request built from that account and
 * the coupon. Results reach the view only through LiveData: showLoadingView brackets each request,
 * toastMessage carries server or error text, and isFinishActivity turns true after a successful
 * redemption.
 */
package cn.com.velsatro.page.mine.viewModel

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.BasicBean
import cn.com.velsatro.bean.page.common.NoviceWelfareAccountBean
import cn.com.velsatro.bean.page.mine.coupon.CouponObjBean
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.page.mine.model.RedeemFreeCouponModel
import cn.com.velsatro.util.SPUtils
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

/**
 * Holds no state of its own; it only groups VM and its factory, so callers refer to
 * RedeemFreeCouponViewModel.VM.
 */
class RedeemFreeCouponViewModel {

    class VM(
        val context: WeakReference<Context>,
        val intent: Intent?
    ) : ViewModel() {
        companion object {
            private const val DEBUG_TAG: String = "CouponFreeOrderDebugTag"
        }

        private val _accountList =
            MutableLiveData<MutableList<NoviceWelfareAccountBean.DataBean.ObjBean.ListAccountBean>>()
        val accountList: LiveData<MutableList<NoviceWelfareAccountBean.DataBean.ObjBean.ListAccountBean>>
            get() = _accountList

        private val _isFinishActivity = MutableLiveData<Boolean>()
        val isFinishActivity: LiveData<Boolean>
            get() = _isFinishActivity

        private val _toastMessage = MutableLiveData<String>()
        val toastMessage: LiveData<String>
            get() = _toastMessage

        private val _showLoadingView = MutableLiveData<Boolean>()
        val showLoadingView: LiveData<Boolean>
            get() = _showLoadingView

        /**
         * Set by the view before submit; while it is null the withdraw request sends login with
         * the fallback 0 and a currency taken from a null value.
         */
        var selectedAccount: NoviceWelfareAccountBean.DataBean.ObjBean.ListAccountBean? = null

        /**
         * Filled in the same order as accountList during the account load, one label per account,
         * so a picked label's index points at the matching account.
         */
        var displayAccountList: ArrayList<String> = arrayListOf()

        private val spUtils = SPUtils.getInstance("UserUID")

        var couponDetail: CouponObjBean? = null

        private var couponId: String? = null
        private var userCouponId: String? = null

        /**
         * Copied from the coupon's infoUrl; stays null when no coupon was passed in the intent.
         */
        var detailUrl: String? = null

        init {
            // With no extras, the coupon, both ids and detailUrl stay null, but the account
            // request below still runs.
            intent?.extras?.let {
                // API 33 and later use the typed getSerializable; older versions use the
                // deprecated untyped call with a safe cast, so a value of another type yields
                // null.
                couponDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(
                        "coupon_obj_bean",
                        CouponObjBean::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable("coupon_obj_bean") as? CouponObjBean
                }

                couponDetail?.let {
                    detailUrl = it.infoUrl
                }

                couponId = couponDetail?.couponId.toString()
                userCouponId = couponDetail?.userCouponId.toString()
            }

            // Called from init, so the account list starts loading as soon as the factory creates
            // VM.
            getWelfareAccount()
        }

        fun btnSubmitOnClicked() {
            performWithdrawCoupon()
        }

        private fun getWelfareAccount() {
            _showLoadingView.value = true

            val params: MutableMap<String, Any> = HashMap()

            params["userId"] = spUtils.getString("userId")

            RedeemFreeCouponModel.getInstance()?.performGetWelfareAccount(
                params,
                object : BaseObserver<NoviceWelfareAccountBean>() {
                    override fun onHandleSubscribe(d: Disposable) {}

                    override fun onNext(noviceWelfareAccountBean: NoviceWelfareAccountBean) {

                        // Accounts are only taken from a response whose resultCode is "V00000" and
                        // whose obj.type is 1; any other response leaves both lists unchanged but
                        // still hides the loading view below.
                        if (noviceWelfareAccountBean.resultCode == "V00000") {

                            var result = false

                            noviceWelfareAccountBean.data?.let {

                                it.obj?.let { obj ->
                                    // accounts are only listed for type 1
                                    if (obj.type == 1) {
                                        result = true
                                    }
                                }
                            }

                            if (result) {
                                _accountList.value?.clear()
                                noviceWelfareAccountBean.data?.obj?.listAccount?.let {
                                    _accountList.value = it

                                    // Accounts with a non-empty mtsAccount get the copy_trading
                                    // label, two spaces, then the id; for example a label "Copy"
                                    // and id 1001 give "Copy  1001", while a plain account gives
                                    // just "1001".
                                    it.forEach { bean ->
                                        if (!TextUtils.isEmpty(bean.mtsAccount)) {
                                            displayAccountList.add("${TypeValueUtils.ifNull(context.get()?.getString(R.string.copy_trading))}  ${bean.accountId}")
                                        } else {
                                            displayAccountList.add("${bean.accountId}")
                                        }
                                    }
                                }
                            }
                        }

                        _showLoadingView.value = false
                    }

                    // On failure the exception message is toasted and the loading view hidden; the
                    // lists keep whatever they held.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        _toastMessage.value = e.message
                        _showLoadingView.value = false
                    }
                }
            )
        }

        /**
         * Builds the six redemption fields from the stored token, the selected account and the
         * coupon, then submits them; the outcome reaches the view only through the LiveData
         * fields.
         */
        private fun performWithdrawCoupon() {
            _showLoadingView.value = true

            val params: MutableMap<String, Any> = HashMap(4)

            params["token"] = spUtils.getString("token")
            // 0 is passed as the fallback when no account is selected.
            params["login"] = TypeValueUtils.ifNull(selectedAccount?.accountId, 0)
            params["money"] = TypeValueUtils.ifNull(couponDetail?.amount)
            params["currency"] = TypeValueUtils.ifNull(selectedAccount?.currencyType)
            params["couponId"] = TypeValueUtils.ifNull(couponId)
            params["userCouponId"] = TypeValueUtils.ifNull(userCouponId)

            RedeemFreeCouponModel.getInstance()?.performWithdrawCoupon(
                params,
                object : BaseObserver<BasicBean>() {
                    override fun onHandleSubscribe(d: Disposable) {}

                    override fun onNext(basicBean: BasicBean) {

                        // Only resultCode "00000000" finishes the screen; the server's msgInfo is
                        // toasted whatever the code.
                        if (basicBean.resultCode == "00000000") {
                            _isFinishActivity.value = true

                        }

                        _toastMessage.value = basicBean.msgInfo
                        _showLoadingView.value = false
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        _toastMessage.value = e.message
                        _showLoadingView.value = false
                    }
                }
            )
        }
    }

    class ViewModelFactory(
        val context: WeakReference<Context>,
        val intent: Intent?
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds VM, so this factory must only be asked for VM.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return VM(context, intent) as T
        }
    }
}
