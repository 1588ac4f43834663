package cn.com.velsatro.common.mvpframe.base;

import android.app.Activity;

/**
 * The presenter's view. getActivity supplies the context for starting screens.
 */
public interface BaseView {

    void showLoadingDialog();

    void showLoadingDialog(String msg);

    void hideLoadingDialog();

    Activity getActivity();
}
