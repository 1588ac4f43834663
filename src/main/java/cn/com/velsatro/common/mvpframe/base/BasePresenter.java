package cn.com.velsatro.common.mvpframe.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.com.velsatro.common.mvpframe.rx.RxManager;

/**
 * Holds the screen's model and view; requests add their Disposable to mRxManager, which is
 * cleared when the view goes away.
 */
public abstract class BasePresenter<M, V> {

    public M mModel;
    public V mView;
    /**
     * Cleared, not disposed, in onDestroy, so it can still take subscriptions afterwards.
     */
    public RxManager mRxManager = new RxManager();

    public void setVM(V view, M model) {
        mView = view;
        mModel = model;
    }

    public Context getContext() {
        // mView must implement BaseView, or this cast throws ClassCastException.
        return ((BaseView) mView).getActivity();
    }

    public void openActivity(Class<? extends Activity> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<? extends Activity> cls, Bundle bundle) {
        Activity activity = ((BaseView) mView).getActivity();
        Intent intent = new Intent(activity, cls);
        // A null bundle starts the activity with no extras.
        if (bundle != null) intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public void onDestroy() {
        mRxManager.clear();
    }
}
