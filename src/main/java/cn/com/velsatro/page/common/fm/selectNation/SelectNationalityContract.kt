/*
 * Links the picker's three roles: the view receives the grouped entries, the presenter starts
 * loading, and the model runs the request, reporting through an observer.
 */
package cn.com.velsatro.page.common.fm.selectNation

import cn.com.velsatro.bean.page.common.SelectNationalityBean
import cn.com.velsatro.bean.page.common.SelectNationalityObj
import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView
import cn.com.velsatro.common.mvpframe.rx.BaseObserver

import io.reactivex.disposables.Disposable

interface SelectNationalityContract {
    interface View:BaseView{
        /**
         * The activity leaves group 0 out of its search list but still shows it in the grouped
         * list.
         */
        fun updateData(dataList: List<SelectNationalityObj>)
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun getNationalityData()
    }

    interface Model:BaseModel{
        fun getNationalityData(baseObserver: BaseObserver<SelectNationalityBean>): Disposable
    }
}
