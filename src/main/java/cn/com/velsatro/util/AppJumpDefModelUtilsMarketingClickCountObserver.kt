/*
 * An RxJava observer typed to a BaseBean response that takes no action on subscription or on any
 * emitted value.
 */
package cn.com.velsatro.util

import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.common.mvpframe.rx.BaseObserver

import io.reactivex.disposables.Disposable

class AppJumpDefModelUtilsMarketingClickCountObserver internal constructor() : BaseObserver<BaseBean>() {
    override fun onHandleSubscribe(d: Disposable) {
    }

    override fun onNext(baseBean: BaseBean) {
    }
}
