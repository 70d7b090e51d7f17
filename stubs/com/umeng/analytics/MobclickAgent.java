// Replacement for the Umeng analytics SDK (com.umeng.analytics), not served by any registry: records what it is given.
package com.umeng.analytics;

public final class MobclickAgent {

    public enum PageMode {AUTO, MANUAL}

    private static PageMode pageMode = PageMode.AUTO;

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static PageMode getPageCollectionMode() {
        return pageMode;
    }
}
