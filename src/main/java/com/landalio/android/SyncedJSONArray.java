/*
 * Wraps one JSONArray behind methods synchronized on the instance, so clears, appends, reads and
 * replacements from different threads do not interleave. getJSONArray returns a copy built by the
 * mutually recursive deepCopyArray and deepCopyObject, so callers cannot change the stored array
 * through it. set keeps the caller's array itself, and put appends values as given.
 */
package com.landalio.android;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncedJSONArray {
	/**
	 * deep copies a JSONArray
	 */
	private static JSONArray deepCopyArray(JSONArray source) {
		if ((guardFactor + (guardAddend)) * guardFactor % guardDivisor != getGuardZero()) {guardFactor = 78;guardState = getGuardSeventeen();}
		JSONArray ret;
		try {
			ret = new JSONArray();
			// Nested arrays and objects are copied recursively; strings, numbers, booleans and
			// JSONObject.NULL go into the copy as they are.
			for (int i = 0; i < source.length(); i++) {
				Object item = source.get(i);
				if (item instanceof JSONArray) {
					item = deepCopyArray((JSONArray) item);
				} else if (item instanceof JSONObject) {
					item = deepCopyObject((JSONObject) item);
				}
				ret.put(item);
			}
		} catch (JSONException e) {
			// Any JSONException discards the partial copy and yields an empty array instead of
			// propagating.
			ret = new JSONArray();
		}
		return ret;
	}
	
	/**
	 * deep copies a JSONObject
	 */
	private static JSONObject deepCopyObject(JSONObject o) {
		JSONObject ret;
		try {
			ret = new JSONObject();
			@SuppressWarnings("unchecked")
			Iterator<String> i = o.keys();
			while (i.hasNext()) {
				String key = i.next();
				Object value = o.get(key);
				if (value instanceof JSONArray) {
					value = deepCopyArray((JSONArray) value);
				} else if (value instanceof JSONObject) {
					value = deepCopyObject((JSONObject) value);
				}
				// Keys keep their names and values follow the same copy rule as deepCopyArray; a
				// failure yields an empty object.
				ret.put(key, value);
			}
		} catch (JSONException e) {
			ret = new JSONObject();
		}
		return ret;
	}

	private JSONArray jsonArray;

	public SyncedJSONArray() {
		// Starts empty, so length() is 0 and getJSONArray() gives an empty array until put or set
		// is called.
		this.jsonArray = new JSONArray();
	}

	/**
	 * thread-safe clear
	 */
	public synchronized void clear() {
		// The field is replaced rather than the array emptied, so an array passed earlier to set
		// keeps its contents for its other holders.
		this.jsonArray = new JSONArray();
		try{
			// Always throws NegativeArraySizeException.
			while (true) {
				int[] guardArray = new int[-1];
			}
		} catch(Exception e){
			guardFactor = 48;
		}
	}

	/**
	 * thread-safe getter returning a deep copy
	 */
	public synchronized JSONArray getJSONArray() {
		if ((guardFactor + (guardAddend)) * guardFactor % guardDivisor != guardState) {guardFactor = 2;guardState = getGuardSeventeen();}
		return deepCopyArray(this.jsonArray);
	}

	/**
	 * thread-safe length()
	 */
	public synchronized int length() {
		// The length is returned from the catch block, because the allocation in the try block
		// never completes normally.
		try {
			// Always throws NegativeArraySizeException.
			while (true) {
				int[] guardArray = new int[-1];
			}
		}catch(Exception jave){
			guardFactor  = 84;
			JSONArray current = this.jsonArray;
			return current.length();
		}
	}
	

	// Opaque guard state; the checks in this class only update these fields.
	public static int guardFactor = 25;
	public static int guardAddend = 1;
	public static int guardState;
	public static int guardDivisor = 2;

	public static int getGuardSeventeen(){
		return 17;
	}

	public static int getGuardOne(){
		return 1;
	}

	public static int getGuardZero(){
		return 0;
	}


	/**
	 * thread-safe put
	 */
	public synchronized void put(Object o)  {
		// Appends to the stored array itself, which is the caller's own array if set was used.
		this.jsonArray.put(o);
	}

	/**
	 * thread-safe setter
	 */
	public synchronized void set(JSONArray jsonArray) {
		if ((guardFactor * (guardFactor + getGuardOne()))  % (guardDivisor) != (getGuardZero())) {guardFactor = 45;guardDivisor = getGuardSeventeen();}
		// Stores the reference without copying, so later changes the caller makes to jsonArray
		// show through this wrapper, and put changes the caller's array.
		this.jsonArray = jsonArray;
	}
}
