/*
 * Ties the bind-email view, model and presenter together, so that the activity, the network model
 * and the presenter only talk through these interfaces.
 */
package cn.com.velsatro.page.common.fm.loginBindEmail

import cn.com.velsatro.bean.models.responsemodels.LoginBindEmailBean
import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import io.reactivex.disposables.Disposable
import java.util.HashMap

interface LoginBindEmailContract {


    interface View : BaseView {
        fun close()
        fun goAcounntManager()
        fun showOrHiddenPwd()
    }



    // The proxy layer that implements network requests Model
    interface Model : BaseModel {

        /**
         * Starts the bind request with the given form fields and hands back the observer's
         * disposable, so the caller can track or cancel it.
         */
        fun bindingEmail(map: HashMap<String, String>, baseObserver: BaseObserver<LoginBindEmailBean>):Disposable
    }
    abstract class Presenter : BasePresenter<Model,View>(){
        abstract fun bindingEmail(emailAddr:String?,pwd:String?)

    }


}
