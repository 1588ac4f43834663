/*
 * Loads a ranking of ST traders for one product and publishes the list through LiveData.
 * getTopTradersList sends the stored account id, the product name and fixed paging values. The
 * reply's data is posted as it arrives.
 */
package cn.com.velsatro.page.market.model.frag

import androidx.lifecycle.MutableLiveData
import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.data.trade.SearchStrategyBean
import cn.com.velsatro.data.trade.StSearchStrategyByProductBean
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * ST品种交易排行榜
 */
class StKlineTopTradersVM:BaseVM() {

    private val _listLiveData = MutableLiveData<ArrayList<SearchStrategyBean>>()
    val listLiveData get() = _listLiveData

    /**
     * 获取ST交易者
     */
    fun getTopTradersList(prodName:String) {
        // A null account id is sent as an empty string.
        val accountId = DbManager.getInstance().stAccountInfo.accountId?:""
        val dataJson = JsonObject()
        dataJson.addProperty("accountId",accountId)
        // Paging values are fixed at page 1 with numberOfSignals 10; callers can change only the
        // product name.
        dataJson.addProperty("numberOfSignals",10)
        dataJson.addProperty("pageNumber",1)
        dataJson.addProperty("productName",prodName)
        val params = dataJson.toString().toRequestBody("application/json".toMediaTypeOrNull())
        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading().getSTTopTraderNew(params),
            object :BaseObserver<StSearchStrategyByProductBean>(){
                override fun onHandleSubscribe(d: Disposable?) {

                }

                override fun onNext(stSearchStrategyByProductBean: StSearchStrategyByProductBean) {
                   // Posted without checking any response code. There is no onError override here,
                   // so errors are handled only by BaseObserver.
                   _listLiveData.value = stSearchStrategyByProductBean.data
                }

            })
    }


}
