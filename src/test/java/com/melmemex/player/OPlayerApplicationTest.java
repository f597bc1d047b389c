/*
 * Checks under Robolectric that the manifest's application class is started and that its onCreate
 * filled the static context, preferences and catch-all bucket before the test body runs.
 */
package com.melmemex.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OPlayerApplicationTest {

    @Test
    public void hostStartsTheAppFromTheManifest() {
        assertEquals(OPlayerApplication.class, RuntimeEnvironment.getApplication().getClass());
        assertSame(RuntimeEnvironment.getApplication(), OPlayerApplication.mContext);
        assertNotNull(OPlayerApplication.preferences);
        assertEquals("-1ALL", OPlayerApplication.dicModelMap.get("-1ALL").key);
        // Prints the bucket keys for whoever reads the test output; it asserts nothing.
        System.out.println("Started " + OPlayerApplication.mContext.getClass().getName()
                + " with buckets " + OPlayerApplication.dicModelMap.keySet());
    }
}
