/*
 * Rx observer for a clicks-count request whose callbacks are all empty, discarding the response
 * and the subscription.
 */
package cn.com.velsatro.page.mine.model

import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import io.reactivex.disposables.Disposable

class MineFragmentViewModelAddClicksCountObserver: BaseObserver<BaseBean>() {
    override fun onNext(baseBean: BaseBean) {
    }

    /**
     * Skips super.onError, so the base error handling never runs.
     */
    override fun onError(e: Throwable) {
    }

    override fun onHandleSubscribe(d: Disposable) {
    }
}
