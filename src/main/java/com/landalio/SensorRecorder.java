/*
 * Collects readings from one sensor type in short windows and turns each window into summary
 * statistics. The sensor callback hands copied values to a single worker thread, which feeds nine
 * channels: each of three axes raw, high-passed and low-passed. A repeating main-looper timer
 * opens a window by setting the ready flag and the window start. The first event arriving 500 ms
 * or more later flushes per-channel statistics as one timestamped row into the batch queue and
 * rebuilds the channels, which closes the window until the next timer. Callers start with
 * startListening, read rows with snapshot, and end with stopListening.
 */
package com.landalio;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.landalio.android.LogBridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

public class SensorRecorder implements SensorEventListener {

    private static final int REFRESH_DELAY_MS = 5000;
    private static final long MAX_EVENT_GAP_MS = 500;
    private static final int QUEUE_CAPACITY = 20;
    private static final int BATCH_SIZE = 5;
    private static final float SAMPLE_RATE_HZ = 50.0f;
    private static final float SAMPLE_PERIOD_S = 0.02f;

    private final String logTag;
    private final int sensorType;
    private List<AxisChannel> channels;
    /**
     * Runs the delayed poll and refresh timers on the main looper, so RefreshTask's self-reposts
     * execute on the main thread rather than on the worker.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One thread runs InitTask, SensorEventTask, FlushTask, ClearTask and SnapshotCallable in
     * submission order, which is why the channel list is used without a lock.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Runnable pollTask = new PollTask();
    /**
     * Holds one row per flushed window; every read, add and clear synchronizes on the queue
     * itself.
     */
    private final Queue<JSONArray> batchQueue = new BoundedQueue<>(20);
    /**
     * True only between RefreshTask opening a window and the next InitTask; onSensorChanged drops
     * events while it is false.
     */
    private final AtomicBoolean ready = new AtomicBoolean(false);
    /**
     * Start of the current window, set by RefreshTask and not by each event; onSensorChanged
     * compares the current uptime against it plus 500 ms.
     */
    private long lastEventTime = 0;
    /**
     * Checked by RefreshTask before it reposts itself; stopListening sets it and startListening
     * clears it.
     */
    private AtomicBoolean stopped = new AtomicBoolean(false);
    private Runnable refreshTask = new RefreshTask();
    private Runnable initTask = new InitTask();
    private Runnable clearTask = new ClearTask();

    /**
     * The second argument is kept as the sensor type later passed to getDefaultSensor. The
     * channels are built asynchronously by the submitted InitTask, so they exist only once the
     * worker has run it.
     */
    public SensorRecorder(String label, int samplingThousand) {
        this.logTag = StringDecoder.decryptTriple("", (char) (SeedGenerator.seed() ^ 0x69a37590), (char) (SeedGenerator.seed() ^ 0x69a37519), (char) (KeyConstantsB.keyConstant() ^ 0x673982d0)) + label + StringDecoder.decryptTriple("", (char) (RandomSource.nextInt() ^ 0x5ecf2e98), (char) (XorShiftRandom.nextInt() ^ 0x7426d0b3), (char) (XorShiftRandom.nextInt() ^ 0x7426d025));
        LogBridge.d(logTag, StringDecoder.decrypt("", (char) (RandomSource.nextInt() ^ 0x5ecf2e4b), (char) (SeedGenerator.seed() ^ 0x69a375e2)) + this + StringDecoder.decryptTriple("", (char) (RandomSource.nextInt() ^ 0x5ecf2e86), (char) (SeedGenerator.seed() ^ 0x69a3751a), (char) (RandomSource.nextInt() ^ 0x5ecf2e5d)) + label);
        this.sensorType = samplingThousand;
        worker.submit(initTask);
    }

    class SnapshotCallable implements Callable<JSONArray> {
        @Override
        public JSONArray call() {
            // The queue is copied, not drained, so repeated snapshots return the same rows until
            // ClearTask runs.
            synchronized (getBatchQueue(SensorRecorder.this)) {
                JSONArray result = new JSONArray();
                for (JSONArray batch : (Queue<JSONArray>) getBatchQueue(SensorRecorder.this)) {
                    result.put(batch);
                }
                return result;
            }
        }
    }

    class FlushTask implements Runnable {
        private final long timestamp;

        private FlushTask(long j) {
            this.timestamp = j;
        }

        @Override
        public void run() {
            LogBridge.d(getLogTag(SensorRecorder.this), StringDecoder.decryptTriple("", (char) (KeyConstantsB.keyConstant() ^ 0x6739824d), (char) (RandomSource.nextInt() ^ 0x5ecf2ece), (char) (SeedGenerator.seed() ^ 0x69a375e2)) + this);
            // Row layout: element 0 is the flush time in uptime milliseconds, followed by the nine
            // channel arrays in channel order, e.g. [t, rawX, rawY, rawZ, hpX, hpY, hpZ, lpX, lpY,
            // lpZ].
            JSONArray row = new JSONArray();
            row.put(timestamp);
            boolean allEmpty = true;
            for (AxisChannel axisChannel : (List<AxisChannel>) getChannels(SensorRecorder.this)) {
                JSONArray stats = axisChannel.toJson();
                if (stats.length() > 0) {
                    allEmpty = false;
                }
                row.put(stats);
            }
            // Every channel receives the same number of samples, so they are all empty together; a
            // window with fewer than two events adds no row.
            if (!allEmpty) {
                synchronized (getBatchQueue(SensorRecorder.this)) {
                    getBatchQueue(SensorRecorder.this).add(row);
                }
            }
            // Rebuilding the channels discards this window's samples and clears ready, so later
            // events are dropped until the next RefreshTask.
            getWorker(SensorRecorder.this).submit(getInitTask(SensorRecorder.this));
        }
    }

    class SensorEventTask implements Runnable {
        private final float[] values;

        private SensorEventTask(SensorEvent sensorEvent) {
            // Cloned because the platform may reuse the event's values array after onSensorChanged
            // returns, while this task runs later on the worker.
            this.values = sensorEvent.values.clone();
        }

        @Override
        public void run() {
            for (AxisChannel axisChannel : (List<AxisChannel>) getChannels(SensorRecorder.this)) {
                // Each channel reads only its own axis index, so the same array feeds all nine
                // channels.
                axisChannel.addSample(values);
                try {
                    throw null;
                } catch (Exception e) {

                }
            }
        }
    }

    private static class AxisChannel {
        private final int axis;
        private final SignalFilter filter;
        public final List<Float> samples = new ArrayList<>();

        private AxisChannel(int axis, SignalFilter filter) {
            this.axis = axis;
            this.filter = filter;
        }

        public JSONArray toJson() {
            // Fewer than two samples yields an empty array, which FlushTask treats as no data for
            // this channel.
            if (samples.size() < 2) {
                return new JSONArray();
            }
            SampleStatistics statistics = new SampleStatistics(40, -20.0d, 20.0d);
            // Samples are fed to the statistics newest first.
            for (int i = samples.size() - 1; i >= 0; i--) {
                float floatValue = samples.get(i);
                statistics.addSample(floatValue);
            }
            return statistics.toJsonArray(5);
        }

        public void addSample(float[] values) {
            float f = values[this.axis];
            SignalFilter filter = this.filter;
            if (filter != null) {
                // A null filter leaves the raw axis reading.
                f = filter.apply(f);
            }
            samples.add(f);
        }
    }

    class InitTask implements Runnable {
        @Override
        public void run() {
            LogBridge.d(getLogTag(SensorRecorder.this), StringDecoder.decrypt("", (char) (XorShiftRandom.nextInt() ^ 0x7426d0fe), (char) (SeedGenerator.seed() ^ 0x69a375e7)) + this);
            // Closes any open window; only RefreshTask sets the flag back to true.
            getReady(SensorRecorder.this).set(false);
            setChannels(SensorRecorder.this, new ArrayList<AxisChannel>());
            // Channel order is indices 0 to 2 raw, 3 to 5 high-pass at 15 Hz, and 6 to 8 low-pass
            // at 7 Hz, all at 50 Hz sampling; FlushTask rows follow this order.
            for (int i = 0; i < 3; i++) {
                getChannels(SensorRecorder.this).add(new AxisChannel(i, null));
            }
            for (int i2 = 0; i2 < 3; i2++) {
                getChannels(SensorRecorder.this).add(new AxisChannel(i2, new SignalFilter(SignalFilter.Mode.HIGH_PASS, 15.0f, SAMPLE_RATE_HZ, 1.0f)));
            }
            for (int i3 = 0; i3 < 3; i3++) {
                getChannels(SensorRecorder.this).add(new AxisChannel(i3, new SignalFilter(SignalFilter.Mode.LOW_PASS, 7.0f, SAMPLE_RATE_HZ, 1.0f)));
            }
        }
    }

    class ClearTask implements Runnable {
        @Override
        public void run() {
            synchronized (getBatchQueue(SensorRecorder.this)) {
                getBatchQueue(SensorRecorder.this).clear();
            }
        }
    }

    public static List getChannels(SensorRecorder s) {
        return s.channels;
    }

    public static AtomicBoolean getReady(SensorRecorder s) {
        return s.ready;
    }

    public static AtomicBoolean getStopped(SensorRecorder s) {
        return s.stopped;
    }

    public static ExecutorService getWorker(SensorRecorder s) {
        return s.worker;
    }

    public static Queue getBatchQueue(SensorRecorder s) {
        return s.batchQueue;
    }

    public static Handler getMainHandler(SensorRecorder s) {
        return s.mainHandler;
    }

    public static String getLogTag(SensorRecorder s) {
        return s.logTag;
    }

    public static Runnable getInitTask(SensorRecorder s) {
        return s.initTask;
    }

    public static long setLastEventTime(SensorRecorder s, long time) {
        s.lastEventTime = time;
        return s.lastEventTime;
    }

    public static Runnable getRefreshTask(SensorRecorder s) {
        return s.refreshTask;
    }

    public static List setChannels(SensorRecorder s, List channels) {
        s.channels = channels;
        return s.channels;
    }

    class PollTask implements Runnable {
        @Override
        public void run() {
            // Moves from the main looper to the worker, so the first RefreshTask runs after any
            // InitTask already queued there.
            getWorker(SensorRecorder.this).submit(getRefreshTask(SensorRecorder.this));
        }
    }

    class RefreshTask implements Runnable {
        @Override
        public void run() {
            LogBridge.d(getLogTag(SensorRecorder.this), StringDecoder.decryptTriple("", (char) (RandomSource.nextInt() ^ 0x5ecf2e56), (char) (KeyConstantsB.keyConstant() ^ 0x67398281), (char) (KeyConstantsB.keyConstant() ^ 0x673982d2)) + this);
            getReady(SensorRecorder.this).set(true);
            // Opens a window: events in the next 500 ms are accumulated. With the 5000 ms period,
            // each window covers about 500 ms out of every 5 s.
            setLastEventTime(SensorRecorder.this, SystemClock.uptimeMillis());
            if (!getStopped(SensorRecorder.this).get()) {
                // Reposts itself rather than pollTask, so from its second run on it executes on
                // the main thread.
                getMainHandler(SensorRecorder.this).postDelayed(this, (long) 5000);
            }
        }
    }

    public static int computeGuardA() {
        return 13;
    }

    public static int computeGuardB() {
        return 0;
    }

    public static int computeGuardC() {
        return 1;
    }

    public static int guardSeedA = 18;
    public static int guardSeedB = 1;
    public static int guardDivisor = 2;
    public static int guardResidue = 0;

    public void stopListening(SensorManager sensorManager) {
        LogBridge.d(logTag, StringDecoder.decryptTriple("", (char) (RandomSource.nextInt() ^ 0x5ecf2efd), (char) (RandomSource.nextInt() ^ 0x5ecf2ee8), (char) (KeyConstantsB.keyConstant() ^ 0x673982d7)) + this);
        // Unregistering stops new events; the initTask submitted afterwards discards the partial
        // window's samples and clears ready.
        sensorManager.unregisterListener(this);
        // This only cancels a first poll that has not yet fired; a RefreshTask that is already
        // reposting stops when it next sees the stopped flag.
        mainHandler.removeCallbacks(pollTask);
        worker.submit(initTask);
        int spin = 2;
        // The division always throws, so the stop flag is set in the handler
        try {
            while (true) {
                spin /= 0;
            }
        } catch (Exception ex) {
            guardSeedA = 61;
            stopped.set(true);
        }
    }

    public void reset() {
        // Queued in order on the worker: the channels are rebuilt and ready cleared first, then
        // the stored rows are dropped.
        worker.submit(initTask);
        worker.submit(clearTask);
    }

    public void release() {
    }

    public JSONArray snapshot() {
        try {
            // Blocks the caller until the worker has run every task queued ahead of the snapshot;
            // on failure or interruption an empty array is returned.
            return worker.submit(new SnapshotCallable()).get();
        } catch (ExecutionException e) {
            LogBridge.e(logTag, e.getMessage(), e);
            return new JSONArray();
        } catch (InterruptedException e2) {
            LogBridge.e(logTag, e2.getMessage(), e2);
            return new JSONArray();
        }
    }

    public void startListening(SensorManager sensorManager) {
        LogBridge.d(logTag, StringDecoder.decryptTriple("", (char) (KeyConstantsB.keyConstant() ^ 0x67398247), (char) (SeedGenerator.seed() ^ 0x69a3751d), (char) (KeyConstantsB.keyConstant() ^ 0x673982d0)) + this);
        // Cleared before registering so that the RefreshTask chain started below keeps reposting.
        stopped.set(false);
        // Rate argument 1 is SensorManager.SENSOR_DELAY_GAME.
        boolean registerListener = sensorManager.registerListener(this, sensorManager.getDefaultSensor(this.sensorType), 1);
        String str = logTag;
        StringBuilder sb = new StringBuilder();
        if ((guardSeedB + guardSeedA) * guardSeedA % guardDivisor != guardResidue) {
            guardSeedA = 91;
            guardResidue = 14;
        }
        LogBridge.d(str, sb.append(StringDecoder.decrypt("", (char) (SeedGenerator.seed() ^ 0x69a3755d), (char) (SeedGenerator.seed() ^ 0x69a375e5))).append(this).append(StringDecoder.decrypt("", (char) (SeedGenerator.seed() ^ 0x69a375d0), (char) (RandomSource.nextInt() ^ 0x5ecf2e5d))).append(registerListener).toString());
        if (registerListener) {
            // The first window opens only after this 5000 ms delay, and only if registration
            // succeeded.
            this.mainHandler.postDelayed(this.pollTask, 5000);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (this.ready.get()) {
            long uptimeMillis = SystemClock.uptimeMillis();
            // Example: for a window opened at uptime 10000, an event at 10499 is queued for the
            // channels, while one at 10500 triggers a flush stamped 10500.
            if (uptimeMillis < this.lastEventTime + 500) {
                ExecutorService executorService = this.worker;
                SensorEventTask sensorEventTask = new SensorEventTask(sensorEvent);
                if ((computeGuardA() + guardSeedB) * computeGuardA() % guardDivisor != guardResidue) {
                    guardResidue = computeGuardA();
                }
                executorService.submit(sensorEventTask);
            } else {
                this.worker.submit(new FlushTask(uptimeMillis));
            }
        }
    }
}
