package cn.com.velsatro.common.mvpframe.base;

import android.os.Bundle;

import cn.com.velsatro.common.mvpframe.common.BaseFragment;

/**
 * MVP fragment: creates the presenter and model named by its type arguments in onCreate and
 * attaches itself as the view; its loading dialog serves BaseView.
 */
public class BaseFrameFragment<P extends BasePresenter, M extends BaseModel> extends BaseFragment {

    public P mPresenter;
    public M mModel;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Argument 0 is the presenter and 1 the model, taken from the class that directly extends
        // BaseFrameFragment.
        mPresenter = TypeArguments.create(this, BaseFrameFragment.class, 0);
        mModel = TypeArguments.create(this, BaseFrameFragment.class, 1);
        mPresenter.setVM(this, mModel);
    }

    public void showLoadingDialog() {
        showNetProgressDialog();
    }

    public void showLoadingDialog(String msg) {
        // Shows the same dialog as the no-argument form.
        showNetProgressDialog();
    }

    public void hideLoadingDialog() {
        hideNetProgressDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the presenter's subscriptions when the fragment itself is destroyed, not when
        // only its view is.
        mPresenter.onDestroy();
    }
}
