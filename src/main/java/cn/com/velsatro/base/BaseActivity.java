/*
 * Base activity that the app's screens extend. At creation it opens the "UserUID" preference
 * store, creates a Facebook event logger and picks the light or dark theme from the stored
 * "saved_theme" value, while attachBaseContext and onResume pass the context through
 * LanguageUtils.setLocal. Subclasses then call setContentView, which lets BarUtils adjust the
 * content for the system bars, and one of the initTitle helpers, which fill the title bar in their
 * layout and wire its buttons to the overridable leftBtnClick and rightBtnClick hooks. When the
 * system night mode changes and following the system is enabled, the stored theme is updated and
 * the activity recreated, so onCreate applies it again. It also implements BaseView with one
 * lazily built loading dialog that onDestroy dismisses, plus toast and navigation shortcuts.
 */
package cn.com.velsatro.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.velsatro.R;
import cn.com.velsatro.common.Constants;
import cn.com.velsatro.common.mvpframe.base.BaseView;
import cn.com.velsatro.util.BarUtils;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.util.SPUtils;
import cn.com.velsatro.util.ScreenUtils;
import cn.com.velsatro.util.ToastUtils;

import com.facebook.appevents.AppEventsLogger;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class BaseActivity extends BaseApp implements BaseView {

    /**
     * Set to this in onCreate and null before then; setContentView hands it to BarUtils, so
     * content must be set after super.onCreate.
     */
    public Context context;
    private Dialog loadingDialog;
    /**
     * Preference store named "UserUID", read by onCreate to choose the theme and written by
     * onConfigurationChanged when the theme follows the system; null until onCreate.
     */
    public SPUtils spUtils;
    /**
     * Facebook App Events logger created for this activity in onCreate, for subclasses to record
     * events with.
     */
    public AppEventsLogger logger;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context returned by LanguageUtils.setLocal becomes the base, so resources this
        // activity loads resolve through it.
        super.attachBaseContext(LanguageUtils.setLocal(newBase));
    }

    @Override
    protected void onResume() {
        // Calls LanguageUtils.setLocal again each time the activity returns to the front; its
        // returned context is not kept.
        super.onResume();
        //设置语言类型
        LanguageUtils.setLocal(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Must run before the theme check below, which reads "saved_theme" from this store; an
        // absent value counts as THEME_LIGHT.
        spUtils = SPUtils.getInstance("UserUID");

        //添加fb的logger,用来记录上报
        logger=AppEventsLogger.newLogger(this);
        //保存主题使用
        if (spUtils.getInt("saved_theme", Constants.THEME_LIGHT) == Constants.THEME_DARK) {
            // setTheme comes after super.onCreate but before any subclass setContentView, so the
            // chosen style still reaches the inflated views; any stored value other than
            // THEME_DARK falls to AppTheme.
            setTheme(R.style.AppThemeDark);
        }else {
            setTheme(R.style.AppTheme);
        }
    }

    public void setContentView(int resID) {
        // Inflates with no parent, so the root's XML layout params are not applied, then routes
        // through the View overload so BarUtils runs for both kinds of call.
        setContentView(this.getLayoutInflater().inflate(resID,null));
    }

    @Override
    public void setContentView(View view) {
        // BarUtils works on the view and window before the view is attached; it uses the context
        // field, so this must follow onCreate.
        BarUtils.INSTANCE.setContentOverlaySystemBar(view,this.getWindow(),context);
        super.setContentView(view);
    }

    /**
     * Empty hook run when the left title button is tapped, after the keyboard is closed;
     * subclasses override it to react.
     */
    protected void leftBtnClick() {
    }

    /**
     * Empty hook run when the right title button is tapped; subclasses override it.
     */
    protected void rightBtnClick() {

    }

    private View.OnClickListener backImgOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try{
                InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e){
                e.printStackTrace();
            }
            BaseActivity.this.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        }
    };
    /**
     * Shared by every initTitle variant that shows a left button, so per-screen behavior lives in
     * leftBtnClick rather than in separate listeners.
     */
    private View.OnClickListener leftBtnOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            //关闭软键盘
            ScreenUtils.closeKeyboard(BaseActivity.this);
            BaseActivity.this.leftBtnClick();
            // The click is reported to Sensors Data after the hook has run.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        }
    };
    private View.OnClickListener rightBtnOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            BaseActivity.this.rightBtnClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        }
    };

    /**
     * The initTitle helpers look views up by fixed ids, so the layout holding those ids must be
     * set first; a missing id makes findViewById return null and the next call throw.
     */
    protected void initTitle(String title) {
        // 标题
        TextView textTitle = (TextView) findViewById(R.id.tv_title);
        textTitle.setText(title);
    }

    /**
     * 显示左边图片按钮和中间标题
     *
     * @param title 标题
     * @param left_res 左边按钮图片资源
     */
    protected void initTitleLeft(String title, int left_res) {
        // 标题
        TextView textTitle = (TextView) findViewById(R.id.tv_title);
        textTitle.setText(title);

        // 左边按钮
        ImageView leftImageView = (ImageView) findViewById(R.id.iv_left);
        // Buttons stay as the layout declares them until a helper makes them visible; none of
        // these helpers hides them again.
        leftImageView.setVisibility(View.VISIBLE);
        leftImageView.setImageResource(left_res);
        leftImageView.setOnClickListener(leftBtnOnClickListener);
    }

    /**
     * 显示右边图片按钮和中间标题
     *
     * @param title 标题
     * @param right_res 右边按钮图片资源
     */
    protected void initTitleRight(String title, int right_res) {
        // 标题
        TextView textTitle = (TextView) findViewById(R.id.tv_title);
        textTitle.setText(title);
        // 右边按钮
        ImageView rightImageView = (ImageView) findViewById(R.id.iv_right);
        rightImageView.setVisibility(View.VISIBLE);
        rightImageView.setImageResource(right_res);
        rightImageView.setOnClickListener(rightBtnOnClickListener);
    }

    /**
     * 左边图片，右边文字
     *
     * @param title
     * @param left_res
     * @param right_res
     */
    protected void initTitleLefImgtOrRightTxt(String title, int left_res,
                                              String right_res) {
        // 标题
        TextView textTitle = (TextView) findViewById(R.id.tv_title);
        textTitle.setText(title);

        // 左边按钮
        ImageView leftImageView = (ImageView) findViewById(R.id.iv_left);
        leftImageView.setVisibility(View.VISIBLE);
        leftImageView.setImageResource(left_res);
        leftImageView.setOnClickListener(leftBtnOnClickListener);
        // 右边按钮
        TextView rightTextView = (TextView) findViewById(R.id.btn_right);
        // Here the right button is the TextView btn_right, not the iv_right image used by
        // initTitleRight.
        rightTextView.setText(right_res);
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setOnClickListener(rightBtnOnClickListener);
    }

    protected void initTitleLeftImgOrRightImg(String title, int left_res,
                                              int right_res) {
        // 标题
        TextView textTitle = (TextView) findViewById(R.id.tv_title);
        textTitle.setText(title);

        // 左边按钮
        ImageView leftImageView = (ImageView) findViewById(R.id.iv_left);
        leftImageView.setVisibility(View.VISIBLE);
        leftImageView.setImageResource(left_res);
        leftImageView.setOnClickListener(leftBtnOnClickListener);
        // 右边按钮
        ImageView rightImageView = (ImageView) findViewById(R.id.iv_right);
        rightImageView.setVisibility(View.VISIBLE);
        rightImageView.setImageResource(right_res);
        rightImageView.setOnClickListener(rightBtnOnClickListener);
    }

    protected void initTitleNoLeftTxtOrRightTxt(String left_res,
                                                String right_res) {

        // This variant sets no title text, switches the bar background to the transparent color
        // and uses the text buttons btn_left and btn_right on both sides.
        RelativeLayout titleBar = (RelativeLayout) findViewById(R.id.title_bar);
        titleBar.setBackgroundColor(getResources().getColor(R.color.transparent));

        // 左边按钮
        TextView leftTextView = (TextView) findViewById(R.id.btn_left);
        leftTextView.setText(left_res);
        leftTextView.setVisibility(View.VISIBLE);
        leftTextView.setOnClickListener(leftBtnOnClickListener);
        // 右边按钮
        TextView rightTextView = (TextView) findViewById(R.id.btn_right);
        rightTextView.setText(right_res);
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setOnClickListener(rightBtnOnClickListener);
    }

    public void showMsgShort(String content) {

        // Delegates to ToastUtils, while showMsgLong builds a Toast on this activity directly.
        ToastUtils.showToast(content);
    }

    public void showMsgLong(String content) {
        Toast.makeText(this, content, Toast.LENGTH_LONG).show();
    }


    /**
     * 设置吐司的显示位置
     *
     * @param content
     * @param gravity
     */
    public void showMsgShortGravity(String content, int gravity) {
        Toast mToast = Toast.makeText(this, content, Toast.LENGTH_SHORT);
        // Zero x and y offsets place the toast exactly at the requested gravity.
        mToast.setGravity(gravity, 0, 0);
        mToast.show();
    }


    /**
     * Activity之间的跳转
     *
     * @param cls
     */
    public void showSkipActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    /**
     * Activity之间的跳转 可携带数据
     *
     * @param cls
     * @param bundle
     */
    public void showSkipActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        // A null bundle simply starts the activity without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Activity之间的跳转 可携带数据带返回值
     *
     * @param cls
     * @param bundle
     */
    public void showSkipActivityForResult(Class<?> cls, Bundle bundle,
                                          int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result comes back to onActivityResult with this requestCode.
        startActivityForResult(intent, requestCode);
    }

    /**
     * 设置状态栏是否透明
     *
     * @param bool
     */

    public void setTranslucentStatus(boolean bool) {
        Window win = this.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();

        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

        if (bool) {
            // Only the translucent-status bit is set or cleared; with bool false, flags &
            // ~FLAG_TRANSLUCENT_STATUS keeps every other bit, and setAttributes then applies the
            // change.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //是否跟随系统改变主题
        boolean recreate = false;
        // Only when "follow_system_theme" is true, or was never stored, does a night-mode change
        // touch the theme; otherwise recreate stays false.
        if (this.spUtils.getBoolean("follow_system_theme", true)) {
            //保存的主题
            int saved_theme = this.spUtils.getInt("saved_theme", Constants.THEME_LIGHT);
            //系统深色模式
            int systemTheme = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
            // systemTheme is uiMode masked to its night bits, so a value other than
            // UI_MODE_NIGHT_NO or UI_MODE_NIGHT_YES matches neither case and leaves the theme
            // alone.
            Log.i("[Common > BaseActivity]", "systemTheme: " + systemTheme + " | UI_MODE_NIGHT_NO: " + Configuration.UI_MODE_NIGHT_NO + " | UI_MODE_NIGHT_YES: " + Configuration.UI_MODE_NIGHT_YES);
            // 不同的主题模式的处理
            switch (systemTheme) {
                case Configuration.UI_MODE_NIGHT_NO:
                    //白天模式
                    if (saved_theme != Constants.THEME_LIGHT) {
                        // Example: stored theme dark, system switches to day, so THEME_LIGHT is
                        // stored, recreate is set and the new onCreate picks AppTheme; if the
                        // stored theme already matches, nothing is written and the activity is not
                        // rebuilt.
                        this.spUtils.put("saved_theme", Constants.THEME_LIGHT);
                        recreate = true;
                    }
                    break;
                case Configuration.UI_MODE_NIGHT_YES:
                    //夜间模式
                    if (saved_theme != Constants.THEME_DARK) {
                        this.spUtils.put("saved_theme", Constants.THEME_DARK);
                        recreate = true;
                    }
                    break;
            }
        }
        if (recreate) {
            // Recreating runs onCreate again, which is where the stored theme is applied.
            recreate();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a still-visible loading dialog as the activity goes away.
        hideLoadingDialog();
    }

    @Override
    public void showLoadingDialog() {
        // The default message is the srl_header_loading string.
        showLoadingDialog(getString(R.string.srl_header_loading));
    }

    @Override
    public void showLoadingDialog(String msg) {
        // Nothing is shown while the activity is finishing or destroyed, since a dialog cannot
        // attach to a window that is going away; one dialog is built on the first call and reused
        // afterwards.
        if (!isFinishing() && !isDestroyed()) {
            if (loadingDialog == null) {
                View view = LayoutInflater.from(this).inflate(R.layout.my_loading_dialog, null);
                loadingDialog = new Dialog(BaseActivity.this, R.style.Dialog);
                loadingDialog.setContentView(view);
                // Touches outside do not cancel it; it stays until hideLoadingDialog or onDestroy.
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.show();
            } else if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing when no dialog was ever created or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public Activity getActivity() {
        // Lets BaseView callers reach this activity.
        return this;
    }
}
