package kabu.iasdqo.tool.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片列表（绘图、表情）
 */
public class ImageModel {

    private static final String[] IMAGES = {
            "file:///android_asset/img/a.png",
            "file:///android_asset/img/b.png",
            "file:///android_asset/img/c.png"
    };

    public static List<String> images(int count) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(IMAGES[i % IMAGES.length]);
        }
        return list;
    }

    public static List<String> getDataDong() {
        return images(12);
    }

    public static List<String> getDataSui() {
        return images(9);
    }

    public static List<String> getDataCai() {
        return images(9);
    }

    public static List<String> getDataFen() {
        return images(6);
    }

    public static List<String> getDataYou() {
        return images(6);
    }

    public static List<String> getDatas() {
        return images(9);
    }

    public static List<String> getDatas2() {
        return images(12);
    }

    public static List<String> getDatas3() {
        return images(9);
    }

    public static List<String> getDatas4() {
        return images(6);
    }

    public static List<String> getDatas8() {
        return images(6);
    }
}
