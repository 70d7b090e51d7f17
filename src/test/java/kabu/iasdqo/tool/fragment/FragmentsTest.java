/*
 * Drives MainActivity's tab bar through Robolectric and checks the content of each tab. Tab 1
 * gates category navigation behind an ad and pairs buttons into rows, tab 2 previews and opens
 * meme types, tab 3 shows the date and wallpapers, and tab 4 lists pictures saved on the save
 * screen. setUp switches ads off and clears their timing, so only the first test, which turns ads
 * back on, sees an ad. The helpers tab, tap and started flush posted work and read the result
 * back.
 */
package kabu.iasdqo.tool.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.akuhg.ngmad.aano.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kabu.iasdqo.tool.AppHost;
import kabu.iasdqo.tool.MainActivity;
import kabu.iasdqo.tool.activity.DrawActivityTest;
import kabu.iasdqo.tool.activity.PsSaveActivity;
import kabu.iasdqo.tool.ad.AdConfig;
import kabu.iasdqo.tool.ad.BaseAdActivity;
import kabu.iasdqo.tool.e.PictureHolder;
import kabu.iasdqo.tool.entity.BtnModel;
import kabu.tool.adapter.CollectionAdapter;

@RunWith(RobolectricTestRunner.class)
public class FragmentsTest {

    /**
     * Rebuilt in setUp for every test, so no test sees another test's activity state.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // Ads are off and both the last-shown time and the delay are zeroed, so no ad timing can
        // hold back a click in these tests.
        AdConfig.adClosed = true;
        BaseAdActivity.lastAdShowTime = 0;
        BaseAdActivity.adDelayMillis = 0;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Clicks the index-th child of the tab bar, lets posted work run, and returns the container
     * view, so later findViewById calls search the fragment now shown in it.
     */
    private View tab(int index) throws Exception {
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(index).performClick();
        AppHost.waitUntil(() -> true);
        return main.findViewById(R.id.container);
    }

    /** Taps the list's item and runs what it posts; returns the visible texts of the dialog on top. */
    public static String tap(RecyclerView list, int position) throws Exception {
        // The list may bind its rows only after a posted layout, so this waits for the holder
        // before clicking it.
        AppHost.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppHost.waitUntil(() -> true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog still returns a dialog after it is dismissed, so isShowing decides
        // between its texts and null.
        return dialog != null && dialog.isShowing() ? AppHost.visibleTexts(dialog.getWindow().getDecorView()) : null;
    }

    /**
     * Each call consumes one started intent, giving null when none is left.
     */
    private Intent started() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void manyOpensCategoryAfterAdAndPreviewsAnimeAvatar() throws Exception {
        // Ads are turned back on for this test only, with an ad-unit config given as JSON.
        AdConfig.adClosed = false;
        AdConfig.setVivoConfig("{\"video\":\"v1\",\"banner\":\"b1\"}");
        View root = tab(1);
        // The banner area shows the ad label and its close mark.
        assertEquals("广告 | × |", AppHost.visibleTexts(root.findViewById(R.id.fl)));
        RecyclerView rows = root.findViewById(R.id.rv1);
        assertEquals(3, rows.getAdapter().getItemCount());
        AppHost.waitUntil(() -> rows.findViewHolderForAdapterPosition(1) != null);
        // Clicking the background of row 1 shows an ad dialog first; the assert below checks that
        // no activity has started yet.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bg2).performClick();
        AppHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertNull(started());
        // Dismissing the dialog stands for the ad closing, after which the category screen starts
        // with type "可爱".
        ShadowDialog.getLatestDialog().dismiss(); // the ad closed
        AppHost.waitUntil(() -> true);
        Intent head = started();
        assertEquals("kabu.iasdqo.tool.activity.HeadActivity", head.getComponent().getClassName());
        assertEquals("可爱", head.getStringExtra("type"));

        // With ads off again, the avatar tap opens the preview directly; only "保存" is visible, so
        // the index indicator is hidden.
        AdConfig.adClosed = true;
        assertEquals("保存 |", tap(root.findViewById(R.id.list1), 2));
    }

    @Test
    public void manyPairsButtonsDroppingIncompleteRow() throws Exception {
        tab(1);
        // groupButtons is private, so the test reaches it through reflection on the fragment in
        // the container.
        ManyFrament many = (ManyFrament) main.getSupportFragmentManager().findFragmentById(R.id.container);
        Method group = ManyFrament.class.getDeclaredMethod("groupButtons", List.class);
        group.setAccessible(true);
        List<BtnModel> buttons = BtnModel.getAvatarCategories();
        // Five buttons give two full rows of two; the fifth has no partner and is dropped, so row
        // 1 holds buttons 2 and 3.
        List<List<BtnModel>> rows = (List<List<BtnModel>>) group.invoke(many, buttons.subList(0, 5));
        assertEquals(2, rows.size());
        assertEquals(buttons.subList(2, 4), rows.get(1));
        // A single button cannot fill a row, so no rows come back.
        assertEquals(0, ((List<?>) group.invoke(many, buttons.subList(0, 1))).size());
    }

    @Test
    public void memePreviewsAndOpensMemeTypes() throws Exception {
        View root = tab(2);
        // Tapping position 3 opens the preview at the fourth of nine images, hence the "4/9"
        // indicator next to the save button.
        assertEquals("4/9 | 保存 |", tap(root.findViewById(R.id.rv1), 3));
        int[] buttons = {R.id.qib1, R.id.qib2, R.id.qib3};
        for (int i = 0; i < 3; i++) {
            root.findViewById(buttons[i]).performClick();
            AppHost.waitUntil(() -> true);
            Intent meme = started();
            assertEquals("kabu.iasdqo.tool.activity.MemeActivity", meme.getComponent().getClassName());
            // The three buttons map in order to types 1, 2 and 3 of the meme screen.
            assertEquals(i + 1, meme.getIntExtra("type", 0));
        }
    }

    @Test
    public void discoverShowsDateAndWallpapers() throws Exception {
        View root = tab(3);
        // The date is today's, in day-month-year order with the 日, 月 markers.
        assertTrue(AppHost.visibleTexts(root).contains(new SimpleDateFormat("dd日/MM月/yyyy").format(new Date())));
        RecyclerView list = root.findViewById(R.id.list);
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals("保存 |", tap(list, 4));
        DrawActivityTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "保存").performClick();
        // The save runs only after the image loads asynchronously, so the test waits for the
        // success toast rather than checking at once.
        AppHost.waitUntil(() -> "已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void collectionsShowEmptyViewThenPicturesSavedOnTheSaveScreenNewestFirst() throws Exception {
        // With nothing saved yet, the tab shows its empty text.
        View root = tab(4);
        assertTrue(AppHost.visibleTexts(root).contains("还没有收藏"));
        String[] saved = new String[2];
        for (int i = 0; i < 2; i++) { // a wide picture, then a tall one, as an editor hands them on
            // i = 0 gives an 80x40 (wide) bitmap and i = 1 a 40x80 (tall) one, so the two saves
            // can be told apart later.
            PictureHolder.saveBitmap = Bitmap.createBitmap(i == 0 ? 80 : 40, i == 0 ? 40 : 80, Bitmap.Config.ARGB_8888);
            Activity save = Robolectric.buildActivity(PsSaveActivity.class).setup().get();
            save.findViewById(R.id.top_bar_right_text).performClick();
            // The save screen's toast is "已保存：" followed by the path; stripping the prefix leaves
            // the saved path.
            saved[i] = ShadowToast.getTextOfLatestToast().replace("已保存：", "");
        }
        // Tab 4 is left and opened again before the list is read.
        tab(0);
        root = tab(4);
        RecyclerView list = root.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Newest first: the second save (the tall one) is at position 0.
        assertEquals(saved[1], ((CollectionAdapter) list.getAdapter()).getItem(0).getPath());
        assertEquals(saved[0], ((CollectionAdapter) list.getAdapter()).getItem(1).getPath());
        assertEquals("保存 |", tap(list, 0));
        ImageView preview = (ImageView) DrawActivityTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                ImageView.class, null);
        AppHost.waitUntil(() -> preview.getDrawable() != null);
        // The preview of position 0 is taller than it is wide, which confirms the tall picture is
        // the one shown.
        assertTrue(preview.getDrawable().getIntrinsicHeight() > preview.getDrawable().getIntrinsicWidth());
    }
}
