/*
 * Logs an exception with its stack trace at error level under SPCommon.TAG.
 */
package com.melmemex.player.exception;

import android.util.Log;

import com.melmemex.player.util.SPCommon;

public class Logger {

    public static void e(Exception e) {
        Log.e(SPCommon.TAG, e.getMessage(), e);
    }
}
