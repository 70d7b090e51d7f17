/*
 * Checks file sharing from a plain Robolectric activity. A file that does not exist yet only gives
 * a toast and starts nothing. Once the file is written, a chooser is started that wraps a send
 * intent whose stream is a content URI.
 */
package kabu.iasdqo.tool.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    @Test
    public void shareFileToastsMissingFile_elseChoosesWithProviderUri() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File file = new File(activity.getFilesDir(), "out.xlsx");
        // The file has not been written yet at this point.
        FileUtils.shareFile(activity, file.getPath());
        assertEquals("分享文件不存在", ShadowToast.getTextOfLatestToast());
        // Nothing may be started when the file is missing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Three bytes are enough to make the file exist for the second call.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        FileUtils.shareFile(activity, file.getPath());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // A file under getFilesDir is shared through the file-provider authority with a "files"
        // path segment, not as a file: URI.
        assertEquals("content://com.akuhg.ngmad.aano.fileprovider/files/out.xlsx", uri.toString());
    }
}
