/*
 * Android Application that, only in the app's main process, wires up language, theme, analytics
 * and attribution SDKs, the local database, a server-time timer and a splash-ad prefetch, and
 * exposes the instance as a static context. A static block registers pull-to-refresh header and
 * footer creators that read "saved_theme" from the "UserUID" preferences each time a layout needs
 * one, and onCreate may rewrite that key from the system night mode first. initParam must run
 * before anything that touches spUtils or getContext, since it is what sets both. Foreground
 * transitions and AppsFlyer deep links feed back into the same preference store.
 */
package cn.com.velsatro;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cn.com.velsatro.bean.page.common.UserInfoDetail;
import cn.com.velsatro.bean.page.home.MainEventBean;
import cn.com.velsatro.common.Constants;
import cn.com.velsatro.common.ForegroundCallbacks;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.http.HttpUrl;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.socket.WsManager;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.util.DownloadUtil;
import cn.com.velsatro.util.DynamicTimeFormat;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.util.MediaFile;
import cn.com.velsatro.util.SPUtil;
import cn.com.velsatro.util.SPUtils;
import cn.com.velsatro.util.SystemUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.util.inApp.InAppDataUtil;
import cn.com.velsatro.util.tracking.SensorsDataUtils;
import cn.com.velsatro.view.TimeSelection.utils.TextUtil;

import com.app.test.textgreendao.db.DaoSession;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.FacebookSdk;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.sensorsdata.analytics.android.thirdparty.SensorsThirdParty;
import com.sensorsdata.analytics.android.thirdparty.bean.SAThirdPartyName;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends MultiDexApplication but also calls MultiDex.install itself in attachBaseContext.
 */
public class MyApplication extends MultiDexApplication {
    /*标签*/
    private static String DEBUGTAG = "DEBUGLOG";
    /**
     * Assigned only in initParam, which runs only in the main process, so getContext throws in any
     * other process of this app.
     */
    private static MyApplication mApplication;


    /*是否更改了域名*/
    private boolean isBaseUrlChange = false;
    private int urlIndex = 0;

    /**
     * Stays null until initParam; any path that reads it before then, or in a non-main process,
     * would hit a null reference.
     */
    private SPUtils spUtils;
    public static UserInfoDetail userInfo;
    /**
     * Incremented on each foreground and decremented on each background event; a value of 1 right
     * after incrementing marks a return from zero visible state.
     */
    private int activityCount = 0;
    private CompositeDisposable disposables = new CompositeDisposable();       //RxJava管理工具类
    private static DaoSession daoSession;       //数据库
    /**
     * Boxed and held only in memory, so it resets to false on every process start and a null given
     * to the setter is returned unchanged by the getter.
     */
    private Boolean silenceUpdate = false;

    /**
     * Assigned at the very start of onCreate, before the process check, so unlike getContext it is
     * set in every process.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    static {
        //设置全局的Header构建器
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);    // 开启 SVG 支持
        // Called by SmartRefreshLayout whenever a layout has no explicit header; the theme is read
        // fresh each call, so headers built after a theme change get the new colors, with light as
        // the default when nothing is saved.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                SPUtils spUtils = SPUtils.getInstance("UserUID");
                int savedTheme = spUtils.getInt("saved_theme", Constants.THEME_LIGHT);
                if (savedTheme == Constants.THEME_DARK) {
                    layout.setPrimaryColorsId(R.color.black_262633, R.color.gray_aaaaaf);
                } else {
                    layout.setPrimaryColorsId(R.color.color_ccf5f5f5, R.color.gray_aaaaaf);
                }
                // These labels are static fields shared by every ClassicsHeader, so they are
                // reassigned from the current locale's resources before each header is built.
                ClassicsHeader.REFRESH_HEADER_PULLING = context.getString(R.string.srl_header_pulling);//"下拉可以刷新";
                ClassicsHeader.REFRESH_HEADER_REFRESHING = context.getString(R.string.srl_header_refreshing);//"正在刷新...";
                ClassicsHeader.REFRESH_HEADER_LOADING = context.getString(R.string.srl_header_loading);//"正在加载...";
                ClassicsHeader.REFRESH_HEADER_RELEASE = context.getString(R.string.srl_header_release);//"释放立即刷新";
                ClassicsHeader.REFRESH_HEADER_FINISH = context.getString(R.string.srl_header_finish);//"刷新完成";
                ClassicsHeader.REFRESH_HEADER_FAILED = context.getString(R.string.srl_header_failed);//"刷新失败";

                // The update-time label is the localized prefix plus " %s", into which
                // DynamicTimeFormat places the last refresh time.
                ClassicsHeader classicsHeader2 = new ClassicsHeader(context).setTimeFormat(new DynamicTimeFormat(context, context.getString(R.string.update_time) + " %s"));

                return classicsHeader2;
            }
        });

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            // Same theme lookup as the header creator, but the light footer uses a different
            // background color resource than the light header.
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                SPUtils spUtils = SPUtils.getInstance("UserUID");
                int savedTheme = spUtils.getInt("saved_theme", Constants.THEME_LIGHT);
                if (savedTheme == Constants.THEME_DARK) {
                    layout.setPrimaryColorsId(R.color.black_262633, R.color.gray_aaaaaf);
                } else {
                    layout.setPrimaryColorsId(R.color.white_cffffff, R.color.gray_aaaaaf);
                }
                ClassicsFooter.REFRESH_FOOTER_PULLING = context.getString(R.string.pull_up_to_load_more);//"上拉加载更多";
                ClassicsFooter.REFRESH_FOOTER_REFRESHING = context.getString(R.string.srl_header_refreshing);//"正在刷新...";
                ClassicsFooter.REFRESH_FOOTER_LOADING = context.getString(R.string.srl_header_loading);//"正在加载...";
                ClassicsFooter.REFRESH_FOOTER_RELEASE = context.getString(R.string.srl_header_release);//"释放立即刷新";
                ClassicsFooter.REFRESH_FOOTER_FINISH = context.getString(R.string.successful_f);//"加载成功";
                ClassicsFooter.REFRESH_FOOTER_FAILED = context.getString(R.string.failed_f);//"加载失败";
                ClassicsFooter.REFRESH_FOOTER_NOTHING = context.getString(R.string.no_more_data);//"没有更多数据";
                // Translate style makes the footer move with the content while pulling up instead
                // of staying fixed.
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
    }

    @Override
    public void onCreate() {

        // onCreate runs once per process the app starts, so the process name is read first and all
        // heavy setup, including super.onCreate, happens only when it equals the package name.
        String processName = getProcessName();
        context = this;

        if (!TextUtils.isEmpty(processName) && processName.equals(getPackageName())) {
            super.onCreate();
            // Runs before any other setup so later hidden-API access does not trigger the platform
            // warning dialog.
            closeAndroidPDialog();

            // 前后台监听
            initAppStatusListener();
            // Must precede everything below that uses spUtils or getContext: the theme write, the
            // foreground callbacks and querySplashAD all rely on the fields it sets.
            initParam();

            // Applies the chosen app language, then resets "switchLangSuccess" to false on every
            // cold start of the main process.
            LanguageUtils.setApplicationLanguage(this);
            /*标志位 当前是否已经更变语言国际化*/
            SPUtils.getInstance("UserUID").put("switchLangSuccess", false);

            SensorsDataUtils.INSTANCE.init(this);
            initAppsflyer();

            //仅正式环境初始化 facebook
            FacebookSdk.setAutoLogAppEventsEnabled(HttpUrl.INSTANCE.getOfficial());
            // Facebook automatic event logging and auto-init follow the same official flag, and a
            // full initialize is forced only when that flag is true.
            FacebookSdk.setAutoInitEnabled(HttpUrl.INSTANCE.getOfficial());
            if (HttpUrl.INSTANCE.getOfficial()) {
                FacebookSdk.fullyInitialize();
            }


            //根据系统主题 设置APP的主题 0 白天 1 是黑夜
            if (spUtils.getBoolean("follow_system_theme", true)) {
                // Masking uiMode with UI_MODE_NIGHT_MASK (0x30) leaves only the night bits: for
                // uiMode 0x21 this gives 0x20, which is UI_MODE_NIGHT_YES and stores THEME_DARK;
                // NIGHT_NO or UNDEFINED both store THEME_LIGHT. The write happens before any
                // refresh header is created, so the creators above see it.
                int systemTheme = getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                Log.i("[MyApplication]", "systemTheme: " + systemTheme + " | UI_MODE_NIGHT_NO: " + Configuration.UI_MODE_NIGHT_NO + " | UI_MODE_NIGHT_YES: " + Configuration.UI_MODE_NIGHT_YES);
                spUtils.put("saved_theme", systemTheme == Configuration.UI_MODE_NIGHT_YES ? Constants.THEME_DARK : Constants.THEME_LIGHT);
            }

            //初始化数据库
            DbManager.getInstance().initGreenDao(this);
            // 定时器
            VFXSdkUtils.dataServerTime();
            //开屏广告
            querySplashAD();

            // Crash capture with logging is installed only when the official flag is false.
            if (!HttpUrl.INSTANCE.getOfficial()) {
                CrashUtils.init(message -> {
                    LogUtils.e(message);
                });

            }
        }

        // Outside the process check, so this flag is set in every process, not just the main one.
        InAppDataUtil.INSTANCE.setCanShow(true);
    }

    /**
     * 获取进程名
     */
    public static String getProcessName() {
        try {
            // /proc/<pid>/cmdline holds the process name followed by NUL bytes; trim removes those
            // because it strips every character at or below U+0020.
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a null first line causing a NullPointerException, falls back
            // to Application.getProcessName on API 28 and above, or null below it, and a null name
            // makes onCreate skip the main-process setup.
            return Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
        }
    }

    /**
     * 关闭 Android 9.0(API 28) 以后使用 Hidden API 时的警告弹框
     */
    private void closeAndroidPDialog() {
        try {
            // Each reflective step sits in its own try block, so a failure in the first does not
            // stop the second from running.
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            // currentActivityThread is static, so it is invoked with a null receiver to get the
            // process's ActivityThread instance.
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // Marking the warning as already shown on that instance keeps the platform from
            // showing the hidden-API warning dialog.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 前后台监听
     */
    private void initAppStatusListener() {
        ForegroundCallbacks.init(this).addListener(new ForegroundCallbacks.Listener() {
            @Override
            public void onBecameForeground() {
                // Posts a plain String, so only EventBus subscribers taking a String parameter
                // receive "app_on_resume" and "app_on_pause".
                EventBus.getDefault().post("app_on_resume");
                activityCount++;

                // Example: launch moves the count 0 to 1 and runs the checks; going to background
                // drops it to 0; returning moves it to 1 and runs them again.
                if (activityCount == 1) {
                    VFXSdkUtils.dataServerTime();
                    String accountCd = spUtils.getString("accountCd");
                    String mt4State = spUtils.getString("mt4State");
                    // The token check runs only for a stored non-empty accountCd whose stored
                    // mt4State is not "4".
                    if (!TextUtils.isEmpty(accountCd) && !"4".equals(mt4State)) {
                        VFXSdkUtils.checkUserToken();
                    }

                }
            }

            @Override
            public void onBecameBackground() {
                // APP退到后台
                EventBus.getDefault().post("app_on_pause");
                activityCount--;
            }
        });
    }

    /*谷歌广告ID 初始化*/
    private void initAdvertisingId() {
        // Runs on its own thread so the Play services query and advertising-id lookup stay off the
        // main thread during startup.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String devId = "1234";
                int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext());
                // The fixed fallback id is kept when Play services report anything other than
                // SUCCESS or the returned id is empty.
                if (ConnectionResult.SUCCESS == result) {
                    //support Google service
                    String advertisingId = SystemUtils.getGoogleAdvertisingId();
                    if (!TextUtils.isEmpty(advertisingId)) {
                        devId = advertisingId;
                    }
                }
                // Stored through SPUtil, a different helper from the SPUtils instance used
                // elsewhere in this class.
                SPUtil.saveData(getContext(), "AdvertisingId", devId);
            }
        }).start();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // 在 attachBaseContext 保存系统语言
        LanguageUtils.saveSystemCurrentLanguage(base);
        //在attachBaseContext()中安装多dex
        super.attachBaseContext(LanguageUtils.setLocal(base));
        // Installed after super.attachBaseContext so the application already has its base context
        // when secondary dex files are loaded.
        MultiDex.install(this);

    }

    /**
     * Appsflyer 初始化
     */
    private void initAppsflyer() {
        // 初始化AF
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            // All four attribution callbacks only log what they receive; nothing here stores
            // conversion data.
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                for (String attrName : conversionData.keySet()) {
                    LogUtils.d(DEBUGTAG, "attribute: " + attrName + " = " + conversionData.get(attrName));
                }
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                LogUtils.d(DEBUGTAG, "error getting conversion data: " + errorMessage);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> conversionData) {
                for (String attrName : conversionData.keySet()) {
                    LogUtils.d(DEBUGTAG, "attribute: " + attrName + " = " + conversionData.get(attrName));
                }
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                LogUtils.d(DEBUGTAG, "error onAttributionFailure : " + errorMessage);
            }

        };
        // The SDK is initialized with whatever key HttpUrl returns, but it is started and shared
        // with Sensors only when that key is non-empty, while deep-link subscription is registered
        // in both cases.
        AppsFlyerLib.getInstance().init(HttpUrl.INSTANCE.getAF_DEV_KEY(), conversionListener, getApplicationContext());
        if (!TextUtil.isEmpty(HttpUrl.INSTANCE.getAF_DEV_KEY())) {
            /*注册 AF*/
            SensorsThirdParty.share(SAThirdPartyName.APPSFLYER);
            AppsFlyerLib.getInstance().start(MyApplication.this);
        }
        initAppsFlyerDeepLink();
    }

    /**
     * appsflyer 的 deeplink监听
     */
    private void initAppsFlyerDeepLink() {
        AppsFlyerLib.getInstance().subscribeForDeepLink(new DeepLinkListener() {

            @Override
            public void onDeepLinking(@NonNull DeepLinkResult deepLinkResult) {
                LogUtils.d(DEBUGTAG, "onDeepLinking");

                DeepLinkResult.Status dlStatus = deepLinkResult.getStatus();
                // Only a FOUND result is parsed; NOT_FOUND and error results are just logged.
                if (dlStatus == DeepLinkResult.Status.FOUND) {
                    LogUtils.d(DEBUGTAG, "Deep link found");
                    try {
                        //获取深层链接对象
                        DeepLink deepLinkObj = deepLinkResult.getDeepLink();
                        String deep_link_value = deepLinkObj.getDeepLinkValue();
                        // The deep-link value is split on "|" and each part is matched by prefix
                        // in order, so later parts overwrite keys written by earlier ones.
                        // Example: "cid-12|ls-ab" stores CID "12", clears CXD, RAF and the invite
                        // code, and stores LS "ab"; "cid-12|code-9" ends with CID empty and invite
                        // code "9".
                        String[] s = deep_link_value.split("\\|");
                        for (String res : s) {
                            // cid, cxd and raf form one exclusive chain: whichever matches keeps
                            // its own value and clears the other two plus the invite code.
                            if (res.startsWith("cid")) {
                                // replace strips every occurrence of the prefix, not only the
                                // leading one.
                                SPUtil.saveData(getContext(), Constants.DeepLink_CID, res.replace("cid-", ""));
                                SPUtil.saveData(getContext(), Constants.DeepLink_CXD, "");
                                SPUtil.saveData(getContext(), Constants.DeepLink_RAF, "");
                                SPUtil.saveData(getContext(), Constants.INVITE_CODE_REGISTER, "");
                            } else if (res.startsWith("cxd")) {
                                SPUtil.saveData(getContext(), Constants.DeepLink_CID, "");
                                SPUtil.saveData(getContext(), Constants.DeepLink_CXD, res.replace("cxd-", ""));
                                SPUtil.saveData(getContext(), Constants.DeepLink_RAF, "");
                                SPUtil.saveData(getContext(), Constants.INVITE_CODE_REGISTER, "");
                            } else if (res.startsWith("raf")) {
                                SPUtil.saveData(getContext(), Constants.DeepLink_CID, "");
                                SPUtil.saveData(getContext(), Constants.DeepLink_CXD, "");
                                SPUtil.saveData(getContext(), Constants.INVITE_CODE_REGISTER, "");
                                SPUtil.saveData(getContext(), Constants.DeepLink_RAF, res.replace("raf-", ""));
                            }
                            // ls and cp are stored independently and never clear other keys.
                            if (res.startsWith("ls")) {
                                SPUtil.saveData(getContext(), Constants.DeepLink_LS, res.replace("ls-", ""));
                            }
                            if (res.startsWith("cp")) {
                                SPUtil.saveData(getContext(), Constants.DeepLink_CP, res.replace("cp-", ""));
                            }
                            // An agent account number clears all three attribution keys and the
                            // invite code before storing its own value.
                            if (res.startsWith("agentAccountNum")) {
                                SPUtil.saveData(getContext(), Constants.DeepLink_CXD, "");
                                SPUtil.saveData(getContext(), Constants.DeepLink_RAF, "");
                                SPUtil.saveData(getContext(), Constants.DeepLink_CID, "");
                                SPUtil.saveData(getContext(), Constants.INVITE_CODE_REGISTER, "");
                                SPUtil.saveData(getContext(), Constants.DEEPLINK_AAN, res.replace("agentAccountNum-", ""));
                            }
                            if (res.startsWith("code")) {
                                SPUtil.saveData(getContext(), Constants.DeepLink_CXD, "");
                                SPUtil.saveData(getContext(), Constants.DeepLink_RAF, "");
                                SPUtil.saveData(getContext(), Constants.DeepLink_CID, "");
                                SPUtil.saveData(getContext(), Constants.DEEPLINK_AAN, "");
                                // Both "code" and "mt4id-" parts write into the invite-code key
                                // and set "has_deep_link_value"; the "code" check has no dash, so
                                // its replace strips "code-" only when the dash is present.
                                SPUtil.saveData(getContext(), Constants.INVITE_CODE_REGISTER, res.replace("code-", ""));
                                SPUtil.saveData(getContext(), "has_deep_link_value", true);
                            }
                            if (res.startsWith("mt4id-")) {
                                SPUtil.saveData(getContext(), Constants.DeepLink_CXD, "");
                                SPUtil.saveData(getContext(), Constants.DeepLink_RAF, "");
                                SPUtil.saveData(getContext(), Constants.DeepLink_CID, "");
                                SPUtil.saveData(getContext(), Constants.DEEPLINK_AAN, "");
                                SPUtil.saveData(getContext(), Constants.INVITE_CODE_REGISTER, res.replace("mt4id-", ""));
                                SPUtil.saveData(getContext(), "has_deep_link_value", true);
                            }
                        }
                    } catch (Exception e) {
                        // A missing deep-link object or value throws during getDeepLinkValue or
                        // split and lands here, leaving any keys written before the failure in
                        // place.
                        LogUtils.d(DEBUGTAG, "DeepLink data came back null");
                    }
                } else if (dlStatus == DeepLinkResult.Status.NOT_FOUND) {
                    LogUtils.d(DEBUGTAG, "Deep link not found");
                } else {
                    DeepLinkResult.Error dlError = deepLinkResult.getError();
                    LogUtils.d(DEBUGTAG, "There was an error getting Deep Link data: " + dlError.toString());
                }
            }
        });
    }

    /**
     * Sets the static instance and the shared "UserUID" preference store, then starts the
     * advertising-id lookup, which itself calls getContext and so must come after mApplication is
     * set.
     */
    private void initParam() {
        mApplication = this;
        spUtils = SPUtils.getInstance("UserUID");

        /*谷歌广告ID 初始化*/
        initAdvertisingId();
    }


    // 返回一个全局的Context
    public static Context getContext() {
        // Throws rather than returning null when called before initParam or from a non-main
        // process.
        if (mApplication != null) {
            return mApplication;
        }

        throw new NullPointerException("u should init first");
    }


    /**
     * 在模拟器中调用，在真机中永远不会被调用。
     * 虚拟的android系统，会执行
     */
    @Override
    public void onTerminate() {
        // Stops the server-time handler and closes the websocket.
        super.onTerminate();
        VFXSdkUtils.removeHandler();
        /*应用杀掉后 断开连接*/
        WsManager.getInstance().breakSocket();
    }


    //重新启动应用
    public void reStartApp() {
        // Relaunches the launcher activity; CLEAR_TOP removes activities above it if it is already
        // in the task.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void querySplashAD() {
        // userId and mt4AccountId are sent only when a non-empty accountCd is stored; imgType and
        // fitModel are always sent as "0".
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(spUtils.getString("accountCd"))) {
            map.put("userId", spUtils.getString("userId"));
            map.put("mt4AccountId", spUtils.getString("accountCd"));
        }
        map.put("imgType", "0");
        map.put("fitModel", "0");

        HttpUtils.loadData(RetrofitHelper.getHttpService().mainEventQuery(map), new BaseObserver<MainEventBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(MainEventBean bean) {
                // Only a response whose result code equals this fixed string is handled, and a
                // null obj stops before anything is stored.
                if (bean.getResultCode().equals("00000000")) {
                    MainEventBean.DataBean.ObjBean obj = bean.getData().getObj();
                    if (obj == null) {
                        return;
                    }
                    String imgUrl = obj.getImgUrl();
                    // splashImgUrl and displayTime are stored even when the URL is empty, while
                    // uploadType is stored only for a non-empty URL.
                    spUtils.put("splashImgUrl", imgUrl);
                    int uploadType = obj.getUploadType();
                    int displayTime = obj.getDisplayTime();
                    spUtils.put("displayTime", displayTime);

                    if (!TextUtils.isEmpty(imgUrl)) {
                        //判断，1 图片格式 2 视频格式
                        spUtils.put("uploadType", uploadType);
                        if (uploadType == 1) {
                            // submit fetches the image into Glide's disk cache without a target
                            // view, so the splash screen can later load it from cache.
                            Glide.with(getContext()).load(imgUrl)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL).submit();
                            if (!spUtils.getString("splashADUrl").equals(imgUrl)) {
                                spUtils.put("splashADUrl", imgUrl);
                            }
                        } else if (uploadType == 2) {    /*视频下载*/
                            // The local file name is the URL's last path segment:
                            // ".../ad/intro.mp4" becomes "intro.mp4" inside the app's external
                            // "ad" files directory.
                            String[] urls = imgUrl.split("/");
                            final String videoAdName = urls[urls.length - 1];          /*视频名称通过图默认链接分割出来命名*/
                            //            acquire file and path
                            final String spVideoName = spUtils.getString("splashADVideoName");
                            long spLength = spUtils.getLong("splashADVideoSize");
                            File videoFile = new File(getExternalFilesDir("ad"), videoAdName);
                            // The download is skipped only when the stored name matches, the file
                            // exists, has a video file type and its length equals the stored byte
                            // count; any mismatch re-downloads.
                            if (spVideoName.equals(videoAdName) && videoFile.exists()
                                    && MediaFile.isVideoFileType(videoFile.getPath())
                                    && videoFile.length() == spLength) {
                                return;
                            }

                            //            do download
                            DownloadUtil.getInstance().downloadFile(imgUrl, videoFile.getAbsolutePath(), new DownloadUtil.OnDownloadListener() {
                                @Override
                                public void onDownloadSuccess(long length) {
                                    // Removes whatever getExternalFilesDir returns for the
                                    // previously stored name, then records the new name and byte
                                    // length that the skip check above compares against on the
                                    // next launch.
                                    File file = getExternalFilesDir(spVideoName);
                                    if (file != null && file.exists()) {
                                        file.delete();
                                    }
                                    spUtils.put("splashADVideoName", videoAdName);
                                    spUtils.put("splashADVideoSize", length);
                                    spUtils.put("displayTime", displayTime);
                                }

                                @Override
                                public void onDownloadFailure() {
                                    // Deleting the partial file on failure keeps the next launch's
                                    // existence check from matching a broken download.
                                    if (videoFile.exists()) {
                                        videoFile.delete();

                                    }
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are left entirely to BaseObserver's handling; nothing in the stored
                // splash settings changes.
                super.onError(e);
            }
        });
    }

    /**
     * Plain setter; no side effect beyond replacing the in-memory flag.
     */
    public void setSilenceUpdate(Boolean silenceUpdate) {
        this.silenceUpdate = silenceUpdate;
    }

    public Boolean isSilenceUpdate() {
        return silenceUpdate;
    }

}
