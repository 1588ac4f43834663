/*
 * Shows a screen of four collapsible sections. Each of four header rows opens or closes its own
 * drop-down panel and turns its arrow icon half a turn to match. onCreate inflates the view
 * binding, styles the title bar, then makes this activity the click listener for the four rows.
 * onClick reads each panel's current visibility to decide whether to open or close it, so the only
 * state is the visibility set by the layout and by earlier clicks.
 */
package cn.com.velsatro.page.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.databinding.ActivityProductIntroBinding;
import cn.com.velsatro.util.AttrResourceUtil;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ProductIntroActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate before any listener is attached; every handler reads its rows, panels
     * and icons through it.
     */
    private ActivityProductIntroBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleLeft(getString(R.string.about_us), R.drawable.ic_back);
        binding.titleLayout.titleBar.setBackgroundColor(
                AttrResourceUtil.getInstance().getColor(this, R.attr.bgColorFour));
        // Must follow setContentView, because the rows it wires come from the binding inflated
        // just above.
        initListener();
    }

    private void initListener() {
        binding.rlClickDown1.setOnClickListener(this);
        binding.rlClickDown2.setOnClickListener(this);
        binding.rlClickDown3.setOnClickListener(this);
        binding.rlClickDown4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case checks only for GONE, so a panel in any other state, including INVISIBLE, is
        // treated as open and the click hides it.
        switch (v.getId()) {
            case R.id.rl_click_down1:
                if (binding.llDropDown1.getVisibility() == View.GONE) {
                    binding.llDropDown1.setVisibility(View.VISIBLE);
                    iconRotateOpen(binding.ivClickDown1);
                } else {
                    binding.llDropDown1.setVisibility(View.GONE);
                    iconRotateClose(binding.ivClickDown1);
                }
                break;
            case R.id.rl_click_down2:
                if (binding.llDropDown2.getVisibility() == View.GONE) {
                    binding.llDropDown2.setVisibility(View.VISIBLE);
                    iconRotateOpen(binding.ivClickDown2);
                } else {
                    binding.llDropDown2.setVisibility(View.GONE);
                    iconRotateClose(binding.ivClickDown2);
                }
                break;
            case R.id.rl_click_down3:
                if (binding.llDropDown3.getVisibility() == View.GONE) {
                    binding.llDropDown3.setVisibility(View.VISIBLE);
                    iconRotateOpen(binding.ivClickDown3);
                } else {
                    binding.llDropDown3.setVisibility(View.GONE);
                    iconRotateClose(binding.ivClickDown3);
                }
                break;
            case R.id.rl_click_down4:
                if (binding.llDropDown4.getVisibility() == View.GONE) {
                    binding.llDropDown4.setVisibility(View.VISIBLE);
                    iconRotateOpen(binding.ivClickDown4);
                } else {
                    binding.llDropDown4.setVisibility(View.GONE);
                    iconRotateClose(binding.ivClickDown4);
                }
                break;
        }

        // Runs after the switch for every click, so analytics records clicks on views with no
        // matching case too.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Turns the icon from 0 to 180 degrees around its own centre. An Animation does not change the
     * view's real rotation, so fillAfter is what keeps the flipped pose on screen. The 10 ms
     * duration makes the turn look almost instant.
     */
    private void iconRotateOpen(View view) {
        //生成旋转动画，以自身中心为轴
        RotateAnimation animation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);// 设置保持动画最后的状态
        animation.setDuration(10);// 设置动画时间
        view.startAnimation(animation);// 开始动画
    }

    /**
     * Starts at 180, the pose iconRotateOpen leaves, and ends at 360, which draws the same as 0,
     * so the icon returns to its first look without a jump.
     */
    private void iconRotateClose(View view) {
        //生成旋转动画，以自身中心为轴
        RotateAnimation animation = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);// 设置保持动画最后的状态
        animation.setDuration(10);// 设置动画时间
        view.startAnimation(animation);// 开始动画
    }


    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        // After the base class handles the left title button, this closes the screen.
        finish();
    }
}
