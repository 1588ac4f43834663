/*
 * Each method passes one Retrofit service call to HttpUtils.loadData together with the caller's
 * observer, then returns that observer's disposable. No response handling happens here; it all
 * lives in the observers the presenter supplies.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount.financialInfo

import cn.com.velsatro.bean.login.EmploymentFinanceBean
import cn.com.velsatro.bean.page.common.AuditStatusBean
import cn.com.velsatro.bean.page.common.BasicBean
import cn.com.velsatro.bean.page.common.IbtGetDataBean
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver

import io.reactivex.disposables.Disposable

import java.util.HashMap

class FinancialInfoModel : FinancialInfoContract.Model {

    override fun getEmploymentFinance(
        loginToken: String?,
        baseObserver: BaseObserver<EmploymentFinanceBean>
    ): Disposable {
        // A null token is sent as an empty string rather than skipping the request.
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().getEmploymentFinance(loginToken ?: ""),
            baseObserver
        )
        return baseObserver.disposable
    }

    override fun getTrading(
        loginToken: String?,
        baseObserver: BaseObserver<EmploymentFinanceBean>
    ): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().getTrading(loginToken ?: ""), baseObserver)
        return baseObserver.disposable
    }

    override fun getAuditStatus(
        map: HashMap<String, Any>, baseObserver: BaseObserver<AuditStatusBean>
    ): Disposable {

        HttpUtils.loadData(RetrofitHelper.getHttpService().getAuditStatus(map), baseObserver)
        return baseObserver.disposable
    }

    override fun goNextProcess(
        map: HashMap<String, Any>,
        baseObserver: BaseObserver<BasicBean>
    ): Disposable {
        // The submission endpoint receives the flat map built by the presenter, with keys such as
        // employmentFinanceAnswers[0].questionId.
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().submitIbtQuestionnaire(map),
            baseObserver
        )
        return baseObserver.disposable
    }

    /**
     * Fetches the answers saved earlier; as the presenter builds it, the map carries only the
     * token.
     */
    override fun ibtGetData(map: HashMap<String, Any>, baseObserver: BaseObserver<IbtGetDataBean>): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().ibtGetData(
                map
            ), baseObserver
        )
        return baseObserver.disposable
    }


}
