/*
 * Shows a splash ad, either a locally stored muted video or an image loaded through Glide, then
 * opens MainActivity. initParam binds the views, sizes the status-bar spacer and hooks up the skip
 * button, and initData picks the media and starts a countdown whose length comes from preferences.
 * onStop pauses and onResume restarts both the video and the timer, and onDestroy cancels the
 * timer. Back presses are swallowed, so the skip button or the end of the countdown is what opens
 * MainActivity.
 */
package cn.com.velsatro.login;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;
import android.window.OnBackInvokedDispatcher;

import cn.com.velsatro.MainActivity;
import cn.com.velsatro.R;
import cn.com.velsatro.common.mvpframe.common.BaseActivity;
import cn.com.velsatro.util.ButtonUtils;
import cn.com.velsatro.util.MediaFile;
import cn.com.velsatro.util.MyCountDownTimer;
import cn.com.velsatro.util.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;

/**
 * Splash-广告界面
 */
public class SplashADActivity extends BaseActivity {
    private static final String TAG = "SplashADActivity";
    private View mStatusBarView;
    ImageView img_AD;
    TextView tv_Skip;
    VideoView videoView;
    private MyCountDownTimer countDownTimer;

    /**
     * 启动页-广告页
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_ad);

        // 启动页，禁用返回
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later, this empty callback consumes the back gesture; older
            // versions rely on onKeyDown.
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, () -> {

            });
        }
        
    }

    @Override
    public void initParam() {
        super.initParam();
        //图片/视频共通控件
        mStatusBarView = findViewById(R.id.mStatusBarView);
        //获取图片的id
        img_AD = findViewById(R.id.img_AD);
        //获取视频的id
        videoView = findViewById(R.id.videoView);
        //跳过
        tv_Skip = findViewById(R.id.tv_Skip);


        setStatusBar();
        tv_Skip.setOnClickListener(this);

    }

    @Override
    public void initData() {
        super.initData();
        int uploadType = spUtils.getInt("uploadType");
        // Defaults to 3 seconds when nothing is stored.
        int displayTime = spUtils.getInt("displayTime", 3);
        String splashADVideoName = spUtils.getString("splashADVideoName");
        long splashADVideoSize = spUtils.getLong("splashADVideoSize");

        File file = new File(getExternalFilesDir("ad"), splashADVideoName);
        // The video is used only when uploadType is 2 and the file exists, has a video type and
        // has exactly the stored length; any mismatch, such as a file whose length differs from
        // splashADVideoSize, falls back to the image.
        if (uploadType == 2 && file.exists() && MediaFile.isVideoFileType(file.getPath()) && file.length() == splashADVideoSize) {
            // 静音播放视频
            videoView.setVisibility(View.VISIBLE);
            img_AD.setVisibility(View.GONE);

            videoView.setVideoPath(file.getPath());
            videoView.start();
            // Mutes only this video's player, once it is prepared; the device's volume is left as it is.
            muteAudio();
        } else {
            img_AD.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);

            //Glide
            RequestOptions requestOptions = new RequestOptions()
                    //优先加载本地缓存，不存在时加载网络
                    .diskCacheStrategy(DiskCacheStrategy.ALL);


            // The placeholder image shows until this URL loads.
            String splashADUrl = spUtils.getString("splashADUrl");
            Glide.with(this)
                    .load(splashADUrl)

                    .apply(requestOptions)
                    .placeholder(R.mipmap.splash_welcome)
                    .into(img_AD);
        }

        // 倒计时结束后进入首页
        countDownTimer = new MyCountDownTimer(displayTime * 1000L, 1000, new MyCountDownTimer.OnTimerListener() {
            @Override
            public void onTimerTick(long millisUntilFinished) {
                // 更新UI，显示剩余时间
                tv_Skip.setText((millisUntilFinished / 1000) + getString(R.string.skip));
            }

            @Override
            public void onTimerFinish() {
                // 计时器完成后的回调
                tv_Skip.setText(getString(R.string.skip0));
                openActivity(MainActivity.class);
            }
        });
        // For example, with displayTime 3 the timer runs 3000 ms in 1000 ms ticks, each tick shows
        // millisUntilFinished cut to whole seconds before the skip text, and the finish callback
        // opens MainActivity.
        countDownTimer.start();
    }

    private void muteAudio() {
        videoView.setOnPreparedListener(mp -> mp.setVolume(0f, 0f)); // 将本视频音量设置为0
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A fast repeat click is still tracked but opens nothing.
        if (ButtonUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v.getId() == R.id.tv_Skip) {
            openActivity(MainActivity.class);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 修改状态栏
     */
    private void setStatusBar() {
        //获取状态栏高度并赋值给改变状态栏的View
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(this));
        // Gives the spacer view the status bar's height so the layout below it starts under the
        // status bar.
        mStatusBarView.setLayoutParams(layoutParams);
        mStatusBarView.setBackgroundColor(getColor(R.color.transparent));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) {
            // Restarts the playback and countdown paused in onStop.
            videoView.start();
        }
        if (countDownTimer != null) {
            countDownTimer.resume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (videoView != null) {
            videoView.pause();
        }
        if (countDownTimer != null) {
            countDownTimer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Cancelled so the timer cannot open MainActivity after this activity is destroyed.
            countDownTimer.cancel();
        }
    }

    /**
     * 判断按下的按钮类型
     * (按返回键无效，跳过按钮和自动播放结束的时候才会去Home)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按的返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so it does nothing here.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
