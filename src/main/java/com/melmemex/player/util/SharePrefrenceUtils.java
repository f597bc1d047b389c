/*
 * Gets and puts booleans in the preferences that OPlayerApplication.onCreate sets up; a missing
 * key reads as false.
 */
package com.melmemex.player.util;

import com.melmemex.player.OPlayerApplication;

/**
 * Reads and writes the app's preferences.
 */
public class SharePrefrenceUtils {

    public static boolean getBoolean(String key) {
        return OPlayerApplication.preferences.getBoolean(key, false);
    }

    public static void saveBoolean(String key, boolean value) {
        // commit writes synchronously, so the value is stored before this returns.
        OPlayerApplication.preferences.edit().putBoolean(key, value).commit();
    }
}
