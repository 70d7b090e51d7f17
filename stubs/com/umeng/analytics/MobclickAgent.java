// Replacement for the Umeng analytics SDK (com.umeng.analytics), not served by any registry: a plain stand-in.
package com.umeng.analytics;

public final class MobclickAgent {

    public enum PageMode {AUTO}

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
