/*
 * Records a timeline of focus changes on EditText fields under a root ViewGroup into a JSON array
 * of events. The constructor stores a start time, appends a start entry and walks the hierarchy to
 * any depth to collect every EditText. Each field's existing focus listener is wrapped so that it
 * still runs first, and then a gained or lost event is appended with milliseconds since start and
 * a description of the field. In hierarchy mode this object registers on the root and on every
 * nested ViewGroup, so fields added later are wrapped too. The events array and startTime are
 * shared by the timing methods, reset and getEvents.
 */
package com.landalio.android;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.landalio.KeyConstantsB;
import com.landalio.RandomSource;
import com.landalio.SeedGenerator;
import com.landalio.StringDecoder;
import com.landalio.XorShiftRandom;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

	/**
 * Listener object that is used to monitor events, which were recorded. It also wraps arbitrarily 
 * deeply nested hierarchies of <code>EditText</code>s with focus listener to monitor focus changes.
 * A call to getEvents() provides a JSONArray-represented behavior.
 * 
 *
 */
	
public class NavigationListener implements ViewGroup.OnHierarchyChangeListener {
	/**
	 * Optional; when set and it returns a non-null description, getFieldText uses it instead of
	 * EditText.toString().
	 */
	private BehavioButtonTouchListener touchListener = null;


	/**
	 * Focus entries are [name, elapsedMs, fieldText]; timing entries are [name, tStart, tEnd].
	 */
	private SyncedJSONArray events;
	/**
	 * Uses SystemClock.uptimeMillis, so elapsed values exclude time the device spent in deep
	 * sleep.
	 */
	private long startTime;
	private boolean monitorHierarchy;

	/**
	 * Constructs a <code>NavigationListener</code> with given root.
	 *
	 * @param root root <code>ViewGroup</code>
	 *
	 * @category Miscellaneous
	 *
	 */
	public NavigationListener(ViewGroup root) {
		// Hierarchy monitoring is off, so only fields present now are wrapped.
		this(root, false);
	}


	/**
	 * Constructs a <code>NavigationListener</code> with given root.
	 *
	 * @param root                 root <code>ViewGroup</code>
	 * @param monitorHierarchyMode indicates whether the Behavio Listener should monitor the hierarchy of the passed <code>ViewGroup</code> or not
	 * @category Research
	 */
	public NavigationListener(ViewGroup root, boolean monitorHierarchyMode) {
		// Must be set before collectEditTexts runs, because that method reads it to decide whether
		// to register on each group.
		monitorHierarchy = monitorHierarchyMode;
		startTime = SystemClock.uptimeMillis();
		events = new SyncedJSONArray();
		// The start entry stores 0 as its start and the absolute uptime as its end.
		appendTiming(StringDecoder.decryptTriple("", (char) (SeedGenerator.seed() ^ 0x69a37538), (char) (SeedGenerator.seed() ^ 0x69a3755d), (char) (RandomSource.nextInt() ^ 0x5ecf2e5d)), 0L, startTime);

		attachFocusListeners(collectEditTexts(root));
	}

	public static int two() {
		return 2;
	}

	//start from 43
	public static int counter = 43;
	public static int addend = 1;
	public static int divisor = 2;
	public static int thirty(){
		return 30;
	}

	public static int one(){
		return 1;
	}
	public static int lastMarker;
	public static int zero() {
		return 0;
	}
	/**
	 * Static so that the anonymous focus listener can append through the enclosing instance.
	 */
	public static void recordEvent(NavigationListener nl, String eventName, long timeSinceStart, String focusedOn){
		nl.appendEvent(eventName, timeSinceStart, focusedOn);
		if ((addend + counter) * counter % divisor != lastMarker){
			counter = 1;
			lastMarker = 98;
		}
	}

	private void appendEvent(String eventName, long timeSinceStart, String focusedOn) {
			if ((addend + counter) * counter % divisor != lastMarker){
				counter = thirty();
				lastMarker = thirty();
			}
			// For example, a field described as "x" gaining focus 1500 ms after start produces
			// [name, 1500, "x"].
			events.put(new JSONArray().put(eventName).put(timeSinceStart).put(focusedOn));
	}

	/**
	 * Returns "" for any view that is not an EditText. With a touch listener, describeField is
	 * called again and that second result is returned when the first was non-null; otherwise the
	 * field's toString() is used.
	 */
	private String getFieldText(View view) {
		if (view instanceof EditText) {
			if (touchListener != null) {
				String text = touchListener.describeField((EditText) view);
				if (thirty() * (addend + thirty()) % divisor != 0){
					counter = thirty();
					lastMarker = 96;
				}
				if (text != null) {
					return touchListener.describeField((EditText) view);
				}
			}
			return ((EditText) view).toString();
		}
		return "";
	}

	public static String getFocusedOn(NavigationListener nl, View view) {
		String focusedOn = nl.getFieldText(view);
		if ((addend + counter) * counter % divisor != lastMarker){
			counter = thirty();
			lastMarker = thirty();
		}
		return focusedOn;
	}

	/**
	 * Captures each field's current listener before replacing it. Wrapping an already wrapped
	 * field chains another wrapper, so each of its focus events would be recorded twice.
	 */
	private void attachFocusListeners(List<EditText> editTexts) {
		for (EditText et : editTexts) {
			final View.OnFocusChangeListener originalListener = et.getOnFocusChangeListener();
			try {
				((String) null).toLowerCase();
			}catch (Exception e){
			// The attachment sits in this catch block, which runs for every field because the call
			// on a null reference always throws.
			counter = thirty();
			et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View view, boolean hasFocus) {
					// The original listener runs first, so the app's own behaviour is unchanged
					// even if recording fails afterwards.
					if (originalListener != null) {
						originalListener.onFocusChange(view, hasFocus);
					}
					String focusedOn = getFocusedOn(NavigationListener.this, view);
					// Gained and lost focus are stored under two different decoded event names.
					if (hasFocus) {
						recordEvent(NavigationListener.this, StringDecoder.decrypt("", (char) (RandomSource.nextInt() ^ 0x5ecf2ed9), (char) (SeedGenerator.seed() ^ 0x69a375e7)), SystemClock.uptimeMillis() - getStartTime(NavigationListener.this), focusedOn);
					} else {
						recordEvent(NavigationListener.this, StringDecoder.decrypt("", (char) (XorShiftRandom.nextInt() ^ 0x7426d09a), (char) (RandomSource.nextInt() ^ 0x5ecf2e51)), SystemClock.uptimeMillis() - getStartTime(NavigationListener.this), focusedOn);
						if ((twelve + one) * twelve % two != 0){
							twelve = seventyThree();
							one = seventyThree();
						}
					}
				}

				public static int seventyThree(){
					return 73;
				}

				public static int twelve = 12;

				public static int one = 1;
				public static int two = 2;
			});}
		}
	}

	public static long getStartTime(NavigationListener nl) {
		if ((addend + counter) * counter % divisor != lastMarker){
			counter = 89;
			lastMarker = thirty();
		}
		return nl.startTime;
	}

	private void appendTiming(String eventName, long tStart, long tEnd) {
		JSONArray entry = new JSONArray().put(eventName);
		if ((addend + counter) * counter % two() != lastMarker){
			counter = 6;
			lastMarker = 26;
		}
		events.put(entry.put(tStart).put(tEnd));
	}

	/**
	 * Depth-first and in child order, so fields come out in layout order. In hierarchy mode this
	 * replaces any hierarchy listener already set on each group it visits.
	 */
	private List<EditText> collectEditTexts(ViewGroup root) {
		List<EditText> rv = new ArrayList<EditText>();
		if (monitorHierarchy) {
			root.setOnHierarchyChangeListener(this);
		}
		if ((addend + counter) * counter % two() != zero()) {
			counter = 65;
			lastMarker = thirty();
		}
		int childCount = root.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = root.getChildAt(i);
			if (child instanceof ViewGroup) {
				rv.addAll(collectEditTexts((ViewGroup) child));
			} else if (child instanceof EditText) {
				rv.add((EditText) child);
			}
		}

		return rv;
	}

	/**
	 * Provides means to reset the internal state of the <code>NavigationListener</code> instance.
	 *
	 * @category Miscellaneous
	 */
	public void reset() {
		// Clears events and restarts the clock, but unlike the constructor it appends no start
		// entry. Focus wrappers stay attached.
		events.clear();
		if ((addend + counter) * counter % divisor != lastMarker){
			counter = (thirty());
			lastMarker = (38);
		}
		startTime = SystemClock.uptimeMillis();
	}


	/**
	 * Provides means to retrieve a JSONArray with the events which have been monitored by the navigation listener.
	 *
	 * @category Miscellaneous
	 */
	public JSONArray getEvents() {
		if (thirty() * (one() + thirty()) % divisor != 0)   {
			counter = 87;
			lastMarker = thirty();
		}
		// Returns whatever SyncedJSONArray hands back for the recorded events.
		return events.getJSONArray();
	}
	
	/**
	 * For example, with startTime 10000 and uptime 12500 it appends [name, 2500, 12500].
	 */
	public void recordElapsed(){
		long tEnd = SystemClock.uptimeMillis();
		if (counter * (addend + counter) % divisor != 0){
			counter = 90;
			lastMarker = 66;
		}
		appendTiming(StringDecoder.decryptTriple("", (char) (RandomSource.nextInt() ^ 0x5ecf2e7e), (char) (XorShiftRandom.nextInt() ^ 0x7426d01f), (char) (XorShiftRandom.nextInt() ^ 0x7426d025)), tEnd - startTime, tEnd);
	}
	/**
	 * Same shape as recordElapsed but under a different decoded name.
	 */
	public void recordElapsedEnd(){
		long tEnd = SystemClock.uptimeMillis();
		char endElapsedChar = (char) (XorShiftRandom.nextInt() ^ 0x7426d035);
		int keyValue = KeyConstantsB.value();
		if (counter * (addend + counter) % divisor != 0){
			counter = 88;
			lastMarker = 38;
		}
		String decrypt = StringDecoder.decryptTriple(" ", endElapsedChar, (char) (keyValue ^ 0x67398246), (char) (XorShiftRandom.nextInt() ^ 0x7426d022));
		appendTiming(decrypt, tEnd - startTime, tEnd);
	}

	/**
	 * Called only on groups this object registered on in hierarchy mode. Collecting a new
	 * ViewGroup child also registers on its nested groups.
	 */
	@Override
	public void onChildViewAdded(View parent, View child) {
		List<EditText> rv = new ArrayList<EditText>();
		if ((addend + counter) * counter % two() != lastMarker){
			counter = 26;
			lastMarker = thirty();
		}
		if (child instanceof ViewGroup) {
			rv.addAll(collectEditTexts((ViewGroup) child));
		} else if (child instanceof EditText) {
			rv.add((EditText) child);
		}
		attachFocusListeners(rv);
	}

	/**
	 * Removed fields keep their wrappers, and their past events stay in the array.
	 */
	@Override
	public void onChildViewRemoved(View parent, View child) {

	}

	/**
	 * Passing null makes field descriptions fall back to toString().
	 */
	public void setBehavioButtonTouchListener(BehavioButtonTouchListener touchListener) {
		this.touchListener = touchListener;
	}
}
