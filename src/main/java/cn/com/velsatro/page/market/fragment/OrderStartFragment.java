/*
 * Shows a start-trading screen whose background image pans slowly sideways and back without end.
 * The start button passes LoginActivity to the base class's showSkipActivity. The scroll view
 * holding the image ignores user touches, so only the animation moves the image.
 */
package cn.com.velsatro.page.market.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.page.common.fm.login.LoginActivity;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class OrderStartFragment extends BaseFragment implements View.OnClickListener {

    TextView tv_start_trading;
    ImageView img_bg;
    HorizontalScrollView scrollView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setMyContentView(R.layout.fragment_order_start);
        initView();
        initListener();
        return getMyContentView();
    }

    private void initView() {
        tv_start_trading = getMyContentView().findViewById(R.id.tv_start_trading);
        img_bg = getMyContentView().findViewById(R.id.img_bg);
        scrollView = getMyContentView().findViewById(R.id.scroll_view);

        // 获取图片尺寸
        Drawable drawable = getResources().getDrawable(R.mipmap.bg_order);
        int drawableWidth = drawable.getIntrinsicWidth();
        // 获取屏幕宽度
        int screenWidth = getResources().getDisplayMetrics().widthPixels;

        // 计算动画结束位置
        float endTranslation = drawableWidth - screenWidth;

        // 创建背景图左右滚动动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(img_bg, View.TRANSLATION_X, -endTranslation);
        // REVERSE with INFINITE repeat plays each 40-second leg alternately forward and backward,
        // so the image never jumps back to its start.
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setDuration(40000); // 设置动画持续时间，40秒
        animator.start();
    }

    private void initListener() {
        tv_start_trading.setOnClickListener(this);
        // 禁止滚动
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so the scroll view never scrolls from user
                // input; the image still moves through the animation.
                return true;
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_start_trading) {
            showSkipActivity(LoginActivity.class);
        }
        // Tracking runs for every click that reaches this listener.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
