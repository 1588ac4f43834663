package cn.com.velsatro.common.http;

import cn.com.velsatro.common.mvpframe.rx.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the io scheduler and delivers its result on the main thread; the observer's
 * onSubscribe runs on the calling thread, so its Disposable is set when these return.
 */
public class HttpUtils {

    /**
     * Same as getData, but only accepts a BaseObserver.
     */
    public static <T> void loadData(Observable<T> observable, BaseObserver<? super T> observer) {
        getData(observable, observer);
    }

    public static <T> void getData(Observable<T> observable, Observer<? super T> observer) {
        // subscribeOn moves the upstream work to the io scheduler; observeOn delivers onNext,
        // onError and onComplete on the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
