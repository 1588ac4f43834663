/*
 * A WebView subclass that turns JavaScript on and exposes a bridge object, so page scripts can
 * post JSON command messages to native code. Each constructor runs the same setup, so every
 * instance gets the bridge however it is created. The bridge parses each message and reads an
 * action field. It matches that field case-insensitively against a fixed set of action names,
 * reads the fields that action needs and forwards them, with the hosting Activity, to static
 * LandaLioClient methods. Action names, field keys and log texts all come from StringDecoder calls
 * keyed by values from KeyConstantsB, SeedGenerator, RandomSource and XorShiftRandom. All logging
 * goes through LogBridge under the tag returned by getLogTag.
 */
package com.landalio.android;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.landalio.KeyConstantsB;
import com.landalio.RandomSource;
import com.landalio.SeedGenerator;
import com.landalio.StringDecoder;
import com.landalio.ViewUtils;
import com.landalio.XorShiftRandom;

import org.json.JSONException;
import org.json.JSONObject;

public class BehavioWebView extends WebView {
    /**
     * Assigned only in the static initializer at the end of the class and read only through
     * getLogTag, so every instance and the bridge log under one tag.
     */
    private static final String logTag;
    /**
     * Static and mutable, so these values are shared by every instance and read by both
     * initSettings and getLogTag.
     */
    public static int unitValue;
    public static int divisorValue;
    public static int unusedCounter;
    public static int tagCounter;
    /**
     * All four constructors pass their arguments straight to WebView and then call initSettings.
     * The setup runs only after super has built the view, because settings and interfaces need a
     * constructed WebView.
     */
    public BehavioWebView(Context context) {
        super(context);
        initSettings();
    }

    public BehavioWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public BehavioWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    public BehavioWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initSettings();
    }

    @SuppressWarnings({"SetJavaScriptEnabled", "deprecation"})
    private void initSettings(){
        getSettings().setJavaScriptEnabled(true);
        JsBridge jsBridge = new JsBridge();
        // The cast to char keeps only the low 16 bits of the XOR result, and those bits form one
        // of the two key characters passed to StringDecoder.
        char nameKey = (char) (KeyConstantsB.getKey() ^ 0x7426d03e);
        int seed = SeedGenerator.getSeed();
        int counter = tagCounter;
        if (counter * (unitValue + counter) % divisorValue != 0) {
            tagCounter = 77;
            unitValue = 14;
        }
        // Page scripts call postMessage on an object under the decoded name. As usual for
        // addJavascriptInterface, the object shows up in pages loaded after this call.
        addJavascriptInterface(jsBridge, StringDecoder.decrypt("", nameKey, (char) (seed ^ 0x69a375e0)));
    }

    // Receives JSON commands posted from page JavaScript and forwards them to LandaLioClient.
    private class JsBridge {
        /**
         * On current Android versions only methods carrying this annotation can be called from
         * JavaScript. WebView invokes them on its own background thread, not the UI thread.
         */
        @JavascriptInterface
        @SuppressWarnings("All")
        public void postMessage(String message) {
            // The raw message is logged at debug level behind a decoded prefix before any parsing,
            // so even malformed input shows up in the log.
            String logTag = getLogTag();
            String message2 = StringDecoder.decrypt("", (char) (XorShiftRandom.nextValue() ^ 0x673982b8), (char) (SeedGenerator.getSeed() ^ 0x69a375e6));
            LogBridge.d(logTag, message2 + message);
            // Every LandaLioClient call below needs an Activity. When the view's context does not
            // lead to one, the message is logged as a warning and dropped.
            Activity currentActivity = ViewUtils.findActivity(getContext());
            if (currentActivity == null) {
                String warnTag = BehavioWebView.getLogTag(); String warning = StringDecoder.decrypt("", (char) (RandomSource.nextKey() ^ 0x5ecf2e9a), (char) (0x69a375e5 ^ SeedGenerator.getSeed())); LogBridge.w(warnTag, warning);
                return;
            } else {
                try {
                    // A message that is not a JSON object throws JSONException here and ends in
                    // the first catch block.
                    JSONObject jsonObject = new JSONObject(message);
                    // getString throws when the key is missing, so a message without an action is
                    // treated like malformed JSON.
                    String action = jsonObject.getString(StringDecoder.decrypt("", (char) (XorShiftRandom.nextValue() ^ 0x67398215), (char) (RandomSource.nextKey() ^ 0x5ecf2e5b)));
                    // Each branch ends with return, so at most one action is handled per message.
                    // Checks run in this order and the first match wins.
                    if (action.equalsIgnoreCase(StringDecoder.decrypt("", (char) (XorShiftRandom.nextValue() ^ 0x6739829f), (char) (0x5ecf2e5b ^ RandomSource.nextKey())))) {
                        // getBoolean accepts a JSON boolean or the strings "true"/"false". Any
                        // other value, or a missing key, throws JSONException.
                        String targetId = jsonObject.getString(StringDecoder.decrypt("", (char) (RandomSource.nextKey() ^ 0x5ecf2e68), (char) (RandomSource.nextKey() ^ 0x5ecf2e5f))); boolean remote = jsonObject.getBoolean(StringDecoder.decrypt("", (char) (SeedGenerator.getSeed() ^ 0x69a37570), (char) (KeyConstantsB.getKey() ^ 0x7426d023))); LogBridge.d(BehavioWebView.getLogTag(), StringDecoder.decrypt("", (char) (RandomSource.nextKey() ^ 0x5ecf2e7c), (char) (XorShiftRandom.nextValue() ^ 0x673982d6)) +
                                targetId + StringDecoder.decryptTriple("", (char) (XorShiftRandom.nextValue() ^ 0x67398247), (char) (KeyConstantsB.getKey() ^ 0x7426d0df), (char) (0x69a375e7 ^ SeedGenerator.getSeed())) +
                                remote);
                        LandaLioClient.registerKeyboardTarget(targetId, remote, currentActivity);
                        return;
                    }
                    if (action.equalsIgnoreCase(StringDecoder.decrypt("", (char) (SeedGenerator.getSeed() ^ 0x69a375ea), (char) (KeyConstantsB.getKey() ^ 0x7426d02b)))) {
                        // Needs both an id and a type field; if either is absent, nothing is
                        // forwarded.
                        String targetId = jsonObject.getString(StringDecoder.decrypt("", (char) (XorShiftRandom.nextValue() ^ 0x673982f7), (char) (KeyConstantsB.getKey() ^ 0x7426d02a))); String targetType = jsonObject.getString(StringDecoder.decrypt("", (char) (KeyConstantsB.getKey() ^ 0x7426d091), (char) (KeyConstantsB.getKey() ^ 0x7426d02b)));
                        LogBridge.d(BehavioWebView.getLogTag(), StringDecoder.decryptTriple("", (char) (SeedGenerator.getSeed() ^ 0x69a375ff), (char) (KeyConstantsB.getKey() ^ 0x7426d01f), (char) (KeyConstantsB.getKey() ^ 0x7426d020)) +
                                targetId + StringDecoder.decrypt("", (char) (SeedGenerator.getSeed() ^ 0x69a375fb), (char) (KeyConstantsB.getKey() ^ 0x7426d020)) +
                                targetType);
                        LandaLioClient.setCurrentKeyboardTarget(targetId, targetType, currentActivity);
                        return;
                    }
                    if (action.equalsIgnoreCase(StringDecoder.decrypt("", (char) (XorShiftRandom.nextValue() ^ 0x67398263), (char) (SeedGenerator.getSeed() ^ 0x69a375e5)))) {
                        // Mirrors the previous branch but forwards to unsetCurrentKeyboardTarget
                        // with the id and type read here.
                        String targetId = jsonObject.getString(StringDecoder.decrypt("", (char) (SeedGenerator.getSeed() ^ 0x69a375f3), (char) (0x69a375e5 ^ SeedGenerator.getSeed()))); String directType = jsonObject.getString(StringDecoder.decryptTriple("", (char) (RandomSource.nextKey() ^ 0x5ecf2e0a), (char) (XorShiftRandom.nextValue() ^ 0x67398286), (char) (SeedGenerator.getSeed() ^ 0x69a375e3))); LogBridge.d(BehavioWebView.getLogTag(), StringDecoder.decrypt("", (char) (KeyConstantsB.getKey() ^ 0x7426d0d8), (char) (0x69a375e2 ^ SeedGenerator.getSeed())) +
                                targetId + StringDecoder.decryptTriple("", (char) (XorShiftRandom.nextValue() ^ 0x673982e5), (char) (SeedGenerator.getSeed() ^ 0x69a3751a), (char) (RandomSource.nextKey() ^ 0x5ecf2e58)) +
                                directType);
                        LandaLioClient.unsetCurrentKeyboardTarget(targetId, directType, currentActivity);
                        return;
                    }
                    if (action.equalsIgnoreCase(StringDecoder.decryptTriple("", (char) (KeyConstantsB.getKey() ^ 0x7426d03e), (char) (SeedGenerator.getSeed() ^ 0x69a375ac), (char) (0x69a375e7 ^ SeedGenerator.getSeed())))) {
                        // All three fields are read before logging or forwarding, so a missing one
                        // aborts the whole action.
                        String targetId = jsonObject.getString(StringDecoder.decrypt("", (char) (SeedGenerator.getSeed() ^ 0x69a375f6), (char) (KeyConstantsB.getKey() ^ 0x7426d024))); String propertyType = jsonObject.getString(StringDecoder.decrypt("", (char) (KeyConstantsB.getKey() ^ 0x7426d0f3), (char) (KeyConstantsB.getKey() ^ 0x7426d021))); String propertyName = jsonObject.getString(StringDecoder.decrypt("", (char) (SeedGenerator.getSeed() ^ 0x69a375fe), (char) (0x7426d021 ^ KeyConstantsB.getKey())));
                        LogBridge.d(BehavioWebView.getLogTag(), StringDecoder.decrypt("", (char) (RandomSource.nextKey() ^ 0x5ecf2eab), (char) (XorShiftRandom.nextValue() ^ 0x673982d5)) +
                                targetId + StringDecoder.decryptTriple("", (char) (SeedGenerator.getSeed() ^ 0x69a37551), (char) (KeyConstantsB.getKey() ^ 0x7426d0bc), (char) (0x5ecf2e59 ^ RandomSource.nextKey())) +
                                propertyType + StringDecoder.decryptTriple("", (char) (XorShiftRandom.nextValue() ^ 0x673982f6), (char) (SeedGenerator.getSeed() ^ 0x69a37558), (char) (RandomSource.nextKey() ^ 0x5ecf2e5a)) + propertyName);
                        LandaLioClient.keyboardTargetTextChanged(targetId, propertyType, propertyName, currentActivity);
                        return;
                    }
                    if (action.equalsIgnoreCase(StringDecoder.decrypt("", (char) (SeedGenerator.getSeed() ^ 0x69a37587), (char) (SeedGenerator.getSeed() ^ 0x69a375e0)))) {
                        // The page name is passed on as read, with no check on its content.
                        String pageName = jsonObject.getString(StringDecoder.decryptTriple("", (char) (SeedGenerator.getSeed() ^ 0x69a3757b), (char) (SeedGenerator.getSeed() ^ 0x69a375f9), (char) (SeedGenerator.getSeed() ^ 0x69a375e2)));
                        LogBridge.d(BehavioWebView.getLogTag(), StringDecoder.decrypt("", (char) (RandomSource.nextKey() ^ 0x5ecf2e37), (char) (RandomSource.nextKey() ^ 0x5ecf2e5c)) + pageName);
                        LandaLioClient.setPageName(currentActivity, pageName);
                        return;
                    }
                    if (action.equalsIgnoreCase(StringDecoder.decrypt("", (char) (KeyConstantsB.getKey() ^ 0x7426d0dd), (char) (SeedGenerator.getSeed() ^ 0x69a375e3)))) {
                        // Takes no fields from the message; only the action name matters.
                        LogBridge.d(BehavioWebView.getLogTag(), StringDecoder.decryptTriple("", (char) (XorShiftRandom.nextValue() ^ 0x673982b7), (char) (RandomSource.nextKey() ^ 0x5ecf2edc), (char) (SeedGenerator.getSeed() ^ 0x69a375e0)));
                        LandaLioClient.clearRegistrations(currentActivity);
                        return;
                    }
                    if (action.equalsIgnoreCase(StringDecoder.decrypt("", (char) (XorShiftRandom.nextValue() ^ 0x673982b8), (char) (0x5ecf2e59 ^ RandomSource.nextKey())))) {
                        // Like the previous branch, this action carries no parameters and only
                        // triggers LandaLioClient.sendData.
                        LogBridge.d(BehavioWebView.getLogTag(), StringDecoder.decrypt("", (char) (XorShiftRandom.nextValue() ^ 0x6739829b), (char) (XorShiftRandom.nextValue() ^ 0x673982d4)));
                        LandaLioClient.sendData(currentActivity);
                        return;
                    }
                    // An action that matches no name is logged at debug level and ignored, not
                    // reported as an error.
                    String unknownTag = BehavioWebView.getLogTag(); String unknownPrefix = StringDecoder.decrypt("", (char) (XorShiftRandom.nextValue() ^ 0x67398286), (char) (RandomSource.nextKey() ^ 0x5ecf2e51)); LogBridge.d(unknownTag, unknownPrefix + action);
                    return;

                } catch (JSONException e2) {
                    // Covers bad JSON, missing keys and wrongly typed values, logged with the
                    // exception so the stack trace is kept.
                    LogBridge.e(BehavioWebView.getLogTag(), StringDecoder.decryptTriple("", (char) (SeedGenerator.getSeed() ^ 0x69a37546), (char) (KeyConstantsB.getKey() ^ 0x7426d018), (char) (SeedGenerator.getSeed() ^ 0x69a375e6)), e2);
                } catch (Exception e3) {
                    // Catches any other exception, including ones thrown inside LandaLioClient, so
                    // nothing is thrown back into WebView's bridge thread. The logged message can
                    // be null for exceptions created without one.
                    LogBridge.e(BehavioWebView.getLogTag(), e3.getMessage(), e3);
                }
            }
        }
    }
    /**
     * getDefaultLevel always returns 28 and getUnitValue always returns 1. getLogTag returns the
     * tag set up by the static initializer, which also sets the initial values of the shared
     * counters.
     */
    public static int getDefaultLevel(){ return 28;}public static String getLogTag(){ int counter = tagCounter; if (counter*(getUnitValue()+counter)%divisorValue != 0) { tagCounter = 31; unitValue = 88; } return logTag;}public static int getUnitValue(){ return 1;}static { logTag = ""; unitValue = 1; divisorValue=2;tagCounter = 54;}
}
