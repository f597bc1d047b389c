/*
 * Reads and writes the play-in-background switch as a boolean stored under the key "playback" in
 * SharePrefrenceUtils.
 */
package com.melmemex.player.util;

public class AppConfig {
    public static boolean isOpenPlayBackground() {
        return SharePrefrenceUtils.getBoolean("playback");
    }

    public static void setPlayBackground(boolean isOpen) {
        SharePrefrenceUtils.saveBoolean("playback", isOpen);
    }
}
