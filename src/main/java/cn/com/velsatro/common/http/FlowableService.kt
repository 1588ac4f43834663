/*
 * Declares the HTTP endpoints as a Retrofit interface, so each method becomes one request whose
 * response is parsed into the bean named in its return type. Paths are relative, so they are
 * resolved against the base URL of the Retrofit instance that creates this interface. A returned
 * Flowable is cold: the request only runs when it is subscribed to, and subscribing again sends it
 * again. A few default arguments read the stored account or login info from DbManager each time
 * the method is called, so they follow whichever account is current at that moment.
 */
package cn.com.velsatro.common.http

import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.models.responsemodels.MT4AccountTypeBean
import cn.com.velsatro.bean.page.mine.account.AccountListData
import cn.com.velsatro.bean.page.mine.strategy.StProfileSummaryData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.data.init.HomeEventImgListData
import cn.com.velsatro.data.trade.PicListData
import cn.com.velsatro.data.trade.SearchStrategyListData
import cn.com.velsatro.data.trade.SignalDetailsData
import cn.com.velsatro.data.trade.StFansResData
import cn.com.velsatro.data.trade.StProfileCopyPageTotalsData
import cn.com.velsatro.data.trade.StProfileCopyResData
import cn.com.velsatro.data.trade.StProfileStrategiesData
import cn.com.velsatro.data.trade.StStrategyCopyLoadData
import cn.com.velsatro.data.trade.StStrategyCopySubmitData
import cn.com.velsatro.data.trade.StTopListData
import cn.com.velsatro.data.trade.StrategyBean
import cn.com.velsatro.data.trade.StrategyListData
import cn.com.velsatro.data.trade.StrategyTopData
import cn.com.velsatro.data.trade.StringBean
import cn.com.velsatro.page.discover.model.StrategyRecommendAllBean

import com.google.gson.JsonObject

import io.reactivex.Flowable

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every method needs an RxJava call adapter for Flowable and a converter for its bean type on the
 * Retrofit instance.
 */
interface FlowableService {
    @POST("img/advert-info")
    @FormUrlEncoded
    fun imgAdvertInfo(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Flowable<HomeEventImgListData>

    /**
     * Paging is driven by the caller through pageNum and pageSize. The server's numbering base is
     * not fixed here.
     */
    @GET("watched-relation/list/fans")
    fun watchedRelationListFans(
        @Query("stUserId") stUserId: String,
        @Query("strategyId") strategyId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Flowable<StFansResData>

    @GET("strategy-copy/multi-account-page")
    fun stProfileCopyPageList(
        @Query("stUserId") stUserId: String,
        @Query("applyStatus") applyStatus: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Flowable<StProfileCopyResData>

    @GET("strategy-copy/multi-account-page/totals")
    fun stProfileCopyPageTotals(
        @Query("stUserId") stUserId: String,
        @Query("accountId") accountId: String
    ): Flowable<StProfileCopyPageTotalsData>

    @GET("strategy/list")
    fun stProfileStrategyList(
        @Query("stUserId") stUserId: String
    ): Flowable<StProfileStrategiesData>

    /**
     * The default stUserId is read at call time. A null id becomes an empty string so that the
     * parameter is still sent, because Retrofit leaves out null query values.
     */
    @GET("strategy/getTopClickStrategies")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun strategyGetTopClickStrategies(
        @Query("stUserId") stUserId: String = DbManager.getInstance().stAccountInfo.stUserId ?: ""
    ): Flowable<StTopListData>

    /**
     * Both defaults come from the same stAccountInfo record, read when the call is made.
     */
    @GET("user/getTopClickSignals")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun userGetTopClickSignals(
        @Query("stUserId") stUserId: String = DbManager.getInstance().stAccountInfo.stUserId ?: "",
        @Query("currentLoginAccountId") currentLoginAccountId: String = DbManager.getInstance()
            .stAccountInfo.accountId ?: ""
    ): Flowable<StTopListData>

    /**
     * This uses the same path as stPublishStrategy and differs only in the bean the response is
     * parsed into.
     */
    @GET("strategy/publish")
    fun strategyPublish(
        @Query("stUserId") stUserId: String,
        @Query("strategyId") strategyId: String,
    ): Flowable<StrategyTopData>

    @GET("strategy/publish")
    fun stPublishStrategy(
        @Query("stUserId") stUserId: String,
        @Query("strategyId") strategyId: String,
    ): Flowable<StrategyBean>

    @GET("strategy/recommend/listAll")
    fun strategyRecommendListAll(
        @Query("accountId") accountId: String,
    ): Flowable<StrategyRecommendAllBean>

    /**
     * The JsonObject is serialized by the Retrofit instance's converter, and the declared
     * Content-Type header travels with it.
     */
    @POST("strategy/update")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun strategyUpdate(@Body data: JsonObject): Flowable<StrategyTopData>

    @GET("strategy-copy/settings")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun strategyCopySettings(
        @Query("type") type: String,
        @Query("id") id: String
    ): Flowable<StStrategyCopyLoadData>

    /**
     * Unlike strategyCopySubmitLoad, which hits submit-load and returns settings data, this posts
     * to submit.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("strategy-copy/submit")
    fun strategyCopySubmit(@Body data: JsonObject): Flowable<StStrategyCopySubmitData>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("strategy/load")
    fun strategyLoad(@Body data: JsonObject): Flowable<StrategyTopData>

    /**
     * This uses the same path as strategyNew, but the response is read as StrategyBean instead of
     * StrategyTopData.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("strategy/new-with-account")
    fun createStrategy(@Body data: JsonObject): Flowable<StrategyBean>

    /**
     * A RequestBody is sent unchanged, so its media type has to be set by the caller.
     * stDelistStrategy has an identical declaration.
     */
    @POST("strategy/delist")
    fun strategyDelist(@Body body: RequestBody): Flowable<BaseBean>

    @POST("strategy/delist")
    fun stDelistStrategy(@Body body: RequestBody): Flowable<BaseBean>

    @POST("user/signalDetails")
    fun userSignalDetails(@Body body: RequestBody): Flowable<SignalDetailsData>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("user/search")
    fun userSearch(@Body data: JsonObject): Flowable<SearchStrategyListData>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("signal/list/search")
    fun signalListSearch(@Body data: JsonObject): Flowable<SearchStrategyListData>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("strategy/new-with-account")
    fun strategyNew(@Body data: JsonObject): Flowable<StrategyTopData>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("strategy-copy/update")
    fun strategyCopyUpdate(@Body data: JsonObject): Flowable<StringBean>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("strategy-copy/submit-load")
    fun strategyCopySubmitLoad(@Body data: JsonObject): Flowable<StStrategyCopyLoadData>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("strategy/filter-signal")
    fun strategyFilterSignal(@Body data: JsonObject): Flowable<StrategyListData>

    /**
     * Approve and reject share this body style and the BaseBean result. Only the path tells them
     * apart.
     */
    @POST("strategy-copy/multi-account-approve")
    fun stProfileCopyApprove(@Body body: RequestBody): Flowable<BaseBean>

    @POST("strategy-copy/multi-account-reject")
    fun stProfileCopyReject(@Body body: RequestBody): Flowable<BaseBean>

    @POST("strategy/signal/multi-account-summary")
    fun stProfileSummary(@Body body: RequestBody): Flowable<StProfileSummaryData>

    //账户列表
    @POST("getAccounts")
    @Headers("apiVer: v3")
    fun getAccounts( @Query("token") token: String = DbManager.getInstance().userInfo.loginToken): Flowable<AccountListData>

    /**
     * Sends a POST with no parameters and no body content.
     */
    @POST("selectAllPic/v1")
    fun selectAllPic(): Flowable<PicListData>

    /**
     *添加MT4账户页面 获取账户类型
     */
    @POST("crm/getMt4AccountApplyType")
    fun crmGetMt4AccountApplyType(@Query("token") token : String = DbManager.getInstance().userInfo.loginToken ?: ""): Flowable<MT4AccountTypeBean>

}
