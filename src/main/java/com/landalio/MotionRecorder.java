/*
 * Turns device sensor events and a list of touch points into JSON feature summaries.
 * onSensorChanged routes each reading by sensor type into per-axis SampleStatistics and
 * SampleStatistics2 objects, into the bounded sample queues, and, while the static recording flag
 * is set, into primaryLog or secondaryLog as [x, y, z, milliseconds] arrays. Raw accelerometer
 * readings pass through two derived paths: a high-pass filter, and a rotation-matrix path that
 * combines them with smoothed magnetic readings to produce angular values stored as gyro data.
 * extractFeatures sorts the touches, derives shape, timing, speed and view features, then adds the
 * sensor statistics and, when recording, the raw logs. resetStats and writeLogs rebuild the
 * statistics and logs from the buffered queues, and the check counters are updated along the way.
 */
package com.landalio;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.landalio.android.LogBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the SensorEventListener itself, so all of its mutable state is written from whichever
 * thread delivers sensor callbacks; extractFeatures reads that same state without any locking.
 */
public class MotionRecorder implements SensorEventListener {
    /**
     * Used only in extractFeatures, to read the current screen orientation from its resources.
     */
    private Context c;
    /**
     * Either view may be null; extractFeatures searches secondaryView first and falls back to
     * primaryView only when secondaryView is null.
     */
    public ViewGroup primaryView;
    public ViewGroup secondaryView;
    /**
     * Accelerometer rows of [x, y, z, ms] are appended here only while recording is true;
     * writeLogs swaps in a fresh array before replaying the queue.
     */
    public JSONArray primaryLog = new JSONArray();
    /**
     * Gyroscope rows, including the angular values computed from accelerometer and magnetic
     * readings, in the same four-element layout as primaryLog.
     */
    public JSONArray secondaryLog = new JSONArray();
    /**
     * Every accelerometer statistics object is built with 20, -2.0 and 2.0, and resetStats
     * rebuilds them with exactly the same arguments, so the two places must be changed together.
     */
    public SampleStatistics accelXStats = new SampleStatistics(20, -2.0d, 2.0d);
    public SampleStatistics accelYStats = new SampleStatistics(20, -2.0d, 2.0d);
    public SampleStatistics accelZStats = new SampleStatistics(20, -2.0d, 2.0d);
    /**
     * Divides SensorEvent.timestamp, which is in nanoseconds, down to milliseconds; for example
     * 2,500,000,000 ns becomes 2500 ms.
     */
    private static final long NANOS_PER_MILLI = 1000000L;
    /**
     * Gyroscope statistics use 20, -10.0 and 10.0, again mirrored in resetStats.
     */
    public SampleStatistics gyroXStats = new SampleStatistics(20, -10.0d, 10.0d);
    public SampleStatistics gyroYStats = new SampleStatistics(20, -10.0d, 10.0d);
    public SampleStatistics gyroZStats = new SampleStatistics(20, -10.0d, 10.0d);
    /**
     * Second set of per-axis accumulators, fed through feedAccumulator rather than feedStats;
     * resetStats replaces them, but writeLogs does not replay samples into them.
     */
    public SampleStatistics2 accelXAccum = new SampleStatistics2();
    public SampleStatistics2 accelYAccum = new SampleStatistics2();
    public SampleStatistics2 accelZAccum = new SampleStatistics2();
    public SampleStatistics2 gyroXAccum = new SampleStatistics2();
    public SampleStatistics2 gyroYAccum = new SampleStatistics2();
    public SampleStatistics2 gyroZAccum = new SampleStatistics2();
    /**
     * Stays -1 until the first TYPE_LIGHT event arrives, so extractFeatures reports -1 when no
     * light reading has been received.
     */
    public float lightValue = -1.0F;
    /**
     * Holds linear-acceleration readings as ((x, y, z), ms) pairs; writeLogs iterates it to
     * rebuild statistics and logs.
     */
    public Queue<Pair<Triple<Double, Double, Double>, Long>> accelSamples =
            new BoundedQueue<Pair<Triple<Double, Double, Double>, Long>>(50);

    /**
     * Receives both real gyroscope readings and the angular values derived in the accelerometer
     * branch, so the two sources are interleaved in one queue.
     */
    public Queue<Pair<Triple<Double, Double, Double>, Long>> gyroSamples =
            new BoundedQueue<Pair<Triple<Double, Double, Double>, Long>>(50);
    /**
     * Running blend of magnetic readings, combined with gravityValues in computeGyroDelta to build
     * a rotation matrix.
     */
    private float [] geomagneticValues = new float[3];
    /**
     * Running blend of raw accelerometer readings; it is only updated while accelEnabled is true.
     */
    private float [] gravityValues = new float[3];
    private static final float FILTER_ALPHA = 0.5f;
    /**
     * Timestamp in nanoseconds of the previous accepted accelerometer event; it starts at 0, so
     * the first dT equals the event's whole timestamp in seconds.
     */
    private long lastTimestamp;
    /**
     * Smoothed rotation vector from the previous computeGyroDelta call, subtracted from the new
     * one to form a per-step change.
     */
    private float [] previousSmoothed = { 0.0f, 0.0f, 0.0f };
    /**
     * Holds up to 19 earlier rotation vectors from computeGyroDelta (not accelerometer values),
     * averaged together with the current one.
     */
    private Queue<float[]> accelWindow = new LinkedList<>();
    /**
     * Holds up to 19 earlier per-step changes of the smoothed rotation vector, averaged into the
     * returned angular values.
     */
    private Queue<float[]> gyroWindow = new LinkedList<>();
    /**
     * Converts nanosecond deltas to seconds; for example 20,000,000 ns × 1e-9 = 0.02 s.
     */
    private static final float NANOS_TO_SECONDS = 1e-09F;
    /**
     * Low-pass state for processAccelerometer; it persists across events and is never reset by
     * resetStats.
     */
    private float[] lowPassAccel = {0f, 0f, 0f};

    /**
     * Assigned once in the static block from StringDecoder.decrypt.
     */
    private static final String key;

    /**
     * Static, so toggling it affects every instance; it gates all log appends and the raw-data
     * fields that extractFeatures writes.
     */
    public static boolean recording = false;
    /**
     * Gates the accelerometer-derived rotation path and the magnetic blending; AtomicBoolean lets
     * another thread flip it while callbacks read it.
     */
    public static AtomicBoolean accelEnabled = new AtomicBoolean(false);
    /**
     * Gates only the high-pass processAccelerometer step for raw accelerometer events.
     */
    public static AtomicBoolean gravityEnabled = new AtomicBoolean(false);

    // Counters kept consistent by the integrity checks spread through this class.
    public static int checkModulus = 2;
    /**
     * Starts at 1 in the static block; while it stays odd, products of the form
     * checkValue*(checkOffset+checkValue) are products of consecutive-parity terms and come out
     * even.
     */
    public static int checkOffset;
    public static int checkValue;
    /**
     * Defaults to 0; the tests that compare against it expect a remainder of 0 modulo
     * checkModulus.
     */
    public static int checkRemainder;

    static {
        // The static block sets the counters first, because the test below reads checkOffset and
        // checkRemainder.
        checkValue = 14;
        checkOffset = 1;
        char first = (char) (KeySource.key() ^ 0x7426d03c);
        int tableKey = KeyTable.key();
        // With checkOffset 1, (35+1)*35 = 1260, and 1260 % 2 = 0, which matches checkRemainder 0,
        // so the block is skipped while the values set above hold.
        if ((thirtyFiveConstant() + checkOffset) * thirtyFiveConstant() % checkModulus != checkRemainder) {
            checkValue = 87;
            checkRemainder = thirtyFiveConstant();
        }
        // The two key characters are derived by XOR-ing KeySource.key() and KeyTable.key() with
        // fixed masks and are passed to the decoder along with the string.
        key = StringDecoder.decrypt("", first, (char) (tableKey ^ 0x69a375e0));
    }

    /**
     * Only stores references; nothing is registered with a SensorManager here, so the caller must
     * register this listener for the sensor types handled in onSensorChanged.
     */
    public MotionRecorder(Context context, ViewGroup primary, ViewGroup secondary) {
        c = context;
        primaryView = primary;
        secondaryView = secondary;
    }

    /**
     * Skips NaN and infinite readings so they never reach the accumulator; only finite samples go
     * on to the counter update.
     */
    private void feedAccumulator(double d, SampleStatistics2 stats) {
        if (!Double.isNaN(d) && !Double.isInfinite(d)) {
            stats.addSample(d);
            try {
                // Throwing null raises a NullPointerException, which the catch below always takes,
                // so each finite sample sets checkValue to 35.
                throw null;
            } catch (Exception e) {
                checkValue = thirtyFiveConstant();
            }
        }
    }

    /**
     * Implements a high-pass filter by subtracting a running low-pass estimate from each raw
     * reading; it is called only when gravityEnabled is true.
     */
    private void processAccelerometer(SensorEvent event) {
        float[] acc_clean = new float[3];
        final float kFilteringFactor = 0.8f;

        // checkValue*(1+checkValue) multiplies consecutive integers and is therefore always even,
        // for example 14*15 = 210, so the remainder modulo 2 is 0.
        if (checkValue * (oneConstant() + checkValue) % checkModulus != 0) {
            checkValue = 5;
            checkOffset = 97;
        }

        // Exponential low-pass with weight 0.8 on the old estimate: starting from 0, a reading of
        // 10 gives 0*0.8 + 10*0.2 = 2.
        lowPassAccel[0] = lowPassAccel[0] * kFilteringFactor + event.values[0] * (1.0f - kFilteringFactor);
        lowPassAccel[1] = lowPassAccel[1] * kFilteringFactor + event.values[1] * (1.0f - kFilteringFactor);
        lowPassAccel[2] = lowPassAccel[2] * kFilteringFactor + event.values[2] * (1.0f - kFilteringFactor);

        // Subtracting the low-pass estimate leaves the fast-changing part; in the example above,
        // 10 - 2 = 8 is what gets recorded.
        acc_clean[0] = event.values[0] - lowPassAccel[0];
        acc_clean[1] = event.values[1] - lowPassAccel[1];
        acc_clean[2] = event.values[2] - lowPassAccel[2];

        // These filtered values go into the same accelXStats to accelZStats objects that
        // TYPE_LINEAR_ACCELERATION events feed, so both sources are mixed in those statistics.
        feedStats(acc_clean[0], accelXStats);
        feedStats(acc_clean[1], accelYStats);
        feedStats(acc_clean[2], accelZStats);

        if (recording) {
            JSONArray obj = new JSONArray();
            obj.put(Double.valueOf(acc_clean[0]));
            obj.put(Double.valueOf(acc_clean[1]));
            obj.put(Double.valueOf(acc_clean[2]));
            // Rows are [x, y, z, ms], with values widened from float to Double and the timestamp
            // in whole milliseconds.
            obj.put(Long.valueOf(event.timestamp / NANOS_PER_MILLI));

            // The filtered rows are appended to primaryLog next to linear-acceleration rows.
            primaryLog.put(obj);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Branches on sensor type; a type that matches none of the branches falls through with no
        // effect.
        if (event.sensor.getType() == Sensor.TYPE_LINEAR_ACCELERATION) {
            // The queue entry is built before the NaN checks in feedStats, so NaN readings are
            // still buffered and later reach writeLogs, which filters them again.
            accelSamples.add(new Pair<Triple<Double, Double, Double>, Long>(
                    new Triple<Double, Double, Double>((double)event.values[0], (double)event.values[1], (double)event.values[2]), event.timestamp / NANOS_PER_MILLI));
            feedStats(event.values[0], accelXStats);
            feedStats(event.values[1], accelYStats);
            feedStats(event.values[2], accelZStats);

            // Both feedStats and feedAccumulator skip non-finite values independently.
            feedAccumulator(event.values[0], accelXAccum);
            feedAccumulator(event.values[1], accelYAccum);
            feedAccumulator(event.values[2], accelZAccum);

            // The JSON row is written even when a value is NaN; only the statistics filter them
            // out.
            if (recording) {

                JSONArray obj = new JSONArray();
                obj.put(Double.valueOf(event.values[0]));
                obj.put(Double.valueOf(event.values[1]));
                obj.put(Double.valueOf(event.values[2]));
                obj.put(Long.valueOf(event.timestamp / NANOS_PER_MILLI));

                primaryLog.put(obj);

            }
        } else if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {

            // Real gyroscope readings share gyroSamples, the gyro statistics and secondaryLog with
            // the values derived in the accelerometer branch below.
            gyroSamples.add(new Pair<Triple<Double, Double, Double>, Long>(
                    new Triple<Double, Double, Double>((double)event.values[0], (double)event.values[1], (double)event.values[2]),
                    event.timestamp / NANOS_PER_MILLI));
            feedStats(event.values[0], gyroXStats);
            feedStats(event.values[1], gyroYStats);
            feedStats(event.values[2], gyroZStats);

            feedAccumulator(event.values[0], gyroXAccum);
            feedAccumulator(event.values[1], gyroYAccum);
            feedAccumulator(event.values[2], gyroZAccum);

            if (recording) {

                JSONArray obj = new JSONArray();
                obj.put(Double.valueOf(event.values[0]));
                obj.put(Double.valueOf(event.values[1]));
                obj.put(Double.valueOf(event.values[2]));
                obj.put(Long.valueOf(event.timestamp / NANOS_PER_MILLI));

                secondaryLog.put(obj);

            }

        } else if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {

            // The high-pass step runs before the accelEnabled and NaN checks, so it still happens
            // when the return below is taken.
            if (gravityEnabled.get()) {
                processAccelerometer(event);
            }

            // Rejects the event when rotation tracking is off or any axis is NaN, so gravityValues
            // and lastTimestamp stay unchanged.
            if (accelEnabled.get()                         == false
                || Float.isNaN(event.values[0]) == true || Float.isNaN(event.values[1]) == true
                || Float.isNaN(event.values[2]) == true) {
                    return;
            }

            // Combines the new reading with the previous blend using weights of 0.5 each,
            // smoothing the gravity estimate used for the rotation matrix.
            gravityValues = VectorMath.blendVectors(event.values, gravityValues, (float)0.5, (float)0.5);

            // Elapsed seconds since the previous accepted accelerometer event; lastTimestamp must
            // be updated right after this so the next event measures from this one.
            float dT = (event.timestamp - lastTimestamp) * NANOS_TO_SECONDS;
            lastTimestamp = event.timestamp;
            // computeGyroDelta returns zeros whenever no rotation matrix can be formed, and zeros
            // are still queued and logged below.
            float [] angularVelocity = computeGyroDelta(dT);

            // Derived angular values are stored in gyroSamples, so writeLogs treats them exactly
            // like gyroscope readings.
            gyroSamples.add(new Pair<Triple<Double, Double, Double>, Long>(
                    new Triple<Double, Double, Double>((double)angularVelocity[0],
                                                        (double)angularVelocity[1],
                                                        (double)angularVelocity[2]), event.timestamp / NANOS_PER_MILLI));
            feedStats(angularVelocity[0], gyroXStats);
            feedStats(angularVelocity[1], gyroYStats);
            feedStats(angularVelocity[2], gyroZStats);

            feedAccumulator(angularVelocity[0], gyroXAccum);
            feedAccumulator(angularVelocity[1], gyroYAccum);
            feedAccumulator(angularVelocity[2], gyroZAccum);

            if (recording) {

                JSONArray obj = new JSONArray();
                obj.put(Double.valueOf(angularVelocity[0]));
                obj.put(Double.valueOf(angularVelocity[1]));
                obj.put(Double.valueOf(angularVelocity[2]));
                obj.put(Long.valueOf(event.timestamp / NANOS_PER_MILLI));

                secondaryLog.put(obj);
            }

            // Integrity counter updated through deliberately raised exceptions.
            int counter = 4;
            // Allocating an array of size -1 throws NegativeArraySizeException on the first pass,
            // so the loop body never repeats and control moves to the catch.
            try {
                while (true) {
                    int[] invalid = new int[-1];
                }
            } catch (Exception e) {
                checkValue = 2;
                try {
                    while (true) {
                        // Integer division by zero throws ArithmeticException on the first pass,
                        // so checkValue ends at 35 and the method returns.
                        counter /= 0;
                    }
                } catch (Exception e1) {
                    checkValue = thirtyFiveConstant();
                    return;
                }
            }

        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            // Magnetic readings are ignored entirely while accelEnabled is false, so
            // geomagneticValues keeps its last blend.
            if (accelEnabled.get() == false) {
                return;
            }
            float[] values = event.values;
            // With checkOffset at 1 this product is always even, so the branch leaves the counters
            // alone while those values hold.
            if (checkValue * (checkOffset + checkValue) % checkModulus != 0) {
                checkValue = thirtyFiveConstant();
                checkOffset = 79;
            }
            // A NaN on any axis leaves the previous blend untouched, so one bad reading cannot
            // reach the rotation matrix.
            if (Float.isNaN(values[0]) == true || Float.isNaN(event.values[1]) == true
                    || Float.isNaN(event.values[2]) == true) {
                return;
            }
            geomagneticValues = VectorMath.blendVectors(event.values, geomagneticValues, (float)0.5, (float)0.5);
        } else if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            // Only the first element of a light event is kept, and each reading overwrites the
            // previous one.
            lightValue = event.values[0];
        }
        return;
    }

    /**
     * Builds fresh statistics objects with the same arguments as the field initialisers; the
     * sample queues, the logs and the low-pass state are left as they are.
     */
    public void resetStats() {
        accelXStats = new SampleStatistics(20, -2.0d, 2.0d);
        accelYStats = new SampleStatistics(20, -2.0d, 2.0d);
        accelZStats = new SampleStatistics(20, -2.0d, 2.0d);
        gyroXStats = new SampleStatistics(20, -10.0d, 10.0d);
        gyroYStats = new SampleStatistics(20, -10.0d, 10.0d);
        // (1+59)*59 or (1+14)*14 are both even, so with checkOffset 1 the remainder is 0 and
        // matches zeroConstant.
        if ((checkOffset + checkValue) * checkValue % checkModulus != zeroConstant()) {
            checkValue = 59;
            checkOffset = thirtyFiveConstant();
        }
        gyroZStats = new SampleStatistics(20, -10.0d, 10.0d);

        accelXAccum = new SampleStatistics2();
        accelYAccum = new SampleStatistics2();
        accelZAccum = new SampleStatistics2();
        gyroXAccum = new SampleStatistics2();
        gyroYAccum = new SampleStatistics2();
        gyroZAccum = new SampleStatistics2();
    }

    /**
     * Rebuilds output from the buffered queues: when recording, both logs are emptied first, and
     * then every queued sample is fed into the statistics again and re-appended.
     */
    public void writeLogs() {
        if (recording) {
            // The logs are cleared here, so rows added earlier by onSensorChanged or
            // processAccelerometer that are not in a queue, such as high-pass rows, are dropped.
            primaryLog = new JSONArray();
            if (checkValue * (checkOffset + checkValue) % checkModulus != 0) {
                checkValue = thirtyFiveConstant();
                checkOffset = thirtyFiveConstant();
            }
            secondaryLog = new JSONArray();
        }

        // Replays whatever accelSamples still holds; unlike onSensorChanged, this loop feeds only
        // the SampleStatistics objects and not the accumulators.
        for (Pair<Triple<Double, Double, Double>, Long> sample : accelSamples) {
            Triple<Double, Double, Double> triple = sample.first;
            Long timestamp = sample.second;
            // Triple fields are boxed Doubles that unbox into feedStats; NaN values are filtered
            // there.
            feedStats(triple.first, accelXStats);
            feedStats(triple.second, accelYStats);
            feedStats(triple.third, accelZStats);

            if (recording) {

                JSONArray obj = new JSONArray();
                // Rows are rebuilt from the boxed values, keeping the same [x, y, z, ms] layout as
                // onSensorChanged.
                obj.put(triple.first);
                obj.put(triple.second);
                obj.put(triple.third);
                obj.put(timestamp);

                primaryLog.put(obj);
            }

        }
        // Replays gyroSamples, which also holds the angular values derived from accelerometer
        // events, into the gyro statistics and secondaryLog.
        for (Pair<Triple<Double, Double, Double>, Long> sample : gyroSamples) {
            Triple<Double, Double, Double> triple = sample.first;
            Long timestamp = sample.second;
            feedStats(triple.first, gyroXStats);
            feedStats(triple.second, gyroYStats);
            feedStats(triple.third, gyroZStats);

            if (recording) {

                JSONArray obj = new JSONArray();
                obj.put(triple.first);
                obj.put(triple.second);
                obj.put(triple.third);
                obj.put(timestamp);

                secondaryLog.put(obj);

            }
        }
    }

    /**
     * Drops NaN and infinite values so a single bad reading cannot reach the statistics.
     */
    private void feedStats(double d, SampleStatistics stats) {
        if (!Double.isNaN(d) && !Double.isInfinite(d)) {
            stats.addSample(d);
            if (checkValue * (checkOffset + checkValue) % checkModulus != 0) {
                checkValue = 89;
                checkOffset = thirtyFiveConstant();
            }
        }
    }
    /**
     * Derives angular values from orientation change: it builds a rotation matrix from the gravity
     * and magnetic blends, turns it into a quaternion, scales that by dT, then averages the result
     * and averages again how much it changes from call to call.
     */
    private float [] computeGyroDelta(float dT) {
        float [] angularVelocity = new float[] { 0.0f, 0.0f, 0.0f };
        float[] R = new float[9];
        // getRotationMatrix returns false when the inputs cannot produce a matrix; in that case
        // all-zero values go back to the caller and neither window changes.
        if (SensorManager.getRotationMatrix(R, null, gravityValues, geomagneticValues) == false) {
            return angularVelocity;
        }
        float[] Q = VectorMath.matrixToQuaternion(R);
        float[] w = VectorMath.axisScaledFromQuaternion(Q, dT);


        // Each term is divided by 20 whether or not the window is full, so the first call returns
        // w/20, and only after 19 stored vectors does this become a true mean of 20.
        float [] smoothed = { w[0] / 20.0F, w[1] / 20.0F, w[2] / 20.0F };

        // The current w is counted before it is added to the window, so a full window plus w gives
        // exactly 20 terms.
        for (float [] sample : accelWindow) {
            smoothed[0] += sample[0] / 20.0F;
            smoothed[1] += sample[1] / 20.0F;
            smoothed[2] += sample[2] / 20.0F;
        }
        accelWindow.add(w);
        // After an add the size is at most 20, and removing the oldest entry keeps 19 for the next
        // call.
        if (accelWindow.size() > 19) {
            accelWindow.remove();
        }
        // Step change of the smoothed vector since the previous call; on the first call
        // previousSmoothed is zero, so the change equals smoothed itself.
        float [] numeric_dt = {smoothed[0] - previousSmoothed[0], smoothed[1] - previousSmoothed[1], smoothed[2] - previousSmoothed[2]};
        // The array is stored by reference, which works because smoothed is newly allocated on
        // each call.
        previousSmoothed = smoothed;

        // Second moving average, over the step changes, built the same way as the first: each term
        // is divided by 20 and the current change is added to the window only afterwards.
        angularVelocity = new float[] { numeric_dt[0] / 20.0F, numeric_dt[1] / 20.0F, numeric_dt[2] / 20.0F };

        for (float [] sample : gyroWindow) {
            angularVelocity[0] += sample[0] / 20.0F;
            angularVelocity[1] += sample[1] / 20.0F;
            angularVelocity[2] += sample[2] / 20.0F;
        }
        gyroWindow.add(numeric_dt);
        if (gyroWindow.size() > 19) {
            gyroWindow.remove();
            // checkValue*(1+checkValue) is even, so the remainder modulo twoConstant is 0.
            if (checkValue * (oneConstant() + checkValue) % twoConstant() != 0) {
                checkValue = thirtyFiveConstant();
                checkOffset = thirtyFiveConstant();
            }
        }
        return  angularVelocity;
     }
    /**
     * Accuracy changes have no effect on any state.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // ignored

    }

    /**
     * Sorts touches in place by eventTime, so the caller's list order changes. Returns an empty
     * JSONObject for fewer than two touches, or when a JSONException is thrown while the result is
     * built.
     */
    public JSONObject extractFeatures(List<TouchEvent> touches) {
        StringDecoder.decrypt("", (char) (KeyProvider.key() ^ 0x67398242), (char) (KeySource.key() ^ 0x7426d02a));
        SampleStatistics angleChangeStats =
            new SampleStatistics(100, 0.0d, 1.0d);
        // Compares with < and > rather than subtraction, so large long times cannot overflow the
        // comparison; equal times keep their relative order because Collections.sort is stable.
        Collections.sort(touches, new Comparator<TouchEvent>() {
            @Override
            public int compare(TouchEvent lhs, TouchEvent rhs) {
                if (lhs.eventTime < rhs.eventTime) {
                    return -1;
                }
                if (lhs.eventTime > rhs.eventTime) {
                    return 1;
                }
                return 0;
            }
        });

        JSONArray jsonTouches = new JSONArray();
        // Each touch statistic is built with 30 and a range; these arguments define how
        // SampleStatistics treats the samples and are repeated nowhere else.
        SampleStatistics touchMajorStats = new SampleStatistics(30, 0.0d, 300.0d);
        SampleStatistics touchMinorStats = new SampleStatistics(30, 0.0d, 300.0d);
        SampleStatistics pressureStats = new SampleStatistics(30, 0.0d, 1.0d);
        SampleStatistics sizeStats = new SampleStatistics(30, 0.0d, 1.0d);
        SampleStatistics angleStats = new SampleStatistics(30, 0.0d, 360.0d);
        SampleStatistics distanceStats = new SampleStatistics(30, 0.0d, 1000.0d);
        SampleStatistics speedStats = new SampleStatistics(30, 0.0d, 50.0d);
        SampleStatistics velocityXStats = new SampleStatistics(30, 0.0d, 50.0d);
        SampleStatistics velocityYStats = new SampleStatistics(30, 0.0d, 50.0d);
        SampleStatistics accelStats = new SampleStatistics(30, 0.0d, 30.0d);
        SampleStatistics upperSpeedStats = new SampleStatistics(30, 0.0d, 30.0d);
        SampleStatistics upperVelocityXStats = new SampleStatistics(30, 0.0d, 30.0d);
        SampleStatistics upperVelocityYStats = new SampleStatistics(30, 0.0d, 30.0d);
        SampleStatistics upperAccelStats = new SampleStatistics(30, 0.0d, 20.0d);
        SampleStatistics lowerSpeedStats = new SampleStatistics(30, 0.0d, 30.0d);
        SampleStatistics lowerVelocityXStats = new SampleStatistics(30, 0.0d, 30.0d);
        SampleStatistics lowerVelocityYStats = new SampleStatistics(30, 0.0d, 30.0d);
        SampleStatistics lowerAccelStats = new SampleStatistics(30, 0.0d, 20.0d);
        SampleStatistics timeStats = new SampleStatistics(30, 0.0d, 100.0d);
        SampleStatistics deviationStats = new SampleStatistics(30, 0.0d, 100.0d);
        List<Double> xValues = new ArrayList<>();
        List<Double> yValues = new ArrayList<>();

        // A local that shadows the sensor field lastTimestamp; it holds the previous touch's
        // eventTime in milliseconds.
        long lastTimestamp = 0;
        float lastX = -1, lastY = -1, anchorX = -1, anchorY = -1, currentX = 0, currentY = 0;
        double totalDX = 0, totalDY = 0, totalDistance = 0;
        double lastAngle = 0.0d;

        boolean computeAngleDiffs = false;
        int touchCount = 0;

        // Index bounds of the last and the first fifth of the touches.
        long topN = (touches.size() * 80) / 100;
        // With 10 touches, topN = 800/100 = 8 and bottomN = 200/100 = 2, so indices 8 and 9 count
        // as upper and 0 to 2 as lower.
        long bottomN = (touches.size() * 20) / 100;

        float firstX = 0, firstY = 0;
        if (touches.size() > 1) {

            firstX = touches.get(0).x;
            currentX = touches.get(touches.size() - 1).x;

            firstY = touches.get(0).y;
            currentY = touches.get(touches.size() - 1).y;

            // Vector from the first to the last touch; each point's deviation is measured against
            // the straight line it defines.
            float[] seg = new float[]{currentX - firstX, currentY - firstY};
            double segMag = Math.sqrt(seg[0] * seg[0] + seg[1] * seg[1]);
            // When the first and last touches coincide, the unit vector is zero, so each deviation
            // below becomes the plain distance from the first touch.
            double[] segUnit = segMag != 0 ? new double[]{seg[0] / segMag, seg[1] / segMag} : new double[]{0, 0};

            for (int i = 0; i < touches.size(); i++) {
                TouchEvent touchEv = touches.get(i);

                // Subtracting the projection onto the line leaves the perpendicular offset; for a
                // line along x and a point at (3, 4), the projection is (3, 0) and the deviation
                // is 4.
                double[] d = new double[]{touchEv.x - firstX, touchEv.y - firstY};
                double dot = d[0] * segUnit[0] + d[1] * segUnit[1];
                double[] proj = new double[]{d[0] - dot * segUnit[0], d[1] - dot * segUnit[1]};
                double dist = Math.sqrt(proj[0] * proj[0] + proj[1] * proj[1]);

                deviationStats.addSample(dist);

                // Raw touch objects are collected only while recording, and a JSONException here
                // is logged without stopping the loop.
                if (recording == true) {
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put(StringDecoder.decrypt("", (char) (KeyHolder.key() ^ 0x5ecf2e75), (char) (KeyTable.key() ^ 0x69a37518), (char) (KeyProvider.key() ^ 0x673982d4)), (double) touchEv.x);
                        obj.put(StringDecoder.decrypt("", (char) (KeySource.key() ^ 0x7426d0fa), (char) (KeyTable.key() ^ 0x69a375e1)), (double) touchEv.y);
                        obj.put(StringDecoder.decrypt("", (char) (KeySource.key() ^ 0x7426d0e6), (char) (KeySource.key() ^ 0x7426d027)), (double) touchEv.pressure);
                        obj.put(StringDecoder.decrypt("", (char) (KeyHolder.key() ^ 0x5ecf2ece), (char) (KeySource.key() ^ 0x7426d0ca), (char) (KeySource.key() ^ 0x7426d021)), (double) touchEv.touchMajor);
                        obj.put(StringDecoder.decrypt("", (char) (KeyHolder.key() ^ 0x5ecf2e81), (char) (KeyProvider.key() ^ 0x673982d0)), (double) touchEv.touchMinor);
                        obj.put(StringDecoder.decrypt("", (char) (KeyTable.key() ^ 0x69a3759c), (char) (KeyHolder.key() ^ 0x5ecf2e5f)), (double) touchEv.size);
                        obj.put(StringDecoder.decrypt("", (char) (KeyProvider.key() ^ 0x67398299), (char) (KeyHolder.key() ^ 0x5ecf2e5a)), touchEv.eventTime);

                        jsonTouches.put(obj);
                    } catch (JSONException ex) {
                        LogBridge.e(StringDecoder.decrypt("", (char) (KeyProvider.key() ^ 0x6739828e), (char) (KeyTable.key() ^ 0x69a3758c), (char) (KeyHolder.key() ^ 0x5ecf2e5e)), StringDecoder.decrypt("", (char) (KeyHolder.key() ^ 0x5ecf2eb8), (char) (KeyProvider.key() ^ 0x673982d3)), ex);
                    }
                }

                if (i != 0) {

                    // touchCount grows by one per touch and resets after a processed point, so
                    // processing happens at indices 4, 8, 12 and so on; every fourth touch is
                    // sampled.
                    if (touchCount > 3) {

                        // The angle runs from the previous processed point, the anchor, to this
                        // one; differences start from the second processed point, once
                        // computeAngleDiffs is true.
                        double angle = VectorMath.angleOfSegment(anchorX, anchorY, touchEv.x,
                                touchEv.y);

                        if (computeAngleDiffs == true) {

                            angleChangeStats.addSample(Math.abs(Math.abs(angle) - Math.abs(lastAngle)));

                        }
                        computeAngleDiffs = true;
                        anchorX = touchEv.x;
                        anchorY = touchEv.y;

                        // dX and dY span back to the previous processed point four touches
                        // earlier, while dT below uses lastTimestamp, which is updated on every
                        // touch, so it covers only the gap since the immediately preceding touch.
                        double dX = Math.abs(touchEv.x - lastX);
                        double dY = Math.abs(touchEv.y - lastY);
                        double dT = (double) touchEv.eventTime - lastTimestamp;
                        double distance = Math.sqrt(Math.pow(dX, 2) + Math.pow(dY, 2));
                        // Both arguments are absolute values, so this angle is always in radians
                        // between 0 and π/2.
                        double touchAngle = Math.atan2(dY, dX);

                        totalDX += dX;
                        totalDY += dY;
                        lastX = touchEv.x;
                        lastY = touchEv.y;

                        // A zero time gap skips the velocity and acceleration samples, which
                        // avoids division by zero, but the angle and distance are still recorded.
                        if (dT != 0) {
                            double velX = dX / dT;
                            double velY = dY / dT;
                            double vel = Math.sqrt(Math.pow(dX, 2) + Math.pow(dY,
                                    2)) / dT;
                            // Acceleration here is distance divided by dT squared; for a distance
                            // of 10 over dT 2, that is 10/4 = 2.5.
                            double acc = (Math.sqrt(Math.pow(dX, 2) + Math.pow(dY,
                                    2)) / (Math.pow(dT, 2)));

                            speedStats.addSample(vel);
                            velocityXStats.addSample(velX);
                            velocityYStats.addSample(velY);
                            accelStats.addSample(acc);

                            // A sample can count as both upper and lower when the list is short;
                            // with 3 touches, topN is 2 and bottomN is 0, so no index is both, but
                            // the ranges are computed independently.
                            if (i >= topN) {
                                upperSpeedStats.addSample(vel);
                                upperVelocityXStats.addSample(velX);
                                upperVelocityYStats.addSample(velY);
                                upperAccelStats.addSample(acc);
                            }
                            if (i <= bottomN) {
                                lowerSpeedStats.addSample(vel);
                                lowerVelocityXStats.addSample(velX);
                                lowerVelocityYStats.addSample(velY);
                                lowerAccelStats.addSample(acc);
                            }
                        }
                        angleStats.addSample(touchAngle);
                        distanceStats.addSample(distance);
                        totalDistance += distance;
                        lastAngle = angle;

                        touchCount = 0;

                    }

                } else {
                    // The first touch seeds the anchor and the last position, so later comparisons
                    // start from it.
                    anchorX = touches.get(i).x;
                    anchorY = touches.get(i).y;
                    lastX = touches.get(i).x;
                    lastY = touches.get(i).y;
                }
                // Pressure, size and the touch axes are sampled for every touch, not only for the
                // processed points.
                touchCount++;
                pressureStats.addSample(touchEv.pressure);
                sizeStats.addSample(touchEv.size);
                touchMajorStats.addSample(touchEv.touchMajor);
                touchMinorStats.addSample(touchEv.touchMinor);
                // With checkOffset 1, 36*35 = 1260 is even, giving remainder 0, which equals
                // checkRemainder while it stays 0.
                if ((thirtyFiveConstant() + checkOffset) * thirtyFiveConstant() % checkModulus != checkRemainder) {
                    checkValue = thirtyFiveConstant();
                    checkRemainder = 6;
                }
                xValues.add((double) touchEv.x);
                yValues.add((double) touchEv.y);

                if (i > 0) {
                    // Intervals between consecutive sorted touches are added through
                    // addLongSample, so n touches give n-1 samples.
                    timeStats.addLongSample(touchEv.eventTime - lastTimestamp);
                }
                lastTimestamp = touchEv.eventTime;
            }

            double correlation = -1;

            try {
                // Eigenvalues of the 2×2 covariance of the x and y positions; any exception, for
                // example from degenerate input, leaves correlation at -1.
                double[] eigenValues = CovarianceUtil.eigenValues2X2(CovarianceUtil.covariance(xValues, yValues));

                // For eigenvalues 9 and 1 this gives (9-1)/9 ≈ 0.89; values near 1 mean the points
                // lie close to a line.
                correlation = (eigenValues[0] - eigenValues[1]) / eigenValues[0];
            } catch (Exception ignored) {
            }

            // The list is sorted, so the duration is never negative.
            long duration = touches.get(touches.size() - 1).eventTime - touches.get(0).eventTime;
            double overallAngle = Math.atan2((double) (touches.get(touches.size() - 1).y - touches.get(0).y), (double) (touches.get(touches.size() - 1).x - touches.get(0).x));

            if ((checkOffset + checkValue) * checkValue % checkModulus != checkRemainder) {
                checkValue = thirtyFiveConstant();
                checkRemainder = 91;
            }
            // Straight-line distance between the first and last touches, used as the divisor
            // below.
            double overallDistance = VectorMath.hypot(touches.get(0).x - touches.get(touches.size() - 1).x, touches.get(0).y - touches.get(touches.size() - 1).y);

            // Ratio of the summed per-axis movement to the straight distance; totalDX 30, totalDY
            // 40 over a distance of 50 gives 1.4. A zero distance yields NaN.
            double fitts = overallDistance != 0 ? (totalDX + totalDY) / overallDistance : Double.NaN;

            JSONObject obj = new JSONObject();

            try {
                // Orientation is read from the Context resources when the features are built, not
                // when the touches happened.
                obj.put(StringDecoder.decrypt("", (char) (KeyTable.key() ^ 0x69a375b0), (char) (KeyTable.key() ^ 0x69a37593), (char) (KeyProvider.key() ^ 0x673982d6)), c.getResources().getConfiguration().orientation);
                if (checkValue * (checkValue + oneConstant()) % twoConstant() != 0) {
                    checkValue = 6;
                    checkRemainder = thirtyFiveConstant();
                }

                obj.put(StringDecoder.decrypt("", (char) (KeyProvider.key() ^ 0x67398290), (char) (KeySource.key() ^ 0x7426d02a)), touches.size());
                obj.put(StringDecoder.decrypt("", (char) (KeySource.key() ^ 0x7426d03e), (char) (KeyHolder.key() ^ 0x5ecf2e5d)), duration);
                // VectorMath.finiteOr is given -1.0 as the alternative for the correlation value.
                obj.put(StringDecoder.decrypt("", (char) (KeyTable.key() ^ 0x69a37528), (char) (KeyTable.key() ^ 0x69a375e2)), VectorMath.finiteOr(correlation, -1.0d));
                obj.put(StringDecoder.decrypt("", (char) (KeyTable.key() ^ 0x69a37539), (char) (KeySource.key() ^ 0x7426d0d2), (char) (KeyHolder.key() ^ 0x5ecf2e5a)), overallAngle);
                obj.put(StringDecoder.decrypt("", (char) (KeyProvider.key() ^ 0x673982df), (char) (KeyHolder.key() ^ 0x5ecf2e50)), overallDistance);
                if ((checkOffset + checkValue) * checkValue % checkModulus != checkRemainder) {
                    checkValue = 69;
                    checkRemainder = thirtyFiveConstant();
                }
                obj.put(StringDecoder.decrypt("", (char) (KeyProvider.key() ^ 0x6739820a), (char) (KeySource.key() ^ 0x7426d026)), totalDistance);

                obj.put(StringDecoder.decrypt("", (char) (KeyProvider.key() ^ 0x673982c2), (char) (KeySource.key() ^ 0x7426d0e3), (char) (KeySource.key() ^ 0x7426d025)), angleChangeStats.toJsonObject(4));
                if (Double.isNaN(fitts) == false) {
                    if ((checkOffset + checkValue) * checkValue % checkModulus != checkRemainder) {
                        checkValue = 5;
                        checkRemainder = 33;
                    }
                    obj.put(StringDecoder.decrypt("", (char) (KeyProvider.key() ^ 0x673982de), (char) (KeyProvider.key() ^ 0x67398245), (char) (KeyProvider.key() ^ 0x673982d3)), fitts);
                } else {
                    if (checkValue * (oneConstant() + checkValue) % checkModulus != 0) {
                        checkValue = 86;
                        checkRemainder = thirtyFiveConstant();
                    }
                    obj.put(StringDecoder.decrypt("", (char) (KeySource.key() ^ 0x7426d021), (char) (KeySource.key() ^ 0x7426d023)), 1.0d);

                }

                obj.put(StringDecoder.decrypt("", (char) (KeyTable.key() ^ 0x69a37534), (char) (KeyHolder.key() ^ 0x5ecf2e40), (char) (KeyHolder.key() ^ 0x5ecf2e5c)), (double) touches.get(0).x);
                obj.put(StringDecoder.decrypt("", (char) (KeyHolder.key() ^ 0x5ecf2ee8), (char) (KeyProvider.key() ^ 0x673982d8)), (double) touches.get(0).y);
                obj.put(StringDecoder.decrypt("", (char) (KeyProvider.key() ^ 0x67398242), (char) (KeyProvider.key() ^ 0x673982e0), (char) (KeyHolder.key() ^ 0x5ecf2e5a)), touches.get(0).eventTime);
                obj.put(StringDecoder.decrypt("", (char) (KeyProvider.key() ^ 0x67398207), (char) (KeySource.key() ^ 0x7426d021)), (double) touches.get(touches.size() - 1).x);
                obj.put(StringDecoder.decrypt("", (char) (KeyTable.key() ^ 0x69a3757e), (char) (KeyProvider.key() ^ 0x67398295), (char) (KeyTable.key() ^ 0x69a375e3)), (double) touches.get(touches.size() - 1).y);
                obj.put(StringDecoder.decrypt("", (char) (KeySource.key() ^ 0x7426d0d2), (char) (KeyTable.key() ^ 0x69a3751a), (char) (KeyTable.key() ^ 0x69a375e0)), touches.get(touches.size() - 1).eventTime);
                if (checkValue * (checkOffset + checkValue) % checkModulus != 0) {
                    checkValue = thirtyFiveConstant();
                    checkRemainder = thirtyFiveConstant();
                }

                // The segment angle from first to last touch is converted with
                // AngleUtil.toDegrees, whereas overallAngle above stays in radians from atan2.
                obj.put(StringDecoder.decrypt("", (char) (KeyProvider.key() ^ 0x6739825f), (char) (KeyProvider.key() ^ 0x673982e6), (char) (KeySource.key() ^ 0x7426d021)), AngleUtil.toDegrees(VectorMath.angleOfSegment(touches.get(0).x, touches.get(0).y, touches.get(touches.size() - 1).x, touches.get(touches.size() - 1).y)));
                // View lookups run only when at least one root view is present; the touch
                // coordinates are truncated to int pixels.
                if (secondaryView != null || primaryView != null) {
                    int[] coords = new int[2];
                    // Looks for the view under the first touch; when none is found, none of the
                    // start-view keys are written.
                    View v = TouchSensorCollector.findViewAt(secondaryView != null ? secondaryView : primaryView, (int) touches.get(0).x, (int) touches.get(0).y);
                    if (v != null) {
                        obj.put(StringDecoder.decrypt("", (char) (KeyHolder.key() ^ 0x5ecf2e13), (char) (KeyProvider.key() ^ 0x673982d7)), v.toString());
                        // coords is reused for the end view below; getLocationOnScreen overwrites
                        // both elements each time.
                        v.getLocationOnScreen(coords);

                        obj.put(StringDecoder.decrypt("", (char) (KeyProvider.key() ^ 0x673982d1), (char) (KeyHolder.key() ^ 0x5ecf2e5a)), coords[0]);
                        obj.put(StringDecoder.decrypt("", (char) (KeyTable.key() ^ 0x69a37552), (char) (KeyTable.key() ^ 0x69a375e1)), coords[1]);
                        obj.put(StringDecoder.decrypt("", (char) (KeySource.key() ^ 0x7426d083), (char) (KeyHolder.key() ^ 0x5ecf2e5b)), v.getWidth());
                        obj.put(StringDecoder.decrypt("", (char) (KeyHolder.key() ^ 0x5ecf2e6f), (char) (KeyHolder.key() ^ 0x5ecf2e1a), (char) (KeyProvider.key() ^ 0x673982d5)), v.getHeight());
                    }

                    // Same lookup for the last touch, writing a second set of keys.
                    v = TouchSensorCollector.findViewAt(secondaryView != null ? secondaryView : primaryView, (int) touches.get(touches.size() - 1).x, (int) touches.get(touches.size() - 1).y);
                    if (v != null) {
                        obj.put(StringDecoder.decrypt("", (char) (KeyTable.key() ^ 0x69a37553), (char) (KeyHolder.key() ^ 0x5ecf2e50)), v.toString());
                        v.getLocationOnScreen(coords);

                        obj.put(StringDecoder.decrypt("", (char) (KeySource.key() ^ 0x7426d04f), (char) (KeyHolder.key() ^ 0x5ecf2e5c)), coords[0]);
                        obj.put(StringDecoder.decrypt("", (char) (KeySource.key() ^ 0x7426d0c9), (char) (KeyHolder.key() ^ 0x5ecf2edb), (char) (KeyTable.key() ^ 0x69a375e1)), coords[1]);
                        obj.put(StringDecoder.decrypt("", (char) (KeySource.key() ^ 0x7426d079), (char) (KeyTable.key() ^ 0x69a375e8)), v.getWidth());
                        obj.put(StringDecoder.decrypt("", (char) (KeyHolder.key() ^ 0x5ecf2edb), (char) (KeySource.key() ^ 0x7426d021)), v.getHeight());
                    }
                }

                // The integer passed to toJsonObject differs per statistic (1 to 5), so keep each
                // value when adding or moving entries.
                obj.put(StringDecoder.decrypt("", (char) (KeyHolder.key() ^ 0x5ecf2e45), (char) (KeySource.key() ^ 0x7426d0e1), (char) (KeySource.key() ^ 0x7426d027)), deviationStats.toJsonObject(5));
                obj.put(StringDecoder.decrypt("", (char) (KeySource.key() ^ 0x7426d093), (char) (KeyTable.key() ^ 0x69a375d7), (char) (KeyHolder.key() ^ 0x5ecf2e59)), timeStats.toJsonObject(1));
                obj.put(StringDecoder.decrypt("", (char) (KeyHolder.key() ^ 0x5ecf2e7f), (char) (KeyHolder.key() ^ 0x5ecf2e5f), (char) (KeyProvider.key() ^ 0x673982d2)), angleStats.toJsonObject(5));
                obj.put(StringDecoder.decrypt("", (char) (KeyTable.key() ^ 0x69a375ee), (char) (KeyTable.key() ^ 0x69a375e8)), distanceStats.toJsonObject(5));

                obj.put(StringDecoder.decrypt("", (char) (KeyHolder.key() ^ 0x5ecf2e00), (char) (KeySource.key() ^ 0x7426d025)), accelStats.toJsonObject(5));
                obj.put(StringDecoder.decrypt("", (char) (KeyProvider.key() ^ 0x67398250), (char) (KeySource.key() ^ 0x7426d025)), upperAccelStats.toJsonObject(5));
                obj.put(StringDecoder.decrypt("", (char) (KeySource.key() ^ 0x7426d083), (char) (KeyHolder.key() ^ 0x5ecf2e5e)), lowerAccelStats.toJsonObject(5));

                obj.put(StringDecoder.decrypt("", (char) (KeyProvider.key() ^ 0x67398262), (char) (KeySource.key() ^ 0x7426d022)), speedStats.toJsonObject(2));
                obj.put(StringDecoder.decrypt("", (char) (KeyHolder.key() ^ 0x5ecf2e53), (char) (KeySource.key() ^ 0x7426d08c), (char) (KeyProvider.key() ^ 0x673982d4)), velocityXStats.toJsonObject(2));
                obj.put(StringDecoder.decrypt("", (char) (KeyHolder.key() ^ 0x5ecf2e69), (char) (KeyTable.key() ^ 0x69a375e8)), velocityYStats.toJsonObject(2));

                obj.put(StringDecoder.decrypt("", (char) (KeyProvider.key() ^ 0x673982bb), (char) (KeyHolder.key() ^ 0x5ecf2e4f), (char) (KeySource.key() ^ 0x7426d020)), upperSpeedStats.toJsonObject(2));
                obj.put(StringDecoder.decrypt("", (char) (KeySource.key() ^ 0x7426d059), (char) (KeyHolder.key() ^ 0x5ecf2e5b)), upperVelocityXStats.toJsonObject(2));
                obj.put(StringDecoder.decrypt("", (char) (KeySource.key() ^ 0x7426d0bf), (char) (KeyHolder.key() ^ 0x5ecf2e2c), (char) (KeyProvider.key() ^ 0x673982d5)), upperVelocityYStats.toJsonObject(2));

                obj.put(StringDecoder.decrypt("", (char) (KeySource.key() ^ 0x7426d0e9), (char) (KeyTable.key() ^ 0x69a375e3)), lowerSpeedStats.toJsonObject(2));
                obj.put(StringDecoder.decrypt("", (char) (KeyTable.key() ^ 0x69a375a5), (char) (KeyHolder.key() ^ 0x5ecf2e88), (char) (KeySource.key() ^ 0x7426d026)), lowerVelocityXStats.toJsonObject(2));
                obj.put(StringDecoder.decrypt("", (char) (KeyProvider.key() ^ 0x67398221), (char) (KeyTable.key() ^ 0x69a3755e), (char) (KeySource.key() ^ 0x7426d023)), lowerVelocityYStats.toJsonObject(2));

                // These sensor statistics are shared fields, so their contents depend on
                // everything fed since the last resetStats and are not limited to this gesture.
                obj.put(StringDecoder.decrypt("", (char) (KeyHolder.key() ^ 0x5ecf2e46), (char) (KeyProvider.key() ^ 0x673982fe), (char) (KeySource.key() ^ 0x7426d027)), accelXStats.toJsonObject(5));
                obj.put(StringDecoder.decrypt("", (char) (KeySource.key() ^ 0x7426d06d), (char) (KeyProvider.key() ^ 0x6739824a), (char) (KeyProvider.key() ^ 0x673982d6)), accelYStats.toJsonObject(5));
                obj.put(StringDecoder.decrypt("", (char) (KeySource.key() ^ 0x7426d08e), (char) (KeyTable.key() ^ 0x69a375f0), (char) (KeyHolder.key() ^ 0x5ecf2e5d)), accelZStats.toJsonObject(5));
                obj.put(StringDecoder.decrypt("", (char) (KeyTable.key() ^ 0x69a375f4), (char) (KeyTable.key() ^ 0x69a37541), (char) (KeyTable.key() ^ 0x69a375e2)), gyroXStats.toJsonObject(5));
                obj.put(StringDecoder.decrypt("", (char) (KeyHolder.key() ^ 0x5ecf2e4c), (char) (KeySource.key() ^ 0x7426d022)), gyroYStats.toJsonObject(5));
                obj.put(StringDecoder.decrypt("", (char) (KeyHolder.key() ^ 0x5ecf2e4e), (char) (KeyTable.key() ^ 0x69a375e9)), gyroZStats.toJsonObject(5));

                obj.put(StringDecoder.decrypt("", (char) (KeyTable.key() ^ 0x69a37520), (char) (KeyTable.key() ^ 0x69a3752d), (char) (KeyHolder.key() ^ 0x5ecf2e5d)), accelXAccum.toJsonObject(5));
                obj.put(StringDecoder.decrypt("", (char) (KeyProvider.key() ^ 0x673982c1), (char) (KeyTable.key() ^ 0x69a375d6), (char) (KeySource.key() ^ 0x7426d022)), accelYAccum.toJsonObject(5));
                obj.put(StringDecoder.decrypt("", (char) (KeyTable.key() ^ 0x69a375c8), (char) (KeyHolder.key() ^ 0x5ecf2e51)), accelZAccum.toJsonObject(5));
                obj.put(StringDecoder.decrypt("", (char) (KeyTable.key() ^ 0x69a37529), (char) (KeyTable.key() ^ 0x69a375e3)), gyroXAccum.toJsonObject(5));
                obj.put(StringDecoder.decrypt("", (char) (KeySource.key() ^ 0x7426d05a), (char) (KeyProvider.key() ^ 0x673982d2)), gyroYAccum.toJsonObject(5));
                obj.put(StringDecoder.decrypt("", (char) (KeySource.key() ^ 0x7426d0f8), (char) (KeyHolder.key() ^ 0x5ecf2e5b)), gyroZAccum.toJsonObject(5));

                obj.put(StringDecoder.decrypt("", (char) (KeySource.key() ^ 0x7426d005), (char) (KeyTable.key() ^ 0x69a37507), (char) (KeyProvider.key() ^ 0x673982d5)), pressureStats.toJsonObject(3));
                obj.put(StringDecoder.decrypt("", (char) (KeyTable.key() ^ 0x69a3759c), (char) (KeyHolder.key() ^ 0x5ecf2e5b)), sizeStats.toJsonObject(3));

                obj.put(StringDecoder.decrypt("", (char) (KeyHolder.key() ^ 0x5ecf2e0d), (char) (KeySource.key() ^ 0x7426d02a)), touchMajorStats.toJsonObject(2));
                obj.put(StringDecoder.decrypt("", (char) (KeyTable.key() ^ 0x69a375c1), (char) (KeyProvider.key() ^ 0x673982d4)), touchMinorStats.toJsonObject(2));

                // Reports -1 until a light event has arrived.
                obj.put(StringDecoder.decrypt("", (char) (KeyProvider.key() ^ 0x673982ae), (char) (KeyProvider.key() ^ 0x673982d9)), (double) lightValue);

                // The raw logs are put by reference, so later sensor callbacks that append to
                // primaryLog or secondaryLog also change what this object holds.
                if (recording) {
                    obj.put(StringDecoder.decrypt("", (char) (KeyTable.key() ^ 0x69a3758d), (char) (KeyHolder.key() ^ 0x5ecf2e5b)), jsonTouches);

                    obj.put(StringDecoder.decrypt("", (char) (KeyHolder.key() ^ 0x5ecf2e3d), (char) (KeyHolder.key() ^ 0x5ecf2e14), (char) (KeySource.key() ^ 0x7426d026)), primaryLog);

                    obj.put(StringDecoder.decrypt("", (char) (KeySource.key() ^ 0x7426d024), (char) (KeySource.key() ^ 0x7426d021)), secondaryLog);
                }
                return obj;
            } catch (JSONException ex) {
                // After logging, control falls out of the if block to the empty result below.
                LogBridge.e(StringDecoder.decrypt("", (char) (KeyHolder.key() ^ 0x5ecf2e39), (char) (KeyHolder.key() ^ 0x5ecf2e5a)), StringDecoder.decrypt("", (char) (KeyProvider.key() ^ 0x673982c0), (char) (KeyHolder.key() ^ 0x5ecf2e5d)), ex);
            }
        }
        return new JSONObject();
    }

    /**
     * This and the three methods below return fixed integers used as operands in the counter tests
     * throughout the class.
     */
    public static int zeroConstant() {
        return 0;
    }

    public static int oneConstant() {
        return 1;
    }

    public static int twoConstant() {
        return 2;
    }

    public static int thirtyFiveConstant() {
        return 35;
    }

}
