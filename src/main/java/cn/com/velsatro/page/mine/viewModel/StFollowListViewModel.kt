/*
 * Pages through the strategies the current trading user watches and lets the user toggle following
 * on one of them. stFollowList requests a page for the stored stUserId, marks every returned item
 * as watching and publishes that page through followListLiveData, or the server message through
 * reqErrLiveData. initStrategyFollow reads the row at clickPos in that published page, flips its
 * watching flag locally, fires the matching add or remove request, posts a count delta on EventBus
 * and publishes the new flag through refreshFollowStatusLiveData.
 */
package cn.com.velsatro.page.mine.viewModel

import androidx.lifecycle.MutableLiveData
import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.page.common.DataEvent
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.data.trade.StFavouriteResBean
import cn.com.velsatro.data.trade.StFavouriteResData
import cn.com.velsatro.util.ServiceGsonUtil
import io.reactivex.disposables.Disposable
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus

class StFollowListViewModel : BaseViewModel() {

    /**
     * Index into the current watchingList of the row being toggled; the view must set it before
     * calling initStrategyFollow.
     */
    var clickPos = 0
    /**
     * Last page loaded successfully; starts at 1 and only moves inside onNext.
     */
    var pageNum = 1
    val pageSize = 20


    /**
     * Each successful load replaces the value with just that page's data, not an accumulated list.
     */
    val followListLiveData = MutableLiveData<StFavouriteResBean>()
    val reqErrLiveData = MutableLiveData<String>()
    val refreshFollowStatusLiveData = MutableLiveData<Boolean>()

    fun stFollowList(isRefresh: Boolean) {
        // A refresh resets to page 1; any other call moves one page forward, e.g. from 3 to 4.
        // pageNum changes only once the request succeeds.
        val reqPage = if (isRefresh) 1 else pageNum.plus(1)
        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading()
                .watchedRelationListWatching(
                    DbManager.getInstance().stAccountInfo.stUserId ?: "",
                    reqPage,pageSize), object : BaseObserver<StFavouriteResData>() {
                override fun onHandleSubscribe(d: Disposable) {

                }
                override fun onNext(dataBean: StFavouriteResData) {
                    // Only code "200" advances pageNum and publishes; any other code sends msg to
                    // reqErrLiveData and keeps pageNum as it was.
                    if ("200" == dataBean.code) {
                        pageNum = reqPage
                        // Each returned item is marked watching, so initStrategyFollow treats it
                        // as followed and the first toggle on it unfollows.
                        dataBean.data?.watchingList?.forEach {
                            it.watchingStatus = true
                        }
                        followListLiveData.value = dataBean.data
                    } else {
                        reqErrLiveData.value = dataBean.msg
                    }
                }
            })
    }


    /**
     * The local flag flips and the count event is posted at once, without waiting for the add or
     * remove request, whose reply is ignored; does nothing before a page has been published.
     */
    fun initStrategyFollow(strategyId: String?){
        followListLiveData.value?.watchingList?.let { watchingList ->
            if (watchingList.getOrNull(clickPos)?.watchingStatus == true) {
                stRemoveFollow(strategyId)
                watchingList.getOrNull(clickPos)?.watchingStatus = false
                // Listeners receive the change as a delta string, "-1" on unfollow and "1" on a
                // new follow.
                EventBus.getDefault().post(DataEvent("notify_strategy_collect_count", "-1"))
            } else {
                stAddFollow(strategyId)
                watchingList.getOrNull(clickPos)?.watchingStatus = true
                EventBus.getDefault().post(DataEvent("notify_strategy_collect_count", "1"))
            }
            // Publishes the flipped state so the view can redraw that row.
            refreshFollowStatusLiveData.value = watchingList.getOrNull(clickPos)?.watchingStatus
        }
    }


    /**
     * Posts stUserId and strategyId as a JSON body, sending an empty stUserId when no id is
     * stored; stRemoveFollow builds the same body for the remove endpoint.
     */
    private fun stAddFollow(strategyId: String?) {
        val saveMap = HashMap<String, String?>()
        saveMap["stUserId"] = DbManager.getInstance().stAccountInfo.stUserId ?: ""
        saveMap["strategyId"] = strategyId
        val requestBody: RequestBody = ServiceGsonUtil.toJson(saveMap)
            .toRequestBody("application/json".toMediaTypeOrNull())

        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading().watchedRelationSave(requestBody),
            object : BaseObserver<BaseBean>() {
                override fun onHandleSubscribe(d: Disposable) {}
                override fun onNext(baseData: BaseBean) {}
            })
    }

    private fun stRemoveFollow(strategyId: String?) {
        val saveMap = HashMap<String, String?>()
        saveMap["stUserId"] = DbManager.getInstance().stAccountInfo.stUserId ?: ""
        saveMap["strategyId"] = strategyId
        val requestBody: RequestBody = ServiceGsonUtil.toJson(saveMap)
            .toRequestBody("application/json".toMediaTypeOrNull())

        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading().watchedRelationRemove(requestBody),
            object : BaseObserver<BaseBean>() {
                override fun onHandleSubscribe(d: Disposable) {}
                override fun onNext(baseData: BaseBean) {}
            })
    }
}
