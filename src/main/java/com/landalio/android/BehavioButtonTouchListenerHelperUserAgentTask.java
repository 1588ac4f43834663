/*
 * Runnable that gets a user-agent string from ContextHelper.ContextHelperProvider, using the
 * listener's context, and stores it on the listener through setHelperValue. The static counters
 * are read and may be rewritten on each run, but they never affect the stored value.
 */
package com.landalio.android;

import android.content.Context;

import com.landalio.ContextHelper;

public class BehavioButtonTouchListenerHelperUserAgentTask implements Runnable {

    public static int predicateValue = 20;
    public static int predicateModulus = 2;
    public static int predicateIncrement = 1;

    public final BehavioButtonTouchListener listener;

    public BehavioButtonTouchListenerHelperUserAgentTask(BehavioButtonTouchListener listener) {
        this.listener = listener;
    }

    public static int nextPredicateValue() {
        return 21;
    }

    @Override
    public void run() {
        Context context = BehavioButtonTouchListener.getContext(listener);

        int value = predicateValue;
        // With the initial values, 20 × (1 + 20) = 420, and 420 % 2 is 0, so the branch is skipped
        // and both fields stay unchanged.
        if (value * (predicateIncrement + value) % predicateModulus != 0) {
            predicateValue = nextPredicateValue();
            predicateIncrement = nextPredicateValue();
        }

        BehavioButtonTouchListener.setHelperValue(listener, ContextHelper.ContextHelperProvider.getUserAgent(context));
    }
}
