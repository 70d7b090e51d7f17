/*
 * The static bitmaps pass pictures between editing screens without Intent extras, so every screen
 * shares them and they stay until overwritten. The methods build the palette and image lists.
 */
package kabu.iasdqo.tool.e;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kabu.iasdqo.tool.entity.ImageModel;

/**
 * 编辑界面之间传递的图片，以及图片数据
 */
public class PictureHolder {

    // 正在编辑的图片
    public static Bitmap pictureBitmap;
    // 交给保存界面的图片
    public static Bitmap saveBitmap;

    /**
     * 画笔颜色，最后一项为“更多”
     */
    public static List<Integer> getColor() {
        // Returns a new mutable list on each call: eleven colours, with TRANSPARENT last as the 更多
        // slot.
        return new ArrayList<>(Arrays.asList(Color.BLACK, Color.WHITE, Color.RED, Color.rgb(255, 128, 0),
                Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.GRAY, Color.TRANSPARENT));
    }

    public static List<String> getOnePieceImages() {
        return ImageModel.images(8);
    }

    public static List<String> getAttackOnTitanImages() {
        return ImageModel.images(6);
    }

    public static List<String> getDemonSlayerImages() {
        return ImageModel.images(6);
    }

    public static List<String> getFullmetalAlchemistImages() {
        return ImageModel.images(4);
    }
}
