/*
 * Backs the share-centre screen with two requests keyed by the cached stUserId. The signal summary
 * sends it in a JSON body, and the pending-approval total sends it as a plain argument. Each
 * result is published through bindTLiveData to its own LiveData, with applyLoading(true) applied.
 */
package cn.com.velsatro.signals.stSignal.center.vm

import androidx.lifecycle.MutableLiveData
import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.bean.page.mine.strategy.StProfileSummaryData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.data.trade.StProfileCopyPageTotalsData
import com.blankj.utilcode.util.GsonUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 分享中心
 */
class StSignalCenterModel : BaseVM() {

    private val repository: StSignalCenterRepository by lazy { StSignalCenterRepository () }
    /**
     * Resolved once, on first use; a later account switch is not seen by this instance, and a
     * missing id becomes an empty string.
     */
    private val stUserId by lazy { DbManager.getInstance().getStAccountInfo().stUserId ?: "" }

    val summaryLiveData = MutableLiveData<StProfileSummaryData> () //用户信号统计
    val refreshStrategyListLiveData = MutableLiveData<Int> () //刷新申请策略vip列表
    val copyPageTotalsLiveData = MutableLiveData<StProfileCopyPageTotalsData> () //获取申请跟单待审批总数
    val refreshCopierReviewListLiveData = MutableLiveData<Int> () //刷新跟单人审核vip列表

    /**
     * 用户信号统计
     */
    fun stProfileSummary() {
        // The summary endpoint takes a body of the form {"stUserId": ...} rather than a query
        // parameter.
        val params = HashMap<String, String> ()
        params["stUserId"] = stUserId

        val body = GsonUtils.toJson(params).toRequestBody("application/json".toMediaTypeOrNull())
        bindTLiveData(
            repository.stProfileSummary(body).compose(applyLoading(true)),
            summaryLiveData
        )
    }

    /**
     * 获取申请跟单待审批总数
     */
    fun stProfileCopyPageTotals() {
        bindTLiveData(
            repository.stProfileCopyPageTotals(stUserId).compose(applyLoading(true)),
            copyPageTotalsLiveData
        )
    }


}
