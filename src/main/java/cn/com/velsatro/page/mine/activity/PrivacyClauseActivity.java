/*
 * Shows the privacy policy as collapsible sections. Each of the six wired header rows toggles its
 * own drop-down layout between GONE and VISIBLE and turns its arrow icon to match. The header,
 * layout and icon are paired by matching number suffix in the binding names, and every toggle is
 * reported to analytics. The two rotate helpers keep the icon in its final position, so the
 * arrow's orientation tracks whether its section is open.
 */
package cn.com.velsatro.page.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.databinding.ActivityPrivacyClauseBinding;
import cn.com.velsatro.util.AttrResourceUtil;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/*隐私条款*/
public class PrivacyClauseActivity extends BaseActivity implements View.OnClickListener {
    private ActivityPrivacyClauseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyClauseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleLeft(getString(R.string.privacy_policy), R.drawable.ic_back);
        // The title bar colour comes from a theme attribute.
        binding.titleLayout.titleBar.setBackgroundColor(AttrResourceUtil.getInstance().getColor(PrivacyClauseActivity.this, R.attr.bgColorFour));
        initListener();
    }

    private void initListener() {
        binding.rlClickDown1.setOnClickListener(this);
        binding.rlClickDown2.setOnClickListener(this);
        binding.rlClickDown4.setOnClickListener(this);
        binding.rlClickDown5.setOnClickListener(this);
        binding.rlClickDown6.setOnClickListener(this);
        binding.rlClickDown7.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_click_down1:
                // The layout's visibility is the only open/closed state: GONE means closed, so the
                // first click opens, and any other visibility is treated as open and closes.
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
            case R.id.rl_click_down4:
                if (binding.llDropDown4.getVisibility() == View.GONE) {
                    binding.llDropDown4.setVisibility(View.VISIBLE);
                    iconRotateOpen(binding.ivClickDown4);
                } else {
                    binding.llDropDown4.setVisibility(View.GONE);
                    iconRotateClose(binding.ivClickDown4);
                }
                break;
            case R.id.rl_click_down5:
                if (binding.llDropDown5.getVisibility() == View.GONE) {
                    binding.llDropDown5.setVisibility(View.VISIBLE);
                    iconRotateOpen(binding.ivClickDown5);
                } else {
                    binding.llDropDown5.setVisibility(View.GONE);
                    iconRotateClose(binding.ivClickDown5);
                }
                break;

            case R.id.rl_click_down6:
                if (binding.llDropDown6.getVisibility() == View.GONE) {
                    binding.llDropDown6.setVisibility(View.VISIBLE);
                    iconRotateOpen(binding.ivClickDown6);
                } else {
                    binding.llDropDown6.setVisibility(View.GONE);
                    iconRotateClose(binding.ivClickDown6);
                }
                break;
            case R.id.rl_click_down7:
                if (binding.llDropDown7.getVisibility() == View.GONE) {
                    binding.llDropDown7.setVisibility(View.VISIBLE);
                    iconRotateOpen(binding.ivClickDown7);
                } else {
                    binding.llDropDown7.setVisibility(View.GONE);
                    iconRotateClose(binding.ivClickDown7);
                }
                break;
        }
        // Reported to analytics after the toggle, for every row.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void iconRotateOpen(View v) {
        // Rotates 0 to 180 degrees around the icon's centre; setFillAfter keeps it flipped once
        // the 10 ms animation ends.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);//保持原样
        rotateAnimation.setDuration(10);
        v.startAnimation(rotateAnimation);
    }

    private void iconRotateClose(View v) {
        // Rotating 180 to 360 ends at the same angle as 0, which returns the arrow to its original
        // direction; the 10 ms duration makes the turn near instant.
        RotateAnimation rotateAnimation = new RotateAnimation(180, 0 + 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);//保持原样
        rotateAnimation.setDuration(10);
        v.startAnimation(rotateAnimation);
    }

    @Override
    protected void leftBtnClick() {
        // The back button only finishes this screen.
        finish();
    }
}
