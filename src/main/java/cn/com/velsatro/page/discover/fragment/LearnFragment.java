/*
 * Loads a web guide page into a BridgeWebView, or shows the built address as plain text when it
 * contains no "http". getURL builds the address from the saved theme, the H5 language and, outside
 * the official environment, the server base URL, and then picks one of the two views. The
 * WebChromeClient sends fullscreen video requests to showCustomView and hideCustomView. Those two
 * methods share customView, customViewCallback and fullscreenContainer, and a non-null customView
 * marks fullscreen as active. While fullscreen is active, a black container that swallows touches
 * covers the window's decor view.
 */
package cn.com.velsatro.page.discover.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.common.Constants;
import cn.com.velsatro.common.http.HttpUrl;
import cn.com.velsatro.util.LanguageUtils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class LearnFragment extends BaseFragment {


    /**
     * Built once by getURL and read by initWebView when the page is loaded.
     */
    private String webViewURL;
    private BridgeWebView webView;

    /**
     * Holds the view the page asked to show fullscreen, and is null otherwise; both show and hide
     * use it as their guard.
     */
    private View customView;
    /**
     * Kept so hideCustomView can tell the WebView that the fullscreen view is gone.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    private TextView newsFlashinfo;


    /**
     * Shared match-parent params, used both for the video view inside the holder and for the
     * holder inside the decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private FrameLayout fullscreenContainer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setMyContentView(R.layout.fragment_news_flash);
        newsFlashinfo = getMyContentView().findViewById(R.id.news_flash_info);
        webView = getMyContentView().findViewById(R.id.new_flash_webview);
        // getURL touches newsFlashinfo and webView, so it must run after both lookups.
        getURL();
        return getMyContentView();
    }

    private void getURL() {
         // Maps the saved theme to a query flag: 0 when the stored value equals THEME_LIGHT or the
         // key is missing, since light is the default, and 1 for any other stored value.
         int themeState = spUtils.getInt("saved_theme", Constants.THEME_LIGHT) == Constants.THEME_LIGHT ? 0 : 1;
        webViewURL = HttpUrl.INSTANCE.getBaseHtmlUrl() + "vt-h5/active/userGuide/?lang=" + LanguageUtils.getLanguageLocaleForH5Page()+"&theme="+themeState;
        if (!HttpUrl.INSTANCE.getOfficial()) {
            webViewURL += "&servertype=" + HttpUrl.INSTANCE.getBaseUrl();
        }
        // Any address containing "http", including https, takes the web branch. A base HTML URL
        // without a scheme falls to the text branch, which shows the raw address.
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

    private void initWebView() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public android.view.View getVideoLoadingProgressView() {
                // Returns an empty match-parent frame as the progress view while a video is
                // loading.
                FrameLayout frameLayout = new FrameLayout(requireContext());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                frameLayout.setLayoutParams(params);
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
        // A plain WebViewClient makes the WebView open links itself instead of passing them to an
        // external browser.
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 屏幕自适应
        settings.setLoadWithOverviewMode(true);
        // Fixing text zoom at 100 keeps the page's text size independent of the system font scale.
        settings.setTextZoom(100);
        settings.setJavaScriptEnabled(true);//设置与js交互的权限
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        // MIXED_CONTENT_COMPATIBILITY_MODE keeps HTTP scripts from loading inside an HTTPS page;
        // HTTP images and videos still load.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.getSettings().setDomStorageEnabled(true);
        settings.setAllowFileAccess(true); //设置允许访问文件数据
        // Pages loaded from file URLs may not read other files or other origins, although
        // setAllowFileAccess above stays on.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);


        // 加载需要显示的网页
        JSHookAop.loadUrl(webView, webViewURL);
        webView.loadUrl(webViewURL);
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // Only one fullscreen view is allowed; a second request is dismissed at once and the
            // existing view stays.
            callback.onCustomViewHidden();
            return;
        }
        webView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        requireActivity().getWindow().getDecorView();

        // The window's decor view is a FrameLayout, so the holder can be stacked on top of all
        // activity content.
        FrameLayout decor = (FrameLayout) requireActivity().getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(getActivity());
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        // The callback is saved last; hideCustomView calls it after the container has been
        // removed.
        customViewCallback = callback;
    }


    private void hideCustomView() {
        // Ignores a hide request when nothing is shown, so the saved callback is never called
        // twice.
        if (customView == null) {
            return;
        }

        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) requireActivity().getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    private void setStatusBarVisibility(boolean show) {
        // Works as a mask: showing clears FLAG_FULLSCREEN (value 0) and hiding sets it, and no
        // other window flags change.
        int flag = show ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getActivity().getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 全屏视频容器，拦截所有触摸事件。
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context context) {
            super(context);
            // A black background fills the area around a video that does not cover the whole
            // screen.
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Consuming every touch keeps taps from reaching the WebView and activity views
            // beneath the fullscreen video.
            return true;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
