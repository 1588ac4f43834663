/*
 * Runs the app's main tabbed screen. It swaps one cached fragment per tab index into a single
 * container, and picks one of two fragment sets depending on whether the stored user is an ST
 * login. EventBus string events and DataEvent messages from elsewhere in the app drive most of its
 * behaviour: switching tabs, reloading account data after an account switch or logout, forcing a
 * logout, and re-initialising sockets after the network drops. A handler polls the message count
 * every four minutes until onDestroy clears it. An in-app dialog appears only once login, the
 * in-app request flag and the resumed state are all true.
 */
package cn.com.velsatro;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.common.http.socket.SocketTokenErrorDataBean;
import cn.com.velsatro.bean.models.eventbus.event.NetWorkStateEvent;
import cn.com.velsatro.bean.page.common.DataEvent;
import cn.com.velsatro.bean.page.common.MainNetBean;
import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean;
import cn.com.velsatro.bean.page.home.MainEventBean;
import cn.com.velsatro.bean.util.AppJumpDefModelBean;
import cn.com.velsatro.common.Constants;
import cn.com.velsatro.common.Enums;
import cn.com.velsatro.common.InitializeSt;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.greendao.dbUtils.JournalUtils;
import cn.com.velsatro.common.http.HttpUrl;
import cn.com.velsatro.common.http.socket.StWsManger;
import cn.com.velsatro.common.http.socket.WsManager;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.receiver.NetworkChangeReceiver;
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil;
import cn.com.velsatro.common.view.dialog.VFXDialog;
import cn.com.velsatro.common.view.dialog.VFXMainEventDialog;
import cn.com.velsatro.data.init.InAppBean;
import cn.com.velsatro.databinding.ActivityMainBinding;
import cn.com.velsatro.login.SplashADActivity;
import cn.com.velsatro.page.common.activity.FcmTransitActivity;
import cn.com.velsatro.page.common.activity.MaintenanceActivity;
import cn.com.velsatro.page.common.activity.UpdateActivity;
import cn.com.velsatro.page.common.fm.AcountManager.AccountManagerActivity;
import cn.com.velsatro.page.common.fm.login.LoginActivity;
import cn.com.velsatro.page.common.fm.register.RegisterByMobileActivity;
import cn.com.velsatro.page.discover.DiscoverFragment;
import cn.com.velsatro.page.discover.StDiscoverFragment;
import cn.com.velsatro.page.market.MarketFragment;
import cn.com.velsatro.page.market.OrdersFragment;
import cn.com.velsatro.page.market.fragment.OrderStartFragment;
import cn.com.velsatro.page.market.fragment.deal.StTradeFragment;
import cn.com.velsatro.page.market.fragment.order.StOrderFragment;
import cn.com.velsatro.page.mine.MineFragment;
import cn.com.velsatro.page.mine.StMineFragment;
import cn.com.velsatro.page.mine.activity.SafeInfoActivity;
import cn.com.velsatro.page.mine.activity.deposit.DepositFirstActivity;
import cn.com.velsatro.page.mine.fragment.MineStartFragment;
import cn.com.velsatro.util.ActivityManagerUtil;
import cn.com.velsatro.util.AppJumpDefModelUtils;
import cn.com.velsatro.util.ButtonUtils;
import cn.com.velsatro.util.FirebaseManager;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.util.LogUtils;
import cn.com.velsatro.util.SDKIntervalUtil;
import cn.com.velsatro.util.SPUtil;
import cn.com.velsatro.util.SystemUtils;
import cn.com.velsatro.util.TMXHelper;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.util.inApp.InAppDataUtil;
import cn.com.velsatro.util.inApp.InAppViewDialog;
import cn.com.velsatro.util.tracking.SensorsDataUtils;
import cn.com.velsatro.view.popup.CommonSingleActionPopUp;
import cn.com.velsatro.view.popup.StCenterTipsPpw;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Used only as the log tag for the start-up steps in initApi.
     */
    private static String DEBUGTAG = "DEBUGLOG";
    /**
     * Reaches the activity only through a weak reference, so a pending delayed message does not
     * hold on to the activity. Once the activity has been collected, handleMessage returns without
     * doing anything.
     */
    private static class MyHandler extends Handler {
        WeakReference<BaseActivity> weakReference;

        MyHandler(BaseActivity weakReference) {
            this.weakReference = new WeakReference<>(weakReference);
        }

        @Override
        public void handleMessage(Message msg) {
            // The cast holds because the only instance is built with the MainActivity itself in
            // the mHandler field initializer.
            MainActivity mainActivity = (MainActivity) weakReference.get();
            if (mainActivity == null) {
                return;
            }
            switch (msg.what) {
                // Message 8 refreshes the message count and then re-posts itself 240000 ms (60 * 4
                // * 1000) later, so it repeats every four minutes. initParam sends the first one
                // after 4 s, and the loop stops only when onDestroy removes all pending messages.
                case 8:
                    mainActivity.model.initMessageCount();
                    mainActivity.mHandler.sendEmptyMessageDelayed(8, 60 * 4 * 1000);
                    break;
                // Message 10 is sent 5 s after an "outIntoGold_refresh" event. It reloads account
                // info and the position list through the SDK helpers.
                case 10:
                    VFXSdkUtils.initAccountInfo();
                    VFXSdkUtils.initPositionList();
                    break;
            }
        }
    }


    /**
     * Starts the SDK interval countdown when the app comes to the foreground and cancels it in the
     * background. It is registered in onCreate and unregistered in onDestroy.
     */
    private Utils.OnAppStatusChangedListener appStatusChangeListener;
    /**
     * Tab index used by showFragment: 0 trades, 1 orders, 3 discover, 4 profile. Indexes 5 and 6
     * are the screens shown for orders and profile when there is no account code, but currentIndex
     * itself is never set to them. The value survives recreation through the saved-state bundle.
     */
    private int currentIndex = 0;
    private MainModel model;
    private Fragment currentFragment;
    /**
     * Shared by getFragment and getStFragment and keyed only by index, so the first fragment
     * created for an index is the one returned for that index from then on.
     */
    private HashMap<Integer, Fragment> fragmentMap = new HashMap<>();
    /**
     * Public so that MyHandler can re-post message 8 through the activity.
     */
    public MyHandler mHandler = new MyHandler(this);
    private MainNetBean netBean;
    private NetworkChangeReceiver networkChangeReceiver;
    private FragmentManager fragmentManager;
    private StCenterTipsPpw centerTipsPpw;
    /**
     * Set to true by showCenterButton when an account is present in any state other than "2", and
     * changed by the account-switch, logout and refreshLiveOpenGuide paths.
     */
    Boolean haveLiveAccount = false;

    private VFXDialog accountExpiredDialog;


    /**
     * Set by showInApp after each fragment switch. It is one of the three conditions checked in
     * whenResumeShowInApp.
     */
    private boolean isRequestInAppData = false;
    /**
     * True from onResume until an in-app dialog is actually shown, which limits the dialog to at
     * most one per resume.
     */
    private boolean isResume = false;
    /**
     * Remembers that a disconnect was seen, so that reconnect handling in networkChage runs only
     * once per drop.
     */
    private boolean disNet = false;

    private Window window;

    private MainViewModel viewModel;

    /**
     * The order of steps matters here. initParam creates fragmentManager and model, which
     * initView's showFragment and initData rely on. viewModel must exist before initData observes
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        // Restores the last tab so a recreated activity reopens it. The restored fragments are
        // then found again by their tag in the getters.
        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt("currentIndex", 0);
        }
        setContentView(binding.getRoot());

        if (appStatusChangeListener == null) {
            // The countdown is started right away because the activity being created is already in
            // the foreground, before any onForeground callback arrives.
            SDKIntervalUtil.getInstance().startCountDown();
            appStatusChangeListener = new Utils.OnAppStatusChangedListener() {
                @Override
                public void onForeground(Activity activity) {
                    SDKIntervalUtil.getInstance().startCountDown();
                }

                @Override
                public void onBackground(Activity activity) {
                    SDKIntervalUtil.getInstance().cancel();
                }
            };
        }
        AppUtils.registerAppStatusChangedListener(appStatusChangeListener);
        viewModel = new MainViewModel();
        initParam();
        initView();
        initData();

        initListener();

        // The SDK token check runs only when an account code is stored and mt4State is not "4".
        // initParam uses the same condition for the live-apply step request.
        if (!TextUtils.isEmpty(spUtils.getString("accountCd")) && !"4".equals(spUtils.getString("mt4State"))) {
            VFXSdkUtils.checkUserToken();
        }
        // Once the main screen exists, any remaining splash activity is closed.
        ActivityManagerUtil.getInstance().finishActivity(SplashADActivity.class);

    }

    /**
     * 保存数据
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same "currentIndex" key that onCreate reads back.
        outState.putInt("currentIndex", currentIndex);
    }

    private void initParam() {
        // Fcm 推播
        FirebaseManager.INSTANCE.initFirebaseMessaging();
        // 網路狀態監聽
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkChangeReceiver = new NetworkChangeReceiver();
        // Listens for connectivity broadcasts. They reach networkChage as NetWorkStateEvent, and
        // the receiver is unregistered in onDestroy.
        registerReceiver(networkChangeReceiver, intentFilter);
        // EventBus監聽
        EventBus.getDefault().register(this);

        // These fields have to be set before initView runs, because showFragment and initData use
        // them.
        fragmentManager = getSupportFragmentManager();
        netBean = new MainNetBean();
        model = new MainModel(this, netBean);
        // Server URL index stored in preferences, defaulting to 0 when none was saved.
        model.urlIndex = (int) SPUtil.getData(MyApplication.getContext(), Constants.SERVICE_URL_INDEX, 0);

        accountExpiredDialog = new VFXDialog(this);
        // Starts the message-count polling loop handled by MyHandler case 8, with a 4 s initial
        // delay.
        mHandler.sendEmptyMessageDelayed(8, 1000 * 4);
        //如果是切换账户进来的话
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("isSTSwitchAccount", false)) {
            model.updateLoginTime();
            model.getUserSetItems();
        }

        if (!TextUtils.isEmpty(spUtils.getString("accountCd")) && !"4".equals(spUtils.getString("mt4State"))) {
            model.getLiveApplyCurrentStep(false);
        }

        // For a logged-in user the two first-run guide flags are cleared, and the last user action
        // is fetched.
        if (DbManager.getInstance().getUserInfo().isLogin()) {

            SPUtil.saveData(context, "isFirstShowHomePageGuide", false);
            SPUtil.saveData(context, "isFirstShowAccountManagerGuide", false);
            model.userActionGetLastActionInfo();
        }
        JournalUtils.openAppInstance().saveApiJournal();

        // A launch URI is parsed for deep-link values. Parsing can set has_deep_link_value, which
        // is checked right after.
        if (getIntent().getData() != null) {
            appFlyerLinks(getIntent().getData());

        }
        // The flag may also be left over from an earlier launch, because only initAppLink clears
        // it.
        Object o = SPUtil.getData(this, "has_deep_link_value", false);
        if (o != null && ((boolean) o)) {
            initAppLink();
        }

    }

    /**
     * Clears the flag first so the redirect happens once. Only users who are not logged in are
     * sent to mobile registration.
     */
    private void initAppLink() {
        SPUtil.saveData(this, "has_deep_link_value", false);
        if (!DbManager.getInstance().getUserInfo().isLogin()) {
            showSkipActivity(RegisterByMobileActivity.class);
        }
    }

    /**
     * Handles only URIs with the expected link prefix. Before reading deep_link_value it blanks
     * all five deep-link preferences, so values from an earlier link never carry over. Example:
     * deep_link_value "code-AB12" stores "AB12" as the invite code and sets has_deep_link_value. A
     * missing value leaves everything blank and returns early, and any other prefix leaves the
     * flag unset.
     */
    private void appFlyerLinks(Uri appLinkData) {
        //DeepLink
        if (null != appLinkData && appLinkData.toString().startsWith("https://app.onelink.example")) {
            String dpValue = appLinkData.getQueryParameter("deep_link_value");
            SPUtil.saveData(this, Constants.DeepLink_CXD, "");
            SPUtil.saveData(this, Constants.DeepLink_RAF, "");
            SPUtil.saveData(this, Constants.DeepLink_CID, "");
            SPUtil.saveData(this, Constants.DEEPLINK_AAN, "");
            SPUtil.saveData(this, Constants.INVITE_CODE_REGISTER, "");
            if (dpValue == null) {
                return;
            }
            // The test is startsWith("code") but only "code-" is removed. A value such as "codeXY"
            // is stored unchanged. String.replace removes every occurrence, not only the leading
            // one.
            if (dpValue.startsWith("code")) {
                dpValue = dpValue.replace("code-", "");
                SPUtil.saveData(this, Constants.INVITE_CODE_REGISTER, dpValue);
                SPUtil.saveData(this, "has_deep_link_value", true);
            } else if (dpValue.startsWith("mt4id-")) {
                dpValue = dpValue.replace("mt4id-", "");
                SPUtil.saveData(this, Constants.INVITE_CODE_REGISTER, dpValue);
                SPUtil.saveData(this, "has_deep_link_value", true);
            }

        }
    }

    private void initView() {

        // Fills the application reminder with the stored left_minute value, or 0 when none is
        // stored.
        binding.tabLayout.tvCompleteApplication.setText(String.format(getResources().getString(R.string.complete_application), spUtils.getInt("left_minute", 0)));
        // Shows the restored or default tab without calling selectBtnState, so the tab buttons
        // keep their layout-defined checked state here.
        showFragment(currentIndex);
        showCenterButton();
    }

    /**
     * Three states, decided by whether an accountCd key exists (not by whether it is empty).
     * mt4State "2" shows deposit, any other state shows go live, and no key shows log in. onClick
     * later branches on the text set here.
     */
    private void showCenterButton() {
        if (spUtils.contains("accountCd")) {
            if ("2".equals(spUtils.getString("mt4State"))) {
                //账号等待入金
                binding.layoutCenter.setImageResource(R.drawable.ic_deposit_tab_bar);
                binding.tvCenter.setText(getResources().getString(R.string.deposit));
            } else {
                //正常账号里面
                haveLiveAccount = true;
                binding.layoutCenter.setImageResource(R.drawable.ic_live_tab_bar);
                binding.tvCenter.setText(getResources().getString(R.string.go_live));
            }
        } else {
            //用户未登录状态下
            binding.layoutCenter.setImageResource(R.drawable.ic_live_tab_bar);
            binding.tvCenter.setText(getResources().getString(R.string.log_in));
        }
    }

    private void initData() {
        // Fetch base URL
        viewModel.fetchBaseUrlConcurrently();
        // initApi runs only after a base-URL result with a non-null data object arrives. API
        // start-up therefore waits for the domain fetch, and it runs again each time the observed
        // value changes, for example after "refresh_dual_domain".
        viewModel.get_baseUrl().observe(this, data -> {
            LogUtils.i("More domain", "MainActivity initData " + GsonUtils.toJson(data));
            if (data == null || data.getData() == null || data.getData().getObj() == null) return;

            // For the official environment, the local URL is switched to the current index and the
            // Retrofit instance is rebuilt, so later requests use the new base URL.
            if (HttpUrl.INSTANCE.getOfficial()) {
                HttpUrl.INSTANCE.refreshLocalUrl(HttpUrl.INSTANCE.getCurrentIndex());
                RetrofitHelper.refreshInstance();
            }

            initApi();
        });

        // In-app data is requested only for logged-in users, matching the login check in
        // whenResumeShowInApp.
        if (DbManager.getInstance().getUserInfo().isLogin()) {
            model.requestInAppInfo();
        }
        TMXHelper.INSTANCE.generateSessionID("MainActivity");
    }


    private void initListener() {
        binding.layoutCenter.setOnClickListener(this);
        binding.tabLayout.homePage.setOnClickListener(this);
        binding.tabLayout.dealPage.setOnClickListener(this);
        binding.tabLayout.ordersPage.setOnClickListener(this);
        binding.tabLayout.discoverPage.setOnClickListener(this);
        binding.tabLayout.userPage.setOnClickListener(this);
        binding.tabLayout.tvOpenLiveAccount.setOnClickListener(this);
        //注册退出监听 处理返回键双击逻辑
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                doubleClickFinish();
            }
        });
    }


    /**
     * Resets the four loading-finished flags and stamps the start times so progress is measured
     * from this call. An ST login restarts InitializeSt from step -1, another logged-in user goes
     * through the token check before SDK start-up, and a guest loads only hot products. The
     * maintenance check runs in every case.
     */
    public void initApi() {
        spUtils.put("isLoadingTradeRecordFinish", false);
        spUtils.put("isLoadingGoodsListFinish", false);
        spUtils.put("isLoadingAccountFinish", false);
        spUtils.put("isLoadingSocketFinish", false);
        spUtils.put("eventTradeRecordsStartTime", System.currentTimeMillis());
        spUtils.put("eventProductListStartTime", System.currentTimeMillis());
        spUtils.put("eventAccountStartTime", System.currentTimeMillis());

        LogUtils.d(DEBUGTAG, "MyApplication 初始時令");
        VFXSdkUtils.initTradeSeason();

        // 抓取產品列表
        LogUtils.d(DEBUGTAG, "MyApplication 初始產品列表");
        if (DbManager.getInstance().getUserInfo().isLogin()) {
            if (DbManager.getInstance().getUserInfo().isStLogin()) {
                InitializeSt.INSTANCE.setINIT_STEP(-1);
                InitializeSt.INSTANCE.start();
            } else {
                LogUtils.d(DEBUGTAG, "MyApplication 初始帳號 bindMT4Account");
                VFXSdkUtils.initTokenCheck(); // 初始 SDK 前先檢查 Token
            }
        } else {
            VFXSdkUtils.initHotProduct(); // 未登入時只抓取熱門產品
        }
        model.checkMaintenance(Enums.MaintenanceType.AppMaintenanceType);
    }

    @Override
    public void onClick(View v) {
        // Views with no matching case here, such as homePage, fall through to only the click
        // tracking at the end.
        switch (v.getId()) {
            case R.id.layoutCenter:
                String centerBtnText = binding.tvCenter.getText().toString();
                // With an account key, the action depends on the label set by showCenterButton or
                // refreshLiveOpenGuide. Deposit opens the deposit flow, log in or go live opens
                // the account manager with isFrom 2, and a fast repeat, debounced under the
                // ll_accounts id, does nothing. Without an account key it always opens login.
                if (spUtils.contains("accountCd")) {
                    if (getString(R.string.deposit).equals(centerBtnText)) {
                        goDeposit();
                    } else if (getString(R.string.log_in).equals(centerBtnText) || getString(R.string.go_live).equals(centerBtnText)) {
                        if (ButtonUtils.isFastDoubleClick(R.id.ll_accounts)) break;
                        Bundle bundle = new Bundle();
                        bundle.putInt("isFrom", 2);
                        showSkipActivity(AccountManagerActivity.class, bundle);
                    }
                } else {
                    showSkipActivity(LoginActivity.class);
                }
                break;
            case R.id.deal_page:
                currentIndex = 0;
                showFragment(currentIndex);
                selectBtnState(true, false, false, false, false);
                break;
            case R.id.discover_page:
                currentIndex = 3;
                showFragment(currentIndex);
                selectBtnState(false, false, false, true, false);
                break;
            case R.id.orders_page:
                // Without an account code the orders tab shows the placeholder fragment 5 while
                // currentIndex still becomes 1.
                currentIndex = 1;
                if (TextUtils.isEmpty(spUtils.getString("accountCd"))) {
                    showFragment(5);
                } else {
                    showFragment(currentIndex);
                }
                selectBtnState(false, true, false, false, false);
                break;

            case R.id.tv_open_live_account:
                // A second tap within 5000 ms is ignored apart from tracking. The early return
                // skips the tracking call at the end, so tracking is done here instead.
                if (ButtonUtils.isFastDoubleClick(R.id.tv_open_live_account, 5000)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                model.getLiveApplyCurrentStep(true);
                break;
            case R.id.user_page:
                if (ButtonUtils.isFastDoubleClick(R.id.user_page)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // With an account code the profile tab sets currentIndex to 4. Without one it
                // shows placeholder fragment 6 and leaves currentIndex unchanged.
                if (!TextUtils.isEmpty(spUtils.getString("accountCd"))) {
                    currentIndex = 4;
                    showFragment(currentIndex);
                    selectBtnState(false, false, false, false, true);
                } else {
                    showFragment(6);
                    selectBtnState(false, false, false, false, true);
                }
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * A failure while logging the analytics event is caught and ignored, so it never stops the
     * tab-tracking call and the navigation to the deposit screen.
     */
    private void goDeposit() {
        try {
            HashMap<String, String> map = new HashMap<>();
            AppsFlyerEventUtil.getInstance().logEvent("deposit_button_click", map);
        } catch (Exception e) {

        }
        sensorsTrack("Deposit");
        showSkipActivity(DepositFirstActivity.class);
    }

    /**
     * 切换账户 更新开户状态
     */
    public void refreshLiveOpenGuide() {
        if (model.isShowOpenLiveGuide && spUtils.contains("accountCd")) {
            //有账户
            if ("2".equals(spUtils.getString("mt4State"))) {
                showCenterButton();
            } else {
                haveLiveAccount = false;
                binding.layoutCenter.setImageResource(R.drawable.ic_live_tab_bar);
                binding.tvCenter.setText(getResources().getString(R.string.go_live));
            }
        } else {
            // 没账户或者isShowOpenLiveGuide=false
            haveLiveAccount = true;
            showCenterButton();
        }
    }

    /**
     * Exactly the buttons passed true are checked. Every call shown passes false for the home
     * button.
     */
    private void selectBtnState(boolean dealButtonBln, boolean orderButtonBln, boolean homeButtonBln, boolean discoverButtonBln, boolean userButtonBln) {
        binding.tabLayout.dealButton.setChecked(dealButtonBln);
        binding.tabLayout.orderButton.setChecked(orderButtonBln);
        binding.tabLayout.homeButton.setChecked(homeButtonBln);
        binding.tabLayout.discoverButton.setChecked(discoverButtonBln);
        binding.tabLayout.userButton.setChecked(userButtonBln);
    }

    /**
     * 根据下标 切换fragment
     *
     * @param index 要显示的fragment下标
     */

    private void showFragment(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment;
        if (DbManager.getInstance().getUserInfo().isStLogin()) {
            fragment = getStFragment(index);
        } else {
            fragment = getFragment(index);
        }

        switch (index) {
            // Only the four real tabs are tracked. The placeholder indexes 5 and 6 send no tab
            // event.
            case 0:
                sensorsTrack("Trades");
                break;
            case 1:
                sensorsTrack("Orders");
                break;
            case 4:
                sensorsTrack("Profile");
                break;
            case 3:
                sensorsTrack("Discover");
                break;
        }

        // 已添加过则显示，否则添加
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fragment_container, fragment, String.valueOf(index));
        }

        // Re-selecting the current tab shows it again instead of hiding it, so the same fragment
        // is never hidden by its own switch.
        if (currentFragment != null) {
            if (currentFragment == fragment) {
                transaction.show(fragment);
            } else {
                transaction.hide(currentFragment);
            }
        }

        transaction.commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
        currentFragment = fragment;

        // A DataEvent passed in the launch intent is replayed once. The extra is removed before
        // dispatch, so later tab switches do not replay it again.
        if (getIntent().getExtras() != null && getIntent().getExtras().getSerializable("first_data_event") != null) {
            Serializable serializableExtra = getIntent().getExtras().getSerializable("first_data_event");
            if (serializableExtra instanceof DataEvent) {
                DataEvent dataEvent = (DataEvent) serializableExtra;
                getIntent().removeExtra("first_data_event");
                onMsgEvent(dataEvent);
            }
        }
        // Every tab switch marks in-app data as requested and tries to show it.
        showInApp();
    }

    private Fragment getFragment(int itemIndex) {
        // Fragments are created lazily and cached by index, so each index maps to one instance for
        // the life of the activity; a fragment restored by the fragment manager is reused.
        Fragment fragment = fragmentMap.get(itemIndex);
        if (fragment == null) fragment = fragmentManager.findFragmentByTag(String.valueOf(itemIndex));
        if (fragment != null) {
            return fragment;
        }

        // Only indexes 0, 1, 3, 4, 5 and 6 have a case here.
        switch (itemIndex) {
            case 0:
                fragment = new MarketFragment();
                break;
            case 1:
                fragment = new OrdersFragment();
                break;
            case 3:
                fragment = new DiscoverFragment();
                break;
            case 4:
                fragment = new MineFragment();
                break;
            case 5:
                fragment = new OrderStartFragment();
                break;
            case 6:
                fragment = new MineStartFragment();
                break;
        }

        fragmentMap.put(itemIndex, fragment);
        return fragment;
    }

    /**
     * Uses the same lookup order and cache as getFragment. Only indexes 0, 1, 3 and 4 differ,
     * using the ST variants, while 5 and 6 build the same placeholder classes.
     */
    private Fragment getStFragment(int itemIndex) {
        Fragment fragment = fragmentMap.get(itemIndex);
        if (fragment == null) fragment = fragmentManager.findFragmentByTag(String.valueOf(itemIndex));
        if (fragment != null) {
            return fragment;
        }

        switch (itemIndex) {
            case 0:
                fragment = new StTradeFragment();
                break;
            case 1:
                fragment = new StOrderFragment();
                break;
            case 3:
                fragment = new StDiscoverFragment();
                break;
            case 4:
                fragment = new StMineFragment();
                break;
            case 5:
                fragment = new OrderStartFragment();
                break;
            case 6:
                fragment = new MineStartFragment();
                break;
        }

        fragmentMap.put(itemIndex, fragment);
        return fragment;
    }

    /**
     * Marks a silent update on the application object, then shows the profile red dot.
     */
    public void showUpdateRedDot() {
        ((MyApplication) MyApplication.getContext()).setSilenceUpdate(true);
        showRedDot();
    }


    public void showRedDot() {
        // setCompoundDrawables draws using the bounds already on the drawable, so an 18 dp square
        // is set before attaching it above the profile button text. hideRedDot does the same with
        // the plain icon.
        Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.selector_tab_user_red_dot);
        drawable.setBounds(0, 0, SystemUtils.dpToPx(this, 18), SystemUtils.dpToPx(this, 18));
        binding.tabLayout.userButton.setCompoundDrawables(null, drawable, null, null);
    }


    public void hideRedDot() {
        Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.selector_tab_user);
        drawable.setBounds(0, 0, SystemUtils.dpToPx(this, 18), SystemUtils.dpToPx(this, 18));
        binding.tabLayout.userButton.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Passes netBean, the same object handed to MainModel in initParam, to the update screen under
     * "updateData".
     */
    public void showUpdateDialog() {
        Bundle updateBundle = new Bundle();
        updateBundle.putSerializable("updateData", netBean);
        showSkipActivity(UpdateActivity.class, updateBundle);
    }

    public void showMaintenance(String msg) {
        // Every open activity is finished first, so the maintenance screen ends up alone with the
        // message under MAINTENANCE_MSG.
        ActivityManagerUtil.getInstance().finishAllActivity();
        Bundle maintenanceBundle = new Bundle();
        maintenanceBundle.putString("MAINTENANCE_MSG", msg);
        showSkipActivity(MaintenanceActivity.class, maintenanceBundle);
    }

    public void updateFirebaseAnalyticsStatus(boolean isEnabled) {
        FirebaseManager.INSTANCE.allowGoogleAnalytics(isEnabled);
    }

    /**
     * The popup cannot be dismissed by touching outside and is destroyed on dismiss. beforeShow
     * can use centerTipsPpw because show() is only called after the field has been assigned. All
     * three outcomes clear needShowedEEA and query event data.
     */
    public void showAcceptCookiesDialog() {
        centerTipsPpw = (StCenterTipsPpw) new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).
                setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        //设置界面
                        centerTipsPpw.setCustomView(R.layout.item_common_dialog_with_title_content);
                        if (centerTipsPpw.getCustomView() != null) {
                            TextView tvTitle = centerTipsPpw.getCustomView().findViewById(R.id.tvTitle);
                            TextView tvContent = centerTipsPpw.getCustomView().findViewById(R.id.tvContent);
                            tvTitle.setText(getString(R.string.important_notice));
                            tvContent.setText(getString(R.string.by_selecting_accept_setting));
                        }
                        //设置数据
                        centerTipsPpw.setBtnStr(getString(R.string.accept), getString(R.string.manage));
                    }
                }).asCustom(new StCenterTipsPpw(this));
        // Accept also switches data collection on and enables Google Analytics. The lambdas return
        // null because these listener callbacks return a value.
        centerTipsPpw.confirmListener(() -> {
            spUtils.put("needShowedEEA", false);
            model.userCollectDataSwitch();
            //开启google分析
            updateFirebaseAnalyticsStatus(true);
            model.queryEventData();
            return null;
        });
        // Manage opens the security info screen only when an account code is stored.
        centerTipsPpw.cancelListener(() -> {
            spUtils.put("needShowedEEA", false);
            if (!TextUtils.isEmpty(spUtils.getString("accountCd"))) {
                showSkipActivity(SafeInfoActivity.class);
            }
            model.queryEventData();
            return null;
        });
        centerTipsPpw.closeListener(() -> {
            spUtils.put("needShowedEEA", false);
            model.queryEventData();
            return null;
        });
        centerTipsPpw.show();
    }

    /**
     * Status 0 means ask, 1 means declined once, and 2 means stop asking. Example: status 0,
     * cancel sets 1, the next call shows the dialog again, cancel sets 2, and after that calls
     * return early. If notifications are already enabled, or the user confirms, the status resets
     * to 0.
     */
    public void showNotificationPermissionDialog() {
        int notificationPermissionStatus = spUtils.getInt("notificationPermissionStatus", 0);
        boolean notificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (notificationsEnabled) {
            //如果已经允许
            spUtils.put("notificationPermissionStatus", 0);
            return;
        }
        if (notificationPermissionStatus == 2) {
            return;
        }
        // The dialog is not created for an activity that is finishing or destroyed.
        if (isFinishing() || isDestroyed()) return;
        new VFXDialog(this)
                .setTitle(getString(R.string.notify_authority_apply))
                .setMsg(getString(R.string.notify_authority_apply_msg))
                .setButtonListener(new VFXDialog.CancelButtonListener() {
                    @Override
                    public void onCancelButtonListener() {
                        // This compares the status captured when the dialog was built, not the
                        // value in preferences at the time of the click.
                        if (notificationPermissionStatus == 1) {
                            //第二次点击的时候
                            spUtils.put("notificationPermissionStatus", 2);
                        } else {
                            // 第一次点击时
                            spUtils.put("notificationPermissionStatus", 1);
                        }
                    }

                    @Override
                    public void onConfirmButtonListener() {
                        spUtils.put("notificationPermissionStatus", 0);
                        Intent intent = new Intent();

                        // API 26 and above open the app's notification settings directly. Older
                        // versions fall back to the general app details screen.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            //这种方案适用于 API 26, 即8.0（含8.0）以上可以用
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                            intent.putExtra(Settings.EXTRA_CHANNEL_ID, getApplicationInfo().uid);
                        } else {
                            //API 26 以下使用这种方案
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                        }

                        startActivity(intent);
                    }
                })
                .show();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getExtras() != null && intent.getExtras().containsKey("appJumpDefModel")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("appJumpDefModel", intent.getExtras().getSerializable("appJumpDefModel"));
            showSkipActivity(FcmTransitActivity.class, bundle);
        }

    }

    /**
     * Called after each showFragment, so the in-app dialog can appear once the activity is also
     * resumed.
     */
    public void showInApp() {
        isRequestInAppData = true;
        whenResumeShowInApp();
    }

    /**
     * 当所有条件都满足时 显示in-app
     * 条件：1是否登录 2网络轮询call API之后 3当前activity展示
     */
    private void whenResumeShowInApp() {
        if (DbManager.getInstance().getUserInfo().isLogin() && isRequestInAppData && isResume) {
            InAppBean.Data data = InAppDataUtil.INSTANCE.showData();
            if (data == null) {
                return;
            }

            // The dialog receives the current tab index. isResume is cleared right after showing,
            // so the next dialog waits for another onResume.
            getInAppViewDialog(data).showDialog(currentIndex);
            isResume = false;
        }
    }

    /**
     * Type 1 is a click. Only a click whose jump model has openType appview or url navigates. Any
     * interaction, click or otherwise, marks the in-app as not to be shown, clears it and reports
     * the click, but only when the jump model is non-null.
     */
    private InAppViewDialog getInAppViewDialog(InAppBean.Data data) {

        InAppViewDialog inAppViewDialog = new InAppViewDialog(this, data);
        inAppViewDialog.setOnNotificationClickListener(new InAppViewDialog.OnNotificationClick() {
            @Override
            public void onScrollOrClick(int type) {
                if (data.getAppJumpDefModel() == null) return;
                // 如果點擊in-app
                if (type == 1) {
                    String openType = data.getAppJumpDefModel().getOpenType();
                    // 如果帶有openType為appview或url則進行跳轉
                    if ((!TextUtils.isEmpty(openType) && "appview".equals(openType)) || "url".equals(openType)) {
                        AppJumpDefModelUtils.INSTANCE.openActivity(MainActivity.this, data.getAppJumpDefModel());
                    }
                }
                // 無論是點擊in-app或滑動隱藏in-app 都將該in-app紀錄在本地端避免下次開app再出現 並將相關參數清空
                InAppDataUtil.INSTANCE.setCanShow(false);
                InAppDataUtil.INSTANCE.clearData();
                // 上傳該in-app被點擊的次數以及相關資訊
                model.eventAddClicksCount(data.getEventId());
                model.inAppInfoRecordClick(data.getEventId());
            }
        });
        return inAppViewDialog;
    }

    /**
     * Runs on every onResume. A stored dynamic_link that matches one of the known values becomes
     * an appview jump with that case's view type. Any other non-empty value opens as a url jump
     * with urls.def set to the link. The preference is blanked afterwards, so each link is handled
     * once.
     */
    private void doDynamicLinkJump() {
        String dynamicLink = spUtils.getString("dynamic_link", "");
        if (!TextUtils.isEmpty(dynamicLink)) {
            AppJumpDefModelBean appJumpDefModelBean = new AppJumpDefModelBean();
            boolean jumpToWeb = true;
            switch (dynamicLink) {
                case "http://Open_Live": {
                    appJumpDefModelBean.setViewType("30");
                    jumpToWeb = false;

                    break;
                }
                case "https://Learn": {
                    appJumpDefModelBean.setViewType("1001");
                    jumpToWeb = false;

                    break;
                }
                case "https://News724": {
                    appJumpDefModelBean.setViewType("1000");
                    jumpToWeb = false;
                    break;
                }
                case "https://EconomicCalendar": {
                    appJumpDefModelBean.setViewType("111");
                    jumpToWeb = false;
                    break;
                }
                case "http://Deposit": {
                    appJumpDefModelBean.setViewType("88");
                    jumpToWeb = false;
                    break;
                }
                case "https://Coupon": {
                    appJumpDefModelBean.setViewType("32");
                    jumpToWeb = false;
                    break;
                }
                case "https://Promo": {
                    appJumpDefModelBean.setViewType("104");
                    jumpToWeb = false;
                    break;
                }
                case "https://Home": {
                    appJumpDefModelBean.setViewType("31");
                    jumpToWeb = false;
                    break;
                }
                case "https://Analyses": {
                    appJumpDefModelBean.setViewType("105");
                    jumpToWeb = false;
                    break;
                }
                case "https://Login": {
                    appJumpDefModelBean.setViewType("101");
                    jumpToWeb = false;

                    break;
                }
                default: {
                    break;
                }
            }
            if (jumpToWeb) {

                appJumpDefModelBean.setOpenType("url");
                AppJumpDefModelBean.UrlsBean urlsBean = new AppJumpDefModelBean.UrlsBean();
                urlsBean.setDef(dynamicLink);
                appJumpDefModelBean.setUrls(urlsBean);
                AppJumpDefModelUtils.INSTANCE.openActivity(MyApplication.getContext(), appJumpDefModelBean);

            } else {
                appJumpDefModelBean.setOpenType("appview");
                AppJumpDefModelUtils.INSTANCE.openActivity(MyApplication.getContext(), appJumpDefModelBean);

            }
            spUtils.put("dynamic_link", "");
        }

    }

    /**
     * The dialog is skipped when the image is empty or the activity is finishing.
     */
    public void showEventDialog(MainEventBean.DataBean.ObjBean event) {
        //如果主图片为空 不显示
        if (TextUtils.isEmpty(event.getImgUrl())) return;

        //如果界面被销毁 不显示
        if (isFinishing()) return;

        new VFXMainEventDialog(this)
                .setImageUrl(event.getImgUrl())
                .setButtonListener(() -> {
                    //跳转路径
                    try {
                        // The promotion title follows the app language setting: Chinese, French,
                        // otherwise English. Any exception while building the analytics event is
                        // ignored, so the click count and the jump still run.
                        HashMap<String, String> map = new HashMap<>();
                        String eventTitle = "";
                        if (LanguageUtils.getSetLanguageLocale() == Locale.CHINA) {
                            eventTitle = event.getAppJumpDefModel().getTitles().getZh();
                        } else if (LanguageUtils.getSetLanguageLocale() == Locale.FRANCE) {
                            eventTitle = event.getAppJumpDefModel().getTitles().getFr();
                        } else {
                            eventTitle = event.getAppJumpDefModel().getTitles().getEn();
                        }
                        map.put("promoted_page_name", eventTitle);
                        map.put("position", "pop-up");
                        AppsFlyerEventUtil.getInstance().logEvent("promotion_button_click", map);
                    } catch (Exception e) {

                    }
                    model.eventAddClicksCount(event.getEventId());
                    AppJumpDefModelUtils.INSTANCE.openActivity(MyApplication.getContext(), event.getAppJumpDefModel());
                }).show();

    }


    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
     * toast.
     */
    long lastClickBackMilli;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //实现双击退出app 如果两次点击间隔少于2秒 判断为双击 销毁app
            doubleClickFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 實現雙擊退出app 2秒內雙擊同一按鈕即可關閉app
     */
    private void doubleClickFinish() {
        if (System.currentTimeMillis() - lastClickBackMilli < 2000) {
            WsManager.getInstance().breakSocket();
            StWsManger.Companion.getInstance().breakSocket();
            ActivityManagerUtil.getInstance().finishAllActivity();
        } else {
            Toast.makeText(this, getString(R.string.press_again_to_leave), Toast.LENGTH_SHORT).show();
        }
        lastClickBackMilli = System.currentTimeMillis();
    }


    /**
     * The SDK session is ended before the login screen opens. The type picks what login shows: a
     * new-device dialog, an account-update dialog for password, email or phone changes, a short
     * toast for unbinding a phone, or the message as a toast otherwise. requireNonNull does not
     * fail on the onMsgEvent path, because an empty type is replaced with the unknown type id
     * there.
     */
    private void forceLogout(SocketTokenErrorDataBean socketTokenErrorDataBean) {
        VFXSdkUtils.forceLogOut();
        Bundle forceLogOutBundle = new Bundle();
        Enums.ForceLogOutType forceLogOutType = Enums.ForceLogOutType.fromId(Objects.requireNonNull(socketTokenErrorDataBean.getType()));
        switch (forceLogOutType) {
            case NewDeviceForceLogOutType:
                forceLogOutBundle.putSerializable("login_dialog_info", new CommonSingleActionPopUp.SingleActionDialogDataBean(
                        getString(R.string.account_login_from_new_device),
                        socketTokenErrorDataBean.getMsg(),
                        getString(R.string.close_btn)
                ));
                break;
            case ChangePasswordForceLogOutType:
            case ChangeEmailForceLogOutType:
            case ChangePhoneNumberForceLogOutType:
                forceLogOutBundle.putSerializable("login_dialog_info", new CommonSingleActionPopUp.SingleActionDialogDataBean(
                        getString(R.string.account_update_successful),
                        socketTokenErrorDataBean.getMsg(),
                        getString(R.string.close_btn)
                ));
                break;
            case UnbindPhoneNumberForceLogOutType:
                forceLogOutBundle.putBoolean("is_show_short_toast", true);
                forceLogOutBundle.putString("toast_msg", socketTokenErrorDataBean.getMsg());
                break;
            default:
                forceLogOutBundle.putString("toast_msg", socketTokenErrorDataBean.getMsg());
                break;
        }
        showSkipActivity(LoginActivity.class, forceLogOutBundle);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void networkChage(NetWorkStateEvent stateEvent) {

        if (stateEvent.getState() == 0) {
            disNet = true;
            //断开网络
            spUtils.put("isLoadingTradeRecordFinish", false);
            spUtils.put("isLoadingGoodsListFinish", false);
            spUtils.put("isLoadingAccountFinish", false);
            spUtils.put("isLoadingSocketFinish", false);
        }
        if ((stateEvent.getState() == 1 || stateEvent.getState() == 2) && disNet) {
            //连接网络重新连接
            if (DbManager.getInstance().getUserInfo().isStLogin()) {
                InitializeSt.INSTANCE.setINIT_STEP(-1);
                InitializeSt.INSTANCE.start();
            } else {
                VFXSdkUtils.reconnectionSDKSocket();
            }

            disNet = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowChildView(String string) {
        System.out.println("bean tag : " + string);
        if (string.contains("switch_st_account_vfx")) {
            model.getUserSetItems();
        }
        if (string.contains("switch_account_vfx")) {

            // The shared balance, credit and free margin are zeroed before the new account's data
            // is requested.
            VFXSdkUtils.shareAccountBean.setBalance(0.0);
            VFXSdkUtils.shareAccountBean.setCredit(0.0);
            VFXSdkUtils.shareAccountBean.setMarginAvailable(0.0);

            model.getUserSetItems();

            model.updateLoginTimeRecord();
            model.statisticsMsgCount();
            model.getCreditAmount();
            model.popupWidow();
            model.requestInAppInfo();
            //切换账号默认跳转到market页面
            currentIndex = 0;
            showFragment(currentIndex);
            selectBtnState(true, false, false, false, false);

            // The live-apply step is requested only for an account not in state "4" whose
            // left_minute is -1. Any other case goes back to the normal center button.
            if (!TextUtils.isEmpty(spUtils.getString("accountCd")) &&
                    !"4".equals(spUtils.getString("mt4State")) &&
                    spUtils.getInt("left_minute") == -1) {
                model.getLiveApplyCurrentStep(false);
            } else {
                haveLiveAccount = true;
                showCenterButton();
            }

            SensorsDataUtils.INSTANCE.updateDynamicProperties(true);

            if (DbManager.getInstance().getUserInfo().isLogin()) {
                model.initLoginRecord();
            }
            return;
        }
        if (string.equals("refresh_optionAccount_data")) {
            model.getLiveApplyCurrentStep(false);
        }
        if (string.equals("order_change_socket")) {
            VFXSdkUtils.initPositionList();
        }
        // Subscribing passes false to subscribeTopic. Unsubscribing takes no argument.
        if (string.equals("FCM_SubscribeTopic")) {
            FirebaseManager.INSTANCE.subscribeTopic(false);
        }
        if (string.equals("FCM_UnSubscribeTopic")) {
            FirebaseManager.INSTANCE.unSubscribeTopic();
        }
        if (string.equals("FCM_UnSubscribeTopic")) {
            FirebaseManager.INSTANCE.unSubscribeTopic();
        }
        // Tab requests use callOnClick, so they follow onClick exactly, including the account
        // checks, the profile debounce and the tracking.
        if (string.equals("record_mt4_acount_pwd")) {
            model.rememberPWD();
        } else if (string.equals("show_market")) {
            binding.tabLayout.dealPage.callOnClick();
        } else if (string.equals("show_orders")) {
            binding.tabLayout.ordersPage.callOnClick();
        } else if (string.equals("show_discover")) {
            binding.tabLayout.discoverPage.callOnClick();
        } else if (string.equals("show_profile")) {
            binding.tabLayout.userPage.callOnClick();
        } else if (string.equals("open_account_guide")) {
            model.queryMT4AccountType(1);
        } else if (string.equals("check_open_account_state_for_deposit")) {
            model.queryMT4AccountType(2);
        } else if (string.equals("check_open_account_state_for_coupon")) {
            model.queryMT4AccountType(3);
        } else if (string.equals("show_discover_with_stretegic")) {
            // Both runnables go to the same main-thread queue in order, so the discover tab is
            // shown before the filter type is posted to it.
            binding.getRoot().post(() -> binding.tabLayout.discoverPage.callOnClick());
            binding.tabLayout.getRoot().post(() -> EventBus.getDefault().post(StSignalProviderFilterBean.CombinationFilterType.UnknownFilterType));
        } else if (string.equals("logout_account_vfx")) {
            //账号退出 就切换到市场页面
            showCenterButton();
            currentIndex = 0;
            showFragment(currentIndex);
            selectBtnState(true, false, false, false, false);
            haveLiveAccount = false;
            SensorsDataUtils.INSTANCE.logout();
            InAppDataUtil.INSTANCE.clearData();
            TMXHelper.INSTANCE.generateSessionID("logout");
        } else if (string.equals("check_update_version_from_jump_model")) {
            //来自于跳转JumpModel
            model.checkVersion(true);
        } else if (string.equals("request_st_copy_trading_orders")) {
            //请求st copy trading订单数据
            InitializeSt.INSTANCE.initStFollowerStrategyList();
        } else if (string.equals("outIntoGold_refresh")) {
            // Accounts in state "4" are skipped. Otherwise the account and position reload runs 5
            // s later through handler message 10.
            if ("4".equals(spUtils.getString("mt4State"))) return;
            mHandler.sendEmptyMessageDelayed(10, 5000);
        } else if (string.equals("language_change")) {
            // Only the general socket is closed before the activity finishes. The ST socket is
            // left open.
            SensorsDataUtils.INSTANCE.updateDynamicProperties(true);
            WsManager.getInstance().breakSocket();
            finish();
        } else if (string.equals("socket_network_check_maintenance")) {
            model.checkMaintenance(Enums.MaintenanceType.AppMaintenanceType);
        } else if (string.equals("refresh_dual_domain")) {
            LogUtils.i("More domain", "Dana Refresh dual domain " + HttpUrl.INSTANCE.getCurrentIndex());
            viewModel.fetchBaseUrlConcurrently();
        } else if (string.equals("main_show_orders_item_st_positions_pending_review") ||
                string.equals("main_show_orders_item_st_positions_open") ||
                string.equals("main_show_orders_item_st_history")) {
            binding.tabLayout.ordersPage.callOnClick();
        } else if (string.equals("main_show_orders_item_st_positions_rejected")) {
            binding.tabLayout.ordersPage.callOnClick();
            binding.tabLayout.getRoot().post(() -> EventBus.getDefault().post("main_show_orders_item_st_trade_copy_trading"));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(DataEvent dataEvent) {
        String event = dataEvent.getTag();
        switch (event) {
            case "two_factor_user":
                if (dataEvent.getData() != null) {
                    // The payload is unboxed as a Boolean, so it must be one. onResume posts
                    // exactly that.
                    if ((boolean) dataEvent.getData()) {
                        showRedDot();
                    } else {
                        hideRedDot();
                    }
                }
                break;
            case "force_logout":
                if (dataEvent.getData() instanceof SocketTokenErrorDataBean) {
                    SocketTokenErrorDataBean socketTokenErrorDataBean = (SocketTokenErrorDataBean) dataEvent.getData();
                    if (TextUtils.isEmpty(socketTokenErrorDataBean.getType())) {
                        socketTokenErrorDataBean.setType(Enums.ForceLogOutType.UnknownForceLogOutType.getId());
                    }
                    forceLogout(socketTokenErrorDataBean);
                }
                break;
            case "first_data_event":
                if (dataEvent.getData() instanceof String) {
                    onShowChildView(dataEvent.getData().toString());
                } else if (dataEvent.getData() instanceof DataEvent) {
                    onMsgEvent((DataEvent) dataEvent.getData());
                }
                break;
            case "show_discover_with_stretegic":
                Object data = dataEvent.getData();
                if (data instanceof StSignalProviderFilterBean.CombinationFilterType) {
                    StSignalProviderFilterBean.CombinationFilterType combinationFilterType = (StSignalProviderFilterBean.CombinationFilterType) data;
                    binding.getRoot().post(() -> binding
                            .tabLayout.discoverPage.callOnClick());
                    binding.tabLayout.getRoot().post(() -> EventBus.getDefault()
                            .post(combinationFilterType));
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.i("Main Activity stopped");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isResume is set before the in-app check, so data requested while paused can be shown
        // now.
        isResume = true;
        whenResumeShowInApp();

        // Per the existing comment, state "5" is the expired account. The dialog is dismissed
        // before it is set up again, so repeated resumes reuse one dialog instead of stacking
        // several. Its button opens the account manager with isFrom 2.
        if ("5".equals(spUtils.getString("mt4State"))) {
            //账户过期且为invalid的状态  弹出提示框
            accountExpiredDialog.dismiss();
            accountExpiredDialog.setMsg(getResources().getString(R.string.please_reset_account_message)).setButtonListener(() -> {
                Bundle bundle = new Bundle();
                bundle.putInt("isFrom", 2);
                startActivity(new Intent(context, AccountManagerActivity.class).putExtras(bundle));
            }).setSingleButton().show();
        }

        // 更新首页二次验证红点
        EventBus.getDefault().post(new DataEvent("two_factor_user", !spUtils.getBoolean("two_factor_user", false) && !spUtils.getString("token", "").equals("")));

        // Runs after the in-app check on each resume, and handles any dynamic link stored since
        // the last run.
        doDynamicLinkJump();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every message stops the four-minute polling loop. The other lines undo the
        // model's subscriptions and the registrations made in onCreate and initParam.
        mHandler.removeCallbacksAndMessages(null);
        model.disposables.clear();
        unregisterReceiver(networkChangeReceiver);
        EventBus.getDefault().unregister(this);
        AppUtils.unregisterAppStatusChangedListener(appStatusChangeListener);
    }

    /**
     * 神策統計底部tab
     *
     * @param name tab名稱
     */
    private void sensorsTrack(String name) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("tab_name", name);
            SensorsDataUtils.INSTANCE.track("App_Tab_Click", jsonObject);
        } catch (JSONException e) {

        }
    }

    /**
     * Assigned at the start of onCreate, before any view access, and every view in this class is
     * reached through it.
     */
    private ActivityMainBinding binding;

}
