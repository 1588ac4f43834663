/*
 * Fetches the audit status for the stored token and exposes it as LiveData of Result.
 * getAuditStatus sets a new parameter map, and switchMap starts a fresh liveData block that calls
 * the service. That block emits success or the caught exception, so observers receive failures as
 * values.
 */
package cn.com.velsatro.page.mine.activity.idPoaVerificationStatus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import cn.com.velsatro.bean.page.common.AuditStatusBean
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.util.VFXSdkUtils

class VerificationStatusViewModel : ViewModel() {

    private val getAuditStatusParam = MutableLiveData<HashMap<String, Any>>()

    val auditStatusLiveData: LiveData<Result<AuditStatusBean>> = getAuditStatusParam.switchMap { param ->
        liveData {
            val result = try {
                val service = RetrofitHelper.getNetService()
                val res = service.getAuditStatus(param)
                Result.success(res)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
            emit(result)
        }
    }

    fun getAuditStatus() {
        val param = HashMap<String, Any>()
        param["token"] = VFXSdkUtils.spUtils.getString("token")
        // setValue must be called on the main thread. Each call sets a new map, so a request is
        // made even when the token has not changed.
        getAuditStatusParam.value = param
    }
}
