/*
 * Builds a LiveData that, once observed, requests the IB home page with the map and emits one
 * Result of the bean or exception.
 */
package cn.com.velsatro.page.mine.activity.ib

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import cn.com.velsatro.bean.page.mine.ib.IBHomePageBean
import cn.com.velsatro.common.http.utils.RetrofitHelper

internal object IBAccountManageViewModelIbHomePageLiveDataFactory :
    (HashMap<String, String>) -> LiveData<Result<IBHomePageBean>> {
    override fun invoke(map: HashMap<String, String>): LiveData<Result<IBHomePageBean>> =
        liveData {
            val result = try {
                Result.success(RetrofitHelper.getNetService().getIBHomePage(map))
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure<IBHomePageBean>(e)
            }
            // Emits once; the LiveData then holds this last result for later observers.
            emit(result)
        }
}
