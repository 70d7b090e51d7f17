// Replacement for the photo filter library (lib.photo.core), not served by any registry: only what this app calls.
package lib.photo.core.filter.helper;

import lib.photo.core.render.filter.model.FilterModel;

public class FilterUtils {

    public static String getName(FilterModel model) {
        switch (model) {
            case GRAY: return "灰度";
            case BLACK_WHITE: return "黑白";
            case SEPIA: return "怀旧";
            case VINTAGE: return "复古";
            case WARM: return "暖色";
            case COOL: return "冷色";
            case BRIGHT: return "明亮";
            case CONTRAST: return "对比";
            case VIVID: return "鲜艳";
            case FADE: return "褪色";
            case ROSE: return "粉嫩";
            case INVERT: return "反色";
            default: return "原图";
        }
    }

    public static int getIconRes(FilterModel model) {
        return model == FilterModel.NONE ? android.R.drawable.ic_menu_close_clear_cancel : android.R.drawable.ic_menu_gallery;
    }
}
