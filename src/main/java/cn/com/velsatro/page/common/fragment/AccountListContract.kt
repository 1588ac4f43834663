/*
 * An MVP contract for the account list: a view, a model and an abstract presenter, with no members
 * beyond their base types.
 */
package cn.com.velsatro.page.common.fragment

import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView

class AccountListContract {


    interface View: BaseView {

    }

    interface Model: BaseModel {

    }

    abstract class Presenter: BasePresenter<Model, AccountListContract.View>() {

    }
}
