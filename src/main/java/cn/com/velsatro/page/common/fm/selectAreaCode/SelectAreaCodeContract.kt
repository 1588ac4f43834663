/*
 * Defines the MVP contract for area-code selection. The view receives the list of groups, and the
 * presenter exposes getAreaCode(type). The model starts the request, reports through a
 * BaseObserver and returns a Disposable for the subscription.
 */
package cn.com.velsatro.page.common.fm.selectAreaCode

import cn.com.velsatro.bean.page.common.selectAreaCode.SelectAreaBean
import cn.com.velsatro.bean.page.common.selectAreaCode.SelectAreaObj
import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import io.reactivex.disposables.Disposable

interface SelectAreaCodeContract {
    interface View : BaseView {
        fun updateData(dataList: List<SelectAreaObj>)
    }
    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun getAreaCode(type: Int)
    }
    interface Model : BaseModel {
        fun getAreaCode(type: Int, baseObserver: BaseObserver<SelectAreaBean>): Disposable
    }
}
