/*
 * Declares the Retrofit endpoints for IB accounts, reports, rebates, agreements, audit status,
 * withdrawal mode and user logs as suspend functions. Each path is relative and is resolved
 * against the base URL of whichever Retrofit instance creates this interface. All but one send
 * their parameters form-encoded from a map; the log upload sends a prebuilt multipart body as is.
 * Each returns the parsed response bean directly, so a non-2xx reply surfaces as a Retrofit
 * HttpException rather than as a value.
 */
package cn.com.velsatro.common.http

import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.models.responsemodels.IBLevelBean
import cn.com.velsatro.bean.models.responsemodels.ResBaseBean
import cn.com.velsatro.bean.models.responsemodels.ResIBViewClientsModel
import cn.com.velsatro.bean.page.common.AuditStatusBean
import cn.com.velsatro.bean.page.mine.H5WithdrawBean
import cn.com.velsatro.bean.page.mine.IBHistoryFundDetailsBean
import cn.com.velsatro.bean.page.mine.IBHistoryRebateBean
import cn.com.velsatro.bean.page.mine.UserLogBean
import cn.com.velsatro.bean.page.mine.ib.IBAccountListBean
import cn.com.velsatro.bean.page.mine.ib.IBAgreementListBean
import cn.com.velsatro.bean.page.mine.ib.IBHomePageBean
import cn.com.velsatro.bean.page.mine.ib.IBReportDataBean

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface NetworkService {
    @FormUrlEncoded
    @POST("myCustomer/query")
    suspend fun getIBAccount(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ResIBViewClientsModel

    @FormUrlEncoded
    @POST("ib/report")
    suspend fun getIBReport(@FieldMap map: Map<String, String?>): IBReportDataBean

    @FormUrlEncoded
    @POST("ib/queryIBAccountList")         //获取IB账户列表
    suspend fun getIBAccountList(@FieldMap map: Map<String, String?>): IBAccountListBean

    @FormUrlEncoded
    @POST("iblayer/queryUsers")   //查询会员IB
    suspend fun getIBLevel(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): IBLevelBean

    @FormUrlEncoded
    @POST("fund/fundDetailsHistory")   //IB返佣历史数据
    suspend fun getIBHistoryFundDetails(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): IBHistoryFundDetailsBean

    @FormUrlEncoded
    @POST("getAuditStatus")   //请求审核状态
    suspend fun getAuditStatus(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): AuditStatusBean

    @FormUrlEncoded
    @POST("ib/homepage")   //IB首页
    suspend fun getIBHomePage(@FieldMap map: Map<String, String?>): IBHomePageBean

    @FormUrlEncoded
    @POST("fund/isH5Withdraw")   /**是否使用h5出金*/
    suspend fun isH5Withdraw(@FieldMap map: Map<String, String?>): H5WithdrawBean


    @FormUrlEncoded
    @POST("commission/apply")
    suspend fun applyIBCommission(@FieldMap map: Map<String, String?>): ResBaseBean


    @FormUrlEncoded
    @POST("ib/getAgreement")   /**IB获取协议*/
    suspend fun ibGetAgreement(@FieldMap map: Map<String, String?>): IBAgreementListBean

    @FormUrlEncoded
    @POST("ib/signAgreement")   /**IB签署协议*/
    suspend fun ibSignAgreement(@FieldMap map: Map<String, String?>): BaseBean


    /**用户日志*/
    @POST("userLogs/addLog")
    suspend fun userLogsAddLog(@Body body: MultipartBody): UserLogBean

    //IB历史返佣
    @FormUrlEncoded
    @POST("ib/history")
    suspend fun getIBHistoryRebate(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): IBHistoryRebateBean

}
