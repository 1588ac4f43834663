/*
 * Backs the coupon management screen with three server calls that follow the same sequence: show
 * loading, build a JSON body that starts with the token read from spUtils, send it through
 * HttpUtils.loadData, then hide loading. A successful reply is wrapped in Result.success and set
 * on one of three LiveData streams. The screen reads those streams through their read-only views.
 * getTradeList and applyCoupon add the coupon code and the chosen account or trade to the body,
 * while getAccountList sends the token alone.
 */
package cn.com.velsatro.page.mine.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.bean.models.responsemodels.ApplyCouponBean
import cn.com.velsatro.bean.page.mine.LoyaltyTradeData
import cn.com.velsatro.bean.page.mine.account.CouponAccountBean
import cn.com.velsatro.bean.page.mine.account.CouponAccountData
import cn.com.velsatro.bean.page.mine.coupon.CouponObjBean
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable

class CouponManagementViewModel : BaseVM() {

    /**
     * Each private MutableLiveData is exposed only as LiveData, so only this view model can set
     * values. The streams carry only successes, because no code here sets a failure Result.
     */
    private var _couponAccountLiveData = MutableLiveData<Result<CouponAccountData>>()
    val couponAccountLiveData: LiveData<Result<CouponAccountData>> = _couponAccountLiveData

    private var _loyaltyTradeDetailListLiveData =
        MutableLiveData<Result<List<LoyaltyTradeData.LoyaltyTradeDetail>>>()
    val loyaltyTradeDetailListLiveData: LiveData<Result<List<LoyaltyTradeData.LoyaltyTradeDetail>>> =
        _loyaltyTradeDetailListLiveData

    private var _useCouponResultLiveData = MutableLiveData<Result<ApplyCouponBean>>()
    val useCouponResultLiveData: LiveData<Result<ApplyCouponBean>> = _useCouponResultLiveData

    fun getAccountList() {
        // Loading is shown before the request and hidden in both onNext and onError. Each path
        // must keep its hideLoading call or the indicator stays up.
        showLoading()
        val jsonObj = JsonObject()
        jsonObj.addProperty("token", spUtils.getString("token"))
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().accountList(jsonObj),
            object : BaseObserver<CouponAccountData>() {
                override fun onHandleSubscribe(d: Disposable) {}
                override fun onNext(couponAccountData: CouponAccountData) {
                    hideLoading()
                    // The value is set directly, which LiveData allows only on the main thread, so
                    // this relies on onNext being delivered there.
                    _couponAccountLiveData.value = Result.success(couponAccountData)
                }

                // The base error handling runs first, then the indicator is hidden. The LiveData
                // keeps its previous value, so observers get no signal that this request failed.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideLoading()
                }
            }
        )
    }

    fun getTradeList(couponObjBean: CouponObjBean?, selectAccount: CouponAccountBean?) {
        showLoading()
        val jsonObj = JsonObject()
        jsonObj.addProperty("token", spUtils.getString("token"))
        // Gson's addProperty stores a null argument as JSON null. A missing coupon or account
        // therefore still sends these keys, with null values, rather than leaving them out.
        jsonObj.addProperty("couponCode", couponObjBean?.couponCode)
        jsonObj.addProperty("mt4Account", selectAccount?.mt4Account)
        jsonObj.addProperty("mt4DatasourceId", selectAccount?.mt4DatasourceId)
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().tradeList(jsonObj),
            object : BaseObserver<LoyaltyTradeData>() {
                override fun onHandleSubscribe(d: Disposable) {}
                override fun onNext(loyaltyTradeData: LoyaltyTradeData) {
                    hideLoading()
                    // Only the data list of the reply is published, not the LoyaltyTradeData
                    // wrapper.
                    _loyaltyTradeDetailListLiveData.value = Result.success(loyaltyTradeData.data)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideLoading()
                }
            }
        )
    }

    fun applyCoupon(
        couponObjBean: CouponObjBean?,
        selectTradeDetail: LoyaltyTradeData.LoyaltyTradeDetail?
    ) {
        showLoading()
        val jsonObj = JsonObject()
        jsonObj.addProperty("token", spUtils.getString("token"))
        jsonObj.addProperty("couponCode", couponObjBean?.couponCode)
        // The ticket comes from the chosen trade detail. A null selection sends ticket as JSON
        // null, alongside the coupon code.
        jsonObj.addProperty("ticket", selectTradeDetail?.ticket)
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().applyCoupon(jsonObj),
            object : BaseObserver<ApplyCouponBean>() {
                override fun onHandleSubscribe(d: Disposable) {}
                override fun onNext(applyCouponBean: ApplyCouponBean) {
                    hideLoading()
                    _useCouponResultLiveData.value = Result.success(applyCouponBean)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideLoading()
                }
            }
        )
    }
}
