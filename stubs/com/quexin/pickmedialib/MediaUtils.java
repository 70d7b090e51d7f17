// Replacement for the PickMedia library (com.quexin.pickmedialib), not served by any registry: only what this app calls.
package com.quexin.pickmedialib;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.util.Locale;

public class MediaUtils {
    /** Formats milliseconds as HH:mm:ss. */
    public static String formatTime(int millis) {
        int seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** Makes the file known to the media store. */
    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
