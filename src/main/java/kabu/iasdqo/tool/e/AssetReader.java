/*
 * Returns the full text of an asset file, decoded as UTF-8.
 */
package kabu.iasdqo.tool.e;

import android.content.Context;

import java.io.InputStream;

import kotlin.text.Charsets;

public class AssetReader {
    public static String readAssetText(Context context, String name) {
        // Stays empty if opening or reading throws, so failures come back as an empty string.
        String text = "";
        try {
            InputStream is = context.getResources().getAssets().open(name);
            int size = is.available();
            byte[] buffer = new byte[size];
            // Prints the number of bytes read by the single read call.
            System.out.println(is.read(buffer));
            is.close();
            text = new String(buffer, Charsets.UTF_8);
        } catch (Exception e) {

            e.printStackTrace();
        }
        return text;
    }
}
