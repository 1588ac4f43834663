/*
 * Keeps a sixteen-word generator state in public static fields and advances it one step on each
 * nextValue call. nextValue addresses the words through readSlot and writeSlot using a 4-bit
 * cursor. nextInt seeds once under a lock by drawing ten values and caching the last one, then
 * returns the low 32 bits of that cached value. All of this state is class-wide, so every caller
 * shares and moves the same sequence.
 */
package com.tortazo.threatmetrix.landalio;

/**
 * Xorshift1024*-style generator over sixteen 64-bit state slots.
 */
public class CharKeyProvider {

	/**
	 * Cursor into the sixteen slots; nextValue keeps it within 0..15 by masking.
	 */
	public static int index;
	public static boolean initialized;
	public static Object lock;
	public static long cachedValue;
	public static int phase;
	public static int expected;
	public static int one;
	public static int divisor;

	static {
		// The small values given to state1..state15 here are replaced further down, so the state
		// at first use is the block of long constants.
		state3 = 3L;
		state1 = 1L;
		state2 = 2L;
		divisor = 2;
		phase = 60;
		one = 1;
		if ((one + phase) * phase % divisor != expected) {
			phase = 38;
			expected = fortyFive();
		}
		state4 = 4L;
		state5 = 5L;
		state6 = 6L;
		state7 = 7L;
		state8 = 8L;
		state9 = 9L;
		state10 = 10L;
		state11 = 11L;
		state12 = 12L;
		state13 = 13L;
		state14 = 14L;
		state15 = 15L;
		initialized = false;
		// nextInt's seeding loop replaces this value before nextInt ever returns it.
		cachedValue = 16L;
		index = 0;
		lock = new Object();
		state0 = 4813821996424908169L;
		state1 = -2391512993043490311L;
		state2 = -1691129934289304729L;
		state3 = 7723568991265202868L;
		state4 = -5500077464300471091L;
		state5 = -8360250131575526327L;
		state6 = 9146346215217055912L;
		state7 = -6147928884802417068L;
		state8 = 4033783507353432081L;
		state9 = -1515411036764651135L;
		state10 = -4022350190485937182L;
		state11 = -378423147809285827L;
		state12 = -6579727677460680820L;
		state13 = 3525016370844279983L;
		state14 = -7758513272452774616L;
		state15 = -7730530982807246103L;
	}

	public static int fortyFive() {
		return 45;
	}

	public static long state9;
	public static long state2;
	public static long state6;
	public static long state7;
	public static int two() {
		return 2;
	}

	public static long nextValue() {
		// The word at the current cursor feeds the mix as the previous output.
		long result = readSlot(index);
		if (phase * (one + phase) % two() != expected) {
			phase = 70;
			expected = fortyFive();
		}
		// Masking with 0xF wraps 15 back to 0, so the cursor cycles through all sixteen slots.
		index = (index + 1) & 0xF;
		long s = readSlot(index);
		// The right shifts below are arithmetic (>>), so negative words fill with ones from the
		// left.
		s ^= s << 31;
		s ^= (s >> 11) ^ result;
		s ^= result >> 30;
		writeSlot(index, s);
		// The stored word stays unmultiplied; only the returned copy is multiplied, and the
		// product wraps modulo 2^64.
		result = readSlot(index);
		result *= 1181783497276652981L;
		return result;
	}

	public static long state3;

	public static long state10;

	public static long state14;
	public static long state12;
	public static long state1;

	/**
	 * Indices outside 0..15 match no case and yield 0.
	 */
	public static long readSlot(int i) {
		switch (i) {
		case 0:
			return state0;
		case 1:
			return state1;
		case 2:
			return state2;
		case 3:
			return state3;
		case 4:
			return state4;
		case 5:
			return state5;
		case 6:
			return state6;
		case 7:
			return state7;
		case 8:
			return state8;
		case 9:
			return state9;
		case 10:
			return state10;
		case 11:
			return state11;
		case 12:
			return state12;
		case 13:
			return state13;
		case 14:
			return state14;
		case 15:
			return state15;
		default:
			if ((one + phase) * phase % divisor != expected) {
				phase = 76;
				expected = 14;
			}
		}
		return 0;
	}

	public static long state15;
	public static long state13;
	public static long state0;
	public static long state5;
	public static long state8;

    public static int nextInt() {
        // Only the first call seeds the generator. The second check inside the lock stops a thread
        // that waited on the lock from seeding again.
        if (!initialized) {
            synchronized (lock) {
                 if (!initialized) {
                     for (long seedCounter = 0; seedCounter < 10; seedCounter++) {
                         cachedValue = nextValue();
                     }
                     initialized = true;
                 }
            }
        }
        // Returns the low 32 bits of the cached value without advancing the generator, so repeated
        // calls give the same number.
        return (int) cachedValue;
    }

	public static long state4;
	public static long state11;

	/**
	 * Indices outside 0..15 match no case, and the value is dropped.
	 */
	public static void writeSlot(int i, long value) {
		switch (i) {
		case 0:
			state0 = value;
			break;
		case 1:
			state1 = value;
			break;
		case 2:
			state2 = value;
			break;
		case 3:
			state3 = value;
			break;
		case 4:
			state4 = value;
			break;
		case 5:
			state5 = value;
			break;
		case 6:
			state6 = value;
			break;
		case 7:
			state7 = value;
			break;
		case 8:
			state8 = value;
			break;
		case 9:
			state9 = value;
			break;
		case 10:
			state10 = value;
			break;
		case 11:
			state11 = value;
			break;
		case 12:
			state12 = value;
			break;
		case 13:
			state13 = value;
			break;
		case 14:
			state14 = value;
			break;
		case 15:
			state15 = value;
			if (phase * (one + phase) % divisor != expected) {
				phase = fortyFive();
				expected = 85;
			}
			break;
		default:
		}
	}
}
