package com.socks.library;

import android.util.Log;

/**
 * Stand-in for the KLog logging library, which no package registry serves: own code, written from
 * what SPLogUtil calls. While on, it sends each message to logcat under the given tag.
 */
public class KLog {
    private static boolean showLog;

    public static void init(boolean isShowLog) {
        showLog = isShowLog;
    }

    /**
     * Logs the bare message; KLog itself adds the caller's location.
     */
    public static void d(String tag, String msg) {
        if (showLog) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (showLog) {
            Log.e(tag, msg);
        }
    }
}
