/*
 * File helpers: copy an asset to a path, build timestamped names with a random five-digit suffix,
 * and share an existing file through a chooser. Before API 24 the shared file is passed as a file
 * URI; from API 24 it is passed through a FileProvider.
 */
package kabu.iasdqo.tool.e;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

import kabu.iasdqo.tool.App;

public class FileUtils {

    /**
     * The target file is created or truncated. The method returns false on any exception, which
     * can leave a partial file behind.
     */
    public static boolean copyAssetToFile(String assetName, String filePath) {
        try (InputStream is = App.getContext().getAssets().open(assetName);
             FileOutputStream fos = new FileOutputStream(filePath)) {
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Produces an 8-digit date, an underscore and a 6-digit time from the current clock, followed
     * by "_" and the random suffix.
     */
    public static String createTimestampName() {
        return createUniqueName("yyyyMMdd_HHmmss");
    }


    public static String createUniqueName(String pattern) {
        String defaultPattern = "yyyyMMdd";
        String usePattern;
        // A null or empty pattern falls back to date only.
        if (TextUtils.isEmpty(pattern)) usePattern = defaultPattern;
        else usePattern = pattern;
        SimpleDateFormat dateFormat = new SimpleDateFormat(usePattern, Locale.CHINA);
        String dateStr = dateFormat.format(Calendar.getInstance().getTime());
        Random random = new Random();
        // nextDouble is in [0, 1), so the result is always 10000..99999. For example, 0.5 gives
        // 45000 + 10000 = 55000. Two names made in the same second collide only if their suffixes
        // match.
        int nextInt = (int) (random.nextDouble() * 90000) + 10000;
        return dateStr + "_" + nextInt;
    }

    public static void shareFile(Context context, String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            if (Build.VERSION.SDK_INT >= 24) {
                // The authority string must match a FileProvider declared for the app, or
                // getUriForFile throws IllegalArgumentException.
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.akuhg.ngmad.aano.fileprovider", file));
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                Uri imageUri = Uri.fromFile(file);
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            }
            // The MIME type is fixed and does not depend on the file's extension.
            shareIntent.setType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
            // setFlags replaces all earlier flags, including the read grant added above, so the
            // grant is added again on the next line.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(shareIntent, "分享文件"));
        } else {
            Toast.makeText(context, "分享文件不存在", Toast.LENGTH_SHORT).show();
        }
    }
}
