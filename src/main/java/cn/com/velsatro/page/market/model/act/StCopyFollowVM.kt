/*
 * Backs a copy-follow setup screen. It reads the signal to copy, and optionally the signal detail,
 * from saved state. It loads the profit-sharing percentage for that signal and submits a request
 * to start following it. Both requests show a loading indicator and hide it on every outcome. Data
 * is published only on code "200"; otherwise the server message is toasted, and the follow request
 * also reports false through submitResultLiveData.
 */
package cn.com.velsatro.page.market.model.act

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.page.market.CopySignalData
import cn.com.velsatro.bean.page.market.PercentageData
import cn.com.velsatro.bean.page.market.SignalDetailData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.util.ToastUtils
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class StCopyFollowVM(savedStateHandle: SavedStateHandle) : BaseVM() {

    /**
     * Read from the "COPY_SIGNAL" key; when absent, both requests send an empty signalId and the
     * follow request sends a null leverage.
     */
    var copySignalData : CopySignalData? = null

    /**
     * mData is read from saved state only when this is true; otherwise it stays null.
     */
    var isFromDetail : Boolean = false

    var mData : SignalDetailData? = null

    /**
     * Lazy, so the stored account is read once on first use and the value is kept afterwards.
     */
    val accountId by lazy { DbManager.getInstance().getStAccountInfo().accountId?:"" }

    val profitRateLiveData = MutableLiveData<PercentageData.Data?>()
    val submitResultLiveData = MutableLiveData<Boolean>()

    init {
        copySignalData = savedStateHandle["COPY_SIGNAL"]
        isFromDetail = savedStateHandle["isFromDetail"] ?: false
        if(isFromDetail){
            mData = savedStateHandle["mData"]
        }
    }

    fun stProfitSharingPercentage() {
        showLoading()
        // run makes the service the receiver, so the request below is built on it through this.
        RetrofitHelper.getHttpServiceBaseStTrading().run {
            HttpUtils.loadData(
                this.stProfitSharingPercentage(accountId, copySignalData?.signalId ?: ""),
                object : BaseObserver<PercentageData>() {
                    override fun onNext(data: PercentageData) {
                        if ("200" == data.code) {
                            profitRateLiveData.value = data.data
                        } else {
                            // This class toasts through ToastUtils here but uses the inherited
                            // showToast in stAccountAddFollower.
                            ToastUtils.showToast(data.msg)
                        }
                        hideLoading()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        hideLoading()
                    }

                    override fun onHandleSubscribe(d: Disposable) {}
                })
        }
    }


    /**
     * The three strings go into the body unchanged, so callers must pass them already formatted.
     */
    fun stAccountAddFollower(copySignal :Boolean,
                             lotRoundup:Boolean,
                             submitMoney:String,
                             csl:String,
                             ctp:String
    ) {
        showLoading()
        val json = JsonObject()
        json.addProperty("accountId", accountId)
        json.addProperty("copySignal", copySignal)
        // The lotRoundup flag goes out under the server key "enableMinVol", not under its
        // parameter name.
        json.addProperty("enableMinVol", lotRoundup)
        json.addProperty("initialInvestment", submitMoney)
        // Gson writes a null leverage as JSON null when copySignalData is missing.
        json.addProperty("leverage", copySignalData?.leverage)
        json.addProperty("signalId", copySignalData?.signalId?:"")
        json.addProperty("csl", csl)
        json.addProperty("ctp", ctp)
        val requestBody: RequestBody = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().stAccountAddFollower(requestBody), object :
            BaseObserver<BaseBean>() {
            override fun onNext(data: BaseBean) {
                if ("200" == data.code) {
                    submitResultLiveData.value = true
                }else{
                    submitResultLiveData.value = false
                    showToast(data.msg)
                }
                // Hidden after submitResultLiveData is set, so observers see the result while the
                // indicator is still up.
                hideLoading()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                hideLoading()
                // Failures also post false, so observers get a result for every submit, not only
                // for server rejections.
                submitResultLiveData.value = false
            }

            override fun onHandleSubscribe(d: Disposable) {}
        })
    }

}
