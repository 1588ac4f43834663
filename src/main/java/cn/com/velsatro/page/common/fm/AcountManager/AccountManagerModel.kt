/*
 * Acts as the network model for the account manager screen. Each method starts one HTTP request
 * with HttpUtils.loadData against one of three Retrofit services: the general service, the trading
 * service or the ST trading service. Results reach the caller's BaseObserver asynchronously. Each
 * method returns the disposable that the observer holds once loadData returns, so the presenter
 * can cancel the request. The class keeps no state, and the methods do not depend on each other,
 * so calling order is left to the presenter.
 */
package cn.com.velsatro.page.common.fm.AcountManager

import cn.com.velsatro.bean.login.CurrentStepBean
import cn.com.velsatro.bean.models.ResetAccountBean
import cn.com.velsatro.bean.models.responsemodels.MT4AccountTypeBean
import cn.com.velsatro.bean.page.common.AccountListFirstBean
import cn.com.velsatro.bean.page.common.AccountListSecondBean
import cn.com.velsatro.bean.page.common.AccountListThirdBean
import cn.com.velsatro.bean.page.common.AuditStatusBean
import cn.com.velsatro.bean.page.common.DataObjBooleanBean
import cn.com.velsatro.bean.page.common.StAccountLoginBean
import cn.com.velsatro.bean.page.market.OrderHistoryBean
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.data.init.AccountInfoBean
import cn.com.velsatro.data.init.StAccMarginBean
import cn.com.velsatro.data.init.TradeAccountLoginData
import cn.com.velsatro.page.common.fm.login.AccountManagerContract

import io.reactivex.disposables.Disposable

import okhttp3.RequestBody

class AccountManagerModel : AccountManagerContract.Model{

    /** 【step1】 查询账户列表 */
    override fun getAccountFirst(
        map: HashMap<String, Any> ,
        baseObserver : BaseObserver<AccountListFirstBean>
    ) : Disposable {
        // The parameter map is passed to the service unchanged, and the parsed
        // AccountListFirstBean is delivered to the observer.
        HttpUtils.loadData(RetrofitHelper.getHttpService().getAccountFirst(map),baseObserver)
        return baseObserver.disposable
    }

    /** 【step2】 查询账户列表 */
    override fun getAccountSecond(
        map: HashMap<String, Any> ,
        baseObserver : BaseObserver<AccountListSecondBean>
    ) : Disposable {
        // The second step reuses the same map shape but calls a separate endpoint, and its result
        // is an AccountListSecondBean.
        HttpUtils.loadData(RetrofitHelper.getHttpService().getAccountSecond(map),baseObserver)
        return baseObserver.disposable
    }

    /** 校验重置账号是否可用 */
    override fun checkReset(
        map: HashMap<String, Any> ,
        baseObserver : BaseObserver<AccountListThirdBean>
    ) : Disposable {
        // The reset check uses the general service, and its response is parsed as an
        // AccountListThirdBean.
        HttpUtils.loadData(RetrofitHelper.getHttpService().checkReset(map),baseObserver)
        return baseObserver.disposable
    }

    /** MT4账号登录 */
    override fun bindMT4Login(
        body : okhttp3.RequestBody ,
        baseObserver : BaseObserver<TradeAccountLoginData>
    ) : Disposable {
        // Login goes through the trading base service rather than the general one; the request
        // body is built entirely by the caller.
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().tradeAccountLogin(body),baseObserver)
        return baseObserver.disposable
    }

    /** ST登陆*/
    override fun stAccountLogin(
        body : RequestBody ,
        baseObserver : BaseObserver<StAccountLoginBean>
    ) : Disposable {
        // ST login uses its own ST trading service, so its base address is separate from both
        // other services.
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().stAccountLogin(body),baseObserver)
        return  baseObserver.disposable
    }

    /** ST获取账户保证金 */
    override fun stAccountAccMargin(
        stToken : String,
        baseObserver : BaseObserver<StAccMarginBean>
    ) : Disposable {
        // The ST token is passed straight through with no null handling, because the parameter
        // type is non-null.
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().stAccountAccMargin(stToken),baseObserver)
        return  baseObserver.disposable
    }

    /** 增加模拟账户 */
    override fun addVirturalAccount(
        userId: String?,
        baseObserver: BaseObserver<ResetAccountBean>
    ): Disposable {
        // A null userId is sent as an empty string instead of failing before the request.
        HttpUtils.loadData(RetrofitHelper.getHttpService().addVirturalAccount(userId ?: ""),baseObserver)
        return  baseObserver.disposable
    }

    /** 重置模拟账户 */
    override fun resetExpiredAccount(
        userId: String?,
        accountCd: String?,
        baseObserver: BaseObserver<ResetAccountBean>
    ): Disposable {
        // Each id falls back to an empty string on its own; for example, a null userId with
        // accountCd "123" sends "" and "123".
        HttpUtils.loadData(RetrofitHelper.getHttpService().resetExpiredAccount(userId ?: "", accountCd ?: ""),baseObserver)
        return  baseObserver.disposable
    }

    /** 查询账户类型 */
    override fun queryMT4AccountType(
        token: String,
        baseObserver: BaseObserver<MT4AccountTypeBean>
    ): Disposable {
        // The login token is passed as is and the account type result goes to the observer, which
        // decides what to do with it.
        HttpUtils.loadData(RetrofitHelper.getHttpService().queryMT4AccountType(token),baseObserver)
        return  baseObserver.disposable
    }

    override fun getVirturalAcountInfo(
        body: RequestBody,
        baseObserver: BaseObserver<AccountInfoBean>
    ): Disposable {
        // Demo account details are fetched through the trading service's account-info endpoint,
        // using a body built by the caller.
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().tradeAccountInfo(body), baseObserver)
        return  baseObserver.disposable
    }

    override fun getVirturalTradeInfo(
        body: RequestBody,
        baseObserver: BaseObserver<OrderHistoryBean>
    ): Disposable {
        // Demo trade history is read from the trading service's order-history endpoint and parsed
        // as an OrderHistoryBean.
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().orderHistory(body), baseObserver)
        return  baseObserver.disposable
    }

    /** 查询当前注册/等级晋升到哪一步 */
    override fun getCurrentStep(loginToken: String?, baseObserver: BaseObserver<CurrentStepBean>): Disposable {
        // A null login token is replaced with an empty string before the call.
        HttpUtils.loadData(RetrofitHelper.getHttpService().getCurrentStep(loginToken ?: ""), baseObserver)
        return  baseObserver.disposable
    }

    /** 查询审核状态*/
    override fun getAuditStatus(
        map: HashMap<String, Any>,
        baseObserver: BaseObserver<AuditStatusBean>
    ): Disposable{
        // The audit status query passes the caller's map unchanged to the general service.
        HttpUtils.loadData(RetrofitHelper.getHttpService().getAuditStatus(map), baseObserver)
        return  baseObserver.disposable
    }

    /** 账号升级*/
    override fun accountUpgradeGroup(
        paramMap: HashMap<String, Any>,
        baseObserver: BaseObserver<DataObjBooleanBean>
    ): Disposable{
        // The upgrade call returns a DataObjBooleanBean, and interpreting it is left to the
        // observer.
        HttpUtils.loadData(RetrofitHelper.getHttpService().accountUpgradeGroup(paramMap), baseObserver)
        return  baseObserver.disposable
    }


}
