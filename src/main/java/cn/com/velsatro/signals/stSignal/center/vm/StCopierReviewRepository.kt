package cn.com.velsatro.signals.stSignal.center.vm

import cn.com.velsatro.base.BaseRepository
import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.common.http.ServiceManager
import cn.com.velsatro.data.trade.StProfileCopyResData
import io.reactivex.Flowable
import okhttp3.RequestBody

/**
 * 跟单人-审核
 */
class StCopierReviewRepository : BaseRepository() {

    /**
     * 获取申请跟单审核&列表
     * @param stUserId      String 账户的StId
     * @param applyStatus   String 审核状态
     * @param pageNum       int 页码
     * @param pageSize      int 每页条数
     */
    fun stProfileCopyPageList(
        stUserId: String,
        applyStatus: String,
        pageNum: Int,
        pageSize: Int
    ): Flowable<StProfileCopyResData> {
        // The service is fetched from ServiceManager on each call instead of being cached in a
        // field.
        return ServiceManager.getInstance().getBaseStTradingUrlService()
            .stProfileCopyPageList(stUserId, applyStatus, pageNum, pageSize).compose(threadToMain())
    }

    /**
     * 同意跟单申请
     * @param body RequestBody
     *      signalUserId        String 信号账户的userId
     *      followerUserId      String 跟单的userId
     *      followerAccountId   String 跟单的用户的AccountId
     */
    fun stProfileCopyApprove(body: RequestBody): Flowable<BaseBean> {
        // The body must carry signalUserId, followerUserId and followerAccountId as JSON fields,
        // as built by the view model.
        return ServiceManager.getInstance().getBaseStTradingUrlService()
            .stProfileCopyApprove(body).compose(threadToMain())
    }

    /**
     * 拒绝跟单申请
     * @param body RequestBody
     *      signalUserId        String 信号账户的userId
     *      followerUserId      String 跟单的userId
     *      followerAccountId   String 跟单的用户的AccountId
     */
    fun stProfileCopyReject(body: RequestBody): Flowable<BaseBean> {
        return ServiceManager.getInstance().getBaseStTradingUrlService()
            .stProfileCopyReject(body).compose(threadToMain())
    }


}
