/*
 * Loads the account's closed deal history for a time range and hands it to observers through
 * LiveData, with a separate LiveData for loading state. A call to getOrderHistory sets LOADING,
 * sends the master portfolio query, and on reply sets LOADED or, on a thrown error, LOAD_ERROR. A
 * "200" reply gets each deal's Chinese symbol name filled in from the symbol list cached at
 * construction, and the list is then published. Any other code shows its message as a toast and
 * leaves the list unchanged.
 */
package cn.com.velsatro.page.market.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.com.velsatro.bean.page.common.ShareGoodsBean
import cn.com.velsatro.bean.page.market.StTradeHistoryOrderData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.ApiLoadingState
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils

import io.reactivex.disposables.Disposable

class StOrderHistoryViewModel : ViewModel() {
    //是否需要处理失败或者loading
    var isShowLoading = false

    val loadingStateLiveData = MutableLiveData<ApiLoadingState>()

    private var _orderHistoryListLiveData = MutableLiveData<List<StTradeHistoryOrderData.Data>>()
    val orderHistoryListLiveData: LiveData<List<StTradeHistoryOrderData.Data>> = _orderHistoryListLiveData

    /**
     * The symbol list is read once when the ViewModel is created, so later lookups use that list
     * and not any list assigned afterwards.
     */
    private var dataList: List<ShareGoodsBean.DataBean> = VFXSdkUtils.symbolList

    /**
     * 获取历史所有仓位
     *
     * @param fromStr 开始时间 格式 1552004163
     * @param toStr 结束时间 格式 1552008541
     *
     */
    fun getOrderHistory(fromStr: String, toStr: String) {
        //showLoading
        loadingStateLiveData.value = ApiLoadingState.LOADING

        // The from and to values are passed through as given; the doc comment shows them as epoch
        // seconds, for example 1552004163 to 1552008541.
        val queryMap = HashMap<String, Any>()
        queryMap["accountId"] = DbManager.getInstance().stAccountInfo.accountId
        queryMap["portfolioId"] = DbManager.getInstance().stAccountInfo.masterPortfolioId
        queryMap["from"] = fromStr
        queryMap["to"] =toStr
        val listDateDeal = RetrofitHelper.getHttpServiceBaseStTrading().stTradeListDealHistory(queryMap)
        HttpUtils.loadData(listDateDeal, object : BaseObserver<StTradeHistoryOrderData>() {
            override fun onNext(t: StTradeHistoryOrderData) {
                //close loading
                loadingStateLiveData.value = ApiLoadingState.LOADED
                // LOADED was already set above, so a non-200 reply ends with state LOADED plus a
                // toast, not LOAD_ERROR.
                if ("200" == t.code) {
                    val objs = t.data
                    if (objs != null) {
                        for (item in objs) {
                            val listSize = dataList.size
                            // This is a linear scan per deal, and the first nameEn match wins. For
                            // example, a deal with symbol equal to nameEn at index 3 takes nameCn
                            // from index 3, and a deal with no match keeps its symbolCn.
                            for (index in 0 until listSize) {
                                if (item.symbol == dataList[index].nameEn) {
                                    item.symbolCn = dataList[index].nameCn
                                    break
                                }
                            }
                        }
                    }

                    //将数据丢给前台处理
                    t.data?.let {
                        // A null data field skips this update, so observers keep whatever list
                        // they had before.
                        _orderHistoryListLiveData.value = it
                    }
                } else {
                    ToastUtils.showToast(t.msg)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                loadingStateLiveData.value = ApiLoadingState.LOAD_ERROR
            }

            override fun onHandleSubscribe(d: Disposable?) {
            }
        })
    }
}
