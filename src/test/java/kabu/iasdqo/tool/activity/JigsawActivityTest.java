/*
 * Robolectric test with native graphics that runs the collage flow from start to end. It picks a
 * template in JigsawModelActivity, returns two generated pictures from the picker, lays them out
 * in JigsawActivity and saves them through PsSaveActivity. Each screen is built from the intent
 * the previous one recorded, and results are fed back by hand with receiveResult. setUp clears the
 * held save bitmap and sets all-files access to allowed, so no WRITE permission is granted here.
 */
package kabu.iasdqo.tool.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.akuhg.ngmad.aano.R;
import com.quexin.pickmedialib.MediaModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import kabu.iasdqo.tool.App;
import kabu.iasdqo.tool.AppHost;
import kabu.iasdqo.tool.ad.AdConfig;
import kabu.iasdqo.tool.e.PermissionHelperTest;
import kabu.iasdqo.tool.e.PictureHolder;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JigsawActivityTest {

    @Before
    public void setUp() {
        AdConfig.adClosed = true;
        // Static holder shared with the editors; it is reset so state from an earlier test does
        // not carry over.
        PictureHolder.saveBitmap = null;
        PermissionHelperTest.allFilesAccess(AppOpsManager.MODE_ALLOWED);
    }

    @Test
    public void templatePicturesCollageSaved() throws Exception {
        JigsawModelActivity model = Robolectric.buildActivity(JigsawModelActivity.class).setup().get();
        RecyclerView templates = model.findViewById(R.id.recycler_jigsaw);
        // The template at position 4 must be bound before it can be clicked.
        AppHost.waitUntil(() -> templates.findViewHolderForAdapterPosition(4) != null);
        View next = model.findViewById(R.id.top_bar_right_text);
        // With no template chosen, pressing next shows a tip and starts nothing.
        next.performClick();
        assertEquals("请先选择模板", tip());
        assertNull(shadowOf(model).getNextStartedActivity());

        templates.findViewHolderForAdapterPosition(4).itemView.performClick(); // 2 pieces, slanted, theme 1
        next.performClick();
        Intent pick = shadowOf(model).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // Two 16x16 solid PNGs, red then green, returned as a two-item ClipData in the form a
        // multi-select picker result takes.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(png(model, Color.RED)));
        clip.addItem(new ClipData.Item(Uri.fromFile(png(model, Color.GREEN))));
        Intent data = new Intent();
        data.setClipData(clip);
        // Once the picker result arrives, the model screen starts JigsawActivity and finishes.
        shadowOf(model).receiveResult(pick, Activity.RESULT_OK, data);
        Intent start = shadowOf(model).getNextStartedActivity();
        assertTrue(model.isFinishing());
        assertEquals(JigsawActivity.class.getName(), start.getComponent().getClassName());
        assertEquals(0, start.getIntExtra("Type", -1));
        assertEquals(2, start.getIntExtra("PieceSize", -1));
        assertEquals(1, start.getIntExtra("ThemeId", -1));
        ArrayList<MediaModel> media = start.getParcelableArrayListExtra("MediaModel");
        // png names each file after its colour int, so the second entry's path ends with the green
        // value.
        assertTrue(media.get(1).getPath().endsWith(Color.GREEN + ".png"));

        JigsawActivity jigsaw = Robolectric.buildActivity(JigsawActivity.class, start).setup().get();
        // The tools are tried only after the loading dialog has closed.
        AppHost.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing()); // "正在加载图片..."
        // With no piece selected, rotate, mirror and flip each show a tip instead of acting.
        jigsaw.findViewById(R.id.qtv_rotate).performClick();
        assertEquals("请先选中要旋转的图片", tip());
        jigsaw.findViewById(R.id.qtv_mirror).performClick();
        assertEquals("请先选中要镜像的图片", tip());
        jigsaw.findViewById(R.id.qtv_flip).performClick();
        assertEquals("请先选中要翻转的图片", tip());

        jigsaw.findViewById(R.id.top_bar_right_image).performClick(); // "应用"
        // The save screen is not started during the click itself, so the test polls until the
        // start is recorded.
        AppHost.waitUntil(() -> shadowOf(jigsaw).peekNextStartedActivityForResult() != null);
        Intent save = shadowOf(jigsaw).getNextStartedActivityForResult().intent;
        assertEquals(PsSaveActivity.class.getName(), save.getComponent().getClassName());
        PsSaveActivity saver = Robolectric.buildActivity(PsSaveActivity.class, save).setup().get();
        saver.findViewById(R.id.top_bar_right_text).performClick(); // "保存"
        assertEquals(Activity.RESULT_OK, shadowOf(saver).getResultCode());
        assertTrue(saver.isFinishing());
        File[] saved = new File(App.getContext().getImgPath()).listFiles();
        assertEquals(1, saved.length);
        Bitmap out = DrawActivityTest.decode(saved[0]);
        // w is also used as the sample row w / 2, which assumes the saved image is at least that
        // tall.
        int w = jigsaw.findViewById(R.id.puzzle_view).getWidth();
        assertEquals(w, out.getWidth());
        // Samples at 10% and 90% of the width on row w / 2, one point inside each of the two
        // pieces; with w = 1000 these are (100, 500) and (900, 500).
        int left = out.getPixel(w / 10, w / 2), right = out.getPixel(w * 9 / 10, w / 2);
        boolean redLeft = Color.red(left) > 128; // the pictures fill the two pieces, in loading order
        // The side that gets red is not fixed, so the left sample sets the expected order and the
        // right sample must hold the other colour.
        DrawActivityTest.assertNear(redLeft ? Color.RED : Color.GREEN, left);
        DrawActivityTest.assertNear(redLeft ? Color.GREEN : Color.RED, right);
        // Passing PsSaveActivity's OK result back finishes JigsawActivity.
        shadowOf(jigsaw).receiveResult(save, Activity.RESULT_OK, null);
        assertTrue(jigsaw.isFinishing());
    }

    /**
     * Removes the " |" separators from the visibleTexts output, so a one-line tip compares as
     * plain text.
     */
    static String tip() {
        return AppHost.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).replace(" |", "");
    }

    /**
     * Writes a 16x16 PNG filled with color into the activity's cache folder, named by the colour
     * int; Color.RED gives "-65536.png". A file of the same colour is overwritten.
     */
    static File png(Activity a, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(a.getCacheDir(), color + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}
