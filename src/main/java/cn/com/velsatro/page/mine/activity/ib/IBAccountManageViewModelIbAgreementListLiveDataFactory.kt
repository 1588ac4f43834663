/*
 * Builds a LiveData that, once observed, calls ibGetAgreement with the given map and emits one
 * Result holding either the response bean or the thrown exception.
 */
package cn.com.velsatro.page.mine.activity.ib

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import cn.com.velsatro.bean.page.mine.ib.IBAgreementListBean
import cn.com.velsatro.common.http.utils.RetrofitHelper

internal object IBAccountManageViewModelIbAgreementListLiveDataFactory :
    (HashMap<String, String>) -> LiveData<Result<IBAgreementListBean>> {
    override fun invoke(map: HashMap<String, String>): LiveData<Result<IBAgreementListBean>> =
        liveData {
            // Failures reach observers as a failed Result instead of escaping the coroutine.
            val result = try {
                Result.success(RetrofitHelper.getNetService().ibGetAgreement(map))
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure<IBAgreementListBean>(e)
            }
            emit(result)
        }
}
