/*
 * Robolectric tests of the avatar, meme, wallpaper, "more" and article list screens. Each test
 * opens a screen with a "type" extra, checks its title text and item count, and taps an item with
 * FragmentsTest.tap, whose returned text it compares with the expected preview. texts flattens the
 * visible text through AppHost.visibleTexts, whose " | " separators appear in the expected
 * strings.
 */
package kabu.iasdqo.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.akuhg.ngmad.aano.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kabu.iasdqo.tool.AppHost;
import kabu.iasdqo.tool.ad.AdConfig;
import kabu.iasdqo.tool.e.DatabaseHelper;
import kabu.iasdqo.tool.fragment.FragmentsTest;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @Before
    public void setUp() {
        AdConfig.adClosed = true;
    }

    /**
     * Builds and sets up the screen, with the "type" extra selecting its category.
     */
    private static Activity open(Class<? extends Activity> screen, int type) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("type", type)).setup().get();
    }

    private static String texts(Activity activity) {
        return AppHost.visibleTexts(activity.getWindow().getDecorView());
    }

    @Test
    public void headShowsCategoryAndPreviewsFromTappedAvatar() throws Exception {
        // HeadActivity.start only records a start on the application, and the activity is then
        // built from the recorded intent.
        HeadActivity.start(RuntimeEnvironment.getApplication(), "情侣");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity head = Robolectric.buildActivity(HeadActivity.class, intent).setup().get();
        assertTrue(texts(head).contains("情侣"));
        RecyclerView rv = head.findViewById(R.id.rv);
        assertEquals(9, rv.getAdapter().getItemCount());
        // Tapping position 4 gives a preview that shows index 5 of 9 and a save button.
        assertEquals("5/9 | 保存 |", FragmentsTest.tap(rv, 4));
    }

    @Test
    public void memeShowsTypeListAndPreviews() throws Exception {
        Activity meme = open(MemeActivity.class, 2);
        assertTrue(texts(meme).contains("沙雕表情"));
        RecyclerView rv = meme.findViewById(R.id.rv1);
        assertEquals(9, rv.getAdapter().getItemCount());
        assertEquals("2/9 | 保存 |", FragmentsTest.tap(rv, 1));
    }

    @Test
    public void imageShowsSlicesOfAnimeWallpapers() throws Exception {
        String[] titles = {"经典壁纸", "个性壁纸", "精选壁纸", "热门壁纸"};
        RecyclerView rv = null;
        // Each type from 0 to 3 has its own title and 90 items; only the last screen built, type
        // 3, is tapped.
        for (int type = 0; type < 4; type++) {
            Activity image = open(ImageActivity.class, type);
            assertTrue(texts(image).contains(titles[type]));
            rv = image.findViewById(R.id.rv1);
            assertEquals(90, rv.getAdapter().getItemCount());
        }
        assertEquals("保存 |", FragmentsTest.tap(rv, 2));
    }

    @Test
    public void moreShowsJsonAndHeldPictures() throws Exception {
        Activity json = open(MoreActivity.class, 1);
        assertTrue(texts(json).contains("分类"));
        RecyclerView list = json.findViewById(R.id.list);
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals("保存 |", FragmentsTest.tap(list, 3));
        // Type 6 lists 8 items.
        Activity held = open(MoreActivity.class, 6);
        assertEquals(8, ((RecyclerView) held.findViewById(R.id.list)).getAdapter().getItemCount());
    }

    @Test
    public void comicCategoryOpensDetailWithTitleAndText() throws Exception {
        Activity more = open(MoreArticleActivity.class, 1);
        assertTrue(texts(more).contains("恋爱 | 恋爱精选1"));
        // Third article of the 恋爱 category; the detail screen must show the title 恋爱精选3 followed
        // by the content DatabaseHelper returns at index 2.
        FragmentsTest.tap(more.findViewById(R.id.list1), 2);
        Intent intent = shadowOf(more).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        String content = DatabaseHelper.searchByType("恋爱").get(2).getContent();
        assertEquals("恋爱精选3 | " + content + " |", texts(detail));
    }
}
