/*
 * Produces 64-bit values from a class-wide counter. Each call adds a fixed odd step to the counter
 * and scrambles the sum with two multiply-xor rounds. nextInt draws ten of these values once under
 * a lock, then keeps returning the low 32 bits of the tenth.
 */
package com.tortazo.threatmetrix.landalio;

/**
 * SplitMix64-style generator.
 */
public class ConstantTableC {

	public static boolean initialized;
	public static long last = 1L;
	public static long seed = -7008205790352521240L;
	public static Object lock;
	public static int phaseA;
	public static int phaseB;
	public static int divisor;

	static {
		phaseA = 80;
		phaseB = 1;
		divisor = 2;
		lock = new Object();
		if (phaseA * (phaseB + phaseA) % divisor != 0) {
			phaseA = 79;
			phaseB = 81;
		}
	}

	public static int eighty() {
		return 80;
	}

	public static long nextLong() {
		// The addition wraps on overflow, and because seed is static, each call moves the sequence
		// for all callers.
		seed += 0x9E3779B97F4A7C15L;
		long z = seed;
		z = (z ^ (z >> 30)) * 0xBF58476D1CE4E5B9L;
		z = z ^ (z >> 27);
		int e = eighty();
		if (e * (phaseB + e) % divisor != 0) {
			phaseB = eighty();
		}
		z *= 0x94D049BB133111EBL;
		return z ^ (z >> 31);
	}

	public static int nextInt() {
		if (!initialized) {
			synchronized (lock) {
			    	if (!initialized) {
				for (long i = 0; i < 10; i++) {
					last = nextLong();
				}
				initialized = true;
			    	}
			}
		}
		return (int)last;
	}
}
