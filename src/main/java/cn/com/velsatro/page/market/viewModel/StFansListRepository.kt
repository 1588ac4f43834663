/*
 * Requests one page of a strategy's fans list, sending empty strings in place of null user or
 * strategy ids and passing the page number and size through unchanged.
 */
package cn.com.velsatro.page.market.viewModel

import cn.com.velsatro.base.BaseRepository
import cn.com.velsatro.common.http.ServiceManager
import cn.com.velsatro.data.trade.StFansResData
import io.reactivex.Flowable

class StFansListRepository : BaseRepository(){

    fun stFansList(stUserId: String?, strategyId: String?, pageNum: Int, pageSize: Int):Flowable<StFansResData>{
        return ServiceManager.getInstance().baseStTradingUrlService.watchedRelationListFans(stUserId ?: "",strategyId ?: "",pageNum,pageSize).compose(threadToMain())
    }
}
