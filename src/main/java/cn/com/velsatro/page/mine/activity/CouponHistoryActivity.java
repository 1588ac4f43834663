/*
 * Shows voucher history as two swipeable pages, used vouchers first and expired second, in a
 * ViewPager2 with two tab buttons above it. Tapping a tab moves the pager to that page and
 * restyles both tabs. Swiping reaches the same styling through onPageSelected, so the highlighted
 * tab tracks the visible page either way.
 */
package cn.com.velsatro.page.mine.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.databinding.ActivityCouponHistoryBinding;
import cn.com.velsatro.page.market.adapter.MyViewPager2Adapter;
import cn.com.velsatro.page.mine.fragment.CouponExpiredFragment;
import cn.com.velsatro.page.mine.fragment.CouponUsedFragment;
import cn.com.velsatro.util.AttrResourceUtil;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class CouponHistoryActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCouponHistoryBinding binding;
    /**
     * Positions in this list are the page indexes the tabs use: 0 is the used fragment and 1 the
     * expired one. Reordering the adds in initParam would swap what each tab shows.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    TypedValue bgColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the window pan rather than resize when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = ActivityCouponHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bgColor = new TypedValue();
        // Resolves the theme attribute with references followed. initView passes its resourceId to
        // getColor, which needs the attribute to point at a colour resource.
        getTheme().resolveAttribute(R.attr.bgColorFour, bgColor, true);

        // initParam must run before initView, because the pager adapter is built from
        // fragmentList.
        initParam();
        initView();
        initData();
        initListener();
    }

    private void initParam() {
        CouponUsedFragment usedFragment = new CouponUsedFragment();
        fragmentList.add(usedFragment);

        CouponExpiredFragment expiredFragment = new CouponExpiredFragment();
        fragmentList.add(expiredFragment);
    }


    private void initView() {
        initTitleLeft(getString(R.string.voucher_history), R.drawable.ic_back);
        binding.titleLayout.titleBar.setBackgroundColor(getColor(bgColor.resourceId));

        MyViewPager2Adapter adapter = new MyViewPager2Adapter(getSupportFragmentManager(), getLifecycle(), fragmentList);
        binding.viewpager.setAdapter(adapter);

        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Position 0 highlights the used tab and greys the expired one. Any other
                // position, which with two pages means 1, does the reverse.
                if (position == 0) {
                    binding.tvUsedBtn.setTextColor(AttrResourceUtil.getInstance().getColor(context, R.attr.textColorSecondary));
                    binding.tvUsedBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_click_radius25);
                    binding.tvExpiredBtn.setTextColor(getColor(R.color.gray_aaaaaf));
                    binding.tvExpiredBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_unclick_radius25);
                } else {
                    binding.tvUsedBtn.setTextColor(getColor(R.color.gray_aaaaaf));
                    binding.tvUsedBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_unclick_radius25);
                    binding.tvExpiredBtn.setTextColor(AttrResourceUtil.getInstance().getColor(context, R.attr.textColorSecondary));
                    binding.tvExpiredBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_click_radius25);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void initData() {

    }


    private void initListener() {
        binding.tvUsedBtn.setOnClickListener(this);
        binding.tvExpiredBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_used_btn:
                // setCurrentItem also leads to onPageSelected when the page actually changes. The
                // styling below repeats that callback's, so the tab still gets styled when its
                // page is already showing and no callback fires.
                binding.viewpager.setCurrentItem(0);
                binding.tvUsedBtn.setTextColor(AttrResourceUtil.getInstance().getColor(this, R.attr.textColorSecondary));
                binding.tvUsedBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_click_radius25);
                binding.tvExpiredBtn.setTextColor(getColor(R.color.gray_aaaaaf));
                binding.tvExpiredBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_unclick_radius25);
                break;

            case R.id.tv_expired_btn:
                binding.viewpager.setCurrentItem(1);
                binding.tvUsedBtn.setTextColor(getColor(R.color.gray_aaaaaf));
                binding.tvUsedBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_unclick_radius25);
                binding.tvExpiredBtn.setTextColor(AttrResourceUtil.getInstance().getColor(this, R.attr.textColorSecondary));
                binding.tvExpiredBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_click_radius25);
                break;

        }
        // Each click is reported to Sensors analytics after the tab switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        finish();
    }

}
