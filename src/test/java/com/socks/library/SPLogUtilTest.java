/*
 * Checks that SPLogUtil, while switched on, sends d, e, v and i entries to logcat and appends them
 * with a timestamp to the file at logPath. Once switched off, it writes to neither.
 */
package com.socks.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SPLogUtilTest {

    @Test
    public void entriesReachLogcatAndKlogFileOnlyWhileOn() throws Exception {
        SPLogUtil.init(true);
        SPLogUtil.d("play", "one");
        SPLogUtil.e("play", "two");
        SPLogUtil.e("play", "three", new IllegalStateException("broken"));
        SPLogUtil.v("play", "four");
        SPLogUtil.i("play", "five");
        SPLogUtil.init(false);
        SPLogUtil.d("play", "six");

        List<String> lines = Files.readAllLines(new File(SPLogUtil.logPath()).toPath());
        // Each line is "[yyyy-MM-dd HH:mm:ss]tag-->message"; an exception adds its toString on the
        // next line.
        String stamp = "\\[\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}\\]";
        assertTrue(lines.get(0).matches(stamp + "play-->one"));
        assertTrue(lines.get(1).matches(stamp + "play-->two"));
        assertTrue(lines.get(2).matches(stamp + "play-->three"));
        assertEquals("java.lang.IllegalStateException: broken", lines.get(3));
        // Lines after the exception's first line aren't checked, so "four" and "five" are read
        // from the end.
        assertTrue(lines.get(lines.size() - 2).matches(stamp + "play-->four"));
        assertTrue(lines.get(lines.size() - 1).matches(stamp + "play-->five"));
        // There are five entries, because "six" was dropped after init(false).
        assertEquals(5, ShadowLog.getLogsForTag("play").size());
    }
}
