/*
 * Coordinates behavioural data capture for one Android activity. start() builds an event buffer,
 * an orientation listener, an optional touch/sensor recorder and optional keyboard handlers, then
 * wraps the window callback so input reaches them. A ChunkScheduler runs ChunkSendTask jobs on a
 * pausable executor, and each job asks the ActivityLifecycleTracker sink to send chunk data.
 * collectTimings and getTimingsAsString gather keystroke timings, buffered events and raw touch
 * data into a map or JSON string, then clear what they took. Most methods do nothing while their
 * collaborators are still null, so start() must run first; the lifecycle methods pause, restart or
 * tear these parts down.
 */
package com.landalio;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import com.landalio.android.EditTextHandler;
import com.landalio.android.FlutterJavaInterfaceException;
import com.landalio.android.LogBridge;
import com.landalio.android.NonEditTextInputHandler;
import com.landalio.android.OrientationListener;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public class DataCollector {
    private static final String tag = StringDecoder.decrypt("", (char) (KeyConstantsC.getKey() ^ 0x69a375d8), (char) (KeyConstantsD.getKey() ^ 0x7426d02a));
    /**
     * Threshold in milliseconds, the same unit the scheduler uses for chunk periods. When the
     * configured period is shorter than this, collectRawChunk asks the recorder for several
     * snapshots per chunk.
     */
    private static final long CHUNK_FREQUENCY_THRESHOLD = 20000L;
    private DataCollectionConfig options;
    /**
     * Receives every scheduled send. It is passed to each ChunkSendTask created by the inner
     * scheduler.
     */
    private ActivityLifecycleTracker chunkSink;
    /**
     * Inner, non-static scheduler, so it reads this collector's options and chunkSink directly.
     */
    private final ChunkScheduler scheduler = new ChunkScheduler();

    private LifecycleTracker lifecycleTracker;
    /**
     * Created once in start() and shared with the orientation listener and the edit-text handler.
     * It is nulled only by destroy().
     */
    private EventRecorder chunkBuffer;

    /**
     * Present only when touch collection is enabled at start(). Every use is null-guarded.
     */
    private TouchSensorCollector rawDataRecorder;
    private TouchDataCollector touchCollector;

    private EditTextHandler editTextHandler;
    private NonEditTextInputHandler nonEditTextHandler;

    private LoggingWindowCallback windowCallbackWrapper;
    private JsonWrapper jsonTransformer;

    private OrientationListener orientationListener;
    /**
     * Mode from the last startCollection call. It defaults to 0, which is ChunkScheduler.ALL_DATA,
     * and is passed on to the timing map and to raw snapshots.
     */
    private int chunkMode;

    public DataCollector(ActivityLifecycleTracker chunkSink, DataCollectionConfig options) {
        LogBridge.d(StringDecoder.decrypt("", (char) (KeyConstantsB.getKey() ^ 0x673982fe), (char) (KeyConstantsC.getKey() ^ 0x69a375e9)),
                StringDecoder.decrypt("", (char) (KeyConstantsC.getKey() ^ 0x69a37547), (char) (KeyConstantsA.getKey() ^ 0x5ecf2e9a), (char) (KeyConstantsC.getKey() ^ 0x69a375e7))
                        + this);

        this.chunkSink = chunkSink;
        this.options = options;
    }
    public void recordEvent(String message) {
        if (chunkBuffer != null) {
            chunkBuffer.addBKEvent(StringDecoder.decrypt("", (char) (KeyConstantsA.getKey() ^ 0x5ecf2edd), (char) (KeyConstantsB.getKey() ^ 0x673982d5)), message);
        }
    }
    /**
     * Merges the two kinds of data the mode asks for into one map, then clears exactly that kind
     * through finishCollection. The result is never null. For example, TOUCH_DATA with no touch
     * recorder skips both branches and returns an empty map, while ALL_DATA fills the map with
     * keystroke timings first and then adds the raw touch snapshot.
     */
    public Map<String, String> collectTimings(Activity activity, int collectMode, boolean userAction) {
        LogBridge.d(StringDecoder.decrypt("", (char) (KeyConstantsD.getKey() ^ 0x7426d03e), (char) (KeyConstantsA.getKey() ^ 0x5ecf2e73), (char) (KeyConstantsB.getKey() ^ 0x673982d4)),
                StringDecoder.decrypt("", (char) (KeyConstantsA.getKey() ^ 0x5ecf2e46), (char) (KeyConstantsC.getKey() ^ 0x69a37588), (char) (KeyConstantsC.getKey() ^ 0x69a375e2))
                        + this + StringDecoder.decrypt("", (char) (KeyConstantsD.getKey() ^ 0x7426d063), (char) (KeyConstantsB.getKey() ^ 0x673982ef), (char) (KeyConstantsB.getKey() ^ 0x673982d6))
                        + activity + StringDecoder.decrypt("", (char) (KeyConstantsB.getKey() ^ 0x6739826b), (char) (KeyConstantsB.getKey() ^ 0x673982d5))
                        + userAction);

        Map<String, String> result = null;
        if (collectMode == ChunkScheduler.ALL_DATA || collectMode == ChunkScheduler.KEYSTROKE_DATA) {
            result = collectTimingsMap(activity, userAction);
        }

        if ((collectMode == ChunkScheduler.ALL_DATA || collectMode == ChunkScheduler.TOUCH_DATA)
                && rawDataRecorder != null) {
            // The keystroke branch only runs for ALL_DATA or KEYSTROKE_DATA, so in TOUCH_DATA mode
            // the map has to be created here before the snapshot is written into it.
            if (result == null) {
                result = new HashMap<>();
            }
            collectRawChunk(result, collectMode, userAction);
        }

        // Clearing runs after the data has been copied into the map, so nothing is dropped before
        // it is returned.
        finishCollection(activity, collectMode);

        if (result == null) {
            result = new HashMap<>();
        }
        return result;
    }

    /**
     * Builds a JSON array in a fixed order: the activity's timing store, then the buffered events
     * as one element, then whatever the raw recorder adds. The array is serialized before
     * clearCollectedData runs, so the returned text still holds the data that is being wiped.
     */
    public String getTimingsAsString(Activity activity) {
        LogBridge.d(StringDecoder.decrypt("", (char) (KeyConstantsB.getKey() ^ 0x67398291), (char) (KeyConstantsA.getKey() ^ 0x5ecf2eec), (char) (KeyConstantsA.getKey() ^ 0x5ecf2e5b)),
                StringDecoder.decrypt("", (char) (KeyConstantsD.getKey() ^ 0x7426d042), (char) (KeyConstantsA.getKey() ^ 0x5ecf2e5f))
                        + this + StringDecoder.decrypt("", (char) (KeyConstantsA.getKey() ^ 0x5ecf2e19), (char) (KeyConstantsD.getKey() ^ 0x7426d020))
                        + activity);
        JSONArray result = TimingsHelper.getTimingsAsJSON(TimingsHelper.getTimingsStore(activity), activity);

        if (chunkBuffer != null) {
            result.put(chunkBuffer.getData());
        }

        if (rawDataRecorder != null) {
            // The recorder returns the array to use from here on, so the result is reassigned
            // rather than assumed to be changed in place.
            result = rawDataRecorder.collectData(result);
        }

        String timings = (jsonTransformer != null ? jsonTransformer.wrapPayload(result) : result).toString();
        clearCollectedData(activity);
        return timings;
    }
    /**
     * Removes one layer of wrapping. It only acts when the current callback is a
     * LoggingWindowCallback and restores the callback that wrapper holds. If start() ran twice, a
     * second call is needed to reach the original callback.
     */
    public void restoreWindowCallback(Activity activity) {
        Window window = activity.getWindow();
        Window.Callback callback = window.getCallback();
        if (callback instanceof LoggingWindowCallback) {
            window.setCallback(((LoggingWindowCallback) callback).getWindowCallback());
        }
    }

    public void clearEditTextEvents() {
        if (editTextHandler != null) {
            editTextHandler.removeAll();
        }
    }

    /**
     * Prepares collection for the given activity. A new lifecycle tracker is made on every call,
     * and the touch recorder is rebuilt whenever touch collection is on. The event buffer,
     * orientation listener and keyboard handlers are reused if they already exist. The window
     * callback is wrapped last so the wrapper receives the handlers built above.
     */
    public void start(Activity activity) {
        lifecycleTracker = new LifecycleTracker(activity);
        // Drives the new tracker through its create step before any pause, resume or stop calls
        // are forwarded to it.
        lifecycleTracker.onCreate(null);

        if (chunkBuffer == null) {
            chunkBuffer = new EventRecorder();
        }

        if (orientationListener == null) {
            // Built with the shared event buffer, so orientation changes are recorded into the
            // same buffer that the send paths read.
            orientationListener = new OrientationListener(activity.getApplicationContext(), 3, chunkBuffer);
        }
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }

        if (options.collectTouchData()) {
            LogBridge.d(StringDecoder.decrypt("", (char) (KeyConstantsC.getKey() ^ 0x69a37529), (char) (KeyConstantsB.getKey() ^ 0x673982d3)),
                    StringDecoder.decrypt("", (char) (KeyConstantsB.getKey() ^ 0x6739827e), (char) (KeyConstantsC.getKey() ^ 0x69a375a0), (char) (KeyConstantsB.getKey() ^ 0x673982d7))
                            + this + StringDecoder.decrypt("", (char) (KeyConstantsA.getKey() ^ 0x5ecf2e2b), (char) (KeyConstantsC.getKey() ^ 0x69a375e4))
                            + activity);
            View rootView = activity.getWindow().getDecorView().getRootView();
            // The recorder is attached to a view group found from the decor view's root. The flag
            // passed is the inverse of the legacy-touch option.
            rawDataRecorder = new TouchSensorCollector(activity, ViewUtils.findViewGroup(rootView, activity),
                    !options.collectLegacyTouchData(),
                    2,
                    options.getBhsOptions());
            TouchSensorCollector.logFlag(options.collectRawData());
        }

        if (options.collectKeyboardData()) {
            LogBridge.d(StringDecoder.decrypt("", (char) (KeyConstantsB.getKey() ^ 0x6739828a), (char) (KeyConstantsB.getKey() ^ 0x673982d1), (char) (KeyConstantsB.getKey() ^ 0x673982d2)),
                    StringDecoder.decrypt("", (char) (KeyConstantsA.getKey() ^ 0x5ecf2e49), (char) (KeyConstantsA.getKey() ^ 0x5ecf2ef3), (char) (KeyConstantsD.getKey() ^ 0x7426d026))
                            + this + StringDecoder.decrypt("", (char) (KeyConstantsB.getKey() ^ 0x6739828c), (char) (KeyConstantsD.getKey() ^ 0x7426d08f), (char) (0x673982d1 ^ KeyConstantsB.getKey()))
                            + activity);

            View rootView = activity.getWindow().getDecorView().getRootView();
            if (touchCollector == null) {
                touchCollector = new TouchDataCollector(activity, options);
            }
            if (editTextHandler == null) {
                // Receives rawDataRecorder as it stands at this point. That is null when touch
                // collection is off, because the touch block above is then skipped.
                editTextHandler = new EditTextHandler(activity, rawDataRecorder, rootView, chunkBuffer,
                        touchCollector, options);
            }

            if (nonEditTextHandler == null) {
                nonEditTextHandler = new NonEditTextInputHandler(activity);
            }
        }

        Window window = activity.getWindow();
        Window.Callback callback = window.getCallback();
        // Wraps whatever callback the window currently has, keeping it so restoreWindowCallback
        // can put it back. Handlers that were not created are passed as null.
        windowCallbackWrapper = new LoggingWindowCallback(callback, editTextHandler, rawDataRecorder, activity.getClass().getSimpleName());
        window.setCallback(windowCallbackWrapper);
    }
    /**
     * Clears everything regardless of mode and removes timings with the flag false.
     * finishCollection clears per mode and passes true instead.
     */
    public void clearCollectedData(Activity activity) {
        if (chunkBuffer != null) {
            chunkBuffer.clearData();
        }
        if (rawDataRecorder != null) {
            rawDataRecorder.clearData();
        }

        TimingsHelper.cleanTimings(activity, false);
    }
    /**
     * Clears only the data belonging to the given mode. ALL_DATA clears both the touch and the
     * keystroke sides; KEYSTROKE_DATA leaves the touch recorder untouched.
     */
    public void finishCollection(Activity activity, int collectMode) {

        if ((collectMode == ChunkScheduler.ALL_DATA || collectMode == ChunkScheduler.TOUCH_DATA)
                && rawDataRecorder != null) {

            rawDataRecorder.clearData();
        }

        if (collectMode == ChunkScheduler.ALL_DATA || collectMode == ChunkScheduler.KEYSTROKE_DATA) {
            if (chunkBuffer != null) {
                chunkBuffer.clearChunk();
            }
            TimingsHelper.cleanTimings(activity, true);
        }
    }
    /**
     * Restarts the scheduler for a mode. The buffered events are cleared first when the scheduler
     * has never started, since isEnabled stays true only until the first startChunking, or when
     * the mode differs from the previous one. A repeat call with the same mode keeps the buffer.
     */
    public void startCollection(Activity activity, boolean initial, int mode) {
        LogBridge.d(
                StringDecoder.decrypt("", (char) (KeyConstantsB.getKey() ^ 0x67398224), (char) (KeyConstantsD.getKey() ^ 0x7426d00a), (char) (KeyConstantsB.getKey() ^ 0x673982d4)),
                StringDecoder.decrypt("", (char) (KeyConstantsA.getKey() ^ 0x5ecf2e8a), (char) (KeyConstantsD.getKey() ^ 0x7426d022))
                        + this + StringDecoder.decrypt("", (char) (KeyConstantsB.getKey() ^ 0x6739828e), (char) (KeyConstantsA.getKey() ^ 0x5ecf2e5d))
                        + activity + StringDecoder.decrypt("", (char) (KeyConstantsA.getKey() ^ 0x5ecf2e5b), (char) (KeyConstantsC.getKey() ^ 0x69a375e9))
                        + initial + StringDecoder.decrypt("", (char) (KeyConstantsD.getKey() ^ 0x7426d05b), (char) (KeyConstantsD.getKey() ^ 0x7426d027))
                        + mode);

        if (scheduler.isEnabled() || chunkMode != mode) {
            if (chunkBuffer != null) {
                chunkBuffer.clearData();
            }
        }

        scheduler.startChunking(activity, initial);
        // Stored after scheduling, so later timing and snapshot calls are tagged with the new
        // mode.
        chunkMode = mode;
    }


    /**
     * Returns whether a handler took the input. It is false when keyboard collection was off at
     * start() or after destroy().
     */
    public boolean processKeyboardInput(String fullText, boolean countryMismatch) throws FlutterJavaInterfaceException {
        if (nonEditTextHandler != null) {
            nonEditTextHandler.processInput(fullText, countryMismatch);
            return true;
        }
        return false;
    }

    public void recordKeyEvent(String name) {
        if (chunkBuffer != null) {
            chunkBuffer.addBKEvent(StringDecoder.decrypt("", (char) (KeyConstantsA.getKey() ^ 0x5ecf2e16), (char) (KeyConstantsC.getKey() ^ 0x69a375f2), (char) (KeyConstantsA.getKey() ^ 0x5ecf2e5f)), name);
        }
    }

    public void recordInputEvent(String key, String message, String name) {
        if (nonEditTextHandler != null) {
            nonEditTextHandler.setEntryField(key, message, name);
        }
    }
    /**
     * Reads the activity's timing store as a map for the current chunkMode. The buffer then adds
     * its own chunk data into that same map before it is returned.
     */
    public Map<String, String> collectTimingsMap(Activity activity, boolean userAction) {
        Map<String, String> mapped = TimingsHelper.getTimingsAsMap(TimingsHelper.getTimingsStore(activity), activity,
                chunkMode, userAction);

        if (chunkBuffer != null) {
            chunkBuffer.addChunkData(mapped, chunkMode);
        }

        return mapped;
    }

    /**
     * Works out how many snapshots the recorder takes per chunk. For ALL_DATA with a chunk period
     * of 6000 ms, 20000/6000 is about 3.33, which rounds up to 4. At or above 20000 ms the count
     * stays at 1. In other modes the test uses the chunk period but the ratio uses the touch
     * period, so a touch period of 5000 gives 4. A period of 0 makes the float division infinite,
     * and the int cast then yields Integer.MAX_VALUE.
     */
    public void collectRawChunk(Map<String, String> result, int collectMode, boolean keyEvent) {
        float freq;
        int recurse = 1;
        if (collectMode == ChunkScheduler.ALL_DATA) {
            if (options.getChunksFrequency() < CHUNK_FREQUENCY_THRESHOLD) {
                freq = ((float) CHUNK_FREQUENCY_THRESHOLD / options.getChunksFrequency());
                recurse = (int) Math.ceil(freq);
            }
        } else if (options.getChunksFrequency() < CHUNK_FREQUENCY_THRESHOLD) {
            freq = ((float) CHUNK_FREQUENCY_THRESHOLD / options.getTouchFrequency());
            recurse = (int) Math.ceil(freq);
        }

        // Relies on the caller's null check of rawDataRecorder. Calling this directly before touch
        // collection starts would fail.
        rawDataRecorder.collectSnapshot(result, chunkMode, keyEvent, recurse);
    }

    /**
     * Stops the recorder but keeps the reference, so onResume can start the same instance again.
     */
    public void onStop() {
        LogBridge.d(StringDecoder.decrypt("", (char) (KeyConstantsD.getKey() ^ 0x7426d09d), (char) (KeyConstantsC.getKey() ^ 0x69a37590), (char) (KeyConstantsD.getKey() ^ 0x7426d023)),
                StringDecoder.decrypt("", (char) (KeyConstantsB.getKey() ^ 0x67398226), (char) (KeyConstantsB.getKey() ^ 0x673982e8), (char) (KeyConstantsC.getKey() ^ 0x69a375e3)) + this);

        if (lifecycleTracker != null) {
            lifecycleTracker.onStop();
        }

        if (rawDataRecorder != null) {
            rawDataRecorder.destroy();
        }
    }

    /**
     * Shuts the executor down and discards every collaborator, so a later start() builds fresh
     * ones. The window callback is left as it is; restoreWindowCallback is separate.
     */
    public void destroy() {
        LogBridge.d(StringDecoder.decrypt("", (char) (KeyConstantsA.getKey() ^ 0x5ecf2e4f), (char) (KeyConstantsA.getKey() ^ 0x5ecf2e5b)),
                StringDecoder.decrypt("", (char) (KeyConstantsD.getKey() ^ 0x7426d04a), (char) (KeyConstantsB.getKey() ^ 0x673982de), (char) (KeyConstantsC.getKey() ^ 0x69a375e1)) + this);

        scheduler.shutdownChunks();
        clearEditTextEvents();

        if (touchCollector != null) {
            touchCollector.removeAll();
            touchCollector = null;
        }

        if (lifecycleTracker != null) {
            lifecycleTracker.onDestroy();
        }

        lifecycleTracker = null;
        chunkBuffer = null;
        rawDataRecorder = null;
        editTextHandler = null;
        nonEditTextHandler = null;
        windowCallbackWrapper = null;
        jsonTransformer = null;


        if (orientationListener != null && orientationListener.canDetectOrientation()) {
            orientationListener.disable();
        }
        orientationListener = null;
    }

    /**
     * Pauses the executor only when chunked sending is configured, mirroring the condition in
     * onResume. The recorder is stopped but kept for onResume.
     */
    public void onPause() {
        LogBridge.d(StringDecoder.decrypt("", (char) (KeyConstantsD.getKey() ^ 0x7426d020), (char) (KeyConstantsD.getKey() ^ 0x7426d025), (char) (KeyConstantsC.getKey() ^ 0x69a375e4)),
                StringDecoder.decrypt("", (char) (KeyConstantsD.getKey() ^ 0x7426d09d), (char) (KeyConstantsC.getKey() ^ 0x69a375e9)) + this);

        if (options.sendInChunks()) {
            scheduler.pause();
        }
        if (lifecycleTracker != null) {
            lifecycleTracker.onPause();
        }
        if (chunkBuffer != null) {
            chunkBuffer.onPause();
        }

        if (rawDataRecorder != null) {
            rawDataRecorder.destroy();
        }
    }

    /**
     * Resumes the collaborators before the executor, so they are running again by the time
     * scheduled sends restart.
     */
    public void onResume() {
        String tag = StringDecoder.decrypt("", (char) (KeyConstantsD.getKey() ^ 0x7426d030), (char) (KeyConstantsA.getKey() ^ 0x5ecf2e5b));
        String message = StringDecoder.decrypt("", (char) (KeyConstantsD.getKey() ^ 0x7426d0bc), (char) (KeyConstantsD.getKey() ^ 0x7426d099), (char) (KeyConstantsA.getKey() ^ 0x5ecf2e59))
                + this + StringDecoder.decrypt("", (char) (KeyConstantsD.getKey() ^ 0x7426d015), (char) (KeyConstantsC.getKey() ^ 0x69a375ae), (char) (KeyConstantsC.getKey() ^ 0x69a375e3))
                + nonEditTextHandler;
        LogBridge.d(tag, message);

        if (lifecycleTracker != null) {
            lifecycleTracker.onResume();
        }
        if (chunkBuffer != null) {
            chunkBuffer.onResume();
        }

        if (rawDataRecorder != null) {
            rawDataRecorder.start();
        }

        if (options.sendInChunks()) {
            scheduler.resume();
        }
    }

    /**
     * Pauses the executor and reports not collecting, but keeps it. shutdownChunks is what
     * discards it.
     */
    public void stopChunkSending() {
        String tag = StringDecoder.decrypt("", (char) (KeyConstantsD.getKey() ^ 0x7426d03e), (char) (KeyConstantsA.getKey() ^ 0x5ecf2e5a));
        String message = StringDecoder.decrypt("", (char) (KeyConstantsD.getKey() ^ 0x7426d089), (char) (KeyConstantsD.getKey() ^ 0x7426d091), (char) (KeyConstantsD.getKey() ^ 0x7426d021))
                + this;
        LogBridge.d(tag, message);

        scheduler.stop();
    }

    public boolean isCollecting() {
        return scheduler.isActive();
    }

    public TouchSensorCollector getRawDataRecorder() {
        return rawDataRecorder;
    }



    /**
     * Owns the executor that drives periodic sends. The three constants are the modes shared by
     * every collect and clear method above.
     */
    public class ChunkScheduler {
        public static final int ALL_DATA = 0;
        public static final int KEYSTROKE_DATA = 1;
        public static final int TOUCH_DATA = 2;

        private boolean collecting = false;
        /**
         * True only until the first startChunking call. startCollection uses it to detect the very
         * first start.
         */
        private boolean chunkingEnabled = true;
        private PausableExecutor executor;

        public void pause() {
            if (executor != null) {
                executor.pause();
            }
        }


        public void resume() {
            if (executor != null) {
                executor.resume();
            }
        }


        public boolean isActive() {
            return collecting;
        }

        public boolean isEnabled() {
            return chunkingEnabled;
        }

        /**
         * Replaces any previous executor with a new one. With separate chunks it makes a
         * two-thread executor and schedules a keystroke task and a touch task; otherwise it makes
         * one thread and schedules one ALL_DATA task. With keystroke 5000 ms and touch 3000 ms on
         * an initial start, the first keystroke send is at 5000 ms and the first touch send at
         * 3250 ms. On a later start they are at 250 and 500 ms.
         */
        public void startChunking(Activity activity, boolean isInitial) {
            chunkingEnabled = false;
            if (executor != null) {
                executor.shutdown();
            }

            long delay;
            long frequency;
            int mode;
            if (options.sendSeparateChunks()) {
                executor = new PausableExecutor(2);
                frequency = options.getKeystrokesFrequency();
                long touchFrequency = options.getTouchFrequency();
                delay = isInitial ? frequency : 250;
                mode = KEYSTROKE_DATA;
                // The keystroke task is scheduled here. The variables are then reused for the
                // touch task, which the shared schedule call below handles.
                schedule(activity, mode, delay, frequency);
                mode = TOUCH_DATA;
                delay = isInitial ? 250 + touchFrequency : 500;
                frequency = touchFrequency;
            } else {
                executor = new PausableExecutor(1);
                frequency = options.getChunksFrequency();
                delay = isInitial ? frequency : 250;
                mode = ALL_DATA;
            }

            schedule(activity, mode, delay, frequency);
            collecting = true;
        }


        public void stop() {
            pause();
            collecting = false;
        }


        public void shutdownChunks() {
            if (executor != null) {
                executor.shutdown();
            }
            executor = null;
            collecting = false;
        }

        /**
         * The third argument is the initial delay and the fourth the fixed delay between runs,
         * both in milliseconds. A new task is made each time, so its send counter starts at zero.
         */
        public void schedule(Activity activity, int mode, long initial, long delay) {
            ChunkSendTask task = new ChunkSendTask(chunkSink, activity, mode);
            executor.scheduleWithFixedDelay(task, initial, delay, TimeUnit.MILLISECONDS);
        }

    }

    /**
     * Each run asks the sink to send data for one mode and one activity. The boolean is true only
     * on that task's first run, because the counter is incremented on every call.
     */
    public static class ChunkSendTask implements Runnable {
        private final ActivityLifecycleTracker sink;
        private final Activity activity;
        private final int chunkMode;
        private int sendCount;

        public ChunkSendTask(ActivityLifecycleTracker sink, Activity activity, int chunkMode) {
            this.sink = sink;
            this.activity = activity;
            this.chunkMode = chunkMode;
            sendCount = 0;
        }

        @Override
        public void run() {
            // Checks the thread's interrupt flag so a run is skipped when the executor thread has
            // been interrupted.
            if (!Thread.currentThread().isInterrupted()) {
                sink.sendChunkData(activity, chunkMode, sendCount++ == 0);
            }
        }
    }
}
