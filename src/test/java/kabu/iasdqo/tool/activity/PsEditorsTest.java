/*
 * Robolectric tests, with native graphics, of the filter, text and graffiti editors. With a
 * "Picture" extra, an editor loads that picture into PictureHolder.pictureBitmap; applying puts
 * the result in PictureHolder.saveBitmap and starts PsSaveActivity, which saveVia follows through
 * to a JPEG. Without the extra, an editor edits the bitmap already held and, once applied, leaves
 * the result there and finishes with RESULT_OK; when nothing is held, it finishes at once. reset
 * clears those statics and the ad timing before every test.
 */
package kabu.iasdqo.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.akuhg.ngmad.aano.R;
import com.zero.magicshow.core.widget.MagicImageView;

import java.io.FileInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kabu.iasdqo.tool.App;
import kabu.iasdqo.tool.AppHost;
import kabu.iasdqo.tool.ad.AdConfig;
import kabu.iasdqo.tool.ad.BaseAdActivity;
import kabu.iasdqo.tool.e.PictureHolder;
import lib.photo.core.render.filter.model.FilterModel;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PsEditorsTest {
    private static final String PIC = "file:///android_asset/img/a.png"; // solid (226, 113, 113), 64x64

    @Before
    public void reset() {
        AdConfig.adClosed = true;
        // The ad timing statics are reset so that one test's ad does not affect the next.
        BaseAdActivity.lastAdShowTime = 0;
        BaseAdActivity.adDelayMillis = 0;
        PictureHolder.pictureBitmap = null;
        PictureHolder.saveBitmap = null;
    }

    @Test
    public void filterPicksAtOnceOrAfterTheVideoAdAndSavesThePicture() throws Exception {
        // Ads are on, with only a video id configured.
        AdConfig.adClosed = false;
        AdConfig.setVivoConfig("{\"video\":\"v1\"}");
        Activity a = open(PsFilterActivity.class, PIC);
        MagicImageView image = a.findViewById(R.id.magic_image);
        // Filter 1 (GRAY) applies straight away.
        clickItem(a.findViewById(R.id.recycler_filter), 1);
        assertEquals(FilterModel.GRAY, image.getFilterType());
        // Filter 3 first shows a dialog mentioning 广告 and keeps GRAY until that dialog is
        // dismissed, after which SEPIA applies.
        clickItem(a.findViewById(R.id.recycler_filter), 3);
        AppHost.waitUntil(() -> AppHost.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("广告"));
        assertEquals(FilterModel.GRAY, image.getFilterType());
        ShadowDialog.getLatestDialog().dismiss();
        AppHost.waitUntil(() -> image.getFilterType() == FilterModel.SEPIA);
        apply(a);
        AppHost.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        // The saved bitmap must differ from the held original in at least one pixel.
        assertTrue(differs(saveVia(a), PictureHolder.pictureBitmap));
    }

    @Test
    public void filterWithoutPictureEditsTheHeldPictureOrClosesAtOnce() throws Exception {
        // With no extra and nothing held, the editor finishes during setup.
        assertTrue(open(PsFilterActivity.class, null).isFinishing());
        PictureHolder.pictureBitmap = solid(Color.RED);
        Activity a = open(PsFilterActivity.class, null);
        clickItem(a.findViewById(R.id.recycler_filter), 1);
        apply(a);
        AppHost.waitUntil(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        int p = PictureHolder.pictureBitmap.getPixel(50, 25);
        // After the gray filter, the red picture's sample has equal R, G and B and red above 50,
        // so it is gray and not black.
        assertTrue(Color.red(p) > 50 && Color.red(p) == Color.green(p) && Color.green(p) == Color.blue(p));
    }

    @Test
    public void txtRefusesEmptyTextAndSavesTheTextSticker() throws Exception {
        Activity a = open(PsTxtActivity.class, PIC);
        a.findViewById(R.id.textInputButton).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Confirming with the dialog's first Button while the text is empty shows a toast and
        // keeps the dialog open.
        find(d.getWindow().getDecorView(), Button.class).performClick();
        assertEquals("请输入文字！", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        addText(a, "Hi");
        apply(a);
        assertTrue(differs(saveVia(a), PictureHolder.pictureBitmap));
    }

    @Test
    public void txtWithoutPictureHandsBackTheTextOrClosesAtOnce() throws Exception {
        assertTrue(open(PsTxtActivity.class, null).isFinishing());
        Bitmap white = solid(Color.WHITE);
        PictureHolder.pictureBitmap = white;
        Activity a = open(PsTxtActivity.class, null);
        addText(a, "Hi");
        apply(a);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The held picture now differs from the plain white input, so the text was drawn onto it.
        assertTrue(differs(white, PictureHolder.pictureBitmap));
    }

    @Test
    public void graffitiStrokeIsSavedOnThePicture() throws Exception {
        Activity a = open(PsGraffitiActivity.class, PIC);
        // Horizontal stroke across the middle, from 10% to 90% of the view width.
        stroke(a.findViewById(R.id.graffiti), .1f, .5f, .9f, .5f);
        apply(a);
        AppHost.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Bitmap saved = saveVia(a);
        // With no colour chosen, the stroke paints picture point (32,32) cyan, while (32,8) keeps
        // the original colour.
        assertEquals(Color.CYAN, saved.getPixel(32, 32));
        assertEquals(Color.rgb(226, 113, 113), saved.getPixel(32, 8));
    }

    @Test
    public void graffitiWithoutPictureUndoesErasesAndHandsBackOrClosesAtOnce() throws Exception {
        assertTrue(open(PsGraffitiActivity.class, null).isFinishing());
        PictureHolder.pictureBitmap = solid(Color.WHITE);
        Activity a = open(PsGraffitiActivity.class, null);
        View g = a.findViewById(R.id.graffiti);
        stroke(g, .1f, .5f, .9f, .5f);
        stroke(g, .1f, .2f, .9f, .2f);
        // Undoes the second stroke at 20% height, leaving only the middle one.
        a.findViewById(R.id.qib_undo).performClick();
        // rb_graffiti2 hides the colour picker and sets the size to 35, and rb_graffiti1 brings
        // back the picker and size 15.
        a.findViewById(R.id.rb_graffiti2).performClick();
        assertEquals(View.INVISIBLE, a.findViewById(R.id.colorPicker).getVisibility());
        assertEquals(35, ((SeekBar) a.findViewById(R.id.sb_size)).getProgress());
        // Vertical stroke at 50% width in the second mode, crossing the cyan line; (50,25) ends up
        // white, so this mode erases.
        stroke(g, .5f, .1f, .5f, .9f);
        a.findViewById(R.id.rb_graffiti1).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.colorPicker).getVisibility());
        assertEquals(15, ((SeekBar) a.findViewById(R.id.sb_size)).getProgress());
        apply(a);
        AppHost.waitUntil(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Bitmap p = PictureHolder.pictureBitmap;
        assertEquals(Color.CYAN, p.getPixel(25, 25));
        assertEquals(Color.WHITE, p.getPixel(50, 25));
        // (25,10) lay on the undone stroke, so it is white.
        assertEquals(Color.WHITE, p.getPixel(25, 10));
    }

    private static Activity open(Class<? extends Activity> type, String picture) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (picture != null) intent.putExtra("Picture", picture);
        Activity a = Robolectric.buildActivity(type, intent).setup().get();
        // Waits until the editor holds a bitmap or has finished, then makes one more waitUntil
        // pass with a condition that is already true.
        AppHost.waitUntil(() -> PictureHolder.pictureBitmap != null || a.isFinishing());
        AppHost.waitUntil(() -> true);
        return a;
    }

    private static Bitmap solid(int color) {
        // 100x50 picture of a single colour, so a sample such as (50,25) is its centre.
        Bitmap b = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    private static void apply(Activity a) {
        a.findViewById(R.id.top_bar_right_image).performClick();
    }

    private static boolean differs(Bitmap x, Bitmap y) {
        // Walks index i as column i % width and row i / width over x's size; for width 100, i =
        // 250 is (50, 2). It returns at the first mismatch, and y must be at least as large as x.
        for (int i = 0; i < x.getWidth() * x.getHeight(); i++) {
            if (x.getPixel(i % x.getWidth(), i / x.getWidth()) != y.getPixel(i % x.getWidth(), i / x.getWidth())) return true;
        }
        return false;
    }

    private static void clickItem(RecyclerView list, int position) throws Exception {
        // Scrolls, waits for the holder to bind and then clicks, so positions past the first
        // screenful work too.
        list.scrollToPosition(position);
        AppHost.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void addText(Activity a, String text) {
        // Opens the text dialog, types the text and confirms with the first Button; unlike with
        // empty text, the dialog must close.
        a.findViewById(R.id.textInputButton).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        find(d.getWindow().getDecorView(), EditText.class).setText(text);
        find(d.getWindow().getDecorView(), Button.class).performClick();
        assertFalse(d.isShowing());
    }

    private static void stroke(View v, float x0, float y0, float x1, float y1) {
        // Sends 11 events along a line given as fractions of v's size: DOWN at step 0, MOVE at
        // steps 1 to 9 and UP at step 10, all at time 0. On a 1000x500 view, (.1,.5) to (.9,.5)
        // starts at (100,250) and moves 80 px per step.
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    (x0 + (x1 - x0) * i / 10) * v.getWidth(), (y0 + (y1 - y0) * i / 10) * v.getHeight(), 0));
        }
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // Depth-first search that returns the first view of the type, cast to it, or null; callers
        // treat the first Button as the dialog's confirm button.
        if (type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Follows the editor into PsSaveActivity, saves there and hands its result back; returns the edited bitmap. */
    private static Bitmap saveVia(Activity editor) throws Exception {
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(PsSaveActivity.class.getName(), next.getComponent().getClassName());
        // Taken before PsSaveActivity runs, while the edited bitmap is still held.
        Bitmap edited = PictureHolder.saveBitmap;
        Activity save = Robolectric.buildActivity(PsSaveActivity.class, next).setup().get();
        save.findViewById(R.id.top_bar_right_text).performClick();
        // The save toast reads 已保存： followed by the file path, so removing the prefix leaves the
        // path.
        String path = ShadowToast.getTextOfLatestToast().replace("已保存：", "");
        assertTrue(path, path.startsWith(App.getContext().getImgPath() + "/") && path.endsWith(".jpg"));
        try (FileInputStream in = new FileInputStream(path)) {
            assertEquals(edited.getWidth(), BitmapFactory.decodeStream(in).getWidth());
        }
        assertTrue(save.isFinishing());
        // The editor stays open until PsSaveActivity's result is passed back to it.
        assertFalse(editor.isFinishing());
        shadowOf(editor).receiveResult(next, shadowOf(save).getResultCode(), null);
        assertTrue(editor.isFinishing());
        return edited;
    }
}
