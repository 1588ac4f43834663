/*
 * Base fragment that keeps its host activity, offers toast and navigation shortcuts and a lazily
 * built loading dialog, and forwards lifecycle and user-visible-hint events both to a
 * FragmentUserVisibleController and to Sensors Data fragment tracking. The controller holds the
 * visibility state: activityCreated, resume, pause and setUserVisibleHint feed it, the callback
 * methods read or change it, and onVisibleToUserChanged is an empty hook for subclasses.
 */
package cn.com.velsatro.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.com.velsatro.R;
import cn.com.velsatro.util.SPUtils;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.view.fragment.FragmentUserVisibleController;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

public class BaseFragment extends Fragment implements FragmentUserVisibleController.UserVisibleCallback{
    public static final int POP_ACTION_TYPE_CLOSE = 1;

	public BaseApp activity;
	/**
	 * Opened at construction, so it can be used before any lifecycle callback.
	 */
	public SPUtils spUtils = SPUtils.getInstance("UserUID");

	public View mContentView;
	private Dialog loadNetDialog;
	/**
	 * Given this fragment both as the fragment and as its callback, so its state changes come back
	 * through the overrides below.
	 */
	private final FragmentUserVisibleController userVisibleController = new FragmentUserVisibleController(this, this);

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Log.e("tag", "--------" + getClass().getSimpleName());
		// activity stays null until here unless setMyContentView ran first; the navigation helpers
		// pass it as the Intent's context.
		activity = (BaseApp)getActivity();
		userVisibleController.activityCreated();
	}

	@Override
	public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {

	}

	public void setMyContentView(int contentView){
		if (activity==null){
			// Fills activity early when this is called before onActivityCreated, such as from
			// onCreateView.
			activity = (BaseApp)getActivity();
		}
		// Inflated with no parent and kept in mContentView, which getMyContentView returns.
		mContentView = View.inflate(activity,contentView,null);
	}

	public View getMyContentView(){

		return mContentView;

	}

	public void showMsgShort(String content) {
		ToastUtils.showToast(content);
	}

	/**
	 * Activity之间的跳转
	 * @param cls
	 */
	public void showSkipActivity(Class<?> cls) {
		Intent intent = new Intent(activity, cls);
		startActivity(intent);
	}

	/**
	 * Activity之间的跳转 可携带数据
	 * @param cls
	 * @param bundle
	 */
	public void showSkipActivity(Class<?> cls, Bundle bundle) {
		Intent intent = new Intent();
		intent.setClass(activity, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);
	}
	/**
	 * Activity之间的跳转 可携带数据带返回值
	 * @param cls
	 * @param bundle
	 */
	public void showSkipActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
		Intent intent = new Intent();
		intent.setClass(activity, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivityForResult(intent,requestCode);
	}

	@Override
	public void onResume() {
		super.onResume();
		userVisibleController.resume();
		FragmentTrackHelper.trackFragmentResume(this);

	}

	@Override
	public void onPause() {
		super.onPause();
		userVisibleController.pause();
		FragmentTrackHelper.trackFragmentPause(this);
        
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The controller receives every hint change and can set the real hint through
		// callSuperSetUserVisibleHint.
		userVisibleController.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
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
		// Calls Fragment's own setUserVisibleHint, skipping this class's override so the
		// controller is not notified again.
		super.setUserVisibleHint(isVisibleToUser);
	}

	/**
	 * 显示dialog
	 */
	public void showNetProgressDialog(){
		// Built once on the first call with the host activity as context, then reused; show is
		// skipped when it is already visible.
		if (loadNetDialog==null){
			View view = LayoutInflater.from(getActivity()).inflate(R.layout.my_loading_dialog, null);
			loadNetDialog = new Dialog(getActivity(), R.style.Dialog);
			loadNetDialog.setContentView(view);
			loadNetDialog.setCanceledOnTouchOutside(false);
		}
		if (!loadNetDialog.isShowing()){
			loadNetDialog.show();
		}

	}

	/**
	 * 关闭dialog
	 */
	public void hideNetProgressDialog(){
	  // Does nothing when no dialog exists or it is already hidden.
	  if (loadNetDialog!=null && loadNetDialog.isShowing()){
		  loadNetDialog.dismiss();
	  }
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		FragmentTrackHelper.trackOnHiddenChanged(this,hidden);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
	}

}
