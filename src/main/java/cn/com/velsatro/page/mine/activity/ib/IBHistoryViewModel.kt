/*
 * Holds the IB account, currency and date-range filters, and fetches rebate history and fund
 * details for them. Each fetch method builds a request map from the current fields plus the stored
 * token, then posts it to a private MutableLiveData. switchMap turns each posted map into a
 * coroutine that calls the network service and emits a Result. Set the filter fields before
 * calling a fetch method.
 */
package cn.com.velsatro.page.mine.activity.ib

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import cn.com.velsatro.bean.page.mine.IBHistoryFundDetailsBean
import cn.com.velsatro.bean.page.mine.IBHistoryFundDetailsObj
import cn.com.velsatro.bean.page.mine.IBHistoryRebateBean
import cn.com.velsatro.bean.page.mine.IbRebateListData
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.util.VFXSdkUtils

class IBHistoryViewModel : ViewModel() {

    var ibCurrency = ""
    var ibAccount = ""
    var startTime = ""
    var endTime = ""
    var startTimeDisplay = ""
    var endTimeDisplay = ""
    var ibHistoryRebateList = arrayListOf<IbRebateListData>()
    var ibHistoryFundDetailList = arrayListOf<IBHistoryFundDetailsObj>()

    private val getIBHistoryRebateParam = MutableLiveData<HashMap<String, Any>>()
    private val getIBHistoryFundDetailParam = MutableLiveData<HashMap<String, Any>>()

    /**
     * switchMap drops the previous request's LiveData when a new map arrives, so observers only
     * see the latest result, and nothing is emitted before the first map is posted.
     */
    val ibHistoryRebateLiveData: LiveData<Result<IBHistoryRebateBean>> = getIBHistoryRebateParam.switchMap { param ->
        liveData {
            // Any exception from the call becomes Result.failure, so observers must handle both
            // outcomes.
            val result = try {
                Result.success(RetrofitHelper.getNetService().getIBHistoryRebate(param))
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }

            emit(result)
        }
    }

    fun getIBHistoryRebate() {
        val map = HashMap<String, Any>()
        map["token"] = VFXSdkUtils.spUtils.getString("token")
        map["mt4AccountId"] = ibAccount
        map["queryFrom"] = startTime
        map["queryTo"] = endTime
        // Always requests the first page of 10 rows; no paging state is kept here.
        map["pageNo"] = 1
        map["pageSize"] = 10
        // Setting value needs the main thread; this is what starts the switchMap above.
        getIBHistoryRebateParam.value = map
    }


    val ibHistoryFundDetailLiveData: LiveData<Result<IBHistoryFundDetailsBean>> = getIBHistoryFundDetailParam.switchMap { param ->
        liveData {
            val result = try {
                Result.success(RetrofitHelper.getNetService().getIBHistoryFundDetails(param))
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }

            emit(result)
        }
    }

    fun getIBHistoryFundDetail(fundType: String) {
        val map = HashMap<String, Any>()
        // Same stored token as the rebate request, but under different key names.
        map["userToken"] = VFXSdkUtils.spUtils.getString("token")
        map["accountId"] = ibAccount
        map["calStart"] = startTime
        map["calEnd"] = endTime
        map["fundType"] = fundType
        getIBHistoryFundDetailParam.value = map
    }
}
