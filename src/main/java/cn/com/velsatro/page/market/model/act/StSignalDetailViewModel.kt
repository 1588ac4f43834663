/*
 * Loads the details of one signal user for a detail screen. It builds a JSON body holding the user
 * id, adding the current copy-trading account id only when the user is logged in to that service.
 * It then sends the body through StSignalDetailRepository and binds the response to
 * signalDetailsLiveData.
 */
package cn.com.velsatro.page.market.model.act

import androidx.lifecycle.MutableLiveData

import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.data.trade.SignalDetailsData
import cn.com.velsatro.page.discover.viewmodel.StSignalDetailRepository
import cn.com.velsatro.util.ServiceGsonUtil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class StSignalDetailViewModel : BaseVM() {
    private val repository by lazy { StSignalDetailRepository() }

    val signalDetailsLiveData = MutableLiveData<SignalDetailsData>()
    fun stSignalDetails(stUserId: String?) {
        val map = HashMap<String, String?>()
        // When not logged in, the body carries no accountId key at all, not an empty value.
        if (DbManager.getInstance().userInfo.isStLogin) {
            map["accountId"] = DbManager.getInstance().stAccountInfo.accountId ?: ""
        }
        map["stUserId"] = stUserId
        val requestBody = ServiceGsonUtil.toJson(map)
            .toRequestBody("application/json".toMediaTypeOrNull())
        // The loading handling is composed onto the request before the result is bound to the
        // LiveData.
        val flowable = repository.userSignalDetails(requestBody).compose(applyLoading(true))
        flowable.bindTLiveData(signalDetailsLiveData)
    }
}
