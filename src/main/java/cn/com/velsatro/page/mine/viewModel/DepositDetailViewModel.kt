/*
 * Drives a deposit detail screen. VM reads an account id and an order number from the launching
 * Intent and requests the detail as soon as it is built; the user can then ask for a retry.
 * Results come out through four LiveData: the detail object, toast text, a loading flag and a
 * route. Each request sets the loading flag to true before calling DepositDetailModel, and sets it
 * back to false in both onNext and onError. ViewModelFactory passes its context and Intent
 * straight into the VM constructor.
 */
package cn.com.velsatro.page.mine.viewModel

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import cn.com.velsatro.bean.models.responsemodels.BaseTFABean
import cn.com.velsatro.bean.models.responsemodels.ResFundManageDetailsModel
import cn.com.velsatro.bean.page.mine.deposit.FundDetailRetryBean
import cn.com.velsatro.common.RoutingDataBean
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.page.mine.activity.deposit.DepositFirstActivity
import cn.com.velsatro.page.mine.activity.deposit.DepositSecondActivity
import cn.com.velsatro.page.mine.model.DepositDetailModel
import cn.com.velsatro.util.ActivityManagerUtil
import cn.com.velsatro.util.SPUtils

import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

class DepositDetailViewModel {
    /**
     * The context is held only through a WeakReference. If the Intent or its extras are null,
     * accountId and orderNo stay null and go through TypeValueUtils.ifNull in each request.
     */
    class VM(val context: WeakReference<Context>, val intent: Intent?) : ViewModel() {
        private val _depositDetail = MutableLiveData<ResFundManageDetailsModel.DataBean.ObjBean>()
        private val _toastMessage = MutableLiveData<String>()
        private val _showLoadingView = MutableLiveData<Boolean>()
        private val _routingDataBean = MutableLiveData<RoutingDataBean>()
        // 存储用户信息
        private val spUtils = SPUtils.getInstance("UserUID")
        private var accountId: String? = null// 账户号
        private var orderNo: String? = null// 入金订单号

        val depositDetail: LiveData<ResFundManageDetailsModel.DataBean.ObjBean> get() = _depositDetail
        val toastMessage: LiveData<String> get() = _toastMessage
        val showLoadingView: LiveData<Boolean> get() = _showLoadingView
        val routingDataBean: LiveData<RoutingDataBean> get() = _routingDataBean

        /**
         * The extras must be read before the detail request, because performIntoGoldDetails copies
         * accountId and orderNo into its request map at call time.
         */
        init {
            intent?.extras?.apply {
                accountId = getString("deposit_details_account_id")
                orderNo = getString("deposit_details_order_number")
            }

            //入金详情
            performIntoGoldDetails()
        }

        fun btnDepositAgainOnClicked() {
            performFundDetailRetry()
        }

        /**
         * Called only from a successful retry, before the route to DepositFirstActivity is posted.
         */
        fun closeDepositAbout() {
            // 结束第一步页面
            ActivityManagerUtil.getInstance().isExistsAndFinish(DepositFirstActivity::class.java)
            // 结束第二步页面
            ActivityManagerUtil.getInstance().isExistsAndFinish(DepositSecondActivity::class.java)
        }

        /**
         * Builds the map from the saved token, accountId and orderNo; performFundDetailRetry sends
         * the same three keys.
         */
        private fun performIntoGoldDetails() {
            _showLoadingView.value = true
            val options: MutableMap<String, Any?> = HashMap()
            options["userToken"] = spUtils.getString("token")
            //账户号
            options["accountId"] = TypeValueUtils.ifNull(accountId)
            //订单号
            options["orderNo"] = TypeValueUtils.ifNull(orderNo)
            //入金详情
            DepositDetailModel.getInstance()
                ?.performIntoGoldDetail(
                    options,
                    object : BaseObserver<ResFundManageDetailsModel>() {
                        override fun onHandleSubscribe(d: Disposable) {}
                        override fun onNext(resFundManageDetailsModel: ResFundManageDetailsModel) {
                            // Only result code 00000000 counts as success. Any other code posts
                            // msgInfo as a toast and leaves depositDetail at its previous value.
                            if ("00000000" == resFundManageDetailsModel.resultCode) {
                                _depositDetail.value = resFundManageDetailsModel.data.obj
                            }else { _toastMessage.value = resFundManageDetailsModel.msgInfo }
                            // The loading flag is cleared on both branches, so the loading view
                            // ends whatever the result code is.
                            _showLoadingView.value = false
                        }
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            // The exception message, which Throwable allows to be null, becomes
                            // the toast after the base observer has handled the error.
                            _toastMessage.value = e.message
                            _showLoadingView.value = false
                        }
                    })
        }

        private fun performFundDetailRetry() {
            _showLoadingView.value = true
            val options: MutableMap<String, Any?> = HashMap()
            //得到标识
            options["userToken"] = spUtils.getString("token")
            //账户号
            options["accountId"] = TypeValueUtils.ifNull(accountId)
            //订单号
            options["orderNo"] = TypeValueUtils.ifNull(orderNo)
            //入金详情重试
            DepositDetailModel.getInstance()
                ?.performFundDetailRetry(
                    options,
                    object : BaseObserver<BaseTFABean<FundDetailRetryBean>>() {
                        override fun onHandleSubscribe(d: Disposable) {}
                        override fun onNext(baseBean: BaseTFABean<FundDetailRetryBean>) {
                            if ("00000000" == baseBean.resultCode) {
                                // On success the earlier step pages are finished first. A route to
                                // DepositFirstActivity with null data is then posted for the
                                // observing screen to act on.
                                closeDepositAbout()
                                _routingDataBean.value = RoutingDataBean(DepositFirstActivity::class.java, null)
                            }else { _toastMessage.value = baseBean.msgInfo }
                            _showLoadingView.value = false
                        }
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            _toastMessage.value = e.message
                            _showLoadingView.value = false
                        }
                    })
        }
    }

    class ViewModelFactory(val context: WeakReference<Context>, val intent: Intent?) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored and a VM is always built, so the cast holds only when the
            // requested class is VM.
            return VM(context, intent) as T
        }
    }
}
