package cn.com.velsatro.page.market.presenter

import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.page.mine.PublicTradeCondition
import cn.com.velsatro.bean.page.mine.PublicTradeConditionData
import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import io.reactivex.disposables.Disposable

/**
 * Holds only the view, model and presenter types that go together, and has no members of its own.
 */
class StSignalProviderContract {
    interface ConditionView : BaseView {
        fun updateCondition(condition: PublicTradeCondition)
        fun finish()
    }

    interface ConditionModel : BaseModel {
        /**
         * Each model call returns its Disposable, so the caller can cancel the request.
         */
        fun stSignalUpgrade(stUserId: String, baseObserver: BaseObserver<BaseBean>): Disposable
        fun publicTradeCondition(accountId: String, baseObserver: BaseObserver<PublicTradeConditionData>): Disposable
        fun conditionAccepted(accountId: String, baseObserver: BaseObserver<BaseBean>): Disposable
    }

    /**
     * Presenter actions take no arguments, so ids must come from the presenter's own state.
     */
    abstract class ConditionPresenter : BasePresenter<ConditionModel, ConditionView>() {
        abstract fun stSignalUpgrade()
        abstract fun publicTradeCondition()
        abstract fun conditionAccepted()
    }
}
