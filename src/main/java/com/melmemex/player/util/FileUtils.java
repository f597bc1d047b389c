/*
 * Provides two media helpers: an existence check that treats a null path as missing, and an
 * in-place sort of a media list by modification time.
 */
package com.melmemex.player.util;

import com.melmemex.player.po.POMedia;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FileUtils {

    public static boolean isFileExist(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * Sorts in place by last_modify_time, newest first.
     */
    public static void sortByTime(List<POMedia> medias) {
        Collections.sort(medias, new Comparator<POMedia>() {
            @Override
            public int compare(POMedia a, POMedia b) {
                // The arguments are swapped (b before a), which gives descending order: times 1,
                // 3, 2 sort to 3, 2, 1. Long.compare avoids the overflow that subtracting longs
                // could cause.
                return Long.compare(b.last_modify_time, a.last_modify_time);
            }
        });
    }
}
