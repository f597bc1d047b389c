/*
 * Holds app-wide constants: AdMob app, test device and ad unit identifiers, Bmob application and
 * config identifiers, a string key and two integers.
 */
package com.melmemex.player.util;

public class Constant {
    /**
     * 开发时的测试ID
     */
    public static final String TEST_DEVICE="YOUR_TEST_DEVICE_ID";

    /**
     * 正式
     */
    public static final String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";

    public static final String ADMOB_UNIT_ID = "YOUR_ADMOB_UNIT_ID";
    public static final String ADMOB_CHA_UNIT_ID = "YOUR_ADMOB_CHA_UNIT_ID";
    public static final String ADMOB_CHA_UNIT_ID_VIDEO_BACK = "YOUR_ADMOB_CHA_UNIT_ID_VIDEO_BACK";
    public static final String ADMOB_NATIVE_ITEM = "YOUR_ADMOB_NATIVE_ITEM";
    public static final String ADMOB_NATIVE_APPBACK = "YOUR_ADMOB_NATIVE_APPBACK";
    public static final String ADMOB_CHA_APPBACK = "YOUR_ADMOB_CHA_APPBACK";
    public static final String BMOB_APPLICATIONID = "YOUR_BMOB_APPLICATION_ID";
    public static final String BMOB_ADCONFIG_ID = "YOUR_BMOB_ADCONFIG_ID";
    public static final String ADMOB_CHA_KAI_UNIT_ID = "YOUR_ADMOB_CHA_KAI_UNIT_ID";
    public static final String ADMOB_CHA_KAI_UNIT_ID_2 = "YOUR_ADMOB_CHA_KAI_UNIT_ID_2";

    public static final int ccc = 3;

    public static final String MEDIA_PROGRESS_CHANGE = "media.progress.change";

    /**
     * RATE_SPACE is the only field not declared final, so any code can change it at runtime, and
     * every later reader sees the new value.
     */
    public static int RATE_SPACE = 5;
}
