package cn.com.velsatro.common.mvpframe.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.com.velsatro.R;
import cn.com.velsatro.util.SPUtils;
import cn.com.velsatro.view.fragment.FragmentUserVisibleController;

/**
 * Fragment with set-up hooks, run once its view exists in the order initParam, initData,
 * initView, initListener; visibility changes arrive in onVisibleToUserChanged. Unlike
 * base.BaseFragment it works in any host activity.
 */
public class BaseFragment extends Fragment implements View.OnClickListener, FragmentUserVisibleController.UserVisibleCallback {

    /**
     * Preferences file "UserUID", the same one NoviceGuideDialog uses for its seen flags.
     */
    public SPUtils spUtils = SPUtils.getInstance("UserUID");

    private Dialog loadNetDialog;
    /**
     * Tracks whether the fragment is really visible, combining resume/pause with the user-visible
     * hint.
     */
    private final FragmentUserVisibleController userVisibleController = new FragmentUserVisibleController(this, this);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // This runs each time the view is created. After a return from the back stack the hooks
        // run again on the new view.
        super.onViewCreated(view, savedInstanceState);
        initParam();
        initData();
        initView();
        initListener();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The controller needs the activity-created signal before it can decide whether the
        // fragment is visible.
        userVisibleController.activityCreated();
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
        openActivity(cls, null);
    }

    public void openActivity(Class<? extends Activity> cls, Bundle bundle) {
        Intent intent = new Intent(requireContext(), cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void showNetProgressDialog() {
        // The dialog is built once, on first use, and reused afterwards. requireActivity throws if
        // the fragment is not attached.
        if (loadNetDialog == null) {
            loadNetDialog = new Dialog(requireActivity(), R.style.Dialog);
            loadNetDialog.setContentView(LayoutInflater.from(requireActivity()).inflate(R.layout.my_loading_dialog, null));
            loadNetDialog.setCanceledOnTouchOutside(false);
        }
        // Calling this twice does not stack dialogs.
        if (!loadNetDialog.isShowing()) {
            loadNetDialog.show();
        }
    }

    public void hideNetProgressDialog() {
        if (loadNetDialog != null && loadNetDialog.isShowing()) {
            loadNetDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses the dialog with the view, so it never outlives what it covers.
        hideNetProgressDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        userVisibleController.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        userVisibleController.pause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint goes to the controller as well, which turns it into onVisibleToUserChanged
        // calls.
        userVisibleController.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
    }

    @Override
    public void setWaitingShowToUser(boolean waitingShowToUser) {
        userVisibleController.setWaitingShowToUser(waitingShowToUser);
    }

    @Override
    public boolean isWaitingShowToUser() {
        return userVisibleController.isWaitingShowToUser();
    }

    @Override
    public boolean isVisibleToUser() {
        return userVisibleController.isVisibleToUser();
    }

    @Override
    public void callSuperSetUserVisibleHint(boolean isVisibleToUser) {
        // Bypasses this class's override, so the controller's own hint changes are not fed back to
        // it.
        super.setUserVisibleHint(isVisibleToUser);
    }
}
