/*
 * Reads a JSON asset as UTF-8 text and parses it into ArticleModel1 objects through the model's
 * own array parser.
 */
package kabu.iasdqo.tool.e;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import kabu.iasdqo.tool.entity.ArticleModel1;

public class ArticleLoader {
    public static List<ArticleModel1> loadArticles(Context context, String assetFileName) {
        try {
            InputStream is = context.getAssets().open(assetFileName);
            int size = is.available();
            // The buffer is sized from available() and filled by one read call.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, Charset.forName("UTF-8"));
            return ArticleModel1.arrayArticleModel1FromData(json);
        } catch (IOException e) {
            e.printStackTrace();
            // On an IOException the caller gets an empty list rather than null.
            return new ArrayList<>();
        }
    }
}
