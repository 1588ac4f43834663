package cn.com.velsatro.common.mvpframe.rx;

import cn.com.velsatro.MyApplication;
import cn.com.velsatro.R;
import cn.com.velsatro.util.LogUtils;
import cn.com.velsatro.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Keeps the subscription's Disposable for the caller and shows a network failure to the user;
 * subclasses handle the answer (and its resultCode) in onNext.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    protected Disposable disposable;

    public Disposable getDisposable() {
        return disposable;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stored before the subclass hook runs, so getDisposable is already non-null inside
        // onHandleSubscribe.
        disposable = d;
        onHandleSubscribe(d);
    }

    protected abstract void onHandleSubscribe(Disposable d);

    @Override
    public void onError(Throwable e) {
        LogUtils.e("BaseObserver", String.valueOf(e));
        // Only network and HTTP failures reach the user as a toast. Every other error is only
        // logged.
        if (e instanceof IOException || e instanceof HttpException) {
            ToastUtils.showToast(MyApplication.getContext().getString(R.string.network_connect_fail));
        }
    }

    @Override
    public void onComplete() {
    }
}
