/*
 * Base for repositories, giving subclasses a Flowable transformer that subscribes upstream on the
 * IO scheduler and delivers results on the Android main thread.
 */
package cn.com.velsatro.base

import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * @Explain:BASE repository
 */
abstract class BaseRepository  {
    open fun <T> threadToMain(): FlowableTransformer<T, T> = FlowableTransformer { upstream ->
        upstream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
