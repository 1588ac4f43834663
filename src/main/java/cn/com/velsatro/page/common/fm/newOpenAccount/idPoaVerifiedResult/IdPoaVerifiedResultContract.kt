/*
 * Declares the MVP contract for the verification result screen: the Model offers an MT4
 * account-type query that returns a Disposable, the Presenter ties Model and View through
 * BasePresenter, and the View adds finishReg to BaseView.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount.idPoaVerifiedResult

import cn.com.velsatro.bean.models.responsemodels.MT4AccountTypeBean
import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView
import cn.com.velsatro.common.mvpframe.rx.BaseObserver

import io.reactivex.disposables.Disposable

interface IdPoaVerifiedResultContract {

    interface Model : BaseModel{
        fun queryMT4AccountType(
            token: String,
            baseObserver: BaseObserver<MT4AccountTypeBean>
        ): Disposable
    }

    abstract class Presenter : BasePresenter<Model,View>()

    interface View : BaseView{

        fun finishReg(isJumpToDeposit:Boolean)

    }

}
