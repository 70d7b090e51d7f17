/*
 * Serializable record for comics and wallpapers. It is passed in Intent extras, as in
 * ArticleDetailActivity, and used as a multi-type list item, where getItemType returns itemType.
 */
package kabu.iasdqo.tool.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 漫画、壁纸等通用数据
 */
public class DataModel implements Serializable, MultiItemEntity {
    public int id;
    public String title;
    public String img;
    public String img2;
    public String content;
    public String des;
    public String type;
    /**
     * Chooses the adapter's item layout type; it has no setter, so it stays 0 unless assigned
     * directly.
     */
    public int itemType;

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
