/*
 * Declares the roles of the final registration step: a model whose network calls each return a
 * Disposable, a view that toggles password masking, and a presenter that builds the registration
 * request.
 */
package cn.com.velsatro.page.common.fm.registerThird

import android.widget.EditText
import android.widget.ImageView
import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.login.bean.BindMT4Bean
import cn.com.velsatro.bean.models.responsemodels.LoginBean
import io.reactivex.disposables.Disposable
import okhttp3.RequestBody

interface RegisterByMobileThirdContract {
    interface Model: BaseModel {
        fun bindMT4Login(body: RequestBody, baseObserver: BaseObserver<BindMT4Bean>): Disposable

        fun registerAccount(map: HashMap<String, String>, baseObserver: BaseObserver<LoginBean>): Disposable
    }

    interface View: BaseView {
        fun showOrHiddenPwd(editText: EditText, imageView: ImageView)
    }

    /**
     * Values passed from the previous page arrive nullable, but Model.registerAccount takes
     * non-null strings, so the presenter must resolve nulls first.
     */
    abstract class Presenter: BasePresenter<Model, View>() {
        abstract fun registerAccount(userTel: String?, randStr: String?, firstNameStr: String, lastNameStr: String, userPassword: String,
                                     phoneCountryCode: String?, code: String?, countryName: String?)
    }
}
