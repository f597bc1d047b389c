/*
 * Tests SPCommon's UI and system helpers under Robolectric: the loading dialog, toasts, locale
 * check, intent resolution, running-app check, date string and tagged logging. Robolectric's
 * shadows record windows, toasts, package-manager matches, tasks and logcat entries, so each test
 * can read back what SPCommon did.
 */
package com.melmemex.player.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.melmemex.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SPCommonTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void loadingDialogShowsTheWaitText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        SweetAlertDialog dialog = SPCommon.showLoadingDialog(activity);

        assertTrue(dialog.isShowing());
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // The title is read from the window attributes, because SweetAlertDialog.setTitleText
        // calls Dialog.setTitle.
        assertEquals(activity.getString(R.string.wait), dialog.getWindow().getAttributes().getTitle().toString());
    }

    @Test
    public void toastsShowTextAndStringResources() {
        SPCommon.showToast(app, "saved");
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
        // The int overload looks up the string resource instead of printing the number.
        SPCommon.showToast(app, R.string.wait);
        assertEquals(app.getString(R.string.wait), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chineseIsToldFromOtherLocales() {
        // Robolectric's default locale is English, so this is false; a zh-rTW qualifier counts as
        // Chinese too.
        assertFalse(SPCommon.isZh(app));
        RuntimeEnvironment.setQualifiers("zh-rTW");
        assertTrue(SPCommon.isZh(app));
    }

    @Test
    public void intentIsAvailableOnlyWhenAnActivityTakesIt() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/a.mp4"));
        // With no matching activity registered, the package manager resolves nothing for this
        // intent.
        assertFalse(SPCommon.isIntentAvailable(app, view));

        ResolveInfo player = new ResolveInfo();
        player.activityInfo = new ActivityInfo();
        player.activityInfo.packageName = "other.player";
        player.activityInfo.name = "other.player.Play";
        // One matching activity, even in another package, is enough to make the intent available.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(view, player);
        assertTrue(SPCommon.isIntentAvailable(app, view));
    }

    @Test
    public void appIsRunningWhenATaskStartsInItsPackage() {
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // With no running tasks this is false; a task whose base activity is in the app's package
        // makes it true.
        assertFalse(SPCommon.isRunning(app));
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app.getPackageName(), "Main");
        shadowOf(am).setTasks(Collections.singletonList(task));
        assertTrue(SPCommon.isRunning(app));
    }

    @Test
    public void dateAndLogChecks() {
        // getCurrentTime2 gives the date alone, with no time part.
        assertTrue(SPCommon.getCurrentTime2().matches("\\d{4}-\\d{2}-\\d{2}"));

        ShadowLog.clear();
        // The one-argument log writes nothing under SPCommon.TAG, while the two-argument forms log
        // "label----->value" for ints and booleans.
        SPCommon.log("hidden");
        SPCommon.log("count", 2);
        SPCommon.log("open", true);
        assertEquals(Arrays.asList("count----->2", "open----->true"), messages(SPCommon.TAG));
    }

    /**
     * Collects the message text of the logcat entries for one tag, in the order they were logged.
     */
    private static List<String> messages(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
