/*
 * Loads the trading account's starting data through a chain of HTTP calls and stores the results
 * in shared lists and beans on VFXSdkUtils and in the local database. start() resets the step
 * counter, breaks the socket and requests the product list. On success it rebuilds the symbol
 * lists, asks for trend data, starts the socket and requests open positions.
 * initStFollowerStrategyList totals the copy-trading strategies and then calls initStAccountInfo,
 * which fills the account figures. INIT_STEP holds how far the chain got, and each later step
 * relies on state an earlier one wrote, such as symbolList.
 */
package cn.com.velsatro.common

import cn.com.velsatro.MyApplication
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.ShareGoodsBean
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.socket.StWsManger
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.common.mvpframe.util.ifNullToFloat
import cn.com.velsatro.common.mvpframe.util.ifNullToInt
import cn.com.velsatro.data.init.StAccMarginBean
import cn.com.velsatro.data.init.StFollowStrategyBean
import cn.com.velsatro.data.init.StProductListBean
import cn.com.velsatro.data.init.StProductListData
import cn.com.velsatro.data.init.StProductSymbol
import cn.com.velsatro.data.init.Tradetime
import cn.com.velsatro.util.LanguageUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.model.VFXMathUtils

import com.google.gson.Gson

import io.reactivex.disposables.Disposable

import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

/**
 * VFX和ST服务数据初始化
 */
object InitializeSt {

    /**
     * Progress marker for the chain. Within this object it is -1 before start or after a
     * product-list error, 0 once start runs, 1 after the product list succeeds, 3 after follower
     * strategies succeed and 4 after the account entry is found. Failures outside the product-list
     * error branch leave it at its last value.
     */
    var INIT_STEP = -1

    fun start() {
        INIT_STEP = 0
        // The socket is broken before the product list is fetched and is only re-initialised in
        // the product-list success branch, so quotes do not flow while the symbol data is being
        // rebuilt.
        StWsManger.getInstance().breakSocket()
        initProductList()
    }

    /**
     * 交易品种列表
     */
    private fun initProductList() {
        // The request is keyed by the accountId of the stored ST account, so the account info must
        // already be in the database before start() is called.
        val call = RetrofitHelper.getHttpServiceBaseStTrading().stTradeListTradingProducts(DbManager.getInstance().stAccountInfo.accountId)
        HttpUtils.loadData(call, object : BaseObserver<StProductListBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                // Every observer in this object adds its Disposable to the same shared composite,
                // so disposing that composite cancels any call still in flight.
                VFXSdkUtils.mCompositeSubscription.add(d)
            }

            // Errors go to the shared observer handling and INIT_STEP returns to -1, so start()
            // can run the chain again.
            override fun onError(e: Throwable) {
                INIT_STEP = -1
                super.onError(e)
            }

            override fun onNext(stProductListBean: StProductListBean) {
                if (stProductListBean.code == "200") {
                    initStShareData(stProductListBean.data)
                    // symbolList is rebuilt from shareGoodList, which initStShareData has just
                    // replaced, so the flat list and the grouped list always hold the same
                    // DataBean objects.
                    VFXSdkUtils.symbolList.clear()
                    for (item in VFXSdkUtils.shareGoodList) {
                        item.symbols?.let {
                            if (it.isNotEmpty()) {
                                VFXSdkUtils.symbolList.addAll(it)
                                // One trend request is sent per non-empty group, not one for all
                                // symbols, so N groups give N concurrent calls.
                                initStProductTrendData(it)  //交易品种走势
                            }
                        }
                    }
                    EventBus.getDefault().post("refresh_data_goods")
                    StWsManger.getInstance().init()
                    // The step moves to 1 only after the product lists are rebuilt and the socket
                    // is started. Only this success branch calls initStPositionList, so a
                    // non-"200" code leaves INIT_STEP at 0 and the chain stops here.
                    INIT_STEP = 1
                    initStPositionList()    //查询社区带单员持仓列表
                }
            }
        })
    }

    /**
     * 交易品种列表数据转换
     */
    internal fun initStShareData(stProductListData: List<StProductListData>) {
        // The shared list is cleared first, so each call replaces the groups rather than
        // appending, and an empty response leaves no groups at all.
        VFXSdkUtils.shareGoodList.clear()
        for (item in stProductListData) {
            val bean = ShareGoodsBean()
            bean.groupName = item.groupname
            // Each group gets a fresh list even when its symbolList is empty; initProductList
            // skips such empty groups later.
            bean.symbols = ArrayList()
            for (symbolBean in item.symbolList) {
                val data = ShareGoodsBean.DataBean()
                setStShareData(symbolBean, data)
                bean.symbols?.add(data)
            }
            VFXSdkUtils.shareGoodList.add(bean)
        }
    }

    /**
     * 交易品种走势
     */
    internal fun initStProductTrendData(shareGoodsList: List<ShareGoodsBean.DataBean>) {
        val symbols = shareGoodsList.filter {
            // Only symbols with enable equal to 1 or 2 are sent. Others still stay in the list
            // handed to the observer.
            it.enable == 2 || it.enable == 1
        }.map {
            // Only the symbol code (nameEn) is sent; the request body becomes
            // {"symbols":[...],"server":"MT5"}.
            it.nameEn
        }.toList()

        val map: MutableMap<String?, Any?> = HashMap()
        map["symbols"] = symbols
        map["server"] = "MT5"
        val obj: Gson = Gson()
        // With no symbols that pass the filter, the request still goes out with an empty symbols
        // array.
        val body: RequestBody = obj.toJson(map).toString().toRequestBody("application/json".toMediaTypeOrNull())
        val call = RetrofitHelper.getHttpServiceBaseStTrading().stHistoryGetRunChart(body)
        HttpUtils.loadData(call, InitializeStProductTrendObserver(shareGoodsList))
    }

    /**
     * 设置交易品种数据
     */
    private fun setStShareData(symbolListBean: StProductSymbol, shareDataBean: ShareGoodsBean.DataBean) {
        shareDataBean.leverage = symbolListBean.leverage.toFloat()
        shareDataBean.pips = symbolListBean.pips.toFloat()
        shareDataBean.stopslevel = symbolListBean.stopslevel.toFloat()
        shareDataBean.enable = symbolListBean.enable
        shareDataBean.maxPrice = symbolListBean.maxprice.ifNullToFloat()
        shareDataBean.minPrice = symbolListBean.minprice.ifNullToFloat()
        shareDataBean.digits = symbolListBean.digits
        shareDataBean.maxvolume = symbolListBean.maxvolume.ifNullToFloat()
        shareDataBean.minvolume = symbolListBean.minvolume.ifNullToFloat()
        shareDataBean.stepVolume = symbolListBean.stepvolume
        shareDataBean.open = symbolListBean.open.ifNullToFloat()
        shareDataBean.contractsize = symbolListBean.contractsize.ifNullToInt()
        shareDataBean.marginCurrency = symbolListBean.margin_currency
        shareDataBean.currency = symbolListBean.currency
        shareDataBean.marginpercent = symbolListBean.marginpercent.ifNullToFloat()
        shareDataBean.marginModel = symbolListBean.marginmodel
        shareDataBean.stopLossModel = symbolListBean.stoplossmodel
        shareDataBean.marginInit = symbolListBean.margininit
        // bidType is always reset to 0 here, whatever value the DataBean held before.
        shareDataBean.bidType = 0
        shareDataBean.bid = symbolListBean.bid.ifNullToFloat()
        shareDataBean.ask = symbolListBean.ask.ifNullToFloat()
        // nameCn and description both come from the server description; nameEn holds the symbol
        // code that later steps match positions against.
        shareDataBean.nameCn = symbolListBean.description.ifNull()
        shareDataBean.nameEn = symbolListBean.symbol.ifNull()
        shareDataBean.lastTime = symbolListBean.lasttime.toLong()
        shareDataBean.description = symbolListBean.description.ifNull()
        // rose is the percent change of bid from open. For example, bid 1.1050 and open 1.1000
        // give (0.0050 × 100) / 1.1000 ≈ 0.45.
        shareDataBean.rose = VFXMathUtils.div(VFXMathUtils.mul(VFXMathUtils.sub(symbolListBean.bid, symbolListBean.open), "100"), symbolListBean.open, 2).ifNullToFloat()
        shareDataBean.gtc = symbolListBean.gtc
        shareDataBean.swapmodel = symbolListBean.swapmodel
        shareDataBean.swapbuy = symbolListBean.swapbuy
        shareDataBean.swapsell = symbolListBean.swapsell
        shareDataBean.marginlock = symbolListBean.marginlock
        shareDataBean.swap = symbolListBean.swap

        val tradetimeList = symbolListBean.tradetime
        // With no trading times, tradetime is not assigned and keeps whatever the new DataBean
        // starts with.
        if (tradetimeList.isNotEmpty()) {
            val builder = StringBuffer()
            for ((index, element) in tradetimeList.withIndex()) {
                // Each entry is taken apart into a day key and its list of session strings.
                val (dayOfWeek, list) = element
                if (index != 0) builder.append("\n")
                // The language is read again for every day; only Locale.CHINA picks the *_day
                // strings, and any other locale uses the short names.
                val language = LanguageUtils.getSetLanguageLocale()
                builder.append(
                    when (dayOfWeek) {
                        "Mon" -> if (language == Locale.CHINA) MyApplication.getContext().resources.getString(R.string.mon_day) else MyApplication.getContext().resources.getString(R.string.mon)
                        "Tues" -> if (language == Locale.CHINA) MyApplication.getContext().resources.getString(R.string.tue_day) else MyApplication.getContext().resources.getString(R.string.tue)
                        "Wed" -> if (language == Locale.CHINA) MyApplication.getContext().resources.getString(R.string.wed_day) else MyApplication.getContext().resources.getString(R.string.wed)
                        "Thur" -> if (language == Locale.CHINA) MyApplication.getContext().resources.getString(R.string.thu_day) else MyApplication.getContext().resources.getString(R.string.thu)
                        "Fri" -> if (language == Locale.CHINA) MyApplication.getContext().resources.getString(R.string.fri_day) else MyApplication.getContext().resources.getString(R.string.fri)
                        "Sat" -> if (language == Locale.CHINA) MyApplication.getContext().resources.getString(R.string.sat_day) else MyApplication.getContext().resources.getString(R.string.sat)
                        "Sun" -> if (language == Locale.CHINA) MyApplication.getContext().resources.getString(R.string.sun_day) else MyApplication.getContext().resources.getString(R.string.sun)
                        else -> ""
                    }
                )
                // Example: [("Mon", ["00:00-23:59"]), ("Sat", [])] builds the Monday label, then a
                // line indented by three spaces with "00:00-23:59", then the Saturday label and an
                // indented non-tradable text.
                if (list.isNotEmpty()) {
                    for (index in list) {
                        builder.append("\n   ")
                        builder.append(index)
                    }
                } else {
                    builder.append("\n   ").append(MyApplication.getContext().resources.getString(R.string.non_tradable))
                }
            }
            shareDataBean.tradetime = builder
        }
    }

    /**
     * 初始化社区带单持仓列表
     */
    fun initStPositionList() {
        val map: MutableMap<String?, Any?> = HashMap()
        map["type"] = "MARKET"
        map["portfolioId"] = DbManager.getInstance().stAccountInfo.masterPortfolioId
        // The map is cast to HashMap for the service method; it is built as a HashMap just above,
        // so the cast holds. The response is handled by InitializeStPositionListObserver.
        val call = RetrofitHelper.getHttpServiceBaseStTrading().stTradeListOrder(map as HashMap<String, Any>)
        HttpUtils.loadData(call, InitializeStPositionListObserver())
    }

    /**
     * 跟单策略列表
     */
    fun initStFollowerStrategyList() {
        val call = RetrofitHelper.getHttpServiceBaseStTrading().orderFollowerDetailList(DbManager.getInstance().stAccountInfo.accountId)
        HttpUtils.loadData(call, object : BaseObserver<StFollowStrategyBean>() {

            override fun onHandleSubscribe(d: Disposable) {
                VFXSdkUtils.mCompositeSubscription.add(d)
            }

            override fun onNext(stFollowStrategyBean: StFollowStrategyBean) {
                if (stFollowStrategyBean.code == "200") {
                    // A null data list is treated as empty, so every total is 0.0 and the shared
                    // strategy list ends up cleared.
                    val list = stFollowStrategyBean.data ?: ArrayList()
                    var followTotalAmount = 0.0
                    var followTotalHistoryProfit = 0.0
                    var followMarginUsed = 0.0
                    var followSingleAmount = 0.0
                    for (index in list) {
                        followTotalAmount = VFXMathUtils.add(followTotalAmount, index.investmentAmount)
                        // followSingleAmount adds the same investmentAmount as followTotalAmount.
                        followSingleAmount = VFXMathUtils.add(followSingleAmount, index.investmentAmount)
                        followTotalHistoryProfit = VFXMathUtils.add(followTotalHistoryProfit, index.totalHistoryProfit)
                        followMarginUsed = VFXMathUtils.add(followMarginUsed, index.marginUsed)
                        index.positions?.let { pList ->
                            for (pIndex in pList) {
                                // Each position's totalCommission is the sum of its swap and
                                // commission.
                                pIndex.totalCommission = VFXMathUtils.add(pIndex.swap, pIndex.commission)
                                // Quote fields come from symbolList, which initProductList fills.
                                // If several symbols share the name, the last one wins; if none
                                // match, the position's fields stay unchanged.
                                for (sIndex in VFXSdkUtils.symbolList) {
                                    if (pIndex.product == sIndex.nameEn) {
                                        pIndex.digits = sIndex.digits
                                        pIndex.pips = sIndex.pips
                                        pIndex.stopslevel = sIndex.stopslevel
                                        pIndex.bid = sIndex.bid
                                        pIndex.ask = sIndex.ask
                                        pIndex.minvolume = sIndex.minvolume
                                    }
                                }
                            }
                        }
                    }
                    VFXSdkUtils.stShareAccountInfoBean.followTotalAmount = followTotalAmount
                    VFXSdkUtils.stShareAccountInfoBean.followTotalHistoryProfit = followTotalHistoryProfit
                    VFXSdkUtils.stShareAccountInfoBean.followMarginUsed = followMarginUsed
                    // The shared strategy list is replaced as a whole only after all positions are
                    // enriched, so readers never see a half-processed list.
                    VFXSdkUtils.stShareFollowStrategyList.clear()
                    VFXSdkUtils.stShareFollowStrategyList.addAll(list)
                    INIT_STEP = 3
                    // The event is posted sticky, so a subscriber that registers later still
                    // receives the last one.
                    EventBus.getDefault().postSticky("refresh_st_follow_order")
                    VFXSdkUtils.updateAccountInfo()
                    // Account info is requested only after strategies succeed; a non-"200" code
                    // shows the server message and stops the chain at the current step.
                    initStAccountInfo()
                } else {
                    ToastUtils.showToast(stFollowStrategyBean.msg)
                }
            }
        })
    }

    /**
     * ST账户相关信息
     */
    fun initStAccountInfo() {
        // This call is keyed by the stored stToken, while the account chosen below is matched by
        // accountId.
        val call = RetrofitHelper.getHttpServiceBaseStTrading().stAccountAccMargin(DbManager.getInstance().stAccountInfo.stToken)
        HttpUtils.loadData(call, object : BaseObserver<StAccMarginBean>() {

            override fun onHandleSubscribe(d: Disposable) {
                VFXSdkUtils.mCompositeSubscription.add(d)
            }

            override fun onNext(stAccMarginBean: StAccMarginBean) {
                if (stAccMarginBean.code == "200") {
                    val stShareAccInfoBean = VFXSdkUtils.stShareAccountInfoBean
                    // The response can hold several accounts; only the first whose accountId
                    // matches the stored one is used. If none match, nothing is updated and
                    // INIT_STEP stays at 3.
                    stAccMarginBean.data?.firstOrNull {
                        it.accountId == DbManager.getInstance().stAccountInfo.accountId  //展示账户的数据
                    }?.also {
                        stShareAccInfoBean.closeProfit = it.profit
                        stShareAccInfoBean.followCloseProfit = it.totalHistoryProfit.ifNull()
                        // Each numeric field is parsed from a nullable value, and a missing value
                        // becomes 0.0.
                        stShareAccInfoBean.equity = it.equity?.toDouble() ?: 0.0
                        stShareAccInfoBean.balance = it.balance?.toDouble() ?: 0.0
                        stShareAccInfoBean.credit = it.credit?.toDouble() ?: 0.0
                        stShareAccInfoBean.marginUsed = it.marginUsed?.toDouble() ?: 0.0
                        stShareAccInfoBean.followBalance = it.followBalance?.toDouble() ?: 0.0
                        stShareAccInfoBean.followEquity = it.followEquity?.toDouble() ?: 0.0
                        stShareAccInfoBean.followFloatingPl = it.followFloatingPl?.toDouble() ?: 0.0
                        stShareAccInfoBean.followMargin = it.followMarginUsed?.toDouble() ?: 0.0
                        stShareAccInfoBean.wholeHistoryProfit = it.wholeHistoryProfit.ifNull()
                        stShareAccInfoBean.stAccountCurrency = it.currencyType.ifNull()
                        val model = DbManager.getInstance().userInfo
                        // The database copy receives currencyType as it is, while
                        // stAccountCurrency above receives it through ifNull.
                        model.accountCurrency = it.currencyType
                        DbManager.getInstance().dao.userInfoDetailDao.update(model)
                        // Step 4 and the account-info refresh happen only after the currency has
                        // been written to the database.
                        INIT_STEP = 4
                        VFXSdkUtils.updateAccountInfo()
                    }
                } else {
                    ToastUtils.showToast(stAccMarginBean.msg)
                }
            }
        })
    }

}
