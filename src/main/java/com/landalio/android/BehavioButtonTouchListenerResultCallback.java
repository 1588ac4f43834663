/*
 * Callback that passes each boolean result from a ResultListener to the owning
 * BehavioButtonTouchListener through applyResult.
 */
package com.landalio.android;

import com.landalio.ResultListener;

public class BehavioButtonTouchListenerResultCallback implements ResultListener.Callback {

    public static int predicateValue = 77;
    public static int predicateModulus = 2;
    public static int predicateIncrement = 1;

    public final BehavioButtonTouchListener listener;

    public BehavioButtonTouchListenerResultCallback(BehavioButtonTouchListener listener) {
        this.listener = listener;
    }

    public static int nextPredicateValue() {
        return 93;
    }

    @Override
    public void onResult(boolean result) {
        int value = predicateValue;
        // With the initial fields, 77 × (1 + 77) = 6006, which is even, so nothing is reassigned.
        // The result is forwarded either way.
        if (value * (predicateIncrement + value) % predicateModulus != 0) {
            predicateValue = nextPredicateValue();
            predicateIncrement = nextPredicateValue();
        }

        BehavioButtonTouchListener.applyResult(listener, result);
    }
}
