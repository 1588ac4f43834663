/*
 * Decides where to send a user who wants to apply for another real account. queryMT4AccountType
 * asks the server whether an application may start: applyTpe 0 shows an under-review toast, and 1
 * stores enterTheSource = 3 and calls getCurrentStep. getCurrentStep fetches the saved
 * registration step, stores it as "current_step", opens the screen for that step and finishes the
 * view's activity. Both requests register their subscriptions with mRxManager. currentStepRetried
 * is the only state kept between calls.
 */
package cn.com.velsatro.page.common.fm.openAccountFifthT

import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.bean.login.CurrentStepBean
import cn.com.velsatro.bean.models.responsemodels.MT4AccountTypeBean
import cn.com.velsatro.page.common.fm.openAccountFifth.OpenAccountFifthActivity
import cn.com.velsatro.page.common.fm.newOpenAccount.OpenAccountFirstActivity
import cn.com.velsatro.page.common.fm.newOpenAccount.OpenAccountSecondActivity
import cn.com.velsatro.page.common.fm.newOpenAccount.financialInfo.FinancialInfoActivity
import cn.com.velsatro.util.LogUtils
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.ToastUtils

import io.reactivex.disposables.Disposable

class OpenAccountFifthTPresenter : OpenAccountFifthTContract.Presenter() {

    /**
     * Tag for the LogUtils debug lines below.
     */
    private val DEBUGTAG = "DEBUGLOG"

    /**
     * The "UserUID" store provides the token and receives enterTheSource and current_step.
     */
    var spUtils: SPUtils? = SPUtils.getInstance("UserUID")

    /**
     * Set only between a first getCurrentStep failure and the result of its retry. It is cleared
     * on success or on a second failure, so every later call gets its own single retry.
     */
    private var currentStepRetried = false


    override fun queryMT4AccountType() {
        // The dialog is hidden in both onError and onNext, so it closes whatever the outcome.
        mView.showLoadingDialog()
        mModel.queryMT4AccountType(
            spUtils?.getString("token") ?: "",object : BaseObserver<MT4AccountTypeBean>(){
                override fun onHandleSubscribe(d: Disposable?) {
                    // Registering the disposable keeps this request tracked with the presenter's
                    // other subscriptions.
                    mRxManager.add(d)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView.hideLoadingDialog()
                }

                override fun onNext(resMT4AccountTypeModel: MT4AccountTypeBean) {
                    mView.hideLoadingDialog()
                    // Only "V00000" counts as success; any other code shows the server's msgInfo.
                    if (resMT4AccountTypeModel.resultCode == "V00000") {
                        // A null data or obj, or an applyTpe other than 0 or 1, matches no branch,
                        // so nothing is shown or opened after the dialog hides.
                        when(resMT4AccountTypeModel.data?.obj?.applyTpe){
                            0 -> {
                                //申请MT4账户(0：提示已有申请账户，无需再次申请: 1:可以继续申请)
                                ToastUtils.showToast(context.getString(R.string.account_under_review))
                            }
                            1 -> {
                                //可以继续申请
                                spUtils?.put("enterTheSource",3)
                                getCurrentStep()
                            }
                        }
                    } else {
                        ToastUtils.showToast(resMT4AccountTypeModel.msgInfo)
                    }
                }
            })
    }

    override fun getCurrentStep() {
        // Unlike queryMT4AccountType, this request shows no loading dialog.
        mModel.getCurrentStep(
            spUtils?.getString("token"),
            object : BaseObserver<CurrentStepBean>() {
                override fun onHandleSubscribe(d: Disposable) {
                    mRxManager.add(d)
                }

                override fun onError(e: Throwable) {
                    LogUtils.d(DEBUGTAG, "getCurrentStep Fail 獲取當前註冊頁失敗")
                    super.onError(e)
                    // Retries once after an error; a second failure in a row ends the attempt.
                    if (!currentStepRetried) {
                        currentStepRetried = true
                        getCurrentStep()
                    } else {
                        currentStepRetried = false
                    }
                }

                override fun onNext(currentStepBean: CurrentStepBean) {
                    // Success clears the flag, so a later failure gets a fresh retry.
                    currentStepRetried = false
                    LogUtils.d(
                        DEBUGTAG,
                        "getCurrentStep 獲取當前註冊頁 resultCode: " + currentStepBean.resultCode
                    )
                    if (currentStepBean.resultCode == "V00000") {
                        // Example: obj 3 stores current_step 3 and opens FinancialInfoActivity.
                        val obj: Int = currentStepBean.data.obj
                        spUtils?.put("current_step", currentStepBean.data.obj)
                        // Maps the stored step to the built screen holding it: 1, 2 and 6 (details,
                        // address) the first, 3 financial info, 4 account type, 5 documents.
                        when (obj) {
                            1, 2, 6 -> {
                                openActivity(OpenAccountFirstActivity::class.java)
                            }
                            3 -> {
                                openActivity(FinancialInfoActivity::class.java)
                            }
                            4 -> {
                                openActivity(OpenAccountSecondActivity::class.java)
                            }
                            5 -> {
                                openActivity(OpenAccountFifthActivity::class.java)
                            }
                        }
                        // This runs for any step value, so a value outside 1 to 6 closes the view
                        // without opening a new screen.
                        mView.activity.finish()
                    } else {
                        // On a non-success code the view stays open and only the message is shown.
                        ToastUtils.showToast(currentStepBean.msgInfo)
                    }
                }
            })
    }


}
