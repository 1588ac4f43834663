/*
 * Drives step four of account opening: it fetches the user's saved step data and the list of
 * platform account types with their currencies, preselects the saved choices, then checks the
 * user's input and submits it. Each fetch signals success by posting a message to MyHandler, which
 * sets that fetch's flag and calls setCurrentStepData. setCurrentStepData acts only once both
 * flags are true, so the two replies may arrive in either order. goNext validates the selections
 * before goNextProcess sends step "4"; on success it opens the fifth step, logs an event chosen by
 * the returned type, posts a refresh event and finishes the activity.
 */
package cn.com.velsatro.page.common.fm.openAccountFourth

import android.os.Bundle
import android.os.Handler
import android.os.Message

import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.common.BaseActivity
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil
import cn.com.velsatro.login.bean.CurrentStepDataBean
import cn.com.velsatro.bean.login.GoNextProcessBean
import cn.com.velsatro.login.bean.PlatFormAccountTypeCurrencyBean
import cn.com.velsatro.page.common.fm.openAccountFifth.OpenAccountFifthActivity
import cn.com.velsatro.util.LogUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils

import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus

/**
 * Message codes for MyHandler; each one marks one of the two fetches as finished.
 */
const val GET_CURRENT_STEP_DATA_COMPLETE = 0x1 //获取当前步骤信息完成
const val GET_ACCOUNT_TYPE_CURRENCY_COMPLETE = 0x2 //获取账户类型和币种完成


class OpenAccountFourthPresenter : OpenAccountFourthContract.Presenter() {
    private val DEBUGTAG:String="DEBUGLOG"
    /**
     * Read once when the presenter is created, so a token saved later is not picked up by this
     * instance.
     */
    private var loginToken = VFXSdkUtils.spUtils?.getString("token")
    /**
     * The handler holds only this weak reference, so a pending message does not keep the presenter
     * alive; after collection the get() calls return null and the message is ignored.
     */
    private val openAccountFourthPresenter = WeakReference(this@OpenAccountFourthPresenter)
    /**
     * Handler() with no looper argument binds to the looper of the thread that creates the
     * presenter, so handleMessage runs on that thread.
     */
    private val mMyHandler = MyHandler(openAccountFourthPresenter)

    /**
     * These two flags are set by MyHandler and never reset, so setCurrentStepData keeps acting on
     * every later message once both are true.
     */
    private var getCurrentStepDataComplete = false
    private var getAccountTypeCurrencyComplete = false
    var supervisionType: String? = null//监管类型
    var listPlatFormAccountType: List<PlatFormAccountTypeCurrencyBean.DataBean.ObjBean.ListPlatFormAccountTypeBean>? =
        null
    var acc_acountType: PlatFormAccountTypeCurrencyBean.DataBean.ObjBean.ListPlatFormAccountTypeBean? =
        null
    var acc_accountCurrency: PlatFormAccountTypeCurrencyBean.DataBean.ObjBean.ListPlatFormAccountTypeBean.ListCurrencyBean? =
        null
    var listCurrency: List<PlatFormAccountTypeCurrencyBean.DataBean.ObjBean.ListPlatFormAccountTypeBean.ListCurrencyBean>? =
        null
    var acc_agreement: String? = null
    var currentStepData: CurrentStepDataBean? = null

    /**
     * Each message sets one flag and then retries setCurrentStepData, which does nothing until the
     * other flag is also set.
     */
    class MyHandler(private val openAccountFourthPresenter: WeakReference<OpenAccountFourthPresenter>) :
        Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == GET_CURRENT_STEP_DATA_COMPLETE) {
                openAccountFourthPresenter.get()?.getCurrentStepDataComplete = true
                openAccountFourthPresenter.get()?.setCurrentStepData()
            } else if (msg.what == GET_ACCOUNT_TYPE_CURRENCY_COMPLETE) {
                openAccountFourthPresenter.get()?.getAccountTypeCurrencyComplete = true
                openAccountFourthPresenter.get()?.setCurrentStepData()
            }
        }
    }

    /**
     * On success it stores the bean and signals the handler; on any other result code it only
     * shows msgInfo, so the flag stays false and no preselection happens.
     */
    override fun getCurrentStepData(step:String){
        mModel!!.getCurrentStepData(loginToken ?: "",step,object : BaseObserver<CurrentStepDataBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                LogUtils.d(
                    DEBUGTAG,
                    "getCurrentStep Fail 獲取當前註冊頁失敗")
                super.onError(e)
            }

            override fun onNext(currentStepDataBean: CurrentStepDataBean) {
                LogUtils.d(
                    DEBUGTAG,
                    "getCurrentStep 獲取當前註冊頁"+" resultCode: " + currentStepDataBean.resultCode
                )
                // "V00000" is the success code checked by every request in this presenter.
                if (currentStepDataBean.resultCode == "V00000") {
                    currentStepData = currentStepDataBean
                    mMyHandler.sendEmptyMessage(GET_CURRENT_STEP_DATA_COMPLETE)
                } else {
                    ToastUtils.showToast(currentStepDataBean.msgInfo)
                }
            }
        })
    }
    /**
     * Shows the loading dialog first; each branch of the observer hides it again.
     */
    override fun getPlatFormAccountTypeCurrency(){
        mView!!.showLoadingDialog()
        val param: HashMap<String, Any> = HashMap()
        param["userId"] = VFXSdkUtils.spUtils.getString("userId")
        // The request always sends type 1 with the stored userId.
        param["type"] = 1
        mModel!!.getPlatFormAccountTypeCurrency(param,object : BaseObserver<PlatFormAccountTypeCurrencyBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView!!.hideLoadingDialog()
                // A failed request is not repeated automatically.
            }

            override fun onNext(platFormAccountTypeCurrencyData: PlatFormAccountTypeCurrencyBean) {
                if (platFormAccountTypeCurrencyData.resultCode == "V00000") {
                    mView!!.hideLoadingDialog()
                    // Only the first obj entry is used, and listCurrency starts as the currency
                    // list of that entry's first account type.
                    listPlatFormAccountType =
                        platFormAccountTypeCurrencyData.data.obj.get(0).listPlatFormAccountType
                    listCurrency =
                        platFormAccountTypeCurrencyData.data.obj.get(0).listPlatFormAccountType[0].listCurrency
                    mMyHandler.sendEmptyMessage(GET_ACCOUNT_TYPE_CURRENCY_COMPLETE)
                } else {
                    mView!!.hideLoadingDialog()
                    ToastUtils.showToast(platFormAccountTypeCurrencyData.msgInfo)
                }
            }
        })
    }

    /**
     * Checks run in order, account type, then currency, then agreement, and only the first failure
     * is shown as a toast.
     */
    override fun goNext(announceAgreement: Boolean){
        if (null == acc_acountType) {
            ToastUtils.showToast(context!!.getString(R.string.pls_select_account_type))
            return
        }
        if (null == acc_accountCurrency) {
            ToastUtils.showToast(context!!.getString(R.string.pls_select_account_currency))
            return
        }
        if (!announceAgreement) {
            ToastUtils.showToast(context!!.getString(R.string.pls_accept_agreement))
            return
        }
        // Every false case has already returned above, so this always stores "1".
        acc_agreement = if (announceAgreement) "1" else "0"
        goNextProcess()
    }
    /**
     * Relies on goNext having set acc_acountType, acc_accountCurrency and acc_agreement; calling
     * it directly with any of them null throws at the !! below.
     */
    override fun goNextProcess(){
        //前往下一页
        val params: HashMap<String, Any> = HashMap()
        params["token"] = loginToken.toString()
        params["step"] = "4"
        // The account type number goes in as-is, while the currency goes in by name.
        params["accountType"] = acc_acountType!!.accountTypeNum!!
        params["currency"] = acc_accountCurrency!!.currencyName!!
        params["tradingPlatform"] = "MT4"
        params["readingProtocol"] = acc_agreement!!
        mView!!.showLoadingDialog()
        mModel!!.goNextProcess(params, object : BaseObserver<GoNextProcessBean>() {
            override fun onNext(bean: GoNextProcessBean) {
                if (bean.resultCode == "V00000") {
                    mView!!.hideLoadingDialog()
                    val bundle = Bundle()
                    // The returned type and message are handed to the fifth step so it can choose
                    // what to show.
                    bundle.putInt("Step5Type", bean!!.data?.obj!!.type)
                    bundle.putString("Step5Info", bean?.msgInfo)
                    openActivity(OpenAccountFifthActivity::class.java, bundle)
                    try {
                        // Type 1 stores left_minute 0 and logs window_name "success"; types 2 and
                        // 3 store 1 and log "read-only" or "wait"; any other type stores and logs
                        // nothing.
                        when( bean!!.data?.obj!!.type){
                            1 -> {
                                VFXSdkUtils.spUtils.put("left_minute", 0)
                                val spamsflyer:HashMap<String,String> = HashMap()
                                spamsflyer["window_name"] = "success"
                                AppsFlyerEventUtil.getInstance().logEvent("live_register_success",spamsflyer)
                                val bundle= Bundle()
                                bundle.putString("window_name","success")
                                (mView!!.activity!! as BaseActivity).logger.logEvent("live_register_success",bundle)
                            }
                            2->{
                                VFXSdkUtils.spUtils.put("left_minute", 1)
                                val spamsflyer:HashMap<String,String> = HashMap()
                                spamsflyer["window_name"] = "read-only"
                                AppsFlyerEventUtil.getInstance().logEvent("live_register_success",spamsflyer)
                                val bundle= Bundle()
                                bundle.putString("window_name","read-only")
                                (mView!!.activity!! as BaseActivity).logger.logEvent("live_register_success",bundle)
                            }
                            3->{
                                VFXSdkUtils.spUtils.put("left_minute", 1)
                                val spamsflyer:HashMap<String,String> = HashMap()
                                spamsflyer["window_name"] = "wait"
                                AppsFlyerEventUtil.getInstance().logEvent("live_register_success",spamsflyer)
                                val bundle= Bundle()
                                bundle.putString("window_name","wait")
                                (mView!!.activity!! as BaseActivity).logger.logEvent("live_register_success",bundle)
                            }
                        }
                    } catch (e: Exception) {
                    }

                    // Posted after the fifth step is opened and before this activity is finished,
                    // so subscribers can reload the account data.
                    EventBus.getDefault().post("refresh_optionAccount_data")

                    (mView!!.activity!!).finish()
                } else {
                    mView!!.hideLoadingDialog()
                    ToastUtils.showToast(bean.msgInfo)
                }
            }

            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            // The dialog is hidden after the base observer has handled the error.
            override fun onError(e: Throwable) {
                super.onError(e)
                mView!!.hideLoadingDialog()
                // The step-4 params are not resent automatically after an error.
            }
        })
    }

    /**
     * Maps the saved step data onto the loaded lists so the view can show the earlier choices,
     * then asks the view to redraw them.
     */
    fun setCurrentStepData(){
        if(getCurrentStepDataComplete && getAccountTypeCurrencyComplete){
            // For example, a saved accountType "2" selects the first entry whose accountTypeNum
            // gives "2" through toString, and no match leaves the selection null.
            if (currentStepData?.data?.obj?.accountType != null) {
                // firstOrNull leaves the selection null if no account type's number, as a string,
                // matches the saved accountType.
                acc_acountType = listPlatFormAccountType?.firstOrNull { currentStepData?.data?.obj?.accountType == it.accountTypeNum.toString() }
            }
            // The currency is searched only inside the chosen account type's own list. For
            // example, a saved currency "USD" with no chosen type, or no entry named "USD", leaves
            // it null.
            if (currentStepData?.data?.obj?.currency != null) {
                // Currency is looked up inside the selected account type, so it depends on the
                // account type line above; a null acc_acountType leaves it null, and no matching
                // name also leaves it null.
                acc_accountCurrency = acc_acountType?.listCurrency?.firstOrNull { currentStepData?.data?.obj?.currency == it.currencyName }
            }
            // Copied straight from the saved data, and may be null.
            supervisionType = currentStepData?.data?.obj?.supervisionType
            // Called only after both selections are updated, so the view reads the final values.
            mView!!.initCurrentStepData()
        }
    }
}
