package cn.com.velsatro.common.mvpframe.base;

import android.os.Bundle;

import cn.com.velsatro.common.mvpframe.common.BaseActivity;

/**
 * MVP screen: creates the presenter and model named by its type arguments and attaches itself to
 * the presenter as the view before any set-up hook runs.
 */
public class BaseFrameActivity<P extends BasePresenter, M extends BaseModel> extends BaseActivity {

    public P mPresenter;
    public M mModel;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Type argument 0 is the presenter and 1 the model. Each needs a no-argument constructor.
        mPresenter = TypeArguments.create(this, BaseFrameActivity.class, 0);
        mModel = TypeArguments.create(this, BaseFrameActivity.class, 1);
        // This happens in onCreate, before BaseActivity's set-up hooks run in onPostCreate, so the
        // presenter is ready there.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes every subscription the presenter added to its RxManager.
        mPresenter.onDestroy();
    }
}
