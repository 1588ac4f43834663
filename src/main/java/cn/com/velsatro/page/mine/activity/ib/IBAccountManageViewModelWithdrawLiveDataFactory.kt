/*
 * Builds a LiveData that, once observed, calls isH5Withdraw with the map and emits one Result
 * holding the H5WithdrawBean or the thrown exception.
 */
package cn.com.velsatro.page.mine.activity.ib

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import cn.com.velsatro.bean.page.mine.H5WithdrawBean
import cn.com.velsatro.common.http.utils.RetrofitHelper

internal object IBAccountManageViewModelWithdrawLiveDataFactory :
    (HashMap<String, String>) -> LiveData<Result<H5WithdrawBean>> {
    override fun invoke(map: HashMap<String, String>): LiveData<Result<H5WithdrawBean>> =
        liveData {
            // Any Exception thrown by the call becomes a failed Result instead of ending the
            // block.
            val result = try {
                Result.success(RetrofitHelper.getNetService().isH5Withdraw(map))
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure<H5WithdrawBean>(e)
            }
            emit(result)
        }
}
