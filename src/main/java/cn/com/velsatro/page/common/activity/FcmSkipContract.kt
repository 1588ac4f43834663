package cn.com.velsatro.page.common.activity

import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.page.common.PromoTabBean
import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import io.reactivex.disposables.Disposable
import okhttp3.RequestBody

/**
 * MVP contract for the screen: the Model issues the two requests, the View can only close itself,
 * and the Presenter drives both.
 */
interface FcmSkipContract {
    interface Model : BaseModel {
        /**
         * Returns the Disposable so the caller can cancel the request.
         */
        fun promoTab(map: HashMap<String, Any>, baseObserver: BaseObserver<PromoTabBean>): Disposable
        fun notificationMarketingClickCntUpdate(body: RequestBody, baseObserver: BaseObserver<BaseBean>): Disposable
    }

    interface View : BaseView {
        fun finishActivity()
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun initSkipData()
    }
}
