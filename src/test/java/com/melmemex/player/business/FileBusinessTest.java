/*
 * Tests how FileBusiness reads the media table into a sorted list, per-folder buckets and secret
 * media, and how each drops rows whose file is gone. Rows are written through SQLiteHelperOrm, and
 * files are placed under a JUnit temporary folder. Robolectric builds a new application per test,
 * so the database and dicModelMap start empty apart from the catch-all bucket.
 */
package com.melmemex.player.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.j256.ormlite.dao.Dao;
import com.melmemex.player.OPlayerApplication;
import com.melmemex.player.database.SQLiteHelperOrm;
import com.melmemex.player.po.DicModel;
import com.melmemex.player.po.POMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileBusinessTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Always creates the folder but creates the file only when onDisk is true, so a row can point
     * at a missing file. parentFileName is only the last folder name, e.g. "Camera" for
     * DCIM/Camera.
     */
    private POMedia insert(String title, String folderName, long time, boolean secret, boolean onDisk)
            throws Exception {
        File dir = new File(folder.getRoot(), folderName);
        dir.mkdirs();
        File file = new File(dir, title + ".mp4");
        if (onDisk) {
            file.createNewFile();
        }
        POMedia media = new POMedia();
        media.title = title;
        media.title_key = title;
        media.path = file.getAbsolutePath();
        media.parentFileName = dir.getName();
        media.last_modify_time = time;
        media.is_secret = secret;
        SQLiteHelperOrm helper = new SQLiteHelperOrm();
        // create fills media._id from the database.
        helper.<Dao<POMedia, Long>, POMedia>getDao(POMedia.class).create(media);
        helper.close();
        return media;
    }

    private static List<String> titles(List<POMedia> medias) {
        List<String> titles = new ArrayList<>();
        for (POMedia media : medias) {
            titles.add(media.title);
        }
        return titles;
    }

    private static List<String> titlesInDb() throws Exception {
        SQLiteHelperOrm helper = new SQLiteHelperOrm();
        List<POMedia> all = helper.<Dao<POMedia, Long>, POMedia>getDao(POMedia.class).queryForAll();
        helper.close();
        return titles(all);
    }

    @Test
    public void mediaListIsOrderedByTitleKeyAndDropsMissingFiles() throws Exception {
        insert("b", "Movies", 1, false, true);
        insert("gone", "Movies", 2, false, false);
        insert("a", "Movies", 3, true, true);

        // The list is ordered by title_key, not by time or secret flag: "a" (time 3, secret) comes
        // before "b" (time 1). "gone" has no file, so it is left out and also deleted from the
        // table.
        assertEquals(Arrays.asList("a", "b"), titles(FileBusiness.getAllSortFiles()));
        assertFalse(titlesInDb().contains("gone"));
    }

    @Test
    public void bucketsHoldNonSecretMediaByFolderNewestFirst() throws Exception {
        insert("home", "0", 1, false, true);
        insert("old", "DCIM/Camera", 2, false, true);
        insert("new", "DCIM/Camera", 3, false, true);
        insert("hidden", "Movies", 4, true, true);
        insert("hiddenGone", "Movies", 5, true, false);
        insert("gone", "Movies", 6, false, false);

        FileBusiness.initDicFromDb();

        // The catch-all bucket holds only non-secret media that have files, newest first: new (3),
        // old (2), home (1).
        assertEquals(Arrays.asList("new", "old", "home"), titles(OPlayerApplication.dicModelMap.get("-1ALL").medias));
        // Movies gets no bucket, since its media are all secret or missing. A folder named 0 gets
        // the key "1000" and, in this default locale, the show name "0".
        assertEquals(Arrays.asList("-1ALL", "camera", "1000"), new ArrayList<>(OPlayerApplication.dicModelMap.keySet()));
        DicModel camera = OPlayerApplication.dicModelMap.get("camera");
        assertEquals("camera", camera.showName);
        assertEquals(Arrays.asList("new", "old"), titles(camera.medias));
        assertEquals("0", OPlayerApplication.dicModelMap.get("1000").showName);
        // Rows with missing files are deleted whether secret or not (gone, hiddenGone). The
        // remaining rows keep insert order, including the secret one that has a file.
        assertEquals(Arrays.asList("home", "old", "new", "hidden"), titlesInDb());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void chineseLocaleNamesWellKnownFolders() throws Exception {
        POMedia home = insert("home", "0", 1, false, true);
        POMedia camera = insert("clip", "DCIM/Camera", 2, false, true);
        POMedia plain = insert("film", "Movies", 3, false, true);

        // add2Dic adds the media to the catch-all bucket and creates the camera bucket with the
        // localized name.
        FileBusiness.add2Dic(camera);

        // In Chinese, folder 0 shows a fixed localized name, and well-known folders show the part
        // of their DIC_SECOND_NAME_MAP value before '='. Other folders use their lowercased name
        // as both show name and key, e.g. Movies gives "movies".
        assertEquals("我的视频", FileBusiness.getDicShowName(home));
        assertEquals("相机", FileBusiness.getDicShowName(camera));
        assertEquals("movies", FileBusiness.getDicShowName(plain));
        assertEquals("movies", FileBusiness.getDicMapKey(plain));
        assertEquals("相机", OPlayerApplication.dicModelMap.get("camera").showName);
        assertSame(camera, OPlayerApplication.dicModelMap.get("-1ALL").medias.get(0));
    }

    @Test
    public void secretMediaAreListedAndMissingOnesDeleted() throws Exception {
        insert("hidden", "Movies", 1, true, true);
        insert("hiddenGone", "Movies", 2, true, false);
        insert("plain", "Movies", 3, false, true);

        // Only secret rows with files are listed. The secret row whose file is gone is deleted,
        // and non-secret rows stay.
        assertEquals(Arrays.asList("hidden"), titles(FileBusiness.getSecretMedia()));
        assertEquals(Arrays.asList("hidden", "plain"), titlesInDb());
    }
}
