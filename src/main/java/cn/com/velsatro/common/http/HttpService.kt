/*
 * Declares the app's HTTP API as a Retrofit service interface. Retrofit turns each abstract method
 * into one request against a path relative to the service's base URL. The methods cover sign-in
 * and verification codes, account opening, funds, commissions, notices, trading orders,
 * social-trading signals and strategies, coupons and two-factor checks. Arguments travel in four
 * ways: form fields (@FieldMap), URL query strings (@Query/@QueryMap), a caller-built body (@Body
 * RequestBody or JsonObject), or a header. Most methods return an RxJava Observable and a few are
 * suspend functions. Apart from the default argument of topclick, which reads the stored
 * social-trading user id from DbManager, the interface holds no state of its own.
 */
package cn.com.velsatro.common.http

import cn.com.velsatro.bean.login.AccountSelectV2Bean
import cn.com.velsatro.bean.login.CheckUserTokenBean
import cn.com.velsatro.bean.login.CurrentStepBean
import cn.com.velsatro.bean.login.EmploymentFinanceBean
import cn.com.velsatro.bean.login.GoNextProcessBean
import cn.com.velsatro.bean.login.IBUrlBean
import cn.com.velsatro.bean.login.PlatFormAccountTypeCurrencyBean
import cn.com.velsatro.bean.login.SumSubAccessTokenBean
import cn.com.velsatro.bean.login.SumSubJumpBean
import cn.com.velsatro.bean.login.UploadAddressProofBean
import cn.com.velsatro.bean.login.checkEmailExistBean
import cn.com.velsatro.bean.models.ResetAccountBean
import cn.com.velsatro.bean.models.responsemodels.ApplyCouponBean
import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.models.responsemodels.BaseTFABean
import cn.com.velsatro.bean.models.responsemodels.BaseTradeBean
import cn.com.velsatro.bean.models.responsemodels.CustomerServiceBean
import cn.com.velsatro.bean.models.responsemodels.ForgetPwdVerificationCodeBean
import cn.com.velsatro.bean.models.responsemodels.IBLevelBean
import cn.com.velsatro.bean.models.responsemodels.LoginBean
import cn.com.velsatro.bean.models.responsemodels.LoginBindEmailBean
import cn.com.velsatro.bean.models.responsemodels.LoginBindMobileBean
import cn.com.velsatro.bean.models.responsemodels.MT4AccountTypeBean
import cn.com.velsatro.bean.models.responsemodels.ResBaseBean
import cn.com.velsatro.bean.models.responsemodels.ResCommissionDetailsModel
import cn.com.velsatro.bean.models.responsemodels.ResCommissionsManageModel
import cn.com.velsatro.bean.models.responsemodels.ResCreditAmountModel
import cn.com.velsatro.bean.models.responsemodels.ResCustomerServiceAnswerModel
import cn.com.velsatro.bean.models.responsemodels.ResCustomerServiceContactusModel
import cn.com.velsatro.bean.models.responsemodels.ResCustomerServiceQuestsModel
import cn.com.velsatro.bean.models.responsemodels.ResEconomyCalendarDetailsModel
import cn.com.velsatro.bean.models.responsemodels.ResFileUploadModel
import cn.com.velsatro.bean.models.responsemodels.ResForgotPwdModel
import cn.com.velsatro.bean.models.responsemodels.ResFundManageDetailsModel
import cn.com.velsatro.bean.models.responsemodels.ResFundManageModel
import cn.com.velsatro.bean.models.responsemodels.ResIBCommissionModel
import cn.com.velsatro.bean.models.responsemodels.ResIBViewClientsModel
import cn.com.velsatro.bean.models.responsemodels.ResModifyLeverModel
import cn.com.velsatro.bean.models.responsemodels.ResMyJourneyModel
import cn.com.velsatro.bean.models.responsemodels.ResOutGoldResultModel
import cn.com.velsatro.bean.models.responsemodels.ResPoliteInvitationBean
import cn.com.velsatro.bean.models.responsemodels.ResPoliteInvitationDetailsModel
import cn.com.velsatro.bean.models.responsemodels.ResTransferAccountsModel
import cn.com.velsatro.bean.models.responsemodels.ResTransferRecordModel
import cn.com.velsatro.bean.models.responsemodels.ResTransferResultModel
import cn.com.velsatro.bean.models.responsemodels.ResWhetherPWDModel
import cn.com.velsatro.bean.models.responsemodels.ServerBaseUrlData
import cn.com.velsatro.bean.page.common.AccountListFirstBean
import cn.com.velsatro.bean.page.common.AccountListSecondBean
import cn.com.velsatro.bean.page.common.AccountListThirdBean
import cn.com.velsatro.bean.page.common.AuditStatusBean
import cn.com.velsatro.bean.page.common.BasicBean
import cn.com.velsatro.bean.page.common.DataObjBooleanBean
import cn.com.velsatro.bean.page.common.DataObjIntBean
import cn.com.velsatro.bean.page.common.H5DepositBean
import cn.com.velsatro.bean.page.common.IbtGetDataBean
import cn.com.velsatro.bean.page.common.MaintenanceBean
import cn.com.velsatro.bean.page.common.MessageCountBean
import cn.com.velsatro.bean.page.common.NoviceWelfareAccountBean
import cn.com.velsatro.bean.page.common.PromoTabBean
import cn.com.velsatro.bean.page.common.ReplyListBean
import cn.com.velsatro.bean.page.common.SeasonBean
import cn.com.velsatro.bean.page.common.SelectNationalityBean
import cn.com.velsatro.bean.page.common.ServerTimeBean
import cn.com.velsatro.bean.page.common.StAccountLoginBean
import cn.com.velsatro.bean.page.common.StockListData
import cn.com.velsatro.bean.page.common.SystemMsgBean
import cn.com.velsatro.bean.page.common.ZenDeskInitBean
import cn.com.velsatro.bean.page.common.newOpenAccount.CurrentPageDataBean
import cn.com.velsatro.bean.page.common.selectAreaCode.SelectAreaBean
import cn.com.velsatro.bean.page.discover.AnalysesListBean
import cn.com.velsatro.bean.page.discover.EconomyCalendarChartDataBean
import cn.com.velsatro.bean.page.discover.EconomyCalendarListBean
import cn.com.velsatro.bean.page.discover.HomeUserInfoBean
import cn.com.velsatro.bean.page.discover.News724LatestListBean
import cn.com.velsatro.bean.page.discover.News724ListBean
import cn.com.velsatro.bean.page.discover.NewsListBean
import cn.com.velsatro.bean.page.discover.SelectAddBean
import cn.com.velsatro.bean.page.discover.UserInfoUpdateBean
import cn.com.velsatro.bean.page.home.CalendarAreasBean
import cn.com.velsatro.bean.page.home.CalendarRemindBean
import cn.com.velsatro.bean.page.home.CollectDataBean
import cn.com.velsatro.bean.page.home.LastOnlineTimeBean
import cn.com.velsatro.bean.page.home.MainEventBean
import cn.com.velsatro.bean.page.home.NoticeListBean
import cn.com.velsatro.bean.page.home.PopupWindowBean
import cn.com.velsatro.bean.page.home.SelectProdsBean
import cn.com.velsatro.bean.page.home.UpdateProdsBean
import cn.com.velsatro.bean.page.market.CheckBalanceResetBean
import cn.com.velsatro.bean.page.market.DealBaseBean
import cn.com.velsatro.bean.page.market.EditProdListBean
import cn.com.velsatro.bean.page.market.FundHistoryBean
import cn.com.velsatro.bean.page.market.HedgeCloseBean
import cn.com.velsatro.bean.page.market.HighlightDataBean
import cn.com.velsatro.bean.page.market.KChartSymbolData
import cn.com.velsatro.bean.page.market.MarketBaseBean
import cn.com.velsatro.bean.page.market.NewOrderBean
import cn.com.velsatro.bean.page.market.OrderHistoryBean
import cn.com.velsatro.bean.page.market.PercentageData
import cn.com.velsatro.bean.page.market.ProductItemBean
import cn.com.velsatro.bean.page.market.PublishRemindBean
import cn.com.velsatro.bean.page.market.RankingBean
import cn.com.velsatro.bean.page.market.STOptionalBean
import cn.com.velsatro.bean.page.market.STSignalDataCategoryItemBean
import cn.com.velsatro.bean.page.market.STSignalDataFollowerItemBean
import cn.com.velsatro.bean.page.market.STSignalDataFundItemBean
import cn.com.velsatro.bean.page.market.STSignalDataOtherItemBean
import cn.com.velsatro.bean.page.market.STSignalDataProductItemBean
import cn.com.velsatro.bean.page.market.STSignalDataReturnRateItemBean
import cn.com.velsatro.bean.page.market.STSignalDataRiskBandChartBean
import cn.com.velsatro.bean.page.market.StAccountGetPnlData
import cn.com.velsatro.bean.page.market.StNewOrderBean
import cn.com.velsatro.bean.page.market.StPendingOrderBean
import cn.com.velsatro.bean.page.market.StSignalAllDiscoverBean
import cn.com.velsatro.bean.page.market.StSignalDataSettlementBean
import cn.com.velsatro.bean.page.market.StSignalDiscoverHighestBean
import cn.com.velsatro.bean.page.market.StSignalInfoBean
import cn.com.velsatro.bean.page.market.StStrategyOrderHistoryBean
import cn.com.velsatro.bean.page.market.StTradeHistoryOrderData
import cn.com.velsatro.bean.page.market.UserProductBean
import cn.com.velsatro.bean.page.market.VolatileProductsListBean
import cn.com.velsatro.bean.page.mine.AccountHomeBaseBean
import cn.com.velsatro.bean.page.mine.AccountHomeBean
import cn.com.velsatro.bean.page.mine.AccountOtherBean
import cn.com.velsatro.bean.page.mine.AppVersionBean
import cn.com.velsatro.bean.page.mine.CheckSTFollowerResultBean
import cn.com.velsatro.bean.page.mine.CheckUserTradeLotBean
import cn.com.velsatro.bean.page.mine.CommissionPayAccBean
import cn.com.velsatro.bean.page.mine.EventDataBean
import cn.com.velsatro.bean.page.mine.H5WithdrawBean
import cn.com.velsatro.bean.page.mine.IBFundDetailsBean
import cn.com.velsatro.bean.page.mine.IbAccountHomeBean
import cn.com.velsatro.bean.page.mine.LeverageDataBean
import cn.com.velsatro.bean.page.mine.LoyaltyTradeData
import cn.com.velsatro.bean.page.mine.MyChartBean
import cn.com.velsatro.bean.page.mine.MyIbChartBean
import cn.com.velsatro.bean.page.mine.NeedFundPwdBean
import cn.com.velsatro.bean.page.mine.ProfileSharingFollowerBean
import cn.com.velsatro.bean.page.mine.ProfileSharingPercentageBean
import cn.com.velsatro.bean.page.mine.ProfileSignalBean
import cn.com.velsatro.bean.page.mine.PublicTradeConditionData
import cn.com.velsatro.bean.page.mine.ResMineBean
import cn.com.velsatro.bean.page.mine.ResSetupBean
import cn.com.velsatro.bean.page.mine.SettlementFollowerBean
import cn.com.velsatro.bean.page.mine.SettlementSignalBean
import cn.com.velsatro.bean.page.mine.TradeLossHistory
import cn.com.velsatro.bean.page.mine.TransferCreditChkBean
import cn.com.velsatro.bean.page.mine.ValidateBankIdPoaBean
import cn.com.velsatro.bean.page.mine.WithdrawIdPoAProofBean
import cn.com.velsatro.bean.page.mine.account.AccountOpeningGuideBean
import cn.com.velsatro.bean.page.mine.account.CouponAccountData
import cn.com.velsatro.bean.page.mine.coupon.CouponListBean
import cn.com.velsatro.bean.page.mine.deposit.DepositPayTypesBean
import cn.com.velsatro.bean.page.mine.deposit.DepositWebPrePayBean
import cn.com.velsatro.bean.page.mine.deposit.ExchangeRateBean
import cn.com.velsatro.bean.page.mine.deposit.FundDepositBean
import cn.com.velsatro.bean.page.mine.deposit.FundDetailRetryBean
import cn.com.velsatro.bean.page.mine.ib.IBAccountDataBean
import cn.com.velsatro.bean.page.mine.ib.IBAccountListBean
import cn.com.velsatro.bean.page.mine.ib.IBAgreementListBean
import cn.com.velsatro.bean.page.mine.strategy.StFollowerStrategyPortfolioData
import cn.com.velsatro.bean.page.mine.strategy.StProfileSharingFollowerData
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFASettingsBeanObj
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFAStatusBeanObj
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFAUnbindBeanObj
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.data.account.DeviceHistoryBean
import cn.com.velsatro.data.init.AccountInfoBean
import cn.com.velsatro.data.init.AllProductsListBean
import cn.com.velsatro.data.init.CheckDepositStatusBean
import cn.com.velsatro.data.init.HighlightListBean
import cn.com.velsatro.data.init.HomeEventImgListData
import cn.com.velsatro.data.init.InAppBean
import cn.com.velsatro.data.init.LastActionInfoBean
import cn.com.velsatro.data.init.PositionOrdersData
import cn.com.velsatro.data.init.ProductHotBean
import cn.com.velsatro.data.init.StAccMarginBean
import cn.com.velsatro.data.init.StFollowStrategyBean
import cn.com.velsatro.data.init.StPositionOrdersData
import cn.com.velsatro.data.init.StProductListBean
import cn.com.velsatro.data.init.StTrendBean
import cn.com.velsatro.data.init.SymbolCNBean
import cn.com.velsatro.data.init.TradeAccountLoginData
import cn.com.velsatro.data.init.TrendBean
import cn.com.velsatro.data.trade.StFavouriteResData
import cn.com.velsatro.data.trade.StSearchStrategyByProductBean
import cn.com.velsatro.data.trade.StStrategyCopySettingsData
import cn.com.velsatro.data.trade.StStrategyFansCountData
import cn.com.velsatro.data.trade.StStrategySignalProviderCenterData
import cn.com.velsatro.data.trade.StTopListData
import cn.com.velsatro.data.trade.StrategyHistoryData
import cn.com.velsatro.data.trade.StrategyListData
import cn.com.velsatro.data.trade.StrategyPositionListData
import cn.com.velsatro.data.trade.StrategyTopData
import cn.com.velsatro.page.discover.model.StrategyRecommendAllBean

import com.google.gson.JsonObject

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface HttpService {


    //选择国家区号数据
    @POST("selectCountryNumberClassifyScreening")
    fun areaCode(): Observable<SelectAreaBean>

    //选择国家区号数据
    @POST("selectCountryNumberClassifyScreening")
    fun getAreaCode(@Query("type") type: Int): Observable<SelectAreaBean>


    //初始化客服
    @GET("customerService/getCustomerServiceDetail")
    fun customerServiceGetCustomerServiceDetail(): Observable<ZenDeskInitBean>

    //登录
    @FormUrlEncoded
    @POST("loginNew")
    fun login(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<LoginBean>

    //用户登录 绑定手机号
    @POST("userFirstLoginNew")
    fun loginBindMobile(@QueryMap map: Map<String, String?>): Observable<LoginBindMobileBean>

    //是否跳转Sumsub认证
    @POST("kyc/sumsub/isJump")
    fun sumsubIsJump(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<SumSubJumpBean>

    //用户登录 绑定邮箱号
    @POST("bindingEmail")
    fun loginBindEmail(@QueryMap map: Map<String, String?>): Observable<LoginBindEmailBean>

    //Send Verification Code
    @FormUrlEncoded
    @POST("getTelRegisterSms")
    fun getRegistCode(@FieldMap map: Map<String, String?>): Observable<ResBaseBean>


    //登陆绑定手机发送验证码
    @FormUrlEncoded
    @POST("getTelBindingSms")
    fun getLoginBindCode(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResBaseBean>


    //跳转Sumsub认证
    @POST("kyc/sumsubAccessToken")
    suspend fun kycSumsubAccessToken(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): SumSubAccessTokenBean

    //忘记密码发送验证码
    @FormUrlEncoded
    @POST("forgetpwd/getVerificationCode")
    fun forgotPWDSMS(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResForgotPwdModel>


    //登录获取验证码
    @FormUrlEncoded
    @POST("v1/getTelSms")
    fun getTelSMS(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResBaseBean>


    //检查邮箱是否存在绑定
    @FormUrlEncoded
    @POST("emailIsExist")
    fun checkEmailExist(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<checkEmailExistBean>

    //Registration
    @FormUrlEncoded
    @POST("registerNew")
    fun registeAcount(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<LoginBean>


    //Forget Password
    @FormUrlEncoded
    @POST("forgetpwd/forgetUpPwd")
    fun forgotPWD(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResBaseBean>


    //Update Password
    @FormUrlEncoded
    @POST("updatePassword")
    fun updatePWD(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResBaseBean>


    // stockActivity/stockListDetail
    @POST("stockActivity/stockListDetail")
    fun getStockListDetail(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<StockListData>


    // stockActivity/closeStock
    @POST("stockActivity/closeStock")
    fun closeStock(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseBean>


    /**
     * Sends its map as URL query parameters on a POST to the list/v1 path and parses
     * AccountListThirdBean. The similarly named checkBalanceReset posts a form to the bare
     * accountBalance/checkReset path and returns CheckBalanceResetBean, so swapping the two
     * changes both the wire format and the model. Each query value is turned into text with
     * toString, so an Int 1 becomes "1". A null value makes Retrofit throw
     * IllegalArgumentException while it builds the request.
     */
    @POST("accountBalance/checkReset/list/v1")
    fun checkReset(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<AccountListThirdBean>

    //Get polite invitation details
    @FormUrlEncoded
    @POST("invite/detail")
    fun getPoliteInvitationDetails(@FieldMap map: Map<String, String?>): Observable<ResPoliteInvitationDetailsModel>

    //Access to polite invitation codes
    @POST("getRefereeInfo")
    fun getRefereeInfo(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResPoliteInvitationBean>


    /**
     * Uses the same path and query map as getRefereeInfo, but suspends instead of returning an
     * Observable. The parsed body comes back directly. A non-2xx status is thrown as
     * retrofit2.HttpException, so callers need a try/catch or coroutine exception handler where
     * the Observable version would use onError. It can only be called from a coroutine, and
     * cancelling that coroutine cancels the HTTP call.
     */
    @POST("getRefereeInfo")
    suspend fun getRefereeInfoSuspend(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): ResPoliteInvitationBean


    //IB claims
    @FormUrlEncoded
    @POST("v1/commission/apply")
    fun applyIBCommission(@FieldMap map: Map<String, String?>): Observable<ResBaseBean>


    //Commission management
    @FormUrlEncoded
    @POST("v1/commissionManage")
    fun queryCommissionManage(@FieldMap map: Map<String, String?>): Observable<ResCommissionsManageModel>


    //IB - RebateDetail
    @FormUrlEncoded
    @POST("v1/commission/detail")
    fun queryCommissionDetails(@FieldMap map: Map<String, String?>): Observable<ResCommissionDetailsModel>


    //IB - agreement list
    @FormUrlEncoded
    @POST("ib/getAgreement")
    fun ibGetAgreement(@FieldMap map: Map<String, String?>): Observable<IBAgreementListBean>

    //IB-签署协议
    @FormUrlEncoded
    @POST("ib/signAgreement")
    fun ibSignAgreement(@FieldMap map: Map<String, String?>): Observable<BaseBean>


    //IB-您的客户
    @FormUrlEncoded
    @POST("myCustomer/query")
    fun queryActiveSilentCustomers(@FieldMap map: Map<String, String?>): Observable<ResIBViewClientsModel>


    //Transfer accounts
    @FormUrlEncoded
    @POST("v1/crm/member_mt4Option")
    fun transferAccounts(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResTransferResultModel>


    //Transfer account list
    @FormUrlEncoded
    @POST("v1/crm/member_mt4Option_list")
    fun queryTransferAccountsRecord(@FieldMap map: Map<String, String?>): Observable<ResTransferRecordModel>

    //Queries the account list
    @FormUrlEncoded
    @POST("v1/crm/member_mt4AccountId_list")
    fun queryTransferAccountList(@FieldMap map: Map<String, String?>): Observable<ResTransferAccountsModel>


    //Set safe upFundPWD
    @FormUrlEncoded
    @POST("userset/upfundpwd")
    fun addFundSafePWD(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResBaseBean>


    //Determines whether a security password has been set
    @FormUrlEncoded
    @POST("userset/hasfundpwd")
    fun judgeHasSetFundPWD(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResWhetherPWDModel>

    //Modify upFundPWD
    @FormUrlEncoded
    @POST("userset/upfundpwd")
    fun updateFundSafePWD(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResBaseBean>


    //Reset fund secure passwords
    @FormUrlEncoded
    @POST("userset/forgetSafePwd")
    fun forgotFundSafePWD(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResBaseBean>


    //Unbundled phone
    @FormUrlEncoded
    @POST("userset/deletePhone")
    fun unbindPhone(@FieldMap map: Map<String, String?>): Observable<ResBaseBean>


    //Update the phone number
    @FormUrlEncoded
    @POST("userset/upTel")
    fun updateTel(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResBaseBean>


    //Update personal information
    @FormUrlEncoded
    @POST("userform/update")
    fun updateUserInfo(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<UserInfoUpdateBean>

    //Update personal information
    @POST("userform/update")
    fun updateUserInfo(@Body body: RequestBody): Observable<UserInfoUpdateBean>

    //redeem
    @FormUrlEncoded
    @POST("fund/withDraw")
    fun outOfGold(@FieldMap map: Map<String, String?>): Observable<ResOutGoldResultModel>


    //Fund Details
    @FormUrlEncoded
    @POST("fund/moneyInDetail")
    fun intoGoldDetails(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResFundManageDetailsModel>


    //Outfund details
    @FormUrlEncoded
    @POST("fund/withdrawDetail")
    fun outOfGoldDetails(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResFundManageDetailsModel>


    //home Prods
    @FormUrlEncoded
    @POST("userset/account/select")
    fun selectHomeProd(@FieldMap map: Map<String, String?>): Observable<SelectProdsBean>


    //Prod in exchange for modify
    @FormUrlEncoded
    @POST("userset/account/update")
    fun updateHomeProd(@FieldMap map: Map<String, String?>): Observable<UpdateProdsBean>


    //Customer Service - Help Center
    @FormUrlEncoded
    @POST("consult/items/v2")
    fun consultItems(@FieldMap map: Map<String, String?>): Observable<CustomerServiceBean>


    //Customer Service - Common problems
    @FormUrlEncoded
    @POST("consult/quests")
    fun consultQuests(@FieldMap map: Map<String, String?>): Observable<ResCustomerServiceQuestsModel>


    //客服 - 答案
    @FormUrlEncoded
    @POST("consult/answer")
    fun consultAnswer(@FieldMap map: Map<String, String?>): Observable<ResCustomerServiceAnswerModel>


    //Customer Service - Contact us
    @FormUrlEncoded
    @POST("consult/contactus")
    fun consultContactus(@FieldMap map: Map<String, String?>): Observable<ResCustomerServiceContactusModel>


    //Information list
    @FormUrlEncoded
    @POST("announce/list")
    fun getAnnounce(
        @FieldMap map: Map<String, String?>
    ): Observable<NoticeListBean>


    //Message list
    @FormUrlEncoded
    @POST("message/getmsglist")
    fun getMsgList(
        @FieldMap map: Map<String, String?>
    ): Observable<SystemMsgBean>


    //Message update state
    @FormUrlEncoded
    @POST("message/updatemsg")
    fun updateMsgRead(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<BaseBean>


    //Check the account status
    @FormUrlEncoded
    @POST("getAuditStatus")
    fun getAuditStatus(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<AuditStatusBean>


    //Calendar lists
    @FormUrlEncoded
    @POST("finCalendar/list")
    fun getEconomyCalendarList(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<EconomyCalendarListBean>

    //Calendar remind me
    @POST("finCalendar/remind")
    fun getEconomyCalendarRemind(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<CalendarRemindBean>


    //Calendar cancel the reminder
    @POST("finCalendar/cancelRemind")
    fun getEconomyCalendarCancelRemind(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<CalendarRemindBean>

    //Calendar regions
    @POST("finCalendar/areas")
    fun getEconomyCalendarAreas(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<CalendarAreasBean>

    //Calendar details
    @FormUrlEncoded
    @POST("finCalendar/detail")
    fun getEconomyCalendarDetails(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<ResEconomyCalendarDetailsModel>


    /**
     * Sends each map entry as a URL-form-encoded field, with the value's toString as text. For
     * example, a map holding "id" to 42 sends the body id=42. A null value under any key makes
     * Retrofit throw before the request leaves, even though the map type admits nulls.
     */
    @FormUrlEncoded
    @POST("finCalendar/chartData")
    fun getEconomyChartData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<EconomyCalendarChartDataBean>


    //增加预约
    @FormUrlEncoded
    @POST("v1/product/addRemind")
    fun addRemind(
        @FieldMap map: Map<String, String?>
    ): Observable<PublishRemindBean>


    //v1/queryAddress
    @POST("v1/queryAddress")
    fun address(): Observable<SelectAddBean>


    //v1/queryAddress
    @POST("v1/queryAddress")
    fun getAddress(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<SelectAddBean>


    //Query whether the account is overdue, reinstate
    @POST("resetAccount")
    fun resetExpiredAccount(@Query("userId") userId: String, @Query("accountId") accountId: String): Observable<ResetAccountBean>


    //Add a demo account
    @POST("addMockAccount")
    fun addVirturalAccount(@Query("userId") userId: String): Observable<ResetAccountBean>

    //Opening Process Information
    @POST("getCurrentStep")
    fun getCurrentStep(@Query("token") token: String): Observable<CurrentStepBean>

    //Opening Process Information
    @FormUrlEncoded
    @POST("process")
    fun goNextProcess(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<GoNextProcessBean>


    //Opening process information - employment information
    @POST("employmentFinance")
    fun getEmploymentFinance(@Query("token") token: String): Observable<EmploymentFinanceBean>

    //Opening Process Information - Transaction Experience Submission
    @POST("trading")
    fun getTrading(@Query("token") token: String): Observable<EmploymentFinanceBean>


    //Opening Process Information-Gets the pOA address document
    @POST("addressproof/needUploadAddressProof")
    fun getUploadAddressProof(@Query("token") token: String): Observable<UploadAddressProofBean>


    // queryAccountList
    @POST("queryAccountList")
    fun getAccountFirst(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<AccountListFirstBean>

    // queryAccountList
    @POST("queryAccountList")
    suspend fun queryAccountList(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): AccountListFirstBean

    //query account list
    @POST("queryAccountInfoList")
    fun getAccountSecond(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<AccountListSecondBean>


    //Query account login information to initialize the login information
    @POST("account/login-with-account")
    fun stAccountLogin(@Body body: RequestBody): Observable<StAccountLoginBean>

    // social-trade/follower-chart
    @POST("social-trade/follower-chart")
    fun stChartCopy(@Query("accountId") accountId: String): Observable<STSignalDataFollowerItemBean>

    // social-trade/return-rate-chart/v2
    @POST("social-trade/return-rate-chart/v2")
    fun stChartMonthlyReturn(
        @Body body: RequestBody
    ): Observable<STSignalDataReturnRateItemBean>

    // social-trade/return-rate-chart/v2
    @POST("social-trade/return-rate-chart/v2")
    suspend fun socialTradeReturnRateChart(
        @Body body: RequestBody
    ): STSignalDataReturnRateItemBean


    // social-trade/monthly-riskband-chart
    @POST("social-trade/monthly-riskband-chart")
    fun stChartMonthlyRiskBand(
        @Body body: RequestBody
    ): Observable<STSignalDataRiskBandChartBean>

    // social-trade/trade/product-chart
    @POST("social-trade/trade/product-chart")
    fun stChartFrequently(@Query("accountId") accountId: String): Observable<STSignalDataProductItemBean>

    // social-trade/trade/product-chart
    @POST("social-trade/trade/product-chart")
    suspend fun socialTradeTradeProductChart(@Query("accountId") accountId: String): STSignalDataProductItemBean

    // social-trade/trade/category-chart
    @POST("social-trade/trade/category-chart")
    fun stChartTrading(@Query("accountId") accountId: String): Observable<STSignalDataCategoryItemBean>

    // social-trade/trade/category-chart
    @POST("social-trade/trade/category-chart")
    suspend fun socialTradeTradeCategoryChart(@Query("accountId") accountId: String): STSignalDataCategoryItemBean

    // social-trade/trade/others-chart
    @POST("social-trade/trade/others-chart")
    fun stChartOther(@Query("accountId") accountId: String): Observable<STSignalDataOtherItemBean>

    // social-trade/fund-chart
    @POST("social-trade/fund-chart")
    fun stChartFundManager(@Query("accountId") accountId: String): Observable<STSignalDataFundItemBean>

    // signal/get
    @POST("signal/get")
    fun stSignalGetSignal(
        @Query("accountId") accountId: String,
        @Query("signalId") signalId: String
    ): Observable<StSignalInfoBean>

    // profit-sharing/percentage
    @GET("profit-sharing/percentage")
    fun stProfitSharingPercentage(
        @Query("accountId") accountId: String,
        @Query("signalId") signalId: String
    ): Observable<PercentageData>


    // profit-sharing/settlement/signal
    @GET("profit-sharing/settlement/signal")
    fun stProfitSettlementSignal(
        @Query("accountId") accountId: String,
        @Query("date") date: String
    ): Observable<SettlementSignalBean>

    // profit-sharing/settlement/follower
    @GET("profit-sharing/settlement/follower")
    fun stProfitSettlementFollower(
        @Query("accountId") accountId: String,
        @Query("date") date: String
    ): Observable<SettlementFollowerBean>

    // profit-sharing/signal-details
    @GET("profit-sharing/signal-details")
    fun stProfitSharingSummary(
        @Query("accountId") accountId: String,
        @Query("signalId") signalId: String
    ): Observable<StSignalDataSettlementBean>

    // profit-sharing/profile/signal
    @GET("profit-sharing/profile/signal")
    fun stProfitSharingProfileSignal(
        @Query("accountId") accountId: String
    ): Observable<ProfileSignalBean>

    // profit-sharing/profile/follower
    @GET("profit-sharing/profile/follower")
    fun stProfitSharingProfileFollower(
        @Query("accountId") accountId: String
    ): Observable<ProfileSharingFollowerBean>

    // watched-relation/save
    @POST("watched-relation/save")
    fun watchedRelationSave(
        @Body body: RequestBody
    ): Observable<BaseBean>


    // watched-relation/remove
    @POST("watched-relation/remove")
    fun watchedRelationRemove(
        @Body body: RequestBody
    ): Observable<BaseBean>


    // watched-relation/list/watching
    @GET("watched-relation/list/watching")
    fun watchedRelationListWatching(
        @Query("stUserId") stUserId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<StFavouriteResData>


    // trade/product/list
    @POST("trade/product/list")
    fun tradeProductList(
        @Body body: RequestBody
    ): Observable<AllProductsListBean>


    // history/getKLine/mts
    @POST("history/getKLine/mts")
    fun sTHistoryGetKLineMts(
        @Body body: RequestBody
    ): Observable<KChartSymbolData>


    //history/getRunChart
    @POST("history/getRunChart")
    fun stHistoryGetRunChart(
        @Body body: RequestBody
    ): Observable<StTrendBean>


    // account/acc-margin
    @POST("account/acc-margin")
    fun stAccountAccMargin(
        @Header("token") token: String
    ): Observable<StAccMarginBean>

    // trade/order/open
    @POST("trade/order/open")
    fun stTradePendingOpen(
        @Body body: RequestBody
    ): Observable<StPendingOrderBean>


    // trade/position/open
    @POST("trade/position/open")
    fun stTradePositionOpen(
        @Body body: RequestBody
    ): Observable<StNewOrderBean>


    // trade/position/close
    @POST("trade/position/close")
    fun stClosePosition(
        @Body body: RequestBody
    ): Observable<BaseBean>


    // trade/position/update
    @POST("trade/position/update")
    fun stModifyOrderTPSL(
        @Body body: RequestBody
    ): Observable<BaseBean>


    //Client order updates
    @POST("trade/order/update")
    fun stModifyOrder(
        @Body body: RequestBody
    ): Observable<BaseBean>


    // trade/position/cancel
    @POST("trade/position/cancel")
    fun stCancelPendingOrder(
        @Body body: RequestBody
    ): Observable<BaseBean>


    // trade/list/order
    @FormUrlEncoded
    @POST("trade/list/order")
    fun stTradeListOrder(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<StPositionOrdersData>

    // trade/order/pending/list
    @POST("trade/order/pending/list")
    fun pendingPosition(
        @Body body: RequestBody
    ): Observable<PositionOrdersData>

    // trade/list/deal-history
    @FormUrlEncoded
    @POST("trade/list/deal-history")
    fun stTradeListDealHistory(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<StTradeHistoryOrderData>


    // trade/list/deal-history-loss
    @FormUrlEncoded
    @POST("trade/list/deal-history-loss")
    suspend fun tradeListDealHistoryLoss(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
    ): TradeLossHistory


    // trade/account/login
    @POST("trade/account/login")
    fun tradeAccountLogin(
        @Body body: RequestBody
    ): Observable<TradeAccountLoginData>

    /*
     * *
    * signal/list/all-signal/v2
   * */
    @GET("signal/list/all-signal/v2")
    fun allSignalV2(): Observable<StSignalAllDiscoverBean>

    /*
     * *
    * signal/list/highest-positive-monthly-return-rate-signals
   * */
    @GET("signal/list/highest-positive-monthly-return-rate-signals")
    fun highest(): Observable<StSignalDiscoverHighestBean>

    /*
     * *
    * signal/list/monthly-signals-by-product
   * */
    @POST("signal/list/monthly-signals-by-product")
    fun getSTTopTraderNew(@Body body: RequestBody): Observable<StSearchStrategyByProductBean>

    // crm/queryMyHome
    @FormUrlEncoded
    @POST("crm/queryMyHome")
    fun queryMyHome(
        @FieldMap map: Map<String, String?>
    ): Observable<ResMineBean>

    // crm/member_cntPosition
    @FormUrlEncoded
    @POST("crm/member_cntPosition")
    fun queryAccountPosition(
        @FieldMap map: Map<String, String?>
    ): Observable<BaseBean>

    //trade/check/internet
    @POST("trade/check/internet")
    fun checkTradeApiConnect(@Body body: RequestBody): Observable<BaseTradeBean>

    //trade/orders/cancel
    @POST("trade/orders/cancel")
    fun cancelTheOrder(@Body body: RequestBody): Observable<DealBaseBean>

    //trade/orders/update
    @POST("trade/orders/update")
    fun modifyOrder(@Body body: RequestBody): Observable<DealBaseBean>

    //trade/orders/list（client）
    @POST("trade/orders/list")
    fun orderHistory(@Body body: RequestBody): Observable<OrderHistoryBean>

    //trade/orders/list/v2
    @POST("trade/orders/list/v2")
    suspend fun tradeOrdersListV2(@Body body: RequestBody): OrderHistoryBean


    //trade/orders/pending
    @POST("trade/orders/pending")
    fun pendingOrder(@Body body: RequestBody): Observable<NewOrderBean>

    //trade/orders/open
    @POST("trade/orders/open")
    fun newOrder(@Body body: RequestBody): Observable<NewOrderBean>

    //trade/orders/close
    @POST("trade/orders/close")
    fun closePosition(@Body body: RequestBody): Observable<DealBaseBean>


    /**
     * Posts the caller's RequestBody exactly as given, with that body's own content type, so the
     * JSON shape is the caller's job. The result type PositionOrdersData is the same one
     * tradeOrderPositionList and pendingPosition use. Callers can therefore share parsing code,
     * but each path returns its own set of orders.
     */
    @POST("trade/orders/positionData")
    fun tradeRecords(@Body body: RequestBody): Observable<PositionOrdersData>


    //trade/order/position/list
    @POST("trade/order/position/list")
    fun tradeOrderPositionList(@Body body: RequestBody): Observable<PositionOrdersData>


    // account/list/follower-history
    @POST("account/list/follower-history")
    fun stAccountListFollowerHistory(@Query("accountId") accountId: String): Observable<StrategyHistoryData>

    // account/pause/following
    @POST("account/pause/following")
    fun stAccountPauseFollowing(
        @Body body: RequestBody
    ): Observable<BaseBean>

    // account/update/authorityAccepted
    @POST("account/update/authorityAccepted")
    fun accountUpdateAuthorityAccepted(
        @Query("accountId") accID: String
    ): Observable<BaseBean>


    // account/upgradeGroup
    @POST("account/upgradeGroup")
    fun accountUpgradeGroup(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<DataObjBooleanBean>

    // account/openCondition
    @POST("account/openCondition")
    fun accountOpenCondition(
        @Query("accountId") accID: String
    ): Observable<PublicTradeConditionData>

    //trade/season/get
    @POST("trade/season/get")
    fun tradeSeasonGet(
        @Body body: RequestBody
    ): Observable<SeasonBean>


    //account/get-pnl
    @POST("account/get-pnl")
    fun stAccountGetPnl(
        @Body body: RequestBody
    ): Observable<StAccountGetPnlData>

    //account/set-pnl
    @POST("account/set-pnl")
    fun stAccountSetPnl(
        @Body body: RequestBody
    ): Observable<BaseBean>

    //account/set-commission-payment-account
    @GET("account/set-commission-payment-account")
    fun setCommissionPaymentAcc(
        @Query("accountId") accountId: String,
        @Query("commissionAccountCurrency") commissionAccountCurrency: String,
        @Query("commissionAccount") commissionAccount: String
    ): Observable<BaseBean>


    //trade/update/allocation/v2
    @POST("trade/update/allocation/v2")
    fun tradeUpdateAllocation(
        @Body body: RequestBody
    ): Observable<BaseBean>

    //account/add/follower/v2
    @POST("account/add/follower/v2")
    fun stAccountAddFollower(
        @Body body: RequestBody
    ): Observable<BaseBean>

    /**
     * Unlike the v2 add call, which takes a full request body, removal sends only portfolioId as a
     * query parameter on a POST with an empty body. The same portfolioId also keys
     * profitSharingProfileFollowerPortfolio.
     */
    @POST("account/remove/follower/v2")
    fun stAccountRemoveFollower(
        @Query("portfolioId") portfolioId: String
    ): Observable<BaseBean>

    //profit-sharing/profile/follower-portfolio
    @GET("profit-sharing/profile/follower-portfolio")
    fun profitSharingProfileFollowerPortfolio(@Query("portfolioId") portfolioId: String): Observable<StFollowerStrategyPortfolioData>

    //Resume following
    @POST("account/resume/following")
    fun stAccountResumeFollowing(
        @Body body: RequestBody
    ): Observable<BaseBean>

    /**
     * Related items for a product. The query map is appended to the URL in the map's iteration
     * order: a LinkedHashMap of "a" to 1 then "b" to 2 yields ?a=1&b=2.
     */
    @POST("product/listRelatedItems")
    fun listRelatedItems(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ProductItemBean>

    /**
     * Posts a caller-built body and parses the result as SymbolCNBean. Because the parameter is a
     * raw RequestBody, no converter touches it, so the charset and media type must already be set
     * on the body.
     */
    @POST("trade/product/multilingual")
    fun tradeProductMultilingual(@Body body: RequestBody): Observable<SymbolCNBean>

    /**
     * Newsletter list, with filters and paging passed as query parameters. Values such as Int page
     * numbers are sent through toString.
     */
    @POST("newsletter/list")
    fun queryNewsList(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<NewsListBean>

    @POST("news/getLatestlist")
    fun queryNewsLatestList(): Observable<News724LatestListBean>

    /**
     * History list for the same news feed as queryNewsLatestList. Unlike that method, it takes a
     * query map, which is where paging or filter values go.
     */
    @POST("news/getHistorylist")
    fun queryNewsHistoryList(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<News724ListBean>

    /**
     * The result is typed as Any, so no bean is bound. The runtime object is whatever the
     * configured converter makes of the JSON, and a caller that needs fields must cast or inspect
     * it.
     */
    @POST("newsletter/addrecord")
    fun addRecord(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<Any>

    /**
     * Posts the map as form fields to record/add and parses the reply as BaseBean. Any null value
     * in the map makes Retrofit throw before sending.
     */
    @FormUrlEncoded
    @POST("record/add")
    fun updateAddRecordTime(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseBean>

    /**
     * Form post to the v1 login-time path. updateStAccountLoginTime just below does the same for
     * updateStAccountLogin with the same map type, so the caller picks the path by account kind.
     */
    @FormUrlEncoded
    @POST("v1/updateAccountLogin")
    fun updateAccountLoginTime(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseBean>

    // updateStAccountLogin
    @FormUrlEncoded
    @POST("updateStAccountLogin")
    fun updateStAccountLoginTime(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseBean>

    // announce/lastOnlineTime
    @POST("announce/lastOnlineTime")
    fun lastOnlineTime(): Observable<LastOnlineTimeBean>

    /**
     * Analysis article list, with the query map carrying any filters or paging. The reply is
     * parsed as AnalysesListBean.
     */
    @POST("analyses/list")
    fun queryAnalysesList(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<AnalysesListBean>

    // accountBalance/negativeReset
    @FormUrlEncoded
    @POST("accountBalance/negativeReset")
    fun negativeReset(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseBean>

    // v1/applyTradeAccount
    @FormUrlEncoded
    @POST("v1/applyTradeAccount")
    fun openSameNameAccount(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResBaseBean>

    // crm/getMt4AccountApplyType
    @POST("crm/getMt4AccountApplyType")
    fun crmGetMt4AccountApplyType(@QueryMap map: Map<out String?, String?>): Observable<MT4AccountTypeBean>

    //popWindow弹窗接口
    @GET("popWindow")
    fun popWindow(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<PopupWindowBean>

    // v1/getAccountCredit
    @FormUrlEncoded
    @POST("v1/getAccountCredit")
    fun getCreditAmount(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResCreditAmountModel>

    // v1/product/record
    @FormUrlEncoded
    @POST("v1/product/record")
    fun searchQuerySendServer(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResBaseBean>

    //查询更新图片
    @FormUrlEncoded
    @POST("img/query")
    fun mainEventQuery(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<MainEventBean>

    //添加用户点击量
    @FormUrlEncoded
    @POST("events/addClicksCount")
    fun addClicksCount(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseBean>

    // userDevice/getHistory
    @POST("userDevice/getHistory")
    fun userDeviceGetHistory(@Query("token") token: String):
            Observable<DeviceHistoryBean>

    // events/getList
    @FormUrlEncoded
    @POST("events/getList")
    fun eventsGetList(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<EventDataBean>

    // iblayer/queryUsers
    @FormUrlEncoded
    @POST("iblayer/queryUsers")
    fun getLevelList(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<IBLevelBean>

    // ib/queryIBAccountList
    @FormUrlEncoded
    @POST("ib/queryIBAccountList")
    fun getIBAccountList(@FieldMap map: Map<String, String?>): Observable<IBAccountListBean>

    // queryIBAccountsData
    @POST("queryIBAccountsData")
    fun getIBAccountsData(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<IBAccountDataBean>

    /**
     * Form-posts statistics fields to the s2s path and only reads back the common BaseBean
     * envelope. Map values are stringified with toString.
     */
    @FormUrlEncoded
    @POST("appsFlyerStatistic/s2s")
    fun appsFlyerStatistic(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseBean>


    /**
     * The trailing 1 in the method name pairs with the /v1 path segment. The request is
     * form-encoded, and null values are rejected by Retrofit at build time.
     */
    @FormUrlEncoded
    @POST("userAction/getLastActionInfo/v1")
    fun userActionGetLastActionInfo1(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<LastActionInfoBean>

    //查询更新图片
    @FormUrlEncoded
    @POST("img/advert-info")
    fun imgAdvertInfo(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<HomeEventImgListData>

    //用户问卷页面
    @FormUrlEncoded
    @POST("userform/getUserForum")
    fun getUserForum(@FieldMap map: Map<String, String?>): Observable<HomeUserInfoBean>
    //用户问卷页面
    @FormUrlEncoded
    @POST("userform/getUserForum")
    suspend fun getUserForumSuspend(@FieldMap map: Map<String, String?>): HomeUserInfoBean

    // ecn/toggleDisplayProEcn
    @POST("ecn/toggleDisplayProEcn")
    fun toggleDisplayProEcn(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<DataObjIntBean>

    //成为信号源
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("user/become-signal")
    fun userBecomeSignal(@Body data: JsonObject): Observable<BaseBean>

    //策略详情弹窗列表
    @POST("strategy/detail/top")
    fun strategyDetailTop(@Body body: RequestBody): Observable<StrategyTopData>

    /**
     * Suspend twin of strategyDetailTop with the same path and body type. It returns
     * StrategyTopData directly and throws HttpException on a non-2xx status instead of emitting
     * onError.
     */
    @POST("strategy/detail/top")
    suspend fun strategyDetailTopSuspend(@Body body: RequestBody): StrategyTopData

    //查询用户的token
    @POST("user/get")
    fun userGet(
        @Body body: RequestBody
    ): Observable<CheckUserTokenBean>

    //cashier/isH5Deposit
    @POST("cashier/isH5Deposit")
    fun cashierIsH5Deposit(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<H5DepositBean>

    //fund/exchangeRate
    @POST("fund/exchangeRate")
    fun fundExchangeRate(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ExchangeRateBean>

    //fund/depositPreChk
    @POST("fund/depositPreChk")
    fun depositPreCheck(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<BasicBean>

    //提交IBT问卷
    @FormUrlEncoded
    @POST("submitIbtQuestionnaire")
    fun submitIbtQuestionnaire(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<BasicBean>

    // ibtGetData
    @FormUrlEncoded
    @POST("ibtGetData")
    fun ibtGetData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<IbtGetDataBean>

    // ibtSubmitPoiAndPoa
    @FormUrlEncoded
    @POST("ibtSubmitPoiAndPoa")
    fun ibtSubmitPoiAndPoa(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseBean>

    //获取ibpUrl
    @POST("getIbpUrl")
    fun getIbpUrl(@Query("token") token: String): Observable<IBUrlBean>

    //获取用户需要资金验证信息
    @FormUrlEncoded
    @POST("userset/needfundpwdvalidation")
    fun needFundPwdValidation(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<NeedFundPwdBean>


    // accountBalance/checkReset
    @FormUrlEncoded
    @POST("accountBalance/checkReset")
    fun checkBalanceReset(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<CheckBalanceResetBean>

    //交易账户信息
    @POST("trade/account/info")
    fun tradeAccountInfo(@Body body: RequestBody): Observable<AccountInfoBean>


    // trade/orders/hedgeClose
    @POST("trade/orders/hedgeClose")
    fun hedgeClose(@Body body: RequestBody): Observable<HedgeCloseBean>

    // loyalty/accountList
    @POST("loyalty/accountList")
    fun accountList(@Body data: JsonObject): Observable<CouponAccountData>


    //领取coupon
    @POST("loyalty/applyCoupon")
    fun applyCoupon(@Body data: JsonObject): Observable<ApplyCouponBean>

    // invite/withdraw
    @POST("invite/withdraw")
    fun withdrawCoupon(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<BasicBean>

    // usercoupon/useLossCoupon
    @POST("usercoupon/useLossCoupon")
    suspend fun useLossCoupon(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ): BasicBean

    // usercoupon/list
    @POST("usercoupon/list")
    fun couponList(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<CouponListBean>

    // usercoupon/usedOrOut
    @POST("usercoupon/usedOrOut")
    fun usedOrOut(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<CouponListBean>

    // usercoupon/fastExchange
    @POST("usercoupon/fastExchange")
    fun fastExchange(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<BasicBean>

    // notificationMarketing/clickCnt/update
    @POST("notificationMarketing/clickCnt/update")
    fun notificationMarketingClickCntUpdate(
        @Body body: RequestBody
    ): Observable<BaseBean>

    //手机验证
    @POST("sms/validateSmsCode")
    fun validateSmsCode(
        @Query("validateCode") validateCode: String,
        @Query("code") code: String,
        @Query("nationalCode") nationalCode: String,
        @Query("phoneNum") phoneNum: String
    ): Observable<BaseTFABean<Any>>

    //双重认证验证码校验
    @POST("twoFactor/validateCode")
    fun twoFactorValidateCode(
        @Query("authCode") authCode: String,
        @Query("token") token: String
    ): Observable<BaseTFABean<Any>>

    //后台是否关闭双重认证
    @GET("twoFactor/status")
    fun getTfaStatus(
        @Query("token") token: String
    ): Observable<BaseTFABean<TFAStatusBeanObj>>

    //读取双重认证设置
    @GET("twoFactor/settings")
    fun getTfaSettings(
        @Query("token") token: String
    ): Observable<BaseTFABean<TFASettingsBeanObj>>

    //启用双重认证
    @POST("twoFactor/enable")
    fun bindTwoFactor(
        @Query("token") token: String,
        @Query("authCode") authCode: String,
        @Query("password") password: String
    ): Observable<BaseTFABean<Any>>

    //禁用双重认证
    @POST("twoFactor/disable")
    fun unbindTwoFactor(
        @Query("token") code: String,
        @Query("authCode") authCode: String,
        @Query("smsValidateCode") smsValidateCode: String,
    ): Observable<BaseTFABean<TFAUnbindBeanObj>>

    //重置双重认证
    @POST("twoFactor/reset")
    fun resetTwoFactor(
        @Query("code") code: String,
        @Query("phoneCode") phoneCode: String,
        @Query("userTel") userTel: String,
        @Query("token") token: String
    ): Observable<BaseTFABean<TFAUnbindBeanObj>>

    //验证密码
    @POST("user/verifyPassword")
    fun verifyTfaPassword(
        @Query("token") token: String,
        @Query("password") password: String
    ): Observable<BaseBean>

    // fund/h5prepay
    @POST("fund/h5prepay")
    fun h5Prepay(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<DepositWebPrePayBean>

    // fund/checkDepositStatus
    @POST("fund/checkDepositStatus")
    fun fundCheckDepositStatus(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<CheckDepositStatusBean>


    /**
     * Form-posts to cancel a withdrawal. The reply is parsed into CheckBalanceResetBean, the same
     * model checkBalanceReset returns, so code reading one can read the other.
     */
    @FormUrlEncoded
    @POST("fund/cancelWithdrawalOrder")
    fun cancelWithdrawalOrder(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<CheckBalanceResetBean>

    // fundDetailsRetry
    @POST("fund/fundDetailsRetry")
    fun fundDetailRetry(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseTFABean<FundDetailRetryBean>>

    // fund/fundDeposit
    @POST("fund/fundDeposit")
    fun fundDeposit(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<FundDepositBean>

    // fund/checkSocialTradingFollowerResult
    @FormUrlEncoded
    @POST("fund/checkSocialTradingFollowerResult")
    fun checkSocialTradingFollowerResult(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<CheckSTFollowerResultBean>

    /**
     * Posts the map as query parameters and parses IbAccountHomeBean. Sibling of accountHomeBase
     * and accountHome, which use the same query-map style on their own paths.
     */
    @POST("ibAccountHome")
    fun ibAccountHome(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<IbAccountHomeBean>

    /**
     * Base variant of the account home data, with the map sent in the URL query string. A null
     * value throws IllegalArgumentException when the request is built.
     */
    @POST("accountHomeBase")
    fun accountHomeBase(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<AccountHomeBaseBean>

    // user/collectData/display
    @GET("user/collectData/display")
    fun userCollectDataDisplay(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<CollectDataBean>

    // user/collectData/switch
    @POST("user/collectData/switch")
    fun userCollectDataSwitch(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<CollectDataBean>

    // loyalty/tradeList
    @POST("loyalty/tradeList")
    fun tradeList(@Body data: JsonObject): Observable<LoyaltyTradeData>


    // fund/isH5Withdraw
    @POST("fund/isH5Withdraw")
    fun isH5Withdraw(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<H5WithdrawBean>

    //通知信息修改
    @POST("userset/itemset")
    @FormUrlEncoded
    fun updateSetupItems(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<MarketBaseBean>

    //通知信息修改
    @POST("userset/itemset")
    @FormUrlEncoded
    fun updateUserSet(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseBean>

    //获取通知信息内容
    @POST("userset/userSetItems")
    @FormUrlEncoded
    fun userSetItems(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResSetupBean>


    // 获取版本号
    @FormUrlEncoded
    @POST("apk/checkVersion")
    fun checkVersion(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<AppVersionBean>

    //新开户列表数据
    @POST("getData")
    @FormUrlEncoded
    fun getCurrentStepData(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<CurrentPageDataBean>

    /**
     * Sends accountId as a single query parameter on a POST with an empty body. stopPublicSignal
     * just below is its counterpart on signal/stop with the same argument.
     */
    @POST("signal/upgrade")
    fun openPublicSignal(@Query("accountId") accountId: String): Observable<BaseBean>

    /**
     * Counterpart of openPublicSignal. It passes only the account id, and the reply is the common
     * BaseBean envelope.
     */
    @POST("signal/stop")
    fun stopPublicSignal(@Query("accountId") accountId: String): Observable<BaseBean>

    /**
     * GET with two required query parameters. Because both are non-null Kotlin Strings, Retrofit
     * always sends both keys. An empty string still sends the key with an empty value, for example
     * stUserId=&strategyId=7.
     */
    @GET("strategy/fans/count")
    fun strategyFansCount(@Query("stUserId") stUserId: String, @Query("strategyId") strategyId: String): Observable<StStrategyFansCountData>

    /**
     * Parses into StrategyHistoryData, the same model as stAccountListFollowerHistory and
     * stUserMainStrategyFollowers. This one uses GET with accountId in the query string, while
     * those use POST.
     */
    @GET("strategy/history-follower-detail/list")
    fun strategyHistoryFollowerDetailList(@Query("accountId") accountId: String): Observable<StrategyHistoryData>

    /**
     * Same GET path and accountId parameter as stProfitSharingProfileFollower, but bound to
     * StProfileSharingFollowerData instead of ProfileSharingFollowerBean. The caller picks the
     * method by the model it wants, and both parse the same response.
     */
    @GET("profit-sharing/profile/follower")
    fun profitSharingProfileFollower(@Query("accountId") accountId: String): Observable<StProfileSharingFollowerData>

    // stUserId defaults to the stored social trading user id, or "" when none is stored
    @GET("strategy/getTopClickStrategies")
    fun topclick(@Query("stUserId") stUserId: String = DbManager.getInstance().stAccountInfo.stUserId ?: ""): Observable<StTopListData>

    /**
     * GET listing all recommended strategies for one account id, parsed as
     * StrategyRecommendAllBean.
     */
    @GET("strategy/recommend/listAll")
    fun strategyRecommendListAll(@Query("accountId") accountId: String): Observable<StrategyRecommendAllBean>

    /**
     * GET of the follower detail list for one account, with the account id in the query string.
     */
    @GET("order/follower-detail/list")
    fun orderFollowerDetailList(@Query("accountId") accountId: String): Observable<StFollowStrategyBean>

    /**
     * Posts a caller-built body for position analysis. The converter is bypassed because the
     * argument is already a RequestBody.
     */
    @POST("strategy/position/analysis")
    fun strategyPositionAnalysis(@Body body: RequestBody): Observable<StrategyPositionListData>

    /**
     * Strategy filtering, where the filter criteria travel in the caller's RequestBody rather than
     * as query parameters.
     */
    @POST("strategy/filter-signal")
    fun strategyFilterSignal(@Body body: RequestBody): Observable<StrategyListData>

    /**
     * Sends the token as a URL query parameter, where stAccountAccMargin sends its token in a
     * header. This path is also declared just below as getHighlightList with a different return
     * type.
     */
    @POST("highlight/list")
    fun highlightList(@Query("token") token: String): Observable<HighlightListBean>
    /**
     * Same path and argument as highlightList, but the same response is parsed into
     * HighlightDataBean, so callers can pick whichever model fits.
     */
    @POST("highlight/list")
    fun getHighlightList(@Query("token") token: String): Observable<HighlightDataBean>

    /**
     * GET with two required query parameters, type and id. Both are non-null, so both keys always
     * appear in the URL.
     */
    @GET("strategy-copy/settings")
    fun strategyCopySettings(@Query("type") type: String,@Query("id") id: String): Observable<StStrategyCopySettingsData>

    /**
     * Account home data sent as query parameters on a POST with an empty body.
     */
    @POST("accountHome")
    fun accountHome(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<AccountHomeBean>

    /**
     * This posts to the v2 path. The suspend twin accountHomeOtherSuspend targets the same URL.
     */
    @POST("accountHomeOther/v2")
    fun accountHomeOther(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<AccountOtherBean>

    /**
     * Returns AccountOtherBean directly instead of wrapping it in an Observable. A non-2xx status
     * is thrown as HttpException and must be caught by the calling coroutine.
     */
    @POST("accountHomeOther/v2")
    suspend fun accountHomeOtherSuspend(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): AccountOtherBean

    /**
     * Parses into the AccountOpeningGuideBean imported from the page.mine.account package.
     * getAccountOpeningGuide just below hits the same path with a different model.
     */
    @POST("accountOpeningGuide")
    fun accountOpeningGuide(@Query("token") token: String): Observable<AccountOpeningGuideBean>

    /**
     * Same path and token as accountOpeningGuide, but bound to the login package's
     * AccountOpeningGuideBean. That class shares its simple name with the imported one, so it is
     * written fully qualified here: Kotlin cannot import both under one name without an alias.
     */
    @POST("accountOpeningGuide")
    fun getAccountOpeningGuide(@Query("token") token: String): Observable<cn.com.velsatro.bean.login.AccountOpeningGuideBean>

    /**
     * POST with no arguments, so Retrofit sends an empty body. The reply is AccountSelectV2Bean.
     */
    @POST("getAccountSelect")
    fun accountTitleAndIdTypeSelect(): Observable<AccountSelectV2Bean>

    /**
     * Form-posts address data and parses GoNextProcessBean, the same model goNextProcess returns
     * for the opening flow. Callers can read the next step the same way.
     */
    @FormUrlEncoded
    @POST("addressUpload")
    fun addressUpload(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<GoNextProcessBean>

    /**
     * Posts the caller's close request as a raw body and parses BaseTradeBean, the same envelope
     * checkTradeApiConnect uses.
     */
    @POST("trade/orders/batchClose")
    fun batchClose(@Body body: RequestBody): Observable<BaseTradeBean>

    /**
     * The Int imgType is written into the query string through toString.
     */
    @POST("maintenance")
    fun checkMaintenance(@Query("imgType") imgType: Int): Observable<MaintenanceBean>

    /**
     * Sends a query map to checkConnect. The trade-side check checkTradeApiConnect instead posts a
     * RequestBody to trade/check/internet and returns BaseTradeBean, not BasicBean.
     */
    @POST("checkConnect")
    fun checkNonTradeApiConnect(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<BasicBean>

    @FormUrlEncoded
    @POST("fund/checkUserTradeLot")
    fun checkUserTradeLot(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<CheckUserTradeLotBean>

    /**
     * GET with no parameters that lists candidate accounts. The chosen one is then set through
     * setCommissionPaymentAcc, which passes accountId, currency and account as query strings.
     */
    @GET("account/list/commissionPaymentAccount")
    fun commissionPaymentAccount(): Observable<CommissionPayAccBean>

    /**
     * Asks the server for its time, with any extra values carried as query parameters.
     */
    @POST("data/server/time")
    fun dataServerTime(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ServerTimeBean>

    /**
     * Registers a push token, with values in the query string. fcmRefresh below uses the same
     * style for its own path.
     */
    @POST("message/fcmbind")
    fun fcmBind(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<BasicBean>

    /**
     * Same map style and reply type as fcmBind, on the fcmRefresh path.
     */
    @POST("message/fcmRefresh")
    fun fcmRefresh(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<BasicBean>

    @POST("file/fileUpload")
    fun fileUpload(@Body body: RequestBody): Observable<ResFileUploadModel>

    /**
     * Form post returning ResFundManageModel, the overview model. The detail calls intoGoldDetails
     * and outOfGoldDetails use ResFundManageDetailsModel.
     */
    @FormUrlEncoded
    @POST("fund/index")
    fun getFundIndex(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResFundManageModel>

    /**
     * Form post returning the platform, account type and currency choices as
     * PlatFormAccountTypeCurrencyBean.
     */
    @FormUrlEncoded
    @POST("getPlatFormAccountTypeCurrency")
    fun getPlatFormAccountTypeCurrency(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<PlatFormAccountTypeCurrencyBean>

    /**
     * The map is typed String?, so values are sent as given. A null still makes Retrofit throw
     * because form maps reject null values.
     */
    @FormUrlEncoded
    @POST("message/getreplylist")
    fun getReplyList(@FieldMap map: Map<String, String?>): Observable<ReplyListBean>

    /**
     * The path is relative, so this call resolves against whatever base URL this service instance
     * was built with. A working base URL must therefore exist before this method can be used to
     * ask for one.
     */
    @GET("common/baseUrl")
    fun getServerBaseUrl(): Observable<ServerBaseUrlData>

    /**
     * Targets getTelSms without the v1 prefix and sends its map as query parameters. getTelSMS
     * above form-posts to v1/getTelSms and returns ResBaseBean instead of
     * ForgetPwdVerificationCodeBean.
     */
    @POST("getTelSms")
    fun getTelBindingSms(@QueryMap map: Map<String, String?>): Observable<ForgetPwdVerificationCodeBean>

    /**
     * Posts a caller-built body and parses VolatileProductsListBean. The body's media type is
     * whatever the caller set.
     */
    @POST("trade/history/volatileProducts")
    fun getVolatileProducts(@Body body: RequestBody): Observable<VolatileProductsListBean>

    /**
     * Takes only a token, passed as a query parameter, like getUploadAddressProof does for the
     * account-opening proof path.
     */
    @POST("addressproof/withrawNeedUploadIdPoaProof")
    fun getWithdrawIdPoaProof(@Query("token") token: String): Observable<WithdrawIdPoAProofBean>

    /**
     * Lists in-app items, with the filters carried in the URL query string.
     */
    @POST("inAppInfo/list")
    fun inAppInfoList(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<InAppBean>

    /**
     * GET with five required String query parameters. None is nullable, so every key is always
     * present in the URL, even when a value is empty, and the token is visible in the URL.
     */
    @GET("inAppInfo/recordClick")
    fun inAppInfoRecordClick(
        @Query("token") token: String,
        @Query("imgType") imgType: String,
        @Query("userId") userId: String,
        @Query("eventId") eventId: String,
        @Query("accountId") accountId: String
    ): Observable<BaseBean>

    /**
     * Market ranking request, with the ranking criteria in the caller's RequestBody.
     */
    @POST("trade/history/marketsRanking")
    fun marketsRanking(@Body body: RequestBody): Observable<RankingBean>

    /**
     * Form post that changes leverage, returning ResModifyLeverModel. queryLeverage reads the
     * current leverage options from crm/leverage.
     */
    @FormUrlEncoded
    @POST("v1/crm/leveragemodify")
    fun modifyLeverage(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResModifyLeverModel>

    /**
     * POST with no arguments, so the request body is empty. The reply lists nationalities.
     */
    @POST("queryNationalitys")
    fun nationalityData(): Observable<SelectNationalityBean>

    /**
     * Hot products, with the query map supplying any filters.
     */
    @POST("product/hot")
    fun productHot(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ProductHotBean>

    /**
     * Promotion tabs, with values in the query string.
     */
    @POST("promoTab")
    fun promoTab(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<PromoTabBean>

    /**
     * Commission list sent as query parameters. queryCommissionManage and queryCommissionDetails
     * use form posts on their own v1 paths.
     */
    @POST("commission/list")
    fun queryCommission(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResIBCommissionModel>

    /**
     * Posts a query map to fund/fundDetails and parses IBFundDetailsBean.
     */
    @POST("fund/fundDetails")
    fun queryIBFundDetails(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<IBFundDetailsBean>

    @FormUrlEncoded
    @POST("crm/queryIbAccountChart")
    fun queryIbAccountChart(@FieldMap map: Map<String, String?>): Observable<MyIbChartBean>

    /**
     * Reads the leverage data for an account via a form post. modifyLeverage is the matching write
     * call.
     */
    @FormUrlEncoded
    @POST("crm/leverage")
    fun queryLeverage(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<LeverageDataBean>

    /**
     * Same path as crmGetMt4AccountApplyType, but sends only the token as one query parameter
     * instead of a caller-filled map. Both parse MT4AccountTypeBean.
     */
    @POST("crm/getMt4AccountApplyType")
    fun queryMT4AccountType(@Query("token") token: String): Observable<MT4AccountTypeBean>

    /**
     * Chart data via a form post of String values, parsed into MyChartBean. queryIbAccountChart
     * does the same on its own path with MyIbChartBean.
     */
    @FormUrlEncoded
    @POST("crm/queryMyChart")
    fun queryMyChart(@FieldMap map: Map<String, String?>): Observable<MyChartBean>

    /**
     * Form post on the v1 CRM journey path returning ResMyJourneyModel.
     */
    @FormUrlEncoded
    @POST("v1/crm/myJourney")
    fun queryMyJourney(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResMyJourneyModel>

    /**
     * Deposit pay types, with the query map carrying the account or currency values the server
     * expects.
     */
    @POST("fund/paytypes")
    fun queryPayType(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<DepositPayTypesBean>

    /**
     * Query-map POST to getUserAccountData, parsed into NoviceWelfareAccountBean.
     */
    @POST("getUserAccountData")
    fun queryWelfareAccount(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<NoviceWelfareAccountBean>

    /**
     * Shares KChartSymbolData with sTHistoryGetKLineMts but posts to trade/order/historyMarkets.
     * Which path is used decides the data source, while parsing stays the same.
     */
    @POST("trade/order/historyMarkets")
    fun querykLine(@Body body: RequestBody): Observable<KChartSymbolData>

    /**
     * Form post to v1/updateAccountPwd whose reply is the common BaseBean.
     */
    @FormUrlEncoded
    @POST("v1/updateAccountPwd")
    fun rememberPWD(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseBean>

    /**
     * Same path as userSetItems, but takes a String? map instead of Any?. Values are therefore
     * sent verbatim without a toString step, and both return ResSetupBean.
     */
    @FormUrlEncoded
    @POST("userset/userSetItems")
    fun setupItems(@FieldMap map: Map<String, String?>): Observable<ResSetupBean>

    /**
     * GET whose map becomes query parameters. updSTOptionalProd writes the list back through a
     * POST body.
     */
    @GET("account/product/my")
    fun stOptionalProdList(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<STOptionalBean>

    /**
     * Overloads the GET stProfitSharingPercentage, which takes accountId and signalId. This one
     * POSTs a body to the same path and parses ProfileSharingPercentageBean instead of
     * PercentageData. Kotlin tells the overloads apart by parameter types, and Retrofit parses
     * each as its own method.
     */
    @POST("profit-sharing/percentage")
    fun stProfitSharingPercentage(@Body body: RequestBody): Observable<ProfileSharingPercentageBean>

    /**
     * POST carrying its paging or filter map in the query string, parsed as FundHistoryBean.
     */
    @POST("trade/list/fund-history/v2")
    fun stTradeListFundHistory(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<FundHistoryBean>

    /**
     * GET with accountId as its only parameter, returning the products that account trades.
     */
    @GET("trade/list/trading-products/v2")
    fun stTradeListTradingProducts(@Query("accountId") accountId: String): Observable<StProductListBean>

    /**
     * Posts a caller-built body and parses StrategyHistoryData, the same model as the follower
     * history calls.
     */
    @POST("strategy-copy/request-list")
    fun stUserMainStrategyFollowers(@Body body: RequestBody): Observable<StrategyHistoryData>

    /**
     * Form post returning message counts. A null String value in the map still makes Retrofit
     * throw.
     */
    @FormUrlEncoded
    @POST("message/count")
    fun statisticsMsgCount(@FieldMap map: Map<String, String?>): Observable<MessageCountBean>

    /**
     * Exists only as a suspend function, so failures reach the caller as thrown exceptions, with
     * HttpException for non-2xx, and never as Observable errors.
     */
    @POST("strategy/signal/providerCenter")
    suspend fun strategySignalProviderCenter(@Body body: RequestBody): StStrategySignalProviderCenterData

    /**
     * Deal history filtered by collect-data settings, with the filters in the query string.
     */
    @POST("trade/list/deal-history/byCollectData")
    fun tradeListDealHistoryByCollectData(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<StStrategyOrderHistoryBean>

    /**
     * Posts the caller's body and parses TrendBean. stHistoryGetRunChart returns StTrendBean for
     * its own path.
     */
    @POST("trade/product/trend")
    fun tradeProductTrend(@Body body: RequestBody): Observable<TrendBean>

    /**
     * Form post checking a credit transfer, parsed into TransferCreditChkBean.
     */
    @FormUrlEncoded
    @POST("fund/transferCreditChk")
    fun transferCreditChk(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<TransferCreditChkBean>

    /**
     * Form post that saves the product list and returns EditProdListBean. userProdList reads the
     * list back from prod/list.
     */
    @FormUrlEncoded
    @POST("prod/upd")
    fun updMyProduct(@FieldMap map: Map<String, String?>): Observable<EditProdListBean>

    /**
     * Writes the optional product list read by stOptionalProdList, sending the caller's body
     * unchanged.
     */
    @POST("account/product/my/upd")
    fun updSTOptionalProd(@Body body: RequestBody): Observable<BaseBean>

    /**
     * Reads the product list through a form post of String values.
     */
    @FormUrlEncoded
    @POST("prod/list")
    fun userProdList(@FieldMap map: Map<String, String?>): Observable<UserProductBean>

    /**
     * Form post returning ValidateBankIdPoaBean. As with every form map here, null values are
     * rejected when the request is built.
     */
    @FormUrlEncoded
    @POST("fund/validateBankIdPoa")
    fun validateBankIdPoa(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ValidateBankIdPoaBean>

    /**
     * Sends the registration code check as form fields, whereas validateSmsCode passes its four
     * values as separate query parameters and returns BaseTFABean.
     */
    @FormUrlEncoded
    @POST("sms/validateSmsRegisterCode")
    fun validateSmsRegisterCode(@FieldMap map: Map<String, String?>): Observable<BasicBean>
}
