/*
 * Declares the view, presenter and model roles of a paged level list. The presenter asks the model
 * for a page. The model passes the result to a BaseObserver and returns a Disposable. The view
 * then redraws and stops its refresh or load-more spinner.
 */
package cn.com.velsatro.page.common.fm.ibLevel

import cn.com.velsatro.bean.models.responsemodels.IBLevelBean
import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView
import cn.com.velsatro.common.mvpframe.rx.BaseObserver

import io.reactivex.disposables.Disposable

import java.util.HashMap

interface IBLevelContract {
    interface View : BaseView {
        fun showLevelList()

        fun setPageLimit()

        fun endLoad()
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        /**
         * With isFirstLoad true the loading dialog is shown; refreshData and rloadMoreData both
         * pass false.
         */
        abstract fun getLevelList(isFirstLoad: Boolean)

        abstract fun refreshData()

        abstract fun rloadMoreData()
    }

    interface Model : BaseModel {

        fun getLevelList(
            map: HashMap<String, Any>,
            baseObserver: BaseObserver<IBLevelBean>
        ): Disposable
    }
}
