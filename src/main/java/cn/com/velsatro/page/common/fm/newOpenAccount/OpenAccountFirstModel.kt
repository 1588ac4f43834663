/*
 * Implements the contract's Model by pairing each call with one endpoint of the Retrofit service
 * from RetrofitHelper. Each method hands the service call and the caller's observer to
 * HttpUtils.loadData and then returns that observer's disposable, so results reach the presenter
 * only through the observer's callbacks. The maps passed in are forwarded as the request
 * parameters.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount

import cn.com.velsatro.bean.login.AccountSelectV2Bean
import cn.com.velsatro.bean.login.GoNextProcessBean
import cn.com.velsatro.bean.login.checkEmailExistBean
import cn.com.velsatro.bean.page.common.newOpenAccount.CurrentPageDataBean
import cn.com.velsatro.bean.page.discover.SelectAddBean
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver

import io.reactivex.disposables.Disposable

import java.util.HashMap

class OpenAccountFirstModel: OpenAccountFirstContract.Model {
    override fun getAccountTitleAndIdTypeSelect(baseObserver: BaseObserver<AccountSelectV2Bean>): Disposable {
        // The two option lookups take no parameters; the other three forward the presenter's map.
        HttpUtils.loadData(RetrofitHelper.getHttpService().accountTitleAndIdTypeSelect(), baseObserver)
        // The disposable is read after loadData returns, so it is whatever the observer holds at
        // that point.
        return baseObserver.disposable
    }

    override fun getAddress(baseObserver: BaseObserver<SelectAddBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().address(), baseObserver)
        return baseObserver.disposable
    }

    override fun getCurrentStepData(
        map: HashMap<String, Any>,
        baseObserver: BaseObserver<CurrentPageDataBean>
    ): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().getCurrentStepData(map), baseObserver)
        return baseObserver.disposable
    }

    override fun goNextProcess(
        map: HashMap<String, Any>,
        baseObserver: BaseObserver<GoNextProcessBean>
    ): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().goNextProcess(map), baseObserver)
        return baseObserver.disposable
    }
    override fun checkEmailIsExist(
        map: HashMap<String, Any>,
        baseObserver: BaseObserver<checkEmailExistBean>
    ): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().checkEmailExist(map), baseObserver)
        return baseObserver.disposable
    }
}
