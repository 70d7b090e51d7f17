package kabu.iasdqo.tool;

import com.akuhg.ngmad.aano.R;

/**
 * DrawActivity、JigsawActivity、PsGraffitiActivity 查找的控件 id
 */
public final class ViewIds {
    private ViewIds() {
    }

    // shared
    public static final int topBar = R.id.topBar;
    public static final int top_bar = R.id.top_bar;
    public static final int image = R.id.image;

    // activity_draw
    public static final int fl_doodle = R.id.fl_doodle;
    public static final int qib_pen = R.id.qib_pen;
    public static final int qib_eraser = R.id.qib_eraser;
    public static final int qib_picture = R.id.qib_picture;
    public static final int sb_draw = R.id.sb_draw;
    public static final int recycler_color = R.id.recycler_color;

    // activity_jigsaw
    public static final int puzzle_view = R.id.puzzle_view;
    public static final int degree_seek_bar = R.id.degree_seek_bar;
    public static final int cl_jigsaw = R.id.cl_jigsaw;
    public static final int color_picker = R.id.color_picker;
    public static final int color_list = R.id.color_list;
    public static final int qtv_replace = R.id.qtv_replace;
    public static final int qtv_rotate = R.id.qtv_rotate;
    public static final int qtv_mirror = R.id.qtv_mirror;
    public static final int qtv_flip = R.id.qtv_flip;
    public static final int qtv_puzzle5 = R.id.qtv_puzzle5;
    public static final int qtv_puzzle6 = R.id.qtv_puzzle6;
    public static final int qtv_puzzle7 = R.id.qtv_puzzle7;

    // activity_ps_graffiti
    public static final int flPicture = R.id.fl_picture;
    public static final int graffiti = R.id.graffiti;
    public static final int colorPicker = R.id.colorPicker;
    public static final int colorList = R.id.color_list;
    public static final int sbSize = R.id.sb_size;
    public static final int tvSize = R.id.tv_size;
    public static final int imageButton = R.id.qib_undo;
    public static final int rgGraffiti = R.id.rg_graffiti;
}
