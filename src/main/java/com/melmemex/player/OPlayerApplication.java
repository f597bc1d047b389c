/*
 * Sets up process-wide static state when the app starts: the application context, the default
 * shared preferences and the bucket map, seeded with the catch-all bucket. Other classes read
 * these statics directly, so they stay null until onCreate has run.
 */
package com.melmemex.player;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.melmemex.player.po.DicModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The application class named in AndroidManifest.xml. It holds the context, the preferences and
 * the media buckets, keyed by FileBusiness.getDicMapKey, with the "-1ALL" bucket always present.
 */
public class OPlayerApplication extends Application {
    public static Context mContext;
    public static SharedPreferences preferences;
    public static Map<String, DicModel> dicModelMap;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // LinkedHashMap keeps insertion order, so the catch-all bucket put in below is the first
        // key when the map is iterated.
        dicModelMap = new LinkedHashMap<>();
        DicModel allModel = new DicModel();
        // Only the key is set; showName stays null for this bucket.
        allModel.key = "-1ALL";
        dicModelMap.put(allModel.key, allModel);
    }
}
