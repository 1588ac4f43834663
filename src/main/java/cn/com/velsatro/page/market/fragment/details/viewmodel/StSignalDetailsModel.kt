/*
 * Sends a request for one signal's details and exposes the reply through signalDetailsLiveData.
 * stSignalDetails builds a JSON body, passes it to StSignalDetailsRepository, and hands the
 * resulting stream, with loading shown, to bindTLiveData together with the LiveData that observers
 * watch.
 */
package cn.com.velsatro.page.market.fragment.details.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.data.trade.SignalDetailsData
import com.blankj.utilcode.util.GsonUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class StSignalDetailsModel : BaseVM() {

    private val repository by lazy { StSignalDetailsRepository() }

    val signalDetailsLiveData = MutableLiveData<SignalDetailsData>()

    fun stSignalDetails(stUserId: String) {
        // The body always carries stUserId, and carries accountId only for a logged-in
        // copy-trading account.
        val rawParams = HashMap<String, String>()
        //已登录跟单账户时需要传accountId，否则不传此参数
        if (DbManager.getInstance().userInfo.isStLogin) {
            // If accountId is null, the key is still sent, with an empty string as its value.
            rawParams["accountId"] = DbManager.getInstance().stAccountInfo.accountId ?: ""
        }
        rawParams["stUserId"] = stUserId

        val params = GsonUtils.toJson(rawParams)
        val requestBody = params.toRequestBody("application/json".toMediaTypeOrNull())

        bindTLiveData(repository.stSignalDetails(requestBody).compose(applyLoading(true)), signalDetailsLiveData)
    }



}
