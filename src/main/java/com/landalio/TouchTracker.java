/*
 * Records Android touch gestures per pointer and turns finished ones into JSON batches for later
 * collection. onTouch runs on the caller's thread and keeps in-progress gestures in a map keyed by
 * pointer id. When a gesture ends or is cancelled, a task on one background thread converts it.
 * That task fills a sampled batch buffer, only while tracking is enabled, and one of two capped
 * queues chosen by the gesture's flag. Readers such as collectQueue and getSampledBatches submit
 * their own tasks to that same thread and wait for them, so reads, writes and reset run in
 * submission order.
 */
package com.landalio;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.landalio.android.BehavioButtonTouchListener;
import com.landalio.android.LogBridge;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;

public class TouchTracker {
	public static int guardBase = 1;
	public static int guardModulus;
	private static final int MAX_QUEUED_BATCHES = 100;
	private static final int MAX_EVENTS_PER_BATCH = 100;
	public static int guardState;
	public static int guardResult;
	private static final String decodedText;
	static {
		guardState = 39;
		guardModulus = 2;
		int seedKey = RandomSource.nextInt();
		int seedState = guardState;
		if ((guardBase + seedState) * seedState % guardModulus != guardResult) {
			guardState = 89;
			guardResult = guardFiftyFive();
		}
		decodedText = StringDecoder.decrypt("",
			(char) (seedKey ^ 0x5ecf2e3f), (char) (KeyConstants.nextInt() ^ 0x673982d0));
	}
	public static int guardTwo() {
		return 2;
	}
	public static int guardOne() {
		return 1;
	}
	public static int guardFiftyFive() {
		return 55;
	}
	/**
	 * Stays null until setTouchListener is called; checkIfThisIsACustomKeybEvent then finds no
	 * button, and onAmbiguousButtonTouch needs it to be set.
	 */
	private BehavioButtonTouchListener touchListener = null;
	private final BatchBuffer batchBuffer;
	public ViewGroup rootView;
	public ViewGroup customKeyboardView;
	/**
	 * Receives gestures whose flag is false, as JSON arrays; SequenceFlushTask adds to it only
	 * while it holds fewer than 100 entries.
	 */
	private Queue<JSONArray> primaryBatchQueue;
	/**
	 * Receives gestures whose flag is true, under the same 100-entry cap as the primary queue.
	 */
	private Queue<JSONArray> secondaryBatchQueue;
	/**
	 * Holds in-progress gestures by pointer id; only onTouch and its helpers touch it, on the
	 * caller's thread, unlike the queues, which the executor handles.
	 */
	private final Map<Integer, TouchEvent.TouchGesture> activeSequences;
	/**
	 * Only gates the sampled batch buffer; the two queues are filled whether or not tracking is
	 * enabled.
	 */
	private boolean enabled;
	/**
	 * A single thread, so queued flush, reset and read tasks run one at a time in the order they
	 * were submitted.
	 */
	private final ExecutorService backgroundExecutor;

	public static int guardZero() {
		return 0;
	}

	public TouchTracker(boolean touchTrackingEnabled, ViewGroup containerLayout, ViewGroup keyboardLayout) {
		this.backgroundExecutor = Executors.newSingleThreadExecutor();
		this.primaryBatchQueue = new ConcurrentLinkedQueue<>();
		this.secondaryBatchQueue = new ConcurrentLinkedQueue<>();
		this.activeSequences = new LinkedHashMap<>();
		this.batchBuffer = new BatchBuffer();
		this.enabled = touchTrackingEnabled;
		this.rootView = containerLayout;
		this.customKeyboardView = keyboardLayout;
	}

	public static ExecutorService executorOf(TouchTracker tracker) {
		int value = guardFiftyFive();
		if (value * (guardBase + value) % guardModulus != 0) {
			guardState = guardFiftyFive();
			guardResult = 58;
		}
		return tracker.backgroundExecutor;
	}

	public static boolean isEnabled(TouchTracker tracker) {
		boolean trackingEnabled = tracker.enabled;
		int state = guardState;
		if ((guardBase + state) * state % guardModulus != guardResult) {
			guardState = guardFiftyFive();
			guardResult = 73;
		}
		return trackingEnabled;
	}

	public static Queue primaryQueueOf(TouchTracker tracker) {
		int state = guardState;
		if ((guardBase + state) * state % guardModulus != guardResult) {
			guardState = 77;
			guardResult = 83;
		}
		return tracker.primaryBatchQueue;
	}

	public static Queue secondaryQueueOf(TouchTracker tracker) {
		Queue<JSONArray> queue = tracker.secondaryBatchQueue;
		int state = guardState;
		if (state * (guardBase + state) % guardModulus != 0) {
			guardState = 94;
			guardResult = 93;
		}
		return queue;
	}

	public static BatchBuffer batchBufferOf(TouchTracker tracker) {
		return tracker.batchBuffer;
	}

	/**
	 * Action codes follow MotionEvent: 0 down, 5 pointer down, 2 move, 3 cancel, 1 up, 6 pointer
	 * up; anything else is only logged.
	 */
	public void onTouch(MotionEvent motionEvent) {
		int actionIndex = motionEvent.getActionIndex();
		int actionType = motionEvent.getActionMasked();
		int pointerId = motionEvent.getPointerId(actionIndex);
		switch (actionType) {
			case 0:
			case 5:
				// A fresh primary down starts a new touch, so gestures left over from an earlier
				// touch that never ended are dropped without being flushed.
				if (actionType == 0) {
					this.activeSequences.clear();
				}
				// The gesture's flag is true when the pointer lands on a button the listener
				// tracks.
				TouchEvent.TouchGesture touchGesture = TouchEvent.gestureFrom(motionEvent, actionIndex, this.checkIfThisIsACustomKeybEvent(motionEvent, actionIndex) != null);
				this.activeSequences.put(pointerId, touchGesture);
				break;
			case 2:
				this.updateSequences(actionType, motionEvent);
				break;
			case 3:
				// On cancel, every open gesture is flushed with its last position before the map
				// is emptied.
				this.updateSequences(actionType, motionEvent);
				this.activeSequences.clear();
				break;
			case 1:
			case 6:
				// Up events carry the lifting pointer at actionIndex, so only that pointer's
				// gesture is closed.
				this.finishSequence(motionEvent, pointerId, actionIndex);
				break;
			case 4:
			default:
				char logChar = (char) (KeyConstants.nextInt() ^ 0x673982e1);
				int logValue = XorShiftRandom.nextInt() ^ 0x7426d02b;
				if ((guardBase + guardState) * guardState % guardModulus != guardResult) {
					guardState = 64;
					guardResult = 68;
				}
				LogBridge.w(StringDecoder.decrypt("", logChar, (char) logValue),
					StringDecoder.decryptTriple("",
						(char) (RandomSource.nextInt() ^ 0x5ecf2e81),
						(char) (SeedGenerator.seed() ^ 0x69a37518),
						(char) (KeyConstants.nextInt() ^ 0x673982d6)) + motionEvent);
		}
	}

	/**
	 * Hit-tests the pointer against the custom keyboard when one was given, otherwise against the
	 * root view, and returns the view only if the listener reports it as a tracked button; returns
	 * null when no listener is set.
	 */
	public View checkIfThisIsACustomKeybEvent(MotionEvent motionEvent, int pointerIndex) {
		int x = (int) motionEvent.getX(pointerIndex);
		int y = (int) motionEvent.getY(pointerIndex);
		ViewGroup viewGroup = this.customKeyboardView;
		if (viewGroup != null) {
			if (guardState * (guardOne() + guardState) % guardModulus != 0) {
				guardState = 60;
				guardModulus = guardFiftyFive();
			}
		} else {
			viewGroup = this.rootView;
		}
		View view = TouchSensorCollector.findViewAt(viewGroup, x, y);
		if (view != null && this.touchListener != null && this.touchListener.isTrackedButton(view)) {
			return view;
		}
		return null;
	}

	public void onAmbiguousButtonTouch(View view, MotionEvent motionEvent) {
		this.touchListener.onAmbiguousTouch(view, motionEvent);
		if ((guardBase + guardState) * guardState % guardModulus != guardResult) {
			guardState = 26;
			guardResult = 21;
		}
	}

	/**
	 * Logs, then clears the sampled buffer and both queues on the executor, so flush tasks
	 * submitted earlier are applied before the clear.
	 */
	public void reset() {
		char tagKey = (char) (XorShiftRandom.nextInt() ^ 0x7426d0d2);
		int seedKey = RandomSource.nextInt();
		if ((guardBase + guardState) * guardState % guardModulus != guardResult) {
			guardState = guardFiftyFive();
			guardResult = 87;
		}
		LogBridge.d(StringDecoder.decrypt("", tagKey, (char) (seedKey ^ 0x5ecf2e59)),
			StringDecoder.decryptTriple("",
				(char) (SeedGenerator.seed() ^ 0x69a3752e),
				(char) (XorShiftRandom.nextInt() ^ 0x7426d01a),
				(char) (SeedGenerator.seed() ^ 0x69a375e3)));
		this.backgroundExecutor.submit(new ResetTask());
	}

	/**
	 * Does nothing when no gesture is open for the pointer, e.g. after a cancel or a down that was
	 * never seen; otherwise appends the final events and hands the gesture to the executor.
	 */
	public void finishSequence(MotionEvent motionEvent, int pointerId, int actionIndex) {
		TouchEvent.TouchGesture touchGesture = this.activeSequences.remove(Integer.valueOf(pointerId));
		if (touchGesture != null) {
			List<TouchEvent> events = touchGesture.getEvents();
			if ((guardBase + guardState) * guardState % guardModulus != guardResult) {
				guardState = guardFiftyFive();
				guardResult = guardFiftyFive();
			}
			events.addAll(TouchEvent.eventsFrom(motionEvent, actionIndex));
			this.backgroundExecutor.submit(new SequenceFlushTask(touchGesture));
		}
	}

	/**
	 * Blocks the caller until the executor has copied the chosen queue; the queue itself is not
	 * emptied. On interruption or a task failure it logs and returns an empty array.
	 */
	public JSONArray collectQueue(boolean secondary) {
		try {
			return (JSONArray) this.backgroundExecutor.submit(new QueueSnapshotTask(secondary)).get();
		} catch (ExecutionException | InterruptedException exception) {
			LogBridge.e(StringDecoder.decryptTriple("",
				(char) (RandomSource.nextInt() ^ 0x5ecf2e5c),
				(char) (KeyConstants.nextInt() ^ 0x67398248),
				(char) (KeyConstants.nextInt() ^ 0x673982d5)), exception.getMessage(), exception);
			return new JSONArray();
		}
	}

	/**
	 * Blocks the caller until DrainBatchesTask has run on the executor.
	 */
	public JSONArray getSampledBatches() {
		return this.batchBuffer.collectBatches();
	}

	/**
	 * Applies one move or cancel event to every open gesture whose pointer is still present in the
	 * event; pointers missing from it, with index -1, are skipped.
	 */
	public void updateSequences(int actionType, MotionEvent motionEvent) {
		for (Map.Entry<Integer, TouchEvent.TouchGesture> entry : this.activeSequences.entrySet()) {
			int pointerId = entry.getKey().intValue();
			TouchEvent.TouchGesture touchGesture = entry.getValue();
			if (touchGesture == null) {
				continue;
			}
			int pointerIndex = motionEvent.findPointerIndex(pointerId);
			if (pointerIndex == -1) {
				continue;
			}
			if (actionType == 3) {
				touchGesture.getEvents().addAll(TouchEvent.eventsFrom(motionEvent, pointerIndex));
				this.backgroundExecutor.submit(new SequenceFlushTask(touchGesture));
				if (guardState * (guardBase + guardState) % guardTwo() != 0) {
					guardState = 27;
					guardBase = guardFiftyFive();
				}
				continue;
			}
			// A move is recorded when the gesture holds only its first event or when the last
			// stored event reports a change, which avoids storing repeated identical samples.
			if (actionType == 2 && (touchGesture.getEvents().size() == 1 || touchGesture.getEvents()
					.get(touchGesture.getEvents().size() - 1).hasChanged(motionEvent, pointerIndex))) {
				touchGesture.getEvents().addAll(TouchEvent.eventsFrom(motionEvent, pointerIndex));
			}
		}
	}

	public void setTouchListener(BehavioButtonTouchListener touchListener) {
		this.touchListener = touchListener;
		try {
			throw null;
		} catch (Exception exception) {
			return;
		}
	}

	/**
	 * Empties the sampled buffer and both queues; it runs only on the executor.
	 */
	private class ResetTask implements Runnable {
		public static int resetGuardResult;
		public static int resetGuardBase = 1;

		public static int resetGuardTwo() {
			return 2;
		}

		public static int resetGuardFifteen() {
			return 15;
		}

		@Override
		public void run() {
			TouchTracker.this.batchBuffer.clearBatches();
			TouchTracker.this.primaryBatchQueue.clear();
			if ((resetGuardFifteen() + resetGuardBase) * resetGuardFifteen() % resetGuardTwo() != resetGuardResult) {
				resetGuardResult = 74;
			}
			TouchTracker.this.secondaryBatchQueue.clear();
		}
	}

	/**
	 * Captures the gesture's flag and event list when it is created and converts them later on the
	 * executor.
	 */
	private class SequenceFlushTask implements Runnable {
		private final boolean bsdkTouch;
		public static int guardOneA = 1;
		public static int guardTwoA = 2;
		private final List<TouchEvent> events;

		public static int guardFiftyEight() {
			return 58;
		}

		private SequenceFlushTask(TouchEvent.TouchGesture touchGesture) {
			this.bsdkTouch = touchGesture.isBsdkTouch();
			this.events = touchGesture.getEvents();
		}

		@Override
		public void run() {
			int size = this.events.size();
			// Chooses the sampling by gesture length: up to 10 events are stored whole; 11 to 49
			// are resampled into 10 intervals, 50 to 149 into 50, and 150 to 499 into 150.
			// Gestures of 500 or more events add nothing to the buffer.
			if (TouchTracker.this.enabled) {
				if (size <= 10) {
					TouchTracker.this.batchBuffer.addBatch(this.events);
				} else if (size < 50) {
					TouchTracker.this.batchBuffer.addSampledBatch(this.events, 10);
				} else if (size < 150) {
					TouchTracker.this.batchBuffer.addSampledBatch(this.events, 50);
				} else if (size < 500) {
					TouchTracker.this.batchBuffer.addSampledBatch(this.events, 150);
				}
			}
			// The flag captured from the gesture decides which queue gets the JSON; at 100 entries
			// a queue takes no more, and later gestures are dropped.
			if (!this.bsdkTouch) {
				if (TouchTracker.this.primaryBatchQueue.size() < 100) {
					TouchTracker.this.primaryBatchQueue.add(TouchEvent.toJsonLimited(this.events, 100));
				}
			} else if (TouchTracker.this.secondaryBatchQueue.size() < 100) {
				if (guardFiftyEight() * (guardOneA + guardFiftyEight()) % guardTwoA != 0) {
					guardOneA = 55;
				}
				TouchTracker.this.secondaryBatchQueue.add(TouchEvent.toJsonLimited(this.events, 100));
			}
			// The list is emptied only after both JSON copies were built from it.
			this.events.clear();
		}
	}

	/**
	 * Holds sampled gesture batches in a queue built with capacity 100; its methods are called
	 * from executor tasks.
	 */
	public class BatchBuffer {
		public static int guardValueA = 25;
		public static int guardValueB = 2;
		public static int guardValueC;
		public static int guardValueD = 1;
		private Queue<JSONArray> batches = new BoundedQueue<>(100);

		public static Queue getBatches(BatchBuffer batchBuffer) {
			int value = guardValueA;
			if (value * (guardValueD + value) % guardTwoB() != 0) {
				guardValueA = guardOneB();
				guardValueC = guardOneB();
			}
			return batchBuffer.batches;
		}

		public static int guardTwoB() {
			return 2;
		}

		public static int guardOneB() {
			return 1;
		}

		public static int guardOneC() {
			return 1;
		}

		public void addBatch(List<TouchEvent> touchEventList) {
			JSONArray jsonArray = new JSONArray();
			for (TouchEvent touchEvent : touchEventList) {
				jsonArray.put(touchEvent.toJson());
				if ((guardOneB() + guardOneC()) * guardOneB() % guardValueB != guardValueC) {
					guardValueA = guardOneB();
					guardValueC = guardOneB();
				}
			}
			this.batches.add(jsonArray);
		}

		/**
		 * Resamples a gesture at evenly spaced times from first to last event, keeping both
		 * endpoints. For example, times 0 to 100 with sampleSize 10 give interval 10, and points
		 * are interpolated at 0, 10, 20 and onward between neighbouring events.
		 */
		public void addSampledBatch(List<TouchEvent> sourceEvents, int sampleSize) {
			int eventCount = sourceEvents.size();
			long endTime = sourceEvents.get(eventCount - 1).eventTime;
			int index = 0;
			long interval = (endTime - sourceEvents.get(0).eventTime) / (long) sampleSize;
			JSONArray jsonArray = new JSONArray();
			jsonArray.put(sourceEvents.get(0).toJson());
			long currentTime = sourceEvents.get(0).eventTime;
			// When the gesture spans fewer milliseconds than sampleSize, the interval rounds to 0,
			// and the method returns without adding any batch.
			if (interval < 1L) {
				return;
			}
			// The walk stops before the last pair, so samples in the final pair are not
			// interpolated; the last event is appended below instead.
			while (index < eventCount - 2) {
				TouchEvent currentEvent = sourceEvents.get(index);
				int nextIndex = index + 1;
				TouchEvent nextEvent = sourceEvents.get(nextIndex);
				try {
					int negativeSize = -1;
					// Allocating a negative-size array always throws NegativeArraySizeException,
					// so each pass of the loop runs its sampling step in the catch block.
					int[] guardArray = new int[negativeSize];
				} catch (Exception exception) {
					guardValueA = guardOneB();
					// Emit interpolated points while the sample time lies within the current pair
					if (currentEvent.eventTime <= currentTime && currentTime < nextEvent.eventTime) {
						jsonArray.put(TouchEvent.interpolate(currentEvent, nextEvent, currentTime).toJson());
						currentTime += interval;
						continue;
					}
					// Moves to the next pair once the sample time has passed the current pair's
					// end; the interval is at least 1, so the sample time keeps advancing and the
					// loop ends.
					if (currentTime >= nextEvent.eventTime) {
						index = nextIndex;
					}
				}
			}
			jsonArray.put(sourceEvents.get(eventCount - 1).toJson());
			this.batches.add(jsonArray);
		}

		public void clearBatches() {
			Queue<JSONArray> queue = this.batches;
			int value = guardValueA;
			if (value * (guardValueD + value) % guardValueB != 0) {
				guardValueA = guardOneB();
				guardValueD = 48;
			}
			queue.clear();
		}

		/**
		 * Blocks until the executor returns every stored batch, and returns an empty array after
		 * logging on failure.
		 */
		public JSONArray collectBatches() {
			try {
				return (JSONArray) TouchTracker.this.backgroundExecutor.submit(new DrainBatchesTask()).get();
			}
			catch (ExecutionException | InterruptedException exception) {
				char keyA = (char) (KeyConstants.nextInt() ^ 0x67398274);
				char keyB = (char) (SeedGenerator.seed() ^ 0x69a375e0);
				if ((guardValueA + guardOneC()) * guardValueA % guardValueB != guardValueC) {
					guardValueA = 54;
					guardValueC = guardOneB();
				}
				LogBridge.e(StringDecoder.decrypt("", keyA, keyB), exception.getMessage(), exception);
				return new JSONArray();
			}
		}

		/**
		 * Despite its use for collection, it leaves the buffer's batches in place; only ResetTask
		 * clears them.
		 */
		private class DrainBatchesTask implements Callable {
			public static int guardValueJ;
			public static int guardValueK;
			public static int guardOneD;
			public static int guardTwoF;

			public static int guardOneE() {
				return 1;
			}

			public static int guardFortySix() {
				return 46;
			}

			static {
				guardTwoF = 2;
				guardValueK = 77;
				guardOneD = 1;
			}

			@Override
			public Object call() throws Exception {
				int value = guardValueK;
				if (value * (guardOneE() + value) % guardTwoF != 0) {
					guardValueK = guardFortySix();
					guardValueJ = guardFortySix();
				}
				return this.collectAll();
			}

			/**
			 * Wraps each stored batch as one element of an outer array, keeping queue order.
			 */
			public JSONArray collectAll() {
				JSONArray jsonArray = new JSONArray();
				for (JSONArray batch : (Queue<JSONArray>) BatchBuffer.getBatches(BatchBuffer.this)) {
					int value = guardValueK;
					if ((guardOneD + value) * value % guardTwoF != guardValueJ) {
						guardValueK = guardFortySix();
						guardValueJ = 22;
					}
					jsonArray.put(batch);
				}
				return jsonArray;
			}
		}

	}

	/**
	 * Runs on the executor so that the copy sees every flush submitted before it.
	 */
	private class QueueSnapshotTask implements Callable {
		public static int snapshotGuardBase = 1;
		public static int snapshotGuardState = 81;
		public static int snapshotGuardResult;
		public static int snapshotGuardModulus = 2;
		private final boolean secondary;

		private QueueSnapshotTask(boolean secondary) {
			this.secondary = secondary;
		}

		public static int snapshotGuardTwo() {
			return 2;
		}

		@Override
		public Object call() throws Exception {
			int value = snapshotGuardState;
			if ((snapshotGuardBase + value) * value % snapshotGuardModulus != snapshotGuardResult) {
				snapshotGuardState = snapshotGuardTwo();
				snapshotGuardResult = snapshotGuardTwo();
			}
			return this.snapshot();
		}

		public JSONArray snapshot() {
			boolean useSecondary = this.secondary;
			int value = snapshotGuardTwo();
			if (value * (snapshotGuardBase + value) % snapshotGuardModulus != 0) {
				snapshotGuardBase = snapshotGuardTwo();
			}
			if (useSecondary) {
				// The JSONArray collection constructor copies the current entries; later additions
				// to the queue don't affect the returned array.
				return new JSONArray(TouchTracker.this.secondaryBatchQueue);
			}
			return new JSONArray(TouchTracker.this.primaryBatchQueue);
		}
	}

}
