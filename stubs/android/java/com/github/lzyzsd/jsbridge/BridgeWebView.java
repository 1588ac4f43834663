// Stand-in for JsBridge's BridgeWebView: a WebView with named handlers both ways between Java and the page's window.WebViewJavascriptBridge.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("SetJavaScriptEnabled")
public class BridgeWebView extends WebView {
    private static final String INTERFACE = "AndroidJsBridge";
    /**
     * This page object lacks the init and send that JsBridge's own script has.
     */
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;var h={},c={},n=0;"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(k,f){h[k]=f},"
            + "callHandler:function(k,d,f){var id='';if(f){id='js_'+(++n);c[id]=f}" + INTERFACE + ".send(k,d==null?'':String(d),id)},"
            + "_fromNative:function(k,d,id){var f=h[k];if(f)f(d,function(r){if(id)" + INTERFACE + ".response(id,r==null?'':String(r))})},"
            + "_response:function(id,d){var f=c[id];if(f){delete c[id];f(d)}}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'))})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private long nextId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageSide(), INTERFACE);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
    }

    public void registerHandler(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    /** Calls the page's handler registered under name; its reply, if any, goes to callback. */
    public void callHandler(String name, String data, CallBackFunction callback) {
        String id = "";
        if (callback != null) {
            id = "java_" + (++nextId);
            callbacks.put(id, callback);
        }
        // Calls made before the page side exists are dropped in this stub; JsBridge queues them
        // until the page has loaded.
        String js = "window.WebViewJavascriptBridge&&WebViewJavascriptBridge._fromNative("
                + JSONObject.quote(name) + "," + JSONObject.quote(data == null ? "" : data) + "," + JSONObject.quote(id) + ")";
        post(() -> evaluateJavascript(js, null));
    }

    private final class PageSide {
        @JavascriptInterface
        public void send(String name, String data, String callbackId) {
            post(() -> {
                BridgeHandler handler = handlers.get(name);
                if (handler == null) return;
                handler.handler(data, reply -> {
                    if (callbackId == null || callbackId.isEmpty()) return;
                    String js = "WebViewJavascriptBridge._response(" + JSONObject.quote(callbackId) + ","
                            + JSONObject.quote(reply == null ? "" : reply) + ")";
                    post(() -> evaluateJavascript(js, null));
                });
            });
        }

        @JavascriptInterface
        public void response(String callbackId, String data) {
            post(() -> {
                CallBackFunction callback = callbacks.remove(callbackId);
                if (callback != null) callback.onCallBack(data);
            });
        }
    }
}
