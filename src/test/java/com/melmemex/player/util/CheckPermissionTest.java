/*
 * Tests CheckPermission's runtime permission helpers on a Robolectric activity. Each helper
 * returns false and requests the permission while it is denied, and returns true once the
 * application holds it. Robolectric's shadows record the last request and grant permissions
 * without showing any dialog.
 */
package com.melmemex.player.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

@RunWith(RobolectricTestRunner.class)
public class CheckPermissionTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own activity and request
     * history.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void storagePermissionsAreRequestedUntilGranted() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // The two-permission check asks for storage read and write together, under
        // RC_CAMERA_AND_WRITE.
        assertFalse(CheckPermission.methodRequiresTwoPermission(activity));
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(CheckPermission.RC_CAMERA_AND_WRITE, request.requestCode);
        assertArrayEquals(perms, request.requestedPermissions);

        // Granting both permissions on the application is enough for the check to pass.
        shadowOf(activity.getApplication()).grantPermissions(perms);
        assertTrue(CheckPermission.methodRequiresTwoPermission(activity));
    }

    @Test
    public void writeAndCameraChecksRequestWithTheCallersCode() {
        // The caller's request code is passed through unchanged: 7 for write, 8 for camera.
        assertFalse(CheckPermission.checkWritePermission(activity, 7));
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(7, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        assertFalse(CheckPermission.checkCameraPermission(activity, 8));
        request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(8, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(CheckPermission.checkWritePermission(activity, 7));
        // Each permission is checked on its own, so granting write leaves camera denied.
        assertFalse(CheckPermission.checkCameraPermission(activity, 8));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(CheckPermission.checkCameraPermission(activity, 8));
    }
}
