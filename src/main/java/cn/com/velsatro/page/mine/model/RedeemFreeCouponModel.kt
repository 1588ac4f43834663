package cn.com.velsatro.page.mine.model

import cn.com.velsatro.bean.page.common.BasicBean
import cn.com.velsatro.bean.page.common.NoviceWelfareAccountBean
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver

import io.reactivex.disposables.Disposable

import java.util.HashMap

/**
 * Shared instance behind a static accessor, so Java callers can reach it through getInstance().
 */
class RedeemFreeCouponModel {

    companion object {


        /**
         * Created lazily on first read; the getter itself is not locked, so creation is only
         * guarded when reached through getInstance().
         */
        @get:JvmName("lazyInstance")
        private var instance: RedeemFreeCouponModel? = null
            get() {
                if (field == null) {
                    field = RedeemFreeCouponModel()
                }
                return field
            }


        @JvmStatic
        fun getInstance(): RedeemFreeCouponModel {
            synchronized(RedeemFreeCouponModel::class.java) {
                // Never null here, because the getter above creates the instance before returning.
                return instance!!
            }
        }

    }

    //获取福利账户
    fun performGetWelfareAccount(map: Map<String, Any>, baseObserver: BaseObserver<NoviceWelfareAccountBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().queryWelfareAccount(map), baseObserver)
        // Relies on loadData having subscribed synchronously and set the observer's disposable;
        // otherwise the !! throws NullPointerException.
        return baseObserver.disposable!!
    }

    //提取福利
    fun performWithdrawCoupon(map: Map<String, Any>, baseObserver: BaseObserver<BasicBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().withdrawCoupon(map), baseObserver)
        return baseObserver.disposable!!
    }

}
