/*
 * Backs the profit-sharing screens for both the copier and the signal-provider roles. Each public
 * method fires one request through HttpUtils.loadData and pushes the reply into its own private
 * MutableLiveData, which is exposed read-only to observers. Most requests are keyed by the stored
 * trading account id, and an empty string is sent when that id is missing. Two reply styles
 * coexist. The profile, public-signal, account-list and MT4 loaders publish only on their success
 * code and drop errors. The settlement, percentage and payment-account calls wrap every outcome,
 * including errors, in a Result.
 */
package cn.com.velsatro.page.mine.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.models.responsemodels.MT4AccountTypeBean
import cn.com.velsatro.bean.page.common.MT4AccountTypeObj
import cn.com.velsatro.bean.page.mine.CommissionPayAccBean
import cn.com.velsatro.bean.page.mine.CommissionPaymentAccount
import cn.com.velsatro.bean.page.mine.CommissionPaymentAccountData
import cn.com.velsatro.bean.page.mine.ProfileSharingFollowerBean
import cn.com.velsatro.bean.page.mine.ProfileSharingPercentageBean
import cn.com.velsatro.bean.page.mine.ProfileSignalBean
import cn.com.velsatro.bean.page.mine.SettlementFollowerBean
import cn.com.velsatro.bean.page.mine.SettlementSignalBean
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.util.ToastUtils

import com.google.gson.JsonObject

import io.reactivex.disposables.Disposable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 盈利分享分成设置数据汇总
 */
class ProfitShareSummaryViewModel : BaseVM(){

    /**
     * Updated only with non-null data from a "200" reply, so observers keep the previous value
     * after a failure.
     */
    private val _profitSharingCopierLiveData = MutableLiveData<ProfileSharingFollowerBean.Data>()
    val profitSharingCopierLiveData: LiveData<ProfileSharingFollowerBean.Data> = _profitSharingCopierLiveData

    private val _profitSharingSignalLiveData = MutableLiveData<ProfileSignalBean.Data>()
    val profitSharingSignalLiveData: LiveData<ProfileSignalBean.Data> = _profitSharingSignalLiveData

    /**
     * Result lets the screen tell a network error (failure) from a reply (success); success holds
     * the whole bean, whose code is not checked in this class.
     */
    private val _copierSharingSettlementLiveData = MutableLiveData<Result<SettlementFollowerBean>>()
    val copierSharingSettlementLiveData: LiveData<Result<SettlementFollowerBean>> =_copierSharingSettlementLiveData

    private val _signalSharingSettlementLiveData = MutableLiveData<Result<SettlementSignalBean>>()
    val signalSharingSettlementLiveData: LiveData<Result<SettlementSignalBean>> =_signalSharingSettlementLiveData

    /**
     * Only ever set to true, after a "200" reply to setAsPublicSignal; nothing here sets it to
     * false.
     */
    private val _isPublicSignalLiveData = MutableLiveData<Boolean>()
    val isPublicSignalLiveData: LiveData<Boolean> = _isPublicSignalLiveData

    private val  _profitSharingPercentageLiveData = MutableLiveData<Result<ProfileSharingPercentageBean>>()
    val profitSharingPercentageLiveData: LiveData<Result<ProfileSharingPercentageBean>> = _profitSharingPercentageLiveData

    /**
     * Nullable because the reply's commissionPaymentAccountList is forwarded as is, even when it
     * is null.
     */
    private val _commissionPayAccListLiveData = MutableLiveData<List<CommissionPaymentAccount>?>()
    val commissionPayAccListLiveData: LiveData<List<CommissionPaymentAccount>?> = _commissionPayAccListLiveData

    private val _payAccLiveData = MutableLiveData<Result<BaseBean>>()
    val payAccLiveData: LiveData<Result<BaseBean>> = _payAccLiveData

    /**
     * Fed by queryMT4AccountType, which is keyed by the login token rather than the trading
     * account id.
     */
    private val _mt4AccountTypeLiveData = MutableLiveData<MT4AccountTypeObj?>()
    val mt4AccountTypeLiveData: LiveData<MT4AccountTypeObj?> = _mt4AccountTypeLiveData

    /**
     * 跟单者--盈利分成设置数据
     */
    fun stProfitSharingProfileFollower(isShowLoading:Boolean) {
        // isShowLoading gates both showLoading and every matching hideLoading call below, so a
        // silent refresh never hides a spinner it did not show.
        if(isShowLoading){
            showLoading()
        }
        // The account id is read at call time; a null id becomes an empty string instead of
        // stopping the request.
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().stProfitSharingProfileFollower(DbManager.getInstance().stAccountInfo.accountId
            ?: ""), object :BaseObserver<ProfileSharingFollowerBean>(){

            override fun onNext(data: ProfileSharingFollowerBean) {
                if(isShowLoading){
                    hideLoading()
                }
                // A "200" reply with null data is ignored silently: nothing is published and no
                // toast is shown.
                if(data.code== "200"){
                    data.data?.let {
                        // Assigning value directly (setValue) requires this callback to run on the
                        // main thread.
                        _profitSharingCopierLiveData.value = it
                    }
                }else{
                    ToastUtils.showToast(data.msg)
                }
            }

            override fun onError(e: Throwable) {
                // Beyond the base handling, an error only ends the spinner and leaves the LiveData
                // unchanged.
                super.onError(e)
                if(isShowLoading){
                    hideLoading()
                }
            }

            override fun onHandleSubscribe(d: Disposable) {

            }

        })
    }

    /**
     * 信号源--盈利分成设置数据
     */
    fun stProfitSharingProfileSignal(isShowLoading:Boolean) {
        // Same loading gate and reply handling as the copier variant; only the endpoint and the
        // data type differ.
        if(isShowLoading){
            showLoading()
        }
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().stProfitSharingProfileSignal( DbManager.getInstance().stAccountInfo.accountId
            ?: ""), object :BaseObserver<ProfileSignalBean>(){

            override fun onNext(data: ProfileSignalBean) {
                if(isShowLoading){
                    hideLoading()
                }
                if(data.code== "200"){
                    data.data?.let {
                        _profitSharingSignalLiveData.value = it
                    }
                }else{
                    ToastUtils.showToast(data.msg)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if(isShowLoading){
                    hideLoading()
                }
            }

            override fun onHandleSubscribe(d: Disposable) {

            }

        })
    }

    /**
     * 跟单者--结算数据
     */
    fun copierProfitSharingSettlement(selectDate: String) {
        // The spinner is always shown here, and each callback path below hides it once.
        showLoading()
        // selectDate is passed through unchanged, so the caller must supply whatever format the
        // endpoint expects.
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().stProfitSettlementFollower(DbManager.getInstance().stAccountInfo.accountId ?: "",selectDate), object :BaseObserver<SettlementFollowerBean>(){
            override fun onNext(data: SettlementFollowerBean) {

                  hideLoading()
                  _copierSharingSettlementLiveData.value = Result.success(data)

            }

            override fun onError(e: Throwable) {
                super.onError(e)

                  hideLoading()
                // failure carries the throwable; a non-200 reply still arrives as success, so the
                // screen must check the code itself.
                _copierSharingSettlementLiveData.value = Result.failure(e)

            }

            override fun onHandleSubscribe(d: Disposable) {

            }
        })
    }

    /**
     * 信号源--结算数据
     */
    fun signalProfitSharingSettlement(selectDate: String) {
        showLoading()
        // Mirrors copierProfitSharingSettlement, using the signal endpoint and bean.
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().stProfitSettlementSignal(
            (DbManager.getInstance().stAccountInfo.accountId ?: "") ,selectDate), object :
            BaseObserver<SettlementSignalBean>() {
            override fun onNext(data: SettlementSignalBean) {

                hideLoading()
                _signalSharingSettlementLiveData.value = Result.success(data)


            }

            override fun onError(e: Throwable) {
                super.onError(e)

                hideLoading()
                _signalSharingSettlementLiveData.value = Result.failure(e)

            }

            override fun onHandleSubscribe(d: Disposable) {

            }
        })
    }

    /**
     * 信号源--开启公开信号
     */
    fun setAsPublicSignal() {
        showLoading()
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().openPublicSignal((DbManager.getInstance().stAccountInfo.accountId ?: "")), object : BaseObserver<BaseBean>(){

            override fun onNext(data: BaseBean) {
                hideLoading()
                // On a non-200 reply nothing is published and no toast is shown.
                if(data.code== "200"){
                    _isPublicSignalLiveData.value = true
                }

            }

            override fun onError(e: Throwable) {
                super.onError(e)
                hideLoading()
            }

            override fun onHandleSubscribe(d: Disposable) {

            }
        })
    }

    /**
     * 跟信者-设置分成比例
     */
    fun setProfitSharePercentage(percentage:String) {
        showLoading()
        // Sent as a JSON body: for id "1001" and percentage "20" the body is
        // {"accountId":"1001","percentage":"20"}; the string is not parsed or range-checked here.
        val params =JsonObject()
        params.addProperty("accountId",DbManager.getInstance().stAccountInfo.accountId ?: "")
        params.addProperty("percentage",percentage)

        val body = params.toString().toRequestBody("application/json".toMediaTypeOrNull())


        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().stProfitSharingPercentage(body), object : BaseObserver<ProfileSharingPercentageBean>(){

            override fun onNext(data: ProfileSharingPercentageBean) {
                hideLoading()

                // Published whatever the reply code is, so observers read the code from the bean.
                _profitSharingPercentageLiveData.value = Result.success(data)

            }

            override fun onError(e: Throwable) {
                super.onError(e)
                hideLoading()

                _profitSharingPercentageLiveData.value = Result.failure(e)

            }

            override fun onHandleSubscribe(d: Disposable) {

            }
        })
    }

    /**
     * 信息源--获取经济结算的用户input账户
     */
    fun getCommissionPaymentAccount() {
        showLoading()
        // No account id is passed to this endpoint, unlike the other trading calls in this class.
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().commissionPaymentAccount(), object : BaseObserver<CommissionPayAccBean>(){

            override fun onNext(data: CommissionPayAccBean) {
                hideLoading()
                if(data.code == "200"){
                    if(data.data != null){
                        // data is cast to CommissionPaymentAccountData, and any other runtime type
                        // would throw ClassCastException here.
                        _commissionPayAccListLiveData.value = (data.data as CommissionPaymentAccountData).commissionPaymentAccountList
                    }
                }else{
                    ToastUtils.showToast(data.msg)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                hideLoading()
            }

            override fun onHandleSubscribe(d: Disposable) {
            }
        })

    }

    /**
     * 信号源--设置分成结算账户
     */
    fun setCommissionPaymentAccount(commissionAccountCurrency:String, commissionAccount:String) {
        showLoading()

        // Named arguments keep the two string parameters, currency and account, from being
        // swapped.
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().setCommissionPaymentAcc(accountId = (DbManager.getInstance().stAccountInfo.accountId ?: "") ,commissionAccountCurrency = commissionAccountCurrency , commissionAccount= commissionAccount), object : BaseObserver<BaseBean>(){

            override fun onNext(data: BaseBean) {
                hideLoading()

                // As with the percentage call, a success here does not mean the reply code was
                // "200".
                _payAccLiveData.value = Result.success(data)

            }

            override fun onError(e: Throwable) {
                super.onError(e)
                hideLoading()

                _payAccLiveData.value = Result.failure(e)

            }

            override fun onHandleSubscribe(d: Disposable) {

            }
        })
    }

    /**
     * Uses the general service rather than the trading one, with its own success code ("V00000")
     * and message field (msgInfo).
     */
    fun queryMT4AccountType() {
        showLoading()

        HttpUtils.loadData(RetrofitHelper.getHttpService().queryMT4AccountType(token = DbManager.getInstance().userInfo.loginToken ?: ""), object : BaseObserver<MT4AccountTypeBean>(){

            override fun onNext(mt4AccountTypeBean: MT4AccountTypeBean) {
                hideLoading()
                // Any resultCode other than "V00000" shows msgInfo as a toast and publishes
                // nothing.
                if(mt4AccountTypeBean.resultCode== "V00000"){

                    mt4AccountTypeBean.data?.obj?.let {
                        _mt4AccountTypeLiveData.value = it
                    }

                }else{
                    ToastUtils.showToast(mt4AccountTypeBean.msgInfo)
                }

            }

            override fun onError(e: Throwable) {
                super.onError(e)
                hideLoading()

            }

            override fun onHandleSubscribe(d: Disposable) {

            }
        })
    }

}
