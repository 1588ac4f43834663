/*
 * Reports analytics events through one shared instance, either straight to the AppsFlyer SDK or as
 * a request through the app's HTTP service. Callers take the instance from getInstance and then
 * call logEvent or logEventToBackEnd. Neither method returns a result, and no state is kept
 * between calls.
 */
package cn.com.velsatro.common.recordEvent

import android.text.TextUtils
import cn.com.velsatro.MyApplication
import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.util.VFXSdkUtils
import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson
import io.reactivex.disposables.Disposable

class AppsFlyerEventUtil {
    /**
     * The JVM initializes this holder on its first access, so the instance is created the first
     * time getInstance runs.
     */
    private object Holder {
        val instance: AppsFlyerEventUtil = AppsFlyerEventUtil()
    }

    fun logEvent(eventName: String, eventValue: Map<String, Any?>) {
        AppsFlyerLib.getInstance().logEvent(MyApplication.getContext(), eventName, eventValue)
    }

    fun logEventToBackEnd(eventName: String, eventValue: Map<String, Any>) {
        val s = Gson().toJson(eventValue)
        val params = HashMap<String, Any>()
        // The userId key is added only when a non-empty id is stored, so an event without one
        // omits the key rather than sending a blank value.
        if (!TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("userId"))) params["userId"] =
            VFXSdkUtils.spUtils.getString("userId")
        params["eventName"] = eventName
        params["eventValue"] = s
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().appsFlyerStatistic(params),
            object : BaseObserver<BaseBean>() {
                override fun onHandleSubscribe(d: Disposable) {
                }

                override fun onError(errorMessage: Throwable) {
                    super.onError(errorMessage)
                }

                // The response body is not used, so a caller gets no confirmation that the event
                // was recorded.
                override fun onNext(baseBean: BaseBean) {
                }

            }
        )
    }

    companion object {
        @JvmStatic
        fun getInstance(): AppsFlyerEventUtil {
            return Holder.instance
        }
    }
}
