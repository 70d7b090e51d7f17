/*
 * Tests the permission helper with CAMERA as a runtime permission and all-files access as an
 * app-op. When both are granted, the callback runs at once and no dialog appears. When the app-op
 * is left at its default, a screen is started for a result; cancelling it shows one prompt dialog,
 * and confirming that prompt starts another screen and closes the dialog. allFilesAccess is public
 * and static so other tests can set up the same storage state.
 */
package kabu.iasdqo.tool.e;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import kabu.iasdqo.tool.AppHost;
import kabu.iasdqo.tool.activity.DrawActivity;
import kabu.iasdqo.tool.activity.DrawActivityTest;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {
    /**
     * All-files access cannot be granted through grantPermissions; allFilesAccess sets it through
     * its app-op instead.
     */
    static final String MANAGE = "android.permission.MANAGE_EXTERNAL_STORAGE", CAMERA = "android.permission.CAMERA";
    /**
     * Counts callback runs; JUnit builds a new instance for each test method, so it starts at 0 in
     * each test.
     */
    int runs;

    /** The device's storage as the platform reads it: its external storage, all-files access in the given app-op mode. */
    public static void allFilesAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        // Registers an external storage directory so the environment reports external storage.
        ShadowEnvironment.addExternalDir("storage");
        // The mode is keyed by this app's uid and package: MODE_ALLOWED counts as granted, while
        // MODE_DEFAULT leaves access not granted.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    @Test
    public void grantedRunsTheCallback() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        Activity host = Robolectric.buildActivity(DrawActivity.class).setup().get();
        // Both permissions are already granted, so the callback is expected to run synchronously
        // inside this call.
        PermissionHelper.requestPermissions(host, () -> runs++, CAMERA, MANAGE);
        assertEquals(1, runs);
        // No dialog may be shown on the granted path.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void deniedAsksOnceThenOpensAppSettings() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        allFilesAccess(AppOpsManager.MODE_DEFAULT);
        Activity host = Robolectric.buildActivity(DrawActivity.class).setup().get();
        PermissionHelper.requestPermissions(host, () -> runs++, CAMERA, MANAGE);
        // The condition is already true, so the call only lets work queued on the main thread run
        // before the started activity is read.
        AppHost.waitUntil(() -> true);
        IntentForResult ask = shadowOf(host).getNextStartedActivityForResult();
        // Answers the request with RESULT_CANCELED, as if the user came back without granting
        // access.
        shadowOf(host).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        AppHost.waitUntil(() -> true);
        assertEquals(0, runs);
        // Exactly one dialog: the denial prompts once and does not ask again on its own.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppHost.visibleTexts(dialog).contains("是否去授权"));
        // Taps the "是" button, the confirm choice of the prompt.
        DrawActivityTest.find(dialog, TextView.class, "是").performClick();
        assertNotNull(shadowOf(host).getNextStartedActivityForResult()); // the settings screen, as DrawActivityTest checks
        // Confirming also closes the prompt.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
