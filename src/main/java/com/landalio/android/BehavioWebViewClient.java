/*
 * A WebView client that, when the data collection config enables it, injects a JavaScript
 * collector into each page once it finishes loading. Injection is a chain of three
 * evaluateJavascript calls, each started from the result callback of the one before: a first
 * decoded script, then a decoded template filled with the config's field identifier attribute and
 * its normal and masked field lists as JSON arrays, then the collector script passed in. Static
 * integer fields act as counters that the static block and the callbacks read and reassign.
 */
package com.landalio.android;

import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.landalio.DataCollectionConfig;
import com.landalio.KeyConstantsB;
import com.landalio.RandomSource;
import com.landalio.SeedGenerator;
import com.landalio.StringDecoder;
import com.landalio.XorShiftRandom;

import org.json.JSONArray;

public class BehavioWebViewClient extends WebViewClient {
    public static int modulusBase = 2;
    public static int toggleCounter;
    private static final String PRELOADED_TEXT;
    private static final String PRELOADED_SHORT_TEXT;
    private static final String EMPTY_SCRIPT;
    public static int statusCode;

    static {
        statusCode = 64;
        toggleCounter = 1;
        PRELOADED_TEXT = StringDecoder.decode("",
                (char) (XorShiftRandom.getKey() ^ 0x69a37564), (char) (XorShiftRandom.getKey() ^ 0x69a37512),
                (char) (RandomSource.getKey() ^ 0x5ecf2e5b));
        PRELOADED_SHORT_TEXT = StringDecoder.decodePair("",
                (char) (SeedGenerator.getKey() ^ 0x673982a0), (char) (KeyConstantsB.getKey() ^ 0x7426d027));
        EMPTY_SCRIPT = "";
        // The negative array size always throws; the handlers set the status value.
        try {
            while (true) {
                int[] is = new int[-1];
            }
        } catch (Exception e) {
            statusCode = 79;
            // throw null raises a NullPointerException, which the inner catch handles, so
            // statusCode leaves the static block as 29 and not 79.
            try {
                throw null;
            } catch (Exception e1) {
                statusCode = getStatusSeed();
            }
        }
    }

    public static int getStatusSeed() {
        return 29;
    }

    public void injectJavaScriptCollector(WebView webView, String script) {
        char firstChar = (char) (XorShiftRandom.getKey() ^ 0x69a37543);
        char secondChar = (char) (RandomSource.getKey() ^ 0x5ecf2e52);
        int thirdKey = SeedGenerator.getKey();
        int currentStatus = BehavioWebViewClient.statusCode;
        // After the static block, statusCode is 29 and toggleCounter is 1, so 29 * 30 % 2 is 0 and
        // the reset to 74 and 10 is skipped on the first call.
        if (currentStatus * (toggleCounter + currentStatus) % modulusBase != 0) {
            BehavioWebViewClient.statusCode = 74;
            toggleCounter = 10;
        }
        // Results arrive later on callbacks, so the steps below run asynchronously but in a fixed
        // order, because each later script is only issued from the previous script's callback.
        webView.evaluateJavascript(StringDecoder.decode("",
                firstChar, secondChar, (char) (thirdKey ^ 0x673982d4)), new ValueCallback<String>() {
            public static int callbackStep = 1;
            public static int callbackLimit = 14;
            public static int callbackState;
            public static int callbackDivisor = 2;

            public static int getCallbackSeed() {
                return 83;
            }

            @Override
            public void onReceiveValue(String s) {
                // The config is read inside the callback, so the field lists reflect the config at
                // the time the first script returns, not when injection began.
                DataCollectionConfig config = LandaLioClient.getDataCollectionConfig();
                String webFieldIdentifierAttribute = config.getWebFieldIdentifierAttribute();
                String normalFieldsJson = new JSONArray(config.getNormalFields()).toString();
                String maskedFieldsJson = new JSONArray(config.getMaskedFields()).toString();
                WebView view = webView;
                String formatTemplate = StringDecoder.decode("",
                        (char) (KeyConstantsB.getKey() ^ 0x7426d08c),
                        (char) (SeedGenerator.getKey() ^ 0x673982d2),
                        (char) (KeyConstantsB.getKey() ^ 0x7426d024));
                // The three arguments fill the template's format specifiers in this order:
                // identifier attribute, normal fields JSON, masked fields JSON.
                Object[] formatArgs = new Object[3];
                formatArgs[0] = webFieldIdentifierAttribute;
                int currentLimit = callbackLimit;
                // While callbackStep stays 1, (step + limit) * limit multiplies two consecutive
                // integers and is always even, so the reassignment runs only while callbackState
                // is nonzero; at start, 15 * 14 = 210 gives remainder 0 and state is 0.
                if ((callbackStep + currentLimit) * currentLimit % callbackDivisor
                        != callbackState) {
                    callbackLimit = getCallbackSeed();
                    callbackState = getCallbackSeed();
                }
                formatArgs[1] = normalFieldsJson;
                formatArgs[2] = maskedFieldsJson;
                view.evaluateJavascript(String.format(formatTemplate, formatArgs), new ValueCallback() {
                    public static int resultState;
                    public static int resultDivisor = 2;
                    public static int resultLimit = 52;
                    public static int resultStep = 1;

                    public static int getResultSeed() {
                        return 93;
                    }

                    @Override
                    public void onReceiveValue(Object o) {
                        int currentResultLimit = resultLimit;
                        if ((resultStep + currentResultLimit) * currentResultLimit % resultDivisor
                                != resultState) {
                            resultLimit = 91;
                            resultState = getResultSeed();
                        }
                        // The callback is declared with a raw type, so the result arrives as
                        // Object and is cast before being passed to the String overload.
                        onReceiveValue((String) o);
                    }

                    public void onReceiveValue(String value) {
                        WebView targetView = webView;
                        String collectorScript = script;
                        int currentResultLimit = resultLimit;
                        if ((resultStep + currentResultLimit) * currentResultLimit % resultDivisor
                                != resultState) {
                            resultLimit = getResultSeed();
                            resultState = 88;
                        }
                        // A null callback discards the collector script's result, which ends the
                        // chain.
                        targetView.evaluateJavascript(collectorScript, null);
                    }
                });
            }
        });
    }

    @Override
    public void onPageFinished(WebView webView, String string) {
        // The flag is checked on every finished page, so a config change takes effect on the next
        // load.
        if (LandaLioClient.getDataCollectionConfig().injectJavascriptCollector()) {
            injectJavaScriptCollector(webView, InjectJS.ESCAPED_JS_CONTENT);
            try {
                while (true) {
                    int[] is = new int[-1];
                }
            } catch (Exception e) {}
        }
        // The superclass call happens right after injection starts, and the injection itself
        // finishes later through the callbacks.
        super.onPageFinished(webView, string);
    }
}
