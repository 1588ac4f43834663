/*
 * Runs the market screen's network requests and pushes the results back to MarketFragment. Each
 * request goes through HttpUtils.loadData with a BaseObserver whose subscription is added to
 * mCompositeDisposable, so all of them can be disposed together. Results are written into shared
 * state (the notice time in netBean, the highlightList given by the caller, isShowOpenLiveGuide
 * and proofAddrMsg), and then a fragment refresh method is called to redraw. The account-opening
 * check may chain into checkUploadAddressProof. The connectivity check runs the trading API first
 * and the non-trading API second, and shows the fail page at the first failure.
 */
package cn.com.velsatro.page.market.model;

import android.os.Bundle;
import android.text.TextUtils;

import cn.com.velsatro.R;
import cn.com.velsatro.bean.common.http.socket.SocketTokenErrorDataBean;
import cn.com.velsatro.bean.login.AccountOpeningGuideBean;
import cn.com.velsatro.bean.login.UploadAddressProofBean;
import cn.com.velsatro.bean.models.responsemodels.BaseTradeBean;
import cn.com.velsatro.bean.page.common.BasicBean;
import cn.com.velsatro.bean.page.common.DataEvent;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.bean.page.home.LastOnlineTimeBean;
import cn.com.velsatro.bean.page.market.HighlightDataBean;
import cn.com.velsatro.bean.page.market.MarketFragmentNetBean;
import cn.com.velsatro.bean.view.MineChartsBean;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.page.common.fm.newOpenAccount.OpenAccountFirstActivity;
import cn.com.velsatro.page.common.fm.newOpenAccount.OpenAccountSecondActivity;
import cn.com.velsatro.page.market.MarketFragment;
import cn.com.velsatro.util.ParamUtils;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.util.VFXSdkUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class MarketFragmentModel {


    /**
     * Source of spUtils, string resources, the progress dialog and every refresh callback used
     * here.
     */
    private final MarketFragment fragment;
    private final MarketFragmentNetBean netBean;
    private static String DEBUGTAG = "DEBUGLOG";
    private List<MineChartsBean> dataList = new ArrayList<>();
    private List<String> worthQueryDateList = new ArrayList<>();
    /**
     * The caller's own list, refilled in place so the fragment sees new highlights without being
     * given a new reference.
     */
    private List<HighlightDataBean.DataBean.ObjBean> highlightList;
    /**
     * Set before each refreshLiveOpenGuide call so the fragment can read the guide's visibility
     * and message.
     */
    public boolean isShowOpenLiveGuide = false;
    public String proofAddrMsg = "";
    /**
     * Holds every request subscription made by this model.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public MarketFragmentModel(MarketFragment fragment, MarketFragmentNetBean netBean, List<HighlightDataBean.DataBean.ObjBean> highlightList) {
        this.fragment = fragment;
        this.netBean = netBean;
        this.highlightList = highlightList;
    }

    /**
     * refreshNoticeIV runs on every outcome: after storing the time on success, on a failing
     * result code, and on a network error.
     */
    public void initOnlineTime() {
        HttpUtils.loadData(RetrofitHelper.getHttpService().lastOnlineTime(), new BaseObserver<LastOnlineTimeBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(LastOnlineTimeBean bean) {
                // Success for this endpoint is the result code "00000000", not "V00000" as in the
                // other calls; calling equals on the constant also copes with a null code.
                if (!"00000000".equals(bean.getResultCode())) {
                    //失败
                    fragment.refreshNoticeIV();
                } else {
                    netBean.setNoticeTime(bean.getData().getObj());
                    fragment.refreshNoticeIV();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                fragment.refreshNoticeIV();
            }
        });
    }

    /**
     * Only a "V00000" result replaces the highlights and triggers a refresh; other codes and
     * errors leave the list and the screen as they were.
     */
    public void getHighlightList() {
        String token = fragment.spUtils.getString("token");
        HttpUtils.loadData(RetrofitHelper.getHttpService().getHighlightList(token), new BaseObserver<HighlightDataBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(HighlightDataBean data) {
                if(data.getResultCode().equals("V00000")) {
                    // Clear-then-addAll keeps the same List object the fragment already holds.
                    highlightList.clear();
                    List<HighlightDataBean.DataBean.ObjBean> obj = data.getData().getObj();
                    highlightList.addAll(obj);
                    fragment.refreshHighlightData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    /**
     * Builds a JSON array of {"symbol","rate"} objects for symbols whose enable value is 1 or 2
     * and whose English name starts with languageType, and returns null for a null languageType.
     * The rate is ParamUtils.format(rose, 2, false) with "%" appended.
     */
    public String setPerChangeData(String languageType) {
        JsonArray array;
        if (null != languageType) {
            array = new JsonArray();
            for (ShareGoodsBean.DataBean ecn : VFXSdkUtils.symbolList) {
                if(ecn.getEnable() == 2 || ecn.getEnable() == 1) {
                    // indexOf == 0 is a prefix test: "EURUSD" matches "EUR", but "USDEUR" (index
                    // 3) does not.
                    if (ecn.getNameEn().indexOf(languageType) == 0) {
                        JsonObject object = new JsonObject();
                        object.addProperty("symbol", ecn.getNameEn());
                        object.addProperty("rate", ParamUtils.format(ecn.getRose(), 2, false) + "%");
                        array.add(object);
                    }
                }
            }


            return array.toString();
        }
        return null;
    }

    //获取开户当前步骤
    public void getLiveApplyCurrentStep(boolean isBtnClick) {
        if (isBtnClick) {
            fragment.showNetProgressDialog();
        }

        String token = fragment.spUtils.getString("token");
        HttpUtils.loadData(RetrofitHelper.getHttpService().getAccountOpeningGuide(token), new BaseObserver<AccountOpeningGuideBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(AccountOpeningGuideBean bean) {
                // Disposes the request and hides the dialog before any branching, so the dialog
                // closes whatever the result code is.
                getDisposable().dispose();
                fragment.hideNetProgressDialog();
                if (bean.getResultCode().equals("V00000")) {
                    int step = bean.getData().getObj().getStep();
                    int type = bean.getData().getObj().getType();
                    if (!isBtnClick) {
                        /**
                         * 类型：type
                         * 1.开户并认证
                         * 2.仅认证
                         * 3.资料审核中
                         * 4.资料审核失败
                         * 6.账户异常
                         */
                        if (type == 1 || (type == 2 && step == 0)) {
                            isShowOpenLiveGuide = true;
                            proofAddrMsg = "";

                            switch (step) {
                                case 0:
                                    //开始开户
                                    fragment.spUtils.put("left_minute", 5);
                                    break;
                                case 1:
                                    //继续开户
                                    fragment.spUtils.put("left_minute", 4);
                                    break;
                                case 2:
                                    //上传身份证
                                    fragment.spUtils.put("left_minute", 3);
                                    break;
                                case 3:
                                    //继续上传身份证
                                    fragment.spUtils.put("left_minute", 2);
                                    break;
                                // Falls through, so steps 4 and 5 both store 1.
                                case 4:
                                    //上传地址证明
                                case 5:
                                    //资料审核中
                                    fragment.spUtils.put("left_minute", 1);
                                    break;
                            }

                            fragment.refreshLiveOpenGuide();
                        } else if (type == 2 && step != 0) {//上传地址证明
                            // Type 2 past step 0 is decided by a second request, and that request
                            // does the guide refresh.
                            checkUploadAddressProof(step);
                        } else if (type == 3) {//资料审核中
                            isShowOpenLiveGuide = false;
                            fragment.refreshLiveOpenGuide();
                        } else if (type == 4) {//资料审核失败
                            // Type 4 shows the guide with the finalise-details message.
                            isShowOpenLiveGuide = true;
                            proofAddrMsg = fragment.getString(R.string.finalise_account_details);

                            fragment.refreshLiveOpenGuide();
                        } else if (type == 6) {//账户异常
                            // Type 6 posts a force_logout event carrying the account-exception
                            // text; the guide flag is left as it was and no refresh runs. Types
                            // not listed, such as 5, change nothing.
                            proofAddrMsg = "";
                            EventBus.getDefault().post(new DataEvent("force_logout", new SocketTokenErrorDataBean(null, fragment.getString(R.string.account_exception))));
                        }
                    } else {
                        // On a button tap, only these cases act: type 1 at step 0 or 1 and type 2
                        // at step 0 open an account-opening activity, and type 6 forces logout;
                        // every other combination does nothing.
                        switch (type) {
                            case 1:
                                // 开户并认证
                                switch (step) {
                                    case 0:
                                        // 开始开户
                                        fragment.showSkipActivity(OpenAccountFirstActivity.class);
                                        break;
                                    case 1:
                                        // 继续开户
                                        fragment.showSkipActivity(OpenAccountSecondActivity.class);
                                        break;
                                    case 2:
                                        // 上传身份证

                                        break;
                                    case 4:
                                        // 上传地址证明
                                    case 3:
                                        // 继续上传身份证
                                    case 5:
                                        // 资料审核中
                                        break;
                                }
                                break;
                            case 2:
                                // 仅认证
                                if (step == 0) {
                                    fragment.showSkipActivity(OpenAccountFirstActivity.class);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("isUploadAddressOnly", true);

                                }
                                break;
                            case 3:
                                // 资料审核中
                                break;
                            case 4:
                                // 资料审核失败

                                break;
                            case 6:
                                // 账户异常
                                EventBus.getDefault().post(new DataEvent("force_logout", new SocketTokenErrorDataBean(null, fragment.getString(R.string.account_exception))));
                                break;
                        }
                    }
                } else {
                    // A non-success code shows the server's message as a toast in both modes.
                    ToastUtils.showToast(bean.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                // On a network error the dialog is closed and the guide state is left untouched.
                super.onError(e);
                getDisposable().dispose();
                fragment.hideNetProgressDialog();
            }
        });
    }

    /**
     * Maps needUploadAddressProof to the guide: "0" or "2" hide it and reset "left_minute" to 0,
     * "1" shows the upload message, and "3" shows the re-upload message. Other values, or a
     * non-"V00000" code, change nothing and do not refresh.
     */
    public void checkUploadAddressProof(int step) {
        String token = fragment.spUtils.getString("token");
        HttpUtils.loadData(RetrofitHelper.getHttpService().getUploadAddressProof(token), new BaseObserver<UploadAddressProofBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(UploadAddressProofBean bean) {
                getDisposable().dispose();
                if (bean.getResultCode().equals("V00000")) {
                    String needUploadAddressProof = bean.getData().getObj().getNeedUploadAddressProof();
                    switch (needUploadAddressProof) {
                        // Falls through, so "0" is handled exactly like "2".
                        case "0":
                            //不需要
                        case "2":
                            //已审核
                            fragment.spUtils.put("left_minute", 0);
                            isShowOpenLiveGuide = false;
                            fragment.refreshLiveOpenGuide();
                            break;
                        case "1":
                            //待上传地址证明
                            isShowOpenLiveGuide = true;
                            proofAddrMsg = fragment.getString(R.string.address_certification);
                            fragment.refreshLiveOpenGuide();
                            break;
                        case "3":
                            //需重新上传地址证明
                            isShowOpenLiveGuide = true;
                            proofAddrMsg = fragment.getString(R.string.pls_reupload_addr_proof);
                            fragment.refreshLiveOpenGuide();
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

    //检查网络
    public void checkNetWorkConnecting() {
        // Starts the two-stage check; networkReconnect is reached only if both APIs pass.
        checkTradeApi();
    }

    /**
     * The body is a JSON object whose single "data" field is a string holding more JSON. For
     * example, {"data":"{\"login\":\"123\",\"serverId\":...}"} is sent, or {"data":"{}"} when no
     * accountCd is stored.
     */
    private void checkTradeApi() {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
            map.put("login", VFXSdkUtils.spUtils.getString("accountCd"));
            map.put("serverId", VFXSdkUtils.getServerId());
        }
        Map<String, Object> sendMap = new HashMap<>();
        sendMap.put("data", gson.toJson(map));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(sendMap));

        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().checkTradeApiConnect(body), new BaseObserver<BaseTradeBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(BaseTradeBean bean) {
                // The trading API signals success with the integer code 200; only then is the
                // non-trading API checked.
                if (bean.getCode() == 200) {
                    checkNonTradeApi();
                } else {
                    fragment.showNetworkConnectFailPage();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Network errors and non-200 codes both end the chain on the fail page.
                fragment.showNetworkConnectFailPage();
            }
        });
    }

    /**
     * userId is added only when accountCd is non-empty, matching the condition in checkTradeApi;
     * otherwise an empty map is sent.
     */
    private void checkNonTradeApi() {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
            map.put("userId", VFXSdkUtils.spUtils.getString("userId"));
        }

        HttpUtils.loadData(RetrofitHelper.getHttpService().checkNonTradeApiConnect(map), new BaseObserver<BasicBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(BasicBean bean) {
                // A "V00000" code means both checks passed, so the fragment reconnects; any other
                // code shows the fail page.
                if (bean.getResultCode().equals("V00000")) {
                    fragment.networkReconnect();
                } else {
                    fragment.showNetworkConnectFailPage();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                fragment.showNetworkConnectFailPage();
            }
        });
    }
}
