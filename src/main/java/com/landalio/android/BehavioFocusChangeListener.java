/*
 * Focus listener that wraps another View.OnFocusChangeListener. Each focus change is logged,
 * passed to the wrapped delegate, reported to an EditTextTracker, and then stored in the
 * EventRecorder as an event with the tracker's field name. There are two weak maps, one for each
 * focus direction. They mark views whose delegate call is still in progress, so a nested callback
 * for the same view and direction is logged as a warning and dropped instead of re-entering. The
 * static block sets the counter fields and the log TAG once, when the class loads.
 */
package com.landalio.android;

import android.graphics.Rect;
import android.view.View;

import com.landalio.EditTextTracker;
import com.landalio.EventRecorder;
import com.landalio.KeyConstantsB;
import com.landalio.RandomSource;
import com.landalio.SeedGenerator;
import com.landalio.StringDecoder;
import com.landalio.XorShiftRandom;

import java.util.WeakHashMap;

public class BehavioFocusChangeListener implements View.OnFocusChangeListener {
    public static int predicateModulus;
    public static int predicateIncrement;
    public static int predicateValue;
    public static int predicateRemainder;

    private static final String TAG;

    private EventRecorder eventRecorder;
    private EditTextTracker focusTracker;
    private View.OnFocusChangeListener delegateListener;

    /**
     * Views whose delegate call for losing focus is in progress. The weak keys mean an entry here
     * does not by itself keep a view reachable.
     */
    private WeakHashMap<View, View> unfocusedViews = new WeakHashMap<>();
    /**
     * Views whose delegate call for gaining focus is in progress. These are kept apart from the
     * loss map, so a gain and a loss on one view can each be in flight once.
     */
    private WeakHashMap<View, View> focusedViews = new WeakHashMap<>();

    /**
     * delegateListener may be null. In that case only the logging, tracking and recording take
     * place.
     */
    public BehavioFocusChangeListener(EventRecorder eventRecorder, EditTextTracker focusTracker, View.OnFocusChangeListener delegateListener) {
        this.eventRecorder = eventRecorder;
        this.focusTracker = focusTracker;
        this.delegateListener = delegateListener;
    }

    public static int defaultModulus() {
        return 2;
    }

    public static int nextPredicateValue() {
        return 39;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        int value = predicateValue;
        // After class load the fields are 72, 1 and 0. (1 + 72) × 72 = 5256, and 5256 % 2 is 0,
        // which matches the remainder, so nothing changes.
        if ((predicateIncrement + value) * value % defaultModulus() != predicateRemainder) {
            predicateValue = 22;
            predicateRemainder = 92;
        }
        // Logs the view's toString and the new focus state at info level.
        LogBridge.i(StringDecoder.decrypt("", (char)(XorShiftRandom.nextInt() ^ 0x7426D01C), (char)(SeedGenerator.seed() ^ 0x69A375E7)), StringDecoder.decryptTriple("", (char)(SeedGenerator.seed() ^ 0x69A3756B), (char)(SeedGenerator.seed() ^ 0x69A37540), (char)(KeyConstantsB.keyConstant() ^ 0x673982D7)) + view.toString() + StringDecoder.decryptTriple("", (char)(XorShiftRandom.nextInt() ^ 0x7426D0FB), (char)(RandomSource.nextInt() ^ 0x5ECF2E37), (char)(RandomSource.nextInt() ^ 0x5ECF2E5E)) + hasFocus);

        WeakHashMap<View, View> tmp = hasFocus ? focusedViews : unfocusedViews;

        // Guards against re-entrant callbacks for the same view while the delegate runs
        if (tmp.containsKey(view)) {
            LogBridge.w(StringDecoder.decrypt("", (char)(KeyConstantsB.keyConstant() ^ 0x673982FB), (char)(KeyConstantsB.keyConstant() ^ 0x673982D5)), StringDecoder.decrypt("", (char)(KeyConstantsB.keyConstant() ^ 0x67398200), (char)(SeedGenerator.seed() ^ 0x69A375E0)));
            return;
        }

        // Marks the view before the delegate is called, so any callback the delegate triggers for
        // this view and direction hits the check above.
        tmp.put(view, view);

        if (delegateListener != null) {
            delegateListener.onFocusChange(view, hasFocus);
        }

        // Unmarked as soon as the delegate returns, so only callbacks nested inside that call are
        // suppressed.
        tmp.remove(view);

        Rect previouslyFocusedRect = new Rect();
        // An empty Rect and 0 are passed because this callback has no previous rectangle or
        // direction to supply.
        focusTracker.onFocusChanged(hasFocus, 0, previouslyFocusedRect);

        // Records one of two event labels, chosen by hasFocus, together with the field name the
        // tracker reports after the update above.
        eventRecorder.addBKEvent(hasFocus ? StringDecoder.decrypt("", (char)(KeyConstantsB.keyConstant() ^ 0x67398281), (char)(KeyConstantsB.keyConstant() ^ 0x673982D9)) : StringDecoder.decrypt("", (char)(XorShiftRandom.nextInt() ^ 0x7426D042), (char)(RandomSource.nextInt() ^ 0x5ECF2E5C)), focusTracker.getFieldName());
    }

    /**
     * Returns the wrapped listener as given to the constructor, possibly null.
     */
    public View.OnFocusChangeListener getOnFocusChangeListener() {
        return delegateListener;
    }

    static {
        predicateValue = 72;
        predicateModulus = 2;
        predicateIncrement = 1;
        // This value is drawn before the counter check and later feeds the TAG decryption.
        int seed = RandomSource.nextInt();
        int value = predicateValue;
        if ((predicateIncrement + value) * value % predicateModulus != predicateRemainder) {
            predicateValue = nextPredicateValue();
            predicateRemainder = 42;
        }

        TAG = StringDecoder.decrypt("", (char)(seed ^ 0x5ECF2EEC), (char)(XorShiftRandom.nextInt() ^ 0x7426D025));
    }
}
