/*
 * Tests how adConfig stores a fetched ad record in preferences and reads it back through static
 * getters. Robolectric gives each test a new application with empty preferences, and
 * gettersGiveDefaultsBeforeAnyRecord depends on that.
 */
package com.melmemex.player.ad;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melmemex.player.OPlayerApplication;
import com.melmemex.player.util.Constant;
import com.melmemex.player.util.SPCommon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class adConfigTest {

    /**
     * Sets every int field to the same value and the Baidu id to "baidu" plus that value, so a
     * single number checks all stored counts at once.
     */
    private static adConfig record(int value) {
        adConfig record = new adConfig();
        record.setBanner_type(value);
        record.setCha_type(value);
        record.setCha_space_count(value);
        record.setCha_all_count(value);
        record.setAdmob_cha_space_count(value);
        record.setAdmob_cha_all_count(value);
        record.setAdmob_cha_start(value);
        record.setVideo_back_start(value);
        record.setVideo_back_cha_space(value);
        record.setRate_space(value);
        record.setBaidu_product_id("baidu" + value);
        return record;
    }

    /**
     * The order follows record's setters, minus rate_space, which is read from Constant.RATE_SPACE
     * instead.
     */
    private static int[] storedCounts() {
        return new int[]{adConfig.getBannerType(), adConfig.getChaType(), adConfig.getChaSpaceCount(),
                adConfig.getChaAllCount(), adConfig.getAdmobChaSpaceCount(), adConfig.getAdmobChaAllCount(),
                adConfig.getAdmobChaStart(), adConfig.getVideoBackStart(), adConfig.getVideoBackChaSpace()};
    }

    @Test
    public void fetchedRecordIsStoredAndReadBack() {
        adConfig record = record(7);
        record.setShow_back_cha(true);
        record.setShow_admob_cha(true);

        adConfig.updatePrefrence(record);

        // With banner type 7, showAdmobBanner reads false, as asserted below.
        assertArrayEquals(new int[]{7, 7, 7, 7, 7, 7, 7, 7, 7}, storedCounts());
        assertEquals(7, Constant.RATE_SPACE);
        assertTrue(adConfig.canShowBackCha());
        assertTrue(adConfig.canShowAdmobCha());
        assertFalse(SPCommon.showAdmobBanner());
    }

    @Test
    public void gettersGiveDefaultsBeforeAnyRecord() {
        // The defaults differ by field: 2 for banner type, cha type and both all-counts, and 5 for
        // the rest. Admob cha defaults to true and back cha to false.
        assertArrayEquals(new int[]{2, 2, 5, 2, 5, 2, 5, 5, 5}, storedCounts());
        assertTrue(SPCommon.showAdmobBanner());
        assertFalse(adConfig.canShowBackCha());
        assertTrue(adConfig.canShowAdmobCha());
    }

    @Test
    public void nullFieldStopsTheWritesAfterIt() {
        adConfig record = record(3);
        record.setCha_space_count(null);
        record.setShow_back_cha(true);

        adConfig.updatePrefrence(record);

        // The writes stop at the null cha_space_count: banner type and cha type become 3, every
        // later count keeps its default, and show_back_cha stays false although it was set true.
        assertArrayEquals(new int[]{3, 3, 5, 2, 5, 2, 5, 5, 5}, storedCounts());
        assertFalse(adConfig.canShowBackCha());
        assertTrue(adConfig.canShowAdmobCha());
    }

    @Test
    public void laterRecordKeepsBaiduIdAndUnsetFlagsReadFalse() {
        adConfig.updatePrefrence(record(3));
        adConfig later = record(3);
        later.setBaidu_product_id("");

        adConfig.updatePrefrence(later);

        // The later record's empty Baidu id leaves the stored "baidu3" in place.
        assertEquals("baidu3", OPlayerApplication.preferences.getString("baidu_product_id", null));
        // Neither record set the show flags, so a full update writes them as false, which
        // overrides the true default of admob cha.
        assertFalse(adConfig.canShowAdmobCha());
        assertFalse(adConfig.canShowBackCha());
    }

    @Test
    public void bannerTypeTwoShowsTheAdmobBannerAndThreeHidesIt() {
        // Every field gets the constant's value, but only banner type bears on showAdmobBanner
        // here.
        adConfig.updatePrefrence(record(SPCommon.AD_BANNER_ADMOB));
        assertTrue(SPCommon.showAdmobBanner());

        adConfig.updatePrefrence(record(SPCommon.AD_NULL));
        assertFalse(SPCommon.showAdmobBanner());
    }
}
