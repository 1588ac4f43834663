/*
 * Holds the report screen's state and turns each query into one network call. getIBReport builds a
 * parameter map from the current fields and sets it on getIbReportParam. switchMap maps each new
 * map to a liveData block that calls the service and emits a single Result.
 */
package cn.com.velsatro.page.mine.activity.ib

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import cn.com.velsatro.bean.page.mine.ib.IBReportDataBean
import cn.com.velsatro.bean.page.mine.ib.IbReportListData
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.util.VFXSdkUtils

class IbReportViewModel : ViewModel() {

    private val getIbReportParam = MutableLiveData<HashMap<String, String>>()
    var ibCurrency = ""
    var ibAccount = ""
    var startTime = ""
    var endTime = ""
    var startTimeDisplay = ""
    var endTimeDisplay = ""
    var ibReportListVoList = ArrayList<IbReportListData>()

    /**
     * Exceptions from the call become Result.failure instead of escaping the coroutine. switchMap
     * stops observing the previous block, so an older request's result is not delivered once a
     * newer one starts.
     */
    val ibReportLiveData: LiveData<Result<IBReportDataBean>> = getIbReportParam.switchMap { param ->
        liveData {
            val result = try {
                val base = RetrofitHelper.getNetService().getIBReport(param)
                Result.success(base)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
            emit(result)
        }
    }

    /**
     * 获取IB报告
     */
    fun getIBReport() {
        val params = HashMap<String, String>()
        params["token"] = VFXSdkUtils.spUtils.getString("token")
        params["mt4AccountId"] = ibAccount
        params["queryFrom"] = startTime
        params["queryTo"] = endTime
        // setValue must run on the main thread; each call sets a new map and so starts a new
        // request, even when the values are the same.
        getIbReportParam.value = params
    }
}
