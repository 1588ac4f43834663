/*
 * Handles the finish action of the final registration screen. It checks the user's trading account
 * application, and when applyTpe is 1 it asks the server which account-opening step to resume and
 * opens that activity. Both requests read the token from the UserUID preferences, register their
 * subscriptions with mRxManager, and report problems through toasts or logs. The retry flag is
 * shared by both flows, so queryMT4AccountType resets it before each getCurrentStep chain.
 */
package cn.com.velsatro.page.common.fm.registerFourth

import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.bean.login.CurrentStepBean
import cn.com.velsatro.bean.models.responsemodels.MT4AccountTypeBean
import cn.com.velsatro.page.common.fm.openAccountFifth.OpenAccountFifthActivity
import cn.com.velsatro.page.common.fm.openAccountFirst.OpenAccountFirstActivity
import cn.com.velsatro.page.common.fm.openAccountFourth.OpenAccountFourthActivity
import cn.com.velsatro.page.common.fm.openAccountSecond.OpenAccountSecondActivity
import cn.com.velsatro.page.common.fm.openAccountThird.OpenAccountThirdActivity
import cn.com.velsatro.util.LogUtils
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.ToastUtils

import io.reactivex.disposables.Disposable

class RegisterByMobileFourthPresenter: RegisterByMobileFourthContract.Presenter() {

    private val DEBUGTAG = "DEBUGLOG"

    var spUtils: SPUtils? = SPUtils.getInstance("UserUID")

    /**
     * Limits getCurrentStep to one automatic retry per chain; it is set on the first failure and
     * cleared on any reply or on a fresh start.
     */
    private var currentStepRetried = false

    override fun queryMT4AccountType() {
        mView.showLoadingDialog()
        mModel.queryMT4AccountType(spUtils?.getString("token") ?: "", object : BaseObserver<MT4AccountTypeBean>() {
            override fun onNext(resMT4AccountTypeModel: MT4AccountTypeBean) {
                mView.hideLoadingDialog()
                // Only a V00000 result is acted on. An applyTpe of 0 shows the under-review toast,
                // 1 continues to the step lookup, and null or any other value does nothing beyond
                // hiding the dialog.
                if (resMT4AccountTypeModel.resultCode == "V00000") {
                    val applyTpe: Int? = resMT4AccountTypeModel.data?.obj?.applyTpe
                    if (applyTpe != null&&applyTpe==0) {
                        ToastUtils.showToast(context.getString(R.string.account_under_review))
                    } else if (applyTpe != null&&applyTpe==1) {
                        // Stores 3 as the entry source before the lookup; resetting the flag gives
                        // the lookup its own single retry.
                        spUtils?.put("enterTheSource", 3)
                        currentStepRetried = false
                        getCurrentStep()
                    }
                }else{
                    ToastUtils.showToast(resMT4AccountTypeModel.msgInfo)
                }
            }

            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // On failure only the dialog is dismissed; this request is not retried.
                mView.hideLoadingDialog()
            }
        })
    }

    /**
     * 獲取當前註冊頁面
     */

    override fun getCurrentStep() {
        mModel.getCurrentStep(spUtils?.getString("token"),
                object: BaseObserver<CurrentStepBean>() {
                    override fun onHandleSubscribe(d: Disposable) {
                        mRxManager.add(d)
                    }

                    public override fun onError(e: Throwable) {
                        LogUtils.d(DEBUGTAG, "getCurrentStep Fail 獲取當前註冊頁面失敗")
                        super.onError(e)
                        // A failed request is retried once, at once, with no delay.
                        if (!currentStepRetried) {
                            currentStepRetried = true
                            getCurrentStep();
                        }
                    }

                    override fun onNext(currentStepBean: CurrentStepBean) {
                        LogUtils.d(DEBUGTAG, "getCurrentStep 獲取當前註冊頁面 resultCode: " + currentStepBean.resultCode)
                        // Cleared on any reply, even one with an error code, so a later failure
                        // can retry again.
                        currentStepRetried = false
                        if(currentStepBean.resultCode == "V00000") {
                            //获取当前注册步骤
                            val obj = currentStepBean.data.obj
                            //保存当前注册信息
                            spUtils?.put("current_step",currentStepBean.data.obj)
                            // The saved step picks the screen; for example 6 opens the first
                            // account-opening page just like 1, and any value outside 1 to 6 opens
                            // nothing.
                            when (obj) {
                                1, 6 -> openActivity(OpenAccountFirstActivity::class.java)
                                2 -> openActivity(OpenAccountSecondActivity::class.java)
                                3 -> openActivity(OpenAccountThirdActivity::class.java)
                                4 -> openActivity(OpenAccountFourthActivity::class.java)
                                5 -> openActivity(OpenAccountFifthActivity::class.java)
                            }
                            // This screen is finished after every V00000 reply, whether or not a
                            // page was opened.
                            mView.getActivity().finish()
                        }else{
                            ToastUtils.showToast(currentStepBean.msgInfo)
                        }
                    }
                })
    }
}
