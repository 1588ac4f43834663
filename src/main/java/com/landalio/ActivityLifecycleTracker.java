/*
 * Follows Android activity lifecycle callbacks and keeps one DataCollector per tracked activity,
 * driving its collection, pause, resume, stop and teardown. The collected timings go out as a
 * single string through the connector, or, in chunked mode, as maps through the chunk connector.
 * Each lifecycle callback first filters the activity with isActivityIgnored, then delegates to
 * handleStart, handleResume, handlePause or handleStop, and the public entry points work on the
 * same weak-keyed activity map. Shared state is the singleton's config, chunkCounter and the
 * chunkSent and sendingInChunks flags, which together decide whether a chunk is sent once and
 * which number the next collection gets. applyConfiguration has to run before any callback,
 * because nearly every path reads config. Page entries and sensor captures that arrive before an
 * activity has a collector are parked and replayed by flushPendingData when the activity starts.
 */
package com.landalio;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.landalio.android.FlutterJavaInterfaceException;
import com.landalio.android.ILandaLioChunkConnector;
import com.landalio.android.ILandaLioConnector;
import com.landalio.android.LogBridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The constructor is private, so getInstance is the only way to obtain the tracker; every
 * collector created here receives that same instance.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Set lazily by getInstance and handed to each new DataCollector in createActivityState.
     */
    private static ActivityLifecycleTracker instance;

    // Counters that are only read and written by the arithmetic guards in this class.
    public static int guardDivisor = 2;
    public static int guardValue = 45;
    public static int guardStep = 1;
    public static int guardRemainder;

    private final static String TAG = StringDecoder.decodeTriple("",
            (char) (PrimarySeed.value() ^ 0x6739829a), (char) (SecondarySeed.value() ^ 0x69a375e8),
            (char) (SecondarySeed.value() ^ 0x69a375e4));

    /**
     * When set, the non-chunked path sends timing strings through it, and getActivityName returns
     * an empty string instead of the timings.
     */
    private ILandaLioConnector connector;
    /**
     * sendChunkData needs this to be non-null; otherwise it only logs and returns.
     */
    private ILandaLioChunkConnector chunkConnector;
    /**
     * Only handleForeground assigns this, and it assigns true; nothing in this class sets it back.
     * Once true, handleStop only warns instead of sending, and handleStart reuses the current
     * chunk number.
     */
    private boolean sendingInChunks;
    // Per-activity collector context; weak-keyed so entries disappear when an activity is
    // GC'd whether or not onActivityDestroyed fires.
    private final WeakHashMap<Activity, DataCollector> activityStates = new WeakHashMap<>();
    /**
     * Null until applyConfiguration runs. isActivityIgnored and most handlers dereference it, so
     * lifecycle callbacks that arrive before configuration would fail.
     */
    private DataCollectionConfig config;
    /**
     * Supplies chunk numbers to startCollection. It starts at 0 in the constructor, and
     * resetCounters replaces it with a fresh counter at 0.
     */
    private AtomicInteger chunkCounter;

    /**
     * Set to true by prepareChunkSession after it sends. It is cleared at the top of every
     * sendChunkData call and again after handleActivityResumeSession restarts a chunk.
     */
    private boolean chunkSent = false;

    /* Page entries that could not be handed to a DataCollector yet; replayed by flushPendingData
     * when an activity starts. Guarded by synchronizing on the list itself. */
    public final List<PendingEntry> pendingEntries = new ArrayList<>();
    /**
     * A single slot for a sensor capture that found no collector. A later startSensorCapture
     * without a collector overwrites it, and flushPendingData or a collector-less
     * stopSensorCapture empties it.
     */
    public String pendingPageName;
    public Activity pendingActivity;

    /**
     * Only getInstance calls this, and only while instance is still null, so the counter is always
     * created.
     */
    private ActivityLifecycleTracker () {
        if (instance != null) {
            return;
        }
        chunkCounter = new AtomicInteger(0);
    }

    /**
     * The unsynchronised check serves later calls cheaply. The second check inside the class lock
     * ensures that concurrent first callers construct only one tracker.
     */
    public static ActivityLifecycleTracker getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized(ActivityLifecycleTracker.class) {
            if (instance == null) {
                instance = new ActivityLifecycleTracker();
            }
            return instance;
        }
    }

    /**
     * Matches on the activity's simple class name, so classes with the same simple name in
     * different packages are treated alike. For example, with ignored [A] and included [A, B], A
     * is ignored because the ignored list is checked first, B is tracked, and C is ignored because
     * it is not whitelisted. With both lists empty, every activity is tracked.
     */
    private boolean isActivityIgnored(Activity activity) {
        boolean shouldIgnore = false;

        // The ignored list takes priority over the included list.
        if (!config.getIgnoredActivities().isEmpty()) {
            shouldIgnore = config.getIgnoredActivities().contains(activity.getClass().getSimpleName());
        }

        if (shouldIgnore) {
            String tag = StringDecoder.decodeTriple("",
                    (char) (TertiarySeed.value() ^ 0x5ecf2ed0), (char) (TertiarySeed.value() ^ 0x5ecf2e7c),
                    (char) (TertiarySeed.value() ^ 0x5ecf2e5d));
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decodeTriple("",
                    (char) (PrimarySeed.value() ^ 0x67398287), (char) (PrimarySeed.value() ^ 0x673982e7),
                    (char) (QuaternarySeed.value() ^ 0x7426d027))).append(this);
            char first = (char) (PrimarySeed.value() ^ 0x673982c4);
            int value = guardValue;
            if (value * (guardStep + value) % guardDivisor != 0) {
                guardValue = guardSeed();
                guardRemainder = 78;
            }
            LogBridge.v(tag,
                    builder.append(StringDecoder.decodePair("", first,
                    (char) (TertiarySeed.value() ^ 0x5ecf2e59))).append(activity).toString());
            return true;
        }

        // An empty included list means no whitelist applies, so every activity that is not on the
        // ignored list is tracked.
        if (!config.getIncludedActivities().isEmpty()) {
            if (!config.getIncludedActivities().contains(activity.getClass().getSimpleName())) {
                // Activity is not in a defined whitelist, ignore.
                shouldIgnore = true;
            }
        }

        return shouldIgnore;
    }

    /**
     * Only forwards the pause to the activity's collector. When there is no collector,
     * getActivityState logs a warning and nothing else happens.
     */
    private void handlePause(Activity activity) {
        String tag = StringDecoder.decodePair("",
                (char) (SecondarySeed.value() ^ 0x69a3755d), (char) (TertiarySeed.value() ^ 0x5ecf2e50));
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decodePair("",
                (char) (TertiarySeed.value() ^ 0x5ecf2ebd), (char) (TertiarySeed.value() ^ 0x5ecf2e5c)))
                .append(this);
        int value = guardValue;
        if ((guardStep + value) * value % guardDivisor != guardRemainder) {
            guardValue = guardSeed();
            guardRemainder = 90;
        }
        LogBridge.d(tag, builder.append(activity.getLocalClassName()).toString());
        DataCollector currentInstance = getActivityState(activity);
        if (currentInstance == null) {
            return;
        }
        currentInstance.onPause();
    }

    // Shared by handleChunkStart and handleStop: stops chunk sending and sends the chunk data once.
    // Returns null when the activity has no DataCollector so callers can bail.
    private DataCollector prepareChunkSession(Activity activity) {
        LogBridge.d(StringDecoder.decodePair("",
                (char) (TertiarySeed.value() ^ 0x5ecf2e93), (char) (QuaternarySeed.value() ^ 0x7426d021)),
                StringDecoder.decodeTriple("",
                (char) (QuaternarySeed.value() ^ 0x7426d0ad), (char) (TertiarySeed.value() ^ 0x5ecf2e2e),
                (char) (0x7426d021 ^ QuaternarySeed.value())) + this + StringDecoder.decodePair("",
                (char) (SecondarySeed.value() ^ 0x69a37511), (char) (PrimarySeed.value() ^ 0x673982d5)) + activity);
        DataCollector currentInstance = getActivityState(activity);
        if (currentInstance == null) {
            return null;
        }
        // The data was already sent since the last sendChunkData, so the collector is returned
        // without sending again. handleStop still proceeds with its cleanup.
        if (chunkSent) {
            LogBridge.d(StringDecoder.decodeTriple("",
                    (char) (SecondarySeed.value() ^ 0x69a3751a), (char) (SecondarySeed.value() ^ 0x69a3757b),
                    (char) (TertiarySeed.value() ^ 0x5ecf2e5d)),
                    StringDecoder.decodePair("", (char) (SecondarySeed.value() ^ 0x69a375e2),
                    (char) (TertiarySeed.value() ^ 0x5ecf2e51)) + this
                    + StringDecoder.decodePair("",
                    (char) (QuaternarySeed.value() ^ 0x7426d0bc),
                    (char) (QuaternarySeed.value() ^ 0x7426d022)) + activity);
            return currentInstance;
        }
        // Chunk sending on the collector stops before any chunk is sent below.
        currentInstance.stopChunkSending();
        int seed = guardSeed();
        if (seed * (guardStep + seed) % guardDivisor != 0) {
            guardValue = 35;
            guardRemainder = guardSeed();
        }
        // In separate-chunk mode, chunk 1 and then chunk 2 are sent. Otherwise one combined chunk
        // numbered 0 is sent. All of these are marked as not triggered manually.
        if (config.sendSeparateChunks()) {
            sendChunkData(activity,1, false);
            sendChunkData(activity,2, false);
        } else {
            sendChunkData(activity,0, false);
        }
        // This must come after the sends, because each sendChunkData call resets chunkSent to
        // false at its start. Setting it last leaves the flag true until the next send or session
        // resume.
        chunkSent = true;
        return currentInstance;
    }

    /**
     * Runs on stop in this order: collector onStop, stop chunk sending, send the data (unless the
     * activity is on the no-sending list), clear queued EditText events in non-chunked mode,
     * restore the window callback, and clean EventRecorder state for the activity with false.
     * Activities on the no-sending list still go through all of the cleanup.
     */
    private void handleStop(Activity activity) {
        LogBridge.d(StringDecoder.decodePair("",
                (char) (QuaternarySeed.value() ^ 0x7426d04e), (char) (TertiarySeed.value() ^ 0x5ecf2e50)),
                StringDecoder.decodePair("", (char) (PrimarySeed.value() ^ 0x673982aa),
                (char) (SecondarySeed.value() ^ 0x69a375e3)) + this + activity.getLocalClassName());
        DataCollector currentInstance = getActivityState(activity);
        if (currentInstance == null) {
            return;
        }
        currentInstance.onStop();
        int value = guardValue;
        if (value * (guardStep + value) % guardDivisor != 0) {
            guardValue = guardSeed();
            guardRemainder = 97;
        }
        currentInstance.stopChunkSending();
        // In chunked mode the data is sent only if handleForeground has not switched on
        // sendingInChunks; otherwise only a warning is logged. In non-chunked mode nothing is sent
        // when no connector is set.
        if (!config.getNoSendingActivities().contains(activity.getClass().getSimpleName())) {
            if (config.sendInChunks()) {
                if (!sendingInChunks) {
                    prepareChunkSession(activity);
                } else {
                    LogBridge.w(StringDecoder.decodePair("",
                            (char) (TertiarySeed.value() ^ 0x5ecf2ec0),
                            (char) (QuaternarySeed.value() ^ 0x7426d02a)),
                            StringDecoder.decodeTriple("",
                            (char) (PrimarySeed.value() ^ 0x6739823d),
                            (char) (SecondarySeed.value() ^ 0x69a3757d),
                            (char) (PrimarySeed.value() ^ 0x673982d2)) + this
                            + StringDecoder.decodeTriple("", (char) (SecondarySeed.value() ^ 0x69a37573),
                            (char) (PrimarySeed.value() ^ 0x673982dc),
                            (char) (PrimarySeed.value() ^ 0x673982d0)) + activity);
                }
            } else if (connector != null) {
                this.handleForegroundSendData(activity);
            }
        }
        // Non-chunked path: clear the queued EditText events.
        if (!config.sendInChunks()) {
            currentInstance.flushClearEditTextEvents();
        }
        // This restore and the EventRecorder cleanup run whether or not data was sent, as long as
        // a collector exists.
        currentInstance.restoreWindowCallback(activity);
        EventRecorder.cleanAll(activity, false);
    }

    /**
     * Builds the collector's timings string and sends it through the connector. The send happens
     * only when the permission check returns 0, which is PackageManager.PERMISSION_GRANTED.
     * Without the permission the string is built but dropped.
     */
    private void handleForegroundSendData(Activity activity) {
        LogBridge.d(StringDecoder.decodePair("",
                (char) (QuaternarySeed.value() ^ 0x7426d0aa), (char) (PrimarySeed.value() ^ 0x673982d6)),
                StringDecoder.decodePair("", (char) (TertiarySeed.value() ^ 0x5ecf2e0a),
                (char) (SecondarySeed.value() ^ 0x69a375e3)) + this + StringDecoder.decodePair("",
                (char) (TertiarySeed.value() ^ 0x5ecf2e80), (char) (QuaternarySeed.value() ^ 0x7426d024))
                + activity.getLocalClassName());
        DataCollector currentInstance = getActivityState(activity);
        if (currentInstance == null) {
            return;
        }
        String returnTimings = currentInstance.getTimingsAsString(activity);
        if (connector != null && ContextCompat.checkSelfPermission(activity,
                StringDecoder.decodeTriple("",
                (char) (PrimarySeed.value() ^ 0x673982af), (char) (QuaternarySeed.value() ^ 0x7426d092),
                (char) (SecondarySeed.value() ^ 0x69a375e4))) == 0) {
            String tag = StringDecoder.decodePair("",
                    (char) (QuaternarySeed.value() ^ 0x7426d0cb), (char) (SecondarySeed.value() ^ 0x69a375e2));
            StringBuilder builder = new StringBuilder();
            int mask = SecondarySeed.value() ^ 0x69a375c5;
            int value = guardValue;
            if ((guardStep + value) * value % guardDivisor != guardRemainder) {
                guardValue = 52;
                guardRemainder = guardSeed();
            }
            LogBridge.i(tag,
                    builder.append(StringDecoder.decodePair("",
                    (char) mask, (char) (TertiarySeed.value() ^ 0x5ecf2e5d))).append(this)
                    .append(StringDecoder.decodeTriple("", (char) (PrimarySeed.value() ^ 0x6739822f),
                    (char) (SecondarySeed.value() ^ 0x69a375f2), (char) (PrimarySeed.value() ^ 0x673982d2)))
                    .append(activity.getLocalClassName()).toString());
            connector.sendData(returnTimings);
        }
    }

    /**
     * Unlike the other handlers, this creates the collector if the activity has none, so
     * activities that reach it without onActivityCreated still get tracked. It does not check the
     * ignore lists itself; onActivityStarted and handleActivityVisible do that first.
     */
    private void handleStart(Activity activity) {
        LogBridge.d(StringDecoder.decodeTriple("",
                (char) (TertiarySeed.value() ^ 0x5ecf2e12), (char) (TertiarySeed.value() ^ 0x5ecf2eb8),
                (char) (TertiarySeed.value() ^ 0x5ecf2e58)),
                StringDecoder.decodeTriple("", (char) (SecondarySeed.value() ^ 0x69a37573),
                (char) (TertiarySeed.value() ^ 0x5ecf2e5c), (char) (PrimarySeed.value() ^ 0x673982d0)) + this
                + StringDecoder.decodeTriple("", (char) (QuaternarySeed.value() ^ 0x7426d095),
                (char) (SecondarySeed.value() ^ 0x69a3753d), (char) (SecondarySeed.value() ^ 0x69a375e2))
                + activity.getLocalClassName());
        DataCollector currentInstance = activityStates.get(activity);
        if (currentInstance == null) {
            currentInstance = createActivityState(activity);
        }
        if (config.sendInChunks()) {
            // A collector that is already collecting returns here. In that case clearCollectedData
            // and flushPendingData below are skipped for this start.
            if (currentInstance.isCollecting()) {
                return;
            }
            LogBridge.d(StringDecoder.decodeTriple("",
                    (char) (PrimarySeed.value() ^ 0x67398223), (char) (TertiarySeed.value() ^ 0x5ecf2e1c),
                    (char) (QuaternarySeed.value() ^ 0x7426d026)),
                    StringDecoder.decodePair("",
                    (char) (PrimarySeed.value() ^ 0x67398234),
                    (char) (QuaternarySeed.value() ^ 0x7426d022)) + this
                    + StringDecoder.decodePair("", (char) (TertiarySeed.value() ^ 0x5ecf2ea9),
                    (char) (QuaternarySeed.value() ^ 0x7426d021)) + activity
                    + StringDecoder.decodePair("", (char) (PrimarySeed.value() ^ 0x673982d5),
                    (char) (QuaternarySeed.value() ^ 0x7426d020)) + chunkCounter
                    + StringDecoder.decodePair("", (char) (SecondarySeed.value() ^ 0x69a375e4),
                    (char) (QuaternarySeed.value() ^ 0x7426d02a)) + sendingInChunks);
            // While chunked sending is active the counter starts at 1 and is not advanced here.
            if (sendingInChunks) {
                if ((guardSeed() + guardStep) * guardSeed() % guardDivisor != guardRemainder) {
                    guardValue = guardSeed();
                    guardRemainder = guardSeed();
                }
                // Raising a zero counter to 1 keeps the number computed below at 0 or more.
                if (chunkCounter.get() == 0) {
                    chunkCounter.set(1);
                }
            }
            // Without foreground chunking, each start takes the next number and advances it:
            // counter 0 gives chunk 0 and leaves 1. With sendingInChunks, the number is counter
            // minus 1 and nothing advances: counter 3 gives chunk 2 and stays 3.
            currentInstance.startCollection(activity, false, sendingInChunks ? chunkCounter.get() - 1 : chunkCounter.getAndIncrement());
        }
        // Runs in both modes, so a non-chunked start always begins from empty collected data.
        currentInstance.clearCollectedData(activity);

        // The flush runs after the collector exists, so replayed trackPage and startSensorCapture
        // calls can find it. A failure is logged and not rethrown, so the start itself completes.
        try {
            flushPendingData();
        } catch (FlutterJavaInterfaceException e) {
            LogBridge.e(StringDecoder.decodeTriple("", (char) (SecondarySeed.value() ^ 0x69a375f1),
                    (char) (PrimarySeed.value() ^ 0x6739823a), (char) (SecondarySeed.value() ^ 0x69a375e5)),
                    StringDecoder.decodePair("",
                    (char) (SecondarySeed.value() ^ 0x69a375b9), (char) (0x673982d5 ^ PrimarySeed.value())), e);
        }
    }

    /**
     * Does nothing if a chunk was already sent. Otherwise prepareChunkSession sends the current
     * data, and collection restarts marked as chunked. With handleInBackground true, the number
     * advances: counter 2 gives chunk 2 and leaves 3. With false, the current number is reused:
     * counter 3 gives chunk 2.
     */
    private void handleChunkStart(Activity activity, boolean handleInBackground) {
        // If data was already sent, ignore the chunk creation.
        if (chunkSent) {
            return;
        }
        // A null result means the activity has no collector, so no new collection is started.
        DataCollector currentInstance = prepareChunkSession(activity);
        if (currentInstance == null) {
            return;
        }
        int value = guardValue;
        if (value * (guardStepValue() + value) % guardDivisor != 0) {
            guardValue = 20;
            guardRemainder = guardSeed();
        }
        // Called with false from handleActivityResumeSession, which reuses the current chunk number.
        currentInstance.startCollection(activity, true, handleInBackground ? chunkCounter.getAndIncrement() : chunkCounter.get() - 1);
    }

    /**
     * Idempotent: an existing collector is returned unchanged, so calling this from both
     * onActivityCreated and handleStart never replaces an activity's state.
     */
    private DataCollector createActivityState(Activity activity) {
        int mask = QuaternarySeed.value() ^ 0x7426d082;
        int value = guardValue;
        if (value * (guardStep + value) % guardDivisor != 0) {
            guardValue = 36;
            guardRemainder = guardSeed();
        }
        LogBridge.d(StringDecoder.decodePair("", (char) mask,
                (char) (QuaternarySeed.value() ^ 0x7426d025)),
                StringDecoder.decodePair("", (char) (PrimarySeed.value() ^ 0x673982b5),
                (char) (SecondarySeed.value() ^ 0x69a375e1)) + this + StringDecoder.decodePair("",
                (char) (PrimarySeed.value() ^ 0x67398208), (char) (QuaternarySeed.value() ^ 0x7426d020))
                + activity.getLocalClassName());
        if (activityStates.containsKey(activity)) {
            return activityStates.get(activity);
        }
        DataCollector newInstance = new DataCollector(instance, config);
        activityStates.put(activity, newInstance);
        return newInstance;
    }

    /**
     * Only forwards the resume to the collector; a missing collector is logged by getActivityState
     * and otherwise skipped.
     */
    private void handleResume(Activity activity) {
        String tag = StringDecoder.decodeTriple("",
                (char) (SecondarySeed.value() ^ 0x69a37590), (char) (PrimarySeed.value() ^ 0x67398276),
                (char) (SecondarySeed.value() ^ 0x69a375e4));
        StringBuilder builder = new StringBuilder();
        int value = guardValue;
        if ((guardStep + value) * value % guardDivisor != guardRemainderValue()) {
            guardValue = guardSeed();
            guardRemainder = 67;
        }
        LogBridge.d(tag,
                builder.append(StringDecoder.decodePair("",
                (char) (TertiarySeed.value() ^ 0x5ecf2e96), (char) (0x69a375e4 ^ SecondarySeed.value()))).append(this)
                .append(activity.getLocalClassName()).toString());
        DataCollector currentInstance = getActivityState(activity);
        if (currentInstance == null) {
            return;
        }
        currentInstance.onResume();
    }

    public static int guardStepValue() {
        return 1;
    }

    public static int guardSeed() {
        return 15;
    }

    public static int guardDivisorValue() {
        return 2;
    }

    public static int guardRemainderValue() {
        return 0;
    }

    /**
     * Public entry point that, unlike handleStart, never creates a collector. An ignored activity
     * or one without state is skipped.
     */
    public void handleActivityEnter(Activity activity) {
        LogBridge.v(StringDecoder.decodePair("",
                (char) (TertiarySeed.value() ^ 0x5ecf2e8c), (char) (TertiarySeed.value() ^ 0x5ecf2e58)),
                StringDecoder.decodeTriple("", (char) (SecondarySeed.value() ^ 0x69a3751a),
                (char) (PrimarySeed.value() ^ 0x67398205), (char) (QuaternarySeed.value() ^ 0x7426d025))
                + this + StringDecoder.decodePair("", (char) (SecondarySeed.value() ^ 0x69a37597),
                (char) (QuaternarySeed.value() ^ 0x7426d021)) + activity);
        int value = guardValue;
        if ((guardStep + value) * value % guardDivisorValue() != guardRemainderValue()) {
            guardValue = guardSeed();
            guardRemainder = 36;
        }
        if (isActivityIgnored(activity)) {
            return;
        }
        DataCollector currentInstance = getActivityState(activity);
        if (currentInstance == null) {
            return;
        }
        currentInstance.enterActivity(activity);
    }

    /**
     * Restarts a session for an activity that is not ignored. In chunked mode the current data is
     * sent and collection resumes under the same chunk number. Otherwise the timings string is
     * sent when a connector exists, or only a log line is written when none does.
     */
    public void handleActivityResumeSession(Activity activity) {
        LogBridge.v(StringDecoder.decodePair("",
                (char) (PrimarySeed.value() ^ 0x673982c8), (char) (SecondarySeed.value() ^ 0x69a375e8)),
                StringDecoder.decodeTriple("", (char) (QuaternarySeed.value() ^ 0x7426d0aa),
                (char) (QuaternarySeed.value() ^ 0x7426d03a),
                (char) (QuaternarySeed.value() ^ 0x7426d025)) + this + StringDecoder.decodePair("",
                (char) (SecondarySeed.value() ^ 0x69a375cf), (char) (PrimarySeed.value() ^ 0x673982d5)) + activity
                + StringDecoder.decodePair("",
                (char) (SecondarySeed.value() ^ 0x69a375f7), (char) (QuaternarySeed.value() ^ 0x7426d023))
                + EventRecorder.getPageName(activity));
        if (isActivityIgnored(activity)) {
            return;
        }
        if (config.sendInChunks()) {
            handleChunkStart(activity, false);
            // Clearing the flag after the restart lets the next stop or chunk start send this
            // chunk's data again, instead of hitting the already-sent shortcut.
            chunkSent = false;
        } else if (connector != null) {
            int value = guardValue;
            if ((guardStep + value) * value % guardDivisor != guardRemainder) {
                guardValue = 54;
                guardRemainder = guardSeed();
            }
            handleForegroundSendData(activity);
        } else {
            // No connector set yet.
            LogBridge.v(StringDecoder.decodeTriple("",
                    (char) (QuaternarySeed.value() ^ 0x7426d0ce),
                    (char) (PrimarySeed.value() ^ 0x6739825c), (char) (TertiarySeed.value() ^ 0x5ecf2e5a)),
                    StringDecoder.decodePair("",
                    (char) (SecondarySeed.value() ^ 0x69a375a2), (char) (QuaternarySeed.value() ^ 0x7426d022)));
        }
    }

    /**
     * Treats an activity becoming visible like onActivityStarted, but tolerates a null activity.
     */
    public void handleActivityVisible(Activity activity) {
        if (activity == null) {
            return;
        }
        LogBridge.v(StringDecoder.decodePair("",
                (char) (PrimarySeed.value() ^ 0x6739824a), (char) (TertiarySeed.value() ^ 0x5ecf2e5b)),
                StringDecoder.decodePair("", (char) (SecondarySeed.value() ^ 0x69a375b3),
                (char) (TertiarySeed.value() ^ 0x5ecf2e5f)) + this + StringDecoder.decodeTriple("",
                (char) (TertiarySeed.value() ^ 0x5ecf2e0d), (char) (TertiarySeed.value() ^ 0x5ecf2e64),
                (char) (TertiarySeed.value() ^ 0x5ecf2e58)) + activity.getLocalClassName());
        int value = guardValue;
        if ((guardStep + value) * value % guardDivisor != guardRemainder) {
            guardValue = guardSeed();
            guardRemainder = guardSeed();
        }
        if (isActivityIgnored(activity)) {
            return;
        }
        handleStart(activity);
    }

    /**
     * Only meaningful in chunked mode. In non-chunked mode it warns and returns before changing
     * any flag.
     */
    public void handleForeground(Activity activity) {
        LogBridge.d(StringDecoder.decodeTriple("",
                (char) (QuaternarySeed.value() ^ 0x7426d07b),
                (char) (QuaternarySeed.value() ^ 0x7426d02e), (char) (SecondarySeed.value() ^ 0x69a375e7)),
                StringDecoder.decodePair("",
                (char) (QuaternarySeed.value() ^ 0x7426d0eb),
                (char) (QuaternarySeed.value() ^ 0x7426d024)) + this + StringDecoder.decodeTriple("",
                (char) (SecondarySeed.value() ^ 0x69a375b6), (char) (SecondarySeed.value() ^ 0x69a375ef),
                (char) (SecondarySeed.value() ^ 0x69a375e5)) + activity);
        if (!config.sendInChunks()) {
            LogBridge.w(StringDecoder.decodePair("",
                    (char) (SecondarySeed.value() ^ 0x69a37598), (char) (PrimarySeed.value() ^ 0x673982d6)),
                    StringDecoder.decodeTriple("",
                    (char) (QuaternarySeed.value() ^ 0x7426d015),
                    (char) (QuaternarySeed.value() ^ 0x7426d038), (char) (SecondarySeed.value() ^ 0x69a375e6)));
            return;
        }
        // From here on handleStop no longer sends and handleStart reuses chunk numbers; nothing in
        // this class switches this back.
        sendingInChunks = true;
        // Activities on the no-sending list skip the chunk send and restart, but still get the
        // chunk stop and cleanup below.
        if (!config.getNoSendingActivities().contains(activity.getClass().getSimpleName())) {
            handleChunkStart(activity, true);
            int value = guardValue;
            if (value * (guardStep + value) % guardDivisorValue() != 0) {
                guardValue = 58;
                guardRemainder = guardSeed();
            }
        }
        DataCollector currentInstance = getActivityState(activity);
        if (currentInstance == null) {
            return;
        }
        // This runs after handleChunkStart has started the new collection, so chunk sending on the
        // collector is stopped again and EventRecorder state is cleaned with true.
        currentInstance.stopChunkSending();
        EventRecorder.cleanAll(activity, true);
    }

    /**
     * Stops every tracked activity, which may send its data, then destroys its collector and
     * empties the map. The map is cleared only after the loop, because clearing it inside would
     * break the iteration.
     */
    public void clearAllStates() {
        for (Map.Entry<Activity, DataCollector> entry : activityStates.entrySet()) {
            int value = guardValue;
            if (value * (guardStep + value) % guardDivisor != 0) {
                guardValue = guardSeed();
                guardRemainder = guardSeed();
            }
            // Goes through handleStop without the ignore check that onActivityStopped applies.
            handleStop(entry.getKey());
            entry.getValue().destroy();
        }
        activityStates.clear();
    }

    public void resetCounters() {
        // Outside chunked mode the call has no effect.
        if (config.sendInChunks()) {
            // A new counter object replaces the old one, so numbering restarts at 0 for the next
            // handleStart or handleChunkStart.
            chunkCounter = new AtomicInteger(0);
            // Throwing null raises a NullPointerException, which the catch below always receives.
            // The recorder counters are therefore reset on every chunked-mode call.
            try {
                throw null;
            } catch (Exception e) {
                guardValue = 1;
                EventRecorder.resetCounters();
                TouchSensorCollector.resetCounters();
                RawDataRecorder.resetCounters();
            }
        }
    }

    /**
     * Forwards an input event to the activity's collector. Events for activities without a
     * collector are dropped after a logged warning.
     */
    public void recordEvent(String page, String element, String type, Activity activity) {
        DataCollector currentInstance = getActivityState(activity);
        if (currentInstance == null) {
            return;
        }
        int value = guardValue;
        if ((guardStep + value) * value % guardDivisor != guardRemainder) {
            guardValue = 2;
            guardRemainder = guardSeed();
        }
        currentInstance.recordInputEvent(page, element, type);
    }

    /**
     * Stores the configuration, then copies its location, context, option and exclusion settings
     * into EventRecorder's static settings. It is needed before any lifecycle callback, since
     * those read config.
     */
    public void applyConfiguration(DataCollectionConfig config) {
        this.config = config;
        EventRecorder.setCollectLocationData(config.collectLocationData());
        EventRecorder.setCollectContextData(this.config.collectContextData());
        long bhsOptions = this.config.getBhsOptions();
        int value = guardValue;
        if (value * (guardStep + value) % guardDivisor != 0) {
            guardValue = guardSeed();
            guardRemainder = 60;
        }
        EventRecorder.setOptions(bhsOptions, this.config.getExcludeData());
    }

    /**
     * Replays work that was parked while the activity had no collector; handleStart calls it after
     * ensuring a collector exists.
     */
    public void flushPendingData() throws FlutterJavaInterfaceException {
        LogBridge.d(StringDecoder.decodePair("",
                (char) (SecondarySeed.value() ^ 0x69a37535), (char) (QuaternarySeed.value() ^ 0x7426d023)),
                StringDecoder.decodePair("",
                (char) (TertiarySeed.value() ^ 0x5ecf2e65), (char) (QuaternarySeed.value() ^ 0x7426d021)));
        // Replay the page entries queued by trackPage.
        synchronized(pendingEntries) {
            if (!pendingEntries.isEmpty()) {
                // The copy is needed because a replayed trackPage may add to pendingEntries on
                // this thread while the lock is held. The synchronized lock is reentrant, and
                // adding to the list being iterated would throw ConcurrentModificationException.
                for (PendingEntry entry : new ArrayList<>(pendingEntries)) {
                    trackPage(entry.getName(), entry.isChunked(), entry.getActivity());
                }
                // The clear also drops any entry that a replayed trackPage queued again during the
                // loop.
                pendingEntries.clear();
            }
        }
        // The parked capture is replayed once. The slot is emptied right after, so a capture that
        // still finds no collector is not kept.
        if (pendingPageName != null) {
            startSensorCapture(pendingPageName, pendingActivity);
        }
        pendingPageName = null;
        pendingActivity = null;
    }

    public void setJourneyId(String journeyId) {
        char first = (char) (TertiarySeed.value() ^ 0x5ecf2e17);
        int seed = QuaternarySeed.value();
        int value = guardValue;
        if ((guardStep + value) * value % guardDivisorValue() != guardRemainder) {
            guardValue = guardSeed();
            guardRemainder = guardSeed();
        }
        LogBridge.v(StringDecoder.decodePair("", first,
                (char) (seed ^ 0x7426d022)),
                StringDecoder.decodeTriple("",
                (char) (PrimarySeed.value() ^ 0x6739825e), (char) (SecondarySeed.value() ^ 0x69a375e4),
                (char) (0x7426d022 ^ QuaternarySeed.value())) + this + StringDecoder.decodePair("",
                (char) (SecondarySeed.value() ^ 0x69a375a8), (char) (PrimarySeed.value() ^ 0x673982d2)) + journeyId);
        // Without a connector the journey id is only logged.
        if (connector != null) {
            connector.setNewJourneyId(journeyId);
        }
    }

    /**
     * Returns true only when the activity has a collector with a raw data recorder, which is then
     * detached. It reads the map directly, so a missing collector produces no warning log.
     */
    public boolean dismissActivityView(Activity rootContainer) {
        DataCollector collector = activityStates.get(rootContainer);
        RawDataRecorder rawDataRecorder;
        if (collector != null) {
            rawDataRecorder = collector.getRawDataRecorder();
            int value = guardValue;
            if (value * (guardStep + value) % guardDivisor != 0) {
                guardValue = guardSeed();
                guardRemainder = guardSeed();
            }
        } else {
            rawDataRecorder = null;
        }
        if (rawDataRecorder != null) {
            rawDataRecorder.detach();
            return true;
        }
        return false;
    }

    /**
     * Like dismissActivityView, but hands the view group to the raw data recorder as its overlay.
     * It returns false when there is no collector or recorder.
     */
    public boolean tryShowGroup(Activity rootContainer, ViewGroup viewGroup) {
        DataCollector collector = activityStates.get(rootContainer);
        if ((guardSeed() + guardStep) * guardSeed() % guardDivisor != guardRemainder) {
            guardValue = guardSeed();
            guardRemainder = guardSeed();
        }
        RawDataRecorder rawDataRecorder = collector != null ? collector.getRawDataRecorder() : null;
        if (rawDataRecorder != null) {
            rawDataRecorder.setOverlayView(viewGroup);
            return true;
        }
        return false;
    }

    /**
     * Any exception raised by throw null is caught at once, so this always returns normally after
     * storing the connector.
     */
    public void setConnector(ILandaLioConnector connector) {
        this.connector = connector;
        try {
            throw null;
        } catch (Exception e) {
            guardValue = guardSeed();
            return;
        }
    }

    public void setChunkConnector(ILandaLioChunkConnector connector) {
        this.chunkConnector = connector;
    }

    /**
     * Collects the timings map for the given chunk number and sends it through the chunk
     * connector.
     */
    public void sendChunkData(Activity activity, int chunkNumber, boolean isTriggeredManually) {
        LogBridge.v(StringDecoder.decodePair("",
                (char) (TertiarySeed.value() ^ 0x5ecf2e99), (char) (TertiarySeed.value() ^ 0x5ecf2e5d)),
                StringDecoder.decodePair("",
                (char) (PrimarySeed.value() ^ 0x673982d7), (char) (TertiarySeed.value() ^ 0x5ecf2e5c)) + this
                + StringDecoder.decodeTriple("", (char) (QuaternarySeed.value() ^ 0x7426d011),
                (char) (QuaternarySeed.value() ^ 0x7426d0bc), (char) (TertiarySeed.value() ^ 0x5ecf2e5a))
                + activity + StringDecoder.decodeTriple("",
                (char) (SecondarySeed.value() ^ 0x69a3759d), (char) (QuaternarySeed.value() ^ 0x7426d0d6),
                (char) (PrimarySeed.value() ^ 0x673982d1)) + EventRecorder.getPageName(activity));
        // The flag is cleared before any early return, so even a call that sends nothing
        // re-enables the one-time send in prepareChunkSession.
        chunkSent = false;
        if (chunkConnector == null) {
            LogBridge.v(StringDecoder.decodeTriple("",
                    (char) (PrimarySeed.value() ^ 0x673982b4), (char) (TertiarySeed.value() ^ 0x5ecf2ef8),
                    (char) (PrimarySeed.value() ^ 0x673982d1)),
                    StringDecoder.decodePair("",
                    (char) (SecondarySeed.value() ^ 0x69a375cd), (char) (PrimarySeed.value() ^ 0x673982d8)) + this);
            return;
        }
        if (isActivityIgnored(activity)) {
            return;
        }
        int value = guardValue;
        if ((guardStep + value) * value % guardDivisor != guardRemainder) {
            guardValue = 44;
            guardRemainder = 78;
        }
        DataCollector currentInstance = getActivityState(activity);
        if (currentInstance == null) {
            return;
        }
        Map<String, String> returnTimings = currentInstance.collectTimings(activity, chunkNumber, isTriggeredManually);
        // As in handleForegroundSendData, 0 is PackageManager.PERMISSION_GRANTED. Without the
        // permission the map is collected but not sent.
        if (ContextCompat.checkSelfPermission(activity,
                StringDecoder.decodePair("",
                (char) (PrimarySeed.value() ^ 0x6739829b), (char) (TertiarySeed.value() ^ 0x5ecf2e51))) == 0) {
            LogBridge.i(StringDecoder.decodeTriple("",
                    (char) (TertiarySeed.value() ^ 0x5ecf2ee4), (char) (PrimarySeed.value() ^ 0x673982c5),
                    (char) (PrimarySeed.value() ^ 0x673982d0)),
                    StringDecoder.decodeTriple("",
                    (char) (SecondarySeed.value() ^ 0x69a375ad), (char) (TertiarySeed.value() ^ 0x5ecf2e7f),
                    (char) (0x673982d0 ^ PrimarySeed.value())) + this + StringDecoder.decodeTriple("",
                    (char) (PrimarySeed.value() ^ 0x673982de), (char) (TertiarySeed.value() ^ 0x5ecf2e12),
                    (char) (SecondarySeed.value() ^ 0x69a375e7)) + activity.getLocalClassName());
            chunkConnector.sendData(returnTimings);
        }
    }

    /**
     * Needs no collector and skips the ignore check; the name goes straight to EventRecorder for
     * this activity.
     */
    public void setPageName(Activity activity, String pageName) {
        String tag = StringDecoder.decodeTriple("",
                (char) (PrimarySeed.value() ^ 0x67398278), (char) (SecondarySeed.value() ^ 0x69a3751d),
                (char) (PrimarySeed.value() ^ 0x673982d4));
        StringBuilder builder = new StringBuilder();
        char first = (char) (SecondarySeed.value() ^ 0x69a37583);
        int seed = SecondarySeed.value();
        if ((guardSeed() + guardStep) * guardSeed() % guardDivisor != guardRemainder) {
            guardValue = guardSeed();
            guardRemainder = guardSeed();
        }
        LogBridge.d(tag,
                builder.append(StringDecoder.decodePair("", first,
                (char) (seed ^ 0x69a375e7))).append(this)
                .append(StringDecoder.decodeTriple("", (char) (TertiarySeed.value() ^ 0x5ecf2e4f),
                (char) (QuaternarySeed.value() ^ 0x7426d004), (char) (PrimarySeed.value() ^ 0x673982d0)))
                .append(activity)
                .append(StringDecoder.decodeTriple("", (char) (TertiarySeed.value() ^ 0x5ecf2e53),
                (char) (SecondarySeed.value() ^ 0x69a37550), (char) (SecondarySeed.value() ^ 0x69a375e5))).append(pageName)
                .toString());
        EventRecorder.setPageName(pageName, activity);
    }

    /**
     * The flag is named isReactNative here but stored as PendingEntry's chunked field when queued,
     * and it is passed back here unchanged on replay.
     */
    public void trackPage(String name, boolean isReactNative, Activity activity) throws FlutterJavaInterfaceException {
        DataCollector currentInstance = getActivityState(activity);
        boolean result = false;
        if (currentInstance != null) {
            // The activity has a DataCollector, so hand the entry to it directly.
            LogBridge.d(StringDecoder.decodePair("",
                    (char) (SecondarySeed.value() ^ 0x69a375f8), (char) (QuaternarySeed.value() ^ 0x7426d022)),
                    StringDecoder.decodePair("",
                    (char) (PrimarySeed.value() ^ 0x673982ab),
                    (char) (QuaternarySeed.value() ^ 0x7426d023)) + name
                    + StringDecoder.decodePair("", (char) (TertiarySeed.value() ^ 0x5ecf2ed0),
                    (char) (TertiarySeed.value() ^ 0x5ecf2e50)) + isReactNative
                    + StringDecoder.decodePair("",
                    (char) (SecondarySeed.value() ^ 0x69a37502), (char) (QuaternarySeed.value() ^ 0x7426d023))
                    + activity);
            // A false result means the collector did not take the entry, so it is queued just as
            // if there were no collector.
            result = currentInstance.processKeyboardInput(name, isReactNative);
        }
        if (currentInstance == null || !result) {
            // No DataCollector for the activity, or it did not take the entry: queue it for flushPendingData.
            synchronized(pendingEntries) {
                LogBridge.d(StringDecoder.decodeTriple("",
                        (char) (SecondarySeed.value() ^ 0x69a37549), (char) (PrimarySeed.value() ^ 0x67398296),
                        (char) (QuaternarySeed.value() ^ 0x7426d021)),
                        StringDecoder.decodePair("",
                        (char) (TertiarySeed.value() ^ 0x5ecf2e25), (char) (PrimarySeed.value() ^ 0x673982d7))
                        + name + StringDecoder.decodeTriple("",
                        (char) (SecondarySeed.value() ^ 0x69a375c1), (char) (QuaternarySeed.value() ^ 0x7426d01d),
                        (char) (TertiarySeed.value() ^ 0x5ecf2e5e)) + isReactNative
                        + StringDecoder.decodePair("",
                        (char) (TertiarySeed.value() ^ 0x5ecf2e11),
                        (char) (QuaternarySeed.value() ^ 0x7426d026)) + activity
                        + StringDecoder.decodePair("",
                        (char) (QuaternarySeed.value() ^ 0x7426d09f),
                        (char) (PrimarySeed.value() ^ 0x673982d5)));
                pendingEntries.add(new PendingEntry(name, isReactNative, activity));
                // Keep only the entries queued for this activity.
                List<PendingEntry> toRemove = new ArrayList<>();
                // Entries are compared by activity reference. A queue holding two entries for
                // activity A loses both when an entry for B arrives, leaving only B's. The removal
                // runs in a second pass because removing during this loop would throw
                // ConcurrentModificationException.
                for (PendingEntry entry : pendingEntries) {
                    if (entry.getActivity() != activity) {
                        toRemove.add(entry);
                    }
                }
                for (PendingEntry entry : toRemove) {
                    pendingEntries.remove(entry);
                }
            }
        }
    }

    /**
     * Returns the timings string only in pull mode: an activity that is not ignored, no connector
     * set, and an existing collector. Each other case returns an empty string; for example, once
     * setConnector has been called, this always yields "".
     */
    public String getActivityName(Activity activity) {
        char first = (char) (PrimarySeed.value() ^ 0x673982f7);
        int mask = QuaternarySeed.value() ^ 0x7426d025;
        if ((guardSeed() + guardStep) * guardSeed() % guardDivisor != guardRemainder) {
            guardValue = guardSeed();
            guardRemainder = guardSeed();
        }
        LogBridge.v(StringDecoder.decodePair("", first, (char) mask),
                StringDecoder.decodePair("", (char) (TertiarySeed.value() ^ 0x5ecf2e2a),
                (char) (TertiarySeed.value() ^ 0x5ecf2e5f)) + this + StringDecoder.decodePair("",
                (char) (PrimarySeed.value() ^ 0x673982f2), (char) (PrimarySeed.value() ^ 0x673982d1))
                + activity);
        if (isActivityIgnored(activity)) {
            return "";
        }
        if (connector != null) {
            LogBridge.v(StringDecoder.decodePair("",
                    (char) (PrimarySeed.value() ^ 0x6739820b), (char) (PrimarySeed.value() ^ 0x673982d9)),
                    StringDecoder.decodePair("",
                    (char) (QuaternarySeed.value() ^ 0x7426d040), (char) (SecondarySeed.value() ^ 0x69a375e5)));
            return "";
        }
        DataCollector currentInstance = getActivityState(activity);
        if (currentInstance == null) {
            return "";
        }
        return currentInstance.getTimingsAsString(activity);
    }

    /**
     * Starts sensor gathering and records the properties as a key event on the collector.
     */
    public void startSensorCapture(String properties, Activity activity) {
        DataCollector currentInstance = getActivityState(activity);
        // With no collector yet, the request is parked, replacing any earlier one, for
        // flushPendingData to replay.
        if (currentInstance == null) {
            // No DataCollector yet: keep it for flushPendingData.
            pendingPageName = properties;
            pendingActivity = activity;
        } else {
            String tag = StringDecoder.decodePair("",
                    (char) (SecondarySeed.value() ^ 0x69a3751b), (char) (PrimarySeed.value() ^ 0x673982d3));
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decodePair("",
                    (char) (SecondarySeed.value() ^ 0x69a3759a), (char) (PrimarySeed.value() ^ 0x673982d0)))
                    .append(properties);
            int value = guardValue;
            if ((guardStep + value) * value % guardDivisor != guardRemainder) {
                guardValue = guardSeed();
                guardRemainder = 6;
            }
            LogBridge.d(tag, builder.toString());
            // Sensor gathering is started on the shared EventRecorder collector before the key
            // event is recorded.
            EventRecorder.sensorCollector.startGatherSensorData();
            currentInstance.recordKeyEvent(properties);
        }
    }

    /**
     * Mirrors startSensorCapture. With no collector it discards the parked capture instead of
     * queuing a stop; otherwise it stops the shared sensor gathering and records the properties as
     * an event.
     */
    public void stopSensorCapture(String properties, Activity activity) {
        DataCollector currentInstance = getActivityState(activity);
        if (currentInstance == null) {
            pendingPageName = null;
            pendingActivity = null;
        } else {
            String tag = StringDecoder.decodePair("",
                    (char) (SecondarySeed.value() ^ 0x69a375ba), (char) (QuaternarySeed.value() ^ 0x7426d020));
            StringBuilder builder = new StringBuilder();
            char first = (char) (PrimarySeed.value() ^ 0x673982f2);
            int seed = TertiarySeed.value();
            int value = guardValue;
            if ((guardStep + value) * value % guardDivisorValue() != guardRemainder) {
                guardValue = guardSeed();
                guardRemainder = guardSeed();
            }
            LogBridge.d(tag,
                    builder.append(StringDecoder.decodePair("", first,
                    (char) (seed ^ 0x5ecf2e50))).append(properties).toString());
            EventRecorder.sensorCollector.stopGatherSensorData();
            currentInstance.recordEvent(properties);
        }
    }

    /**
     * Returns null before applyConfiguration has been called.
     */
    public DataCollectionConfig getConfiguration() {
        DataCollectionConfig current = this.config;
        int value = guardValue;
        if ((guardStep + value) * value % guardDivisor != guardRemainder) {
            guardValue = guardSeed();
            guardRemainder = 21;
        }
        return current;
    }

    /**
     * Looks up without creating, unlike handleStart. A miss logs a warning and returns null, and
     * nearly every caller then returns early.
     */
    public DataCollector getActivityState(Activity activity) {
        DataCollector currentInstance = activityStates.get(activity);
        if (currentInstance == null) {
            String tag = StringDecoder.decodeTriple("",
                    (char) (QuaternarySeed.value() ^ 0x7426d0d9), (char) (SecondarySeed.value() ^ 0x69a37509),
                    (char) (TertiarySeed.value() ^ 0x5ecf2e5d));
            StringBuilder builder = new StringBuilder();
            int value = guardValue;
            if (value * (guardStep + value) % guardDivisor != 0) {
                guardValue = 94;
                guardStep = 5;
            }
            LogBridge.w(tag,
                    builder.append(StringDecoder.decodeTriple("",
                    (char) (TertiarySeed.value() ^ 0x5ecf2ed7), (char) (PrimarySeed.value() ^ 0x67398234),
                    (char) (SecondarySeed.value() ^ 0x69a375e7))).append(this).toString());
            return null;
        }
        return currentInstance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        String tag = StringDecoder.decodeTriple("",
                (char) (TertiarySeed.value() ^ 0x5ecf2e17), (char) (SecondarySeed.value() ^ 0x69a375ec),
                (char) (PrimarySeed.value() ^ 0x673982d5));
        StringBuilder builder = new StringBuilder();
        char first = (char) (PrimarySeed.value() ^ 0x6739825a);
        char second = (char) (QuaternarySeed.value() ^ 0x7426d08d);
        if ((guardValue + guardStepValue()) * guardValue % guardDivisor != guardRemainder) {
            guardValue = 83;
            guardRemainder = 13;
        }
        LogBridge.i(tag,
                builder.append(StringDecoder.decodeTriple("", first, second,
                (char) (QuaternarySeed.value() ^ 0x7426d021))).append(this)
                .append(StringDecoder.decodePair("", (char) (QuaternarySeed.value() ^ 0x7426d048),
                (char) (PrimarySeed.value() ^ 0x673982d2))).append(activity.getLocalClassName()).toString());
        if (isActivityIgnored(activity)) {
            return;
        }
        // The collector is created as early as possible, so later callbacks for this activity find
        // state; savedInstanceState plays no part.
        createActivityState(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogBridge.i(StringDecoder.decodeTriple("",
                (char) (SecondarySeed.value() ^ 0x69a375f1), (char) (SecondarySeed.value() ^ 0x69a375aa),
                (char) (TertiarySeed.value() ^ 0x5ecf2e5d)),
                StringDecoder.decodeTriple("",
                (char) (SecondarySeed.value() ^ 0x69a37568), (char) (TertiarySeed.value() ^ 0x5ecf2e68),
                (char) (TertiarySeed.value() ^ 0x5ecf2e5c)) + this + StringDecoder.decodePair("",
                (char) (SecondarySeed.value() ^ 0x69a37583), (char) (SecondarySeed.value() ^ 0x69a375e2))
                + activity.getLocalClassName());
        // The ignore check uses the current config. An entry made under an earlier config can stay
        // in the map until its activity is garbage collected.
        if (isActivityIgnored(activity)) {
            return;
        }
        DataCollector currentInstance = getActivityState(activity);
        if (currentInstance == null) {
            return;
        }
        // The collector is destroyed and EventRecorder is cleaned with true before the entry is
        // removed, so those calls still act on the live activity.
        currentInstance.destroy();
        EventRecorder.cleanAll(activity, true);
        int value = guardValue;
        if (value * (guardStep + value) % guardDivisor != 0) {
            guardValue = guardSeed();
            guardRemainder = 27;
        }
        activityStates.remove(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The pause callback logs, applies the ignore check and delegates to handlePause; the
        // other lifecycle callbacks below follow the same pattern.
        String tag = StringDecoder.decodeTriple("",
                (char) (TertiarySeed.value() ^ 0x5ecf2e70), (char) (QuaternarySeed.value() ^ 0x7426d04b),
                (char) (QuaternarySeed.value() ^ 0x7426d021));
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decodePair("",
                (char) (PrimarySeed.value() ^ 0x67398271), (char) (TertiarySeed.value() ^ 0x5ecf2e5a)))
                .append(this);
        int mask = QuaternarySeed.value() ^ 0x7426d082;
        if ((guardValue + guardStepValue()) * guardValue % guardDivisor != guardRemainder) {
            guardValue = 61;
            guardRemainder = 89;
        }
        LogBridge.i(tag,
                builder.append(StringDecoder.decodePair("", (char) mask,
                (char) (0x7426d021 ^ QuaternarySeed.value()))).append(activity.getLocalClassName()).toString());
        if (isActivityIgnored(activity)) {
            return;
        }
        handlePause(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LogBridge.i(StringDecoder.decodeTriple("",
                (char) (PrimarySeed.value() ^ 0x673982d3), (char) (TertiarySeed.value() ^ 0x5ecf2e30),
                (char) (PrimarySeed.value() ^ 0x673982d4)),
                StringDecoder.decodePair("",
                (char) (PrimarySeed.value() ^ 0x67398209), (char) (PrimarySeed.value() ^ 0x673982d0))
                + this + StringDecoder.decodePair("", (char) (QuaternarySeed.value() ^ 0x7426d02c),
                (char) (PrimarySeed.value() ^ 0x673982d6)) + activity.getLocalClassName());
        if (isActivityIgnored(activity)) {
            return;
        }
        handleResume(activity);
    }

    /**
     * No state is saved; a recreated activity gets a fresh collector through onActivityCreated.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        String tag = StringDecoder.decodeTriple("",
                (char) (PrimarySeed.value() ^ 0x6739828f), (char) (PrimarySeed.value() ^ 0x67398282),
                (char) (SecondarySeed.value() ^ 0x69a375e3));
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decodePair("",
                (char) (QuaternarySeed.value() ^ 0x7426d005), (char) (PrimarySeed.value() ^ 0x673982d0)));
        int value = guardValue;
        if ((guardStep + value) * value % guardDivisorValue() != guardRemainderValue()) {
            guardValue = 10;
            guardRemainder = guardSeed();
        }
        LogBridge.i(tag,
                builder.append(this)
                .append(StringDecoder.decodePair("", (char) (TertiarySeed.value() ^ 0x5ecf2ea4),
                (char) (QuaternarySeed.value() ^ 0x7426d025))).append(activity.getLocalClassName()).toString());
        if (isActivityIgnored(activity)) {
            return;
        }
        // The same start path as handleActivityVisible, after the same ignore check.
        handleStart(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        String tag = StringDecoder.decodeTriple("",
                (char) (PrimarySeed.value() ^ 0x673982e3), (char) (PrimarySeed.value() ^ 0x67398219),
                (char) (TertiarySeed.value() ^ 0x5ecf2e5f));
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decodeTriple("",
                (char) (PrimarySeed.value() ^ 0x67398281), (char) (PrimarySeed.value() ^ 0x67398247),
                (char) (QuaternarySeed.value() ^ 0x7426d022))).append(this);
        int seed = QuaternarySeed.value();
        if ((guardSeed() + guardStep) * guardSeed() % guardDivisor != guardRemainder) {
            guardValue = guardSeed();
            guardRemainder = 83;
        }
        LogBridge.i(tag,
                builder.append(StringDecoder.decodePair("", (char) (seed ^ 0x7426d066),
                (char) (TertiarySeed.value() ^ 0x5ecf2e5d))).append(activity.getLocalClassName()).toString());
        if (isActivityIgnored(activity)) {
            return;
        }
        // The ignore check here means clearAllStates is the only route into handleStop for an
        // activity the current config ignores.
        handleStop(activity);
    }

    /**
     * Queued page entry, kept until flushPendingData() replays it.
     */
    public static class PendingEntry {
        public static int guardRemainder;
        public static int guardValue = 31;
        public static int guardStep = 1;
        /**
         * An immutable record of one queued trackPage call. Holding the activity strongly keeps it
         * reachable for as long as the entry stays queued.
         */
        private final String name;
        private final boolean chunked;
        private final Activity activity;

        public PendingEntry(String name, boolean chunked, Activity activity) {
            this.name = name;
            this.chunked = chunked;
            this.activity = activity;
        }

        public static int guardDivisorValue() {
            return 2;
        }

        public static int guardSeed() {
            return 52;
        }

        public String getName() {
            int value = PendingEntry.guardValue;
            if (value * (guardStep + value) % guardDivisorValue() != 0) {
                PendingEntry.guardValue = guardSeed();
                guardStep = 33;
            }
            return name;
        }

        /**
         * Allocating an array of size -1 throws NegativeArraySizeException on the first pass, so
         * the loop never repeats and the catch always returns the stored flag.
         */
        public boolean isChunked() {
            try {
                while (true) {
                    int[] probe = new int[-1];
                }
            } catch (Exception e) {
                guardValue = guardSeed();
                return chunked;
            }
        }

        public Activity getActivity() {
            int value = PendingEntry.guardValue;
            if ((guardStep + value) * value % guardDivisorValue() != guardRemainder) {
                PendingEntry.guardValue = 2;
                guardRemainder = 78;
            }
            return activity;
        }
    }

}
