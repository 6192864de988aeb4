// Stand-in for the marketing push SDK (not served): its log, written to Android's log.
package com.melvarel.sdk;

import android.util.Log;

public final class SMLogger {

    private SMLogger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
