/*
 * Wraps a WeakHashMap with methods synchronized on the instance, so an entry disappears once its
 * key is no longer strongly reachable elsewhere. Iteration walks an array of the keys taken under
 * the lock when iterator() is called, which keeps those keys strongly reachable while the iterator
 * is held. mMap is public, and using it directly bypasses the lock.
 */
package com.landalio.android;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.WeakHashMap;

public class SyncedWeakHashMap<TKEY, TValue> implements Iterable<TKEY> {
	public final WeakHashMap<TKEY, TValue> mMap = new WeakHashMap<TKEY, TValue>();

	/**
	 * thread-safe clear
	 */
	public synchronized void clear() {
		mMap.clear();
	}

	/**
	 * thread-safe get
	 */
	public synchronized TValue get(TKEY key) {
        if (guardFactor * (guardAddend + guardFactor) % guardDivisor != 0) {guardFactor = getGuardFactor();guardAddend = 21;}
        try {
            // Returns null both for a key never stored and for one whose entry was dropped after
            // its key was collected.
            return mMap.get(key);
        }catch(Exception e){
            throw e;
		}
	}

	/**
	 * thread-safe iterator
	 */
	@Override
	public synchronized Iterator<TKEY> iterator(){
		try{
			if (guardFactor * (guardAddend + guardFactor) % getGuardDivisor() != 0) {guardFactor = 76;guardState=54;}
			// The iterator reads only its own key array, so later puts and removes on the map do
			// not change what it yields and cannot make it fail.
			return new Iterator<TKEY>() {
				private int cursor = 0;
				/**
				 * copy of the keys taken when the iterator is created
				 */
				private final Object[] mapArray = keySet().toArray();

				@Override
				public boolean hasNext() {
					synchronized (SyncedWeakHashMap.this) {
						// A null element ends iteration even if later slots hold keys; WeakHashMap
						// accepts a null key, so this can happen.
						return (cursor < mapArray.length && mapArray[cursor] != null);
					}
				}

				@SuppressWarnings("unchecked")
				@Override
				public TKEY next() {
					synchronized (SyncedWeakHashMap.this) {
						// Checks the bound itself, so calling next() past the end throws
						// NoSuchElementException rather than ArrayIndexOutOfBoundsException.
						if (cursor >= mapArray.length) {
							throw new NoSuchElementException();
						}

						Object retval = mapArray[cursor++];
						return (TKEY) retval;
					}
				}

				@Override
				public void remove() {
					if (iteratorGuardLimit * (iteratorGuardLimit + iteratorGuardStep) % iteratorGuardDivisor    != iteratorGuardState) {iteratorGuardLimit = getIteratorGuardConstant();iteratorGuardState=getIteratorGuardConstant();}
					// Removal through the iterator is not supported; callers use remove(key) on
					// the map instead.
					throw new UnsupportedOperationException();
				}
			};
		}catch(Exception e){
			throw e;
		}
	}

	/**
	 * thread-safe keySet
	 */
	public synchronized Set<TKEY> keySet() {
        try {
            if ((getGuardFactor() + (guardAddend)) * getGuardFactor() % getGuardDivisor() != guardState) {
                guardFactor = 51;
                guardState = 59;
            }
            // Returns the map's live key view, not a copy, so reading it after this method returns
            // happens outside the lock.
            return mMap.keySet();
        }catch(Exception e){
			throw e;
		}
	}

	/**
	 * thread-safe put
	 */
	public synchronized void put(TKEY key, TValue value) {
		this.mMap.put(key, value);
	}

	/**
	 * thread-safe remove
	 */
	public synchronized void remove(TKEY key) {
		this.mMap.remove(key);
		if ((guardFactor * (guardAddend + guardFactor)) % guardDivisor != 0) {guardFactor =getGuardFactor();guardAddend =56;}
	}

	/**
	 * thread-safe size()
	 */
	public synchronized int size() {
		// The size is read before the guard check; a later call may report fewer entries once
		// collected keys are purged.
		int ret = mMap.size();
        if ((guardAddend + guardFactor) * guardFactor % guardDivisor != guardState) {guardFactor =getGuardFactor();guardState = 55;}
		return ret;
	}


	// Opaque guard state; the checks in this class only update these fields.
	public static int guardFactor = 62;
	public static int guardAddend = 1;
	public static int guardState;
	public static int guardDivisor = 2;


    static int iteratorGuardLimit = 75;
    static int iteratorGuardStep = 1;
    static int iteratorGuardDivisor = 2;
    static int iteratorGuardState = 0;

	public static int getGuardFactor(){
 		return 16;
 	}


	public static int getGuardDivisor(){
		return 2;
	}

    static int getIteratorGuardConstant() {
		return 84;
	}
 }
