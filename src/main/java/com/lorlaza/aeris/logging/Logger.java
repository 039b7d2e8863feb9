/*
 * Passes the SDK's debug, info, verbose and error messages straight to android.util.Log with the
 * caller's tag.
 */
package com.lorlaza.aeris.logging;

import android.util.Log;

/**
 * The SDK's log, written to Android's log.
 */
public class Logger {

	public static void d(String tag, String message) {
		Log.d(tag, message);
	}

	public static void i(String tag, String message) {
		Log.i(tag, message);
	}

	public static void v(String tag, String message) {
		Log.v(tag, message);
	}

	public static void e(String tag, String message, Throwable throwable) {
		Log.e(tag, message, throwable);
	}
}
