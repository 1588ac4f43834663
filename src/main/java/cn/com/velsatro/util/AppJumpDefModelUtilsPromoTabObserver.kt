/*
 * Reacts to a PromoTabBean response by reading its data.promoTab flag. When the flag is true, it
 * posts "show_discover" on the default EventBus at once and "show_promo" one second later. When it
 * is false, it posts nothing.
 */
package cn.com.velsatro.util

import cn.com.velsatro.bean.page.common.PromoTabBean
import cn.com.velsatro.common.mvpframe.rx.BaseObserver

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class AppJumpDefModelUtilsPromoTabObserver internal constructor() : BaseObserver<PromoTabBean>() {

    override fun onHandleSubscribe(d: Disposable) {
    }

    override fun onNext(promoTabBean: PromoTabBean) {
        if (promoTabBean.data.promoTab){
            EventBus.getDefault().post("show_discover")
            // Each call builds a new main-thread scope, and nothing shown cancels it, so the
            // delayed post follows on its own.
            CoroutineScope(Dispatchers.Main).launch {
                // 延迟1000毫秒（1秒）
                delay(1000)
                EventBus.getDefault().post("show_promo")
            }
        }
    }
}
