/*
 * Maps the share-centre calls onto the trading-URL service, which is fetched from ServiceManager
 * on each call, and passes every Flowable through threadToMain().
 */
package cn.com.velsatro.signals.stSignal.center.vm

import cn.com.velsatro.base.BaseRepository
import cn.com.velsatro.bean.page.mine.strategy.StProfileSummaryData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.ServiceManager
import cn.com.velsatro.data.trade.StProfileCopyPageTotalsData
import io.reactivex.Flowable
import okhttp3.RequestBody

/**
 * 分享中心
 */
class StSignalCenterRepository : BaseRepository() {

    /**
     * 用户信号统计
     * @param body RequestBody
     *      stUserId String 账户的StId
     */
    fun stProfileSummary(body: RequestBody): Flowable<StProfileSummaryData> {
        return ServiceManager.getInstance().getBaseStTradingUrlService().stProfileSummary(body).compose(threadToMain())
    }

    /**
     * 获取申请跟单待审批总数，账户id取自当前跟单账户
     * @param stUserId String 基本信息id
     */
    fun stProfileCopyPageTotals(stUserId: String): Flowable<StProfileCopyPageTotalsData> {
        // Only stUserId comes from the caller; the account id is read from the stored account info
        // when this method runs, so it follows whichever account is current at that moment.
        return ServiceManager.getInstance().getBaseStTradingUrlService()
            .stProfileCopyPageTotals(stUserId, DbManager.getInstance().getStAccountInfo().accountId)
            .compose(threadToMain())
    }

}
