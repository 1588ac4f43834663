/*
 * Runs the MT4 account-type query for the view. It shows a loading dialog, sends the stored token
 * through the model and registers the subscription with mRxManager. On a response it hides the
 * dialog and shows at most one toast.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount

import cn.com.velsatro.R
import cn.com.velsatro.bean.models.responsemodels.MT4AccountTypeBean
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.ToastUtils
import io.reactivex.disposables.Disposable

class OpenAccountSucceedPresenter : OpenAccountSucceedContract.Presenter() {

    private val DEBUGTAG = "DEBUGLOG"
    var spUtils: SPUtils? = SPUtils.getInstance("UserUID")

    //mt4:查询账户类型
    override fun queryMT4AccountType() {
        mView.showLoadingDialog()
        // If the SPUtils instance or the stored token is missing, an empty token is sent.
        mModel.queryMT4AccountType(spUtils?.getString("token") ?: "", object : BaseObserver<MT4AccountTypeBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onNext(resMT4AccountTypeModel: MT4AccountTypeBean) {
                mView.hideLoadingDialog()
                // Only a V00000 result inspects applyTpe; any other resultCode shows the server's
                // msgInfo.
                if (resMT4AccountTypeModel.resultCode == "V00000") {
                    //审核状态码，0:审核中，其余不提示
                    val obj = resMT4AccountTypeModel.data?.obj
                    // Only 0 shows the under-review toast; 1, 2, 3, any other value and a null obj
                    // all end without a message.
                    when (obj?.applyTpe) {
                        0 -> ToastUtils.showToast(context.getString(R.string.account_under_review))
                        1 -> return
                        2, 3 -> return
                    }
                } else {
                    ToastUtils.showToast(resMT4AccountTypeModel.msgInfo)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Hides the dialog after the base error handling so a failed request does not
                // leave it on screen.
                mView.hideLoadingDialog()
            }

        })
    }

}
