/*
 * Serializable article entry with public title, description, image and link fields, filled only
 * through its two constructors.
 */
package kabu.iasdqo.tool.entity;

import java.io.Serializable;

public class ArticleModel implements Serializable {
    public String img1;
    public String title;
    public String des;
    public String url;

    /**
     * Leaves des null; only the four-argument form sets it.
     */
    public ArticleModel(String title, String img1, String url) {
        this.title = title;
        this.img1 = img1;
        this.url = url;
    }

    public ArticleModel(String title, String des, String img1, String url) {
        this.title = title;
        this.des = des;
        this.img1 = img1;
        this.url = url;
    }
}
