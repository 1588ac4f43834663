/*
 * Sends each account-screen request: every method builds a service call from RetrofitHelper with
 * the given arguments, hands it and the caller's observer to HttpUtils.loadData, then returns that
 * observer's disposable. Results and errors reach the caller only through the BaseObserver, and
 * the model keeps no state of its own. Requests are spread across three service getters:
 * getHttpService, getHttpService2 and getHttpServiceBaseTrading. Each call must use the getter
 * whose service declares its endpoint.
 */
package cn.com.velsatro.page.common.fm.AcountManager

import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.login.bean.BindMT4Bean
import cn.com.velsatro.bean.login.CurrentStepBean
import cn.com.velsatro.bean.models.ResetAccountBean
import cn.com.velsatro.models.responsemodels.MT4AccountTypeBean
import cn.com.velsatro.bean.models.responsemodels.ResBaseBean
import cn.com.velsatro.data.init.AccountInfoBean
import cn.com.velsatro.page.common.bean.AccountListFirstBean
import cn.com.velsatro.page.common.bean.AccountListSecondBean
import cn.com.velsatro.page.common.fm.login.AcountManagerContract
import cn.com.velsatro.bean.page.market.OrderHistoryBean

import io.reactivex.disposables.Disposable

import java.util.HashMap

import okhttp3.RequestBody

class AcountManagerModel : AcountManagerContract.Model {
    override fun getAccountFirst(map: HashMap<String, Any>, baseObserver: BaseObserver<AccountListFirstBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().getAccountFirst(map), baseObserver)
        // The disposable is read after loadData returns, so it is whatever the observer holds at
        // that moment. The caller keeps it to dispose the subscription.
        return baseObserver.disposable
    }

    override fun getAccountSecond(map: HashMap<String, Any>, baseObserver: BaseObserver<AccountListSecondBean>): Disposable {
        // Unlike the first list, the second list goes through getHttpService2.
        HttpUtils.loadData(RetrofitHelper.getHttpService2().getAccountSecond(map), baseObserver)
        return baseObserver.disposable
    }

    /**
     * All five values go to the service exactly as given, nulls included, because this class
     * checks none of them.
     */
    override fun modifyNickName(token: String?, nickName: String?, acountCd: String?, state: String?, loginUserId: String?, baseObserver: BaseObserver<ResBaseBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().modifyNickName(token, nickName, acountCd, state, loginUserId), baseObserver)
        return baseObserver.disposable
    }

    override fun bindMT4Login(body: RequestBody, baseObserver: BaseObserver<BindMT4Bean>): Disposable {
        // Takes a RequestBody already built by the caller and uses the trading service, as
        // getVirturalAcountInfo and getVirturalTradeInfo also do.
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().bindMT4Login(body), baseObserver)
        return baseObserver.disposable
    }
    override fun addVirturalAccount(userId: String?, baseObserver: BaseObserver<ResetAccountBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().addVirturalAccount(userId), baseObserver)
        return baseObserver.disposable
    }

    override fun resetExpiredAccount(userId: String?, accountCd: String?, baseObserver: BaseObserver<ResetAccountBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().resetExpiredAccount(userId, accountCd), baseObserver)
        return baseObserver.disposable
    }

    /**
     * Here the token is non-null, unlike the nullable token parameters of getCurrentStep and
     * modifyNickName.
     */
    override fun queryMT4AccountType(token: String, baseObserver: BaseObserver<MT4AccountTypeBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().queryMT4AccountType(token), baseObserver)
        return baseObserver.disposable
    }

    override fun getVirturalAcountInfo(body: RequestBody, baseObserver: BaseObserver<AccountInfoBean>): Disposable {
        // The method name and the service call differ: this one calls acountInfo on the trading
        // service.
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().acountInfo(body), baseObserver)
        return baseObserver.disposable
    }
    override fun getVirturalTradeInfo(body: RequestBody, baseObserver: BaseObserver<OrderHistoryBean>): Disposable {
        // Likewise, this one maps to orderHistory on the trading service and delivers an
        // OrderHistoryBean.
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().orderHistory(body), baseObserver)
        return baseObserver.disposable
    }


    /**
     * Uses the main service and sends only the login token.
     */
    override fun getCurrentStep(loginToken: String?, baseObserver: BaseObserver<CurrentStepBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().getCurrentStep(loginToken), baseObserver)
        return baseObserver.disposable
    }
}
