/*
 * Describes an avatar category tile: a title, two preview images, and the type that names its
 * head/<type>.json asset. getAvatarCategories builds the fixed six categories.
 */
package kabu.iasdqo.tool.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 头像分类
 */
public class BtnModel {
    public String title;
    public String img;
    public String img2;
    // 分类名，对应 assets/head/<type>.json
    public String type;
    public List<DataModel> data = new ArrayList<>();

    public BtnModel(String title, String img, String img2, String type) {
        this.title = title;
        this.img = img;
        this.img2 = img2;
        this.type = type;
    }

    public static List<BtnModel> getAvatarCategories() {
        List<BtnModel> list = new ArrayList<>();
        String[] types = {"情侣", "男生", "女生", "可爱", "卡通", "古风"};
        // Each category takes two consecutive images, i*2 and i*2+1. Category 1 gets images 2 and
        // 3, which the three-entry cycle turns into c.png and a.png.
        List<String> images = ImageModel.images(types.length * 2);
        for (int i = 0; i < types.length; i++) {
            list.add(new BtnModel(types[i] + "头像", images.get(i * 2), images.get(i * 2 + 1), types[i]));
        }
        return list;
    }
}
