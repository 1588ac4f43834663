/*
 * Shows a web page whose address is fetched from the server, or a plain text notice when the
 * server returns something other than an address. getURL runs once when the view is created; on
 * success it either reveals the WebView and loads the address through initWebView, or hides the
 * WebView and shows the returned text. initWebView configures the WebView and injects page scripts
 * at several load stages to strip elements from the loaded page.
 */
package cn.com.velsatro.page.wisdomnest.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.http.HttpReqUrl;
import cn.com.velsatro.http.NetCallBack;
import cn.com.velsatro.http.OkHttpManager;
import cn.com.velsatro.page.wisdomnest.bean.NewsFlashNetBean;
import cn.com.velsatro.util.GsonUtil;
import cn.com.velsatro.util.ToastUtils;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import java.util.HashMap;

/**
 * 快讯
 */
public class NewsFlashFragment extends BaseFragment {

    private BridgeWebView webView;
    private TextView newsFlashinfo;
    /**
     * Holds the server-returned value: treated as an address when it contains "http", otherwise as
     * message text.
     */
    private String webViewURL;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setMyContentView(R.layout.fragment_news_flash);

        newsFlashinfo = getMyContentView().findViewById(R.id.news_flash_info);
        webView = (BridgeWebView) getMyContentView().findViewById(R.id.new_flash_webview);

        getURL();
        return getMyContentView();
    }

    private void getURL(){
        HashMap<String, String> map = new HashMap<>();
        // The request sends no parameters; the reply is handled in the callback.
        OkHttpManager.requestAsyn(HttpReqUrl.getUrl7x24, 2, map, new NetCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The reply object is turned back into JSON and parsed into NewsFlashNetBean so
                // its fields can be read.
                NewsFlashNetBean newsFlashNetBean = GsonUtil.GsonToBean(GsonUtil.GsonString(o), NewsFlashNetBean.class);

                // Any result code other than the expected one ends handling silently, leaving both
                // views as they were inflated.
                if(!newsFlashNetBean.getResultCode().equals("00000000")) {
                    return;
                }
                webViewURL = newsFlashNetBean.getData().getObj();

                // A value containing "http" anywhere counts as an address; for example, a notice
                // sentence without it is shown as text and the WebView stays hidden.
                if (webViewURL.contains("http")) {
                    newsFlashinfo.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                    initWebView();
                } else {
                    newsFlashinfo.setText(webViewURL);
                    webView.setVisibility(View.GONE);
                    newsFlashinfo.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String e) {
                ToastUtils.showToast(e);
            }
        });

    }

    /**
     * Must run after webViewURL is set, since it ends by loading that address.
     */
    private void initWebView() {
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        //创建WebSettings对象，用于设置WebView属性
        WebSettings settings = webView.getSettings();
        // Pages are laid out in a single column at overview width, with text zoom fixed at 100
        // percent.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setTextZoom(100);
        // 设置/启用 支持javascript脚本
        settings.setJavaScriptEnabled(true);
        // Mixed content mode exists only from API 21, so older devices skip this setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // File access from the WebView and from file URLs is switched off.
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // This client replaces the plain one set above and drives the page clean-up scripts.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                ToastUtils.showToast(getString(R.string.network_connect_fail));
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                // Each injection defines hideOther in one loadUrl and calls it in the next; this
                // early version only removes the first element with class jin-timeline_h once the
                // page first becomes visible.
                view.loadUrl("javascript:function hideOther() {document.getElementsByClassName('jin-timeline_h')[0].remove();}");
                view.loadUrl("javascript:hideOther();");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //屏蔽掉网页中顶部栏
                view.loadUrl("javascript:function hideOther() {document.getElementsByClassName('jin-timeline_h')[0].remove();var ul = document.getElementsByClassName('jin-flash-remark');if (ul != null) { for (var i= 0; i < ul.length; i++) { ul[i].style.display='none'; } }}");
                view.loadUrl("javascript:hideOther();");
            }

            @Override
            public void onLoadResource(WebView view, String url) {

                // Runs on every resource load, so remark elements added while the page keeps
                // loading are hidden too; this version leaves the timeline element alone.
                view.loadUrl("javascript:function hideOther() {var ul = document.getElementsByClassName('jin-flash-remark');if (ul != null) { for (var i= 0; i < ul.length; i++) { ul[i].style.display='none'; } }}");
                view.loadUrl("javascript:hideOther();");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from following any link, so taps on links
                // inside the page do nothing.
                return true;
            }
        });


        webView.loadUrl(webViewURL);

    }

    /**
     * No bus registration is made here, so only the base teardown runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
