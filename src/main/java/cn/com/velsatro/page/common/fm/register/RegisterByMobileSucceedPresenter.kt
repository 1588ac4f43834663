/*
 * Drives the step after a mobile registration succeeds. queryMT4AccountType fetches the account
 * type with the stored token while a loading dialog is shown, and when applyTpe is 1 it goes on to
 * call getCurrentStep. getCurrentStep saves the returned step number, opens the matching
 * account-opening screen and then finishes the current activity. Both requests hand their
 * Disposable to mRxManager. For any other result code, the server's msgInfo is shown as a toast.
 */
package cn.com.velsatro.page.common.fm.register

import cn.com.velsatro.R
import cn.com.velsatro.bean.login.CurrentStepBean
import cn.com.velsatro.bean.models.responsemodels.MT4AccountTypeBean
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.page.common.fm.newOpenAccount.OpenAccountFirstActivity
import cn.com.velsatro.page.common.fm.newOpenAccount.OpenAccountSecondActivity
import cn.com.velsatro.page.sumsub.SumSubJumpHelper
import cn.com.velsatro.util.LogUtils
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.ToastUtils

import io.reactivex.disposables.Disposable

class RegisterByMobileSucceedPresenter : RegisterByMobileSucceedContract.Presenter() {

    private val DEBUGTAG = "DEBUGLOG"

    /**
     * Preferences store named "UserUID". Its "token" entry is sent with both requests, and its
     * "current_step" entry receives the step from getCurrentStep.
     */
    var spUtils: SPUtils? = SPUtils.getInstance("UserUID")

    override fun queryMT4AccountType() {
        // The dialog is hidden in both onNext and onError, so it closes whether the request
        // returns a response or fails.
        mView.showLoadingDialog()

        mModel.queryMT4AccountType(spUtils?.getString("token").orEmpty(), object : BaseObserver<MT4AccountTypeBean>() {
            override fun onNext(resMT4AccountTypeModel: MT4AccountTypeBean) {
                mView.hideLoadingDialog()
                if (resMT4AccountTypeModel.resultCode.equals("V00000")) {
                    val applyTpe = resMT4AccountTypeModel.data?.obj?.applyTpe
                    // An applyTpe of 0 only shows a toast and stays on this screen, and 1 moves on
                    // to the step lookup. Any other value, including null when data or obj is
                    // missing, does nothing.
                    if (applyTpe == 0) {
                        ToastUtils.showToast(context.getString(R.string.account_under_review))
                    } else if (applyTpe == 1) {
                        getCurrentStep()
                    }
                } else {
                    ToastUtils.showToast(resMT4AccountTypeModel.msgInfo)
                }
            }

            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
            }

        })
    }

    override fun getCurrentStep() {
        mModel.getCurrentStep(spUtils?.getString("token"),
                object : BaseObserver<CurrentStepBean>() {

                    override fun onHandleSubscribe(d: Disposable) {
                        mRxManager.add(d)
                    }

                    override fun onNext(currentStepBean: CurrentStepBean) {
                        LogUtils.d(DEBUGTAG, "getCurrentStep 獲取當前註冊頁 resultCode: ${currentStepBean.resultCode}")
                        if (currentStepBean.resultCode == "V00000") {

                            val obj = currentStepBean.data.obj
                            // The step is stored before routing, so it is saved even when no
                            // branch of the when below matches.
                            spUtils?.put("current_step", currentStepBean.data.obj)

                            // Steps 1 and 6 both open OpenAccountFirstActivity, 4 opens
                            // OpenAccountSecondActivity, and 5 passes the current activity to
                            // SumSubJumpHelper. Any other value opens nothing.
                            when (obj) {
                                1 -> openActivity(OpenAccountFirstActivity::class.java)
                                4 -> openActivity(OpenAccountSecondActivity::class.java)
                                5 -> SumSubJumpHelper().isJumpSumSub(mView.getActivity(),"2")
                                6 -> openActivity(OpenAccountFirstActivity::class.java)
                            }
                            // Runs after every V00000 response no matter which branch ran, so an
                            // unmatched step still closes this screen.
                            mView.getActivity().finish()
                        } else {
                            ToastUtils.showToast(currentStepBean.msgInfo)
                        }
                    }

                    override fun onError(e: Throwable) {
                        LogUtils.d(DEBUGTAG, "getCurrentStep Fail 獲取當前註冊頁失敗")
                        super.onError(e)
                    }
                })
    }
}
