/*
 * Runs the main screen's background network requests for MainActivity and turns each response into
 * stored preferences, fields on the shared MainNetBean, or calls back into the activity's UI.
 * Every request reads the login data it needs (accountCd, userId, token) from activity.spUtils, is
 * sent through HttpUtils with a RetrofitHelper service call, and hands its Disposable to the
 * shared disposables container. Some requests chain into others: checkMaintenance leads to
 * checkVersion and initNotification, initNotification leads to initLoginRecord and popupWidow,
 * initLoginRecord leads to userActionGetLastActionInfo, and popupWidow can lead to queryEventData.
 * The live-account guide state is kept in public fields that getLiveApplyCurrentStep and
 * checkUploadAddressProof write before they ask the activity to refresh the guide.
 */
package cn.com.velsatro;

import android.os.Bundle;
import android.text.TextUtils;

import cn.com.velsatro.bean.common.greendao.StAccountInfoDetail;
import cn.com.velsatro.bean.common.http.socket.SocketTokenErrorDataBean;
import cn.com.velsatro.bean.login.AccountOpeningGuideBean;
import cn.com.velsatro.bean.login.CurrentStepBean;
import cn.com.velsatro.bean.login.UploadAddressProofBean;
import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import cn.com.velsatro.bean.models.responsemodels.MT4AccountTypeBean;
import cn.com.velsatro.bean.models.responsemodels.ResCreditAmountModel;
import cn.com.velsatro.bean.page.common.DataEvent;
import cn.com.velsatro.bean.page.common.MT4AccountTypeObj;
import cn.com.velsatro.bean.page.common.MainNetBean;
import cn.com.velsatro.bean.page.common.MaintenanceBean;
import cn.com.velsatro.bean.page.common.MessageCountBean;
import cn.com.velsatro.bean.page.common.Mt4AccountApplyTypeBeanList;
import cn.com.velsatro.bean.page.home.CollectDataBean;
import cn.com.velsatro.bean.page.home.MainEventBean;
import cn.com.velsatro.bean.page.home.PopupWindowBean;
import cn.com.velsatro.bean.page.home.PopupWindowObj;
import cn.com.velsatro.bean.page.mine.AppVersionBean;
import cn.com.velsatro.bean.page.mine.ResSetupBean;
import cn.com.velsatro.common.Constants;
import cn.com.velsatro.common.Enums;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil;
import cn.com.velsatro.common.view.dialog.NoviceGuideDialog;
import cn.com.velsatro.data.init.InAppBean;
import cn.com.velsatro.data.init.LastActionInfoBean;
import cn.com.velsatro.login.OpenSameNameAccountActivity;
import cn.com.velsatro.page.common.fm.AcountManager.AccountManagerActivity;
import cn.com.velsatro.page.common.fm.newOpenAccount.OpenAccountFirstActivity;
import cn.com.velsatro.page.common.fm.newOpenAccount.OpenAccountSecondActivity;
import cn.com.velsatro.page.common.fm.newOpenAccount.financialInfo.FinancialInfoActivity;
import cn.com.velsatro.page.sumsub.SumSubJumpHelper;
import cn.com.velsatro.util.CommonUtil;
import cn.com.velsatro.util.LogUtils;
import cn.com.velsatro.util.NotifitionUtil;
import cn.com.velsatro.util.SystemUtils;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.util.inApp.InAppDataUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no screen of its own; it is built with the owning activity and its MainNetBean and keeps
 * the guide state, the last account-type list and the open subscriptions between calls.
 */
class MainModel {
    /**
     * Owning screen; its spUtils supplies every stored credential read here, and its methods show
     * the dialogs, pages and messages that responses ask for.
     */
    private final MainActivity activity;
    /**
     * Receives the update details from checkVersion, so the update dialog or red dot can be driven
     * from the same object.
     */
    private final MainNetBean netBean;

    /**
     * Set true or false by getLiveApplyCurrentStep and checkUploadAddressProof right before
     * activity.refreshLiveOpenGuide() is called, so the guide reads the new value.
     */
    public boolean isShowOpenLiveGuide = false;
    /**
     * Extra text for the live-account guide: cleared for types 1, 2 with step 0, and 6, set from a
     * string resource for type 4, and set from the address-proof status in
     * checkUploadAddressProof.
     */
    public String proofAddrMsg = "";
    public String proofAddrMsgDetails = "";

    MainModel(MainActivity activity, MainNetBean netBean) {
        this.activity = activity;
        this.netBean = netBean;
    }

    private boolean isBaseUrlChange = false;
    public int urlIndex = 0;

    private int MAX_RECONNECT = 20;
    private int retryConnect = 0;

    /**
     * Last account-type list from queryMT4AccountType, read by startMt4AccountApply. It is
     * replaced only when the server sends a non-null list, so a response without one leaves the
     * previous entries in place.
     */
    private final List<Mt4AccountApplyTypeBeanList> applyTypeList = new ArrayList<>();


    /**
     * Every request callback in this class adds its Disposable here, so one dispose or clear on
     * this container cancels all requests that are still pending.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    //检查版本更新
    void checkVersion(boolean isFromJumpModel) {
        // The version name and platform always go in the request; the token is added only when an
        // accountCd is stored, so a logged-out check sends no token.
        Map<String, Object> params = new HashMap<>();
        params.put("versionName", CommonUtil.getVersionName(MyApplication.getContext()));
        params.put("apkType", "android");
        if (!TextUtils.isEmpty(activity.spUtils.getString("accountCd"))) {
            params.put("token", activity.spUtils.getString("token"));
        }
        // Uses HttpUtils.getData with a plain Observer instead of BaseObserver, and both onError
        // and onComplete are empty, so a failed check shows nothing.
        HttpUtils.getData(RetrofitHelper.getHttpService().checkVersion(params), new Observer<AppVersionBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(AppVersionBean appVersionBean) {
                AppVersionBean.DataBean.ObjBean dataBean = appVersionBean.getData().getObj();
                if ("00000000".equals(appVersionBean.getResultCode())) {
                    // An id of 1 ends the check with no update stored. The "newest version" toast
                    // is shown only when the check was started by the user (isFromJumpModel true);
                    // an automatic check stays silent.
                    if (dataBean.getId() == 1) {
                        if (isFromJumpModel) ToastUtils.showToast(activity.getString(R.string.the_newest_version));
                        return;
                    }

                    // The update details are copied onto netBean before either UI call below, so
                    // the dialog and the red dot both find them already set.
                    netBean.setForceFlag(dataBean.getForceFlag());
                    netBean.setUpdateVersionName(dataBean.getVersionName());
                    netBean.setAppUpdateUrl(dataBean.getDlPath());
                    netBean.setUpdateContetn(dataBean.getIntroduction());

                    // Only an automatic check with forceFlag 2 shows just the red dot. Any other
                    // flag, or any user-started check, opens the dialog; for example forceFlag 2
                    // with isFromJumpModel true still opens the dialog.
                    if (dataBean.getForceFlag() == 2 && !isFromJumpModel) {
                        activity.showUpdateRedDot();
                    } else {
                        activity.showUpdateDialog();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * One-shot guard for initNotification; checkMaintenance can reach initNotification from
     * several result paths, and this flag keeps the work from running twice.
     */
    private boolean isNotificationInit = false;

    void initNotification() {
        if (!isNotificationInit) {
            // 统一renew in 的渠道
            NotifitionUtil.showChannelNotification(activity);

            // Checks only that the accountCd key exists, not that it is non-empty as the other
            // methods here do.
            if (activity.spUtils.contains("accountCd")) {
                initLoginRecord();
            }

            popupWidow();
            // 询问权限
            activity.showNotificationPermissionDialog();

            // Set only after all the steps above have been started, so a later call from another
            // maintenance path returns at once.
            isNotificationInit = true;
        }
    }

    //改版首页弹窗
    public void popupWidow() {
        Map<String, Object> params = new HashMap<>();
        // userId and token are sent only when an accountCd is stored; fitModel, imgType, apkType
        // and versionName are always sent.
        if (!TextUtils.isEmpty(activity.spUtils.getString("accountCd"))) {
            params.put("userId", activity.spUtils.getString("userId"));
            params.put("token", activity.spUtils.getString("token"));
        }
        params.put("fitModel", 0);
        params.put("imgType", 1);
        params.put("apkType", "android");
        params.put("versionName", CommonUtil.getVersionName(MyApplication.getContext()));
        HttpUtils.loadData(RetrofitHelper.getHttpService().popWindow(params), new BaseObserver<PopupWindowBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(PopupWindowBean popupWindowBean) {
                if ("00000000".equals(popupWindowBean.getResultCode())) {
                    // A response with the expected code but no data ends here without changing the
                    // analytics state.
                    if (popupWindowBean.getData() == null) return;
                    PopupWindowObj obj = popupWindowBean.getData().getObj();
                    // Once needShowedEEA has been stored, every later popup response turns
                    // analytics off and shows the cookie dialog again, whatever the server's
                    // current switch says.
                    if (activity.spUtils.getBoolean("needShowedEEA", false)) {//是否已经显示过Eea
                        activity.updateFirebaseAnalyticsStatus(false);
                        activity.showAcceptCookiesDialog();
                    } else if (obj.getEeaCountry()) {// 是否属于 Eea 国家
                        if (obj.getDisplay()) {
                            //弹窗
                            activity.spUtils.put("needShowedEEA", true);//是否显示收集信息的弹窗
                            activity.updateFirebaseAnalyticsStatus(false);
                            activity.showAcceptCookiesDialog();
                        } else {//不需要弹窗
                            activity.updateFirebaseAnalyticsStatus(obj.getCurrentSwitch());
                        }
                    } else {
                        // Only this branch turns analytics on and goes on to queryEventData, so
                        // the event dialog is requested only when the response is not marked as an
                        // EEA country and needShowedEEA is not stored.
                        activity.updateFirebaseAnalyticsStatus(true);
                        queryEventData();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    //用户收集数据参数变更
    public void userCollectDataSwitch() {
        Map<String, Object> params = new HashMap<>();
        // The token is added only when an accountCd is stored, so a logged-out call sends an empty
        // map.
        if (!TextUtils.isEmpty(activity.spUtils.getString("accountCd")))
            params.put("userToken", activity.spUtils.getString("token"));
        HttpUtils.loadData(RetrofitHelper.getHttpService().userCollectDataSwitch(params), new BaseObserver<CollectDataBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(CollectDataBean popupWindowBean) {
                if ("00000000".equals(popupWindowBean.getResultCode())) {
                } else {
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    //查询首页事件
    public void queryEventData() {
        Map<String, Object> map = new HashMap<>();
        // userId and mt4AccountId (the stored accountCd) are sent only when logged in; fitModel
        // and imgType are always sent.
        if (!TextUtils.isEmpty(activity.spUtils.getString("accountCd"))) {
            map.put("userId", activity.spUtils.getString("userId"));
            map.put("mt4AccountId", activity.spUtils.getString("accountCd"));
        }
        map.put("fitModel", 0);
        map.put("imgType", 1);
        HttpUtils.loadData(RetrofitHelper.getHttpService().mainEventQuery(map), new BaseObserver<MainEventBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(MainEventBean mainEventBean) {
                // Any result code other than "00000000" ends the callback, so no event dialog is
                // shown.
                if (!"00000000".equals(mainEventBean.getResultCode())) return;

                MainEventBean.DataBean.ObjBean obj = mainEventBean.getData().getObj();
                activity.showEventDialog(obj);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    //请求InApp列表
    public void requestInAppInfo() {
        String userId = activity.spUtils.getString("userId");
        // Without a stored userId no request is sent and the in-app data already saved is left
        // unchanged.
        if (TextUtils.isEmpty(userId)) return;
        Map<String, Object> params = new HashMap<>();
        // The "20" image type sent here is the same value that inAppInfoRecordClick passes when it
        // records a click.
        params.put("imgType", "20");
        params.put("fitModel", "0");
        params.put("apkType", "android");
        params.put("versionName", CommonUtil.getVersionName(MyApplication.getContext()));
        params.put("userId", userId);
        params.put("token", activity.spUtils.getString("token"));
        params.put("login", activity.spUtils.getString("accountCd"));
        HttpUtils.loadData(RetrofitHelper.getHttpService().inAppInfoList(params), new BaseObserver<InAppBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(InAppBean inAppBean) {
                if (!"00000000".equals(inAppBean.getResultCode())) return;
                // The new data is saved before activity.showInApp() runs.
                InAppDataUtil.INSTANCE.saveData(inAppBean.getData());


                activity.showInApp();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    //点击【首页事件】，服务接口-调用统一 url
    public void eventAddClicksCount(String eventsId) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(activity.spUtils.getString("accountCd")))
            params.put("token", activity.spUtils.getString("token"));
        params.put("eventsId", eventsId);
        // Nothing is done with the response, and onError overrides BaseObserver's handler without
        // calling super, so failures are dropped without any of BaseObserver's own error handling.
        HttpUtils.loadData(RetrofitHelper.getHttpService().addClicksCount(params), new BaseObserver<BaseBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(BaseBean loginBean) {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    //记录InApp点击量
    public void inAppInfoRecordClick(String infoId) {
        String accountCd = activity.spUtils.getString("accountCd");
        String userId = activity.spUtils.getString("userId");
        // Stays an empty string when no accountCd is stored, so a click is still recorded with the
        // userId alone.
        String token = "";
        if (!TextUtils.isEmpty(accountCd))
            token = activity.spUtils.getString("token");

        // The five arguments are passed by position: token, the "20" type, userId, infoId and
        // accountCd; their order must match the service method.
        HttpUtils.loadData(RetrofitHelper.getHttpService().inAppInfoRecordClick(token, "20", userId, infoId, accountCd), new BaseObserver<BaseBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(BaseBean baseBean) {

            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    //更新登录时间
    public void initLoginRecord() {
        Map<String, Object> params = new HashMap<>();
        // Sent without checking userId; initNotification calls this only when the accountCd key
        // exists.
        params.put("userId", activity.spUtils.getString("userId"));
        params.put("type", "1");
        HttpUtils.loadData(RetrofitHelper.getHttpService().updateAddRecordTime(params), new BaseObserver<BaseBean>() {

            @Override
            public void onNext(BaseBean editPersonalBean) {
                // Any delivered response, whatever its result code, goes on to fetch the
                // last-action info; a failed request stops the chain, because onError neither
                // chains nor calls super.
                userActionGetLastActionInfo();
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    void initMessageCount() {
        Map<String, String> params = new HashMap<>();
        params.put("token", activity.spUtils.getString("token"));
        // The device id here comes from SystemUtils.getUUID(), while statisticsMsgCount sends the
        // stored "device_id" value instead.
        params.put("deviceId", SystemUtils.getUUID());
        params.put("appSys", "android");
        HttpUtils.loadData(RetrofitHelper.getHttpService().statisticsMsgCount(params), new BaseObserver<MessageCountBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(MessageCountBean messageCountBean) {
                if (messageCountBean.getResultCode().equals("00000000")) {
                    if (messageCountBean.getData().getObj() != null) {
                        // Events are logged only when ftdReport is 0 and the response code is
                        // "00000000".
                        if (messageCountBean.getData().getObj().getFtdReport() == 0) {
                            try {
                                // A new map local to this callback, separate from the request
                                // params of the enclosing method.
                                Map<String, Object> params = new HashMap<>();
                                params.put("accountId", activity.spUtils.getString("accountCd"));
                                params.put("ftd_deposit_amount", messageCountBean.getData().getObj().getAmountUSD());
                                params.put("currency", messageCountBean.getData().getObj().getCurrency());

                                Bundle firebasePar = new Bundle();
                                firebasePar.putString("ftd_deposit_amount", messageCountBean.getData().getObj().getAmountUSD());
                                firebasePar.putString("currency", messageCountBean.getData().getObj().getCurrency());

                                //userSource //1:App,0:CRM
                                if (messageCountBean.getData().getObj().getUserSource().equals("1")) {
                                    AppsFlyerEventUtil.getInstance().logEvent("ftd_app", params);
                                    activity.logger.logEvent("ftd_app", firebasePar);
                                } else
                                    AppsFlyerEventUtil.getInstance().logEvent("ftd_crm", params);
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    //初始化获取用户个性化设置
    void getUserSetItems() {
        Map<String, String> params = new HashMap<>();
        params.put("userToken", activity.spUtils.getString("token"));
        HttpUtils.loadData(RetrofitHelper.getHttpService().setupItems(params), new BaseObserver<ResSetupBean>() {
            @Override
            public void onNext(ResSetupBean responseTest) {
                if (!responseTest.getResultCode().equals("00000000")) {
                    return;
                }

                // Walks the whole list, so if the code "us0003" appears more than once, the value
                // of the last match wins. For example, entries us0001="1" and us0003="0" give "0";
                // an empty list gives the default "2" below.
                String fastCloseOrder = null;
                List<ResSetupBean.DataBean.ObjBean> objBeans = responseTest.getData().getObj();
                for (int i = 0; i < objBeans.size(); i++) {
                    ResSetupBean.DataBean.ObjBean objBean = objBeans.get(i);
                    if ("us0003".equals(objBean.getCode())) {
                        fastCloseOrder = objBean.getValue();
                    }
                }

                // 默认值
                if (fastCloseOrder == null) {
                    fastCloseOrder = "2";
                }
                activity.spUtils.put("fastCloseOrder", fastCloseOrder);
            }

            @Override
            public void onError(Throwable e) {
                // Shows the raw exception text as a toast, and fastCloseOrder keeps whatever value
                // was stored before.
                ToastUtils.showToast(e.toString());
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
                disposables.add(d);
            }
        });
    }

    //更新登录时间
    void updateLoginTime() {
        // Does nothing when the database user is not logged in; otherwise the user's isStLogin
        // flag picks which server record is updated.
        if (!DbManager.getInstance().getUserInfo().isLogin()) return;
        if (DbManager.getInstance().getUserInfo().isStLogin()) {
            updateSTLoginTimeRecord();
        } else {
            updateLoginTimeRecord();
        }
    }


    //更新登录时间
    void updateLoginTimeRecord() {
        // Needs a stored accountCd. The request keys, including the spelling "acountCd", are sent
        // to the server as written.
        if (TextUtils.isEmpty(activity.spUtils.getString("accountCd")))
            return;
        Map<String, Object> params = new HashMap<>();
        params.put("userId", activity.spUtils.getString("userId"));
        params.put("acountCd", activity.spUtils.getString("accountCd"));
        params.put("state", activity.spUtils.getString("mt4State"));
        HttpUtils.loadData(RetrofitHelper.getHttpService().updateAccountLoginTime(params), new BaseObserver<BaseBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                LogUtils.d("okhttp--", "后台记录登录帐号时间成功");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.d("okhttp--", "后台记录登录帐号时间失败");
            }
        });
    }

    /**
     * 更新登录时间
     */
    void updateSTLoginTimeRecord() {
        // Reads the account and server ids from the database account info, not from spUtils as the
        // non-ST record does.
        StAccountInfoDetail stAccountInfo = DbManager.getInstance().getStAccountInfo();

        Map<String, Object> params = new HashMap<>();
        params.put("userId", DbManager.getInstance().getUserInfo().getUserId());
        params.put("mtsAccountId", stAccountInfo.getAccountId());
        params.put("serverId", stAccountInfo.getServerId());

        HttpUtils.loadData(RetrofitHelper.getHttpService().updateStAccountLoginTime(params), new BaseObserver<BaseBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(BaseBean baseBean) {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    //消息统计
    void statisticsMsgCount() {
        // Sent only when an accountCd is stored; the device id falls back to "-1" when none has
        // been saved.
        if (TextUtils.isEmpty(activity.spUtils.getString("accountCd")))
            return;
        Map<String, String> params = new HashMap<>();
        params.put("token", activity.spUtils.getString("token"));
        params.put("deviceId", activity.spUtils.getString("device_id", "-1"));
        params.put("appSys", "android");
        HttpUtils.loadData(RetrofitHelper.getHttpService().statisticsMsgCount(params), new BaseObserver<MessageCountBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(MessageCountBean loginBean) {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    //记住密码
    void rememberPWD() {
        // Sent only with a stored accountCd and an mt4State of exactly "2"; the stored mt4PWD
        // value is sent along with the account keys.
        if (!TextUtils.isEmpty(activity.spUtils.getString("accountCd")) &&
                TextUtils.equals(activity.spUtils.getString("mt4State"), "2")) {
            Map<String, Object> params = new HashMap<>();
            params.put("userId", activity.spUtils.getString("userId"));
            params.put("acountCd", activity.spUtils.getString("accountCd"));
            params.put("state", activity.spUtils.getString("mt4State"));
            params.put("mt4Password", activity.spUtils.getString("mt4PWD"));
            HttpUtils.loadData(RetrofitHelper.getHttpService().rememberPWD(params), new BaseObserver<BaseBean>() {
                @Override
                protected void onHandleSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(BaseBean baseBean) {
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    LogUtils.d("okhttp--", "记住密码失败");
                }
            });
        }
    }


    /**
     * 获取实盘开户向导信息（在主页面获取）
     *
     * @param isBtnClick 是否由按钮点击触发，是则显示加载框并跳转对应页面
     */
    public void getLiveApplyCurrentStep(boolean isBtnClick) {
        // The loading dialog is shown only for a button click, but both callbacks hide it, so an
        // automatic call just hides a dialog that is not showing.
        if (isBtnClick) activity.showLoadingDialog();
        String token = activity.spUtils.getString("token");
        HttpUtils.loadData(RetrofitHelper.getHttpService().getAccountOpeningGuide(token), new BaseObserver<AccountOpeningGuideBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(AccountOpeningGuideBean bean) {
                // Disposes this observer's own subscription as soon as the response arrives;
                // onError does the same.
                getDisposable().dispose();
                activity.hideLoadingDialog();
                // This endpoint is checked against "V00000", not the "00000000" used by the
                // earlier requests; comparing with the other code would treat every response as a
                // failure.
                if (bean.getResultCode().equals("V00000")) {
                    int step = bean.getData().getObj().getStep();
                    int type = bean.getData().getObj().getType();

                    if (!isBtnClick) {
                        //判断step，当type为1时，说明当前实盘开户向导为资料重新上传
                        if (type == 1 || type == 2 && step == 0) {//1资料已重新修改2地址资料审核中
                            isShowOpenLiveGuide = true;
                            proofAddrMsg = "";
                            // Step maps to left_minute as 0→5, 1→4, 2→3, 3→2, 4 or 5→1. Any other
                            // non-zero step leaves the stored left_minute unchanged while the
                            // guide is still shown.
                            if (step != 0) {
                                switch (step) {
                                    case 1://第一页待提交
                                        activity.spUtils.put("left_minute", 4);//第一页
                                        break;
                                    case 2://第二页待上传文件
                                        activity.spUtils.put("left_minute", 3);//第二页
                                        break;
                                    case 3://待上传最后一页个人资料
                                        activity.spUtils.put("left_minute", 2);//第三页
                                        break;

                                    case 4://进行眼睛的检测：注册步骤已完成
                                    case 5://待执行SDK操作

                                        activity.spUtils.put("left_minute", 1);//第四页
                                        break;
                                }
                            } else {
                                activity.spUtils.put("left_minute", 5);//第一页
                            }
                            activity.refreshLiveOpenGuide();
                        } else if (type == 2 && step != 0)//准备好重新上传资料     地址证明审核不通过会进到这个条件
                        {
                            // Guide state for this case is decided asynchronously by
                            // checkUploadAddressProof, which sets the fields and refreshes the
                            // guide itself.
                            checkUploadAddressProof();
                        } else if (type == 3)//第一页重新提交（波兰非VDI提交资料的类型）
                        {
                            isShowOpenLiveGuide = false;
                            activity.refreshLiveOpenGuide();
                        } else if (type == 4)//资料已上传待完善
                        {
                            isShowOpenLiveGuide = true;
                            proofAddrMsg = activity.getString(R.string.finalise_account_details);
                            activity.refreshLiveOpenGuide();
                        } else if (type == 6)//账号信息异常
                        {
                            // For type 6 the guide flag is left as it was and no refresh is made;
                            // the force_logout event carries the account-exception message for
                            // subscribers to act on.
                            proofAddrMsg = "";
                            EventBus.getDefault().post(new DataEvent("force_logout", new SocketTokenErrorDataBean(null, activity.getString(R.string.account_exception))));
                        }
                    } else {
                        // A button click navigates instead of updating the guide: type 1 opens the
                        // page for step 0, 1 or 2, and other steps, as well as types not listed
                        // here, do nothing.
                        switch (type) {
                            case 1://资料已重新修改
                                switch (step) {
                                    case 0://第一页待提交
                                        activity.showSkipActivity(OpenAccountFirstActivity.class);
                                        break;
                                    case 1://第二页待提交
                                        activity.showSkipActivity(OpenAccountSecondActivity.class);
                                        break;
                                    case 2://第三页待提交个人资料
                                        activity.showSkipActivity(FinancialInfoActivity.class);
                                        break;
                                }
                                break;
                            case 2://准备好重新上传资料
                                // Only a step of 0 leads to a page (the first opening page) for
                                // type 2.
                                if (step == 0) //为0时进入第一页重新提交
                                {
                                    activity.showSkipActivity(OpenAccountFirstActivity.class);
                                } else {
                                    new Bundle().putBoolean("isUploadAddressOnly", true);
                                }
                                break;
                            case 6://账号信息异常
                                EventBus.getDefault().post(new DataEvent("force_logout", new SocketTokenErrorDataBean(null, activity.getString(R.string.account_exception))));
                                break;
                        }
                    }
                } else {
                    // A different result code shows the server's msgInfo, whether or not the call
                    // came from a button.
                    ToastUtils.showToast(bean.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getDisposable().dispose();
                activity.hideLoadingDialog();
            }
        });
    }

    /**
     * 查询开户地址证明是否需要重新提交
     */
    public void checkUploadAddressProof() {
        String token = activity.spUtils.getString("token");

        HttpUtils.loadData(RetrofitHelper.getHttpService().getUploadAddressProof(token), new BaseObserver<UploadAddressProofBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(UploadAddressProofBean bean) {
                getDisposable().dispose();
                if (bean.getResultCode().equals("V00000")) {
                    // Values "1" and "3" show the guide with different messages; "0" and "2" hide
                    // it and reset left_minute to 0. Any other value, or a result code other than
                    // "V00000", changes nothing and does not refresh the guide.
                    switch (bean.getData().getObj().getNeedUploadAddressProof()) {
                        case "1":// 等待审核
                            isShowOpenLiveGuide = true;
                            proofAddrMsg = activity.getString(R.string.address_certification);
                            activity.refreshLiveOpenGuide();
                            break;
                        case "3":  // 需要重新提交
                            isShowOpenLiveGuide = true;
                            proofAddrMsg = activity.getString(R.string.pls_reupload_addr_proof);
                            activity.refreshLiveOpenGuide();
                            break;
                        case "0":  // 不显示
                        case "2":
                            // 审核通过
                            activity.spUtils.put("left_minute", 0);
                            isShowOpenLiveGuide = false;
                            activity.refreshLiveOpenGuide();
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getDisposable().dispose();
            }
        });
    }

    /**
     * 查询账号类型并且跳转
     *
     * @param openType 开户入口类型
     */
    public void queryMT4AccountType(int openType) {
        // The loading dialog shown here is hidden in both onNext and onError.
        activity.showLoadingDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("token", activity.spUtils.getString("token"));
        String token = activity.spUtils.getString("token");
        HttpUtils.loadData(RetrofitHelper.getHttpService().queryMT4AccountType(token), new BaseObserver<MT4AccountTypeBean>() {
            @Override
            public void onNext(MT4AccountTypeBean bean) {
                activity.hideLoadingDialog();
                if (!bean.getResultCode().equals("V00000")) {
                    activity.showMsgShort(bean.getMsgInfo());
                    return;
                }

                // The stored list is updated before navigation, so startMt4AccountApply reads the
                // list from this same response when the server sends one.
                MT4AccountTypeObj accountTypeObj = bean.getData().getObj();
                if (accountTypeObj.getListMt4AccountApplyType() != null) {
                    applyTypeList.clear();
                    applyTypeList.addAll(accountTypeObj.getListMt4AccountApplyType());
                }
                startMt4AccountApply(accountTypeObj.getApplyTpe(), accountTypeObj.getUserType(), openType);
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                activity.hideLoadingDialog();
            }
        });
    }

    /**
     * Chooses the next screen from the server's apply type and the caller's entry type. applyType
     * 2 opens the same-name account page for openType 0 and the account manager for openType 2 or
     * 3; any other openType (for example 1) leads nowhere. An apply type not listed here also goes
     * to the account manager.
     */
    private void startMt4AccountApply(int applyType, String userType, int openType) {
        Bundle bundle = new Bundle();

        switch (applyType) {
            case 0://审核中
                activity.showMsgShort(activity.getString(R.string.account_under_review));
                break;
            case 1://审核通过，可以继续
                activity.showSkipActivity(OpenAccountFirstActivity.class);
                break;
            case 2://当前不允许继续开户
                if (openType == 0)//金融页面
                {
                    bundle.putString("userType", userType);
                    if (applyTypeList.size() > 0)
                        bundle.putSerializable("mt4AccountList", (Serializable) applyTypeList);
                    activity.showSkipActivity(OpenSameNameAccountActivity.class, bundle);
                } else if (openType == 2 || openType == 3)
                {
                    bundle.putInt("isFrom", 2);
                    activity.showSkipActivity(AccountManagerActivity.class, bundle);
                }
                break;
            case 3://  等待审核
                activity.showMsgShort(activity.getString(R.string.your_account_is_pending));
                break;
            default:
                bundle.putInt("isFrom", 2);
                activity.showSkipActivity(AccountManagerActivity.class, bundle);
                break;
        }
    }

    /**
     * 首先查询当前开户进度
     */
    private void getCurrentStep() {
        activity.showLoadingDialog();
        HttpUtils.loadData(RetrofitHelper.getHttpService().getCurrentStep(activity.spUtils.getString("token")), new BaseObserver<CurrentStepBean>() {
            @Override
            public void onNext(CurrentStepBean bean) {
                activity.hideLoadingDialog();
                if (bean.getResultCode().equals("V00000")) {
                    // The step is also stored as current_step. Steps 1 and 6 open the first page,
                    // 4 the second page and 5 the SumSub helper; any other step is only stored.
                    int step = bean.getData().getObj();
                    activity.spUtils.put("current_step", bean.getData().getObj());

                    switch (step) {
                        // 1：个人资料(初始化1页面)
                        case 1:
                        // 6：二维码提交后初始化进入首次第一页的step
                        case 6:
                            activity.showSkipActivity(OpenAccountFirstActivity.class);
                            break;
                        case 4:// 4：注册步骤已完成
                            activity.showSkipActivity(OpenAccountSecondActivity.class);
                            break;
                        case 5://5：待跳转SumSub
                            new SumSubJumpHelper().isJumpSumSub(activity, "2", null);
                            break;
                    }
                } else {
                    activity.showMsgShort(bean.getMsgInfo());
                }
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                activity.hideLoadingDialog();
                // Failures show the raw exception text to the user.
                String msg = e.toString();
                activity.showMsgShort(msg);
            }
        });
    }


    void checkMaintenance(Enums.MaintenanceType maintenanceType) {
        // A two-stage check when started with the app type: if that shows no maintenance, the
        // method calls itself with the trading type. Version check and notification setup run on
        // every trading-type result and on every error, but not when app maintenance is shown.
        HttpUtils.getData(RetrofitHelper.getHttpService().checkMaintenance(maintenanceType.getId()), new BaseObserver<MaintenanceBean>() {
            @Override
            public void onNext(MaintenanceBean bean) {
                // A null bean or any showMaintenance value other than 1 takes the no-maintenance
                // branch.
                if (bean != null && bean.getData().getObj().getShowMaintenance() == 1) {
                    // The server object becomes the global maintenance object and is marked
                    // initialised with the type that found maintenance, before the String event is
                    // posted below.
                    Constants.CURRENT_MAINTENANCE_OBJ = bean.getData().getObj();
                    Constants.CURRENT_MAINTENANCE_OBJ.setMaintenanceType(maintenanceType);
                    Constants.CURRENT_MAINTENANCE_OBJ.setInit(true);

                    if (maintenanceType == Enums.MaintenanceType.AppMaintenanceType) {
                        if (activity != null) {
                            activity.showMaintenance(bean.getData().getObj().getMaintenanceMessage());
                        }
                    } else {
                        checkVersion(false);
                        initNotification();
                    }
                    EventBus.getDefault().post("network_check_maintenance");
                } else {
                    if (maintenanceType == Enums.MaintenanceType.AppMaintenanceType) {
                        // With no app maintenance nothing is posted yet; only the follow-up
                        // trading check posts the event.
                        checkMaintenance(Enums.MaintenanceType.TradingMaintenanceType);
                    } else {
                        checkVersion(false);
                        initNotification();
                        // Without trading maintenance the existing global object is marked
                        // initialised with NoMaintenanceType, so it no longer carries a
                        // maintenance type from an earlier check.
                        Constants.CURRENT_MAINTENANCE_OBJ.setInit(true);
                        Constants.CURRENT_MAINTENANCE_OBJ.setMaintenanceType(Enums.MaintenanceType.NoMaintenanceType);
                        EventBus.getDefault().post("network_check_maintenance");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error marks the global object initialised and still runs the version check
                // and notification setup, but posts no "network_check_maintenance" event.
                Constants.CURRENT_MAINTENANCE_OBJ.setInit(true);
                checkVersion(false);
                initNotification();
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
                disposables.add(d);
            }
        });
    }

    //获取账号信用额度
    void getCreditAmount() {
        // Uses the same gate as rememberPWD: a stored accountCd and an mt4State of "2".
        if (!TextUtils.isEmpty(activity.spUtils.getString("accountCd")) &&
                TextUtils.equals(activity.spUtils.getString("mt4State"), "2")) {
            Map<String, Object> params = new HashMap<>();
            params.put("userId", activity.spUtils.getString("userId"));
            params.put("mt4AccountId", activity.spUtils.getString("accountCd"));

            HttpUtils.loadData(RetrofitHelper.getHttpService().getCreditAmount(params), new BaseObserver<ResCreditAmountModel>() {
                @Override
                protected void onHandleSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(ResCreditAmountModel model) {
                    if (model.getResultCode().equals("V00000")) {
                        // Only a "V00000" response updates the stored creditAmount; other codes
                        // and errors leave the old value and just log.
                        activity.spUtils.put("creditAmount", model.getData().getObj().getCredit());
                    } else {
                        LogUtils.d("okhttp--", "获取信用额度失败" + model.getResultCode());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    LogUtils.d("okhttp--", "获取信用额度失败");

                }
            });
        }
    }




    //============用户交互记录====================================
    void userActionGetLastActionInfo() {
        Map<String, Object> params = new HashMap<>();
        String token = activity.spUtils.getString("token");
        // Without a stored token no request is made and no guide dialog is shown.
        if (TextUtils.isEmpty(token)) return;
        params.put("token", token);
        HttpUtils.loadData(RetrofitHelper.getHttpService().userActionGetLastActionInfo1(params), new BaseObserver<LastActionInfoBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(LastActionInfoBean lastActionInfo) {
                // A null response shows no dialog; every non-null response shows the guide dialog
                // in one of the two modes.
                if (lastActionInfo == null) return;

                // true is passed only when the code is "V00000", data is present and
                // hasExceededNoLoginDayLimit parses as true. Boolean.parseBoolean accepts "true"
                // in any case and gives false for null or any other text, so "yes" shows the
                // dialog with false.
                if (lastActionInfo.getResultCode() != null &&
                        lastActionInfo.getResultCode().equals("V00000") &&
                        lastActionInfo.getData() != null &&
                        Boolean.parseBoolean(lastActionInfo.getData().getHasExceededNoLoginDayLimit())) {
                    new NoviceGuideDialog(activity, 1).show(true); //展示引导窗流程
                } else {
                    new NoviceGuideDialog(activity, 1).show(false); //展示引导窗流程
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request shows no guide dialog.
                super.onError(e);
            }
        });
    }
}
