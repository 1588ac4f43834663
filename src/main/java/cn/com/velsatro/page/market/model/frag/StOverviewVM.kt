/*
 * Holds the data for a market overview screen: each public call sends one request through
 * HttpUtils.loadData and publishes the reply into one of three LiveData fields that the screen
 * observes. getStrategyRecommendList feeds strategyRecommendList, mainEventImgQuery feeds
 * bannerData, and getAllSignalList flattens the grouped signal reply into allSignalLiveData and
 * records a failure in isFailedInit. eventAddClicksCount only reports a click and publishes
 * nothing. User details are read from DbManager at the moment of each call, and the calls share no
 * state other than isFailedInit.
 */
package cn.com.velsatro.page.market.model.frag

import android.content.Context

import androidx.lifecycle.MutableLiveData

import cn.com.velsatro.R
import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.page.market.StHighestSignalData
import cn.com.velsatro.bean.page.market.StSignalAllDiscoverBean
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.data.init.HomeEventImageObj
import cn.com.velsatro.data.init.HomeEventImgListData
import cn.com.velsatro.page.discover.model.StrategyRecommendAllBean
import cn.com.velsatro.page.discover.model.StrategyRecommendAllData
import cn.com.velsatro.util.ToastUtils

import io.reactivex.disposables.Disposable

class StOverviewVM : BaseVM() {

    /**
     * Sections in the order getAllSignalList builds them; null after that request fails.
     */
    val allSignalLiveData = MutableLiveData<List<StHighestSignalData>>()
    val strategyRecommendList = MutableLiveData<StrategyRecommendAllData?>()
    /**
     * Set only when the reply holds at least one event and cleared to null on request failure, so
     * an empty reply keeps the previous banner.
     */
    val bannerData = MutableLiveData<HomeEventImageObj?>()

    /**
     * Set to true only through setFailedInit, here by a getAllSignalList error; it stays true
     * until setFailedInit(false) is called.
     */
    private var isFailedInit: Boolean = false

    fun isFailedInit(): Boolean {
        return isFailedInit
    }

    fun setFailedInit(failedInit: Boolean) {
        this.isFailedInit = failedInit
    }

    /**
     * A code other than "200" shows msgInfo as a toast and publishes nothing, so observers keep
     * the last value; a failed request publishes null instead.
     */
    fun getStrategyRecommendList(accountId: String) {
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().strategyRecommendListAll(accountId),
            object : BaseObserver<StrategyRecommendAllBean>() {
                override fun onHandleSubscribe(d: Disposable?) {

                }

                override fun onNext(dataBean: StrategyRecommendAllBean) {
                    if (dataBean.code != "200") {
                        ToastUtils.showToast(dataBean.msgInfo)
                        return
                    }

                    strategyRecommendList.value = dataBean.data
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    strategyRecommendList.value = null
                }
            })
    }

    fun mainEventImgQuery() {
        //ST登录后24，未登录21
        val isLogin = DbManager.getInstance().userInfo.isStLogin
        val map = hashMapOf<String, Any>(
            "userId" to TypeValueUtils.ifNull(DbManager.getInstance().userInfo.userId),
            "token" to TypeValueUtils.ifNull(DbManager.getInstance().userInfo.loginToken),
            "mt4AccountId" to TypeValueUtils.ifNull(DbManager.getInstance().userInfo.accountCd),
            "imgType" to if (isLogin) 24 else 21,
            "fitModel" to 0,
        )
        HttpUtils.loadData(RetrofitHelper.getHttpService().imgAdvertInfo(map),
            object : BaseObserver<HomeEventImgListData>() {
                override fun onHandleSubscribe(d: Disposable?) {

                }

                override fun onNext(dataBean: HomeEventImgListData) {
                    // Only resultCode "00000000" counts as success; any other code leaves
                    // bannerData untouched.
                    if (dataBean.resultCode == "00000000") {
                        val data = dataBean.data?.obj?.eventsList
                        // A success reply with zero or missing events does not clear a banner
                        // published earlier.
                        if (!data.isNullOrEmpty()) {
                            bannerData.value = dataBean.data?.obj
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    bannerData.value = null
                }
            })
    }

    /**
     * Fire-and-forget click report: the empty callbacks drop both the reply and any error.
     */
    fun eventAddClicksCount(eventsId: Int) {
        val map = HashMap<String, Any>()
        // The token is sent only for a logged-in user, so an anonymous click carries just
        // eventsId.
        if (DbManager.getInstance().userInfo.isLogin) {
            map["token"] = DbManager.getInstance().userInfo.loginToken
        }
        map["eventsId"] = eventsId
        HttpUtils.loadData(RetrofitHelper.getHttpService().addClicksCount(map),
            object : BaseObserver<BaseBean>() {
                override fun onHandleSubscribe(d: Disposable) {

                }

                override fun onNext(baseBean: BaseBean) {

                }

                override fun onError(e: Throwable) {

                }

            })
    }

    /**
     * context is used only inside onNext, to resolve each section's title and description strings.
     */
    fun getAllSignalList(context: Context) {
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().allSignalV2(),
            object : BaseObserver<StSignalAllDiscoverBean>() {
                override fun onHandleSubscribe(d: Disposable?) {

                }

                override fun onNext(t: StSignalAllDiscoverBean) {
                    // Sections are added in a fixed order (awesomeNinja, longTermWinner,
                    // monthStar, steadyWinner), and a null field is skipped; e.g. a reply with
                    // only monthStar and steadyWinner yields those two plus the trailing entry,
                    // three in all.
                    val allData = arrayListOf<StHighestSignalData>()
                    t.data?.awesomeNinja?.also {
                        allData.add(
                            StHighestSignalData(
                                it, context.getString(R.string.high_win_rate),
                                context.getString(R.string.search_for_traders_desc1), 1
                            )
                        )
                    }
                    t.data?.longTermWinner?.also {
                        allData.add(
                            StHighestSignalData(
                                it, context.getString(R.string.highest_annual_return),
                                context.getString(R.string.search_for_traders_desc2), 1
                            )
                        )
                    }
                    t.data?.monthStar?.also {
                        allData.add(
                            StHighestSignalData(
                                it, context.getString(R.string.star_of_the_month),
                                context.getString(R.string.search_for_traders_desc3), 1
                            )
                        )
                    }
                    t.data?.steadyWinner?.also {
                        allData.add(
                            StHighestSignalData(
                                it, context.getString(R.string.low_risk_and_stable_return),
                                context.getString(R.string.search_for_traders_desc4), 1
                            )
                        )
                    }
                    // A type 2 entry with an empty list and blank texts is always appended last,
                    // so a successful reply gives one to five entries.
                    allData.add(StHighestSignalData(arrayListOf(), "", "", 2))
                    allSignalLiveData.value = allData
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Failure publishes null, not an empty list, and flags isFailedInit.
                    allSignalLiveData.value = null
                    setFailedInit(true)
                }
            })
    }
}
