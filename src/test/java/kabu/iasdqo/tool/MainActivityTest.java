/*
 * Checks MainActivity's tab bar and its first-tab entry list under Robolectric. The test clicks
 * the tabs from last to first. For each tab it checks which fragment sits in the container and
 * that the entry list is visible only on tab 0. It then clicks every entry and records the class
 * and "type" extra of each started screen. Entries that open a picture chooser get a picked result
 * back: either a file URI, or a content URI served by PictureProvider from the app's files
 * directory.
 */
package kabu.iasdqo.tool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.akuhg.ngmad.aano.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import kabu.iasdqo.tool.ad.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void reset() {
        // Ads are closed before each test, so no ad load runs and ad-gated steps go straight on.
        AdConfig.adClosed = true;
        Robolectric.setupContentProvider(PictureProvider.class, "pictures");
    }

    /** Another app's pictures, handed out as file descriptors, as providers do. */
    public static class PictureProvider extends ContentProvider {
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(getContext().getFilesDir(), uri.getLastPathSegment()),
                    ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void tabsShowTheirFragments_firstTabEntriesStartTheirScreens() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout tabs = main.findViewById(R.id.tabs);
        ListView entries = main.findViewById(R.id.entry_list);
        // Index 0 maps to null because the first tab shows the entry list instead of a container
        // fragment.
        String[] fragments = {null, "ManyFrament", "MemeFrament", "Tab2Frament", "Tab3Frament", "Tab4Fragment",
                "SettingFragment"};
        // Clicking from last to first ends on tab 0, which leaves the entry list visible for the
        // clicks that follow.
        for (int i = fragments.length - 1; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            AppHost.waitUntil(() -> true);
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
            assertEquals(fragments[i], shown == null ? null : shown.getClass().getSimpleName());
            assertEquals(i == 0, entries.getVisibility() == View.VISIBLE);
            if (shown != null) {
                assertEquals(View.VISIBLE, shown.requireView().getVisibility());
            }
        }

        List<String> started = new ArrayList<>();
        for (int i = 0; i < entries.getCount(); i++) {
            entries.performItemClick(null, i, i);
            Intent next = shadowOf(main).getNextStartedActivity();
            // Entries that need a picture first start an ACTION_GET_CONTENT chooser; the test
            // answers it and then takes the screen started afterwards.
            if (Intent.ACTION_GET_CONTENT.equals(next.getAction())) {
                assertEquals("image/*", next.getType());
                // 滤镜 gets a picture from a content provider (copied to a file), the others a file
                boolean content = "滤镜".equals(entries.getItemAtPosition(i));
                // This one-byte file is what the provider serves for a content pick, so the copy
                // can be compared byte for byte.
                Files.write(new File(main.getFilesDir(), "p" + i + ".png").toPath(), new byte[]{7});
                Uri picked = Uri.parse((content ? "content://pictures/" : "file:///sdcard/") + "p" + i + ".png");
                shadowOf(main).receiveResult(next, Activity.RESULT_OK, new Intent().setData(picked));
                next = shadowOf(main).getNextStartedActivity();
                String path = next.getStringExtra("Picture");
                if (content) {
                    // A content pick is expected as a copy under cacheDir/picked/ that keeps the
                    // file name. A file pick passes its path through unchanged.
                    assertTrue(path, path.startsWith(main.getCacheDir() + "/picked/") && path.endsWith("p" + i + ".png"));
                    assertArrayEquals(new byte[]{7}, Files.readAllBytes(Paths.get(path)));
                } else {
                    assertEquals("/sdcard/p" + i + ".png", path);
                }
            }
            // Records the simple class name plus the type extra, or -1 when it is absent, giving
            // for example IconActivity1 or DrawActivity-1.
            started.add(next.getComponent().getShortClassName().replaceAll(".*\\.", "")
                    + next.getIntExtra("type", -1));
        }
        // No screen may start beyond one per entry.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("[IconActivity1, IconActivity2, IconActivity3, IconActivity4, IconActivity5, IconActivity6,"
                + " ImageActivity0, ImageActivity1, ImageActivity2, ImageActivity3,"
                + " MoreActivity1, MoreActivity2, MoreActivity3, MoreActivity4, MoreActivity5, MoreActivity6,"
                + " MoreActivity7, MoreActivity8, MoreActivity9, MoreArticleActivity0, MoreArticleActivity1,"
                + " MoreArticleActivity2, MoreArticleActivity3, MoreArticleActivity4, MoreAudioActivity0,"
                + " MoreAudioActivity1, MoreAudioActivity2, MoreAudioActivity3, MoreAudioActivity4,"
                + " MemeActivity4, MemeActivity5,"
                + " JigsawModelActivity-1, DrawActivity-1, PsFilterActivity-1, PsTxtActivity-1, PsGraffitiActivity-1]",
                started.toString());
    }
}
