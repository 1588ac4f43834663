/*
 * Loads a trading account's losing closed orders, narrows them to a coupon's validity window and
 * submits a loss coupon against one chosen order. Each request runs in viewModelScope and posts a
 * Result on its own LiveData, with any caught exception posted as a failure. The caller sets
 * couponStime, couponEtime, dataList and receiveTime before fetching or filtering, and sets
 * selectOrderNo, selectLossAmount and the coupon ids before useLossCoupon. getOrderLossListV2
 * returns the full list, which filterPeriodData then narrows locally. getSTOrderLossList sends the
 * window to the server instead.
 */
package cn.com.velsatro.page.mine.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.bean.page.common.BasicBean
import cn.com.velsatro.bean.page.common.ShareGoodsBean
import cn.com.velsatro.bean.page.market.OrderHistoryBean
import cn.com.velsatro.bean.page.mine.TradeLossHistory
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.util.VFXSdkUtils
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class OrderLossListViewModel : BaseVM() {

    /**
     * Holds the unfiltered response; the narrowed list is posted separately on
     * orderHistoryFilterLiveData.
     */
    private val _orderHistoryLiveData = MutableLiveData<Result<OrderHistoryBean>>()
    val orderHistoryLiveData: LiveData<Result<OrderHistoryBean>> = _orderHistoryLiveData

    private val _orderHistoryFilterLiveData = MutableLiveData<MutableList<OrderHistoryBean.ObjBean>>()
    val orderHistoryFilterLiveData: LiveData<MutableList<OrderHistoryBean.ObjBean>> = _orderHistoryFilterLiveData

    private val _useLossCouponLiveData = MutableLiveData<Result<BasicBean>>()
    val useLossCouponLiveData: LiveData<Result<BasicBean>> = _useLossCouponLiveData

    private val _stOrderHistoryLiveData = MutableLiveData<Result<TradeLossHistory>>()
    val stOrderHistoryLiveData: LiveData<Result<TradeLossHistory>> = _stOrderHistoryLiveData

    /**
     * Symbol table read by filterPeriodData to copy nameCn and digits onto orders; if it is empty,
     * orders are still kept but those fields stay unset.
     */
    var dataList: MutableList<ShareGoodsBean.DataBean> = mutableListOf()
    var detailUrl: String? = ""
    var couponId: String? = ""
    var aimUser: Int? = 0
    var receiveTime: String? = ""
    var selectOrderNo: String? = ""
    var selectLossAmount: String? = ""

    fun getOrderLossListV2() {

        showLoading()

        // Every filter value is sent as a string, and a null receiveTime becomes an empty string.
        val jsonObject = JsonObject().apply {
            addProperty("serverId", VFXSdkUtils.getServerId())
            addProperty("login", spUtils.getString("accountCd"))
            addProperty("token", spUtils.getString("mt4Token"))
            addProperty("orderType", "1")
            addProperty("profitType", "2")
            addProperty("excludeType", "1")
            addProperty("sortBy", "profit")
            addProperty("sortDire", "asc")
            addProperty("couponReceivedDate", receiveTime ?: "")
        }

        // The inner object is serialized first, so "data" carries a JSON string rather than a
        // nested object.
        val jsonObjectMain = JsonObject().apply {
            addProperty("data", jsonObject.toString())
        }

        val requestBody = jsonObjectMain.toString().toRequestBody("application/json".toMediaTypeOrNull())
        // Network and parsing errors are caught and posted as Result.failure, so observers must
        // check both outcomes.
        viewModelScope.launch {
            try {
                //执行协程
                val response: OrderHistoryBean = RetrofitHelper.getHttpServiceBaseTrading().tradeOrdersListV2(requestBody)
                _orderHistoryLiveData.value = Result.success(response)
            } catch (e: Exception) {
                _orderHistoryLiveData.value = Result.failure(e)
            }
        }
    }

    /**
     * The same list instance is cleared and refilled on each filter call, so observers always
     * receive one shared reference.
     */
    val mList: MutableList<OrderHistoryBean.ObjBean> = arrayListOf()
    val mStList: MutableList<TradeLossHistory.TradeData> = arrayListOf()

    /**
     * Inclusive millisecond bounds for the filter and the server request; while both are zero,
     * only a shifted close time of exactly zero matches.
     */
    var couponStime = 0L
    var couponEtime = 0L

    fun filterPeriodData(orderHistoryBean: OrderHistoryBean) {

        mList.clear()

        for (i in 0 until orderHistoryBean.obj.size) {
            // The stored "season" value is in hours and is turned into milliseconds, so 3 gives 3
            // * 3,600,000 = 10,800,000, which is subtracted from closeTime before the range check.
            val seasonh = spUtils.getInt("season") * 60 * 60 * 1000
            val closeTime = orderHistoryBean.obj[i].closeTime - seasonh

            //有效期条件核心
            if (closeTime in couponStime..couponEtime) {
                // Orders carry no display data, so they are matched on symbol against nameEn; if
                // several entries match, the last one wins.
                for (j in 0 until dataList.size) {
                    //没有数据过滤只靠name区分需要二次映射
                    if (orderHistoryBean.obj[i].symbol == dataList[j].nameEn) {
                        orderHistoryBean.obj[i].nameCn = dataList[j].nameCn
                        orderHistoryBean.obj[i].digits = dataList[j].digits
                    }
                }
                // An order inside the window is kept even if no symbol matched.
                mList.add(orderHistoryBean.obj[i])
            }
        }

        _orderHistoryFilterLiveData.value = mList
    }

    var userCouponId: String? = ""

    fun useLossCoupon() {
        showLoading()

        // 将数据放入 Map 中
        val requestData = hashMapOf<String, Any>().apply {
            put("userToken", spUtils.getString("token"))
            put("couponId", TypeValueUtils.ifNull(couponId))
            put("userCouponId", TypeValueUtils.ifNull(userCouponId))
            put("orderNo", TypeValueUtils.ifNull(selectOrderNo))
            put("mt4AccountId", spUtils.getString("accountCd"))
            // The currency comes from the locally stored user info, not from the selected order.
            put("currency", DbManager.getInstance().userInfo.accountCurrency)
            put("lossAmount", TypeValueUtils.ifNull(selectLossAmount))
        }

        viewModelScope.launch {
            try {
                //执行协程
                val response: BasicBean = RetrofitHelper.getHttpService().useLossCoupon(requestData)
                _useLossCouponLiveData.value = Result.success(response)
            } catch (e: Exception) {
                _useLossCouponLiveData.value = Result.failure(e)
            }
        }
    }

    fun getSTOrderLossList() {
        showLoading()

        // This path passes couponStime and couponEtime as from and to, so the server narrows the
        // range and no local filter is applied.
        val stAccountInfoDetail = DbManager.getInstance().stAccountInfo

        val requestData = hashMapOf<String, Any>().apply {
            put("accountId", stAccountInfoDetail.accountId)
            put("from", couponStime)
            put("to", couponEtime)
            put("portfolioId", stAccountInfoDetail.masterPortfolioId)
            put("token", stAccountInfoDetail.stToken)
            put("couponReceivedDate", receiveTime ?: "")
        }

        viewModelScope.launch {
            try {
                //执行协程
                val response: TradeLossHistory = RetrofitHelper.getHttpServiceBaseStTrading().tradeListDealHistoryLoss(requestData)
                _stOrderHistoryLiveData.value = Result.success(response)
            } catch (e: Exception) {
                _stOrderHistoryLiveData.value = Result.failure(e)
            }
        }
    }
}
