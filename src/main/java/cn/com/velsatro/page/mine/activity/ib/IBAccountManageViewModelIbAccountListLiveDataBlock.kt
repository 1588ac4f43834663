/*
 * Runs the account-list request as a suspend block on a LiveDataScope, calling getIBAccountList
 * once with the given map and emitting the outcome as a Result.
 */
package cn.com.velsatro.page.mine.activity.ib

import androidx.lifecycle.LiveDataScope

import cn.com.velsatro.bean.page.mine.ib.IBAccountListBean
import cn.com.velsatro.common.http.utils.RetrofitHelper

internal class IBAccountManageViewModelIbAccountListLiveDataBlock(
    private val map: HashMap<String, String>
) : suspend (LiveDataScope<Result<IBAccountListBean>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Result<IBAccountListBean>>) {
        val result: Result<IBAccountListBean> = try {
            Result.success(
                RetrofitHelper.getNetService()
                    .getIBAccountList(map)
            )
        } catch (e: Exception) {
            // Exceptions become Result.failure, so the scope still receives a value on failure.
            e.printStackTrace()
            Result.failure(e)
        }
        scope.emit(result)
    }
}
