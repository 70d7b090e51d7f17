/*
 * Titled list of strings; title starts empty and data as an empty ArrayList, and getData returns
 * that live list, so adding to it changes this model.
 */
package kabu.iasdqo.tool.entity;

import java.util.ArrayList;

public final class WallpaperModel {

    private String title = "";
    private ArrayList<String> data = new ArrayList<>();

    public final ArrayList<String> getData() {
        return data;
    }

    public final String getTitle() {
        return title;
    }

    public final void setData(ArrayList<String> data) {
        this.data = data;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
