/*
 * Implements the coupon-history contract's model by forwarding the request map to the usedOrOut
 * service call and handing that stream, with the caller's observer, to HttpUtils.getData.
 */
package cn.com.velsatro.page.mine.model

import cn.com.velsatro.bean.page.mine.coupon.CouponListBean
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.page.mine.fragment.CouponHistoryContract
import io.reactivex.disposables.Disposable
import java.util.HashMap

class CouponHistoryModel : CouponHistoryContract.Model {
    override fun usedOrOut(
        map: HashMap<String, Any>,
        baseObserver: BaseObserver<CouponListBean?>
    ): Disposable {
        val observable = RetrofitHelper.getHttpService().usedOrOut(map)
        HttpUtils.getData(observable, baseObserver)
        // Returns the observer's disposable as read after HttpUtils.getData has taken the stream,
        // so the caller can dispose of the request through it.
        return baseObserver.disposable
    }
}
