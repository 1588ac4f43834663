/*
 * Builds a LiveData that, once observed, sends ibSignAgreement with the map and emits one Result
 * wrapping the BaseBean reply or the thrown exception.
 */
package cn.com.velsatro.page.mine.activity.ib

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.common.http.utils.RetrofitHelper

internal object IBAccountManageViewModelIbSignAgreementLiveDataFactory :
    (HashMap<String, String>) -> LiveData<Result<BaseBean>> {
    override fun invoke(map: HashMap<String, String>): LiveData<Result<BaseBean>> =
        liveData {
            val result = try {
                Result.success(RetrofitHelper.getNetService().ibSignAgreement(map))
            } catch (e: Exception) {
                // Logs the trace; the observer still receives the exception inside the Result.
                e.printStackTrace()
                Result.failure<BaseBean>(e)
            }
            emit(result)
        }
}
