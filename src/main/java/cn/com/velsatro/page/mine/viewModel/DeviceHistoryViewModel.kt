/*
 * Loads the current user's device history once, when the view model is built. It exposes the list
 * through LiveData along with a loading flag and toast text. The request reads the login token
 * from DbManager's stored user info, using an empty string when the token is null.
 * DeviceHistoryModel then reports back through an observer that posts either the list or an error
 * message and clears the loading flag.
 */
package cn.com.velsatro.page.mine.viewModel

import androidx.lifecycle.MutableLiveData

import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.data.account.DeviceHistoryBean
import cn.com.velsatro.page.mine.model.DeviceHistoryModel

import io.reactivex.disposables.Disposable

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DeviceHistoryViewModel : BaseViewModel() {
    val deviceHistoryList: MutableLiveData<List<DeviceHistoryBean.Obj>?> = MutableLiveData()
    private val isShowLoadingView: MutableLiveData<Boolean> = MutableLiveData()
    val showToast: MutableLiveData<String> = MutableLiveData()

    /**
     * Returns the private LiveData as a mutable type, so callers can set the flag as well as
     * observe it.
     */
    fun isShowLoadingView(): MutableLiveData<Boolean> {
        return isShowLoadingView
    }

    init {
        // 获取设备记录列表
        requestDeviceHistoryList()
    }

    private fun requestDeviceHistoryList() {
        isShowLoadingView().value = true
        DeviceHistoryModel.getInstance()?.userDeviceGetHistory(DbManager.getInstance().userInfo.loginToken ?: "",
            object : BaseObserver<DeviceHistoryBean>() {
                override fun onHandleSubscribe(d: Disposable) {}
                override fun onNext(deviceHistoryBean: DeviceHistoryBean) {
                    // Success here is V00000, not the 00000000 checked by the deposit view model.
                    // On success a null data or obj posts a null list.
                    if (deviceHistoryBean.resultCode == "V00000") {
                        deviceHistoryList.value = deviceHistoryBean.data?.obj
                    }
                    else showToast.value = deviceHistoryBean.msgInfo
                    isShowLoadingView().value = false
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    showToast.value = e.message
                    isShowLoadingView().value = false
                }
            }
        )
    }
}
