package com.melmemex.player.exception;

import android.util.Log;

public class Logger {
    private static final String TAG = "oplayer";

    public static void e(Exception e) {
        Log.e(TAG, e.getMessage(), e);
    }
}
