/*
 * Loads the user's device history through a lazily created shared instance. The token goes
 * straight to the service, and the resulting stream goes, with the caller's observer, to
 * HttpUtils.loadData.
 */
package cn.com.velsatro.page.mine.model

import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.data.account.DeviceHistoryBean
import io.reactivex.disposables.Disposable

class DeviceHistoryModel {

    companion object {
        private var instance: DeviceHistoryModel? = null

        @JvmStatic
        fun getInstance(): DeviceHistoryModel? {
            if (instance == null) {
                synchronized(DeviceHistoryModel::class.java) {
                    if (instance == null) {
                        instance = DeviceHistoryModel()
                    }
                }
            }
            return instance
        }
    }

    /**
     * Unlike the map-based models, this call takes only the token string. It still returns the
     * observer's disposable so the caller can end the request.
     */
    fun userDeviceGetHistory(
        token: String,
        baseObserver: BaseObserver<DeviceHistoryBean>
    ): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().userDeviceGetHistory(token), baseObserver)
        return baseObserver.disposable
    }

}
