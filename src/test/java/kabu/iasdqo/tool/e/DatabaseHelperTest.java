/*
 * Checks that the first query copies the bundled database into the app's database path and then
 * queries it. Each of the four query methods is checked against known rows: comics by type,
 * wallpapers by type, pictures by tag and all comics.
 */
package kabu.iasdqo.tool.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import kabu.iasdqo.tool.App;
import kabu.iasdqo.tool.entity.DataModel;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void copiesBundledDatabaseOnFirstUseAndQueriesIt() {
        // The copy must be absent before the first query, so the pair of asserts around
        // searchByType proves that this call creates it.
        File copy = App.getContext().getDatabasePath("data.db");
        assertFalse(copy.exists());
        List<DataModel> love = DatabaseHelper.searchByType("恋爱");
        assertTrue(copy.exists());
        DataModel first = love.get(0);
        assertEquals("恋爱精选1|恋爱|file:///android_asset/img/b.png",
                first.getTitle() + "|" + first.type + "|" + first.getImg());
        assertTrue(first.getContent().startsWith("恋爱精选1是一部恋爱题材的短篇漫画。"));
        // A type with no rows yields an empty list rather than null.
        assertTrue(DatabaseHelper.searchByType("科幻").isEmpty());

        List<DataModel> wallpapers = DatabaseHelper.searchByType2("动漫");
        // Index 1 of the results is checked, so the expected order of returned rows is part of the
        // contract.
        assertEquals("风景 file:///android_asset/img/b.png", wallpapers.get(1).getTitle() + " " + wallpapers.get(1).getImg());

        List<String> scenery = DatabaseHelper.getTagPictures("风景");
        assertEquals("file:///android_asset/img/a.png", scenery.get(1));

        List<DataModel> comics = DatabaseHelper.getAllComics();
        DataModel comic = comics.get(1);
        // All fields of the second comic are joined with "|" into one string, so a single failure
        // shows every mismatched field together.
        assertEquals("2|冒险物语2|file:///android_asset/img/c.png|file:///android_asset/img/a.png|一部冒险题材的短篇漫画。|冒险",
                comic.id + "|" + comic.getTitle() + "|" + comic.getImg() + "|" + comic.img2 + "|" + comic.des + "|" + comic.type);
        assertTrue(comic.getContent().startsWith("冒险物语2是一部冒险题材的短篇漫画。"));
    }
}
