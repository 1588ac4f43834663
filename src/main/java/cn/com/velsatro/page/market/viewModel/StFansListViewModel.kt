/*
 * Loads one page of a strategy's fans for the locally stored account and binds the response to
 * fansListLiveData.
 */
package cn.com.velsatro.page.market.viewModel

import androidx.lifecycle.MutableLiveData

import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.data.trade.StFansResData

class StFansListViewModel : BaseVM() {

    private val repository: StFansListRepository by lazy {
        StFansListRepository()
    }

    val fansListLiveData: MutableLiveData<StFansResData> = MutableLiveData()

    fun stFansList(strategyId: String?, pageNum:Int, pageSize: Int) {
        // stUserId is read from the stored account on every call, so it may be null and reflects
        // whichever account is stored at that moment.
        val stUserId: String? = DbManager.getInstance().stAccountInfo.stUserId
        val resultData = repository.stFansList(stUserId, strategyId, pageNum, pageSize).compose(applyLoading(true))
        bindTLiveData(resultData, fansListLiveData)
    }
}
