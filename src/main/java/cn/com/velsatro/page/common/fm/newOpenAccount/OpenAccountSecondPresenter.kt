/*
 * Drives the second open-account page by fetching the saved step data and the platform,
 * account-type and currency catalogue in parallel, then restoring earlier choices once both have
 * arrived. Each successful response posts a message to MyHandler, which sets a completion flag and
 * calls setCurrentStepData. Only when both flags are set does that method match saved values
 * against the catalogue and ask the view to redraw. goNext checks the user's selections and
 * agreement before goNextProcess submits them as step 4. On success it opens the success screen
 * and finishes the activity.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount

import android.os.Bundle
import android.os.Handler
import android.os.Message

import cn.com.velsatro.R
import cn.com.velsatro.bean.login.GoNextProcessBean
import cn.com.velsatro.bean.login.PlatFormAccountTypeCurrencyBean
import cn.com.velsatro.bean.page.common.newOpenAccount.CurrentPageDataBean
import cn.com.velsatro.bean.page.common.newOpenAccount.CurrentPageObj
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.util.LogUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.tracking.SensorsDataUtils

import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference
import java.util.HashMap

class OpenAccountSecondPresenter: OpenAccountSecondContract.Presenter() {

    /**
     * Current selections, set from outside or restored in setCurrentStepData; goNext requires the
     * first three to be non-null.
     */
    var acc_acountType: PlatFormAccountTypeCurrencyBean.DataBean.ObjBean.ListPlatFormAccountTypeBean? = null
    var acc_accountCurrency: PlatFormAccountTypeCurrencyBean.DataBean.ObjBean.ListPlatFormAccountTypeBean.ListCurrencyBean? = null
    var acc_plateFormType: PlatFormAccountTypeCurrencyBean.DataBean.ObjBean? = null
    var acc_agreement: String? = null

    /**
     * Lists backing the pickers; listPlatFormAccountType and listCurrency are narrowed as platform
     * and account type get resolved.
     */
    var listPlatForm: List<PlatFormAccountTypeCurrencyBean.DataBean.ObjBean>? = null
    var listPlatFormAccountType: List<PlatFormAccountTypeCurrencyBean.DataBean.ObjBean.ListPlatFormAccountTypeBean>? = null
    var listCurrency: List<PlatFormAccountTypeCurrencyBean.DataBean.ObjBean.ListPlatFormAccountTypeBean.ListCurrencyBean>? = null

    var showIslamic: Boolean = false

    private val DEBUGTAG = "DEBUGLOG"

    /**
     * setCurrentStepData does nothing until both flags are true; nothing here sets them back to
     * false, so any later completion message reruns the restore.
     */
    private var getCurrentStepDataComplete = false
    private var getAccountTypeCurrencyComplete = false
    /**
     * Limits onError to one automatic re-request; onNext clears it, so a later failure can retry
     * once again.
     */
    private var platFormAccountTypeCurrencyRetried = false
    var currentStepData: CurrentPageObj? = null

    /**
     * Read once when the presenter is built, so a token stored later is not picked up by these
     * requests.
     */
    private var loginToken =  VFXSdkUtils.spUtils?.getString("token")

    /**
     * MyHandler reaches the presenter only through this weak reference; once the presenter is
     * collected, handled messages do nothing.
     */
    private val openAccountFourthPresenter = WeakReference(this)
    private val mMyHandler = MyHandler(openAccountFourthPresenter)

    override fun getCurrentStepData(step: String) {
        val map = HashMap<String, Any>()
        map["token"] = loginToken.ifNull()
        map["step"] = step
        // 开户方式
        map["openAccountMethod"] = 1
        mModel.getCurrentStepData(map, object : BaseObserver<CurrentPageDataBean>(){
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onNext(currentPageDataBean: CurrentPageDataBean) {
                LogUtils.d(DEBUGTAG, "getCurrentStep 獲取當前註冊頁 resultCode: ${currentPageDataBean.resultCode}")
                // Only "V00000" counts as success; any other code just shows msgInfo, so this flag
                // stays false and the restore never runs.
                if (currentPageDataBean.resultCode == "V00000") {
                    this@OpenAccountSecondPresenter.currentStepData = currentPageDataBean.data.obj
                    // The restore runs from the handler, on the looper of the thread that built
                    // the presenter, not inside the observer callback.
                    mMyHandler.sendEmptyMessage(GET_CURRENT_STEP_DATA_COMPLETE)
                } else {
                    ToastUtils.showToast(currentPageDataBean.msgInfo)
                }
            }

            override fun onError(e: Throwable) {
                LogUtils.d(DEBUGTAG, "getCurrentStep Fail 獲取當前註冊頁失敗")
                super.onError(e)
            }
        })
    }

    override fun getPlatFormAccountTypeCurrency() {
        mView.showLoadingDialog()
        val map = HashMap<String, Any>()
        val userId = VFXSdkUtils.spUtils.getString("userId")
        map["userId"] = userId
        map["type"] = 1
        mModel.getPlatFormAccountTypeCurrency(map, object : BaseObserver<PlatFormAccountTypeCurrencyBean>(){
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
                // Retries once immediately; a second failure in a row issues no further request.
                if (!platFormAccountTypeCurrencyRetried) {
                    platFormAccountTypeCurrencyRetried = true
                    getPlatFormAccountTypeCurrency()
                }
            }

            override fun onNext(platFormAccountTypeCurrencyData: PlatFormAccountTypeCurrencyBean) {
                platFormAccountTypeCurrencyRetried = false
                if (platFormAccountTypeCurrencyData.resultCode == "V00000") {
                    mView.hideLoadingDialog()
                    // Only an explicit true shows the Islamic option; missing data gives false.
                    showIslamic = platFormAccountTypeCurrencyData.data?.obj?.isShowIslamic == true
                    listPlatForm = platFormAccountTypeCurrencyData.data?.obj?.obj
                    // The first platform is the default until setCurrentStepData finds a saved
                    // one; an empty list gives null, which goNext then rejects.
                    acc_plateFormType = platFormAccountTypeCurrencyData.data?.obj?.obj?.getOrNull(0)
                    listPlatFormAccountType = acc_plateFormType?.listPlatFormAccountType
                    mMyHandler.sendEmptyMessage(GET_ACCOUNT_TYPE_CURRENCY_COMPLETE)
                } else {
                    mView.hideLoadingDialog()
                    ToastUtils.showToast(platFormAccountTypeCurrencyData.msgInfo)
                }

            }
        })
    }

    /**
     * 下一步(开户基本信息提交)
     */
    override fun goNext(announceAgreement: Boolean) {
        // Checks run in the order platform, account type, currency, agreement, and only the first
        // missing item is reported.
        if (acc_plateFormType == null) {
            ToastUtils.showToast(context.getString(R.string.pls_select_trading_platform))
            return
        }
        if (acc_acountType == null) {
            ToastUtils.showToast(context.getString(R.string.pls_select_account_type))
            return
        }
        if (acc_accountCurrency == null) {
            ToastUtils.showToast(context.getString(R.string.pls_select_account_currency))
            return
        }
        if (!announceAgreement) {
            ToastUtils.showToast(context.getString(R.string.pls_accept_agreement))
            return
        }
        // Always "1" at this point, since the false case has already returned.
        acc_agreement = if (announceAgreement) "1" else "0"
        goNextProcess()
    }

    override fun goNextProcess() {
        val map = HashMap<String, Any>()
        // token
        map["token"] = "$loginToken"
        // 跳下一页step
        map["step"] = "4"
        // 账户类型
        map["accountType"] = acc_acountType?.accountTypeNum.ifNull()
        // 币种
        map["currency"] = acc_accountCurrency?.currencyName.ifNull()
        // 交易平台
        map["tradingPlatform"] = acc_plateFormType?.platFormName.ifNull()
        // 开户方式
        map["openAccountMethod"] = 1

        mView.showLoadingDialog()
        mModel.goNextProcess(map, object : BaseObserver<GoNextProcessBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
            }

            override fun onNext(bean: GoNextProcessBean) {
                if (bean.resultCode == "V00000") {
                    mView.hideLoadingDialog()
                    val bundle = Bundle()
                    // supervisionName comes from getCurrentStepData and is null if that request
                    // never succeeded.
                    bundle.putBoolean("accountCreated", bean.data.obj.isAccountCreated)
                    bundle.putString("supervisionName", currentStepData?.supervisionName)
                    openActivity(OpenAccountSucceedActivity::class.java, bundle)

                    SensorsDataUtils.bindBusinessIdForMerge(bean.data?.obj?.emailEventID)
                    // Finishing after starting the success screen keeps this form off the back
                    // stack.
                    mView.activity.finish()
                } else {
                    mView.hideLoadingDialog()
                    ToastUtils.showToast(bean.msgInfo)
                }
            }
        })
    }

    class MyHandler(private val openAccountFourthPresenter: WeakReference<OpenAccountSecondPresenter>): Handler() {
        override fun handleMessage(msg: Message) {
            // Each code sets its own flag and then tries the restore, so the two responses may
            // arrive in either order.
            when(msg.what) {
                GET_CURRENT_STEP_DATA_COMPLETE -> {
                    openAccountFourthPresenter.get()?.getCurrentStepDataComplete = true
                    openAccountFourthPresenter.get()?.setCurrentStepData()
                }
                GET_ACCOUNT_TYPE_CURRENCY_COMPLETE -> {
                    openAccountFourthPresenter.get()?.getAccountTypeCurrencyComplete = true
                    openAccountFourthPresenter.get()?.setCurrentStepData()
                }
            }
        }
    }

    /**
     * 将getCurrentStepData/getAccountTypeCurrency返回的数据转换成当前界面使用数据
     */
    fun setCurrentStepData() {
        if (getCurrentStepDataComplete && getAccountTypeCurrencyComplete) {
            // A saved platform name not found in listPlatForm leaves acc_plateFormType null, which
            // then skips the account-type and currency restore.
            if (currentStepData?.tradingPlatform != null) {
                acc_plateFormType =
                    listPlatForm?.find { it ->
                        currentStepData?.tradingPlatform == it.platFormName }
            }
            if (currentStepData?.accountType != null && acc_plateFormType != null) {
                listPlatFormAccountType = acc_plateFormType?.listPlatFormAccountType
                // accountTypeNum is compared through toString because the saved accountType is a
                // string; for example, 2 matches "2".
                acc_acountType =
                    acc_plateFormType?.listPlatFormAccountType?.find { it ->
                        currentStepData?.accountType == it.accountTypeNum.toString() }
            }

            // Currency is restored only if the account type resolved, because the currency list
            // hangs off the chosen account type.
            if (currentStepData?.currency != null && acc_acountType != null) {
                listCurrency = acc_acountType?.listCurrency
                acc_accountCurrency =
                    acc_acountType?.listCurrency?.find { it ->
                        currentStepData?.currency == it.currencyName }
            }


            // Called even when nothing was saved, so the view still redraws with the default first
            // platform.
            mView.initCurrentStepData()
        }
    }

}
