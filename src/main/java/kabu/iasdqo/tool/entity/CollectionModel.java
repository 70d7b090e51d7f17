/*
 * LitePal-stored record of one path with a long id; path starts as an empty string, so getPath
 * never yields null unless setPath(null) is called.
 */
package kabu.iasdqo.tool.entity;

import org.litepal.crud.LitePalSupport;

public final class CollectionModel extends LitePalSupport {

    private long id;
    private String path = "";

    public final String getPath() {
        return path;
    }

    public final long getId() {
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setPath(String path) {
        this.path = path;
    }
}
