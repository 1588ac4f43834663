/*
 * Hosts one embedded web page or PDF chosen by an integer "type" extra, builds its address from
 * the login values in preferences and the local user record, and shows it in a bridge-enabled web
 * view or a PDF viewer. onCreate runs initParam, initView, initData and initListener in that
 * order, because initData needs the extras, the views and the script interface to exist before it
 * picks the page. The app's native script interface is re-checked before every page the screen
 * loads or returns to, so pages whose host differs from the app's own bases and the opening page
 * load without it. EventBus events and the file chooser, full-screen video and back-key handling
 * all share the same web view, the cached extras bundle and the activity's fields.
 */
package cn.com.velsatro.page.discover.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.velsatro.MyApplication;
import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.common.js.JavaScriptInterface;
import cn.com.velsatro.bean.login.IBUrlBean;
import cn.com.velsatro.bean.login.IBUrlObj;
import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import cn.com.velsatro.bean.page.common.DataEvent;
import cn.com.velsatro.bean.page.common.UserInfoDetail;
import cn.com.velsatro.bean.util.AppJumpDefModelBean;
import cn.com.velsatro.common.Constants;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.http.HttpUrl;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil;
import cn.com.velsatro.util.AttrResourceUtil;
import cn.com.velsatro.util.CommonUtil;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.util.MD5Util;
import cn.com.velsatro.util.ParamDataUtil;
import cn.com.velsatro.util.SPUtil;
import cn.com.velsatro.util.ScreenUtils;
import cn.com.velsatro.util.SystemUtils;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.view.MyLoadingView;
import cn.com.velsatro.view.TimeSelection.utils.TextUtil;

import com.appsflyer.AppsFlyerLib;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能简述：详情页
 */
public class DetailsPageActivity extends BaseActivity {
    private static String DEBUGTAG = "DEBUGLOG";
    /**
     * Request code that ties the file-chooser activity result to the pending web page upload
     * callback.
     */
    private final static int FILE_CHOOSER_RESULT_CODE = 10000;
    /**
     * Shared full-size layout parameters used both for the full-screen video holder and for the
     * view it wraps.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * When true, the title bar's back button walks web history before closing; otherwise it always
     * closes.
     */
    private boolean backToPrvPageBtn = false;
    /**
     * Selects the branch in initData, and the back-key handler also reads it; it stays 0 when no
     * extras are given, which matches no case, so nothing loads.
     */
    private int type;
    /**
     * Set only by the deposit branch; onPageStarted reads it to skip the loading dialog for two
     * pay types, and it starts as an empty string so those equals calls never see null.
     */
    private String payTypes = "";
    /**
     * Kept from the launching intent so getIbpUrl can write a fetched url into it before initData
     * runs again.
     */
    private Bundle bundle;
    private boolean isProgressBarEnabled;
    private RelativeLayout rlTitleBar;
    private BridgeWebView webView;
    private TextView tvTitle;
    private PDFView pdfView;
    private FrameLayout fullscreenContainer;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Raised on an account switch; doUpdateVisitedHistory then clears history once, after the new
     * page is recorded.
     */
    private boolean needClearHistory;
    /**
     * Pending file-chooser callback from the page; it is filled in onShowFileChooser and answered
     * and cleared in onActivityResultAboveL.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private ValueCallback<Uri> uploadMessage = null;

    private ProgressBar progressBar;
    private LinearLayout loadingViewWithText;
    private JavaScriptInterface jsInterface;
    /** Host of the page this screen was opened with; with the app's own hosts, its pages get the native interface. */
    private String startHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title view is looked up here, before initParam, because several initData branches
        // set or recolour the title.
        setContentView(R.layout.activity_details_page);
        tvTitle = findViewById(R.id.tv_title);
        initParam();
        initView();
        initData();
        initListener();
    }

    private void initParam() {
        // Registered here and unregistered at the end of onDestroy, so string and DataEvent posts
        // reach this screen for its whole life.
        EventBus.getDefault().register(this);
        bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
            backToPrvPageBtn = bundle.getBoolean("backToPrvPageBtn");
            // The progress bar extra defaults to false, so onProgressChanged does nothing unless a
            // caller asks for it.
            isProgressBarEnabled = bundle.getBoolean("details_page_progress_bar_enabled", false);
        }
    }

    private void initListener() {
        // Returning true consumes every long press, so the web view never opens its own text
        // selection or context menu.
        webView.setOnLongClickListener(v -> true);
    }

    public BridgeWebView getWebView() {
        return webView;
    }

    /**
     * Builds the page address for the current type and loads it; it runs again after an IB url is
     * fetched and after an account switch, each time reading fresh values from preferences and the
     * user record.
     */
    private void initData() {
        String language = LanguageUtils.getLanguageLocaleForH5Page();
        final String token = spUtils.getString("token");
        String acountCd = spUtils.getString("accountCd");
        String userId = spUtils.getString("userId");
        String currency = DbManager.getInstance().getUserInfo().getAccountCurrency();
        String crmUserId = DbManager.getInstance().getUserInfo().getCrmUserId();
        String appsflyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(this);
        String adId = (String) SPUtil.getData(MyApplication.getContext(), "AdvertisingId", "1234");
        String mt4xToken = DbManager.getInstance().getUserInfo().getXToken();
        int isNightMode = spUtils.getInt("saved_theme", Constants.THEME_LIGHT);
        // Shared query tail that starts with "&"; branches either append it after their own "?" or
        // turn its first "&" into "?" when the address has no query yet.
        String params = "&timeZone=" + CommonUtil.getTimeZone() + "&token=" + token +
                "&xtoken=" + mt4xToken + "&userToken=" + token + "&crmUserId=" + crmUserId + "&lang=" + language + "&theme=" + isNightMode + "&device=android" + "&appsflyerid=" + appsflyerId
                + "&advertisingId=" + adId + "&uuid=" + SystemUtils.getUUID() + "&userId=" + userId + "&userid=" + userId + "&mt4=" + acountCd;
        String h5Url = "";
        switch (type) {
            case -1:
                // This branch does not navigate: the url text, with the server type appended, is
                // Base64-encoded and handed to loadData as the HTML document body, and h5Url stays
                // empty so the common load at the end is skipped.
                String url = bundle.getString("url");
                initTitleLeft(bundle.getString("title"), R.drawable.ic_back);
                try {
                    String encodedUrl = Base64.encodeToString(
                            (url + "&servertype=" + HttpUrl.INSTANCE.getBaseUrl()).getBytes("UTF-8"),
                            Base64.DEFAULT
                    );
                    JSHookAop.loadData(webView, encodedUrl, "text/html; charset=utf-8", "base64");
                    webView.loadData(encodedUrl, "text/html; charset=utf-8", "base64");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
            case -2:
                String gestureVerifyH5Title = bundle.getString("title");
                // A missing title falls back to a fixed display name; the url falls back to a
                // placeholder string, so this branch always reaches the common load below.
                gestureVerifyH5Title = TextUtils.isEmpty(gestureVerifyH5Title) ? "Sample Broker" : gestureVerifyH5Title;
                initTitleLeft(gestureVerifyH5Title, R.drawable.ic_back);
                url = bundle.getString("url");
                h5Url = TextUtils.isEmpty(url) ? "url-1=null" : url;
                break;
            case 1:
                String id = bundle.getString("id");
                String relateProductData = bundle.getString("relateProductData");
                initTitleLeft(getString(R.string.market_analysis), R.drawable.ic_back);
                h5Url = HttpUrl.INSTANCE.getBaseHtmlUrl() + "vt-h5/active/insights/detail/?id=" + id + params;
                if (!TextUtils.isEmpty(relateProductData)) {
                    // Related product data is URI-encoded because it is passed as one query value.
                    h5Url = h5Url + "&products=" + Uri.encode(relateProductData);
                }
                break;
            case 2:
            case 3:
                String title = bundle.getString("title");
                h5Url = bundle.getString("url");
                initTitleLeft(title, R.drawable.ic_back);
                if (!TextUtils.isEmpty(h5Url)) {
                    if (h5Url.contains("noTitle")) {
                        hideTitle();
                    }
                    //如果是pdf就用pdfView加载
                    if (h5Url.contains(".pdf")) {
                        new LoadPdfTask().execute(h5Url);
                    } else {
                        if (type == 2) {
                            h5Url += (!TextUtil.isEmpty(h5Url) && !h5Url.contains("?")) ? params.replaceFirst("&", "?") : params;
                        }
                    }
                }

                break;
            case 4:
                String announcementId = bundle.getString("id");
                initTitleLeft(getString(R.string.announcemnet_detail), R.drawable.ic_back);
                h5Url = HttpUrl.INSTANCE.getBaseHtmlUrl() + "vt-h5/support/notice/notice.html?id=" + announcementId + params;
                break;
            case 5:
                initTitleLeft(getString(R.string.weekly_trading_report), R.drawable.ic_back);
                rlTitleBar.setBackgroundColor(AttrResourceUtil.getInstance().getColor(DetailsPageActivity.this, R.attr.bgColorFour));

                h5Url = HttpUrl.INSTANCE.getBaseHtmlUrl() + "vt-h5/active/echarts/?userAccount=" + spUtils.getString("accountCd") + params;
                break;
            case 6:
                String newsletterId = bundle.getString("id");
                String relateProductData6 = bundle.getString("relateProductData");
                hideTitle();
                h5Url = HttpUrl.INSTANCE.getBaseHtmlUrl() + "vt-h5/noTitle/newsletter/?id=" + newsletterId + params;
                if (!TextUtils.isEmpty(relateProductData6)) {
                    h5Url = h5Url + "&products=" + Uri.encode(relateProductData6);
                }
                break;
            case 7:
                String fxstreetId = bundle.getString("id");
                hideTitle();
                h5Url = HttpUrl.INSTANCE.getBaseHtmlUrl() + "vt-h5/noTitle/fxstreet/?id=" + Uri.encode(fxstreetId) + params;
                break;
            case 8:
                String url2 = bundle.getString("url");
                initTitleLeft(bundle.getString("title"), R.drawable.ic_back);
                //查看url中是否需要传参数
                boolean needParam = bundle.getBoolean("details_page_need_param", true);
                StringBuffer stringBuffer8 = new StringBuffer();
                stringBuffer8.append(url2);
                if (needParam) {
                    if (!TextUtil.isEmpty(stringBuffer8.toString()) && !stringBuffer8.toString().contains("?")) {
                        stringBuffer8.append("?");
                    }

                    if (!stringBuffer8.toString().contains("lang=")) {
                        stringBuffer8.append("&lang=").append(language);
                    }
                }
                h5Url = stringBuffer8.toString();
                break;
            case 9:
                initTitleLeft(getString(R.string.registration_agreement), R.drawable.ic_back);
                h5Url = HttpUrl.INSTANCE.getBaseHtmlUrl() + "vt-h5/outward/regPro/" + params;
                break;
            case 10:
                initTitleLeft(getString(R.string.all_notice), R.drawable.ic_back);
                h5Url = HttpUrl.INSTANCE.getBaseHtmlUrl() + "vt-h5/active/notice.html" + params;
                break;
            case 11:
                initTitleLeft(bundle.getString("title"), R.drawable.ic_back);
                String docType = bundle.getString("docType");
                String type = bundle.getString("supervisorType");
                h5Url = HttpUrl.INSTANCE.getBaseHtmlUrl() + "vt-h5/support/protocol/doc.html?docType=" + docType + "&type=" + type + params;
                break;
            case 12:
                initTitleLeft(getString(R.string.registration_terms), R.drawable.ic_back);
                h5Url = HttpUrl.INSTANCE.getBaseHtmlUrl() + "vt-h5/outward/regPro/?theme=" + isNightMode + "&lang=" + language;
                break;
            case 13:
                initTitleLeft(getString(R.string.deposit), R.drawable.ic_back);
                String depositUrl = bundle.getString("url");
                payTypes = bundle.getString("payType");
                String deposit_amout = bundle.getString("amount");
                String depositType = bundle.getString("depositType");
                // Deposit extras may name another account and currency; an empty extra keeps the
                // logged-in account's values.
                currency = (TextUtil.isEmpty(bundle.getString("details_page_currency"))) ? currency : bundle.getString("details_page_currency");
                acountCd = (TextUtil.isEmpty(bundle.getString("details_page_account_id"))) ? acountCd : bundle.getString("details_page_account_id");
                h5Url = depositUrl + "?userToken=" + token + "&accountId=" + acountCd + "&currency=" + currency + "&payType=" + payTypes + "&amount=" + deposit_amout + "&depositType=" + depositType + params;
                String couponId = bundle.getString("couponId");
                String userCouponId = bundle.getString("userCouponId");
                String couponSource = bundle.getString("couponSource");
                // Coupon fields are appended together, and only when at least one of the two
                // coupon ids is present.
                if (!TextUtil.isEmpty(couponId) || !TextUtil.isEmpty(userCouponId)) {
                    h5Url = h5Url + "&couponId=" + couponId + "&userCouponId=" + userCouponId + "&couponSource=" + couponSource;
                }
                break;
            case 14:
                initTitleLeft(getString(R.string.vt_app_name), R.drawable.ic_back);
                tvTitle.setTextColor(AttrResourceUtil.getInstance().getColor(DetailsPageActivity.this, R.attr.textColorMain));
                rlTitleBar.setBackgroundColor(AttrResourceUtil.getInstance().getColor(DetailsPageActivity.this, R.attr.bgColorMain));
                h5Url = "https://myaccount.broker.example/login/to_login";
                break;
            case 15:
                initTitleLeft(bundle.getString("title"), R.drawable.ic_back);
                String ibpUrl = bundle.getString("url");
                if (ibpUrl.contains("noTitle")) {  // 特殊处理没有标题
                    hideTitle();
                }
                String ibAccountCd = bundle.getString("ibAccountId");
                String ibCurrency = bundle.getString("ibCurrency");
                // An IB account id from the extras swaps in both the IB account and the IB
                // currency; with no IB account id both logged-in values stay.
                acountCd = TextUtils.isEmpty(ibAccountCd) ? acountCd : ibAccountCd;
                currency = TextUtils.isEmpty(ibAccountCd) ? currency : ibCurrency;
                h5Url = ibpUrl + "?currency=" + currency + "&mt4AccountId=" + acountCd + params + "&appVersion=4.71.2";
                break;
            case 16:
                AppJumpDefModelBean appJumpDefModelBean = (AppJumpDefModelBean) bundle.getSerializable("appJumpDefModel");
                StringBuffer stringBuffer = new StringBuffer();
                // A default url wins; otherwise the app language picks the Chinese or French url,
                // and English is the fallback when that one is empty or the language is neither.
                if (!TextUtil.isEmpty(appJumpDefModelBean.getUrls().getDef())) {
                    stringBuffer.append(appJumpDefModelBean.getUrls().getDef());
                } else {
                    if (LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA)) {
                        if (!TextUtil.isEmpty(appJumpDefModelBean.getUrls().getZh())) {
                            stringBuffer.append(appJumpDefModelBean.getUrls().getZh());
                        } else {
                            stringBuffer.append(appJumpDefModelBean.getUrls().getEn());
                        }
                    } else if (LanguageUtils.getSetLanguageLocale().equals(Locale.FRANCE)) {
                        if (!TextUtil.isEmpty(appJumpDefModelBean.getUrls().getFr())) {
                            stringBuffer.append(appJumpDefModelBean.getUrls().getFr());
                        } else {
                            stringBuffer.append(appJumpDefModelBean.getUrls().getEn());
                        }
                    } else {
                        stringBuffer.append(appJumpDefModelBean.getUrls().getEn());
                    }
                }
                if (!TextUtil.isEmpty(stringBuffer.toString()) && !stringBuffer.toString().contains("?")) {
                    stringBuffer.append("?");
                }
                stringBuffer.append(params);
                Map<String, Object> objectMap = ParamDataUtil.Companion.objectToMap(appJumpDefModelBean.getParam());
                Map<String, String> currentParams = CommonUtil.getParamsFromURL(params);

                // Jump-model parameters are appended as extra query pairs; a pair is skipped when
                // its key equals the key of an already present parameter being compared or when
                // its value is empty.
                for (Object key : objectMap.keySet()) {
                    String value = objectMap.get(key).toString();
                    for (Object currentKey : currentParams.keySet()) {
                        if (key.equals(currentKey) || TextUtil.isEmpty(value)) {
                            continue;
                        }
                        stringBuffer.append("&").append(key).append("=").append(value);
                    }
                    // A "ruleId" parameter on a url-type jump also reports the click to the server
                    // and to analytics.
                    if (key.toString().equals("ruleId") && appJumpDefModelBean.getOpenType().equals("url")) {
                        //当前消息点击上传到后台
                        notificationMarketingClickCntUpdate(value);
                    }
                }
                // Account number, account and user token are added only when an account is known
                // and the url does not already carry each key.
                if (!TextUtils.isEmpty(acountCd)) {
                    if (!stringBuffer.toString().contains("mt4=")) {
                        stringBuffer.append("&").append("mt4=").append(acountCd);
                    }
                    if (!stringBuffer.toString().contains("userAccount=")) {//userAccount
                        stringBuffer.append("&").append("userAccount=").append(acountCd);
                    }
                    if (!stringBuffer.toString().contains("userToken=")) {
                        stringBuffer.append("&").append("userToken=").append(token);
                    }

                }
                String resultTitle = "";
                // The title follows the same language choice as the url, and stays empty when the
                // model has no titles.
                if (appJumpDefModelBean.getTitles() != null) {
                    if (LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA)) {
                        if (!TextUtil.isEmpty(appJumpDefModelBean.getTitles().getZh())) {
                            resultTitle = appJumpDefModelBean.getTitles().getZh();
                        } else {
                            resultTitle = appJumpDefModelBean.getTitles().getEn();
                        }
                    } else if (LanguageUtils.getSetLanguageLocale().equals(Locale.FRANCE)) {
                        if (!TextUtil.isEmpty(appJumpDefModelBean.getTitles().getFr())) {
                            resultTitle = appJumpDefModelBean.getTitles().getFr();
                        } else {
                            resultTitle = appJumpDefModelBean.getTitles().getEn();
                        }
                    } else {
                        resultTitle = appJumpDefModelBean.getTitles().getEn();
                    }
                }

                initTitleLeft(resultTitle, R.drawable.ic_back);
                if (stringBuffer.toString().contains("noTitle")) {//特殊处理没有标题
                    hideTitle();
                }
                //如果是pdf就用pdfView加载
                if (stringBuffer.toString().contains(".pdf")) {
                    new LoadPdfTask().execute(stringBuffer.toString());
                } else {
                    h5Url = stringBuffer.toString();
                }
                break;
            case 17://zendesk
                initTitleLeft(bundle.getString("title"), R.drawable.ic_back);
                // The first "&" of the shared parameters becomes "?", giving
                // "base/vt-h5/active/zendesk/?timeZone=...".
                String zendesk = params.replaceFirst("&", "?");
                h5Url = HttpUrl.INSTANCE.getBaseHtmlUrl() + "vt-h5/active/zendesk/" + zendesk;
                break;
            case 24://more
                initTitleLeft(getString(R.string.more), R.drawable.ic_back);

                String more = params.replaceFirst("&", "?");
                h5Url = HttpUrl.INSTANCE.getBaseHtmlUrl() + "vt-h5/active/socialTrading/academy/agreement/profitSharingCalculation" + more;
                break;
            case 25:
                initTitleLeft("IB", R.drawable.ic_back);
                String ibUrl = bundle.getString("url");
                if (TextUtils.isEmpty(ibUrl)) {
                    // With no url yet, the address is fetched; its success handler stores the url
                    // in the bundle and re-runs initData, which then takes the branch below.
                    getIbpUrl();  // 首次通过IB网络请求
                } else {
                    // The sign is appended after the parameters; it is computed from the login
                    // token and CRM user id, see getSign.
                    h5Url = ibUrl + params.replaceFirst("&", "?");
                    String signStr = getSign();
                    h5Url = h5Url + "&sign=" + signStr;
                }
                break;
            default:
                break;
        }
        // An empty address means the branch either showed data, a PDF, or is waiting for a network
        // reply, so no load happens.
        if (!TextUtil.isEmpty(h5Url)) {
            if (!HttpUrl.INSTANCE.getOfficial()) {
                // Non-official servers get the server type appended and the url logged; the
                // pattern masks values, e.g. "token=abc&sign=XY" is logged as
                // "token=***&sign=***".
                h5Url = h5Url + "&servertype=" + HttpUrl.INSTANCE.getBaseUrl();
                // 日志中隐藏token和签名
                Log.e("h5Url", h5Url.replaceAll("(?i)((?:token|sign)=)[^&]*", "$1***"));
            }
            // The start host is saved before the check below, so the opening page always passes it
            // and so do later pages on that host.
            startHost = Uri.parse(h5Url).getHost();
            exposeInterfaceFor(h5Url);
            JSHookAop.loadUrl(webView, h5Url);
            webView.loadUrl(h5Url);
        }
    }

    /**
     * Gives the native interface to the page about to load at url only when it is one of the app's own pages (the
     * host of the H5 or API base, or of the page this screen was opened with); pages of other hosts load without it.
     */
    private void exposeInterfaceFor(String url) {
        String host = Uri.parse(url).getHost();
        // A url with no host, such as a script or about: address, fails this test and gets the
        // interface removed.
        if (host != null && (host.equals(startHost) || host.equals(Uri.parse(HttpUrl.INSTANCE.getBaseHtmlUrl()).getHost())
                || host.equals(Uri.parse(HttpUrl.INSTANCE.getBaseUrl()).getHost()))) {
            // A web view applies added or removed script interfaces from the next page load on,
            // which is why every caller does this before loading or going back.
            webView.addJavascriptInterface(jsInterface, "vfx_android");
        } else {
            webView.removeJavascriptInterface("vfx_android");
        }
    }

    /** The url of the page that goBack returns to. */
    private String previousUrl() {
        WebBackForwardList history = webView.copyBackForwardList();
        // Callers only use this after canGoBack returned true, so the entry one before the current
        // index exists.
        return history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl();
    }

    /**
     * 获取 签名
     *
     * @return 签名
     */
    public String getSign() {
        String sign = "";
        String token = "";
        try {
            token = DbManager.getInstance().getUserInfo().getLoginToken();
            String crmUserId = DbManager.getInstance().getUserInfo().getCrmUserId();
            StringBuffer stringBuffer = new StringBuffer(crmUserId);
            String rStr = stringBuffer.reverse().toString();
            String shastr = token + token.substring(token.length() - 5) + crmUserId + rStr;
            sign = MD5Util.sha256Hex(shastr).toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sign;
    }

    /**
     * Binds the views and installs the chrome client, web settings, script interface and page
     * client that initData's load relies on.
     */
    private void initView() {
        View titleView = findViewById(R.id.title_layout);
        rlTitleBar = titleView.findViewById(R.id.title_bar);
        pdfView = findViewById(R.id.pdfView);
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progress_bar);
        loadingViewWithText = findViewById(R.id.loading_view_with_text);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true promises the page an answer; the callback is kept until
                // onActivityResult delivers the chosen files or null.
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }

            @Override
            public View getVideoLoadingProgressView() {
                // An empty full-size frame is shown while a video loads instead of the default
                // placeholder.
                FrameLayout frameLayout = new FrameLayout(DetailsPageActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (!isProgressBarEnabled)
                    return;

                // Values below 100 keep both the bar and the text overlay visible; 100 hides both.
                if (newProgress < 100) {
                    progressBar.setVisibility(View.VISIBLE);
                    loadingViewWithText.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.GONE);
                    loadingViewWithText.setVisibility(View.GONE);
                }
                progressBar.setProgress(newProgress);
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);//适配
        // Fixing text zoom at 100 keeps page text from following the system font scale.
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setSupportZoom(true);// 支持缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        //配置js交互
        jsInterface = new JavaScriptInterface(this);
        // Registered before any load; exposeInterfaceFor later adds or removes it per page.
        webView.addJavascriptInterface(jsInterface, "vfx_android");
        webView.getSettings().setDomStorageEnabled(true);

        String userAgent = WebSettings.getDefaultUserAgent(this);// 取出默认的userAgent
        // The suffix lets pages tell they are running inside the app.
        webSettings.setUserAgentString(userAgent + "/vt_android");

        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtils.e(url == null ? null : url.replaceAll("(?i)((?:token|sign)=)[^&]*", "$1***"));
                // Any previous dialog is closed first, so a redirect chain never leaves more than
                // one spinner open.
                MyLoadingView.closeProgressDialog();
                // The data-loaded page of type -1 and the two listed pay types load without the
                // dialog.
                if (type != -1 && !payTypes.equals("g_usdt") && !payTypes.equals("g_crypt")) {
                    MyLoadingView.showProgressDialog(view.getContext());
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                MyLoadingView.closeProgressDialog();
            }

            @SuppressLint("NewApi")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                MyLoadingView.closeProgressDialog();
                // Only lookup, connect and timeout failures close the screen with a network toast;
                // other errors leave the page as it is.
                switch (errorCode) {
                    case WebViewClient.ERROR_HOST_LOOKUP:
                    case WebViewClient.ERROR_CONNECT:
                    case WebViewClient.ERROR_TIMEOUT: {
                        ToastUtils.showToast(getString(R.string.network_connect_fail));
                        finish();
                        break;
                    }
                    default:
                        break;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // This method loads every url itself and returns true, so the web view never
                // navigates on its own.
                if (!TextUtils.isEmpty(url) && url.contains(".pdf")) {
                    //如果是pdf就用pdfView加载
                    new LoadPdfTask().execute(url);
                } else {
                    //处理支付宝的
                    if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                        try {
                            // Payment-app scheme links are handed to the system; if no app can
                            // open them, a dialog offers the app's download page.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (Exception e) {
                            new AlertDialog.Builder(context)
                                    .setMessage(getString(R.string.alipay_not_install))
                                    .setPositiveButton(getString(R.string.install_immediately), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                            context.startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }
                                    }).setNegativeButton(getString(R.string.cancel), null).show();
                        }
                    } else {
                        // Every in-page navigation re-checks the host before loading, so following
                        // a link off the app's hosts drops the interface.
                        exposeInterfaceFor(url);
                        JSHookAop.loadUrl(view, url);
                        view.loadUrl(url);
                    }
                }
                return true;
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                // Clearing after the new entry is recorded leaves the new page as the only history
                // entry, so back cannot return to pages of the previous account.
                if (needClearHistory) {
                    needClearHistory = false;
                    view.clearHistory();
                }
            }
        });
    }

    private void hideTitle() {
        RelativeLayout rl_title = findViewById(R.id.title_layout);
        if (rl_title != null) {
            rl_title.setVisibility(View.GONE);
        }
    }

    private void openImageChooserActivity() {
        // Despite the chooser title, any openable file of any MIME type may be picked.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // With no pending callback there is nobody to answer, so the result is ignored.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            // The array-style callback is answered through onActivityResultAboveL, which reads
            // multi-selection as well.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (uploadMessage != null) {//结果不为10000的时候，取消
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        } else if (uploadMessageAboveL != null) { //结果不为10000的时候，取消
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }

    // 启动异步线程，从网上下载
    private class LoadPdfTask extends AsyncTask<String, Void, InputStream> {

        public LoadPdfTask() {
        }

        @Override
        protected InputStream doInBackground(String... strings) {
            InputStream inputStream = null;
            try {
                URL url = new URL(strings[0]);
                // Only the stream is opened here; PDFView reads it after onPostExecute hands it
                // over on the main thread. An IOException leaves the result null.
                inputStream = url.openStream();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return inputStream;
        }

        protected void onProgressUpdate(Integer... progress) {
        }

        protected void onPostExecute(InputStream result) {
            // 将pdf文件放到PDFView中显示
            pdfView.fromStream(result).load();
            // The PDF view is made visible over the web view; leftBtnClick hides it again.
            pdfView.setVisibility(View.VISIBLE); // 显示
        }
    }

    /**
     * 获取IB地址
     */
    private void getIbpUrl() {
        // Fetches the IB address with the login token; on success it stores the returned CRM user
        // id and re-runs initData with the url.
        showLoadingDialog();
        String loginToken = DbManager.getInstance().getUserInfo().getLoginToken();
        // No login token means no request is sent.
        if (TextUtils.isEmpty(loginToken)) {
            return;
        }
        HttpUtils.loadData(RetrofitHelper.getHttpService().getIbpUrl(loginToken), new BaseObserver<IBUrlBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(IBUrlBean bean) {
                hideLoadingDialog();
                if (bean.isSuccess()) {
                    if (bean.getData() != null) {
                        IBUrlObj obj = bean.getData().getObj();
                        if (obj != null) {
                            String ibpUrl = obj.getUrl();
                            String crmUserId = obj.getCrmUserId();
                            // 将CRM存到数据库
                            if (!TextUtils.isEmpty(crmUserId)) {
                                UserInfoDetail userInfoDetail = DbManager.getInstance().getUserInfo();
                                // The CRM id is saved before initData runs again because getSign
                                // reads it from the user record.
                                userInfoDetail.setCrmUserId(crmUserId);
                                DbManager.getInstance().getDao().update(userInfoDetail);
                            }
                            // Only an address starting with "http" is used; any other value leaves
                            // the screen without a page.
                            if (!TextUtils.isEmpty(ibpUrl) && ibpUrl.startsWith("http")) {
                                bundle.putString("url", ibpUrl);
                                initData();
                            }
                        }
                    }
                } else {
                    ToastUtils.showLongToast(bean.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingDialog();
            }
        });
    }
    //当前消息点击上传到后台

    private void notificationMarketingClickCntUpdate(String ruleId) {
        // Sends {"ruleId": ruleId} to the server and ignores the reply; errors are also ignored so
        // a failed count never affects the page.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ruleId", ruleId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        HttpUtils.loadData(RetrofitHelper.getHttpService().notificationMarketingClickCntUpdate(body),
                new BaseObserver<BaseBean>() {
                    @Override
                    protected void onHandleSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
        // Also logs a "push_redirect" analytics event with account, email, phone and rule id; any
        // exception is swallowed so analytics cannot break page opening.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("accountId", spUtils.getString("accountCd"));
            map.put("email", spUtils.getString("user_email"));
            map.put("phone", spUtils.getString("tel"));
            map.put("ruleId", ruleId);
            AppsFlyerEventUtil.getInstance().logEvent("push_redirect", map);
        } catch (Exception ignored) {
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // A result for another request or with no pending callback is ignored.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        // A cancelled pick answers null, which tells the page nothing was chosen.
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // A multi-pick arrives as ClipData, one Uri per item.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // When the intent also carries a single data Uri, it replaces the ClipData list
                // with that one Uri.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        // Cleared after answering so the next chooser starts with a new callback.
        uploadMessageAboveL = null;
    }

    //  显示自定义视图
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // Only one custom view can be shown; a second request is refused at once through its
            // own callback.
            callback.onCustomViewHidden();
            return;
        }
        // 1. Stash the current state
        customView = view;

        // 2. Stash the custom view callback
        customViewCallback = callback;

        // 3. Add the custom view to the view hierarchy
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        // The video is wrapped in a black holder laid over the whole decor view, above the
        // activity's own layout.
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(customView, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);

        // 4. Change the state of the window
        webView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setStatusBarVisibility(false);
    }

    // 隐藏自定义视图
    private void hideCustomView() {

        // 1. Check if the custom view is currently showing
        if (customView == null)
            return;
        // 2. Restore the state to it's original form
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        // 3. Remove the custom view from the view hierarchy
        fullscreenContainer = null;
        customView = null;
        // The fields are cleared before telling the web view, so a callback that re-enters
        // onHideCustomView finds nothing to hide.
        customViewCallback.onCustomViewHidden();
        // Returns to portrait rather than to the orientation used before the video.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Show the content view.
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * Black full-screen frame that hosts video views.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Consuming every touch keeps taps that the video does not handle from reaching the
            // page underneath.
            return true;
        }
    }

    // 设置状态栏显示/隐藏
    @SuppressLint("ObsoleteSdkInt")
    private void setStatusBarVisibility(boolean visible) {
        // The mask limits the change to the full-screen bit: visible clears it and hidden sets it.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back closes the full-screen video first; otherwise it steps back in web history, except
        // for types -1, 8, 11, 13 and 25, which always close the screen.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (customView != null) {
                    hideCustomView();
                } else {
                    if (webView.canGoBack() && type != -1 && type != 8
                            && type != 11 && type != 13 && type != 25) {
                        // The interface decision is made for the page being returned to, before
                        // goBack loads it.
                        exposeInterfaceFor(previousUrl());
                        webView.goBack();   // goBack()表示返回上一级页面
                    } else {
                        finish();
                    }
                }
                // The back key is always consumed here, so the base activity never handles it.
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        //隐藏键盘
        ScreenUtils.closeKeyboard(this);
        //返回的时候隐藏pdf
        if (pdfView.getVisibility() == View.VISIBLE) {
            pdfView.setVisibility(View.GONE);
        }
        // Stepping back in history happens only when the launching intent asked for it.
        if (backToPrvPageBtn && webView.canGoBack()) {
            exposeInterfaceFor(previousUrl());
            webView.goBack();
        } else {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String tag) {
        // Opening the market page closes this screen.
        if ("show_market".equals(tag)) {//展开市场页面时，退出该h5页面
            finish();
        }
        if ("switch_account_vfx".equals(tag)) {//切换账户时重新调用initData刷新webview
            // After an account switch the page is rebuilt with the new account's values, and the
            // old history is dropped on the next visited entry.
            needClearHistory = true;
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(DataEvent theEvent) {
        // Forwards native results to the page by calling its script functions; a JsonObject prints
        // as a JSON literal, so the call reads like fn({"isSuccess":true}). Unknown tags do
        // nothing.
        switch (theEvent.getTag()) {
            case "notice_h5_sumsub_result":
                Boolean result = (Boolean) theEvent.getData();
                JsonObject sumsubObject = new JsonObject();
                sumsubObject.addProperty("isSuccess", result);
                //调用js 方法，并将json对象作为参数传递。
                JSHookAop.loadUrl(webView, "javascript:retrieveSumsubStatus(" + sumsubObject + ")");
                webView.loadUrl("javascript:retrieveSumsubStatus(" + sumsubObject + ")");
                break;
            case "tfa_verify_success":
                String googleCode = (String) theEvent.getData();
                JsonObject object = new JsonObject();
                object.addProperty("code", googleCode);
                object.addProperty("appVersion", AppUtils.getAppVersionName());
                object.addProperty("isSuccess", true);
                JSHookAop.loadUrl(webView, "javascript:retrieve2FAVerificationStatus(" + object + ")");
                webView.loadUrl("javascript:retrieve2FAVerificationStatus(" + object + ")");
                // 日志中不输出验证码
                Log.d("wj", "[出金-验证2fa 回传结果]: isSuccess=" + object.get("isSuccess"));
                break;
            case "tfa_verify_back":
                JSHookAop.loadUrl(webView, "javascript:retrieve2FAVerificationBack()");
                webView.loadUrl("javascript:retrieve2FAVerificationBack()");
                break;
            case "tfa_reset_success":
                JsonObject reObject = new JsonObject();
                reObject.addProperty("isSuccess", true);
                JSHookAop.loadUrl(webView, "javascript:retrieve2FAResetStatus(" + reObject + ")");
                webView.loadUrl("javascript:retrieve2FAResetStatus(" + reObject + ")");
                Log.d("wj", "[出金-重置2fa 回传结果]: " + reObject);
                break;
            case "tfa_bind_success":
                JsonObject bindObject = new JsonObject();
                bindObject.addProperty("isSuccess", true);
                JSHookAop.loadUrl(webView, "javascript:retrieve2FASettingStatus(" + bindObject + ")");
                webView.loadUrl("javascript:retrieve2FASettingStatus(" + bindObject + ")");
                Log.d("wj", "[出金-绑定2fa 回传结果]: " + bindObject);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        ScreenUtils.fixInputMethodManagerLeak(this);
        // The web view is detached from its parent before being stopped, cleared and destroyed.
        if (webView != null) {
            if (webView.getParent() != null) {
                ViewGroup mViewParent = (ViewGroup) webView.getParent();
                mViewParent.removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
        // The post happens while this screen is still registered, but onRefresh checks neither
        // this tag nor reacts to it.
        EventBus.getDefault().post("refresh_adapter_details_page");
        EventBus.getDefault().unregister(this);
    }

    //截图保存图片
    public void screenShot() {
        // Nothing is captured once the activity is going away.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                // The web view is drawn to a bitmap and saved to the media store under the current
                // time in milliseconds; the returned string is a content Uri.
                Bitmap bitmap = ImageUtils.view2Bitmap(webView);
                return cn.com.velsatro.util.ImageUtils.INSTANCE.insertImage(context, bitmap, String.valueOf(System.currentTimeMillis()));
            }

            @Override
            public void onSuccess(String result) {
                runOnUiThread(() -> {
                    if (result != null && !result.isEmpty()) {
                        //获取截图路径
                        String[] proj = {MediaStore.Images.Media.DATA};
                        // The content Uri is resolved to its file path so the toast is shown only
                        // when that file really exists; a null cursor shows nothing.
                        Cursor cursor = getContentResolver().query(Uri.parse(result),
                                proj, null, null, null);
                        String imgPath = "";
                        if (cursor != null) {
                            cursor.moveToFirst();
                            int column_index = cursor.getColumnIndex(proj[0]);
                            imgPath = cursor.getString(column_index);
                            cursor.close();
                            File imgFile = new File(imgPath);
                            if (imgFile.exists()) {
                                if (imgFile.isFile()) {
                                    ToastUtils.showToast(context.getString(R.string.image_saved));
                                }
                            }
                        }
                    } else {
                        // A null or empty Uri means the save did not happen.
                        ToastUtils.showToast(context.getString(R.string.save_failed));
                    }

                });
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                // A failure in the background task also shows the failure toast.
                ToastUtils.showToast(context.getString(R.string.save_failed));
            }
        });
    }

}
