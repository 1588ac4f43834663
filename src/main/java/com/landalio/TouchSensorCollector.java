/*
 * Gathers touch, motion-sensor, navigation and button data for one view hierarchy and packages it
 * as JSON, either appended to a caller's JSONArray by collectData or stored as strings in a
 * caller's map by collectSnapshot. The constructor picks which trackers exist from a sensor
 * bitmask and a tracking mode. It then calls pauseCollectors, which starts their listeners, and
 * sets started to true. Touch input flows from onTouchEvent to the button tracker and, when
 * present, to the inner SensorEventCollector, which builds per-pointer trails in pointerTrails.
 * stopSensors and destroy stop the listeners, resumeCollectors empties every buffer, and static
 * counters shared by all instances number the stored snapshots.
 */
package com.landalio;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.landalio.android.BehavioButtonTouchListener;
import com.landalio.android.LogBridge;
import com.landalio.android.NavigationListener;
import com.landalio.android.SyncedJSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TouchSensorCollector {
    public static int guardStateA = 1;
    /**
     * Values for the constructor's trackingMode: NAVIGATION_SOURCE builds a NavigationListener
     * with its second argument true, TOUCH_SOURCE builds none, and every other value,
     * DEFAULT_SOURCE included, uses the one-argument NavigationListener constructor.
     */
    public static final int DEFAULT_SOURCE = 0;
    public static final int NAVIGATION_SOURCE = 1;
    public static final int TOUCH_SOURCE = 2;
    public static int guardStateB;
    public static int guardDivisor;
    static final private String labelA;
    public static int guardStateC;
    static private final String labelB;
    /**
     * Static and shared by every instance; only onTouchEvent reads it, to decide whether
     * ambiguous-gesture events go to onPointerUp.
     */
    private static AtomicBoolean classificationEnabled = new AtomicBoolean(false);
    /**
     * Bit masks tested against the constructor's sensors argument with (sensors & FLAG) == FLAG,
     * so every bit of a mask must be set. With the default sensors of -1L all bits are set and all
     * four tests pass; with sensors = 0x1000000000L only the accelerometer test passes.
     */
    private static final long ACCELEROMETER_FLAG = 0x1000000000L;
    private static final long GYROSCOPE_FLAG = 0x10000000000L;
    private static final long MAGNETIC_FLAG = 0x20000000000L;
    private static final long LIGHT_FLAG = 0x4000000000L;
    private final Context context;
    /**
     * Maps pointer id to its collected samples for the gesture in progress. It is a LinkedHashMap,
     * so onPointerMove and onCancel visit pointers in the order they went down. It is only changed
     * from the touch-handling methods of SensorEventCollector.
     */
    private final Map<Integer, List<TouchSample>> pointerTrails = new LinkedHashMap<>();
    /**
     * Per-identifier counters for addMotionTouchSamples, created the first time an identifier
     * yields data.
     */
    private final Map<Integer, AtomicInteger> touchCounters = new HashMap<>();

    /**
     * Per-identifier counters for addGyroscopeSamples, kept apart from touchCounters so the two
     * sequences advance independently.
     */
    private final Map<Integer, AtomicInteger> trailCounters = new HashMap<>();
    /**
     * True between start-up and stopSensors. onTouchEvent checks it before feeding the button
     * tracker, and SensorEventCollector checks it before adding samples to trails.
     */
    private boolean started;
    private final ActivityMonitor dataCollector;
    private final TouchTracker buttonTracker;
    /**
     * Kept so that pauseCollectors can pass the same mask to registerSensors each time listeners
     * are started again.
     */
    private final long sensorFlags;
    private final SensorManager sensorManager;
    private final ConfiguredJsonWrapper motionTracker;
    private final GyroscopeTracker gyroTracker;
    private final NavigationListener navigationListener;
    /**
     * Static and shared across instances; collectSnapshot takes its next value whenever the data
     * collector has buffered data, and resetCounters sets it back to 0.
     */
    private static final AtomicInteger syncCounter = new AtomicInteger(0);

    private SensorEventCollector eventCollector;
    /**
     * Static and shared across instances; putTaggedArray takes one value per call, and
     * resetCounters zeroes it.
     */
    private final static AtomicInteger eventCounter = new AtomicInteger(0);
    /**
     * Read once from the application configuration at construction; it is final, so later
     * rotations do not change it.
     */
    private final int orientation;

    static {
        guardStateB = 60;
        guardDivisor = 2;
        // labelA and labelB are decoded once at class load through StringDecoder, from character
        // arguments that are built by XORing constants with values from the generator classes.
        labelA = StringDecoder.decrypt("", (char) (0x7426d0ee ^ XorShiftRandom.nextInt()), (char) (0x673982d5 ^ KeyConstantsB.nextValue()));
        char first = (char) (0x5ecf2e89 ^ RandomSource.nextInt());
        int seed = SeedGenerator.seed();
        if (guardStateB * (guardOne() + guardStateB) % guardDivisor != 0) {
            guardStateB = 90;
            guardStateC = guardFortyEight();
        }
        labelB = StringDecoder.decrypt("", first, (char) (0x69a375e8 ^ seed));
    }

    /**
     * Builds the trackers in a fixed order. Each of the motion and gyroscope trackers exists only
     * when its flag bits are fully set, and the navigation listener depends on trackingMode.
     * pauseCollectors then starts every listener once, and started is set only after that.
     */
    public TouchSensorCollector(Context context, ViewGroup view, boolean ignoreButtons, int trackingMode, long sensors) {
        LogBridge.d(StringDecoder.decrypt("", (char) (0x5ecf2ed7 ^ RandomSource.nextInt()), (char) (0x69a375e0 ^ SeedGenerator.seed())), StringDecoder.decryptTriple("", (char) (0x69a37502 ^ SeedGenerator.seed()), (char) (0x67398279 ^ KeyConstantsB.nextValue()), (char) (0x69a375e3 ^ SeedGenerator.seed())) + this + StringDecoder.decrypt("", (char) (0x673982cd ^ KeyConstantsB.nextValue()), (char) (0x673982d5 ^ KeyConstantsB.nextValue())) + context + StringDecoder.decryptTriple("", (char) (0x67398254 ^ KeyConstantsB.nextValue()), (char) (0x69a375f5 ^ SeedGenerator.seed()), (char) (0x673982d3 ^ KeyConstantsB.nextValue())) + view);
        this.context = context;
        this.sensorFlags = sensors;
        // The tracker's first argument is the inverse of ignoreButtons, so passing true disables
        // button tracking in the tracker.
        this.buttonTracker = new TouchTracker(!ignoreButtons, view, null);

        this.sensorManager = (SensorManager) context.getSystemService(StringDecoder.decrypt("", (char) (0x6739827a ^ KeyConstantsB.nextValue()), (char) (0x5ecf2e5c ^ RandomSource.nextInt())));
        // Example: sensors = -1L creates both trackers, while sensors = 0 leaves both null, and
        // every later method then skips them through its null checks.
        this.motionTracker = (sensors & ACCELEROMETER_FLAG) == ACCELEROMETER_FLAG ? new ConfiguredJsonWrapper() : null;
        this.gyroTracker = (sensors & GYROSCOPE_FLAG) == GYROSCOPE_FLAG ? new GyroscopeTracker() : null;


        if (trackingMode == NAVIGATION_SOURCE) this.navigationListener = new NavigationListener(view, true);
        else if (trackingMode == TOUCH_SOURCE) this.navigationListener = null;
        else this.navigationListener = new NavigationListener(view);

        this.dataCollector = new ActivityMonitor(context);

        // Listeners are started here and started is set to true right after. A later start()
        // therefore does nothing instead of registering the same listeners a second time.
        pauseCollectors();
        this.started = true;
        // Reads the configuration of the application context rather than of the passed context.
        this.orientation = context.getApplicationContext().getResources().getConfiguration().orientation;
    }

    /**
     * Static accessor that lets the inner SensorEventCollector reach the private button tracker of
     * a given instance.
     */
    public static TouchTracker getButtonTracker(TouchSensorCollector touchSensorCollector) {
        if ((guardStateB + guardOne()) * guardStateB % guardDivisor != guardStateC) {
            guardStateB = guardFortyEight();
            guardStateC = 3;
        }
        return touchSensorCollector.buttonTracker;
    }

    /**
     * Static accessor that SensorEventCollector uses to decide whether new samples may be added to
     * a trail.
     */
    public static boolean isStarted(TouchSensorCollector touchSensorCollector) {
        boolean started = touchSensorCollector.started;
        if ((guardStateB + guardOne()) * guardStateB % guardTwo() != guardStateC) {
            guardStateB = guardFortyEight();
            guardStateC = guardFortyEight();
        }
        return started;
    }

    /**
     * Chains to the fullest constructor with ignoreButtons false, DEFAULT_SOURCE and sensors -1L,
     * so every flag bit is set.
     */
    public TouchSensorCollector(Context context, ViewGroup vg) {
        this(context, vg, false);
    }

    public TouchSensorCollector(Context context, ViewGroup vg, boolean ignoreButtons) {
        this(context, vg, ignoreButtons, DEFAULT_SOURCE);
    }

    public TouchSensorCollector(Context context, ViewGroup vg, boolean ignoreButtons, int actions) {
        // -1L has every bit set, so with this default both the accelerometer and the gyroscope
        // trackers are created.
        this(context, vg, ignoreButtons, actions, -1L);
    }

    /**
     * Changes the static flag, so the change affects every instance at once. It then logs a
     * decoded prefix followed by one of two decoded state strings chosen by enabled.
     */
    public static void setClassificationEnabled(boolean enabled) {
        classificationEnabled.set(enabled);
        String tag = StringDecoder.decryptTriple("", (char) (0x69a3757f ^ SeedGenerator.seed()), (char) (0x67398213 ^ KeyConstantsB.nextValue()), (char) (0x69a375e4 ^ SeedGenerator.seed()));
        StringBuilder builder = new StringBuilder();
        String prefix = StringDecoder.decrypt("", (char) (0x673982da ^ KeyConstantsB.nextValue()), (char) (0x5ecf2e5e ^ RandomSource.nextInt()));
        String state;
        if (enabled) {
            state = StringDecoder.decryptTriple("", (char) (0x67398252 ^ KeyConstantsB.nextValue()), (char) (0x69a3753c ^ SeedGenerator.seed()), (char) (0x5ecf2e5d ^ RandomSource.nextInt()));
        } else {
            char first = (char) (0x5ecf2ec8 ^ RandomSource.nextInt());
            int seed = SeedGenerator.seed();
            if ((guardStateA + guardStateB) * guardStateB % guardDivisor != guardStateC) {
                guardStateB = guardFortyEight();
                guardStateC = guardFortyEight();
            }
            state = StringDecoder.decryptTriple("", first, (char) (0x69a37536 ^ seed), (char) (0x69a375e0 ^ SeedGenerator.seed()));
        }
        StringBuilder message = builder.append(prefix).append(state);
        LogBridge.d(tag, message.toString());

    }

    /**
     * Records the class name of the foreground screen under a decoded key. When the context is
     * itself an Activity, its canonical class name is used. Otherwise the one most recent running
     * task is read from ActivityManager and its top activity's class name is used. An empty task
     * list adds nothing.
     */
    private void addForegroundActivity(JSONObject obj, boolean ideal) {
        if (context instanceof Activity) {
            // getCanonicalName returns null for anonymous and local classes. org.json treats a
            // null value in put as removing the key, so in that case no entry appears.
            putValue(obj, StringDecoder.decryptTriple("", (char) (0x67398250 ^ KeyConstantsB.nextValue()), (char) (0x7426d0c1 ^ XorShiftRandom.nextInt()), (char) (0x7426d027 ^ XorShiftRandom.nextInt())), context.getClass().getCanonicalName());
        } else {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decrypt("", (char) (0x7426d059 ^ XorShiftRandom.nextInt()), (char) (0x7426d020 ^ XorShiftRandom.nextInt())));
            // Only the single most recent task is requested. On recent platform versions this call
            // may return only the calling app's own tasks.
            List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
            if (!runningTasks.isEmpty()) {
                char first = (char) (0x7426d045 ^ XorShiftRandom.nextInt());
                int second = 0x5ecf2e5b ^ RandomSource.nextInt();
                if (guardStateB * (guardOne() + guardStateB) % guardTwo() != 0) {
                    guardStateB = 71;
                    guardStateC = guardFortyEight();
                }
                String key = StringDecoder.decrypt("", first, (char) second);
                String className = runningTasks.get(0).topActivity.getClassName();
                putValue(obj, key, className);
            }
        }

    }

    /**
     * Writes the display size into the given object. It records the pixel width and height and the
     * x and y dpi from getMetrics, then a physical size in inches computed from the full real
     * size. A null WindowManager leaves the object unchanged.
     */
    private void addDisplayMetrics(JSONObject what) {
        WindowManager winman = (WindowManager) this.context.getSystemService(StringDecoder.decryptTriple("", (char) (0x5ecf2ec4 ^ RandomSource.nextInt()), (char) (0x67398285 ^ KeyConstantsB.nextValue()), (char) (0x69a375e0 ^ SeedGenerator.seed())));
        if (null == winman) {
            return;
        }

        Display display = winman.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics describes the area available to the app, which can be smaller than the panel.
        // The real size below is read separately for that reason.
        display.getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        String widthKey = StringDecoder.decrypt("", (char) (0x6739828a ^ KeyConstantsB.nextValue()), (char) (0x5ecf2e50 ^ RandomSource.nextInt()));
        putValue(what, widthKey, width);
        String heightKey = StringDecoder.decrypt("", (char) (0x69a3755c ^ SeedGenerator.seed()), (char) (0x673982d7 ^ KeyConstantsB.nextValue()));
        putValue(what, heightKey, height);
        String xdpiKey = StringDecoder.decrypt("", (char) (0x69a3754e ^ SeedGenerator.seed()), (char) (0x69a375e4 ^ SeedGenerator.seed()));
        putValue(what, xdpiKey, metrics.xdpi);
        String ydpiKey = StringDecoder.decrypt("", (char) (0x7426d0ad ^ XorShiftRandom.nextInt()), (char) (0x7426d021 ^ XorShiftRandom.nextInt()));
        putValue(what, ydpiKey, metrics.ydpi);


        Point size = new Point();
        display.getRealSize(size);
        // realHeight is the longer side, realWidth the shorter one
        int realHeight;
        int realWidth;
        // Ordering the sides keeps the result independent of rotation. Example: a 2340x1080 real
        // size in landscape still gives realHeight 2340 and realWidth 1080.
        if (size.y > size.x) {
            realHeight = size.y;
            realWidth = size.x;
        } else {
            realHeight = size.x;
            realWidth = size.y;
        }

        String keyD = StringDecoder.decryptTriple("", (char) (0x7426d07b ^ XorShiftRandom.nextInt()), (char) (0x7426d0a5 ^ XorShiftRandom.nextInt()), (char) (0x5ecf2e5c ^ RandomSource.nextInt()));
        if ((guardStateA + guardStateB) * guardStateB % guardDivisor != guardStateC) {
            guardStateB = guardFortyEight();
            guardStateC = 55;
        }
        // Example: realWidth 1080 with xdpi 420 stores about 2.57. The next value divides an int
        // by the float ydpi, which is also float division, so 2340 / 420 stores about 5.57.
        putValue(what, keyD, (float) realWidth / metrics.xdpi);
        String keyE = StringDecoder.decryptTriple("", (char) (0x69a3756d ^ SeedGenerator.seed()), (char) (0x5ecf2e67 ^ RandomSource.nextInt()), (char) (0x673982d7 ^ KeyConstantsB.nextValue()));
        putValue(what, keyE, realHeight / metrics.ydpi);
    }

    /**
     * Builds one device entry, [decoded label, object, {key: type}], and appends it to the
     * caller's array. The object holds the foreground activity, the data collector's buffer, and
     * the motion, gyroscope and button snapshots.
     */
    private void addDeviceSnapshot(JSONArray array) {
        JSONObject activity = new JSONObject();
        addForegroundActivity(activity, true);
        addDataSnapshot(activity);
        addMotionData(activity);


        JSONArray entries = new JSONArray();
        try {
            while (true) {
                // Allocating an array of size -1 throws NegativeArraySizeException on the first
                // pass. Control therefore always reaches the catch block, which builds and appends
                // the entry and returns, and the loop never repeats.
                int[] probe = new int[-1];
            }
        } catch (Exception e) {
            guardStateB = 39;
            entries.put(StringDecoder.decryptTriple("", (char) (0x69a375a4 ^ SeedGenerator.seed()), (char) (0x7426d0b5 ^ XorShiftRandom.nextInt()), (char) (0x69a375e5 ^ SeedGenerator.seed())));
            entries.put(activity);
            addEntry(entries, StringDecoder.decrypt("", (char) (0x5ecf2ed1 ^ RandomSource.nextInt()), (char) (0x5ecf2e5d ^ RandomSource.nextInt())));

            array.put(entries);
            return;
        }
    }

    /**
     * Stores one key in the object and swallows JSONException, which org.json throws for a null
     * key or a non-finite number. A single bad value then only drops its own key instead of
     * aborting the whole snapshot.
     */
    private void putValue(JSONObject obj, String key, Object value) {
        try {
            obj.put(key, value);
        } catch (JSONException ignore) {
            return;
        }
        if (guardStateB * (guardStateA + guardStateB) % guardDivisor != 0) {
            guardStateB = 60;
            guardStateC = 30;
        }
    }

    /**
     * Appends an object holding one decoded key mapped to type. Callers use it as the closing
     * element of their [label, object, {key: type}] entries.
     */
    private void addEntry(JSONArray array, String type) {
        JSONObject eventText = new JSONObject();
        int base = guardFortyEight();
        if (base * (guardStateA + base) % guardDivisor != 0) {
            guardStateB = 56;
            guardStateC = guardFortyEight();
        }
        String key = StringDecoder.decrypt("", (char) (0x69a375ef ^ SeedGenerator.seed()), (char) (0x5ecf2e5a ^ RandomSource.nextInt()));
        putValue(eventText, key, type);
        array.put(eventText);
    }

    /**
     * Copies the data collector's current buffer into the object under a decoded key. If the
     * buffer is null, org.json drops the key instead of storing a null.
     */
    private void addDataSnapshot(JSONObject activity) {
        if ((guardStateB + guardOne()) * guardStateB % guardDivisor != guardStateC) {
            guardStateB = 89;
            guardStateC = guardFortyEight();
        }
        String keyD = StringDecoder.decrypt("", (char) (0x67398248 ^ KeyConstantsB.nextValue()), (char) (0x673982d8 ^ KeyConstantsB.nextValue()));
        JSONArray snapshot = dataCollector.getBufferedJSON();
        putValue(activity, keyD, snapshot);

    }

    /**
     * Appends to the caller's array in this order: the event collector's motion entry when that
     * collector is non-null, then the device entry, then the navigation entry when a navigation
     * listener exists. The same array is returned, so calls can be chained.
     */
    public JSONArray collectData(JSONArray array) {
        if (null != this.eventCollector) this.eventCollector.collectData(array);
        addDeviceSnapshot(array);
        if (navigationListener != null) {
            JSONArray navigationContainer = new JSONArray();
            if ((guardStateA + guardStateB) * guardStateB % guardDivisor != guardStateC) {
                guardStateB = guardFortyEight();
                guardStateC = guardFortyEight();
            }
            String eventName = StringDecoder.decryptTriple("", (char) (0x69a37589 ^ SeedGenerator.seed()), (char) (0x5ecf2ee1 ^ RandomSource.nextInt()), (char) (0x7426d025 ^ XorShiftRandom.nextInt()));
            String event = StringDecoder.decryptTriple("", (char) (0x67398266 ^ KeyConstantsB.nextValue()), (char) (0x69a375e9 ^ SeedGenerator.seed()), (char) (0x7426d022 ^ XorShiftRandom.nextInt()));
            // The navigation entry is [name, event, empty object, events]. The empty JSONObject
            // keeps the events at index 3, the position the other entries' layouts suggest.
            array.put(navigationContainer.put(eventName).put(event).put(new JSONObject()).put(navigationListener.getEvents()));
        }

        return array;
    }

    /**
     * Adds each tracker's snapshot that exists. Button data is always added twice, once with
     * getButtonSnapshot(false) and once with getButtonSnapshot(true), under two different decoded
     * keys.
     */
    private void addMotionData(JSONObject array) {
        if (this.motionTracker != null) {
            String key = StringDecoder.decryptTriple("", (char) (0x7426d0a9 ^ XorShiftRandom.nextInt()), (char) (0x69a375ec ^ SeedGenerator.seed()), (char) (0x69a375e7 ^ SeedGenerator.seed()));
            JSONArray value = motionTracker.getSnapshot();
            putValue(array, key, value);

        }

        if (this.gyroTracker != null) {
            String key = StringDecoder.decryptTriple("", (char) (0x7426d022 ^ XorShiftRandom.nextInt()), (char) (0x69a375ed ^ SeedGenerator.seed()), (char) (0x673982d6 ^ KeyConstantsB.nextValue()));
            if (guardStateB * (guardStateA + guardStateB) % guardDivisor != 0) {
                guardStateB = 72;
                guardStateC = 89;
            }
            JSONArray value = gyroTracker.getSnapshot();
            putValue(array, key, value);

        }

        String keyB = StringDecoder.decrypt("", (char) (0x6739829c ^ KeyConstantsB.nextValue()), (char) (0x5ecf2e59 ^ RandomSource.nextInt()));
        JSONArray button = buttonTracker.getButtonSnapshot(false);
        putValue(array, keyB, button);


        String keyC = StringDecoder.decrypt("", (char) (0x69a37551 ^ SeedGenerator.seed()), (char) (0x5ecf2e5c ^ RandomSource.nextInt()));
        JSONArray buttonB = buttonTracker.getButtonSnapshot(true);

        putValue(array, keyC, buttonB);

    }

    /**
     * Does nothing while started is true. Otherwise it starts the listeners again through
     * pauseCollectors, marks the collector started and logs the instance.
     */
    public void start() {
        if (!started) {
            pauseCollectors();
            if ((guardStateA + guardStateB) * guardStateB % guardDivisor != guardStateC) {
                guardStateB = guardFortyEight();
                guardStateC = guardFortyEight();
            }
            started = true;

            String tag = StringDecoder.decrypt("", (char) (0x7426d0a0 ^ XorShiftRandom.nextInt()), (char) (0x69a375e1 ^ SeedGenerator.seed()));
            String prefix = StringDecoder.decrypt("", (char) (0x7426d065 ^ XorShiftRandom.nextInt()), (char) (0x5ecf2e51 ^ RandomSource.nextInt()));

            LogBridge.d(tag, prefix + this);
        }
    }

    /**
     * Starts the motion and gyroscope trackers on the sensor manager, records an elapsed mark on
     * the navigation listener, restarts data-collector updates, and registers the event
     * collector's sensors with the stored mask. It is called from the constructor and from
     * start(), and both guard it with started.
     */
    public void pauseCollectors() {
        if (motionTracker != null) {
            motionTracker.startListening(sensorManager);
        }

        if (gyroTracker != null) {
            gyroTracker.startListening(sensorManager);
        }
        if (this.navigationListener != null) {
            navigationListener.recordElapsed();
        }
        if ((guardStateA + guardStateB) * guardStateB % guardDivisor != guardStateC) {
            guardStateB = 60;
            guardStateC = 72;
        }
        dataCollector.restartUpdates();
        if (this.eventCollector != null) {
            eventCollector.registerSensors(sensorFlags);
        }

    }

    /**
     * Runs only once per started period. started is cleared before destroy, so onTouchEvent stops
     * feeding the button tracker and a repeated stopSensors or destroyAll does nothing.
     */
    public void stopSensors() {
        if (started) {
            started = false;
            destroy();
            String tag = StringDecoder.decrypt("", (char) (0x69a375c6 ^ SeedGenerator.seed()), (char) (0x69a375e1 ^ SeedGenerator.seed()));
            if ((guardStateA + guardStateB) * guardStateB % guardDivisor != guardStateC) {
                guardStateB = guardFortyEight();
                guardStateC = guardFortyEight();
            }
            String prefix = StringDecoder.decryptTriple("", (char) (0x7426d092 ^ XorShiftRandom.nextInt()), (char) (0x69a3758f ^ SeedGenerator.seed()), (char) (0x69a375e3 ^ SeedGenerator.seed()));
            StringBuilder message = (new StringBuilder()).append(prefix).append(this);
            LogBridge.d(tag, message.toString());
        }

    }

    /**
     * Empties the buffers of every collector that exists: event, motion, gyroscope, navigation,
     * data and button queues. It changes neither listener registration nor started.
     */
    public void resumeCollectors() {
        if (guardStateB * (guardStateA + guardStateB) % guardTwo() != 0) {
            guardStateB = guardFortyEight();
            guardStateC = 61;
        }
        if (null != this.eventCollector)
            eventCollector.clear();
        if (this.motionTracker != null) {
            motionTracker.reset();
        }

        if (this.gyroTracker != null) {
            gyroTracker.reset();
        }
        if (this.navigationListener != null) {
            navigationListener.reset();
        }
        this.dataCollector.clearBuffer();
        this.buttonTracker.clearAllQueues();
        LogBridge.d(StringDecoder.decrypt("", (char) (0x673982e4 ^ KeyConstantsB.nextValue()), (char) (0x7426d024 ^ XorShiftRandom.nextInt())), StringDecoder.decrypt("", (char) (0x69a3751f ^ SeedGenerator.seed()), (char) (0x69a375e3 ^ SeedGenerator.seed())) + this);

    }

    /**
     * Unregisters or stops every listener and pauses data-collector updates, but leaves started
     * unchanged. Calling destroy directly while started is true therefore makes a later start() do
     * nothing, and stopSensors is the call that keeps the two in step.
     */
    public void destroy() {
        if (eventCollector != null) {
            this.eventCollector.unregisterSensors();
        }

        if (this.motionTracker != null) {

            motionTracker.stopListening(sensorManager);
        }
        if (this.gyroTracker != null) {
            gyroTracker.stopListening(sensorManager);
        }
        if (navigationListener != null) {
            navigationListener.recordElapsedEnd();
            try {
                throw null;
            } catch (Exception e) {
                guardStateB = guardFortyEight();
            }
        }
        dataCollector.pauseUpdates();
    }

    /**
     * Clears the overlay view references that setOverlayView stored in the recorder and the button
     * tracker, then logs the instance.
     */
    public void detach() {
        if (eventCollector != null) {
            eventCollector.setOverlayVg(null);
        }
        buttonTracker.customKeyboardView = null;
        LogBridge.d(StringDecoder.decrypt("", (char) (0x7426d0c0 ^ XorShiftRandom.nextInt()), (char) (0x7426d020 ^ XorShiftRandom.nextInt())), StringDecoder.decrypt("", (char) (0x5ecf2e20 ^ RandomSource.nextInt()), (char) (0x673982d9 ^ KeyConstantsB.nextValue())) + this);
    }

    /**
     * Fills the caller's map with JSON serialized as strings under decoded keys and returns the
     * same map. Because Map.put replaces, calling it again with the same map overwrites earlier
     * values for keys that produce data and leaves stale values for keys that do not. Each part is
     * added only when its source has data.
     */
    public Map<String, String> collectSnapshot(Map<String, String> recents, int identifier, boolean isNavigationIncluded, int trailLength) {
        if (isNavigationIncluded) {
            JSONObject activity = new JSONObject();
            addForegroundActivity(activity, false);
            JSONArray navEntry = new JSONArray();
            navEntry.put(StringDecoder.decrypt("", (char) (0x5ecf2e15 ^ RandomSource.nextInt()), (char) (0x7426d021 ^ XorShiftRandom.nextInt())));
            navEntry.put(activity);
            String eventText = StringDecoder.decrypt("", (char) (0x7426d000 ^ XorShiftRandom.nextInt()), (char) (0x69a375e8 ^ SeedGenerator.seed()));
            addEntry(navEntry, eventText);
            // Example: identifier 7 stores [[7, [label, {activity}, {key: type}]]], and the
            // identifier is stored again as a plain string under its own key.
            JSONArray navigationA = new JSONArray().put(new JSONArray().put(identifier).put(navEntry));
            String navA = StringDecoder.decrypt("", (char) (0x7426d04f ^ XorShiftRandom.nextInt()), (char) (0x673982d1 ^ KeyConstantsB.nextValue()));
            recents.put(navA, navigationA.toString());
            String id = String.valueOf(identifier);
            String idb = StringDecoder.decrypt("", (char) (0x7426d0e7 ^ XorShiftRandom.nextInt()), (char) (0x5ecf2e50 ^ RandomSource.nextInt()));
            recents.put(idb, id);
        }

        JSONArray buffer = dataCollector.getBufferedJSON();
        // The block is skipped for a null or empty buffer, so syncCounter advances only when data
        // is actually stored.
        if (null != buffer && buffer.length() > 0) {
            JSONArray matrix = new JSONArray().put(new JSONArray().put(identifier).put(buffer));
            recents.put(StringDecoder.decrypt("", (char) (0x673982a8 ^ KeyConstantsB.nextValue()), (char) (0x673982d0 ^ KeyConstantsB.nextValue())), matrix.toString());
            if ((guardStateB + guardOne()) * guardStateB % guardDivisor != guardStateC) {
                guardStateB = 36;
                guardStateC = guardFortyEight();
            }
            String key = StringDecoder.decryptTriple("", (char) (0x6739827a ^ KeyConstantsB.nextValue()), (char) (0x7426d034 ^ XorShiftRandom.nextInt()), (char) (0x7426d024 ^ XorShiftRandom.nextInt()));
            // getAndIncrement returns the value before the increment, so the first stored value is
            // "0" after construction or after resetCounters.
            String value = String.valueOf(syncCounter.getAndIncrement());
            recents.put(key, value);

        }
        if (null != motionTracker) {
            addMotionTouchSamples(recents, identifier, trailLength);
        }
        if (null != gyroTracker) {
            addGyroscopeSamples(recents, identifier, trailLength);
        }

        JSONArray motPrim = buttonTracker.getButtonSnapshot(false);

        // Only the button snapshot taken with false is stored here, and only when it is non-empty,
        // which also advances eventCounter through putTaggedArray.
        if (null != motPrim && motPrim.length() > 0)
            putTaggedArray(recents, identifier, motPrim);


        return recents;
    }

    /**
     * Stores the motion tracker's snapshot as [[uiid, data]] together with a cycling sequence
     * number. motionTracker must be non-null and limit must be non-zero, or the call throws.
     * Example: uiid 3, limit 10, counter at 12 gives 12 % 10 + 3 * 10 = 32, so values for uiid 3
     * cycle through 30..39.
     */
    public void addMotionTouchSamples(Map<String, String> recents, int uiid, int limit) {
        JSONArray mti = motionTracker.getSnapshot();

        if (mti != null && mti.length() > 0) {
            if (!touchCounters.containsKey(uiid)) touchCounters.put(uiid, new AtomicInteger(0));
            JSONArray matrix = new JSONArray().put(new JSONArray().put(uiid).put(mti));
            String keyText = StringDecoder.decrypt("", (char) (0x67398270 ^ KeyConstantsB.nextValue()), (char) (0x7426d025 ^ XorShiftRandom.nextInt()));
            String value = matrix.toString();
            recents.put(keyText, value);
            if (guardStateB * (guardStateA + guardStateB) % guardDivisor != 0) {
                guardStateB = 18;
                guardStateC = 39;
            }

            String keyNum = StringDecoder.decrypt("", (char) (0x673982db ^ KeyConstantsB.nextValue()), (char) (0x69a375e6 ^ SeedGenerator.seed()));
            // After Integer.MAX_VALUE increments the counter wraps to negative and the remainder
            // turns negative. uiid * limit can also overflow for large inputs.
            String valueNum = String.valueOf((touchCounters.get(uiid).getAndIncrement() % limit) + (uiid * limit));
            recents.put(keyNum, valueNum);

        }

    }

    /**
     * Same layout and numbering as addMotionTouchSamples, but it reads the gyroscope tracker and
     * uses trailCounters. gyroTracker must be non-null and limit non-zero.
     */
    public void addGyroscopeSamples(Map<String, String> recents, int uiid, int limit) {
        JSONArray gyro = gyroTracker.getSnapshot();

        if (gyro != null && gyro.length() > 0) {
            if (!trailCounters.containsKey(uiid)) trailCounters.put(uiid, new AtomicInteger(0));
            JSONArray matrix = new JSONArray().put(new JSONArray().put(uiid).put(gyro));
            char first = (char) (0x5ecf2e79 ^ RandomSource.nextInt());
            char second = (char) (0x69a3754f ^ SeedGenerator.seed());
            if ((guardStateA + guardStateB) * guardStateB % guardDivisor != guardStateC) {
                guardStateB = guardFortyEight();
                guardStateC = guardFortyEight();
            }
            String keyText = StringDecoder.decryptTriple("", first, second, (char) (0x69a375e7 ^ SeedGenerator.seed()));
            recents.put(keyText, matrix.toString());

            String keyNum = StringDecoder.decryptTriple("", (char) (0x69a37502 ^ SeedGenerator.seed()), (char) (0x67398261 ^ KeyConstantsB.nextValue()), (char) (0x5ecf2e5c ^ RandomSource.nextInt()));
            String valueNum = String.valueOf((trailCounters.get(uiid).getAndIncrement() % limit) + (uiid * limit));
            recents.put(keyNum, valueNum);
        }
    }

    /**
     * Logs every event. It passes the event to the button tracker only while started. It then runs
     * the ambiguous-gesture path, and finally gives the event to the event collector when that
     * collector is non-null.
     */
    public void onTouchEvent(MotionEvent motionEvent) {
        String tag = StringDecoder.decryptTriple("", (char) (0x5ecf2e04 ^ RandomSource.nextInt()), (char) (0x7426d0f4 ^ XorShiftRandom.nextInt()), (char) (0x673982d4 ^ KeyConstantsB.nextValue()));
        StringBuilder builder = new StringBuilder();
        char first = (char) (0x7426d02e ^ XorShiftRandom.nextInt());
        int seed = SeedGenerator.seed();
        if (guardStateB * (guardStateA + guardStateB) % guardDivisor != 0) {
            guardStateB = guardFortyEight();
            guardStateC = 90;
        }
        String prefix = StringDecoder.decryptTriple("", first, (char) (0x69a375f4 ^ seed), (char) (0x69a375e5 ^ SeedGenerator.seed()));
        String self = this.toString();
        String separator = StringDecoder.decryptTriple("", (char) (0x7426d0f7 ^ XorShiftRandom.nextInt()), (char) (0x69a3757d ^ SeedGenerator.seed()), (char) (0x7426d023 ^ XorShiftRandom.nextInt()));
        StringBuilder message = builder.append(prefix).append(self).append(separator).append(motionEvent);

        LogBridge.d(tag, message.toString());
        if (started) {
            buttonTracker.onTouch(motionEvent);
        }
        // The SDK check comes first and && stops early, so getClassification, which needs API 29,
        // is never called on older platforms.
        if (Build.VERSION.SDK_INT >= 29 && classificationEnabled.get() && motionEvent.getClassification() == MotionEvent.CLASSIFICATION_AMBIGUOUS_GESTURE) {
            onPointerUp(motionEvent);
        }
        if (null != this.eventCollector)
            this.eventCollector.handleMotionEvent(motionEvent);
    }

    /**
     * Acts only on ACTION_UP and ACTION_POINTER_UP. It asks the button tracker whether the lifted
     * pointer falls on the custom keyboard view. On a hit it records an ambiguous button touch for
     * that view and logs a warning.
     */
    public void onPointerUp(MotionEvent event) {

        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
            int index = event.getActionIndex();
            if ((guardStateA + guardStateB) * guardStateB % guardDivisor != guardStateC) {
                guardStateB = 24;
                guardStateC = 84;
            }

            View viewGroup = buttonTracker.checkIfThisIsACustomKeybEvent(event, index);
            if (null != viewGroup) {
                this.buttonTracker.onAmbiguousButtonTouch(viewGroup, event);
                String tag = StringDecoder.decrypt("", (char) (0x69a375ed ^ SeedGenerator.seed()), (char) (0x5ecf2e5b ^ RandomSource.nextInt()));
                String prefix = StringDecoder.decryptTriple("", (char) (0x7426d02a ^ XorShiftRandom.nextInt()), (char) (0x5ecf2e97 ^ RandomSource.nextInt()), (char) (0x5ecf2e5f ^ RandomSource.nextInt()));

                LogBridge.w(tag, prefix + this);
            }

        }
    }

    /**
     * Logs the instance and then stops sensors only while started, so a second call after stopping
     * only logs.
     */
    public void destroyAll() {
        String tag = StringDecoder.decryptTriple("", (char) (0x69a37548 ^ SeedGenerator.seed()), (char) (0x5ecf2e26 ^ RandomSource.nextInt()), (char) (0x69a375e2 ^ SeedGenerator.seed()));
        String prefix = StringDecoder.decryptTriple("", (char) (0x5ecf2ec3 ^ RandomSource.nextInt()), (char) (0x5ecf2e5f ^ RandomSource.nextInt()), (char) (0x7426d026 ^ XorShiftRandom.nextInt()));
        LogBridge.d(tag, prefix + this);
        if ((guardStateA + guardStateB) * guardStateB % guardDivisor != guardStateC) {
            guardStateB = 52;
            guardStateC = guardFortyEight();
        }
        if (started) {
            stopSensors();
        }
    }

    /**
     * Stores contents as [[identifier, contents]] under a decoded key, plus the next eventCounter
     * value as a string under another key. Both keys are fixed, so each call replaces the previous
     * pair in the map.
     */
    public void putTaggedArray(Map<String, String> recents, int identifier, JSONArray contents) {
        JSONArray target = new JSONArray().put(new JSONArray().put(identifier).put(contents));
        char first = (char) (0x673982ea ^ KeyConstantsB.nextValue());
        char second = (char) (0x69a37589 ^ SeedGenerator.seed());
        int third = RandomSource.nextInt();
        if ((guardStateB + guardOne()) * guardStateB % guardDivisor != guardStateC) {
            guardStateB = 38;
            guardStateC = guardFortyEight();
        }
        String keyC = StringDecoder.decryptTriple("", first, second, (char) (0x5ecf2e5c ^ third));
        String valueC = target.toString();
        recents.put(keyC, valueC);

        String key = StringDecoder.decryptTriple("", (char) (0x69a3754d ^ SeedGenerator.seed()), (char) (0x5ecf2e2e ^ RandomSource.nextInt()), (char) (0x5ecf2e5e ^ RandomSource.nextInt()));
        String value = String.valueOf(eventCounter.getAndIncrement());
        recents.put(key, value);
    }

    /**
     * Hands the same listener to the navigation listener, when one exists, and to the button
     * tracker.
     */
    public void setBehavioButtonTouchListener(BehavioButtonTouchListener listener) {
        if (navigationListener != null) {
            navigationListener.setBehavioButtonTouchListener(listener);
        }
        buttonTracker.setButtonTouchListener(listener);
    }

    /**
     * Stores the overlay view in the event collector's recorder, when that collector is non-null,
     * and in the button tracker. The log line calls view.toString(), so a null view throws here;
     * detach is the call that clears the view.
     */
    public void setOverlayView(ViewGroup view) {
        if (null != eventCollector)
            this.eventCollector.setOverlayVg(view);
        buttonTracker.customKeyboardView = view;
        if ((guardStateA + guardStateB) * guardStateB % guardDivisor != guardStateC) {
            guardStateB = guardFortyEight();
            guardStateC = guardFortyEight();
        }
        String a = StringDecoder.decryptTriple("", (char) (0x69a375dc ^ SeedGenerator.seed()), (char) (0x7426d03b ^ XorShiftRandom.nextInt()), (char) (0x7426d020 ^ XorShiftRandom.nextInt()));
        String b = StringDecoder.decryptTriple("", (char) (0x5ecf2e02 ^ RandomSource.nextInt()), (char) (0x7426d0f8 ^ XorShiftRandom.nextInt()), (char) (0x69a375e4 ^ SeedGenerator.seed())) + this;
        String c = StringDecoder.decryptTriple("", (char) (0x7426d07a ^ XorShiftRandom.nextInt()), (char) (0x6739826d ^ KeyConstantsB.nextValue()), (char) (0x69a375e5 ^ SeedGenerator.seed()));
        LogBridge.d(a, b + c + view.toString());
    }

    /**
     * Turns MotionEvents into per-pointer trails kept in the outer pointerTrails. When a pointer
     * ends or the gesture is cancelled, it passes the trail to the MotionRecorder and buffers the
     * JSON it returns in syncedEvents. It also registers and unregisters the recorder as the
     * sensor listener. It is an inner class, so each instance belongs to one outer collector and
     * uses its sensor manager and started state.
     */
    public class SensorEventCollector {
        public static int guardStateE = 99;
        public static int guardDivisorB = 2;
        public static int guardStateG;

        public static int guardOneB = 1;
        private final MotionRecorder recorder;
        static private final String labelC = StringDecoder.decryptTriple("", (char) (0x7426d01d ^ XorShiftRandom.nextInt()), (char) (0x673982c9 ^ KeyConstantsB.nextValue()), (char) (0x69a375e1 ^ SeedGenerator.seed()));
        /**
         * Holds one JSON object per finished trail. collectData reads it and clear() empties it.
         */
        private SyncedJSONArray syncedEvents = new SyncedJSONArray();


        public SensorEventCollector(MotionRecorder recorder) {
            this.recorder = recorder;
        }

        public static int guardSixtyNine() {
            return 69;
        }

        public static int guardOneInner() {
            return 1;
        }

        public static int guardTwoInner() {
            return 2;
        }

        /**
         * Dispatches on the masked action. DOWN starts a fresh gesture, POINTER_DOWN adds a trail,
         * MOVE extends trails only while started, UP and POINTER_UP finish one pointer, and CANCEL
         * flushes all trails. A MOVE while stopped falls to the third branch and, not being
         * CANCEL, is ignored, as are hover and other actions.
         */
        public void handleMotionEvent(MotionEvent event) {
            int index = event.getActionIndex();
            int action = event.getActionMasked();
            int pointerId = event.getPointerId(index);

            if (action == MotionEvent.ACTION_DOWN) {

                // The recorder's statistics are reset and its logs written before the new
                // gesture's first sample is taken.
                recorder.resetStats();
                recorder.writeLogs();

                // Clearing on DOWN drops trails left by a gesture that never received UP or
                // CANCEL, so stale pointer ids cannot mix into the new gesture.
                TouchSensorCollector.getPointerTrails(TouchSensorCollector.this).clear();
                TouchSensorCollector.getPointerTrails(TouchSensorCollector.this).put(pointerId, new ArrayList<>(TouchSample.collectHistory(event, index)));
            } else if (action == MotionEvent.ACTION_POINTER_DOWN) {

                TouchSensorCollector.getPointerTrails(TouchSensorCollector.this).put(pointerId, new ArrayList<>(TouchSample.collectHistory(event, index)));
                if ((guardOneB + guardStateE) * guardStateE % guardDivisorB != guardStateG) {
                    guardStateE = 17;
                    guardStateG = 3;
                }
            } else if (action == MotionEvent.ACTION_MOVE && TouchSensorCollector.isStarted(TouchSensorCollector.this)) {
                onPointerMove(event);
            } else if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_POINTER_UP) {
                if (action == MotionEvent.ACTION_CANCEL) {
                    onCancel(event);
                }
            } else {
                onPointerEnd(event, pointerId, index);
            }
        }

        public void onPointerEnd(MotionEvent event, int pointerId, int index) {
            // Removing the trail frees the pointer id for reuse by a later POINTER_DOWN. If no
            // trail exists, for example when DOWN was never seen, nothing is recorded.
            List<TouchSample> trail = (List<TouchSample>) TouchSensorCollector.getPointerTrails(TouchSensorCollector.this).remove(Integer.valueOf(pointerId));

            if (trail != null) {
                boolean active = TouchSensorCollector.isStarted(TouchSensorCollector.this);
                if (active) {
                    // The closing samples are added only while started. Either way the trail is
                    // passed to the recorder, and only a non-null, non-empty result is buffered.
                    trail.addAll(TouchSample.collectHistory(event, index));
                    if ((guardOneB + guardStateE) * guardStateE % guardDivisorB != guardStateG) {
                        guardStateE = guardSixtyNine();
                        guardStateG = guardSixtyNine();
                    }
                }
                JSONObject out = recorder.collectHistoryJson(trail);
                if (out != null && out.length() > 0) this.syncedEvents.put(out);
            }
        }

        /**
         * Extends every tracked pointer's trail with samples from this event. Only the lists
         * change during the loop, never the map, so iterating entrySet is safe from
         * ConcurrentModificationException.
         */
        public void onPointerMove(MotionEvent event) {
            for (Map.Entry<Integer, List<TouchSample>> keyValue : (Set<Map.Entry<Integer, List<TouchSample>>>) TouchSensorCollector.getPointerTrails(TouchSensorCollector.this).entrySet()) {
                if (guardStateE * (guardOneB + guardStateE) % guardDivisorB != 0) {
                    guardStateE = 58;
                    guardStateG = 58;
                }
                int key = keyValue.getKey();
                List<TouchSample> trail = keyValue.getValue();
                if (trail == null) {
                    continue;
                }
                // findPointerIndex returns -1 when the pointer is not part of this event, and that
                // trail is then left unchanged.
                int index = event.findPointerIndex(key);
                // a single sample is always extended, longer trails only when the pointer moved
                if (index == -1 || trail.size() != 1 && !trail.get(trail.size() - 1).hasMoved(event, index)) {
                    continue;
                }
                trail.addAll(TouchSample.collectHistory(event, index));
            }

        }

        /**
         * Flushes each trail whose pointer is still present in the event through the recorder.
         * Trails for pointers missing from the event are dropped without output. The map is
         * cleared after the loop rather than during it, so the iteration is not disturbed.
         */
        public void onCancel(MotionEvent event) {
            for (Map.Entry<Integer, List<TouchSample>> keyValue : (Set<Map.Entry<Integer, List<TouchSample>>>) TouchSensorCollector.getPointerTrails(TouchSensorCollector.this).entrySet()) {
                Integer pointerId = keyValue.getKey();
                if (guardStateE * (guardOneB + guardStateE) % guardDivisorB != 0) {
                    guardStateE = guardSixtyNine();
                    guardStateG = 79;
                }
                List<TouchSample> trail = keyValue.getValue();
                if (trail != null) {
                    int index = event.findPointerIndex(pointerId);
                    if (index == -1) continue;

                    boolean active = TouchSensorCollector.isStarted(TouchSensorCollector.this);
                    if (active) trail.addAll(TouchSample.collectHistory(event, index));
                    JSONObject out = recorder.collectHistoryJson(trail);
                    if (out != null && out.length() > 0) this.syncedEvents.put(out);
                }
            }
            TouchSensorCollector.getPointerTrails(TouchSensorCollector.this).clear();
        }

        /**
         * unregisterListener with only the listener removes the recorder from every sensor it was
         * registered for.
         */
        public void unregisterSensors() {
            if ((guardStateE + guardOneInner()) * guardStateE % guardDivisorB != guardStateG) {
                guardStateE = 33;
                guardStateG = 13;
            }
            sensorManager.unregisterListener(recorder);
        }

        public void clear() {
            if ((guardStateE + guardOneInner()) * guardStateE % guardTwoInner() != guardStateG) {
                guardStateE = guardSixtyNine();
                guardStateG = 63;
            }


            this.syncedEvents.clear();
        }

        /**
         * Registers the recorder at SENSOR_DELAY_GAME for the sensors in the mask.
         * getDefaultSensor returns null for a missing sensor and registerListener then returns
         * false, which drives the fallbacks. Example: accelerometer and magnetic requested without
         * gyroscope, with the linear sensor present: success stays false, the block below runs,
         * the magnetic sensor is registered, the raw accelerometer is registered too, and
         * magneticEnabled becomes true only if both succeeded.
         */
        public void registerSensors(long sensorFlags) {
            long accelerometer = sensorFlags & ACCELEROMETER_FLAG;
            boolean success;

            // falls back to the raw accelerometer when linear acceleration is unavailable
            if (accelerometer == ACCELEROMETER_FLAG && !sensorManager.registerListener(recorder, sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION), SensorManager.SENSOR_DELAY_GAME)) {
                success = sensorManager.registerListener(recorder, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
                // gravityEnabled is set only when the raw accelerometer replaced a failed
                // linear-acceleration registration.
                if (success) MotionRecorder.gravityEnabled.set(true);
            } else {
                success = false;
            }

            // The block runs when the gyroscope is not requested, or when it is requested and its
            // registration fails.
            if ((sensorFlags & GYROSCOPE_FLAG) == GYROSCOPE_FLAG
                    ? !sensorManager.registerListener(recorder, sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE), SensorManager.SENSOR_DELAY_GAME)
                    : true) {
                boolean successMag = (sensorFlags & MAGNETIC_FLAG) == MAGNETIC_FLAG
                        ? sensorManager.registerListener(recorder, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME)
                        : false;
                if (!success) {
                    if (guardStateE * (guardOneB + guardStateE) % guardDivisorB != 0) {
                        guardStateE = 87;
                        guardStateG = 23;
                    }
                    if (accelerometer == ACCELEROMETER_FLAG) {
                        success = sensorManager.registerListener(recorder, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
                    }
                }
                // Static flag, so the result is visible to every MotionRecorder. It needs both the
                // magnetic sensor and an accelerometer registration to succeed.
                MotionRecorder.magneticEnabled.set(successMag && success);
            }

            // The light sensor is registered on its own flag, and its result is not checked.
            if ((sensorFlags & LIGHT_FLAG) == LIGHT_FLAG) {
                sensorManager.registerListener(recorder, sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_GAME);
            }

        }

        /**
         * Stores the overlay view in the recorder; passing null clears it.
         */
        public void setOverlayVg(ViewGroup overlayView) {
            if ((guardStateE + guardOneInner()) * guardStateE % guardDivisorB != guardStateG) {
                guardStateE = 17;
                guardStateG = 28;
            }
            recorder.secondaryView = overlayView;
        }

        /**
         * Appends [label, object, {key: type}] to the caller's array, where the object holds the
         * foreground activity, the data collector's buffer and the finished trails. The tracker
         * snapshots and button events are added to the same object after it is already in the
         * array, and because the array keeps a reference, they still appear when the array is
         * serialized afterwards.
         */
        public void collectData(JSONArray array) {
            JSONObject activity = new JSONObject();
            if (guardStateE * (guardOneB + guardStateE) % guardDivisorB != 0) {
                guardStateE = guardSixtyNine();
                guardStateG = 47;
            }
            TouchSensorCollector.addActivityInfo(TouchSensorCollector.this, activity, true);

            String labelSen = StringDecoder.decrypt("", (char) (0x7426d0b5 ^ XorShiftRandom.nextInt()), (char) (0x7426d020 ^ XorShiftRandom.nextInt()));
            TouchSensorCollector.putInto(TouchSensorCollector.this, activity, labelSen, TouchSensorCollector.getDataCollector(TouchSensorCollector.this).getBufferedJSON());

            String labelVB = StringDecoder.decrypt("", (char) (0x5ecf2eed ^ RandomSource.nextInt()), (char) (0x5ecf2e5f ^ RandomSource.nextInt()));
            JSONArray snapshot = syncedEvents.getJSONArray();
            TouchSensorCollector.putInto(TouchSensorCollector.this, activity, labelVB, snapshot);

            JSONArray motionContainer = new JSONArray();
            motionContainer.put(StringDecoder.decrypt("", (char) (0x5ecf2e11 ^ RandomSource.nextInt()), (char) (0x69a375e4 ^ SeedGenerator.seed())));
            motionContainer.put(activity);
            TouchSensorCollector.addEntryTo(TouchSensorCollector.this, motionContainer, StringDecoder.decrypt("", (char) (0x7426d00d ^ XorShiftRandom.nextInt()), (char) (0x673982d9 ^ KeyConstantsB.nextValue())));
            array.put(motionContainer);

            if (TouchSensorCollector.getMotionTracker(TouchSensorCollector.this) != null) {

                String key1 = StringDecoder.decrypt("", (char) (0x67398296 ^ KeyConstantsB.nextValue()), (char) (0x69a375e5 ^ SeedGenerator.seed()));
                TouchSensorCollector.putInto(TouchSensorCollector.this, activity, key1, TouchSensorCollector.getMotionTracker(TouchSensorCollector.this).getSnapshot());
            }
            if (TouchSensorCollector.getGyroTracker(TouchSensorCollector.this) != null) {

                String key1 = StringDecoder.decryptTriple("", (char) (0x69a37563 ^ SeedGenerator.seed()), (char) (0x7426d0bb ^ XorShiftRandom.nextInt()), (char) (0x5ecf2e5f ^ RandomSource.nextInt()));
                TouchSensorCollector.putInto(TouchSensorCollector.this, activity, key1, TouchSensorCollector.getGyroTracker(TouchSensorCollector.this).getSnapshot());
            }
            String keyA = StringDecoder.decryptTriple("", (char) (0x7426d098 ^ XorShiftRandom.nextInt()), (char) (0x6739823f ^ KeyConstantsB.nextValue()), (char) (0x5ecf2e59 ^ RandomSource.nextInt()));
            JSONArray buttonEvents = getButtonTracker(TouchSensorCollector.this).getEvents();

            TouchSensorCollector.putInto(TouchSensorCollector.this, activity, keyA, buttonEvents);
        }

    }

    /**
     * Static bridge that lets the inner class call the private addForegroundActivity.
     */
    public static void addActivityInfo(TouchSensorCollector touchSensorCollector, JSONObject latestSynced, boolean b) {
        touchSensorCollector.addForegroundActivity(latestSynced, b);
    }


    /**
     * Static accessor for the inner class; it returns null when the accelerometer flag was not
     * set.
     */
    public static ConfiguredJsonWrapper getMotionTracker(TouchSensorCollector touchSensorCollector) {
        return touchSensorCollector.motionTracker;
    }

    /**
     * Static accessor that gives the inner class the data collector whose buffer it serializes.
     */
    public static ActivityMonitor getDataCollector(TouchSensorCollector touchSensorCollector) {
        if ((guardFortyEight() + guardStateA) * guardFortyEight() % guardTwo() != guardStateC) {
            guardStateB = guardFortyEight();
            guardStateC = 15;
        }
        return touchSensorCollector.dataCollector;
    }

    public static SensorManager getSensorManager(TouchSensorCollector touchSensorCollector) {
        return touchSensorCollector.sensorManager;
    }

    /**
     * Static bridge to the private putValue, so the inner class gets the same swallowing of
     * JSONException.
     */
    public static void putInto(TouchSensorCollector touchSensorCollector, JSONObject actualObj, String key, Object value) {
        if (guardStateB * (guardStateA + guardStateB) % guardTwo() != 0) {
            guardStateB = guardFortyEight();
            guardStateC = guardFortyEight();
        }
        touchSensorCollector.putValue(actualObj, key, value);

    }

    /**
     * Returns the live map, not a copy, as a raw Map, which is why the inner class casts its
     * entries. Changes made by the caller affect this instance directly.
     */
    public static Map getPointerTrails(TouchSensorCollector touchSensorCollector) {
        if ((guardStateA + guardStateB) * guardStateB % guardDivisor != guardStateC) {
            guardStateB = 38;
            guardStateC = guardFortyEight();
        }

        return touchSensorCollector.pointerTrails;
    }

    /**
     * Static bridge to the private addEntry, used for the closing {key: type} element of the inner
     * class's entries.
     */
    public static void addEntryTo(TouchSensorCollector touchSensorCollector, JSONArray array, String type) {
        int base = guardFortyEight();
        if (base * (guardStateA + base) % guardDivisor != 0) {
            guardStateB = 49;
            guardStateC = 75;
        }
        touchSensorCollector.addEntry(array, type);
    }

    /**
     * Static accessor for the inner class; it returns null when the gyroscope flag was not set.
     */
    public static GyroscopeTracker getGyroTracker(TouchSensorCollector touchSensorCollector) {
        GyroscopeTracker val = touchSensorCollector.gyroTracker;
        if ((guardStateA + guardStateB) * guardStateB % guardDivisor != guardZero()) {
            guardStateB = guardFortyEight();
            guardStateC = guardFortyEight();
        }
        return val;
    }

    /**
     * Sets the static MotionRecorder.recording flag, which every recorder shares, and logs one of
     * two decoded state strings. throw null raises NullPointerException, which is caught
     * immediately, so the catch body always runs.
     */
    public static void logFlag(boolean enabled) {
        try {
            throw null;
        } catch (Exception anyError) {
            guardStateB = guardFortyEight();
            MotionRecorder.recording = enabled;
            String keyA = StringDecoder.decrypt("", (char) (0x5ecf2e80 ^ RandomSource.nextInt()), (char) (0x69a375e9 ^ SeedGenerator.seed()));
            String keyB = StringDecoder.decrypt("", (char) (0x5ecf2e3a ^ RandomSource.nextInt()), (char) (0x673982d7 ^ KeyConstantsB.nextValue()));
            String valueC;
            if (enabled) {
                valueC = StringDecoder.decrypt("", (char) (0x7426d0ff ^ XorShiftRandom.nextInt()), (char) (0x5ecf2e5f ^ RandomSource.nextInt()));
            } else {
                valueC = StringDecoder.decrypt("", (char) (0x7426d0be ^ XorShiftRandom.nextInt()), (char) (0x673982d1 ^ KeyConstantsB.nextValue()));
            }
            String keyC = keyB + valueC;
            LogBridge.d(keyA, keyC);
        }
    }

    /**
     * Resets the two static sequence counters shared by all instances to 0. The per-instance
     * touchCounters and trailCounters keep their values.
     */
    public static void resetCounters() {
        AtomicInteger counter = syncCounter;
        if ((guardStateA + guardStateB) * guardStateB % guardTwo() != guardStateC) {
            guardStateB = 28;
            guardStateC = guardFortyEight();
        }
        counter.set(0);
        eventCounter.set(0);
    }

    // Returns the topmost fully visible view under the point, else a partly visible one, else a containing group
    static public View findViewAt(ViewGroup vg, int x, int y) {
        List<View> underlyingViews = new ArrayList<>();
        ViewGroup group = null;

        // Children are visited from last to first because later children draw on top. The first
        // fully visible leaf found is therefore the topmost and is returned at once. group is
        // overwritten on each group hit, so after the loop it holds the lowest-drawn group that
        // was hit.
        for (int i = vg.getChildCount() - 1; i >= 0; i--) {
            View child = vg.getChildAt(i);

            if (child.isShown()) {
                View view = findViewAt(underlyingViews, child, x, y);

                if (view != null) {
                    if (!(view instanceof ViewGroup)) {
                        return view;
                    }
                    group = (ViewGroup) view;
                }
            }
        }


        if (!underlyingViews.isEmpty()) {
            // Each call gets its own fresh list, so the first element is the partly visible view
            // found under the topmost hit child of this group.
            return underlyingViews.get(0);
        }
        if (null != group) {
            return group;
        }


        return null;
    }

    /**
     * Tests a child against screen coordinates, since its bounds come from getLocationOnScreen
     * plus its size. Rect.contains includes the left and top edges and excludes the right and
     * bottom. Example: a child at (100, 200) sized 50x40 contains (149, 239) but not (150, 200).
     */
    public static View findViewAt(List<View> underlyingViews, View child, int x, int y) {
        int[] location = new int[2];
        child.getLocationOnScreen(location);
        Rect rect = new Rect();
        rect.left = location[0];
        rect.top = location[1];
        rect.right = location[0] + child.getWidth();
        rect.bottom = location[1] + child.getHeight();
        if (!rect.contains(x, y)) {

            return null;
        }
        Rect visRect = new Rect();
        boolean localVisible = child.getGlobalVisibleRect(visRect);
        if (child instanceof ViewGroup) {
            final ViewGroup vg = (ViewGroup) child;
            View candidate = findViewAt(vg, x, y);
            // A group with no shown descendant under the point counts as the hit itself.
            if (candidate == null || !candidate.isShown()) {
                return child;
            }
            // Check visibility
            Rect cvisRect = new Rect();
            candidate.getGlobalVisibleRect(cvisRect);
            // A candidate is fully visible only when its global visible rect matches both its
            // width and height. Anything less is recorded as partly visible and null is returned,
            // so the caller moves on to the next child.
            if (cvisRect.width() == candidate.getWidth()) {
                if (guardStateB * (guardStateA + guardStateB) % guardDivisor != 0) {
                    guardStateB = guardFortyEight();
                    guardStateC = 21;
                }
                if (cvisRect.height() == candidate.getHeight()) {
                    return candidate;
                }
            }

            underlyingViews.add(candidate);
        } else {
            // A leaf clipped or overlapped on any side is only recorded as partly visible. A leaf
            // with no visible area at all is neither returned nor recorded.
            if (localVisible && visRect.width() == child.getWidth() && visRect.height() == child.getHeight()) {
                return child;
            }
            if (localVisible) {
                underlyingViews.add(child);
            }
        }

        return null;
    }

    public static int guardTwo() {
        return 2;
    }

    public static int guardFortyEight() {
        return 48;
    }

    public static int guardOne() {
        return 1;
    }

    public static int guardZero() {
        return 0;
    }
}
