/*
 * Drives the settings screen. It shows current values such as cache size, app version, theme,
 * language, time zone, verification badge and the safe-info red dot, and turns each row click into
 * navigation, a bottom-popup choice, or a server update through SetupModel. SetupModel is built
 * with this activity and the two beans. The public methods refreshSetupData,
 * refreshVerificationStatus, publicSignalChange and showUpdateDialog read those beans or update
 * the UI, and no code in this class calls them. Choices are mirrored into spUtils preferences, for
 * example fastCloseOrder and setting_KLineColor. EventBus is registered in initParam and
 * unregistered in onDestroy, and string events broadcast language, logout and public-signal
 * changes.
 */
package cn.com.velsatro.page.mine.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import cn.com.velsatro.MainActivity;
import cn.com.velsatro.MyApplication;
import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.common.greendao.StAccountInfoDetail;
import cn.com.velsatro.bean.models.responsemodels.ResBaseBean;
import cn.com.velsatro.bean.page.common.AuditStatusBean;
import cn.com.velsatro.bean.page.common.DataEvent;
import cn.com.velsatro.bean.page.common.MainNetBean;
import cn.com.velsatro.bean.page.home.SetupNetBean;
import cn.com.velsatro.common.Constants;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.http.HttpUrl;
import cn.com.velsatro.common.http.socket.StWsManger;
import cn.com.velsatro.common.view.dialog.UpdateDialog;
import cn.com.velsatro.common.view.dialog.VFXDialog;
import cn.com.velsatro.databinding.ActivitySetupBinding;
import cn.com.velsatro.page.common.activity.UpdateActivity;
import cn.com.velsatro.page.discover.activity.PersonalInfoActivity;
import cn.com.velsatro.page.mine.activity.idPoaVerificationStatus.VerificationStatusActivity;
import cn.com.velsatro.page.mine.cache.GetDiskCacheSizeTask;
import cn.com.velsatro.page.mine.model.SetupModel;
import cn.com.velsatro.util.AttrResourceUtil;
import cn.com.velsatro.util.CommonUtil;
import cn.com.velsatro.util.LanguageSPUtil;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.util.SPSocketUtils;
import cn.com.velsatro.util.SPUtils;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.view.popup.BottomListPopup;
import cn.com.velsatro.view.popup.DisplaySetupPopup;
import cn.com.velsatro.view.popup.TimeZoneSetupPopup;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetupActivity extends BaseActivity implements View.OnClickListener {
    private DisplaySetupPopup displaySetupPopup;
    private TimeZoneSetupPopup zoneSetupPopup;
    /**
     * Shared with SetupModel; refreshSetupData reads the time zone, fast-close flag and display
     * mode from it.
     */
    private SetupNetBean netBean;
    /**
     * Handed to SetupModel and later serialized into the bundle that showUpdateDialog sends to
     * UpdateActivity.
     */
    private MainNetBean mainNetBean;
    private ActivitySetupBinding binding;
    private SetupModel model;
    private BottomListPopup bottomListPopup;
    /**
     * Entries for the shared bottom popup, which returns an index into whichever list it shows.
     * Display uses 0 for green-up and 1 for red-up; theme uses 0 light, 1 dark, 2 follow system;
     * time zone has only index 0.
     */
    private List<String> mLangListData, mDisplayListData, mThemeListData, mTimeZoneListData;
    /**
     * Label of the saved language, passed to the language popup as its current entry.
     */
    private String selectLangStr;
    /**
     * Carries the value chosen in onClick into UpdateSetup: "0" or "1" for fast close, "GreenUp"
     * or "RedUp" for display. While it is empty, the matching UpdateSetup branches do nothing.
     */
    private String type = "";
    private UpdateDialog updateDialog = null;
    private ResBaseBean resBaseModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initParam must run first because initData calls into the model it creates.
        initParam();
        initView();
        initListener();
        initData();
    }


    private void initParam() {
        // The guard prevents a second registration, for which EventBus throws.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        netBean = new SetupNetBean();
        mainNetBean = new MainNetBean();
        model = new SetupModel(this, netBean, mainNetBean);
    }

    private void initView() {
        initTitleLeft(getString(R.string.settings), R.drawable.ic_back);
        //获取图片的缓存大小
        new GetDiskCacheSizeTask(binding.tvWipeCache).execute(new File(context.getCacheDir(), "image_manager_disk_cache"));
        binding.tvVersionUpdate.setText("V" + CommonUtil.getVersionName(this));
        // follow_system_theme defaults to true, so a first launch shows follow system. Otherwise
        // saved_theme, defaulting to light, picks the dark or light label.
        if (spUtils.getBoolean("follow_system_theme", true)) {
            binding.tvTheme.setText(getString(R.string.follow_system));
        } else {
            if (spUtils.getInt("saved_theme", Constants.THEME_LIGHT) == Constants.THEME_DARK) {
                binding.tvTheme.setText(getString(R.string.dark));
            } else {
                binding.tvTheme.setText(getString(R.string.light));
            }
        }
        // The red dot beside version update appears while the application reports a silent update.
        if (((MyApplication) MyApplication.getContext()).isSilenceUpdate()) {
            binding.ivRedDot.setVisibility(View.VISIBLE);
        } else {
            binding.ivRedDot.setVisibility(View.GONE);
        }
        binding.titleLayout.titleBar.setBackgroundColor(AttrResourceUtil.getInstance().getColor(this, R.attr.bgColorFour));
        bottomListPopup = new BottomListPopup(this);
        // An mt4State of "3" hides the verification status row entirely.
        if (spUtils.getString("mt4State").equals("3")) {
            binding.rlVerificationStatus.setVisibility(View.GONE);
        }
        // The switch-line row appears only when HttpUrl is not in official mode.
        if (HttpUrl.INSTANCE.getOfficial()) {
            binding.rlSwitchLine.setVisibility(View.GONE);
        } else {
            binding.rlSwitchLine.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        mLangListData = LanguageUtils.getLanguageList(this);
        // The saved language index picks the label from the list, so it must lie within the list's
        // range.
        selectLangStr = mLangListData.get(LanguageSPUtil.getInstance(this).getSelectLanguage());
        binding.tvSystemLanguage.setText(selectLangStr);
        mDisplayListData = Arrays.asList(getString(R.string.setting_green_up), getString(R.string.setting_red_up));
        mThemeListData = Arrays.asList(getString(R.string.light), getString(R.string.dark), getString(R.string.follow_system));
        mTimeZoneListData = Arrays.asList("GMT+8");
        // Server results arrive through the model and reach this screen through its public refresh
        // methods.
        model.requestUserSetItems();
        model.getAuditStatus();
    }

    private void initListener() {
        binding.tvLogOut.setOnClickListener(this);
        binding.rlPersonalInfoSetup.setOnClickListener(this);
        binding.rlSafeInfoSetup.setOnClickListener(this);
        binding.rlSystemLanguage.setOnClickListener(this);
        binding.rlSystemTimeZone.setOnClickListener(this);
        binding.rlDisplaySetup.setOnClickListener(this);
        binding.rlTheme.setOnClickListener(this);
        binding.svFastFlat.setOnClickListener(this);
        binding.svPublicTrades.setOnClickListener(this);
        binding.rlUserJournal.setOnClickListener(this);
        binding.rlWipeCache.setOnClickListener(this);
        binding.rlVersionUpdate.setOnClickListener(this);
        binding.rlAboutUs.setOnClickListener(this);
        binding.rlVerificationStatus.setOnClickListener(this);
        binding.rlSwitchLine.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_PersonalInfoSetup:
                showSkipActivity(PersonalInfoActivity.class);
                break;
            case R.id.rl_SafeInfoSetup:  //安全信息管理
                showSkipActivity(SafeInfoActivity.class);
                break;
            case R.id.sv_FastFlat://快捷平仓
                // The state is read at click time. An opened switch sends "0" and an off switch
                // sends "1", so "0" means fast close is on. refreshSetupData uses the same
                // mapping. Example: the switch reports opened, so type is "0", us0003 is sent with
                // "0", and UpdateSetup sets the switch opened and fastCloseOrder to "0" without
                // waiting for a reply.
                if (binding.svFastFlat.isOpened()) {
                    type = "0";
                    model.UpdateSetupRecord("us0003", "0");
                    UpdateSetup("us0003");
                } else {
                    type = "1";
                    model.UpdateSetupRecord("us0003", "1");
                    UpdateSetup("us0003");
                }
                break;
            case R.id.sv_PublicTrades://公开交易
                // An opened switch asks the model to publish the account as a signal, an off
                // switch to stop. publicSignalChange is the hook that stores the resulting flag.
                if (binding.svPublicTrades.isOpened()) {
                    model.setAsPublicSignal();
                } else {
                    model.stopPublicSignal();
                }
                break;
            case R.id.rl_DisplaySetup:      //显示设置
                // One popup instance serves four rows. Each click replaces its data and its
                // listener, so the callback always belongs to the row that opened it. The row's
                // current text marks the selected entry.
                bottomListPopup.setBottomListData(binding.tvDisplaySetup.getText().toString(), 0, mDisplayListData);
                bottomListPopup.showAtLocation((View) findViewById(R.id.rl_Setup), Gravity.BOTTOM, 0, 0);
                bottomListPopup.setOnSelectListener(new BottomListPopup.OnSelectListener() {
                    @Override
                    public void onFinishSelect(int selectPos) {
                        switch (selectPos) {
                            case 0:
                                type = "GreenUp";
                                model.UpdateSetupRecord("us0005", "0");
                                UpdateSetup("us0005");
                                break;
                            case 1:
                                type = "RedUp";
                                model.UpdateSetupRecord("us0005", "1");
                                UpdateSetup("us0005");
                                break;
                        }
                    }
                });
                break;
            case R.id.tv_LogOut:    //退出登录
                // Logout runs only after the dialog is confirmed.
                new VFXDialog(context).setMsg(getString(R.string.ask_logout_msg))
                        .setButtonListener(new VFXDialog.ConfirmButtonListener() {
                            @Override
                            public void onConfirmButtonListener() {
                                //清除所有数据，保留以下设置
                                String noticeTime = spUtils.getString("noticeTime");
                                // The three kept settings are read before spUtils.clear and
                                // written back after it, so the notice time and theme survive
                                // logout while every other preference is wiped.
                                int theme = spUtils.getInt("saved_theme", Constants.THEME_LIGHT);
                                boolean followSystem = spUtils.getBoolean("follow_system_theme", true);
                                //取消订阅FCM主题
                                EventBus.getDefault().post("FCM_UnSubscribeTopic");
                                spUtils.clear();
                                // 恢复保留的设置
                                spUtils.put("noticeTime", noticeTime);
                                spUtils.put("saved_theme", theme);
                                spUtils.put("follow_system_theme", followSystem);
                                // 清除搜索记录
                                SPSocketUtils.clearStorageSearch();
                                EventBus.getDefault().post("hidden_red_point");
                                EventBus.getDefault().post("logout_account_vfx");
                                // The branch is decided by DbManager's user info, not by
                                // preferences, so the clear above does not affect it. The St path
                                // also logs out the St session, drops the St socket and restarts
                                // the app; the other path only logs out and reconnects the SDK
                                // socket.
                                if (DbManager.getInstance().getUserInfo().isStLogin()) {
                                    //执行登出逻辑
                                    DbManager.getInstance().loginOut();
                                    //执行st登出逻辑
                                    DbManager.getInstance().stLoginOut();
                                    //断开st socket
                                    StWsManger.Companion.getInstance().breakSocket();
                                    //重启APP
                                    VFXSdkUtils.reStartApp(null);
                                } else {
                                    //执行登出逻辑
                                    DbManager.getInstance().loginOut();
                                    // 重连vfx sdk socket
                                    VFXSdkUtils.reconnectionSDKSocket();
                                    // logout_account_vfx is posted again here, after the SDK
                                    // socket reconnect.
                                    EventBus.getDefault().post("logout_account_vfx");
                                }
                                // Runs on both paths, closing settings once logout work is
                                // started.
                                finish();
                            }
                        }).show();
                break;
            case R.id.rl_SystemLanguage:    //System Language
                bottomListPopup.setBottomListData(selectLangStr, 0, mLangListData);
                bottomListPopup.showAtLocation((View) findViewById(R.id.rl_Setup), Gravity.BOTTOM, 0, 0);
                bottomListPopup.setOnSelectListener(new BottomListPopup.OnSelectListener() {
                    @Override
                    public void onFinishSelect(int selectPos) {
                        // Acts only when a different language is picked. The server record stores
                        // the language label, not its index. The index is then saved, the
                        // application locale applied, and MainActivity reopened so screens rebuild
                        // in the new language.
                        if (LanguageSPUtil.getInstance(context).getSelectLanguage() != selectPos) {
                            SPUtils.getInstance("UserUID").put("switchLangSuccess", true);
                            model.UpdateSetupRecord("us0001", mLangListData.get(selectPos));
                            UpdateSetup("us0001");
                            EventBus.getDefault().post("language_change");
                            LanguageUtils.saveSelectLanguage(getApplication(), selectPos);
                            LanguageUtils.setApplicationLanguage(getApplication());
                            showSkipActivity(MainActivity.class);
                        }
                    }
                });
                break;
            case R.id.rl_SystemTimeZone:    //System Time Zone
                bottomListPopup.setBottomListData(binding.tvSystemTimeZone.getText().toString(), 0, mTimeZoneListData);
                bottomListPopup.showAtLocation((View) findViewById(R.id.rl_Setup), Gravity.BOTTOM, 0, 0);
                bottomListPopup.setOnSelectListener(new BottomListPopup.OnSelectListener() {
                    @Override
                    public void onFinishSelect(int selectPos) {
                        // Only index 0 exists, so GMT+8 is the only time zone that can be sent.
                        switch (selectPos) {
                            case 0:
                                model.UpdateSetupRecord("us0007", "GMT+8");
                                UpdateSetup("us0007");
                                break;
                        }
                    }
                });
                break;
            case R.id.rl_Theme:    //Theme
                bottomListPopup.setBottomListData(binding.tvTheme.getText().toString(), 0, mThemeListData);
                bottomListPopup.showAtLocation((View) findViewById(R.id.rl_Setup), Gravity.BOTTOM, 0, 0);
                bottomListPopup.setOnSelectListener(new BottomListPopup.OnSelectListener() {
                    @Override
                    public void onFinishSelect(int selectPos) {
                        // Only preferences change here. The main screen is reopened afterwards so
                        // the new theme takes effect.
                        switch (selectPos) {
                            case 0://亮色
                                spUtils.put("follow_system_theme", false);
                                spUtils.put("saved_theme", Constants.THEME_LIGHT);
                                break;
                            case 1://暗色
                                spUtils.put("follow_system_theme", false);
                                spUtils.put("saved_theme", Constants.THEME_DARK);
                                break;
                            case 2://跟随系统
                                spUtils.put("follow_system_theme", true);
                                // Masks uiMode down to its night bits; for example, the night bits
                                // equal to UI_MODE_NIGHT_YES store THEME_DARK, so saved_theme
                                // matches what the system shows now.
                                int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                                spUtils.put("saved_theme", currentNightMode == Configuration.UI_MODE_NIGHT_YES ? Constants.THEME_DARK : Constants.THEME_LIGHT);
                                break;
                        }
                        // Posted and MainActivity reopened for every index, including any outside
                        // the three cases.
                        EventBus.getDefault().post("language_change");
                        showSkipActivity(MainActivity.class);
                    }
                });
                break;
            case R.id.rl_UserJournal:   //user journal
                showSkipActivity(UserJourneyActivity.class);
                break;
            case R.id.rl_WipeCache://Wipe Cache //清除缓存
                // Glide requires clearDiskCache off the main thread, so it runs in a new thread.
                // Message 11 then hands the rest to the main-thread handler.
                new Thread() {
                    @Override
                    public void run() {
                        Glide.get(context).clearDiskCache();
                        handler.sendEmptyMessage(11);
                    }
                }.start();
                break;
            case R.id.rl_VersionUpdate: //检查更新
                model.checkVersion();
                break;
            case R.id.rl_AboutUs:   //关于我们
                showSkipActivity(AboutUsActivity.class);
                break;
            case R.id.rlVerificationStatus://认证状态
                showSkipActivity(VerificationStatusActivity.class);
                break;
            case R.id.rl_switch_line://切换网络线路
                showSkipActivity(SwitchLineActivity.class);
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 刷新界面参数
     */
    public void refreshSetupData() {
        // Copies server values from netBean into the UI and preferences. A fast-flat or display
        // value other than "0" or "1" leaves that switch, label and preference unchanged.
        binding.tvSystemTimeZone.setText(netBean.getTimeZone());
        if (netBean.getFastFlat().equals("1")) {
            binding.svFastFlat.setOpened(false);
            spUtils.put("fastCloseOrder", "1");
        } else if (netBean.getFastFlat().equals("0")) {
            binding.svFastFlat.setOpened(true);
            spUtils.put("fastCloseOrder", "0");
        }
        if (netBean.getDisplay().equals("0")) {
            spUtils.put("setting_KLineColor", "0");
            binding.tvDisplaySetup.setText(getString(R.string.setting_green_up));
        } else if (netBean.getDisplay().equals("1")) {
            spUtils.put("setting_KLineColor", "1");
            binding.tvDisplaySetup.setText(getString(R.string.setting_red_up));
        }
    }

    /**
     * 更新成功刷新界面各种参数
     */
    private void UpdateSetup(String setTp) {
        // Called right after each UpdateSetupRecord, so the UI and preferences change at once from
        // type, not from a server reply. us0001 and us0004 change nothing here.
        switch (setTp) {
            case "us0001":     //语言

                break;
            case "us0003":     //快捷平仓
                if (type.equals("1")) {
                    binding.svFastFlat.setOpened(false);
                    spUtils.put("fastCloseOrder", "1");
                } else if (type.equals("0")) {
                    binding.svFastFlat.setOpened(true);
                    spUtils.put("fastCloseOrder", "0");
                }
                break;
            case "us0004":
                break;
            case "us0005":     //K线颜色
                if (type.equals("GreenUp")) {    //绿涨红跌
                    spUtils.put("setting_KLineColor", "0");
                    binding.tvDisplaySetup.setText(getString(R.string.setting_green_up));
                } else if (type.equals("RedUp")) {   //红涨绿跌
                    spUtils.put("setting_KLineColor", "1");
                    binding.tvDisplaySetup.setText(getString(R.string.setting_red_up));
                }
                break;
            case "us0007":     //时区
                // Fixed text, since the popup offers no other zone.
                binding.tvSystemTimeZone.setText("GMT+8");
                break;
        }
    }

    public void refreshVerificationStatus(AuditStatusBean auditStatusBean) {
        // Verified only when the account status is 1 and both the POI and POA statuses are 2; any
        // other combination shows unverified. The badge stays hidden until the first result
        // arrives.
        AuditStatusBean.Data.Obj response = auditStatusBean.getData().getObj();
        if (response.getAccountAuditStatus() == 1 && response.getPoiAuditStatus() == 2 && response.getPoaAuditStatus() == 2) {
            binding.tvVerificationStatus.setText(R.string.verified);
            binding.tvVerificationStatus.setBackgroundResource(R.drawable.shape_green_radius_x10);
        } else {
            binding.tvVerificationStatus.setText(R.string.unverified);
            binding.tvVerificationStatus.setBackgroundResource(R.drawable.shape_red_radius_x10);
        }
        binding.tvVerificationStatus.setVisibility(View.VISIBLE);
    }

    public void publicSignalChange(boolean isPublic) {
        // Saves the public-signal flag into the stored St account detail, then tells other screens
        // through two events.
        StAccountInfoDetail info = DbManager.getInstance().getStAccountInfo();
        info.setIsPublicSignal(isPublic);
        DbManager.getInstance().getDao().getStAccountInfoDetailDao().update(info);
        EventBus.getDefault().post("st_public_signal_change");
        EventBus.getDefault().post(new DataEvent("provider_to_public_trade_success", false));
    }


    /**
     * Created during construction on the main thread, so it binds to the main looper and
     * handleMessage runs there, where Glide requires clearMemory to run.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 11) {
                Glide.get(context).clearMemory();
                // Measures the folder again so the label shows the size after clearing.
                new GetDiskCacheSizeTask(binding.tvWipeCache).execute(new File(context.getCacheDir(), "image_manager_disk_cache"));
                ToastUtils.showToast(getString(R.string.cache_cleared));
            }
        }
    };

    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        finish();
    }

    public void showUpdateDialog() {
        // UpdateActivity receives mainNetBean as a serializable under "updateData".
        Bundle b = new Bundle();
        b.putSerializable("updateData", mainNetBean);
        showSkipActivity(UpdateActivity.class, b);
    }

    /**
     * Delivered on the main thread; reloads the audit status when verification changes elsewhere,
     * such as in VerificationStatusActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String event) {
        if ("IdPoaVerifyStatusChange".equals(event)) {
            model.getAuditStatus();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The safe-info red dot shows only for a logged-in user, meaning a non-empty token, who is
        // not a two-factor user. Checking in onResume refreshes it when returning from
        // SafeInfoActivity.
        boolean isTwoFactorUser = spUtils.getBoolean("two_factor_user", false);
        // 是否登录
        boolean isLogin = !spUtils.getString("token", "").equals("");
        if (isTwoFactorUser || !isLogin) {
            binding.ivRedDotSafeInfo.setVisibility(View.GONE);
        } else {
            binding.ivRedDotSafeInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending message 11 so the handler cannot touch the binding after destroy.
        // unregister pairs with the registration in initParam.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
