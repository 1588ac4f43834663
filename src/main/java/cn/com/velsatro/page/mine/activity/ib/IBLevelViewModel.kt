/*
 * Holds the level list and the parameters shared with the activity, and turns each request into a
 * network call whose wrapped result is published on ibLevelLiveData.
 */
package cn.com.velsatro.page.mine.activity.ib

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import cn.com.velsatro.bean.page.common.ibLevel.IBLevelData
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.util.VFXSdkUtils

class IBLevelViewModel : ViewModel() {

    private val getIbLevelParam = MutableLiveData<HashMap<String, Any?>>()
    var currentClickItemLevel = 0
    var ibCurrency: String = ""
    var ibAccount: String = ""
    var ibMyName: String = ""
    var ibServerId: String = ""
    var mList = ArrayList<IBLevelData>()

    /**
     * switchMap starts a new liveData block for each parameter set and drops the previous source,
     * so only the latest request's result reaches the observer; exceptions become Result.failure.
     */
    val ibLevelLiveData = getIbLevelParam.switchMap { data ->
        liveData {
            val result = try {
                val networkService = RetrofitHelper.getNetService()
                val response = networkService.getIBLevel(data)
                Result.success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
            emit(result)
        }
    }

    fun getIBLevel(ibAccount: String) {
        val param = HashMap<String, Any?>()
        param["token"] = VFXSdkUtils.spUtils.getString("token")
        param["mt4AccountId"] = ibAccount
        param["serverId"] = ibServerId
        param["pageNo"] = 1
        param["pageSize"] = 50
        param["status"] = 3
        // Assigning value must happen on the main thread, and every request asks for the first
        // page of 50 entries.
        getIbLevelParam.value = param
    }


}
