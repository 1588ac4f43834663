/*
 * Shows one web page picked by the integer "type" extra. The page's URL is built from intent
 * extras, the app language and stored session values, then loaded into a bridge WebView, or into a
 * PDF view when the link contains ".pdf". onCreate runs initParam, initView, initData and
 * initListener in that order, because the WebView and its JavaScript interface must exist before
 * initData loads anything. Before each in-page navigation and each back step, the native
 * "vfx_android" interface is added or removed by checking the target host against the start host
 * and the app's server hosts. Image file choosing goes through onActivityResult, full-screen video
 * through a decor-view overlay, and EventBus messages can close the page or reload it.
 */
package cn.com.velsatro.page.wisdomnest.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.common.js.JavaScriptInterface;
import cn.com.velsatro.common.http.HttpUrl;
import cn.com.velsatro.http.HttpReqUrl;
import cn.com.velsatro.util.CommonUtil;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.util.ParamDataUtil;
import cn.com.velsatro.util.ScreenUtils;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.bean.util.AppJumpDefModelBean;
import cn.com.velsatro.view.MyLoadingView;
import cn.com.velsatro.view.TimeSelection.utils.TextUtil;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通用详情页面
 */
public class DetailsPageActivity extends BaseActivity {


    private RelativeLayout rlTitleBar;
    private TextView tvTitle;
    /**
     * Stays hidden until LoadPdfTask hands it a stream; leftBtnClick hides it again before any
     * back handling.
     */
    private PDFView pdfView;

    /**
     * Set by onRefresh just before a reload. doUpdateVisitedHistory uses it once, so only the
     * history present when the reloaded page is recorded gets cleared.
     */
    private boolean needClearHistory;       //是否需要清除H5的历史记录


    /**
     * Chooses the URL-building branch in initData. It also decides whether back closes the screen
     * and whether a loading dialog appears: -1 shows none.
     */
    private int type;
    /**
     * Extras of the launching intent; initData reads them again on every reload.
     */
    private Bundle bundle;
    /**
     * Created once in initView; the same instance is added again on every permitted navigation and
     * removed for other hosts.
     */
    private JavaScriptInterface jsInterface;
    /** Host of the page this screen was opened with; with the app's own hosts, its pages get the native interface. */
    private String startHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_page);
        rlTitleBar = findViewById(R.id.rlTitleBar);
        tvTitle = findViewById(R.id.title_text);

        // The order matters: initParam supplies bundle and type, initView creates webView and
        // jsInterface, initData uses both, and initListener needs webView to exist.
        initParam();
        initView();
        initData();
        initListener();
    }

    private void initParam() {
        // Paired with the unregister call at the end of onDestroy.
        EventBus.getDefault().register(this);
        bundle = getIntent().getExtras();
        // Bundle.getInt gives 0 when "type" is absent. No case in initData's switch matches 0, so
        // nothing is loaded.
        type = bundle.getInt("type");
    }


    private void initListener() {
        // Returning true marks every long press as handled, so the WebView's own long-press
        // handling does not run.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
    }

    private void initData() {
        String lang;
        // Chinese and French are compared to the Locale constants by identity, the others by their
        // toString form. For example es_ES gives "es", th_TH gives "th", and any locale not listed
        // falls through to "en".
        if (LanguageUtils.getSetLanguageLocale() == Locale.CHINA) {
            lang = "zh";
        } else if (LanguageUtils.getSetLanguageLocale() == Locale.FRANCE) {
            lang = "fr";
        } else if (LanguageUtils.getSetLanguageLocale().toString().equals("es_ES")) {
            lang = "es";
        } else if (LanguageUtils.getSetLanguageLocale().toString().equals("vi_VN")) {
            lang = "vt";
        } else if (LanguageUtils.getSetLanguageLocale().toString().equals("th_TH")) {
            lang = "th";
        } else {
            lang = "en";
        }
        // The page this screen opens with is the app's choice and gets the native interface.
        webView.addJavascriptInterface(jsInterface, "vfx_android");
        // These stored session values feed the branches that put user identity or currency into
        // the URL (13, 15 and 16).
        String token = spUtils.getString("token");
        String accountCd = spUtils.getString("accountCd");
        String userId = spUtils.getString("userId");
        // 获取到当前的货币单位
        String currency = spUtils.getString("mt4State").equals("4") ? spUtils.getString("ib_account_currency")
                : VFXSdkUtils.shareAccountBean.getAccountCurrency();

        // Each case sets the title and loads one page. A type with no case (for example 0, 6 or 7)
        // leaves the WebView empty, and startHost then comes from whatever getUrl reports.
        switch (type) {
            case -1:
                initTitleLeft(bundle.getString("title"), R.mipmap.detail_nav_white_icon);
                // Here the "url" extra holds HTML markup, not an address.
                String content = bundle.getString("url");
                // 把内容作为base64编码的HTML加载，而不是作为URL打开
                byte[] data;
                try {
                    data = content.getBytes("UTF-8");
                    String base64 = Base64.encodeToString(data, Base64.DEFAULT);
                    // The charset in the mime type must match the bytes: they were produced as
                    // UTF-8 and then base64-encoded with Base64.DEFAULT, which the "base64"
                    // encoding argument declares.
                    webView.loadData(base64, "text/html; charset=utf-8", "base64");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                // 市场分析
                String id = bundle.getString("id");
                initTitleLeft(getString(R.string.market_analysis), R.mipmap.detail_nav_white_icon);
                // 获取当前时区  把时区也拼接在URL上；
                webView.loadUrl(HttpReqUrl.WEBVIEW_IP + "vt-h5/support/news/detail.html?id=" + id
                        + "&timeZone=" + CommonUtil.getTimeZone()
                        + "&token=" + spUtils.getString("token") + "&lang=" + lang);
                break;
            case 2:
                // 今日话题详情
                id = bundle.getString("id");
                initTitleLeft(getString(R.string.today_topic_detail), R.mipmap.detail_nav_white_icon);
                // Built on REQUEST_IP rather than WEBVIEW_IP, unlike the other fixed pages here.
                webView.loadUrl(HttpReqUrl.REQUEST_IP + "vt-h5/topic/detail.html?id=" + id
                        + "&token=" + spUtils.getString("token")
                        + "&lang=" + lang);
                break;
            case 3:
                // 直接用URL加载进来；
                String title = bundle.getString("title");
                String newsUrl = bundle.getString("url");
                initTitleLeft(title, R.mipmap.detail_nav_white_icon);
                // A null or empty URL loads nothing and leaves the title bar shown.
                if (!TextUtils.isEmpty(newsUrl)) {
                    // "noTitle" may appear anywhere in the URL, query included, to hide the bar.
                    if (newsUrl.contains("noTitle")) {
                        // 隐藏头部
                        hideTitle();
                    }
                    //判断是否是pdf文件
                    if (newsUrl.contains(".pdf")) {
                        new LoadPdfTask().execute(newsUrl);
                    } else {
                        webView.loadUrl(newsUrl);
                    }
                }
                break;
            case 4:
                // 公告详情
                String Noticeid = bundle.getString("id");
                initTitleLeft(getString(R.string.announcemnet_detail), R.mipmap.detail_nav_white_icon);
                webView.loadUrl(HttpReqUrl.WEBVIEW_IP + "vt-h5/support/notice/notice.html?id=" + Noticeid + "&lang=" + lang);
                break;
            case 5:
                // 周交易报告
                initTitleLeft(getString(R.string.weekly_trading_report), R.mipmap.detail_nav_black_icon);
                // Weekly report and type 14 use dark title text on a gray bar, with the black back
                // icon to match.
                tvTitle.setTextColor(getColor(R.color.blue_darkNavyBlue));
                rlTitleBar.setBackgroundColor(getColor(R.color.gray_bgColor));
                webView.loadUrl(HttpReqUrl.WEBVIEW_IP + "vt-h5/active/echarts/1.html?lang=" + lang
                        + "&userAccount=" + spUtils.getString("accountCd")
                        + "&userId=" + spUtils.getString("userId"));
                break;
            case 8:
                initTitleLeft(bundle.getString("title"), R.mipmap.detail_nav_white_icon);
                // need_param defaults to true, so callers must pass false explicitly to load the
                // URL unchanged.
                boolean needParam = bundle.getBoolean("need_param", true);
                StringBuffer sb = new StringBuffer();
                sb.append(bundle.getString("url"));
                if (needParam) {
                    // 判断是否需要添加"?"
                    if (!TextUtil.isEmpty(sb.toString()) && !sb.toString().contains("?")) {
                        sb.append("?");
                    }
                    // 没有"lang"参数时添加
                    if (!sb.toString().contains("lang=")) {
                        sb.append("&lang=");
                        sb.append(lang);
                    }
                }
                webView.loadUrl(sb.toString());
                break;
            case 9:
                // 用户协议
                initTitleLeft(getString(R.string.registration_agreement), R.mipmap.detail_nav_white_icon);
                webView.loadUrl(HttpReqUrl.WEBVIEW_IP + "vt-h5/support/protocol/regPro.html?lang=" + lang);
                break;
            case 10:
                // 所有的活动公告页
                initTitleLeft(getString(R.string.all_notice), R.mipmap.detail_nav_white_icon);
                webView.loadUrl(HttpReqUrl.WEBVIEW_IP + "vt-h5/active/notice.html?lang=" + lang);
                break;
            case 11:
                // 协议文档
                initTitleLeft(bundle.getString("title"), R.mipmap.detail_nav_white_icon);
                String docType = bundle.getString("docType");
                String supervisorType = bundle.getString("supervisorType");
                // docType and supervisorType come straight from the extras and are appended as
                // given.
                webView.loadUrl(HttpReqUrl.WEBVIEW_IP + "vt-h5/support/protocol/doc.html?lang=" + lang
                        + "&docType=" + docType + "&type=" + supervisorType);
                break;
            case 12:
                // 实名认证协议
                initTitleLeft(getString(R.string.registration_terms), R.mipmap.detail_nav_white_icon);
                webView.loadUrl(HttpReqUrl.WEBVIEW_IP + "vt-h5/protocol/regRealPro.html?lang=" + lang);
                break;
            case 13:
                // 存款
                initTitleLeft(getString(R.string.deposit), R.mipmap.detail_nav_white_icon);
                //处理参数；
                String payUrl = bundle.getString("url") + "?userToken=" + token
                        + "&accountId=" + accountCd + "&currency=" + currency
                        + "&payType=" + bundle.getString("payType")
                        + "&amount=" + bundle.getString("amount")
                        + "&timeZone=" + CommonUtil.getTimeZone()
                        + "&lang=" + lang;
                // userCouponId is added only together with couponId, and only when couponId is
                // non-empty.
                if (!TextUtil.isEmpty(bundle.getString("couponId"))) {
                    payUrl = payUrl + "&couponId=" + bundle.getString("couponId") + "&userCouponId=" + bundle.getString("userCouponId");
                }
                webView.loadUrl(payUrl);
                break;
            case 14:
                // App Name
                initTitleLeft(getString(R.string.app_name), R.mipmap.detail_nav_black_icon);
                tvTitle.setTextColor(getColor(R.color.blue_darkNavyBlue));
                rlTitleBar.setBackgroundColor(getColor(R.color.gray_bgColor));
                // A fixed login page with the same gray styling as type 5.
                webView.loadUrl("https://myaccount.brokerage.example/login/to_login");
                break;
            case 15:
                String bonusUrl = bundle.getString("url");
                initTitleLeft(bundle.getString("title"), R.mipmap.detail_nav_white_icon);
                if (bonusUrl.contains("noTitle")) {
                    // 隐藏头部
                    hideTitle();
                }
                // The query is always started with "?" right after the given URL, whatever that
                // URL already contains.
                webView.loadUrl(bonusUrl + "?lang=" + lang + "&mt4AccountId=" + accountCd + "&token=" + token + "&currency=" + currency);
                break;
            case 16:
                // 按跳转配置打开页面
                AppJumpDefModelBean appJumpDefModel = (AppJumpDefModelBean) bundle.getSerializable("appJumpDefModel");
                StringBuffer  a16sb = new StringBuffer();
                // Link choice: a non-empty default link wins. Otherwise Chinese or French locales
                // take their own link and fall back to English, and every other locale takes
                // English.
                if (!TextUtil.isEmpty(appJumpDefModel.getUrls().getDef())) {
                    a16sb.append(appJumpDefModel.getUrls().getDef());
                } else {
                    if (LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA)) {
                        // 优先获取中文的链接，没有返回默认的
                        if (!TextUtil.isEmpty(appJumpDefModel.getUrls().getZh())) {
                            a16sb.append(appJumpDefModel.getUrls().getZh());
                        } else {
                            a16sb.append(appJumpDefModel.getUrls().getEn());
                        }
                    } else if (LanguageUtils.getSetLanguageLocale().equals(Locale.FRANCE)) {
                        // 优先获取法文的链接，没有返回默认的
                        if (!TextUtil.isEmpty(appJumpDefModel.getUrls().getFr())) {
                            a16sb.append(appJumpDefModel.getUrls().getFr());
                        } else {
                            a16sb.append(appJumpDefModel.getUrls().getEn());
                        }
                    } else {
                        // 其他默认获取英文的链接
                        a16sb.append(appJumpDefModel.getUrls().getEn());
                    }
                }
                // 判断是否需要添加"?"
                if (!TextUtil.isEmpty(a16sb.toString()) && !a16sb.toString().contains("?")) {
                    a16sb.append("?");
                }
                // 添加后面具体的参数
                Map<String, Object> objectMap = ParamDataUtil.Companion.objectToMap(appJumpDefModel.getParam());
                Set<String> keys = objectMap.keySet();
                for (String key : keys) {
                    String value = objectMap.get(key).toString();
                    // Empty values are skipped, so only filled parameters reach the URL.
                    if (!TextUtil.isEmpty(value)) {
                        a16sb.append("&");
                        a16sb.append(key);
                        a16sb.append("=");
                        a16sb.append(value);
                    }
                }
                // 没有"lang"参数时添加
                if (!a16sb.toString().contains("lang=")) {
                    a16sb.append("&lang=");
                    a16sb.append(lang);
                }
                if (!TextUtils.isEmpty(accountCd)) {
                    // 有账号时才拼接用户信息
                    if (!a16sb.toString().contains("userId=")) {
                        a16sb.append("&userId=");
                        a16sb.append(userId);
                    }
                    if (!a16sb.toString().contains("userAccount=")) {
                        a16sb.append("&userAccount=");
                        a16sb.append(accountCd);
                    }
                    if (!a16sb.toString().contains("userToken=")) {
                        a16sb.append("&userToken=");
                        a16sb.append(token);
                    }
                }
                // 标题处理
                String title16 = LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA)
                        ? !TextUtil.isEmpty(appJumpDefModel.getTitles().getZh()) ? appJumpDefModel.getTitles().getZh() : appJumpDefModel.getTitles().getEn()
                        : LanguageUtils.getSetLanguageLocale().equals(Locale.FRANCE)
                        ? !TextUtil.isEmpty(appJumpDefModel.getTitles().getFr()) ? appJumpDefModel.getTitles().getFr() : appJumpDefModel.getTitles().getEn()
                        : appJumpDefModel.getTitles().getEn();
                initTitleLeft(title16, R.mipmap.detail_nav_white_icon);
                // Checked on the fully assembled URL, so a parameter value containing "noTitle"
                // also hides the bar.
                if (a16sb.toString().contains("noTitle")) {
                    // 隐藏头部
                    hideTitle();
                }
                // 最终显示的网页
                webView.loadUrl(a16sb.toString());
                break;
        }
        // Taken after the switch, so it reflects the load just requested. onRefresh's reload
        // computes it again; a null URL gives a null startHost, and then only the server hosts
        // match.
        String startUrl = webView.getUrl();
        startHost = startUrl == null ? null : Uri.parse(startUrl).getHost();
    }

    /**
     * Gives the native interface to the page about to load at url only when it is one of the app's own pages (the
     * host of the app's servers, or of the page this screen was opened with); pages of other hosts load without it.
     */
    private void exposeInterfaceFor(String url) {
        // A URL without a host, such as a data: URL or one that does not parse as hierarchical,
        // yields null, and the interface is removed.
        String host = Uri.parse(url).getHost();
        // Hosts are compared as whole strings, so a subdomain of an allowed host does not match.
        // For example, with startHost "a.example", a link to "b.a.example" loads without the
        // interface.
        if (host != null && (host.equals(startHost) || host.equals(Uri.parse(HttpReqUrl.WEBVIEW_IP).getHost())
                || host.equals(Uri.parse(HttpUrl.INSTANCE.getBaseHtmlUrl()).getHost()) || host.equals(Uri.parse(HttpUrl.INSTANCE.getBaseUrl()).getHost()))) {
            webView.addJavascriptInterface(jsInterface, "vfx_android");
        } else {
            webView.removeJavascriptInterface("vfx_android");
        }
    }

    /** The url of the page that goBack returns to. */
    private String previousUrl() {
        // Precondition: the history has an entry before the current one. Both callers check
        // canGoBack first, so with current index 2 this returns the URL of item 1.
        WebBackForwardList history = webView.copyBackForwardList();
        return history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl();
    }

    private void initView() {
        pdfView = findViewById(R.id.pdfView);
        webView = findViewById(R.id.webview);

        webView.setWebChromeClient(new WebChromeClient() {
            //For Android  >= 4.1
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            // For Android >= 5.0
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }

            /* 视频加载前显示空白的占位视图 */
            @Override
            public View getVideoLoadingProgressView() {
                // A frame that fills its parent stands in for the video until it starts.
                FrameLayout frameLayout = new FrameLayout(DetailsPageActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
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
        });

        //webView自适应手机
        WebSettings settings = webView.getSettings();
        // Single-column layout with overview mode and wide viewport fits pages to the screen
        // width; text zoom is fixed at 100 percent.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setTextZoom(100);

        settings.setJavaScriptEnabled(true);//设置支持javascript
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);//(重要)将图片调整到适合webview的大小
        //block mixed contents with tls
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // With this mode an https page cannot load http sub-resources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW); //需要android5.0以上才能设置参数
        }
        // Created here, before initData adds the same instance again, so initView must run first.
        jsInterface = new JavaScriptInterface(this);
        webView.addJavascriptInterface(jsInterface, "vfx_android");
        webView.getSettings().setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // 开始加载时显示加载框
                if (type != -1) {
                    MyLoadingView.showProgressDialog(view.getContext(), getString(R.string.loading));
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs on every finish, including finishes after errors, so the dialog opened in
                // onPageStarted is closed.
                MyLoadingView.closeProgressDialog();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                MyLoadingView.closeProgressDialog();
                // Only these three codes show the network toast and close the screen. Any other
                // error leaves the page open with the dialog closed.
                if (errorCode == -2 || errorCode == -6 || errorCode == -8) {
                    ToastUtils.showToast(getString(R.string.network_connect_fail));
                    finish();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //判断是否是pdf文件
                if (!TextUtils.isEmpty(url) && url.contains(".pdf")) {
                    new LoadPdfTask().execute(url);
                } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    //判断手机是否安装支付宝 如果安装则跳转支付否则弹出对话框【立即安装】 || 【取消】
                    try {
                        // startActivity throws when no installed app handles the scheme. The
                        // dialog then offers the app's download page instead.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        new android.app.AlertDialog.Builder(context)
                                .setMessage(getString(R.string.alipay_not_install))
                                .setPositiveButton(getString(R.string.install_immediately), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                        context.startActivity(new Intent(Intent.ACTION_VIEW, alipayUrl));
                                    }
                                })
                                .setNegativeButton(getString(R.string.cancel), null).show();
                    }
                } else {
                    // The interface is set for the target host before loadUrl, so the new page
                    // starts with access matching its own host.
                    exposeInterfaceFor(url);
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                // Clearing happens here because the reloaded page has just been written to
                // history. Clearing earlier would leave the old account's pages reachable by back.
                if (needClearHistory) {
                    needClearHistory = false;
                    view.clearHistory();
                }
            }
        });
    }

    /**
     * Request code that ties the image picker result back to the waiting WebView callback.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    /**
     * Callback from the older chooser path (openFileChooser); it takes a single Uri.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Callback from onShowFileChooser; it takes an array of Uris or null.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * Only images can be picked. The intent is wrapped in a chooser so the user picks the app each
     * time.
     */
    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // A picker result with no waiting callback is ignored.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // A cancelled pick or missing data gives null, which tells the WebView nothing was
            // chosen.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else {
            // Any other request code answers a waiting callback with null so the WebView is not
            // left waiting for a file.
            if (null != uploadMessage) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            } else if (null != uploadMessageAboveL) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
        }
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                // Several picked items arrive as ClipData, one Uri each. For example, two images
                // give an array of two.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // When the intent also carries a data string, that single Uri replaces any
                // ClipData array built above.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // The callback is answered exactly once and then dropped, which lets the WebView open a
        // chooser again later.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }


    /**
     * A BridgeWebView from the jsbridge library, created in initView and destroyed in onDestroy.
     */
    private BridgeWebView webView;
    private View customView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Match-parent size for both the video view and its holder.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(-1, -1);

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // A second full-screen request while one is showing is refused at once by reporting it
        // hidden.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        webView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // The holder goes straight onto the window's decor view so it covers the title bar and the
        // WebView alike.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        // Full screen always switches to landscape; hideCustomView switches back to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    private void hideCustomView() {
        // Does nothing unless showCustomView set customView, which also makes the back key safe to
        // route here.
        if (customView == null) {
            return;
        }

        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        // The WebView must be told the custom view is gone so it can leave full-screen playback.
        customViewCallback.onCustomViewHidden();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * Black backdrop for full-screen video.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Consumes every touch that reaches it, so taps do not pass through to the views
            // beneath.
            return true;
        }
    }

    private void setStatusBarVisibility(boolean visible) {
        // FLAG_FULLSCREEN is the mask, so passing 0 clears the flag and shows the status bar,
        // while passing the flag itself hides it.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back first leaves full-screen video. Otherwise types -1, 8, 11 and 13 always close, and
        // the rest step back in web history before closing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (customView != null) {
                hideCustomView();
            } else {
                if (webView.canGoBack()) {
                    if ((type == -1) || (type == 8) || (type == 11) || (type == 13)) {
                        finish();
                    } else {
                        // The interface is set for the page being returned to before goBack loads
                        // it.
                        exposeInterfaceFor(previousUrl());
                        webView.goBack();
                        return true;
                    }
                } else {
                    finish();
                }
            }
            // The back key is always consumed here, so the base class never sees it.
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }


    /**
     * Opens the PDF stream off the main thread; onPostExecute hands it to pdfView on the main
     * thread.
     */
    private class LoadPdfTask extends AsyncTask<String, Void, InputStream> {
        @Override
        protected InputStream doInBackground(String... strings) {
            // Stays null when the URL is malformed or cannot be opened. The caller shows the
            // network toast in that case.
            InputStream inputStream = null;
            try {
                URL url = new URL(strings[0]);
                inputStream = url.openStream();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return inputStream;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            if (inputStream == null) {
                ToastUtils.showToast(getString(R.string.network_connect_fail));
                return;
            }
            pdfView.fromStream(inputStream).load();
            pdfView.setVisibility(View.VISIBLE);
        }

        protected void onProgressUpdate(Integer... values) {
        }
    }

    private static String DEBUGTAG = "DEBUGLOG";

    public void loadPdfFile(WebView mwebview, String path) {
        // Points the pdf.js viewer bundled in the app assets at path through its "file" query
        // parameter; the path is appended as given.
        mwebview.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + path);
    }

    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        ScreenUtils.closeKeyboard(this);
        // 返回时先隐藏pdf视图
        if (pdfView.getVisibility() == View.VISIBLE) {
            pdfView.setVisibility(View.GONE);
        }
        // 这些类型直接关闭页面，其余页面优先在网页内返回
        if ((type == -1) || (type == 8) || (type == 11) || (type == 13) || (type == 14)) {
            finish();
        } else if (webView.canGoBack()) {
            // Turns off the cache for this and later loads, so the previous page is fetched again
            // from the network.
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            exposeInterfaceFor(previousUrl());
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * 消息通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String msg) {
        // 跳转到首页或行情页时关闭本页面
        if ("show_wisdom_myhome".equals(msg) || "show_market".equals(msg)) {
            finish();
        }
        if ("switch_account_vfx".equals(msg)) {
            // Must be set before initData so the reload's history entry is the one that triggers
            // the clear.
            needClearHistory = true;
            // 切换账号，重新加载页面
            initData();
        }
    }

    /**
     * 内存泄露优化处理
     */
    @Override
    protected void onDestroy() {
        //fix InputMethodManager内存泄露
        ScreenUtils.fixInputMethodManagerLeak(this);

        // The WebView is detached from its parent and stopped before destroy, so no view still
        // holds it when it is torn down.
        if (webView != null) {
            if (webView.getParent() != null) {
                ViewGroup parent = (ViewGroup) webView.getParent();
                parent.removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();

        // Posted while this activity is still registered, so its own onRefresh also receives the
        // message and ignores it.
        EventBus.getDefault().post("refresh_adapter_details_page");

        EventBus.getDefault().unregister(this);
    }

    private void hideTitle() {
        // GONE removes the bar from layout, so the web content takes its space.
        rlTitleBar.setVisibility(View.GONE);
    }
}
