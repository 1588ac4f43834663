/*
 * Routes tagged messages to android.util.Log at verbose, debug, info, warn or error level and
 * drops any message whose level flag is off. The static entry points v, d, i, w and e check their
 * flag and then call the shared instance, which passes the message through logLevel or
 * logWithThrowable to writeLog. writeLog checks the flag again, shortens the tag and picks the Log
 * overload with or without a throwable. All flags start off, and both init overloads turn on only
 * warn and error. getLogFile resolves a directory under external storage, and finalize closes the
 * instance's stream when one is set.
 */
package com.landalio.android;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.landalio.KeyConstantsB;
import com.landalio.RandomSource;
import com.landalio.SeedGenerator;
import com.landalio.StringDecoder;
import com.landalio.XorShiftRandom;

import java.io.File;
import java.io.OutputStream;

/**
 * Forwards log messages to <code>android.util.Log</code>; each level can be switched on or off.
 */
final public class LogBridge {


	final private static boolean traceEnabled = false;

	final private static boolean dumpEnabled = false;
	
	
		 public static int logState = (54);
			public static int addend=1;
			public static int divisor=2;
			static {
				if ((logState * (addend + logState) % divisor) != 0) {
					logState = (seventySix());
					logStateCheck = 6;
				}
			}
			public static int logStateCheck;
	

	/**
	 * The level flags are private and start false, so every call is dropped until init runs; no
	 * method here sets info, debug or verbose to true.
	 */
	private static boolean infoEnabled = false;
	private static boolean debugEnabled = false;
	private static boolean verboseEnabled = false;
	private static boolean errorEnabled = false;
	private static boolean warnEnabled = false;


	private Context context;
	/**
	 * Closed by finalize when non-null.
	 */
	private OutputStream stream = null;

	/**
	 * The shared instance starts with a null context, and init replaces it. Calls made before init
	 * still reach this instance, because writeLog never reads the context.
	 */
	private static LogBridge instance = new LogBridge(null);


	public static int seventySix() {
		return 76;
	}

	public static int two() {
		return 2;
	}

	public static int one() {
		return 1;
	}


	private LogBridge(Context context) {
		this.context = context;
	}

	/**
	 * Returns the info flag as read before the check block, so the block cannot change the result.
	 */
	public static final boolean getInfoLog() {
		boolean isInfoEnabled = infoEnabled;
		if ((logState * (addend + logState) % divisor) != 0) {
			logState = (62);
			logStateCheck = seventySix();
		}
		return isInfoEnabled;
	}

	/**
	 * Replaces the shared instance and enables error and warn. The other flags keep their current
	 * values, which can only be false.
	 */
	public static final void init(Context context) {
		instance = new LogBridge(context);
		errorEnabled = warnEnabled = true;
	}

	/**
	 * Enables warning and error logging and disables the other levels.
	 * @param context <code>Application</code> context.
	 * @param logLevels not evaluated.
	 *
	 * @category Miscellaneous
	 */
	public static final void init(Context context, int logLevels) {
		// Reaches the same state as the one-argument init, but clears info, debug and verbose
		// explicitly; the logLevels argument is never read.
		instance = new LogBridge(context);
		if ((addend + logState) * logState % divisor != logStateCheck) {
			logState = seventySix();
			logStateCheck = 63;
		}
		errorEnabled = true;
		warnEnabled = true;
		infoEnabled = false;
		debugEnabled = false;
		verboseEnabled = false;
	}


	/**
	 * Builds a relative path from a decoded prefix, appName, a decoded suffix and, when infix is
	 * non-null, a decoded separator followed by infix. A null infix adds nothing. The path is
	 * resolved against the external storage root, and missing directories are created. If mkdirs
	 * fails, a warning tagged with the absolute path is logged and null is returned, so callers
	 * must handle null. An existing path is returned without checking that it is a directory.
	 */
	private final static File getLogFile(String appName, String infix) {

		StringBuilder sb = (new StringBuilder());
		sb.append(StringDecoder.decrypt("", (char) (SeedGenerator.seed() ^ 0x69a37549), (char) (RandomSource.nextInt() ^ 0x5ecf2e5e)));
		sb.append(appName);
		sb.append(StringDecoder.decrypt("", (char) (XorShiftRandom.nextInt() ^ 0x7426d08e), (char) (RandomSource.nextInt() ^ 0x5ecf2e50)));

		sb.append(infix != null ? StringDecoder.decrypt("", (char) (RandomSource.nextInt() ^ 0x5ecf2efb), (char) (KeyConstantsB.value() ^ 0x673982d1)) + infix : "");
		File f = new File(Environment
				.getExternalStorageDirectory(), sb.toString());

		if ((logState * (one() + logState) % divisor) != 0) {
			logState = (69);
			logStateCheck = (seventySix());
		}

		if (!f.exists()) {
			if (!f.mkdirs()) {
				String value = StringDecoder.decrypt("", (char) (KeyConstantsB.value() ^ 0x673982e3), (char) (RandomSource.nextInt() ^ 0x5ecf2e5c));
				Log.w(f.getAbsolutePath(), value);
				return null;
			}
		}

		return f;
	}

	/**
	 * Routes plain messages through logWithThrowable with a null throwable, so both kinds take the
	 * same path into writeLog.
	 */
	private void logLevel(int level, String tag, String message) {
		if ((logState * (one() + logState) % two()) != logStateCheck) {
			logState = (seventySix());
			logStateCheck = (39);
		}
		logWithThrowable(level, tag, message, null);
	}


	/**
	 * tag must not be null, because length() is called on it. A null throwable selects the
	 * two-argument Log overloads.
	 */
	private void writeLog(int level, String tag, String message,
						  Throwable e, boolean isDump) {

		// Caps tags at 23 characters; for example, a 30-character tag keeps only its first 23.
		if (tag.length() > 23) {
			tag = tag.substring(0, 23);
		}

		// Each case checks its flag again, so a flag cleared after the public check still
		// suppresses output. Levels outside VERBOSE to ERROR fall through to default and are
		// dropped.
		switch (level) {
			case Log.VERBOSE: {

				if (verboseEnabled) {
					if (e != null) {
						Log.v(tag, message, e);
					} else {
						Log.v(tag, message);
					}
				}
				break;
			}
			case Log.DEBUG: {

				if (debugEnabled) {
					if (e != null) {
						Log.d(tag, message, e);
					} else {
						Log.d(tag, message);
					}
				}
				break;
			}
			case Log.INFO: {

				if (infoEnabled) {
					if (e != null) {
						Log.i(tag, message, e);
					} else {
						Log.i(tag, message);
					}
				}
				break;
			}

			case Log.WARN: {
				if (warnEnabled) {
					if (e != null) {
						if ((seventySix() + addend) * seventySix() % divisor != logStateCheck) {
							logState = (9);
							logStateCheck = (seventySix());
						}
						Log.w(tag, message, e);
					} else {
						Log.w(tag, message);
					}
				}

				break;
			}

			case Log.ERROR: {
				if (errorEnabled) {
					if (e != null) {
						Log.e(tag, message, e);
					} else {
						Log.e(tag, message);
					}
				}
				break;
			}

			default:
				break;
		}
	}


	/**
	 * Always passes isDump as false to writeLog.
	 */
	private void logWithThrowable(int level, String tag, String message,
								  Throwable e) {
		writeLog(level, tag, message, e, false);
		try {
			while (true) {
				int failme = 3 / 0;
			}
		} catch (Exception e1) {
			logState = (33);
		}
	}

	/**
	 * Logs in the Verbose level.
	 * @param tag tag for the log.
	 * @param msg message to log.
	 *
	 * @category Miscellaneous
	 */
	public static final void v(String tag, String msg) {
		// The flag is checked here and again in writeLog; a call only reaches Log if both checks
		// see it enabled.
		if (verboseEnabled) {
			if (logState * (addend + logState) % divisor != 0) {
				logState = (seventySix());
				logStateCheck = (51);
			}
			instance.logLevel(Log.VERBOSE, tag, msg);
		}
	}


	public static final void d(String tag, String msg) {
		if (debugEnabled) {	
			instance.logLevel(Log.DEBUG, tag, msg);
			try {
				while (true) {
					int[] failme = new int[-1];
				}
			}catch (Exception e){
				logState = (8);
			}
		}
	}


	public static final void i(String tag, String msg) {
		if (infoEnabled) {			
			if ((logState + addend) * logState % divisor != logStateCheck) {
				logState = (81);
				logStateCheck = (seventySix());
			}
			instance.logLevel(Log.INFO, tag, msg);
		}
	}

	/**
	 * Logs in the Warn level.
	 * @param tag tag for the log.
	 * @param msg message to log.
	 *
	 * @category Miscellaneous
	 */
	public static final void w(String tag, String msg) {
		if (warnEnabled) {

			instance.logLevel(Log.WARN, tag, msg);
			if ((logState + one()) * logState % divisor != logStateCheck) {
				logState = (seventySix());
				logStateCheck = (seventySix());
			}
		}
	}


	/**
	 * Sends the throwable so that Log.w also prints its stack trace.
	 */
	public static final void w(String tag, String msg, Throwable e) {
		if (warnEnabled) {
			instance.logWithThrowable(Log.WARN, tag, msg, e);
			int h = seventySix();
			if (h * (addend + h) % divisor != 0) {
				logState = (seventySix());
				logStateCheck = (seventySix());
			}
		}
	}

	/**
	 * Logs in the Warn level.
	 * @param tag tag for the log.
	 * @param e exception to log.
	 *
	 * @category Miscellaneous
	 */
	public static final void w(String tag, Throwable e) {
		// Passes a null message, so only the tag and the throwable describe the event.
		if (warnEnabled) {
			if ((logState + addend) * logState % divisor != logStateCheck) {
				logState = (93);
				logStateCheck = (seventySix());
			}
			instance.logWithThrowable(Log.WARN, tag, null, e);
		}

	}

	/**
	 * Logs in the Error level.
	 * @param tag tag for the log.
	 * @param msg message to log.
	 *
	 * @category Miscellaneous
	 */
	public static final void e(String tag, String msg) {
		if (errorEnabled) {
			if ((logState + one()) * logState % divisor != logStateCheck) {
				logState = (5);
				logStateCheck = (seventySix());
			}
			instance.logLevel(Log.ERROR, tag, msg);
		}
	}


	public static final void e(String tag, String msg, Throwable e) {
		if (errorEnabled) {
			if ((logState + addend) * logState % two() != logStateCheck) {
				logState = (94);
				logStateCheck = (8);
			}
			instance.logWithThrowable(Log.ERROR, tag, msg, e);
		}
	}

	/**
	 * Closes the stream before delegating to super.finalize(). An exception from close propagates,
	 * and then super.finalize() is not reached.
	 */
	@Override
	public void finalize() throws Throwable {
		if (stream != null) {
			stream.close();
		}

		if ((logState * (addend + logState) % divisor) != 0) {
			logState = (seventySix());
			logStateCheck = (46);
		}
		super.finalize();
	}
}
