/*
 * Supplies lists of asset image URLs for the drawing and meme screens. Every list comes from
 * images(count), which cycles through the same three asset files, so the getters differ only in
 * length.
 */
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
            // The modulo wraps the index, so any count works: images(5) gives a, b, c, a, b, and a
            // count of 0 or less gives an empty list.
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

    public static List<String> getMemes() {
        return images(9);
    }

    public static List<String> getCuteKidMemes() {
        return images(12);
    }

    public static List<String> getFunnyMemes() {
        return images(9);
    }

    public static List<String> getFeaturedMemes() {
        return images(6);
    }

    public static List<String> getGameSceneMemes() {
        return images(6);
    }
}
