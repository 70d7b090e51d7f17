/*
 * Robolectric tests, run with native graphics so bitmaps hold real pixels, that take the icon list
 * into the drawing screen and then drive the drawing screen through strokes, colour changes, the
 * eraser and saving. setUp runs before each test: it closes ads, sets the all-files-access app-op
 * and records the image folder whose file count the tests check after a save. Saving needs WRITE,
 * which is either granted before the screen opens or granted before the settings screen returns.
 * drag, find, decode and assertNear are shared helpers, and the jigsaw test reuses decode and
 * assertNear.
 */
package kabu.iasdqo.tool.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.akuhg.ngmad.aano.R;
import com.github.gzuliyujiang.colorpicker.ColorPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import kabu.iasdqo.tool.App;
import kabu.iasdqo.tool.AppHost;
import kabu.iasdqo.tool.ad.AdConfig;
import kabu.iasdqo.tool.e.PermissionHelperTest;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawActivityTest {
    /**
     * Storage permission granted through the application shadow, and only in the steps that expect
     * a file to be written.
     */
    static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";
    /**
     * Image folder from App.getContext().getImgPath(); after a save it must hold exactly one file,
     * and none while saving is refused.
     */
    File dir;

    @Before
    public void setUp() {
        AdConfig.adClosed = true;
        // The jigsaw test uses MODE_ALLOWED, but this one uses MODE_DEFAULT;
        // withoutPermissionAsksThenSavesOnReturnFromSettings relies on storage counting as not
        // granted until WRITE is granted.
        PermissionHelperTest.allFilesAccess(AppOpsManager.MODE_DEFAULT);
        dir = new File(App.getContext().getImgPath());
    }

    @Test
    public void iconTapStartsDrawWithPicture() {
        // Type 2 selects the category whose title and 12 icons the checks below expect.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), IconActivity.class).putExtra("type", 2);
        IconActivity icons = Robolectric.buildActivity(IconActivity.class, in).setup().get();
        RecyclerView rv = icons.findViewById(R.id.rv1);
        assertEquals(12, rv.getAdapter().getItemCount());
        assertTrue(AppHost.visibleTexts(icons.getWindow().getDecorView()).contains("动漫角色"));
        View back = icons.findViewById(R.id.qmui_topbar_item_left_back); // tinted by the theme, not white on the white bar
        // Renders the back button into an offscreen bitmap so that its pixels can be counted.
        Bitmap arrow = Bitmap.createBitmap(back.getWidth(), back.getHeight(), Bitmap.Config.ARGB_8888);
        back.draw(new Canvas(arrow));
        int dark = 0;
        for (int x = 0; x < arrow.getWidth(); x++) {
            for (int y = 0; y < arrow.getHeight(); y++) {
                // A pixel counts when it is more than half opaque and its red is below 160, so a
                // white arrow (red 255) adds nothing; for example alpha 255 with red 40 counts,
                // while alpha 100 or red 200 does not.
                if (Color.alpha(arrow.getPixel(x, y)) > 128 && Color.red(arrow.getPixel(x, y)) < 160) dark++;
            }
        }
        assertTrue(dark > 10);
        // Position 1 is the second icon, and its asset path is passed on in the "path" extra.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(icons).getNextStartedActivity();
        assertEquals(DrawActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("file:///android_asset/img/b.png", next.getStringExtra("path"));
    }

    @Test
    public void strokesAndColoursSavedAsJpg() throws Exception {
        // Granted before the activity is built, so the save at the end writes the file without
        // asking first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        DrawActivity draw = Robolectric.buildActivity(DrawActivity.class,
                new Intent().putExtra("path", "file:///android_asset/img/a.png")).setup().get();
        FrameLayout frame = draw.findViewById(R.id.fl_doodle);
        // The doodle view is added to the frame after setup and gets a size only after layout, so
        // the test waits for a non-zero width before it works out coordinates.
        AppHost.waitUntil(() -> frame.getChildCount() > 0 && frame.getChildAt(0).getWidth() > 0);
        View doodle = frame.getChildAt(0);
        SeekBar size = draw.findViewById(R.id.sb_draw);
        RecyclerView colors = draw.findViewById(R.id.recycler_color);
        // The test assumes the 64x64 picture is fitted and centred with its aspect kept: s is view
        // pixels per picture pixel. For a 1080x1500 view, s = 16.875, x0 = 0 and y0 = 210, so
        // picture point (8,16) is touched at (135, 480).
        float s = Math.min(doodle.getWidth(), doodle.getHeight()) / 64f;
        float x0 = (doodle.getWidth() - 64 * s) / 2, y0 = (doodle.getHeight() - 64 * s) / 2;

        // Dragging from x 0 to the bar's last pixel moves the SeekBar to its maximum.
        drag(size, 0, size.getWidth() - 1, 5, 5); // pen size 50
        colors.findViewHolderForAdapterPosition(7).itemView.performClick(); // blue
        // Horizontal blue stroke along picture row 16 from column 8 to column 56; it is checked at
        // (16,16).
        drag(doodle, x0 + 8 * s, x0 + 56 * s, y0 + 16 * s, y0 + 16 * s);
        // Item 10 can lie outside the laid-out part of the list, so it is scrolled in and its
        // holder is awaited before the click.
        colors.scrollToPosition(10);
        AppHost.waitUntil(() -> colors.findViewHolderForAdapterPosition(10) != null);
        colors.findViewHolderForAdapterPosition(10).itemView.performClick(); // "more"
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof ColorPicker && picker.isShowing());
        ((SeekBar) find(picker.getWindow().getDecorView(), SeekBar.class, null)).setProgress(0); // hue 0: red
        // The first SeekBar in the picker was set to 0 on the line above; 确定 applies that colour.
        find(picker.getWindow().getDecorView(), TextView.class, "确定").performClick();
        // Red stroke along row 44; it is checked at (16,44).
        drag(doodle, x0 + 8 * s, x0 + 56 * s, y0 + 44 * s, y0 + 44 * s);
        draw.findViewById(R.id.qib_eraser).performClick();
        // After the switch to the eraser, the size is pushed to its maximum again.
        drag(size, 0, size.getWidth() - 1, 5, 5);
        // Vertical eraser stroke down column 32 that crosses both coloured strokes, so (32,16) and
        // (32,44) must show the original picture again.
        drag(doodle, x0 + 32 * s, x0 + 32 * s, y0 + 4 * s, y0 + 60 * s);

        draw.findViewById(R.id.top_bar_right_image).performClick();
        // The activity finishes once saving is done, so the test waits on finishing rather than on
        // the file.
        AppHost.waitUntil(draw::isFinishing);
        assertEquals("绘图已保存", ShadowToast.getTextOfLatestToast());
        File[] saved = dir.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        Bitmap out = decode(saved[0]);
        Bitmap orig = BitmapFactory.decodeStream(draw.getAssets().open("img/a.png"));
        // The JPEG is 64 pixels wide, the picture's own size and not the view's, which is why the
        // samples below use picture coordinates.
        assertEquals(64, out.getWidth());
        assertNear(Color.BLUE, out.getPixel(16, 16));
        assertNear(Color.RED, out.getPixel(16, 44));
        assertNear(orig.getPixel(32, 16), out.getPixel(32, 16));
        assertNear(orig.getPixel(32, 44), out.getPixel(32, 44));
        assertNear(orig.getPixel(50, 30), out.getPixel(50, 30));
    }

    @Test
    public void withoutPermissionAsksThenSavesOnReturnFromSettings() throws Exception {
        DrawActivity draw = Robolectric.buildActivity(DrawActivity.class).setup().get();
        draw.findViewById(R.id.top_bar_right_image).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppHost.visibleTexts(dialog).contains("未授予储存权限,是否去授权"));
        find(dialog, TextView.class, "授权").performClick();
        ShadowActivity.IntentForResult settings = shadowOf(draw).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals(1025, settings.requestCode);
        // Both returns from settings report RESULT_CANCELED, and only the second saves, so the
        // activity decides by checking the permission and not the result code.
        shadowOf(draw).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        // The condition is already true, so the folder is counted after one pass of waitUntil
        // rather than after waiting for some state.
        AppHost.waitUntil(() -> true);
        assertEquals(0, dir.listFiles().length);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        shadowOf(draw).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        AppHost.waitUntil(draw::isFinishing);
        assertEquals(1, dir.listFiles().length);
    }

    /**
     * Sends a straight gesture to v: DOWN at (xa, ya), then 20 MOVE events in equal steps, then UP
     * at (xb, yb), with timestamps 1 ms apart from the current uptime. For xa = 0 and xb = 100,
     * the MOVE x values are 5, 10, …, 100.
     */
    static void drag(View v, float xa, float xb, float ya, float yb) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xa, ya, 0));
        for (int i = 1; i <= 20; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE,
                    xa + (xb - xa) * i / 20, ya + (yb - ya) * i / 20, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 21, MotionEvent.ACTION_UP, xb, yb, 0));
    }

    /** The first view of the type (with the text, if given) under root. */
    public static View find(View root, Class<?> type, String text) {
        // Searches depth-first in pre-order and returns the first match, or null if there is none.
        // When text is given, every view of the matching type is cast to TextView, so type must
        // then be TextView or a subclass of it.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), type, text);
            if (v != null) return v;
        }
        return null;
    }

    public static Bitmap decode(File f) throws Exception {
        // The whole file is read into memory, and BitmapFactory returns null when the bytes are
        // not an image it can decode.
        byte[] b = Files.readAllBytes(f.toPath());
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }

    /**
     * Passes when the summed absolute differences in red, green and blue are below 60; alpha is
     * ignored. Want blue (0,0,255) against got (10,20,240) gives 10 + 20 + 15 = 45, which passes.
     */
    public static void assertNear(int want, int got) {
        int d = Math.abs(Color.red(want) - Color.red(got)) + Math.abs(Color.green(want) - Color.green(got))
                + Math.abs(Color.blue(want) - Color.blue(got));
        assertTrue(String.format("want %08x got %08x", want, got), d < 60);
    }
}
