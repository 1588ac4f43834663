/*
 * Declares the MVP contract for the open-account result page. The view exposes finishReg for
 * leaving, the model returns a Disposable for an MT4 account-type query, and the presenter base
 * binds Model and View through BasePresenter.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount

import cn.com.velsatro.bean.models.responsemodels.MT4AccountTypeBean
import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import io.reactivex.disposables.Disposable

interface OpenAccountSucceedContract {

    interface View : BaseView {
        //完成按钮
        fun finishReg(isJumpToDeposit: Boolean)
    }

    interface Model : BaseModel {
        //查询MT4账户类型
        fun queryMT4AccountType(token: String, baseObserver: BaseObserver<MT4AccountTypeBean>): Disposable

    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun queryMT4AccountType()
    }
}
