/*
 * Backs a funds screen for the copy-trading account with three independent requests. One fetches
 * the fund-history list for a given type, one checks the ID and proof-of-address upload status,
 * and one fetches the withdraw target. Each success goes to its own LiveData. Every failure,
 * whether a server code or a thrown error, goes into the shared reqErrLiveData as a message. The
 * history call uses the copy-trading service and expects "200"; the other two use the general
 * service with the stored "token" and expect "V00000" and "00000000".
 */
package cn.com.velsatro.page.market.model.act

import androidx.lifecycle.MutableLiveData
import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.bean.page.market.FundHistoryBean
import cn.com.velsatro.bean.page.market.FundHistoryData
import cn.com.velsatro.bean.page.mine.H5WithdrawBean
import cn.com.velsatro.bean.page.mine.WithdrawIdPoAProofBean
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.util.VFXSdkUtils
import io.reactivex.disposables.Disposable

class StFundsVM : BaseVM() {

    val listLiveData = MutableLiveData<List<FundHistoryData>?>()
    /**
     * This single error channel is shared by all three calls, so an observer cannot tell which
     * request failed; the message itself may be null.
     */
    val reqErrLiveData = MutableLiveData<String>()
    val checkLiveData = MutableLiveData<WithdrawIdPoAProofBean>()
    val goWithdrawLiveData = MutableLiveData<H5WithdrawBean.DataBean.ObjBean>()

    fun stTradeListFundHistory(accountType: String) {
        val map = HashMap<String, String>()
        // Falls back to an empty accountId when the stored account has none.
        map["accountId"] = DbManager.getInstance().getStAccountInfo().accountId ?: ""
        // The caller's type string is sent unchanged as the filter.
        map["type"] = accountType
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().stTradeListFundHistory(map),
            object :
                BaseObserver<FundHistoryBean>() {
                override fun onNext(data: FundHistoryBean) {
                    if ("200" == data.code) {
                        // The list is published as returned, which may be null; the LiveData type
                        // allows it.
                        listLiveData.value = data.data
                    } else {
                        reqErrLiveData.value = data.msg
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    reqErrLiveData.value = e.message
                }

                override fun onHandleSubscribe(d: Disposable) {
                }
            })
    }

    fun checkUploadIdPoAProof() {
        // This is the only request in this class that shows a loading indicator.
        showLoading()
        val token = VFXSdkUtils.spUtils.getString("token")
        RetrofitHelper.getHttpService().run {
            HttpUtils.loadData(this.getWithdrawIdPoaProof(token!!),
                object : BaseObserver<WithdrawIdPoAProofBean>() {
                    override fun onNext(data: WithdrawIdPoAProofBean) {
                        // On success the whole bean is published, so observers read the upload
                        // state from its fields.
                        if ("V00000" == data.resultCode) {
                            checkLiveData.value = data
                        } else {
                            reqErrLiveData.value = data.msgInfo
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        reqErrLiveData.value = e.message
                    }

                    override fun onHandleSubscribe(d: Disposable) {
                    }
                })
        }
    }

    fun goWithdraw() {
        val map = HashMap<String, String>()
        // Sends the token saved under the "token" key in shared preferences.
        map["userToken"] = VFXSdkUtils.spUtils.getString("token")
        RetrofitHelper.getHttpService().run {
            HttpUtils.loadData(this.isH5Withdraw(map), object : BaseObserver<H5WithdrawBean>() {
                override fun onNext(data: H5WithdrawBean) {
                    // This endpoint's success code differs from the "V00000" used by
                    // checkUploadIdPoAProof.
                    if ("00000000" == data.resultCode) {
                        // Only the nested obj is published, not the full response.
                        goWithdrawLiveData.value = data.data!!.obj
                    } else {
                        reqErrLiveData.value = data.msgInfo
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    reqErrLiveData.value = e.message
                }

                override fun onHandleSubscribe(d: Disposable) {
                }
            })
        }
    }

}
