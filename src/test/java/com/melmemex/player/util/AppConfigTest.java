/*
 * Checks that background play starts off in fresh preferences and that AppConfig's setter and
 * getter round-trip both values.
 */
package com.melmemex.player.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    @Test
    public void backgroundPlayIsSwitchedOnAndOff() {
        assertFalse(AppConfig.isOpenPlayBackground());
        AppConfig.setPlayBackground(true);
        assertTrue(AppConfig.isOpenPlayBackground());
        // Setting false after true shows that the stored value is overwritten.
        AppConfig.setPlayBackground(false);
        assertFalse(AppConfig.isOpenPlayBackground());
    }
}
