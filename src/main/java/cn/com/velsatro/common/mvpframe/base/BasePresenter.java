package cn.com.velsatro.common.mvpframe.base;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the screen's model and view; requests add their Disposable to mRxManager, which is
 * cleared when the view goes away.
 */
public abstract class BasePresenter<M, V> {

    public M mModel;
    public V mView;
    public CompositeDisposable mRxManager = new CompositeDisposable();

    public void setVM(V view, M model) {
        mView = view;
        mModel = model;
    }

    public Context getContext() {
        return ((BaseView) mView).getActivity();
    }

    public void onDestroy() {
        mRxManager.clear();
    }
}
