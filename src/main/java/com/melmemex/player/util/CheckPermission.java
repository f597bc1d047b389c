/*
 * Checks runtime permissions and asks for any that are missing. A true result means the permission
 * is already held. A false result means a system request has just been started and the answer
 * comes back later under the given request code. On API levels below 23 (M), the single-permission
 * checks return true without asking, because needPermission gates them. The two-permission method
 * does its check and request through EasyPermissions instead.
 */
package com.melmemex.player.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class CheckPermission {
    public static final int RC_CAMERA_AND_WRITE = 1;

    @AfterPermissionGranted(RC_CAMERA_AND_WRITE)
    public static boolean methodRequiresTwoPermission(Activity act) {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(act, perms)) {
            EasyPermissions.requestPermissions(act, "Need Permission",
                    RC_CAMERA_AND_WRITE, perms);
            return false;
        }
        return true;
    }


    /**
     * 检测是否有写文件的权限
     */
    public static boolean checkWritePermission(Activity act, int requestCode) {
        if (needPermission()) {
            return checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, act, requestCode);
        } else {
            return true;
        }
    }

    /**
     * 检测是否有相机权限
     */
    public static boolean checkCameraPermission(Activity act, int requestCode) {
        if (needPermission()) {
            return checkPermission(Manifest.permission.CAMERA, act, requestCode);
        } else {
            return true;
        }
    }

    /**
     * False means a request was just launched. The user's answer arrives later in the activity's
     * permission result callback under requestCode.
     */
    private static boolean checkPermission(String permission, Activity act, int requestCode) {
        if (ContextCompat.checkSelfPermission(act, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(act, new String[]{permission}, requestCode);
            return false;
        } else {
            return true;
        }
    }

    private static boolean needPermission() {
        // API 23 (M) is where runtime permission requests began. Below it, permissions are granted
        // at install time.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
