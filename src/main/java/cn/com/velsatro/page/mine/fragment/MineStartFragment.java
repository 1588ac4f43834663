/*
 * Start page of the mine section: inflates mine_start_fragment, registers this fragment as the
 * click listener for its login and sign-up labels, and opens LoginActivity or
 * RegisterByMobileActivity when one is tapped.
 */
package cn.com.velsatro.page.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.page.common.fm.login.LoginActivity;
import cn.com.velsatro.page.common.fm.register.RegisterByMobileActivity;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 描述：我的页面的起始页
 */
public class MineStartFragment extends BaseFragment implements View.OnClickListener {

    TextView tv_login;
    TextView tv_sign_up;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must be set before initView, since both lookups read their views from
        // getMyContentView.
        setMyContentView(R.layout.mine_start_fragment);
        initView();
        initListener();
        return getMyContentView();
    }

    private void initView() {
        tv_login = (TextView) getMyContentView().findViewById(R.id.tv_login);
        tv_sign_up = (TextView) getMyContentView().findViewById(R.id.tv_sign_up);
    }

    private void initListener() {
        tv_login.setOnClickListener(this);
        tv_sign_up.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_login) {
            showSkipActivity(LoginActivity.class);
        } else if (id == R.id.tv_sign_up) {
            showSkipActivity(RegisterByMobileActivity.class);
        }
        // Runs for every click after any navigation, including ids not matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
