/*
 * Tracks the text fields and web views of one activity's view tree and keeps that tracking current
 * as views come and go. The constructor walks the root view with addAll, which makes this object
 * the hierarchy listener of every ViewGroup, gives each EditText an EditTextTracker and hands each
 * WebView to the TouchDataCollector. wrapWindowCallbacks uses reflection to list further window
 * roots, tracks those that belong to the same context and wraps their Window.Callback in a
 * LoggingWindowCallback. Trackers live in one map keyed by EditText, which the delayed Runnable
 * reaches through static accessors. onChildViewRemoved, onWindowFocusChanged and removeAll release
 * trackers and restore the focus listeners they replaced.
 */
package com.landalio.android;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;

import com.landalio.EditTextRecorder;
import com.landalio.EditTextTracker;
import com.landalio.DataCollectionConfig;
import com.landalio.EventRecorder;
import com.landalio.TextFieldRegistry;
import com.landalio.XorShiftRandom;
import com.landalio.StringDecoder;
import com.landalio.RandomSource;
import com.landalio.ViewUtils;
import com.landalio.KeyConstantsB;
import com.landalio.TouchSensorCollector;
import com.landalio.TouchDataCollector;
import com.landalio.LoggingWindowCallback;
import com.landalio.SeedGenerator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Acts as the OnHierarchyChangeListener of each ViewGroup reached by addAll, so onChildViewAdded
 * and onChildViewRemoved keep the tracked set in step with later changes to the tree.
 */
public class EditTextHandler implements ViewGroup.OnHierarchyChangeListener {
    public static int divisor = 2;
    public static int multiplierA;
    public static int stateA;
    public static int stateB;
    private static final String TAG;
    /**
     * The single store of active trackers: add puts an entry only after a tracker has been created
     * and its focus listener installed, and onChildViewRemoved, onWindowFocusChanged and removeAll
     * take entries out again.
     */
    private final SyncedWeakHashMap<EditText, EditTextTracker> trackers = new SyncedWeakHashMap<>();
    private Context context;
    private TouchSensorCollector touchSensorCollector;
    private View rootView;
    private EventRecorder eventRecorder;
    private DataCollectionConfig config;
    /**
     * The inverse of config.listenHierarchyChanges(); when true, addAll installs no hierarchy
     * listener, so views added to the tree later are not picked up through onChildViewAdded.
     */
    private boolean hierarchyListenerSkipped;
    /**
     * The simple class name of the context, used in every log message and, in wrapWindowCallbacks,
     * matched against view.toString() when a window's owning Activity cannot be found.
     */
    private String contextClassName;
    /**
     * May be null; each use checks it first, so WebViews are simply skipped when no collector was
     * supplied.
     */
    private TouchDataCollector touchDataCollector;

    static {
        stateA = 18;
        multiplierA = 1;
        char c = (char) (XorShiftRandom.nextInt() ^ 0x7426d07e);
        int i = SeedGenerator.seed() ^ 0x69a375e8;
        int state = stateA;
        if (state * (multiplierA + state) % divisor != 0) {
            stateA = getFiftyNine();
            stateB = 66;
        }
        TAG = StringDecoder.decrypt("", c, (char) i);
    }

    /**
     * Fields are assigned before addAll runs because add reads config, context and eventRecorder.
     * The root tree is tracked first, and only then are further windows of the same context
     * scanned and wrapped.
     */
    public EditTextHandler(Context context, TouchSensorCollector touchSensorCollector, View rootView,
            EventRecorder eventRecorder, TouchDataCollector touchDataCollector, DataCollectionConfig config) {
        this.context = context;
        this.touchSensorCollector = touchSensorCollector;
        this.rootView = rootView;
        this.eventRecorder = eventRecorder;
        this.config = config;
        this.hierarchyListenerSkipped = !config.listenHierarchyChanges();
        this.contextClassName = context.getClass().getSimpleName();
        this.touchDataCollector = touchDataCollector;
        this.addAll(rootView);
        this.wrapWindowCallbacks();
    }

    public static int getOne() {
        return 1;
    }

    public static int getZero() {
        return 0;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getFiftyNine() {
        return 59;
    }

    // Reads a Window field from the view by reflection; null if the view is not of the expected class.
    private Window findWindow(View view) {
        String errorPrefix = StringDecoder.decryptTriple("", (char) (KeyConstantsB.getKeyConstant() ^ 0x67398273),
                (char) (XorShiftRandom.nextInt() ^ 0x7426d07e), (char) (RandomSource.nextInt() ^ 0x5ecf2e5d))
                + this.contextClassName + StringDecoder.decrypt("",
                (char) (XorShiftRandom.nextInt() ^ 0x7426d053),
                (char) (XorShiftRandom.nextInt() ^ 0x7426d023)) + Build.VERSION.SDK_INT
                + StringDecoder.decryptTriple("", (char) (XorShiftRandom.nextInt() ^ 0x7426d06c),
                (char) (KeyConstantsB.getKeyConstant() ^ 0x67398252), (char) (XorShiftRandom.nextInt() ^ 0x7426d026));
        String className = StringDecoder.decrypt("",
                (char) (KeyConstantsB.getKeyConstant() ^ 0x673982f9), (char) (RandomSource.nextInt() ^ 0x5ecf2e5a));
        char c = (char) (RandomSource.nextInt() ^ 0x5ecf2e69);
        int i = KeyConstantsB.getKeyConstant() ^ 0x673982bd;
        int state = stateA;
        if ((multiplierA + state) * state % getTwo() != stateB) {
            stateA = getFiftyNine();
            stateB = 70;
        }
        String fieldName = StringDecoder.decryptTriple("", c, (char) i,
                (char) (KeyConstantsB.getKeyConstant() ^ 0x673982d5));
        try {
            Class<?> viewClass = Class.forName(className);
            // Returning before getDeclaredField means a view of another class never reaches
            // field.get, where it would fail with IllegalArgumentException and log an error.
            if (!viewClass.isInstance(view)) {
                return null;
            }
            Field field = viewClass.getDeclaredField(fieldName);
            // getDeclaredField can return a non-public field, and setAccessible lets field.get
            // read it. If the read still fails, the catch below logs the context class name and
            // SDK level and returns null, which callers treat as "no window".
            field.setAccessible(true);
            return (Window) field.get(view);
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            LogBridge.d(StringDecoder.decrypt("",
                    (char) (KeyConstantsB.getKeyConstant() ^ 0x67398254), (char) (SeedGenerator.seed() ^ 0x69a375e0)),
                    errorPrefix + e.getMessage());
            return null;
        }
    }

    // Re-reads field name and type from the callback once the view has settled.
    private void scheduleFieldUpdate(final EditText text) {
        // The Handler is bound to the main looper, so the Runnable touches the EditText on the UI
        // thread whatever thread called add, and it runs 500 ms later.
        Handler handler = new Handler(Looper.getMainLooper());
        int state = stateA;
        if (state * (multiplierA + state) % divisor != 0) {
            stateA = getFiftyNine();
            stateB = getFiftyNine();
        }
        handler.postDelayed(new Runnable() {
            public static int countA = 1;
            public static int countB = 87;
            public static int countC = 2;

            public static int getValueA() {
                return 58;
            }

            public static int getValueB() {
                return 0;
            }

            @Override
            public void run() {
                // The config and its callback are fetched again when the Runnable runs. If the
                // callback is gone by then, no update is made.
                if (EditTextHandler.getConfig(EditTextHandler.this).getFieldCallback() != null) {
                    String fieldName = EditTextHandler.getConfig(EditTextHandler.this).getFieldCallback()
                            .getFieldName(text);
                    // Only a non-blank name that differs from the tracker's current name replaces
                    // it. The tracker is looked up again because the field may have been removed
                    // from the map during the delay, and then nothing is changed.
                    if (fieldName != null && !fieldName.trim().isEmpty()) {
                        EditTextTracker tracker = (EditTextTracker) EditTextHandler.getTrackers(EditTextHandler.this)
                                .get(text);
                        if (tracker != null && !tracker.getFieldName().equals(fieldName)) {
                            String tag = StringDecoder.decrypt("",
                                    (char) (RandomSource.nextInt() ^ 0x5ecf2ea9),
                                    (char) (RandomSource.nextInt() ^ 0x5ecf2e5a));
                            StringBuilder builder = new StringBuilder()
                                    .append(StringDecoder.decrypt("",
                                    (char) (RandomSource.nextInt() ^ 0x5ecf2e64),
                                    (char) (SeedGenerator.seed() ^ 0x69a375e5)))
                                    .append(EditTextHandler.getContextClassName(EditTextHandler.this))
                                    .append(StringDecoder.decrypt("",
                                    (char) (XorShiftRandom.nextInt() ^ 0x7426d09a),
                                    (char) (SeedGenerator.seed() ^ 0x69a375e3))).append(tracker.getFieldName());
                            char c = (char) (KeyConstantsB.getKeyConstant() ^ 0x6739826e);
                            char c1 = (char) (RandomSource.nextInt() ^ 0x5ecf2ece);
                            int key = KeyConstantsB.getKeyConstant();
                            int count = countB;
                            if ((countA + count) * count % countC != getValueB()) {
                                countB = getValueA();
                                countA = getValueA();
                            }
                            LogBridge.v(tag,
                                    builder.append(StringDecoder.decryptTriple("", c, c1,
                                    (char) (key ^ 0x673982d7))).append(fieldName).toString());
                            tracker.setFieldName(fieldName);
                        }
                    }
                    String fieldType = EditTextHandler.getConfig(EditTextHandler.this).getFieldCallback()
                            .getFieldType(text);
                    // A reported type is applied only when it equals one of the two strings
                    // StringDecoder yields here. Any other value, or null, leaves the tracker's
                    // type untouched.
                    if (fieldType != null && (fieldType.equals(StringDecoder.decrypt("",
                            (char) (KeyConstantsB.getKeyConstant() ^ 0x673982d2),
                            (char) (KeyConstantsB.getKeyConstant() ^ 0x673982d3)))
                            || fieldType.equals(StringDecoder.decryptTriple("",
                            (char) (SeedGenerator.seed() ^ 0x69a3750c), (char) (RandomSource.nextInt() ^ 0x5ecf2e83),
                            (char) (SeedGenerator.seed() ^ 0x69a375e1))))) {
                        EditTextTracker tracker = (EditTextTracker) EditTextHandler.getTrackers(EditTextHandler.this)
                                .get(text);
                        // A change is logged with the field name and both the old and the new type
                        // before setFieldType stores the new one; an unchanged type is neither
                        // logged nor set.
                        if (tracker != null && !tracker.getFieldType().equals(fieldType)) {
                            LogBridge.v(StringDecoder.decryptTriple("",
                                    (char) (KeyConstantsB.getKeyConstant() ^ 0x67398253),
                                    (char) (SeedGenerator.seed() ^ 0x69a3754c),
                                    (char) (RandomSource.nextInt() ^ 0x5ecf2e5c)),
                                    StringDecoder.decryptTriple("", (char) (SeedGenerator.seed() ^ 0x69a375d3),
                                    (char) (SeedGenerator.seed() ^ 0x69a375d6),
                                    (char) (0x673982d3 ^ KeyConstantsB.getKeyConstant()))
                                    + EditTextHandler.getContextClassName(EditTextHandler.this)
                                    + StringDecoder.decryptTriple("",
                                    (char) (XorShiftRandom.nextInt() ^ 0x7426d0a3),
                                    (char) (RandomSource.nextInt() ^ 0x5ecf2e8f),
                                    (char) (XorShiftRandom.nextInt() ^ 0x7426d021)) + tracker.getFieldName()
                                    + StringDecoder.decrypt("",
                                    (char) (XorShiftRandom.nextInt() ^ 0x7426d020),
                                    (char) (KeyConstantsB.getKeyConstant() ^ 0x673982d4)) + tracker.getFieldType()
                                    + StringDecoder.decryptTriple("",
                                    (char) (KeyConstantsB.getKeyConstant() ^ 0x67398279),
                                    (char) (KeyConstantsB.getKeyConstant() ^ 0x6739823d),
                                    (char) (XorShiftRandom.nextInt() ^ 0x7426d024)) + fieldType);
                            tracker.setFieldType(fieldType);
                        }
                    }
                }
            }
        }, 500L);
    }

    // Attaches to views created after the root view that belong to this context and wraps their window callbacks.
    private void wrapWindowCallbacks() {
        // Only views that come after rootView in this list are examined. If rootView is absent,
        // rootIndex stays -1 and the loop attaches to nothing; an empty list from findAllViews has
        // the same result.
        List<View> views = this.findAllViews();
        int rootIndex = -1;
        for (int index = 0; index < views.size(); index++) {
            View view = views.get(index);
            if (view == this.rootView) {
                rootIndex = index;
            }
            // The index test excludes the root view itself, which the constructor has already
            // walked, and DrawView instances are never attached.
            if (rootIndex != -1 && index > rootIndex && !(view instanceof DrawView)) {
                Window window = this.findWindow(view);
                Context windowContext;
                Activity activity;
                // A view's owner is taken from its window's decor view context, unwrapped to an
                // Activity by findActivity. A missing window or context gives a null activity,
                // which selects the string fallback below.
                if (window != null && (windowContext = window.getDecorView().getContext()) != null) {
                    activity = this.findActivity(windowContext);
                } else {
                    activity = null;
                }
                if (activity != null) {
                    int state = stateA;
                    if ((multiplierA + state) * state % divisor != getZero()) {
                        stateA = getFiftyNine();
                        stateB = 96;
                    }
                    // Views owned by a different Activity instance are skipped, so a handler only
                    // tracks windows of its own context.
                    if (activity != this.context) {
                        continue;
                    }
                } else if (!view.toString().contains(this.contextClassName)) {
                    continue;
                }
                LogBridge.d(StringDecoder.decrypt("",
                        (char) (XorShiftRandom.nextInt() ^ 0x7426d0a8), (char) (SeedGenerator.seed() ^ 0x69a375e0)),
                        StringDecoder.decryptTriple("", (char) (RandomSource.nextInt() ^ 0x5ecf2ed8),
                        (char) (XorShiftRandom.nextInt() ^ 0x7426d059), (char) (SeedGenerator.seed() ^ 0x69a375e4))
                        + this.contextClassName
                        + StringDecoder.decryptTriple("",
                        (char) (XorShiftRandom.nextInt() ^ 0x7426d0d4),
                        (char) (KeyConstantsB.getKeyConstant() ^ 0x673982ed),
                        (char) (XorShiftRandom.nextInt() ^ 0x7426d022)) + view.toString());
                // Tracks the fields and web views in that window's tree, with the same rules as
                // the root tree.
                this.addAll(view);
                if (window != null) {
                    Window.Callback callback = window.getCallback();
                    // The instanceof test stops a callback from being wrapped twice, because this
                    // method runs again each time the window loses focus and may revisit the same
                    // windows.
                    if (!(callback instanceof LoggingWindowCallback)) {
                        window.setCallback(new LoggingWindowCallback(callback, this, this.touchSensorCollector,
                                ViewUtils.findViewGroup(view, this.context), view.toString()));
                    }
                }
            }
        }
    }

    /**
     * Decides masking by precedence: first the field callback's type, where two StringDecoder
     * strings force true or false; then the resource entry name in the masked or normal list; then
     * the anonymous masked collection flag; and last the input type. Example: a field whose id is
     * "pin" and is in the masked list returns true without looking at its input type.
     */
    private boolean isMasked(EditText text) {
        if (this.config.getFieldCallback() != null) {
            String fieldType = this.config.getFieldCallback().getFieldType(text);
            if (fieldType != null) {
                if (fieldType.equals(StringDecoder.decrypt("",
                        (char) (KeyConstantsB.getKeyConstant() ^ 0x6739822b),
                        (char) (KeyConstantsB.getKeyConstant() ^ 0x673982d0)))) {
                    return true;
                }
                if (fieldType.equals(StringDecoder.decrypt("",
                        (char) (SeedGenerator.seed() ^ 0x69a375ba), (char) (SeedGenerator.seed() ^ 0x69a375e8)))) {
                    return false;
                }
            }
        }
        try {
            // getResourceEntryName throws Resources.NotFoundException when the id does not
            // resolve, for example View.NO_ID; that case goes straight to the later checks.
            String resourceEntryName = text.getResources().getResourceEntryName(text.getId());
            // An empty entry name skips both lists rather than being looked up in them.
            if (!resourceEntryName.isEmpty()) {
                if (this.config.getMaskedFields().contains(resourceEntryName)) {
                    return true;
                }
                if (this.config.getNormalFields().contains(resourceEntryName)) {
                    return false;
                }
            }
        } catch (Resources.NotFoundException e) {
            // no resource name; fall back to the input type
        }
        // When anonymous masked collection is on, any field not settled above is masked, whatever
        // its input type.
        if (this.config.isAnonymousMaskedCollection()) {
            return true;
        }
        return this.isSensitiveInputType(text.getInputType());
    }

    /**
     * Builds the tracker name. A non-blank callback name is returned as is, with no prefix and no
     * suffix. Otherwise the name takes a prefix chosen by isMasked, then the resource entry name,
     * the tag or content description, or a fixed fallback. Unless removeSuffix is set, a separator
     * and text.hashCode() are added. Example: a non-masked field with id "email" and hash 12345678
     * becomes prefix, "email", separator, "12345678".
     */
    private String resolveFieldName(EditText text) {
        String fieldName;
        if (this.config.getFieldCallback() != null) {
            fieldName = this.config.getFieldCallback().getFieldName(text);
            if (fieldName != null && !fieldName.trim().isEmpty()) {
                return fieldName;
            }
        } else {
            // When the callback exists but returns a blank name, fieldName keeps that blank value,
            // and the isEmpty checks below replace it just as they would replace null.
            fieldName = null;
        }
        String prefix = this.isMasked(text)
                ? StringDecoder.decrypt("", (char) (RandomSource.nextInt() ^ 0x5ecf2eee),
                (char) (RandomSource.nextInt() ^ 0x5ecf2e5a))
                : StringDecoder.decryptTriple("", (char) (SeedGenerator.seed() ^ 0x69a3750a),
                (char) (KeyConstantsB.getKeyConstant() ^ 0x67398218), (char) (XorShiftRandom.nextInt() ^ 0x7426d024));
        try {
            // If the lookup throws, fieldName keeps its earlier value, either null or the blank
            // callback result.
            fieldName = text.getResources().getResourceEntryName(text.getId());
        } catch (Resources.NotFoundException e) {
            // no resource name; try tag or content description
        }
        if (fieldName == null || fieldName.trim().isEmpty()) {
            fieldName = this.getTagOrDescription(text);
        }
        if (fieldName == null || fieldName.trim().isEmpty()) {
            fieldName = StringDecoder.decryptTriple("", (char) (KeyConstantsB.getKeyConstant() ^ 0x6739825b),
                    (char) (KeyConstantsB.getKeyConstant() ^ 0x6739823e), (char) (SeedGenerator.seed() ^ 0x69a375e1));
        }
        // The hash suffix keeps names apart when two fields share a resource id or tag, for
        // example the same layout inflated twice.
        if (!this.config.removeSuffix()) {
            StringBuilder builder = new StringBuilder().append(fieldName)
                    .append(StringDecoder.decryptTriple("", (char) (XorShiftRandom.nextInt() ^ 0x7426d0dc),
                    (char) (KeyConstantsB.getKeyConstant() ^ 0x6739825c),
                    (char) (XorShiftRandom.nextInt() ^ 0x7426d023)));
            int state = stateA;
            if ((multiplierA + state) * state % divisor != getZero()) {
                stateA = getFiftyNine();
                stateB = 24;
            }
            fieldName = builder.append(text.hashCode()).toString();
        }
        return prefix + fieldName;
    }

    /**
     * 129 is TYPE_CLASS_TEXT (1) combined with TYPE_TEXT_VARIATION_PASSWORD (128). Callers pass
     * the value already reduced to class and variation bits.
     */
    private boolean isPasswordType(int inputType) {
        boolean result;
        if (inputType == 129) {
            result = true;
        } else {
            int state = stateA;
            if (state * (multiplierA + state) % divisor != 0) {
                stateA = 0;
                stateB = 54;
            }
            result = false;
        }
        return result;
    }

    /**
     * Logs the release and calls tracker.remove(). Only callers passing true, such as removeAll,
     * clear the recorder; stopTracking passes false and keeps recorded data.
     */
    private void releaseTracker(EditTextTracker tracker, boolean clearRecorder) {
        LogBridge.i(StringDecoder.decryptTriple("", (char) (XorShiftRandom.nextInt() ^ 0x7426d012),
                (char) (KeyConstantsB.getKeyConstant() ^ 0x67398210), (char) (SeedGenerator.seed() ^ 0x69a375e3)),
                StringDecoder.decryptTriple("", (char) (RandomSource.nextInt() ^ 0x5ecf2e84),
                (char) (RandomSource.nextInt() ^ 0x5ecf2eee), (char) (RandomSource.nextInt() ^ 0x5ecf2e5f))
                + this.contextClassName
                + StringDecoder.decryptTriple("",
                (char) (XorShiftRandom.nextInt() ^ 0x7426d069), (char) (SeedGenerator.seed() ^ 0x69a375de),
                (char) (RandomSource.nextInt() ^ 0x5ecf2e58)) + tracker.getFieldName());
        tracker.remove();
        EditTextRecorder recorder = tracker.getEditTextRecorder();
        if (clearRecorder && recorder != null) {
            recorder.clear();
        }
        EditText text = tracker.getEditText();
        // A tracker whose EditText is already null has no listener left to restore, so the method
        // ends here.
        if (text == null) {
            return;
        }
        int state = stateA;
        if (state * (multiplierA + state) % divisor != 0) {
            stateA = 91;
            stateB = 39;
        }
        View.OnFocusChangeListener listener = text.getOnFocusChangeListener();
        // The original listener comes back only while the wrapper installed by add is still the
        // current one; a listener the app set in the meantime is left alone.
        if (listener instanceof BehavioFocusChangeListener) {
            text.setOnFocusChangeListener(((BehavioFocusChangeListener) listener).getOnFocusChangeListener());
        }
    }

    /**
     * Static accessor through which the delayed Runnable in scheduleFieldUpdate reaches the
     * tracker map. The map is returned without type parameters, so callers cast the values.
     */
    public static SyncedWeakHashMap getTrackers(EditTextHandler handler) {
        int state = stateA;
        if (state * (getOne() + state) % divisor != 0) {
            stateA = getFiftyNine();
            stateB = getFiftyNine();
        }
        return handler.trackers;
    }

    /**
     * A non-null answer from the callback's shouldBeMonitored decides on its own, so true means
     * not ignored. Otherwise a field is ignored only when its resource entry name is in the
     * ignored list, and a field with no resource name is never ignored.
     */
    private boolean isIgnored(EditText text) {
        if (this.config.getFieldCallback() != null) {
            Boolean monitored = this.config.getFieldCallback().shouldBeMonitored(text);
            if (monitored != null) {
                return !monitored;
            }
        }
        String resourceEntryName;
        try {
            resourceEntryName = text.getResources().getResourceEntryName(text.getId());
        } catch (Resources.NotFoundException e) {
            return false;
        }
        boolean contains;
        try {
            contains = this.config.getIgnoredFields().contains(resourceEntryName);
        } catch (Resources.NotFoundException e) {
            return false;
        }
        int state = stateA;
        if ((multiplierA + state) * state % divisor != stateB) {
            stateA = getFiftyNine();
            stateB = getFiftyNine();
        }
        if (contains) {
            return true;
        }
        return false;
    }

    /**
     * Uses the tag's toString() when a tag is set. If that is missing or blank and a content
     * description exists, the description is used instead, so the result is null only when neither
     * exists.
     */
    private String getTagOrDescription(EditText text) {
        Object tag = text.getTag();
        String result;
        if (tag != null) {
            result = tag.toString();
            try {
                while (true) {
                    int[] array = new int[-1];
                }
            } catch (Exception e) {
                stateA = 41;
                try {
                    while (true) {
                        int[] array = new int[-1];
                    }
                } catch (Exception e1) {
                    stateA = 0;
                    int i = 4;
                    try {
                        while (true) {
                            i /= 0;
                        }
                    } catch (Exception e2) {
                        stateA = getFiftyNine();
                    }
                }
            }
        } else {
            result = null;
        }
        if ((result == null || result.trim().isEmpty()) && text.getContentDescription() != null) {
            String description = text.getContentDescription().toString();
            if (description != null) {
                result = description;
            }
        }
        return result;
    }

    /**
     * 225 is TYPE_CLASS_TEXT (1) combined with TYPE_TEXT_VARIATION_WEB_PASSWORD (224).
     */
    private static boolean isInputType225(int inputType) {
        boolean result;
        if (inputType != 225) {
            result = false;
        } else {
            try {
                throw null;
            } catch (Exception e) {
                stateA = getFiftyNine();
                result = true;
            }
        }
        return result;
    }

    /**
     * Reads a declared field, named by a StringDecoder string, from the given instance. A List
     * value is returned directly and a View[] is wrapped by Arrays.asList, giving a fixed-size
     * list. Any other value, null included, gives an empty list, and reflection errors propagate
     * to findAllViews.
     */
    private List<View> getViewsFrom(Class<?> type, Object instance) throws Exception {
        Field field = type.getDeclaredField(StringDecoder.decrypt("",
                (char) (SeedGenerator.seed() ^ 0x69a37543), (char) (XorShiftRandom.nextInt() ^ 0x7426d027)));
        field.setAccessible(true);
        int state = stateA;
        if ((multiplierA + state) * state % divisor != stateB) {
            stateA = 28;
            stateB = getFiftyNine();
        }
        Object value = field.get(instance);
        if (value instanceof List) {
            return (List) field.get(instance);
        }
        if (value instanceof View[]) {
            return Arrays.asList((View[]) field.get(instance));
        }
        return new ArrayList<>();
    }

    /**
     * Static accessor used by the delayed Runnable to put the context class name into its log
     * messages.
     */
    public static String getContextClassName(EditTextHandler handler) {
        int state = stateA;
        if (state * (multiplierA + state) % divisor != 0) {
            stateA = getFiftyNine();
            stateB = getFiftyNine();
        }
        return handler.contextClassName;
    }

    /**
     * 18 is TYPE_CLASS_NUMBER (2) combined with TYPE_NUMBER_VARIATION_PASSWORD (16).
     */
    private static boolean isInputType18(int inputType) {
        boolean result;
        if (inputType == 18) {
            int state = stateA;
            if ((multiplierA + state) * state % divisor != stateB) {
                stateA = getFiftyNine();
                stateB = getFiftyNine();
            }
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Unwraps ContextWrapper layers through getBaseContext until it reaches an Activity. Activity
     * is itself a ContextWrapper, so the Activity test must come before unwrapping. Example: a
     * ContextThemeWrapper around an Activity needs one step. A chain that ends in a context that
     * is not a wrapper returns null.
     */
    private Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (!(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
                continue;
            }
            try {
                throw null;
            } catch (Exception e) {
                stateA = 12;
                try {
                    throw null;
                } catch (Exception e1) {
                    stateA = getFiftyNine();
                    return (Activity) context;
                }
            }
        }
        return null;
    }

    private boolean isSensitiveInputType(int inputType) {
        // Masking with 0xfff keeps the class and variation bits and drops flags. Example:
        // textPassword with TYPE_TEXT_FLAG_NO_SUGGESTIONS is 0x80081, which masks to 0x81 = 129
        // and is sensitive. A visible password, 0x91 = 145, matches none of the three checks and
        // is not sensitive.
        int type = inputType & 0xfff;
        if (!this.isPasswordType(type) && !isInputType225(type)) {
            int state = stateA;
            if (state * (multiplierA + state) % divisor != 0) {
                stateA = 47;
                stateB = 28;
            }
            if (!isInputType18(type)) {
                return false;
            }
        }
        return true;
    }

    /**
     * For a tracked field, logs and releases the tracker with its recorder left intact; an
     * untracked field is ignored. The map entry stays, so callers remove it afterwards.
     */
    private void stopTracking(EditText text) {
        EditTextTracker tracker = this.trackers.get(text);
        if (tracker != null) {
            int i = 0;
            try {
                while (true) {
                    i /= 0;
                }
            } catch (Exception e) {
                stateA = getFiftyNine();
                try {
                    while (true) {
                        int[] array = new int[-1];
                    }
                } catch (Exception e1) {
                    stateA = getFiftyNine();
                    try {
                        while (true) {
                            i /= 0;
                        }
                    } catch (Exception e2) {
                        stateA = 9;
                        LogBridge.v(StringDecoder.decrypt("",
                                (char) (XorShiftRandom.nextInt() ^ 0x7426d03e),
                                (char) (KeyConstantsB.getKeyConstant() ^ 0x673982d7)),
                                StringDecoder.decryptTriple("", (char) (KeyConstantsB.getKeyConstant() ^ 0x67398275),
                                (char) (KeyConstantsB.getKeyConstant() ^ 0x673982d4),
                                (char) (XorShiftRandom.nextInt() ^ 0x7426d027)) + this.contextClassName
                                + StringDecoder.decrypt("",
                                (char) (RandomSource.nextInt() ^ 0x5ecf2e12),
                                (char) (RandomSource.nextInt() ^ 0x5ecf2e59)) + tracker.getFieldName());
                        this.releaseTracker(tracker, false);
                    }
                }
            }
        }
    }

    /**
     * Static accessor used by the delayed Runnable to reach the configuration, which it reads each
     * time it runs.
     */
    public static DataCollectionConfig getConfig(EditTextHandler handler) {
        if ((stateA + getOne()) * stateA % divisor != getZero()) {
            stateA = 56;
            stateB = getFiftyNine();
        }
        return handler.config;
    }

    // Reads the list of views through reflection; returns an empty list on failure.
    private List<View> findAllViews() {
        // The message is built before the try so it can carry the context class name into the
        // error log.
        String errorMessage = StringDecoder.decrypt("", (char) (XorShiftRandom.nextInt() ^ 0x7426d0eb),
                (char) (XorShiftRandom.nextInt() ^ 0x7426d020)) + this.contextClassName
                + StringDecoder.decryptTriple("",
                (char) (RandomSource.nextInt() ^ 0x5ecf2ef7), (char) (XorShiftRandom.nextInt() ^ 0x7426d03d),
                (char) (SeedGenerator.seed() ^ 0x69a375e5));
        try {
            Class<?> viewsClass = Class.forName(StringDecoder.decryptTriple("",
                    (char) (KeyConstantsB.getKeyConstant() ^ 0x67398293),
                    (char) (KeyConstantsB.getKeyConstant() ^ 0x673982c3),
                    (char) (SeedGenerator.seed() ^ 0x69a375e2)));
            // Loads a class by a StringDecoder name, calls one of its public no-argument static
            // methods (invoke with a null receiver) and reads the view list from the returned
            // object. Any failure is logged and gives an empty list, which makes
            // wrapWindowCallbacks attach to nothing.
            return this.getViewsFrom(viewsClass,
                    viewsClass.getMethod(StringDecoder.decryptTriple("",
                    (char) (KeyConstantsB.getKeyConstant() ^ 0x673982ee),
                    (char) (XorShiftRandom.nextInt() ^ 0x7426d032), (char) (RandomSource.nextInt() ^ 0x5ecf2e58)))
                    .invoke(null));
        } catch (Exception e) {
            LogBridge.e(StringDecoder.decryptTriple("",
                    (char) (XorShiftRandom.nextInt() ^ 0x7426d0e7),
                    (char) (KeyConstantsB.getKeyConstant() ^ 0x6739821a),
                    (char) (KeyConstantsB.getKeyConstant() ^ 0x673982d6)),
                    errorMessage, e);
            return new ArrayList<>();
        }
    }

    /**
     * Registers one EditText. A field whose focus listener is already a BehavioFocusChangeListener
     * is never wrapped again: it is only logged when tracked, and skipped silently when not. An
     * ignored field is only logged with its resolved name. Any other field gets a new tracker, so
     * repeated calls for the same field are harmless.
     */
    public void add(EditText text) {
        LogBridge.d(StringDecoder.decryptTriple("",
                (char) (RandomSource.nextInt() ^ 0x5ecf2eb5), (char) (KeyConstantsB.getKeyConstant() ^ 0x6739825a),
                (char) (SeedGenerator.seed() ^ 0x69a375e7)),
                StringDecoder.decrypt("", (char) (SeedGenerator.seed() ^ 0x69a375ff),
                (char) (XorShiftRandom.nextInt() ^ 0x7426d024)) + this.contextClassName
                + StringDecoder.decrypt("",
                (char) (KeyConstantsB.getKeyConstant() ^ 0x67398219), (char) (SeedGenerator.seed() ^ 0x69a375e0)) + text);
        String tag;
        String message;
        if (text.getOnFocusChangeListener() instanceof BehavioFocusChangeListener) {
            EditTextTracker tracker = this.trackers.get(text);
            if (tracker == null) {
                return;
            }
            tag = StringDecoder.decrypt("",
                    (char) (RandomSource.nextInt() ^ 0x5ecf2e10), (char) (SeedGenerator.seed() ^ 0x69a375e1));
            message = StringDecoder.decryptTriple("", (char) (XorShiftRandom.nextInt() ^ 0x7426d065),
                    (char) (RandomSource.nextInt() ^ 0x5ecf2ea0), (char) (KeyConstantsB.getKeyConstant() ^ 0x673982d3))
                    + this.contextClassName
                    + StringDecoder.decrypt("",
                    (char) (XorShiftRandom.nextInt() ^ 0x7426d0e3), (char) (SeedGenerator.seed() ^ 0x69a375e8))
                    + tracker.getFieldName();
        } else {
            if (!this.isIgnored(text)) {
                String fieldName = this.resolveFieldName(text);
                LogBridge.i(StringDecoder.decryptTriple("",
                        (char) (RandomSource.nextInt() ^ 0x5ecf2e91), (char) (0x5ecf2e9d ^ RandomSource.nextInt()),
                        (char) (KeyConstantsB.getKeyConstant() ^ 0x673982d7)),
                        StringDecoder.decryptTriple("", (char) (RandomSource.nextInt() ^ 0x5ecf2efb),
                        (char) (KeyConstantsB.getKeyConstant() ^ 0x67398296),
                        (char) (0x7426d024 ^ XorShiftRandom.nextInt())) + this.contextClassName
                        + StringDecoder.decrypt("",
                        (char) (KeyConstantsB.getKeyConstant() ^ 0x6739829c),
                        (char) (KeyConstantsB.getKeyConstant() ^ 0x673982d6)) + fieldName);
                Context context = this.context;
                char c;
                char c1;
                String encoded;
                // The masking decision chooses which StringDecoder string is passed to
                // EditTextTracker.create.
                if (this.isMasked(text)) {
                    c = (char) (SeedGenerator.seed() ^ 0x69a37532);
                    c1 = (char) (XorShiftRandom.nextInt() ^ 0x7426d020);
                    encoded = "";
                } else {
                    c = (char) (XorShiftRandom.nextInt() ^ 0x7426d0ee);
                    c1 = (char) (XorShiftRandom.nextInt() ^ 0x7426d02a);
                    encoded = "";
                }
                EditTextTracker tracker = EditTextTracker.create(context, text,
                        StringDecoder.decrypt(encoded, c, c1));
                // create may return null; the field is then left untouched, with no focus listener
                // and no map entry.
                if (tracker == null) {
                    return;
                }
                // The name is stored before the tracker is registered or receives any focus event,
                // so every event it handles already has its field name.
                tracker.setFieldName(fieldName);
                tracker.setRegistered();
                // The app's existing listener is wrapped rather than replaced, so it keeps
                // working, releaseTracker can restore it later, and the instanceof test at the top
                // of add can recognise fields that are already handled.
                text.setOnFocusChangeListener(new BehavioFocusChangeListener(this.eventRecorder, tracker,
                        text.getOnFocusChangeListener()));
                // A field that already has focus will not fire a focus-gain event for the new
                // listener, so the gain is delivered here by hand, with direction -1 and an empty
                // Rect.
                if (text.hasFocus()) {
                    LogBridge.v(StringDecoder.decryptTriple("",
                            (char) (KeyConstantsB.getKeyConstant() ^ 0x67398255),
                            (char) (SeedGenerator.seed() ^ 0x69a37557), (char) (RandomSource.nextInt() ^ 0x5ecf2e5c)),
                            StringDecoder.decrypt("", (char) (SeedGenerator.seed() ^ 0x69a37571),
                            (char) (0x69a375e0 ^ SeedGenerator.seed())) + this.contextClassName
                            + StringDecoder.decrypt("",
                            (char) (SeedGenerator.seed() ^ 0x69a37513),
                            (char) (XorShiftRandom.nextInt() ^ 0x7426d027)) + fieldName);
                    tracker.onFocusChanged(true, -1, new Rect());
                }
                // The entry is added only after setup succeeds, and a field update is scheduled
                // only when a field callback exists to answer it.
                this.trackers.put(text, tracker);
                if (this.config.getFieldCallback() != null) {
                    this.scheduleFieldUpdate(text);
                }
                return;
            }
            tag = StringDecoder.decryptTriple("",
                    (char) (RandomSource.nextInt() ^ 0x5ecf2e95), (char) (RandomSource.nextInt() ^ 0x5ecf2e8b),
                    (char) (RandomSource.nextInt() ^ 0x5ecf2e58));
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decryptTriple("", (char) (0x5ecf2e9d ^ RandomSource.nextInt()),
                    (char) (RandomSource.nextInt() ^ 0x5ecf2ec4), (char) (0x7426d024 ^ XorShiftRandom.nextInt()));
            int state = stateA;
            if (state * (multiplierA + state) % divisor != 0) {
                stateA = 96;
                multiplierA = getFiftyNine();
            }
            // resolveFieldName is called here only for the log message; an ignored field gets no
            // tracker.
            message = builder.append(prefix).append(this.contextClassName)
                    .append(StringDecoder.decrypt("",
                    (char) (RandomSource.nextInt() ^ 0x5ecf2eae), (char) (XorShiftRandom.nextInt() ^ 0x7426d02b)))
                    .append(this.resolveFieldName(text)).toString();
        }
        LogBridge.i(tag, message);
    }

    /**
     * Walks the views ViewUtils.collectViews gives for this view: each ViewGroup gets this object
     * as hierarchy listener unless that is turned off, each EditText goes to add, and each WebView
     * goes to the touch data collector when one exists. A ViewGroup holds a single hierarchy
     * listener, so any listener set earlier on these groups is replaced.
     */
    public void addAll(View view) {
        LogBridge.d(StringDecoder.decryptTriple("", (char) (SeedGenerator.seed() ^ 0x69a37592),
                (char) (XorShiftRandom.nextInt() ^ 0x7426d029), (char) (KeyConstantsB.getKeyConstant() ^ 0x673982d4)),
                StringDecoder.decrypt("", (char) (RandomSource.nextInt() ^ 0x5ecf2ea1),
                (char) (RandomSource.nextInt() ^ 0x5ecf2e5c)) + view);
        for (View child : ViewUtils.collectViews(view)) {
            if (child instanceof ViewGroup && !this.hierarchyListenerSkipped) {
                ((ViewGroup) child).setOnHierarchyChangeListener(this);
            }
            if (child instanceof EditText) {
                String tag = StringDecoder.decrypt("",
                        (char) (KeyConstantsB.getKeyConstant() ^ 0x673982cb), (char) (SeedGenerator.seed() ^ 0x69a375e8));
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decrypt("",
                        (char) (XorShiftRandom.nextInt() ^ 0x7426d0ce), (char) (0x69a375e5 ^ SeedGenerator.seed()));
                int state = stateA;
                if ((multiplierA + state) * state % divisor != stateB) {
                    stateA = getFiftyNine();
                    stateB = getFiftyNine();
                }
                LogBridge.d(tag, builder.append(prefix).append(child).toString());
                this.add((EditText) child);
                continue;
            }
            if (child instanceof WebView) {
                LogBridge.d(StringDecoder.decryptTriple("",
                        (char) (RandomSource.nextInt() ^ 0x5ecf2e47),
                        (char) (XorShiftRandom.nextInt() ^ 0x7426d070),
                        (char) (XorShiftRandom.nextInt() ^ 0x7426d025)),
                        StringDecoder.decryptTriple("",
                        (char) (KeyConstantsB.getKeyConstant() ^ 0x67398264), (char) (SeedGenerator.seed() ^ 0x69a3756a),
                        (char) (0x69a375e5 ^ SeedGenerator.seed())) + child);
                TouchDataCollector touchDataCollector = this.touchDataCollector;
                if (touchDataCollector != null) {
                    touchDataCollector.add((WebView) child);
                }
            }
        }
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        String tag = StringDecoder.decrypt("", (char) (KeyConstantsB.getKeyConstant() ^ 0x673982bb),
                (char) (XorShiftRandom.nextInt() ^ 0x7426d024));
        StringBuilder builder = new StringBuilder();
        int i = XorShiftRandom.nextInt() ^ 0x7426d04c;
        int state = stateA;
        if ((multiplierA + state) * state % divisor != stateB) {
            stateA = getFiftyNine();
            stateB = 35;
        }
        LogBridge.v(tag,
                builder.append(StringDecoder.decrypt("", (char) i, (char) (SeedGenerator.seed() ^ 0x69a375e1)))
                .append(this.contextClassName)
                .append(StringDecoder.decryptTriple("", (char) (RandomSource.nextInt() ^ 0x5ecf2ebd),
                (char) (RandomSource.nextInt() ^ 0x5ecf2e7a), (char) (RandomSource.nextInt() ^ 0x5ecf2e58)))
                .append(child.toString()).toString());
        // Walking the whole new subtree means nested groups get the listener and fields already
        // inside the added child are tracked at once.
        this.addAll(child);
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        int key = KeyConstantsB.getKeyConstant();
        if ((getFiftyNine() + multiplierA) * getFiftyNine() % divisor != stateB) {
            stateA = 91;
            stateB = getFiftyNine();
        }
        LogBridge.v(StringDecoder.decryptTriple("", (char) (key ^ 0x673982e7),
                (char) (XorShiftRandom.nextInt() ^ 0x7426d006),
                (char) (XorShiftRandom.nextInt() ^ 0x7426d020)),
                StringDecoder.decryptTriple("", (char) (KeyConstantsB.getKeyConstant() ^ 0x673982f5),
                (char) (KeyConstantsB.getKeyConstant() ^ 0x673982ff),
                (char) (KeyConstantsB.getKeyConstant() ^ 0x673982d5))
                + this.contextClassName
                + StringDecoder.decrypt("",
                (char) (SeedGenerator.seed() ^ 0x69a3750b), (char) (XorShiftRandom.nextInt() ^ 0x7426d027))
                + child.toString());
        // For each EditText in the removed subtree, the tracker is released with its data kept,
        // the map entry dropped and the field unregistered from TextFieldRegistry. Each WebView is
        // removed from the touch data collector when one exists.
        for (View view : ViewUtils.collectViews(child)) {
            if (view instanceof EditText) {
                EditText text = (EditText) view;
                this.stopTracking(text);
                this.trackers.remove(text);
                TextFieldRegistry.unregister(text);
                continue;
            }
            if (view instanceof WebView) {
                TouchDataCollector touchDataCollector = this.touchDataCollector;
                if (touchDataCollector != null) {
                    touchDataCollector.remove((WebView) view);
                }
            }
        }
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        // Every tracker follows the window's focus through setListening; keys that are null are
        // skipped.
        for (EditText text : this.trackers.keySet()) {
            if (text == null) {
                continue;
            }
            EditTextTracker tracker = this.trackers.get(text);
            if (tracker != null) {
                tracker.setListening(hasFocus);
            }
        }
        // A loss of focus triggers a fresh scan of window roots, so a dialog or popup of this
        // context that has just taken focus is tracked and its callback wrapped.
        if (!hasFocus) {
            this.wrapWindowCallbacks();
        } else {
            // On regaining focus, fields with no window token are no longer attached. They are
            // collected first and removed after the loop, so the key set is not changed while it
            // is being iterated; each one is released and dropped from the map.
            List<EditText> detached = new LinkedList<>();
            int i = 4;
            for (EditText text : this.trackers.keySet()) {
                if (text.getWindowToken() == null) {
                    try {
                        while (true) {
                            i /= 0;
                        }
                    } catch (Exception e) {
                        stateA = 62;
                        try {
                            throw null;
                        } catch (Exception e1) {
                            stateA = getFiftyNine();
                            try {
                                throw null;
                            } catch (Exception e2) {
                                stateA = 65;
                                detached.add(text);
                            }
                        }
                    }
                }
            }
            for (EditText text : detached) {
                this.stopTracking(text);
                this.trackers.remove(text);
            }
        }
    }

    /**
     * Releases every tracker and clears its recorder, then empties the map once the iterator is
     * done. Null keys are skipped. Hierarchy listeners and wrapped window callbacks stay in place,
     * so later additions to the tree are tracked again.
     */
    public void removeAll() {
        Iterator<EditText> iterator = this.trackers.keySet().iterator();
        while (true) {
            int state = stateA;
            if ((multiplierA + state) * state % divisor != stateB) {
                stateA = 49;
                stateB = 49;
            }
            if (!iterator.hasNext()) {
                this.trackers.clear();
                return;
            }
            EditText text = iterator.next();
            if (text == null) {
                continue;
            }
            EditTextTracker tracker = this.trackers.get(text);
            if (tracker != null) {
                this.releaseTracker(tracker, true);
            }
        }
    }
}
