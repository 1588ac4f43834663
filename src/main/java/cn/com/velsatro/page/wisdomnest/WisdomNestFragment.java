/*
 * Builds a screen with a title bar and a three-page ViewPager linked to a TabLayout whose tabs
 * each get a custom view with a title and icon. Creation runs in a fixed order: EventBus
 * registration and page list first, then view lookup and tab setup, then click listeners. The
 * message icon shows a red spot according to a stored flag at creation, and EventBus string events
 * later switch it, or reset the pager and app bar on account switch or logout. After the tab strip
 * is laid out, reflection replaces each tab's layout params to set equal widths and side margins.
 */
package cn.com.velsatro.page.wisdomnest;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.page.common.activity.MsgActivity;
import cn.com.velsatro.page.common.adapter.MsgFragmentPagerAdapter;
import cn.com.velsatro.page.common.fm.login.LoginActivity;
import cn.com.velsatro.page.home.activity.NoticeActivity;
import cn.com.velsatro.page.wisdomnest.fragment.AnalysesFragment;
import cn.com.velsatro.page.wisdomnest.fragment.EconomyCalendarFragment;
import cn.com.velsatro.page.wisdomnest.fragment.NewsFragment;
import cn.com.velsatro.util.LanguageUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe 智汇巢
 */
public class WisdomNestFragment extends BaseFragment {

    ImageView ivLeft;
    ImageView ivRight;
    ViewPager mViewPager;
    TabLayout mTabLayout;
    RelativeLayout rl_titleBar;
    TextView title;

    /**
     * Hold the title text views inside each tab's custom view so setFontStyle can style them after
     * they are assigned.
     */
    TextView tvTabTitle1;
    TextView tvTabTitle2;
    TextView tvTabTitle3;

    /**
     * Reused for all three tabs in turn, so after initView it refers only to the third tab's icon.
     */
    ImageView ivTabIcon;

    private AppBarLayout appBarLayout;
    /**
     * Filled once in initParam; its order (calendar, analyses, news) is the page order and so the
     * tab order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    MsgFragmentPagerAdapter basePagerAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must be set before initView, which finds every view through getMyContentView,
        // and initListener must come after initView because it attaches to ivLeft and ivRight.
        setMyContentView(R.layout.fragment_wisdomnest);
        initParam();
        initView();
        initListener();
        return getMyContentView();
    }

    private void initParam() {
        // Registering here pairs with the unregister in onDestroy; since onCreateView can run
        // again for the same instance, registration and the pages are only set up once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (fragmentList.isEmpty()) {
            fragmentList.add(new EconomyCalendarFragment());
            fragmentList.add(new AnalysesFragment());
            fragmentList.add(new NewsFragment());
        }
    }

    private void initView() {
        title = getMyContentView().findViewById(R.id.tv_title);
        ivRight = getMyContentView().findViewById(R.id.iv_right);
        ivLeft = getMyContentView().findViewById(R.id.iv_left);
        ivLeft.setImageResource(R.mipmap.remind_icon);
        ivLeft.setVisibility(View.VISIBLE);
        mTabLayout = getMyContentView().findViewById(R.id.tablayout);
        mViewPager = getMyContentView().findViewById(R.id.viewpager);
        rl_titleBar = getMyContentView().findViewById(R.id.rl_titleBar);

        rl_titleBar.setBackgroundColor(getContext().getColor(R.color.blue_primary));

        title.setText(getResources().getString(R.string.frame_wisdom));
        ivRight.setImageResource(R.mipmap.homepage_nav_message_icon_white);
        ivRight.setVisibility(View.VISIBLE);

        appBarLayout = getMyContentView().findViewById(R.id.appbarlayout);

        basePagerAdapter = new MsgFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        mViewPager.setAdapter(basePagerAdapter);
        // With only three pages, a limit of 3 keeps every page alive once created instead of
        // destroying off-screen ones.
        mViewPager.setOffscreenPageLimit(3);

        //获取当前的语言环境来适配tab分割线的样式
        final int tabLayoutMargin;
        // Only the China locale gets tab margins: for example, a Chinese (China) setting gives 15
        // dip on each side of every tab, any other locale gives 0.
        if (LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA)) {
            tabLayoutMargin = 15;
        }else {
            tabLayoutMargin = 0;
        }

        //给Tabs添加标题
        mTabLayout.addTab(mTabLayout.newTab().setText(getResources().getString(R.string.wisdom_tab_string_1)));
        mTabLayout.addTab(mTabLayout.newTab().setText(getResources().getString(R.string.wisdom_tab_string_2)));
        mTabLayout.addTab(mTabLayout.newTab().setText(getResources().getString(R.string.wisdom_tab_string_3)));
        // Posting defers setIndicator until the TabLayout has been laid out, which its doc comment
        // requires for the change to take effect.
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                //当tablayout加载完成后将下属子view设置左右间距，这里具体值需要根据整体效果和实际需求定
                setIndicator(mTabLayout, tabLayoutMargin, tabLayoutMargin);
            }
        });

        mTabLayout.setupWithViewPager(mViewPager);//tablayout与viewpager建立关联
        // setupWithViewPager rebuilds the tab list from the adapter, so custom views are set only
        // after it; getTabAt(0..2) relies on the adapter having three pages.
        mTabLayout.getTabAt(0).setCustomView(R.layout.wisdom_custom_tablayout);
        mTabLayout.getTabAt(1).setCustomView(R.layout.wisdom_custom_tablayout);
        mTabLayout.getTabAt(2).setCustomView(R.layout.wisdom_custom_tablayout);
        // The custom layout supplies tv_tab_title and iv_tab_icon for each tab.
        tvTabTitle1 = mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_title);
        tvTabTitle1.setText(getString(R.string.wisdom_tab_string_1));
        ivTabIcon = mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.iv_tab_icon);
        // The selector drawables switch the icon image according to the tab's selected state.
        ivTabIcon.setImageResource(R.drawable.economy_calendar_icon_selector);
        tvTabTitle2 = mTabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_tab_title);
        tvTabTitle2.setText(getString(R.string.wisdom_tab_string_2));
        ivTabIcon = mTabLayout.getTabAt(1).getCustomView().findViewById(R.id.iv_tab_icon);
        ivTabIcon.setImageResource(R.drawable.analyses_icon_selector);
        tvTabTitle3 = mTabLayout.getTabAt(2).getCustomView().findViewById(R.id.tv_tab_title);
        tvTabTitle3.setText(getString(R.string.wisdom_tab_string_3));
        ivTabIcon = mTabLayout.getTabAt(2).getCustomView().findViewById(R.id.iv_tab_icon);
        ivTabIcon.setImageResource(R.drawable.newsletter_icon_selector);

        // Runs after the tab title views are assigned, since it styles all of them.
        setFontStyle();
        // Runs last so the stored red-spot flag overrides the plain icon set on ivRight earlier.
        initMsgRedspot();
    }

    //设置字体样式
    private void setFontStyle() {
        //title
        title.setTypeface(LanguageUtils.setTextFontStyle(getContext(), "medium"));
        //tab
        tvTabTitle1.setTypeface(LanguageUtils.setTextFontStyle(getContext(), "medium"));
        // Every tab title gets the same "medium" typeface as the title bar.
        tvTabTitle2.setTypeface(LanguageUtils.setTextFontStyle(getContext(), "medium"));
        tvTabTitle3.setTypeface(LanguageUtils.setTextFontStyle(getContext(), "medium"));
    }

    private void initListener() {
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //账户号不为空跳转到消息界面
                if (!TextUtils.isEmpty(spUtils.getString("accountCd"))) {
                    showSkipActivity(MsgActivity.class);
                } else {
                    showSkipActivity(LoginActivity.class);
                }
            }
        });

        //点击提醒按钮
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSkipActivity(NoticeActivity.class);
            }
        });
    }

    /**
     * 控制消息红点展示
     */
    private void initMsgRedspot() {
        // Defaults to false, so a missing key shows the icon without the spot.
        boolean redpointState = spUtils.getBoolean("red_point_state", false);
        if (redpointState) {
            ivRight.setImageResource(R.mipmap.homepage_nav_message_icon_redspot);
        } else {
            ivRight.setImageResource(R.mipmap.homepage_nav_message_icon_white);
        }
    }

    /**
     * Delivered on the main thread, so it can change views directly; any string other than the
     * four handled ones is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String eventMsg) {
        if ("show_red_point".equals(eventMsg)) {
            ivRight.setImageResource(R.mipmap.homepage_nav_message_icon_redspot);
        } else if ("hidden_red_point".equals(eventMsg)) {
            ivRight.setImageResource(R.mipmap.homepage_nav_message_icon_white);
        } else if ("switch_account_vfx".equals(eventMsg) || "logout_account_vfx".equals(eventMsg)) {
            // On account switch or logout, return to the first page and expand the app bar.
            mViewPager.setCurrentItem(0);
            appBarLayout.setExpanded(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in initParam.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 设置指示器左右间距(该方法需要在tablayout绘制完成后再调用，否则无效)
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Reflection reads TabLayout's private slidingTabIndicator field, the strip holding the
        // tab views; getDeclaredField only finds fields declared on the exact runtime class.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dip to pixels with the system display density and truncates; for example, 15
        // dip at density 3.0 gives 45 px.
        int left = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics()));
        int right = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics()));
        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            // Clears padding so spacing comes only from the margins set below.
            child.setPadding(0, 0, 0, 0);

            // Width 0 with weight 1 gives each tab an equal share of the strip; for example, with
            // a 900 px strip, three tabs and 45 px margins, each tab gets 300 px of space minus 90
            // px of margin.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.MATCH_PARENT, 1);

            params.leftMargin = left;
            params.rightMargin = right;
            params.topMargin = 0;
            child.setLayoutParams(params);
            // Requests a redraw so the new params are reflected.
            child.invalidate();
        }
    }
}
