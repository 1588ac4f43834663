/*
 * Fetches the profit-sharing profile of the current ST account as a follower and publishes it
 * through LiveData. The request method reads the account id from the local DbManager record and
 * calls the ST trading service. On each reply it first ends the refresh state, then either stores
 * the data object or shows the server message.
 */
package cn.com.velsatro.page.market.model.frag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.bean.page.mine.strategy.StProfileSharingFollowerData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.util.ToastUtils
import io.reactivex.disposables.Disposable

class StCopyTradingProfitSharingVM : BaseVM() {

    private val _stProfitSharingLiveData = MutableLiveData<StProfileSharingFollowerData.Data>()
    val stProfitSharingLiveData: LiveData<StProfileSharingFollowerData.Data> get() = _stProfitSharingLiveData

    private val _finishRefreshLiveData = MutableLiveData<Boolean>()
    val finishRefreshLiveData: LiveData<Boolean> get() = _finishRefreshLiveData

    /**
     * 跟随者 获取利润分享
     */
    fun stProfitSharingProfileFollower() {
        // Only accountId is used from this record; a null id is sent as an empty string.
        val stAccountInfo = DbManager.getInstance().stAccountInfo
        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading()
                .profitSharingProfileFollower(stAccountInfo.accountId ?: ""),
            object : BaseObserver<StProfileSharingFollowerData>() {
                override fun onHandleSubscribe(d: Disposable?) {

                }

                override fun onNext(data: StProfileSharingFollowerData) {

                    // Posted on every reply regardless of code, so pull-to-refresh always
                    // completes once a reply arrives.
                    _finishRefreshLiveData.value = true
                    if (data.code == "200") {
                        // data.data is published as received and may be null, so observers must
                        // handle a null profile.
                        _stProfitSharingLiveData.value = data.data
                    } else {
                        ToastUtils.showToast(data.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    _finishRefreshLiveData.value = true
                }
            })
    }
}
