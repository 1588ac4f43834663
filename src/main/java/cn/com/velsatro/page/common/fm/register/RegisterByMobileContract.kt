package cn.com.velsatro.page.common.fm.register

import cn.com.velsatro.bean.models.responsemodels.LoginBean
import cn.com.velsatro.bean.models.responsemodels.ResBaseBean
import cn.com.velsatro.bean.page.common.BasicBean
import cn.com.velsatro.bean.page.common.selectAreaCode.SelectAreaObjDetail
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.data.init.TradeAccountLoginData
import io.reactivex.disposables.Disposable
import okhttp3.RequestBody

/**
 * MVP contract shared by both registration screens, with one model call per server request.
 */
interface RegisterByMobileContract {
    interface Model : BaseModel {
        fun getCode(map: HashMap<String, String>, baseObserver: BaseObserver<ResBaseBean>): Disposable
        fun validateSmsRegisterCode(map: HashMap<String, String>, baseObserver: BaseObserver<BasicBean>): Disposable
        /**
         * Registration alone takes Any values, so its map may mix strings with other types.
         */
        fun registerAccount(map: HashMap<String, Any>, baseObserver: BaseObserver<LoginBean>): Disposable
        /**
         * The MT4 login bind sends a prebuilt RequestBody instead of a field map.
         */
        fun bindMT4Login(body: RequestBody, baseObserver: BaseObserver<TradeAccountLoginData>): Disposable
    }

    /**
     * The first screen asks for the code (startTimer), the second registers (routeToRegisterSuccess);
     * each screen overrides the callback its step triggers.
     */
    interface View : BaseView {
        fun startTimer() {}
        fun routeToRegisterSuccess() {}
    }

    /**
     * validateSmsRegisterCode reads the number and code that the view stored on the presenter, so
     * both must be set before it is called.
     */
    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun getCode(mobile: String?, recaptcha: String?, otpSendType: Enums.OTPSendType)
        abstract fun setSelectAreaData(areaCodeData: SelectAreaObjDetail?)
        abstract fun getCountryNum(): String?
        abstract fun validateSmsRegisterCode()
    }
}
