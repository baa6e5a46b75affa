/*
 * Sends debug messages to Logcat under one fixed tag; log and debug just call d.
 */
package com.talvefen.sdk.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "talvefen";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void log(String message) {
        d(message);
    }

    public static void debug(String message) {
        d(message);
    }
}
