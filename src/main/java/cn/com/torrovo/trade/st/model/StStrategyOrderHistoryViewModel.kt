/*
 * Loads the deal history of one portfolio for the account stored in the local database. It
 * publishes the outcome through three LiveData fields: loading state, refresh end and the deal
 * list. Each request's subscription is kept so that onCleared can dispose of it.
 */
package cn.com.torrovo.trade.st.model

import androidx.lifecycle.MutableLiveData

import cn.com.velsatro.bean.page.market.StStrategyOrderHistoryBean
import cn.com.velsatro.bean.page.market.StTradeHistoryOrderData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.util.ToastUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.HashMap

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class StStrategyOrderHistoryViewModel : BaseViewModel() {

    private val disposables = CompositeDisposable()


    private fun showNetDialog() {
        loadingLiveData.value = true
    }

    private fun hideNetDialog() {
        loadingLiveData.value = false
    }

    private fun finishRefresh() {
        refreshLiveData.value = false
    }

    /**
     * A null account or portfolio id is sent as an empty string. The dialog is shown only when
     * isShowDialog is true, but it is hidden on every outcome.
     */
    fun stTradeListDealHistoryByCollectData(portfolioId: String?, isShowDialog: Boolean) {
        val accountInfoDetail = DbManager.getInstance().stAccountInfo
        val hashMap: HashMap<String, String> = HashMap()
        hashMap["accountId"] = accountInfoDetail.accountId ?: ""
        hashMap["portfolioId"] = portfolioId ?: ""
        if (isShowDialog) showNetDialog()
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().tradeListDealHistoryByCollectData(hashMap)
            , object : BaseObserver<StStrategyOrderHistoryBean>() {
                override fun onNext(dataBean: StStrategyOrderHistoryBean) {
                    hideNetDialog()
                    finishRefresh()
                    // Any code other than "200" shows the server message and leaves listLiveData
                    // unchanged. Loading and refresh are already ended by then.
                    if (dataBean.code != "200") {
                        ToastUtils.showToast(dataBean.msg)
                        return
                    }
                    // Posts null when the response has no data, so observers must accept a null
                    // list.
                    listLiveData.value = dataBean.data?.listOfPortfolioDeals
                }

                // Collecting each subscription lets onCleared stop requests still in flight.
                override fun onHandleSubscribe(disposable: Disposable?) {
                    if (disposable == null) return
                    disposables.add(disposable)
                }

                override fun onComplete() {
                    super.onComplete()
                    hideNetDialog()
                }

                // Ends both loading and refresh so the UI is not left waiting after a failure.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideNetDialog()
                    finishRefresh()
                }
            })
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * These fields are set through value, which LiveData requires on the main thread.
     */
    var loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var refreshLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var listLiveData: MutableLiveData<List<StTradeHistoryOrderData.Data>> = MutableLiveData()
}
