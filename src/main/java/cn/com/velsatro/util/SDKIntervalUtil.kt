/*
 * Runs a single shared 400 ms tick on the main thread and passes each tick to a list of registered
 * SDKIntervalCallback objects. startCountDown replaces any tick already running, and cancel stops
 * the tick but keeps the registrations. onDestroy stops it and also drops every callback.
 */
package cn.com.velsatro.util

import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.page.common.SDKIntervalCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SDKIntervalUtil private constructor() {
    companion object {
        @JvmStatic
        fun getInstance(): SDKIntervalUtil = instance

        @get:JvmName("instance")
        val instance: SDKIntervalUtil by lazy {
            Holder.INSTANCE
        }
    }

    private object Holder {
        val INSTANCE = SDKIntervalUtil()
    }

    /**
     * Holds the current subscription so that a restart, cancel or onDestroy can dispose it.
     */
    var disposable: Disposable? = null


    /**
     * 回调接口集合
     */
    var callbackList: MutableList<SDKIntervalCallback> = ArrayList()

    /**
     * 开启RxJava轮询
     */
    fun startCountDown() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
        }
        // The first tick fires immediately, then one follows every 400 ms.
        Observable.interval(
            0,
            400,
            TimeUnit.MILLISECONDS
        ) //延迟0秒，每间隔400毫秒发送一条消息
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<Long>() {
                override fun onHandleSubscribe(d: Disposable?) {
                    disposable = d
                }

                override fun onNext(t: Long) {
                    for (callback in callbackList) {
                        if (callbackList.size == 0) {
                            break
                        }
                        callback.onTimerCallback()
                    }
                }


            })
    }

    /**
     * 添加回调
     */
    fun addCallBack(callback: SDKIntervalCallback) {
        // Duplicates are skipped, so a registered callback runs at most once per tick.
        if (!callbackList.contains(callback)) {
            callbackList.add(callback)
        }
    }

    /**
     * 移除回调
     */
    fun removeCallBack(callback: SDKIntervalCallback) {
        if (callbackList.contains(callback)) {
            callbackList.remove(callback)
        }
    }

    /**
     * 轮询取消
     */
    fun cancel() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
        }
    }

    fun onDestroy() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
        }
        // Clearing the list, unlike cancel, means a later startCountDown ticks with no callbacks
        // until they are added again.
        callbackList.clear()
    }
}
