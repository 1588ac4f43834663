package cn.com.velsatro.common.mvpframe.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Legacy activity with set-up hooks. They run once after the subclass's onCreate has finished
 * (content view set), in the order initParam, initData, initView, initListener.
 */
public class BaseActivity extends cn.com.velsatro.base.BaseActivity implements View.OnClickListener {

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onStart and onRestoreInstanceState, so the hooks see restored
        // view state and a subclass's presenter.
        initParam();
        initData();
        initView();
        initListener();
    }

    public void initParam() {
    }

    public void initData() {
    }

    public void initView() {
    }

    public void initListener() {
    }

    @Override
    public void onClick(View v) {
    }

    public void openActivity(Class<? extends Activity> cls) {
        // Delegates to the parent's showSkipActivity.
        showSkipActivity(cls);
    }

    public void openActivity(Class<? extends Activity> cls, Bundle bundle) {
        showSkipActivity(cls, bundle);
    }

    /**
     * Named like BaseFragment's methods, so callers can use either base class the same way.
     */
    public void showNetProgressDialog() {
        showLoadingDialog();
    }

    public void hideNetProgressDialog() {
        hideLoadingDialog();
    }
}
