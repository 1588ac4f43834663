/*
 * Runnable that reads the platform's default WebView user-agent string for the listener's context
 * and hands it to the listener through setUserAgent.
 */
package com.landalio.android;

import android.webkit.WebSettings;

public class BehavioButtonTouchListenerUserAgentTask implements Runnable {

    public static int predicateValue = 24;
    public static int predicateIncrement = 1;
    public static int predicateModulus = 2;
    public static int predicateRemainder;

    public final BehavioButtonTouchListener listener;

    public BehavioButtonTouchListenerUserAgentTask(BehavioButtonTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        BehavioButtonTouchListener b = listener;
        int value = predicateValue;
        // predicateRemainder starts at 0. (1 + 24) × 24 = 600 leaves remainder 0, so the branch is
        // skipped on the first run.
        if ((predicateIncrement + value) * value % predicateModulus != predicateRemainder) {
            predicateValue = 83;
            predicateRemainder = 33;
        }

        // The listener is read once into b, so the context lookup and the store go to the same
        // object.
        BehavioButtonTouchListener.setUserAgent(b,
                WebSettings.getDefaultUserAgent(BehavioButtonTouchListener.getContext(b)));
    }
}
