/*
 * Checks that updateConfig.toString prints versionName, versionCode, updateMsg, downloadUrl and
 * forceUpdate joined by " , ", leaving out updateTitle and minVersion.
 */
package com.melmemex.player.update;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class updateConfigTest {

    @Test
    public void summaryListsFiveFieldsInOrder() {
        updateConfig record = new updateConfig();
        // A fresh record prints null for the first four fields and false for forceUpdate.
        assertEquals("null , null , null , null , false", record.toString());

        record.setVersionName("2.1");
        record.setVersionCode(21);
        record.setUpdateMsg("msg");
        record.setDownloadUrl("url");
        record.setForceUpdate(true);
        record.setUpdateTitle("title");
        record.setMinVersion(20);
        assertEquals("2.1 , 21 , msg , url , true", record.toString());
    }
}
