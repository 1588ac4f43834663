/*
 * Forwards each step of the deposit flow to its own HTTP service endpoint through one lazily
 * created instance. Every method takes a parameter map and the caller's typed observer, and passes
 * the endpoint's stream and that observer to HttpUtils. It then returns the observer's disposable,
 * so the caller can keep the request or dispose of it. Results reach the caller only through the
 * observer, and the model holds no state between calls besides the instance itself.
 */
package cn.com.velsatro.page.mine.model

import cn.com.velsatro.bean.page.common.BasicBean
import cn.com.velsatro.bean.page.common.H5DepositBean
import cn.com.velsatro.bean.page.common.NoviceWelfareAccountBean
import cn.com.velsatro.bean.page.mine.ValidateBankIdPoaBean
import cn.com.velsatro.bean.page.mine.coupon.CouponListBean
import cn.com.velsatro.bean.page.mine.deposit.DepositPayTypesBean
import cn.com.velsatro.bean.page.mine.deposit.DepositWebPrePayBean
import cn.com.velsatro.bean.page.mine.deposit.ExchangeRateBean
import cn.com.velsatro.bean.page.mine.deposit.FundDepositBean
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import io.reactivex.disposables.Disposable
import java.util.HashMap

class DepositModel {

    companion object {
        private var instance: DepositModel? = null

        @JvmStatic
        fun getInstance(): DepositModel? {
            if (instance == null) {
                synchronized(DepositModel::class.java) {
                    if (instance == null) {
                        instance = DepositModel()
                    }
                }
            }
            return instance
        }
    }

    /**
     * Map values may be null. The map reaches queryPayType unchanged, since nothing here filters
     * or checks its keys.
     */
    fun performGetPaymentMethod(
        map: HashMap<String, Any?>,
        baseObserver: BaseObserver<DepositPayTypesBean>
    ): Disposable {

        HttpUtils.loadData(
            RetrofitHelper.getHttpService().queryPayType(map),
            baseObserver
        )
        return baseObserver.disposable
    }

    fun performGetWelfareAccount(
        map: HashMap<String, Any?>,
        baseObserver: BaseObserver<NoviceWelfareAccountBean>
    ): Disposable {

        HttpUtils.loadData(
            RetrofitHelper.getHttpService().queryWelfareAccount(map),
            baseObserver
        )

        return baseObserver.disposable
    }

    fun cashierIsH5Deposit(
        map: HashMap<String, Any?>,
        baseObserver: BaseObserver<H5DepositBean>
    ): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().cashierIsH5Deposit(map), baseObserver)
        return baseObserver.disposable
    }


    /**
     * The observer here takes a non-null CouponListBean, while CouponHistoryModel's usedOrOut
     * takes a nullable one for the same bean type.
     */
    fun performGetCouponList(
        map: HashMap<String, Any?>,
        baseObserver: BaseObserver<CouponListBean>
    ): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().couponList(map),
            baseObserver
        )
        return baseObserver.disposable
    }

    fun performValidateIdPoa(
        map: HashMap<String, Any?>,
        baseObserver: BaseObserver<ValidateBankIdPoaBean>
    ): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().validateBankIdPoa(map),
            baseObserver
        )
        return baseObserver.disposable
    }


    fun performDepositPreCheck(
        map: HashMap<String, Any?>,
        baseObserver: BaseObserver<BasicBean>
    ): Disposable {
        // Unlike the other methods in this class, the pre-check goes through HttpUtils.getData
        // rather than loadData, and its reply is the shared BasicBean type.
        HttpUtils.getData(
            RetrofitHelper.getHttpService().depositPreCheck(map),
            baseObserver
        )
        return baseObserver.disposable
    }

    fun performFundDeposit(
        map: HashMap<String, Any?>,
        baseObserver: BaseObserver<FundDepositBean>
    ): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().fundDeposit(map), baseObserver)
        return baseObserver.disposable
    }


    fun performH5Prepay(
        map: HashMap<String, Any?>,
        baseObserver: BaseObserver<DepositWebPrePayBean>
    ): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().h5Prepay(map),
            baseObserver
        )
        return baseObserver.disposable
    }


    /**
     * Follows the same map-in, disposable-out pattern. Which keys the map needs is left to the
     * service and is not checked here.
     */
    fun performFundExchangeRate(
        map: HashMap<String, Any?>,
        baseObserver: BaseObserver<ExchangeRateBean>
    ): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().fundExchangeRate(map),
            baseObserver
        )
        return baseObserver.disposable
    }
}
