/*
 * Tests the bitmap helper with Robolectric drawing real pixels (native graphics mode), so getPixel
 * reflects what was drawn. One test checks how null inputs are handled and how a small front image
 * is scaled over the whole back image; the other expects saving into a folder that does not exist
 * to return no path.
 */
package kabu.iasdqo.tool.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapUtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void overlayBitmapScalesTheFrontOntoTheBack() {
        Bitmap back = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
        back.eraseColor(Color.BLUE);
        // Only pixel (0,0) is set; pixel (1,0) stays transparent, so after scaling the left half
        // should turn red while the back's blue shows through on the right.
        Bitmap front = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        front.setPixel(0, 0, Color.RED);
        // A null back gives null, and a null front returns the back object itself, not a copy.
        assertNull(BitmapUtils.overlayBitmap(null, front));
        assertSame(back, BitmapUtils.overlayBitmap(back, null));
        Bitmap merged = BitmapUtils.overlayBitmap(back, front);
        assertEquals(8, merged.getWidth());
        assertEquals(4, merged.getHeight());
        // Stretching 2x1 to 8x4 makes each front pixel cover a 4x4 block, so the corners (0,3) and
        // (1,0) fall in the red block, and (7,3) and (6,0) fall in the transparent one.
        assertEquals(Color.RED, merged.getPixel(0, 3));
        assertEquals(Color.RED, merged.getPixel(1, 0));
        assertEquals(Color.BLUE, merged.getPixel(7, 3));
        assertEquals(Color.BLUE, merged.getPixel(6, 0));
    }

    @Test
    public void saveIntoAMissingFolderReportsNoPath() {
        // The folder is never created, so the save has nowhere to write and the test expects null.
        File missing = new File(tmp.getRoot(), "missing");
        assertNull(BitmapUtils.saveJpg(RuntimeEnvironment.getApplication(),
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), missing.getPath()));
    }
}
