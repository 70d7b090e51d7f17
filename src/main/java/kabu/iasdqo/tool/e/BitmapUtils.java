/*
 * Bitmap helpers that stretch one bitmap over another and write bitmaps to JPEG or PNG files. File
 * names come from FileUtils.createTimestampName. Every save path goes through saveBitmap, which
 * returns the absolute path and passes it to MediaUtils.scanFile. The *ToDefaultDir variants take
 * the directory from App.getContext().getImgPath().
 */
package kabu.iasdqo.tool.e;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.quexin.pickmedialib.MediaUtils;

import java.io.File;
import java.io.FileOutputStream;

import kabu.iasdqo.tool.App;

public class BitmapUtils {

    /**
     * Returns null when back is null and returns back itself, uncopied, when front is null.
     */
    public static Bitmap overlayBitmap(Bitmap back, Bitmap front) {

        if(back == null){
            return null;
        }
        if (front == null) {
            return back;
        }

        int bw = back.getWidth();
        int bh = back.getHeight();

        int fw = front.getWidth();
        int fh = front.getHeight();

        // The scale factors stretch front to back's exact size without keeping aspect ratio. For
        // example, back 1080x1920 over front 540x1080 gives tx 2.0 and ty about 1.78.
        float tx = (float) bw / (float) fw;
        float ty = (float) bh / (float) fh;

        Matrix matrix = new Matrix();
        matrix.postScale(tx, ty);

        Bitmap frontResize = Bitmap.createBitmap(front, 0, 0,
                front.getWidth(), front.getHeight(), matrix, true);

        // The result is a new ARGB_8888 bitmap of back's size. Back is drawn first and the resized
        // front is drawn over it at the origin.
        Bitmap mergedBitmap = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(mergedBitmap);
        cv.drawBitmap(back, 0, 0, null);
        cv.drawBitmap(frontResize, 0, 0, null);
        cv.save();
        cv.restore();
        return mergedBitmap;
    }

    public static String createJpgFileName() {
        return "IMG_" + FileUtils.createTimestampName() + ".jpg";
    }

    public static String createPngFileName() {
        return "IMG_" + FileUtils.createTimestampName() + ".png";
    }


    /**
     * The directory in path must already exist. Any exception during writing returns null, and the
     * media scan then does not run. For PNG output the quality value is ignored by
     * Bitmap.compress.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, Bitmap.CompressFormat format, String path, String fileName, int quality) {
        File file = new File(path, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(format, quality, fos);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        String localPath = file.getAbsolutePath();

        MediaUtils.scanFile( context, localPath );

        System.out.println("saveBitmap(context, bitmap, format, fileName, quality): " + localPath);
        return localPath;
    }


    /**
     * Only the directory comes from App; the passed context is still used for the media scan.
     */
    public static String saveJpgToDefaultDir(Context context, Bitmap bitmap) {
        return saveJpg(context, bitmap, App.getContext().getImgPath());
    }

    public static String saveJpg(Context context, Bitmap bitmap, String path) {
        return saveBitmap(context, bitmap, Bitmap.CompressFormat.JPEG, path, BitmapUtils.createJpgFileName(), 100);
    }

    public static String savePngToDefaultDir(Context context, Bitmap bitmap) {
        return savePng(context, bitmap, App.getContext().getImgPath());
    }

    public static String savePng(Context context, Bitmap bitmap, String path) {
        return saveBitmap(context, bitmap, Bitmap.CompressFormat.PNG, path, BitmapUtils.createPngFileName(), 100);
    }



}
