/*
 * Groups static helpers for logging, toasts, ad switches, locale checks, task and intent queries
 * and a loading dialog. They share no state apart from the TAG and ad-type constants. The ad check
 * compares the type from adConfig with AD_BANNER_ADMOB.
 */
package com.melmemex.player.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.melmemex.player.OPlayerApplication;
import com.melmemex.player.R;
import com.melmemex.player.ad.adConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SPCommon {
    public static final String TAG = "oplayer";

    public static final int AD_BANNER_ADMOB = 2;

    public static final int AD_NULL = 3;

    /**
     * 是调试版本么
     */
    public static boolean isApkDebugable(Context context) {
        return false;
    }

    public static void log(String msg) {
        if (isApkDebugable(OPlayerApplication.mContext)) {
            Log.d(TAG, "----->" + msg);
        }
    }

    public static void log(String tag, String msg) {
        if (isApkDebugable(OPlayerApplication.mContext)) {
            Log.d(tag, "----->" + msg);
        }
    }

    /**
     * Unlike the string overloads, this one and the boolean one always log under TAG, with the tag
     * put in front of the text. For example, log("count", 5) writes "count----->5" under
     * "oplayer".
     */
    public static void log(String tag, int msg) {
        Log.d(TAG, tag + "----->" + msg);
    }

    public static void log(String tag, boolean msg) {
        Log.d(TAG, tag + "----->" + msg);
    }

    /**
     * @Description: Toast
     */
    public static void showToast(Context context, String content) {
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

    /**
     * @Description: Toast
     */
    public static void showToast(Context context, int content) {
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

    /**
     * True only when the configured banner type equals AD_BANNER_ADMOB (2), not AD_NULL (3).
     */
    public static boolean showAdmobBanner() {
        return adConfig.getBannerType() == AD_BANNER_ADMOB;
    }

    /**
     * Uses the default locale and the current time, producing a four-digit year, month and day
     * joined by hyphens.
     */
    public static String getCurrentTime2() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * This method and canShowCha both return true unconditionally.
     */
    public static boolean canShowAd() {
        return true;
    }

    public static boolean canShowCha() {
        return true;
    }

    public static boolean isZh(Context context) {
        // Matches on the language code only, so any locale whose language contains "zh" counts,
        // whatever its region.
        Locale locale = context.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        if (language.contains("zh"))
            return true;
        else
            return false;
    }

    /**
     * 应用是否在运行
     */
    public static boolean isRunning(Context ctx) {
        boolean isAppRunning = false;
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(Integer.MAX_VALUE);
        // Compares the package of each task's base activity with this app's package, ignoring
        // case, and stops at the first match. If no task matches, it returns false.
        for (ActivityManager.RunningTaskInfo info : list) {
            if (ctx.getPackageName().equalsIgnoreCase(info.baseActivity.getPackageName())) {
                isAppRunning = true;
                break;
            }
        }
        return isAppRunning;
    }

    /**
     * Shows the dialog at once, titled with R.string.wait. The caller owns the returned dialog and
     * must dismiss it.
     */
    public static SweetAlertDialog showLoadingDialog(Context context) {
        SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE, false);
        pDialog.setTitleText(context.getResources().getString(R.string.wait));
        pDialog.show();
        return pDialog;
    }


    public static boolean isIntentAvailable(Context context, Intent intent) {
        final PackageManager packageManager = context.getPackageManager();
        // MATCH_DEFAULT_ONLY keeps only activities that accept the default category. Any match
        // means startActivity with this intent has a handler.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }
}
