/*
 * Declares this step's MVP contract: empty model and view interfaces, and a presenter base that
 * requires goNext.
 */
package cn.com.velsatro.page.common.fm.openAccountFifthS

import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView

interface OpenAccountFifthSContract {
    interface Model : BaseModel {

    }

    interface View : BaseView {
    }

    abstract class Presenter : BasePresenter<Model, View>() {

        abstract fun goNext()
    }
}
