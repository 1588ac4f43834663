package cn.com.velsatro.page.mine.fragment

import cn.com.velsatro.bean.page.mine.coupon.CouponListBean
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import io.reactivex.disposables.Disposable

interface CouponHistoryContract {
    interface Model {
        /**
         * Returns the subscription so the caller can dispose of it with its view.
         */
        fun usedOrOut(map: HashMap<String, Any>, baseObserver: BaseObserver<CouponListBean?>): Disposable
    }
}
