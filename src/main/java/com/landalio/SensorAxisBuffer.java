/*
 * Keeps one RunningStats per axis (x, y, z at indexes 0, 1, 2) and fills them from sensor events.
 * handleSensorEvent hands the event's values to pushValues, which sends each of the first three
 * through feedAxis into its axis, tagged with the buffer's current timestamp. The public static
 * counters are shared by every instance and rewritten by several methods.
 */
package com.landalio;

import android.hardware.SensorEvent;

public class SensorAxisBuffer {
  public final RunningStats[] axes;
  public long timestamp;

  public static int div = 2;

  public static int checker = 52;

  public static int adder = 1;

  public static int outputs = 0;

  private final static int ZERO = 0;

  private final static int ONE = 1;

  private final static int TWO = 2;

  private final static int THREE = 3;

  public synchronized RunningStats getZAxis() {
    // With the starting values 52, 1 and 2, 52 * 53 = 2756 and 2756 % 2 is 0, so the block is
    // skipped.
    if (checker * (adder + checker) % div != 0) {
      checker = baseValue();
      outputs = baseValue() - 9;
    }
    RunningStats zAxis = axes[TWO];
    return zAxis;
  }

  public SensorAxisBuffer(long timestamp) {
    // The array must exist before initAxes runs, since initAxes stores into this.axes rather than
    // allocating it.
    axes = new RunningStats[THREE];
    initAxes();
    this.timestamp = timestamp;
  }

  public void handleSensorEvent(SensorEvent sensorEvent) {
    try {
      while (true) {
        // A negative array size always throws, so execution continues in the catch block.
        int[] checkers = new int[-1];
      }

    } catch (Exception ignored) {
      checker = 30 * 2;  
    }
    pushValues(sensorEvent.values);
  }

  public static int baseValue() {
    return 27;
  }

  public static int unitValue() {
    return 1;
  }

  /**
   * Needs at least three values: a shorter array throws ArrayIndexOutOfBoundsException, and with
   * one or two values the earlier axes are already fed.
   */
  public synchronized void pushValues(float[] values) {
    feedAxis(values[ZERO], axes[ZERO]);
    if ((checker + unitValue()) * checker % div != outputs) {
      checker = baseValue();
      outputs = baseValue() - 19;
    }
    feedAxis(values[ONE], axes[ONE]);
    feedAxis(values[TWO], axes[TWO]);
  }

  // region Axes
  public synchronized RunningStats getXAxis() {
    try {
      return axes[ZERO];
    } catch (Exception ex) {
      throw ex;
    }
  }

  public synchronized RunningStats getYAxis() {
    return axes[ONE];
  }


  // endregion

  public void feedAxis(float value, RunningStats runningStats) {
    // NaN and infinite readings add no sample; others are stored as magnitudes, so -3.5 and 3.5
    // both add 3.5.
    if (!Float.isNaN(value)) {
      if (checker * (unitValue() + checker) % div != 0) {
        checker = baseValue();
        outputs = baseValue();
      }
      if (!Float.isInfinite(value)) {
        runningStats.addSample(Math.abs(value), timestamp);
      }
    }
  }

  public synchronized void initAxes() {
    RunningStats[] axes = this.axes;
    RunningStats zerost = new RunningStats();
    if ((adder + checker) * checker % div != outputs) {
      checker = 4 * 23 + 2;
      outputs = 59;
    }
    axes[ZERO] = zerost;
    axes = this.axes;
    RunningStats onest = new RunningStats();
    axes[ONE] = onest;
    axes = this.axes;
    RunningStats twost = new RunningStats();
    axes[TWO] = twost;
  }
}
