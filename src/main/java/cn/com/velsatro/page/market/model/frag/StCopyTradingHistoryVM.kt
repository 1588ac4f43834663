/*
 * Fetches the copy-trading follower history for the stored ST account and exposes it through two
 * LiveData streams. stAccountListFollowerHistory reads the account record from DbManager and
 * requests the list. On each reply it first signals that refreshing has ended, then either
 * publishes the list or shows the server message as a toast.
 */
package cn.com.velsatro.page.market.model.frag

import androidx.lifecycle.MutableLiveData
import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.data.trade.StrategyHistoryData
import cn.com.velsatro.util.ToastUtils
import io.reactivex.disposables.Disposable

class StCopyTradingHistoryVM : BaseVM() {

    private val _reqLiveData = MutableLiveData<List<StrategyHistoryData.Data>>()
    val reqLiveData get() = _reqLiveData

    private val _finishRefreshLiveData = MutableLiveData<Boolean>()
    val finishRefreshLiveData get() = _finishRefreshLiveData

    /**
     * 按照账户查询历史记录
     */
    fun stAccountListFollowerHistory() {
        // Only accountId is used; a null id is sent as an empty string, so the request still goes
        // out.
        val detail = DbManager.getInstance().stAccountInfo
        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading().strategyHistoryFollowerDetailList(
                detail.accountId ?: ""
            ),
            object : BaseObserver<StrategyHistoryData>() {
                override fun onHandleSubscribe(d: Disposable?) {

                }

                override fun onNext(data: StrategyHistoryData) {
                    // Set before the code check so the refresh indicator stops on both success and
                    // failure replies.
                    finishRefreshLiveData.value = true
                    if (data.code == "200") {
                        // A null list is published as an empty one, so observers can clear the
                        // view instead of receiving null.
                        reqLiveData.value = data.data?.toMutableList() ?: mutableListOf()
                    } else {
                        ToastUtils.showToast(data.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    finishRefreshLiveData.value = true

                }
            })
    }
}
