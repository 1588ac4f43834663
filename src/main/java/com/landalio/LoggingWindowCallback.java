/*
 * Wraps an existing Window.Callback so that a window's input and lifecycle events get extra
 * handling before they reach it. Touch events go first to a TouchSensorCollector. Focus changes go
 * to an EditTextHandler and re-bind the collector to the root view, and detaching unbinds the
 * collector. Failures in either helper are caught and logged with the window name, so the wrapped
 * callback still receives the event. Each callback forwards to the wrapped callback when one is
 * set; with none, it logs a warning through LogBridge and returns true, null or nothing. Public
 * static guard counters, shared by all instances, are checked in many methods without changing
 * what is forwarded or returned.
 */
package com.landalio;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import com.landalio.android.EditTextHandler;
import com.landalio.android.LogBridge;

/**
 * Decorator installed in place of a window's callback; the real callback is kept in
 * wrappedCallback and receives every event after this class's own touch, focus and detach handling
 * has run.
 */
public class LoggingWindowCallback implements Window.Callback {
    // Guard counters; the checks made against them never hold.
    public static int guardIncrement;
    public static int guardModulus;
    /**
     * Starts at 93. It is rewritten only inside guard branches and in onCreatePanelMenu and
     * onWindowAttributesChanged, each time to a non-negative value.
     */
    public static int guardValue;
    /**
     * Not set before the static block's check, so it starts at Java's default of 0, which is what
     * every guard comparison expects.
     */
    public static int guardExpected;
    private static final String MSG_INJECT_DISPATCHTOUCHEVENT;
    private static final String TAG;
    /**
     * True only for instances built with a root view; it gates unbinding the collector on detach
     * and re-binding it on focus gain. It is public, so outside code can change it after
     * construction.
     */
    public boolean attachedToRoot = true;
    /**
     * When null, every callback logs a warning and returns a default instead of forwarding, so the
     * window keeps running without an inner callback.
     */
    private Window.Callback wrappedCallback;
    private EditTextHandler editHandler;
    /**
     * Optional; each use is null-checked and wrapped in a catch of Throwable, so collector
     * failures never stop event delivery.
     */
    private TouchSensorCollector touchCollector;
    /**
     * Set only by the root-view constructor and read only when attachedToRoot is true; it is the
     * view the collector is bound to again on focus gain.
     */
    private ViewGroup touchRootView;
    /**
     * Appended to the error and focus log messages so entries from different wrapped windows can
     * be told apart.
     */
    private String windowName;

    static {
        guardValue = 93;
        guardIncrement = 1;
        guardModulus = 2;
        // The key characters are drawn from the random helpers before the guard check, and the two
        // constants are decoded after it.
        char c = (char) (RandomSource.nextInt() ^ 0x5ecf2e2f);
        char c1 = (char) (SeedGenerator.seed() ^ 0x69a37523);
        char c2 = (char) (RandomSource.nextInt() ^ 0x5ecf2e59);
        int guard = guardValue;
        // Worked case: with the starting values, (1 + 93) * 93 = 8742 and 8742 % 2 = 0, which
        // equals guardExpected's default of 0, so the reset branch is skipped.
        if ((guardIncrement + guard) * guard % guardModulus != guardExpected) {
            guardValue = guardResetValue();
            guardExpected = guardResetValue();
        }
        // Decodes the two static string constants through StringDecoder from the three key
        // characters above.
        MSG_INJECT_DISPATCHTOUCHEVENT = StringDecoder.decryptTriple("", c, c1, c2);
        TAG = StringDecoder.decrypt("",
                (char) (SeedGenerator.seed() ^ 0x69a375b3), (char) (XorShiftRandom.nextInt() ^ 0x7426d024));
    }


    /**
     * Root-bound form: stores the parts and binds the collector to rootView straight away, so
     * touch data is tied to that view from the moment the wrapper exists.
     */
    public LoggingWindowCallback(Window.Callback original, EditTextHandler editHandler,
                          TouchSensorCollector touchCollector, ViewGroup rootView,
                          String windowName) {
        super();
        this.wrappedCallback = original;
        this.editHandler = editHandler;
        this.touchCollector = touchCollector;
        this.touchRootView = rootView;

        // The collector is optional; without one, no overlay is bound and the touch path in
        // dispatchTouchEvent is skipped.
        if (this.touchCollector != null) {
            this.touchCollector.setOverlayView(rootView);
        }
        this.windowName = windowName;
    }

    /**
     * Form without a root view: the collector is kept for touch events, but it is never bound to a
     * view, and detach and focus gain leave it alone.
     */
    public LoggingWindowCallback(Window.Callback original, EditTextHandler editHandler,
                          TouchSensorCollector touchCollector, String windowName) {
        super();
        // Cleared here so that onDetachedFromWindow and onWindowFocusChanged skip the collector's
        // detach and overlay calls; touchRootView stays null.
        this.attachedToRoot = false;
        this.wrappedCallback = original;
        this.editHandler = editHandler;
        this.touchCollector = touchCollector;
        this.windowName = windowName;
    }

    /**
     * Returns 1, the same value guardIncrement starts with; some guards call it in place of
     * reading the field.
     */
    public static int guardIncrementValue() {
        return 1;
    }

    /**
     * Returns 2, matching guardModulus's starting value.
     */
    public static int guardModulusValue() {
        return 2;
    }

    /**
     * Value written into guardValue and guardExpected by many reset branches and by the panel-menu
     * and window-attribute paths; 56 * 57 = 3192 is even, so after a write to guardValue the guard
     * product still comes out 0 mod 2.
     */
    public static int guardResetValue() {
        return 56;
    }

    /**
     * Returns 0, the value guardExpected starts with; dispatchTouchEvent compares against this
     * constant rather than the field.
     */
    public static int guardExpectedValue() {
        return 0;
    }

    /**
     * Forwards generic motion events; with no wrapped callback it logs a warning and returns true,
     * so the event counts as handled and goes no further.
     */
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        if (wrappedCallback != null)
            return wrappedCallback.dispatchGenericMotionEvent(event);

        String tag = StringDecoder.decryptTriple("",
                (char) (RandomSource.nextInt() ^ 0x5ecf2e28), (char) (SeedGenerator.seed() ^ 0x69a3753c),
                (char) (KeyConstantsB.keyConstant() ^ 0x673982d2));
        String message = StringDecoder.decryptTriple("",
                (char) (SeedGenerator.seed() ^ 0x69a37544), (char) (XorShiftRandom.nextInt() ^ 0x7426d0e1),
                (char) (RandomSource.nextInt() ^ 0x5ecf2e5e));
        // Guard check placed between building the log text and writing it; it does not touch the
        // tag, the message or the return value.
        int guard = guardValue;
        if ((guardIncrement + guard) * guard % guardModulus != guardExpected) {
            guardValue = 84;
            guardExpected = 83;
        }
        LogBridge.w(tag, message);

        return true;
    }

    /**
     * Same forward-or-log pattern as generic motion: key events reach the wrapped callback
     * untouched, or are logged and reported as handled.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (wrappedCallback != null)
            return wrappedCallback.dispatchKeyEvent(event);

        LogBridge.w(StringDecoder.decrypt("",
                (char) (XorShiftRandom.nextInt() ^ 0x7426d033), (char) (XorShiftRandom.nextInt() ^ 0x7426d021)),
                StringDecoder.decryptTriple("",
                (char) (RandomSource.nextInt() ^ 0x5ecf2eb8), (char) (SeedGenerator.seed() ^ 0x69a375ea),
                (char) (XorShiftRandom.nextInt() ^ 0x7426d025)));
        return true;
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        // Here the guard runs only on the forwarding path, just before the shortcut event is
        // passed on.
        if (wrappedCallback != null) {
            int guard = guardValue;
            if ((guardIncrement + guard) * guard % guardModulus != guardExpected) {
                guardValue = guardResetValue();
                guardExpected = 12;
            }
            return wrappedCallback.dispatchKeyShortcutEvent(event);
        }

        LogBridge.w(StringDecoder.decrypt("",
                (char) (XorShiftRandom.nextInt() ^ 0x7426d05e), (char) (RandomSource.nextInt() ^ 0x5ecf2e59)),
                StringDecoder.decrypt("",
                (char) (SeedGenerator.seed() ^ 0x69a3751b), (char) (RandomSource.nextInt() ^ 0x5ecf2e5b)));
        return true;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        // Runs before the null check, so it is evaluated on both paths; it uses
        // guardIncrementValue() instead of the field, which gives the same sum while the field
        // stays at 1.
        if ((guardValue + guardIncrementValue()) * guardValue % guardModulus != guardExpected) {
            guardValue = 90;
            guardExpected = 50;
        }
        if (wrappedCallback != null) {
            return wrappedCallback.dispatchPopulateAccessibilityEvent(event);
        }

        LogBridge.w(StringDecoder.decryptTriple("",
                (char) (RandomSource.nextInt() ^ 0x5ecf2e22), (char) (XorShiftRandom.nextInt() ^ 0x7426d031),
                (char) (XorShiftRandom.nextInt() ^ 0x7426d022)),
                StringDecoder.decrypt("",
                (char) (RandomSource.nextInt() ^ 0x5ecf2ef4), (char) (RandomSource.nextInt() ^ 0x5ecf2e5b)));
        return true;
    }

    /**
     * The collector sees each touch event before the wrapped callback does, whatever the wrapped
     * callback later returns, so recorded touches include ones the window ignores.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (touchCollector != null) {
            // Throwable is caught, not just Exception, so even an Error from the collector is
            // logged and the event still goes on to the wrapped callback below.
            try {
                touchCollector.onTouchEvent(event);
            } catch (Throwable tr) {
                String msg = StringDecoder.decryptTriple("",
                        (char) (RandomSource.nextInt() ^ 0x5ecf2e6a),
                        (char) (XorShiftRandom.nextInt() ^ 0x7426d051),
                        (char) (KeyConstantsB.keyConstant() ^ 0x673982d1));
                // The error message is built as a decoded prefix, then the window name, then a
                // decoded suffix appended in the log call.
                StringBuilder builder = new StringBuilder()
                        .append(StringDecoder.decryptTriple("", (char) (XorShiftRandom.nextInt() ^ 0x7426d036),
                        (char) (RandomSource.nextInt() ^ 0x5ecf2e56), (char) (RandomSource.nextInt() ^ 0x5ecf2e5b)))
                        .append(windowName);
                int guard = guardValue;
                // Compares against guardExpectedValue() rather than the guardExpected field; both
                // are 0 unless the field has been changed.
                if ((guardIncrement + guard) * guard % guardModulus != guardExpectedValue()) {
                    guardValue = 18;
                    guardExpected = 94;
                }
                LogBridge.e(msg,
                        builder.append(StringDecoder.decrypt("",
                        (char) (XorShiftRandom.nextInt() ^ 0x7426d02c),
                        (char) (RandomSource.nextInt() ^ 0x5ecf2e58))).toString(), tr);
            }
        }
        // Reached whether or not the collector threw, so touch delivery to the window never
        // depends on the collector.
        if (wrappedCallback != null)
            return wrappedCallback.dispatchTouchEvent(event);

        LogBridge.w(StringDecoder.decrypt("",
                (char) (KeyConstantsB.keyConstant() ^ 0x67398200), (char) (KeyConstantsB.keyConstant() ^ 0x673982d9)),
                StringDecoder.decryptTriple("",
                (char) (XorShiftRandom.nextInt() ^ 0x7426d05c), (char) (RandomSource.nextInt() ^ 0x5ecf2eb1),
                (char) (0x673982d1 ^ KeyConstantsB.keyConstant())));
        return true;
    }

    /**
     * Guard check first, then the usual forward, or a logged warning with true returned.
     */
    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        int guard = guardValue;
        if ((guardIncrement + guard) * guard % guardModulus != guardExpected) {
            guardValue = guardResetValue();
            guardExpected = 77;
        }
        if (wrappedCallback != null)
            return wrappedCallback.dispatchTrackballEvent(event);

        LogBridge.w(StringDecoder.decrypt("",
                (char) (XorShiftRandom.nextInt() ^ 0x7426d0d4), (char) (KeyConstantsB.keyConstant() ^ 0x673982d0)),
                StringDecoder.decrypt("",
                (char) (KeyConstantsB.keyConstant() ^ 0x67398240), (char) (SeedGenerator.seed() ^ 0x69a375e7)));
        return true;
    }

    /**
     * Gives callers the inner callback, for example to restore it on the window; it returns null
     * when this wrapper was built without one.
     */
    public Window.Callback getWindowCallback() {
        int guard = guardValue;
        if ((guardIncrement + guard) * guard % guardModulus != guardExpected) {
            guardValue = 93;
            guardExpected = guardResetValue();
        }
        return this.wrappedCallback;
    }

    /**
     * Void callback: forwards when possible; otherwise it only logs, with the guard check placed
     * between decoding the first key and writing the log.
     */
    @Override
    public void onActionModeFinished(ActionMode mode) {
        if (wrappedCallback != null)
            wrappedCallback.onActionModeFinished(mode);
        else {
            String tag = StringDecoder.decrypt("", (char) (RandomSource.nextInt() ^ 0x5ecf2ec9),
                    (char) (KeyConstantsB.keyConstant() ^ 0x673982d0));
            // The first key character for the message is taken before the guard check and used
            // after it, so the check sits between drawing the key and decoding.
            int firstKey = RandomSource.nextInt() ^ 0x5ecf2eb9;
            int guard = guardValue;
            if ((guardIncrement + guard) * guard % guardModulus != guardExpected) {
                guardValue = guardResetValue();
                guardExpected = 5;
            }
            LogBridge.w(tag,
                    StringDecoder.decrypt("", (char) firstKey,
                    (char) (SeedGenerator.seed() ^ 0x69a375e3)));
        }

    }

    /**
     * Forwards action-mode start; with no wrapped callback it decodes a tag and a three-character
     * message and logs a warning.
     */
    @Override
    public void onActionModeStarted(ActionMode mode) {
        if (wrappedCallback != null)
            wrappedCallback.onActionModeStarted(mode);
        else {
            String tag = StringDecoder.decrypt("", (char) (SeedGenerator.seed() ^ 0x69a3752a),
                    (char) (XorShiftRandom.nextInt() ^ 0x7426d027));
            char c = (char) (SeedGenerator.seed() ^ 0x69a37572);
            char c1 = (char) (KeyConstantsB.keyConstant() ^ 0x67398292);
            int thirdKey = RandomSource.nextInt();
            // Uses guardIncrementValue() in the sum, like the accessibility and search guards,
            // rather than the field.
            if ((guardValue + guardIncrementValue()) * guardValue % guardModulus != guardExpected) {
                guardValue = guardResetValue();
                guardExpected = 74;
            }
            LogBridge.w(tag,
                    StringDecoder.decryptTriple("", c, c1,
                    (char) (thirdKey ^ 0x5ecf2e5f)));
        }

    }

    /**
     * On the fallback path the warning is logged before the guard check; forwarding is unaffected.
     */
    @Override
    public void onAttachedToWindow() {
        if (wrappedCallback != null) {
            wrappedCallback.onAttachedToWindow();
        } else {
            LogBridge.w(StringDecoder.decrypt("",
                    (char) (XorShiftRandom.nextInt() ^ 0x7426d0b1),
                    (char) (KeyConstantsB.keyConstant() ^ 0x673982d5)),
                    StringDecoder.decryptTriple("",
                    (char) (XorShiftRandom.nextInt() ^ 0x7426d095),
                    (char) (XorShiftRandom.nextInt() ^ 0x7426d010), (char) (RandomSource.nextInt() ^ 0x5ecf2e5b)));
            int guard = guardValue;
            if ((guardIncrement + guard) * guard % guardModulus != guardExpected) {
                guardValue = 76;
                guardExpected = 7;
            }
        }

    }

    /**
     * Plain forward or warning; this callback has no guard check.
     */
    @Override
    public void onContentChanged() {
        if (wrappedCallback != null)
            wrappedCallback.onContentChanged();
        else {
            LogBridge.w(StringDecoder.decrypt("",
                    (char) (SeedGenerator.seed() ^ 0x69a3759f), (char) (KeyConstantsB.keyConstant() ^ 0x673982d2)),
                    StringDecoder.decryptTriple("",
                    (char) (XorShiftRandom.nextInt() ^ 0x7426d055),
                    (char) (KeyConstantsB.keyConstant() ^ 0x673982d7), (char) (SeedGenerator.seed() ^ 0x69a375e1)));
        }

    }

    /**
     * Forwards panel-menu creation and returns the wrapped callback's answer; otherwise it logs
     * and returns true below.
     */
    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        if (wrappedCallback != null)
            return wrappedCallback.onCreatePanelMenu(featureId, menu);

        LogBridge.w(StringDecoder.decrypt("", (char) (RandomSource.nextInt() ^ 0x5ecf2e12),
                (char) (RandomSource.nextInt() ^ 0x5ecf2e59)),
                StringDecoder.decrypt("",
                (char) (XorShiftRandom.nextInt() ^ 0x7426d012), (char) (RandomSource.nextInt() ^ 0x5ecf2e5a)));
        // The starting value of quotient does not matter; the first division by zero ends the
        // loop.
        int quotient = 4;
        // The division always throws; the handler returns.
        try {
            while (true) {
                quotient /= 0;
            }
        } catch (Exception ex) {
            // Writes 56 into guardValue before returning true, the same result the other unwrapped
            // boolean callbacks give.
            guardValue = guardResetValue();
            return true;
        }
    }

    /**
     * Forwards panel-view creation; with no wrapped callback it logs and returns null, so the
     * window creates no custom panel view.
     */
    @Override
    public View onCreatePanelView(int featureId) {
        if (wrappedCallback != null)
            return wrappedCallback.onCreatePanelView(featureId);

        String tag = StringDecoder.decrypt("",
                (char) (KeyConstantsB.keyConstant() ^ 0x673982d3), (char) (KeyConstantsB.keyConstant() ^ 0x673982d0));
        char c = (char) (RandomSource.nextInt() ^ 0x5ecf2e83);
        char c1 = (char) (SeedGenerator.seed() ^ 0x69a37552);
        int thirdKey = KeyConstantsB.keyConstant();
        int guard = guardValue;
        if ((guardIncrement + guard) * guard % guardModulus != guardExpected) {
            guardValue = guardResetValue();
            guardExpected = 37;
        }
        LogBridge.w(tag,
                StringDecoder.decryptTriple("", c, c1,
                (char) (thirdKey ^ 0x673982d7)));
        return null;
    }

    @Override
    public void onDetachedFromWindow() {
        // Detach the touch collector when it was bound to a root view
        if (attachedToRoot) {
            // Detach runs before the wrapped callback's own detach, and only for root-bound
            // instances, which mirrors the binding made in the root-view constructor.
            if (touchCollector != null) {
                try {
                    // A failure here is logged with the window name and swallowed, so the wrapped
                    // callback is still told about the detach.
                    touchCollector.detach();
                } catch (Throwable tr) {
                    String msg = StringDecoder.decrypt("",
                            (char) (SeedGenerator.seed() ^ 0x69a3759a), (char) (RandomSource.nextInt() ^ 0x5ecf2e5b));
                    // The error text is a decoded prefix, then the window name, then a decoded
                    // suffix.
                    String message = StringDecoder.decryptTriple("", (char) (SeedGenerator.seed() ^ 0x69a375bb),
                            (char) (RandomSource.nextInt() ^ 0x5ecf2ec7), (char) (SeedGenerator.seed() ^ 0x69a375e0))
                            + windowName
                            + StringDecoder.decrypt("",
                            (char) (SeedGenerator.seed() ^ 0x69a375b7),
                            (char) (KeyConstantsB.keyConstant() ^ 0x673982d8));
                    int guard = guardValue;
                    if ((guardIncrement + guard) * guard % guardModulus != guardExpected) {
                        guardValue = guardResetValue();
                        guardExpected = 5;
                    }
                    LogBridge.e(msg, message, tr);
                }
            }
        }
        // Runs after the collector step on every path, including when detach threw.
        if (wrappedCallback != null)
            wrappedCallback.onDetachedFromWindow();
        else {
            LogBridge.w(StringDecoder.decrypt("",
                    (char) (RandomSource.nextInt() ^ 0x5ecf2ec3), (char) (XorShiftRandom.nextInt() ^ 0x7426d025)),
                    StringDecoder.decryptTriple("",
                    (char) (XorShiftRandom.nextInt() ^ 0x7426d074), (char) (SeedGenerator.seed() ^ 0x69a37510),
                    (char) (SeedGenerator.seed() ^ 0x69a375e4)));
        }
    }

    /**
     * Forward or log; with no wrapped callback, returning true reports the menu item as handled.
     */
    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (wrappedCallback != null)
            return wrappedCallback.onMenuItemSelected(featureId, item);
        LogBridge.w(StringDecoder.decryptTriple("",
                (char) (RandomSource.nextInt() ^ 0x5ecf2e03), (char) (RandomSource.nextInt() ^ 0x5ecf2edb),
                (char) (SeedGenerator.seed() ^ 0x69a375e5)),
                StringDecoder.decrypt("",
                (char) (RandomSource.nextInt() ^ 0x5ecf2ec4), (char) (KeyConstantsB.keyConstant() ^ 0x673982d9)));
        return true;
    }

    /**
     * Forwards menu opening; the fallback logs and returns true, so the menu is allowed to open.
     */
    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        if (wrappedCallback != null)
            return wrappedCallback.onMenuOpened(featureId, menu);

        char c = (char) (XorShiftRandom.nextInt() ^ 0x7426d0b6);
        int guard = guardValue;
        if ((guardIncrement + guard) * guard % guardModulus != guardExpected) {
            guardValue = guardResetValue();
            guardExpected = guardResetValue();
        }
        LogBridge.w(StringDecoder.decrypt("", c,
                (char) (XorShiftRandom.nextInt() ^ 0x7426d024)),
                StringDecoder.decryptTriple("",
                (char) (XorShiftRandom.nextInt() ^ 0x7426d08e),
                (char) (XorShiftRandom.nextInt() ^ 0x7426d038), (char) (RandomSource.nextInt() ^ 0x5ecf2e5c)));
        return true;
    }

    /**
     * The forwarding branch runs its guard before passing the close on; the fallback only logs.
     */
    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        if (wrappedCallback != null) {
            int guard = guardValue;
            // This guard compares with a literal 0 instead of guardExpected; (g + 1) * g is always
            // even, so the remainder is 0 and the branch is skipped.
            if (guard * (guardIncrement + guard) % guardModulus != 0) {
                guardValue = guardResetValue();
                guardExpected = 96;
            }
            wrappedCallback.onPanelClosed(featureId, menu);
        } else
            LogBridge.w(StringDecoder.decrypt("",
                    (char) (KeyConstantsB.keyConstant() ^ 0x6739823d), (char) (RandomSource.nextInt() ^ 0x5ecf2e5e)),
                    StringDecoder.decrypt("",
                    (char) (RandomSource.nextInt() ^ 0x5ecf2e8a), (char) (XorShiftRandom.nextInt() ^ 0x7426d020)));

    }

    /**
     * Forwards panel preparation; the fallback returns true, which lets the panel be shown.
     */
    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        if (wrappedCallback != null)
            return wrappedCallback.onPreparePanel(featureId, view, menu);

        LogBridge.w(StringDecoder.decrypt("",
                (char) (XorShiftRandom.nextInt() ^ 0x7426d0bb), (char) (SeedGenerator.seed() ^ 0x69a375e1)),
                StringDecoder.decryptTriple("",
                (char) (SeedGenerator.seed() ^ 0x69a3752a), (char) (XorShiftRandom.nextInt() ^ 0x7426d009),
                (char) (KeyConstantsB.keyConstant() ^ 0x673982d4)));
        return true;
    }

    /**
     * Search request without an event: forward, or log and return true with the guard check
     * between them.
     */
    @Override
    public boolean onSearchRequested() {
        if (wrappedCallback != null)
            return wrappedCallback.onSearchRequested();

        char c = (char) (XorShiftRandom.nextInt() ^ 0x7426d019);
        char c1 = (char) (XorShiftRandom.nextInt() ^ 0x7426d02b);
        if ((guardValue + guardIncrementValue()) * guardValue % guardModulus != guardExpected) {
            guardValue = 88;
            guardExpected = 34;
        }
        LogBridge.w(StringDecoder.decrypt("", c, c1),
                StringDecoder.decrypt("",
                (char) (SeedGenerator.seed() ^ 0x69a375a4), (char) (RandomSource.nextInt() ^ 0x5ecf2e50)));
        return true;
    }

    /**
     * Variant that carries a SearchEvent; forwards it unchanged, or logs a warning built from a
     * decoded tag and a three-character message.
     */
    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        if (wrappedCallback != null)
            return wrappedCallback.onSearchRequested(searchEvent);

        String tag = StringDecoder.decrypt("",
                (char) (XorShiftRandom.nextInt() ^ 0x7426d032), (char) (SeedGenerator.seed() ^ 0x69a375e0));
        char c = (char) (XorShiftRandom.nextInt() ^ 0x7426d0f0);
        char c1 = (char) (RandomSource.nextInt() ^ 0x5ecf2eb3);
        int guard = guardValue;
        if ((guardIncrement + guard) * guard % guardModulus != guardExpected) {
            guardValue = 73;
            guardExpected = 43;
        }
        LogBridge.w(tag,
                StringDecoder.decryptTriple("", c, c1,
                (char) (RandomSource.nextInt() ^ 0x5ecf2e5a)));
        return true;
    }

    /**
     * Forwarding happens only inside the innermost catch; on the way guardValue is set to 56, then
     * 0, then 56 again before the wrapped callback gets the attributes.
     */
    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        if (wrappedCallback != null) {
            // Each allocation throws; the innermost handler forwards the call.
            try {
                while (true) {
                    int[] array = new int[-1];
                }
            } catch (Exception ex) {
                // The first NegativeArraySizeException lands here; guardValue becomes 56 and the
                // second allocation is tried.
                guardValue = guardResetValue();
                try {
                    while (true) {
                        int[] array = new int[-1];
                    }
                } catch (Exception ex1) {
                    // guardValue is set to 0; the guard product stays even, since (0 + 1) * 0 = 0.
                    guardValue = 0;
                    try {
                        while (true) {
                            int[] array = new int[-1];
                        }
                    } catch (Exception ex2) {
                        // Last catch: guardValue returns to 56 and the call is passed to the
                        // wrapped callback exactly once.
                        guardValue = guardResetValue();
                        wrappedCallback.onWindowAttributesChanged(attrs);
                    }
                }
            }
        } else
            LogBridge.w(StringDecoder.decrypt("",
                    (char) (XorShiftRandom.nextInt() ^ 0x7426d08d),
                    (char) (XorShiftRandom.nextInt() ^ 0x7426d025)),
                    StringDecoder.decryptTriple("",
                    (char) (KeyConstantsB.keyConstant() ^ 0x673982ec), (char) (RandomSource.nextInt() ^ 0x5ecf2eeb),
                    (char) (KeyConstantsB.keyConstant() ^ 0x673982d4)));

    }

    /**
     * Each focus change is logged at verbose level with the window name and the new focus state;
     * the collector and the edit handler are then updated before the wrapped callback is told.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Decoded once and reused in the verbose entry and in both error messages below, so all
        // three share the same text segment.
        String logPart = StringDecoder.decrypt("", (char) (SeedGenerator.seed() ^ 0x69a37528),
                (char) (SeedGenerator.seed() ^ 0x69a375e5));
        // The message joins decoded segments with windowName, logPart and hasFocus, in that order.
        LogBridge.v(StringDecoder.decryptTriple("",
                (char) (XorShiftRandom.nextInt() ^ 0x7426d0df), (char) (RandomSource.nextInt() ^ 0x5ecf2e39),
                (char) (KeyConstantsB.keyConstant() ^ 0x673982d4)),
                StringDecoder.decryptTriple("", (char) (SeedGenerator.seed() ^ 0x69a375c2),
                (char) (RandomSource.nextInt() ^ 0x5ecf2e24), (char) (KeyConstantsB.keyConstant() ^ 0x673982d1))
                + windowName + StringDecoder.decrypt("",
                (char) (KeyConstantsB.keyConstant() ^ 0x67398223), (char) (XorShiftRandom.nextInt() ^ 0x7426d02a))
                + logPart + StringDecoder.decryptTriple("", (char) (XorShiftRandom.nextInt() ^ 0x7426d092),
                (char) (KeyConstantsB.keyConstant() ^ 0x673982dd), (char) (RandomSource.nextInt() ^ 0x5ecf2e58)) + hasFocus
                + StringDecoder.decryptTriple("", (char) (KeyConstantsB.keyConstant() ^ 0x67398295),
                (char) (RandomSource.nextInt() ^ 0x5ecf2e6c), (char) (RandomSource.nextInt() ^ 0x5ecf2e5e)));

        // Re-attach the touch collector to the root view on focus gain
        if (attachedToRoot && hasFocus) {
            // The overlay binding is restored only on focus gain; losing focus leaves the
            // collector as it is.
            try {
                if (touchCollector != null) {
                    // Binds the collector again to the same root view passed to the constructor.
                    touchCollector.setOverlayView(touchRootView);
                }
            } catch (Throwable tr) {
                LogBridge.e(StringDecoder.decryptTriple("",
                        (char) (RandomSource.nextInt() ^ 0x5ecf2ee8),
                        (char) (XorShiftRandom.nextInt() ^ 0x7426d0a5), (char) (SeedGenerator.seed() ^ 0x69a375e0)),
                        StringDecoder.decryptTriple("", (char) (XorShiftRandom.nextInt() ^ 0x7426d024),
                        (char) (RandomSource.nextInt() ^ 0x5ecf2e6b), (char) (0x69a375e0 ^ SeedGenerator.seed()))
                        + windowName + StringDecoder.decrypt("",
                        (char) (RandomSource.nextInt() ^ 0x5ecf2ed9), (char) (SeedGenerator.seed() ^ 0x69a375e9)) + logPart
                        + StringDecoder.decrypt("", (char) (SeedGenerator.seed() ^ 0x69a375dd),
                        (char) (KeyConstantsB.keyConstant() ^ 0x673982d7)) + hasFocus + StringDecoder.decrypt("",
                        (char) (XorShiftRandom.nextInt() ^ 0x7426d0c6),
                        (char) (RandomSource.nextInt() ^ 0x5ecf2e50)), tr);
            }
        }

        // The edit handler is told about every focus change, gained or lost, and for both
        // constructor forms.
        if (editHandler != null) {
            try {
                // Throwable is caught so an edit-handler failure is logged with the window name
                // and focus state and does not stop the wrapped callback from being told.
                editHandler.onWindowFocusChanged(hasFocus);
            } catch (Throwable tr) {
                String tag = StringDecoder.decrypt("",
                        (char) (KeyConstantsB.keyConstant() ^ 0x67398275),
                        (char) (XorShiftRandom.nextInt() ^ 0x7426d02b));
                StringBuilder builder = new StringBuilder()
                        .append(StringDecoder.decrypt("", (char) (RandomSource.nextInt() ^ 0x5ecf2eeb),
                        (char) (SeedGenerator.seed() ^ 0x69a375e3)));
                String name = windowName;
                int guard = guardValue;
                if (guard * (guardIncrement + guard) % guardModulus != 0) {
                    guardValue = guardResetValue();
                    guardExpected = guardResetValue();
                }
                LogBridge.e(tag,
                        builder.append(name)
                        .append(StringDecoder.decryptTriple("", (char) (XorShiftRandom.nextInt() ^ 0x7426d06c),
                        (char) (KeyConstantsB.keyConstant() ^ 0x6739823d), (char) (SeedGenerator.seed() ^ 0x69a375e2)))
                        .append(logPart)
                        .append(StringDecoder.decrypt("", (char) (KeyConstantsB.keyConstant() ^ 0x673982e2),
                        (char) (RandomSource.nextInt() ^ 0x5ecf2e5e))).append(hasFocus)
                        .append(StringDecoder.decrypt("",
                        (char) (KeyConstantsB.keyConstant() ^ 0x67398298),
                        (char) (XorShiftRandom.nextInt() ^ 0x7426d022))).toString(), tr);
            }
        }
        // Forwarded last, after the collector and the edit handler have both run or failed.
        if (wrappedCallback != null)
            wrappedCallback.onWindowFocusChanged(hasFocus);
        else {
            LogBridge.w(StringDecoder.decrypt("", (char) (RandomSource.nextInt() ^ 0x5ecf2ee5),
                    (char) (RandomSource.nextInt() ^ 0x5ecf2e5f)),
                    StringDecoder.decrypt("",
                    (char) (RandomSource.nextInt() ^ 0x5ecf2e1c), (char) (KeyConstantsB.keyConstant() ^ 0x673982d7)));
        }

    }


    /**
     * Older single-argument form; the guard runs only when forwarding, and the fallback logs and
     * returns null, so no action mode is started.
     */
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        if (wrappedCallback != null) {
            if ((guardValue + guardIncrementValue()) * guardValue % guardModulus != guardExpected) {
                guardValue = 29;
                guardExpected = guardResetValue();
            }
            return wrappedCallback.onWindowStartingActionMode(callback);
        }
        LogBridge.w(StringDecoder.decryptTriple("",
                (char) (XorShiftRandom.nextInt() ^ 0x7426d03a), (char) (RandomSource.nextInt() ^ 0x5ecf2e66),
                (char) (RandomSource.nextInt() ^ 0x5ecf2e5d)),
                StringDecoder.decrypt("",
                (char) (KeyConstantsB.keyConstant() ^ 0x673982d7), (char) (KeyConstantsB.keyConstant() ^ 0x673982d3)));
        return null;
    }

    /**
     * Typed form: forwards callback and type unchanged, or logs and returns null so no action mode
     * is started.
     */
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        if (wrappedCallback != null)
            return wrappedCallback.onWindowStartingActionMode(callback, type);

        String tag = StringDecoder.decryptTriple("", (char) (KeyConstantsB.keyConstant() ^ 0x673982f3),
                (char) (RandomSource.nextInt() ^ 0x5ecf2e65), (char) (XorShiftRandom.nextInt() ^ 0x7426d021));
        int firstKey = KeyConstantsB.keyConstant();
        int guard = guardValue;
        if ((guardIncrement + guard) * guard % guardModulus != guardExpected) {
            guardValue = guardResetValue();
            guardExpected = guardResetValue();
        }
        LogBridge.w(tag,
                StringDecoder.decrypt("",
                (char) (firstKey ^ 0x67398281), (char) (RandomSource.nextInt() ^ 0x5ecf2e5c)));
        return null;
    }
}
