/*
 * Loads pages of IB client records over the network and exposes each response as a Result through
 * LiveData. Callers set ibAccount and ibServerId, then call refreshData or loadMoreData, which set
 * pageNo and post a new parameter map; switchMap turns each map into one request.
 */
package cn.com.velsatro.page.mine.activity.ib

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import cn.com.velsatro.bean.models.responsemodels.ResIBViewClientsModel
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.util.VFXSdkUtils

class IBAccountViewModel : ViewModel() {
    private val getIbAccountParam = MutableLiveData<HashMap<String, Any?>>()
    var ibCurrency = ""
    var ibAccount = ""
    var ibServerId = ""

    var pageNo = 1
    var isRefresh = true
    var noMoreData = true

    var mList = ArrayList<ResIBViewClientsModel.DataBean.ObjBean>()

    /**
     * Any exception from the call is emitted as Result.failure instead of thrown, and a newer
     * parameter map replaces the previous source.
     */
    val ibAccountLiveData: LiveData<Result<ResIBViewClientsModel>> = getIbAccountParam.switchMap {
        liveData {
            val result = try {
                val requestIBViewClients =
                    RetrofitHelper.getNetService().getIBAccount(it)
                Result.success(requestIBViewClients)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
            emit(result)
        }
    }

    fun refreshData() {
        pageNo = 1
        isRefresh = true
        getIBAccount()
    }

    fun loadMoreData() {
        // After refreshData, the first call here requests page 2, rows 11 to 20 at the fixed page
        // size of 10.
        pageNo++
        isRefresh = false
        getIBAccount()
    }

    fun getIBAccount(){
        getIbAccountParam.value = HashMap<String, Any?>().apply {
            put("mt4AccountId", ibAccount)
            put("serverId", ibServerId)
            put("condition", "")
            put("pageNo", pageNo)
            put("pageSize", 10)
            put("userId", VFXSdkUtils.spUtils.getString("userId"))
            put("status", 2)
        }
    }
}
