/*
 * Builds a photo collage from a list of picked images and hands the finished picture to a save
 * screen. The launcher passes the layout type, piece size, theme and media list as intent extras;
 * initViews validates them, builds the puzzle layout, then loads each image with Glide and fills
 * the puzzle view once every area has a bitmap. Toolbar buttons edit the selected piece, adjust
 * line size or corner radius through one shared degree seek bar, or toggle a second panel. Tapping
 * apply asks for a storage permission and then shows an ad. When the ad closes, the view is drawn
 * into a bitmap, stored in PictureHolder and opened in PsSaveActivity.
 */
package kabu.iasdqo.tool.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.akuhg.ngmad.aano.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;
import com.xiaopo.flying.puzzle.DegreeSeekBar;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.PuzzleUtils;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

import java.util.ArrayList;
import java.util.HashMap;

import kabu.iasdqo.tool.ad.BaseActivity;
import kabu.iasdqo.tool.e.PermissionHelper;
import kabu.iasdqo.tool.e.PictureHolder;
import kabu.iasdqo.tool.view.ColorPickerView;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Also acts as the click listener for every toolbar option, so onClick tells the buttons apart by
 * comparing the clicked view with cached views.
 */
public final class JigsawActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in initViews before loading starts; loadBitmaps compares against its area count, so it
     * must be assigned before any Glide callback runs.
     */
    private PuzzleLayout puzzleLayout;
    /**
     * Registered only after the intent extras pass validation, and used only by the replace
     * button.
     */
    private ActivityResultLauncher<PickerMediaParameter> pickerLauncher;
    /**
     * Registered in setupListeners; its callback closes this screen when the save screen returns
     * RESULT_OK.
     */
    private ActivityResultLauncher<Intent> saveLauncher;
    /**
     * Starting background colour of the puzzle view, also placed in the middle slot of the colour
     * list.
     */
    private final int backgroundColor = Color.rgb(0, 255, 255);

    public static final class Launcher {

        private Launcher() {
        }

        /**
         * Sends the four values under the keys initViews reads back. Nothing happens when the
         * context is null.
         */
        public void start(Context context, int type, int pieceSize, int themeId, ArrayList<MediaModel> model) {
            if (context != null) {
                AnkoInternals.internalStartActivity(context, JigsawActivity.class, new Pair[]{
                        TuplesKt.to("Type", type),
                        TuplesKt.to("PieceSize", pieceSize),
                        TuplesKt.to("ThemeId", themeId),
                        TuplesKt.to("MediaModel", model)
                });
            }
        }
    }

    private void setupListeners() {
        saveLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult it) {
                if (it.getResultCode() == RESULT_OK) {
                    finish();
                }
            }
        });

        // All seven option views share this activity's onClick.
        findViewCached(R.id.qtv_replace).setOnClickListener(this);
        findViewCached(R.id.qtv_rotate).setOnClickListener(this);
        findViewCached(R.id.qtv_mirror).setOnClickListener(this);
        findViewCached(R.id.qtv_flip).setOnClickListener(this);
        findViewCached(R.id.qtv_puzzle5).setOnClickListener(this);
        findViewCached(R.id.qtv_puzzle6).setOnClickListener(this);
        findViewCached(R.id.qtv_puzzle7).setOnClickListener(this);

        ((ColorPickerView) findViewCached(R.id.color_picker)).setOnColorPickerChangeListener(new ColorPickerView.ColorPickerListener() {
            @Override
            public void onTouchDown(ColorPickerView colorPickerView) {
            }

            @Override
            public void onColorChanged(ColorPickerView colorPickerView, int color) {
                ((ColorPickerView) findViewCached(R.id.color_list)).setColors(Color.BLACK, color, Color.WHITE);
                // Resets the colour list to black, the picked colour and white, then paints the
                // puzzle with whatever colour the list now reports, not directly with the picked
                // one.
                findViewCached(R.id.puzzle_view).setBackgroundColor(((ColorPickerView) findViewCached(R.id.color_list)).getColor());
            }

            @Override
            public void onTouchUp(ColorPickerView colorPickerView) {
            }
        });
        // The initial background and colour list are set here, so a value picked later overrides
        // them.
        findViewCached(R.id.puzzle_view).setBackgroundColor(backgroundColor);
        ((ColorPickerView) findViewCached(R.id.color_list)).setColors(Color.BLACK, backgroundColor, Color.WHITE);

        ((ColorPickerView) findViewCached(R.id.color_list)).setOnColorPickerChangeListener(new ColorPickerView.ColorPickerListener() {
            @Override
            public void onTouchDown(ColorPickerView colorPickerView) {
            }

            @Override
            public void onColorChanged(ColorPickerView colorPickerView, int color) {
                // Picking from the three-colour list paints the puzzle view directly.
                findViewCached(R.id.puzzle_view).setBackgroundColor(color);
            }

            @Override
            public void onTouchUp(ColorPickerView colorPickerView) {
            }
        });
    }

    /**
     * Starts one asynchronous Glide load per media item and keeps a blocking tip dialog up until
     * enough bitmaps arrive. Bitmaps are stored in the order loads finish, which is not
     * necessarily list order.
     */
    private void loadBitmaps(final ArrayList<MediaModel> model) {
        showNotCancelableTipDialog("正在加载图片...");
        // Shared by all the callbacks below; its size is the completion counter.
        final ArrayList<Bitmap> bitmaps = new ArrayList<>();
        for (MediaModel media : model) {
            Glide.with(this).asBitmap().load(media.getPath()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // A failed load still adds a placeholder image, so one bad path counts toward
                    // the total instead of stalling it.
                    bitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_picture_error));
                    // Pieces are added only when the number of bitmaps equals the layout's area
                    // count. For example, with a layout of 3 areas, the third finished load,
                    // whether success or failure, dismisses the dialog and adds all three.
                    if (bitmaps.size() == puzzleLayout.getAreaCount()) {
                        dismissTipDialog();
                        ((SquarePuzzleView) findViewCached(R.id.puzzle_view)).addPieces(bitmaps);
                    }
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    bitmaps.add(resource);
                    // Same completion check as the failure path; whichever callback brings the
                    // count to the area count adds the pieces.
                    if (bitmaps.size() == puzzleLayout.getAreaCount()) {
                        dismissTipDialog();
                        ((SquarePuzzleView) findViewCached(R.id.puzzle_view)).addPieces(bitmaps);
                    }
                }
            });
        }
    }


    /**
     * Renders the puzzle view into a new bitmap of the view's current size and opens the save
     * screen with it.
     */
    private void saveCollage() {
        ((SquarePuzzleView) findViewCached(R.id.puzzle_view)).clearHandlingPieces();
        // Clears the selected piece and redraws first, so the selection state is not part of the
        // captured image.
        findViewCached(R.id.puzzle_view).invalidate();
        // ARGB_8888 keeps alpha, so any transparent areas stay transparent in the saved picture.
        Bitmap bitmap = Bitmap.createBitmap(findViewCached(R.id.puzzle_view).getWidth(), findViewCached(R.id.puzzle_view).getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        findViewCached(R.id.puzzle_view).draw(canvas);
        // The bitmap reaches PsSaveActivity through this static holder rather than through the
        // intent.
        PictureHolder.saveBitmap = bitmap;
        // Uses saveLauncher so a RESULT_OK from the save screen finishes this activity.
        saveLauncher.launch(new Intent(this, PsSaveActivity.class));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_jigsaw;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) findViewCached(R.id.top_bar)).setTitle("快速拼图");
        ((QMUITopBarLayout) findViewCached(R.id.top_bar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                finish();
            }
        });
        ((QMUITopBarLayout) findViewCached(R.id.top_bar)).addRightTextButton("应用", R.id.top_bar_right_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                // Saving is not done here. Only after the permission is granted is the ad shown,
                // and the save runs later from onAdClosed.
                PermissionHelper.requestPermissions(JigsawActivity.this, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        showAd();
                    }
                }, "android.permission.MANAGE_EXTERNAL_STORAGE");
            }
        });

        // Each extra defaults to -1, which the check below treats as missing.
        int type = getIntent().getIntExtra("Type", -1);
        int pieceSize = getIntent().getIntExtra("PieceSize", -1);
        int themeId = getIntent().getIntExtra("ThemeId", -1);
        final ArrayList<MediaModel> mediaList = getIntent().getParcelableArrayListExtra("MediaModel");
        // If any extra is missing or the list is empty, the screen finishes before any launcher,
        // layout or listener is set up.
        if (mediaList == null || mediaList.isEmpty() || type == -1 || pieceSize == -1 || themeId == -1) {
            finish();
            return;
        }

        // Only the first picked item is used, and it replaces the currently selected piece once
        // Glide delivers it.
        pickerLauncher = registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<PickerMediaResult>() {
            @Override
            public void onActivityResult(final PickerMediaResult it) {
                if (it.isSuccess()) {
                    Glide.with(JigsawActivity.this).asBitmap().load(it.getResultData().get(0).getPath()).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            ((SquarePuzzleView) findViewCached(R.id.puzzle_view)).replace(resource, "");
                        }
                    });
                }
            }
        });

        // The layout decides how many areas must be filled, which drives the completion check in
        // loadBitmaps.
        puzzleLayout = PuzzleUtils.getPuzzleLayout(type, pieceSize, themeId);
        ((SquarePuzzleView) findViewCached(R.id.puzzle_view)).setPuzzleLayout(puzzleLayout);
        // Loading is posted to the puzzle view's queue, so it starts after initViews has finished
        // and the layout has been applied.
        findViewCached(R.id.puzzle_view).post(new Runnable() {
            @Override
            public void run() {
                loadBitmaps(mediaList);
            }
        });

        ((DegreeSeekBar) findViewCached(R.id.degree_seek_bar)).setCurrentDegrees(((SquarePuzzleView) findViewCached(R.id.puzzle_view)).getLineSize());
        ((DegreeSeekBar) findViewCached(R.id.degree_seek_bar)).setDegreeRange(0, 30);
        ((DegreeSeekBar) findViewCached(R.id.degree_seek_bar)).setScrollingListener(new DegreeSeekBar.ScrollingListener() {
            @Override
            public void onScrollStart() {
            }

            @Override
            public void onScroll(int degrees) {
                // Negative scroll values are clamped to 0, so both line size and radius stay at
                // least 0.
                if (degrees < 0) {
                    degrees = 0;
                }
                if (findViewCached(R.id.qtv_puzzle5).isSelected()) {
                    // The seek bar sets the line size only while option 5 is selected. A value of
                    // 0 turns off inner and outer lines, and 12 draws both at size 12.
                    final boolean flag = degrees > 0;
                    ((SquarePuzzleView) findViewCached(R.id.puzzle_view)).setNeedDrawLine(flag);
                    ((SquarePuzzleView) findViewCached(R.id.puzzle_view)).setNeedDrawOuterLine(flag);
                    ((SquarePuzzleView) findViewCached(R.id.puzzle_view)).setLineSize(degrees);
                }
                // While option 6 is selected, the same seek bar value sets piece corner radius
                // instead.
                if (findViewCached(R.id.qtv_puzzle6).isSelected()) {
                    ((SquarePuzzleView) findViewCached(R.id.puzzle_view)).setPieceRadian(degrees);
                }
            }

            @Override
            public void onScrollEnd() {
            }
        });
        // Listeners and saveLauncher are wired last, after validation has passed.
        setupListeners();
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // The save is posted instead of run directly, so it happens on a later pass of the main
        // thread after the ad callback returns.
        findViewCached(R.id.top_bar).post(new Runnable() {
            @Override
            public void run() {
                saveCollage();
            }
        });
    }

    // Looks each view up once and keeps it by id.
    public View findViewCached(int i) {
        // The map is created on first lookup. Because a null result is stored too, an id missing
        // from the layout is looked up only once and keeps returning null.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    private HashMap<Integer, View> viewCache;

    @Override
    public void onClick(View v) {
        // Replace, rotate, mirror and flip all need a selected piece; without one they show a
        // delayed hint anchored to the top bar and change nothing.
        if (v == findViewCached(R.id.qtv_replace)) {
            if (((SquarePuzzleView) findViewCached(R.id.puzzle_view)).getHandlingPiece() == null) {
                showDelayedDialog(findViewCached(R.id.top_bar), "请先选中要替换的图片");
                return;
            }
            // The picker result is handled by the callback registered in initViews.
            pickerLauncher.launch(new PickerMediaParameter().picture());
            return;
        } else if (v == findViewCached(R.id.qtv_rotate)) {
            if (((SquarePuzzleView) findViewCached(R.id.puzzle_view)).getHandlingPiece() != null) {
                ((SquarePuzzleView) findViewCached(R.id.puzzle_view)).rotate(90.0F);
                return;
            } else {
                showDelayedDialog(findViewCached(R.id.top_bar), "请先选中要旋转的图片");
                return;
            }
        } else if (v == findViewCached(R.id.qtv_mirror)) {
            if (((SquarePuzzleView) findViewCached(R.id.puzzle_view)).getHandlingPiece() != null) {
                ((SquarePuzzleView) findViewCached(R.id.puzzle_view)).flipHorizontally();
                return;
            } else {
                showDelayedDialog(findViewCached(R.id.top_bar), "请先选中要镜像的图片");
                return;
            }
        } else if (v == findViewCached(R.id.qtv_flip)) {
            if (((SquarePuzzleView) findViewCached(R.id.puzzle_view)).getHandlingPiece() != null) {
                ((SquarePuzzleView) findViewCached(R.id.puzzle_view)).flipVertically();
                return;
            } else {
                showDelayedDialog(findViewCached(R.id.top_bar), "请先选中要翻转的图片");
                return;
            }
        } else if (v == findViewCached(R.id.qtv_puzzle5)) {
            // Options 5, 6 and 7 are mutually exclusive: selecting 5 clears 6 and closes 7's panel
            // if it is open.
            findViewCached(R.id.qtv_puzzle6).setSelected(false);
            if (findViewCached(R.id.qtv_puzzle7).isSelected()) {
                findViewCached(R.id.cl_jigsaw).setVisibility(View.GONE);
                findViewCached(R.id.qtv_puzzle7).setSelected(false);
            }
            // A second tap on an already active option 5 hides the seek bar (INVISIBLE, keeping
            // its space) and deselects it, acting as a toggle.
            if (findViewCached(R.id.qtv_puzzle5).isSelected()) {
                if (findViewCached(R.id.degree_seek_bar).getVisibility() == View.VISIBLE) {
                    findViewCached(R.id.degree_seek_bar).setVisibility(View.INVISIBLE);
                    findViewCached(R.id.qtv_puzzle5).setSelected(false);
                    return;
                }
            }
            // Otherwise the shared seek bar is loaded with the current line size and limited to
            // 0–30 before option 5 is marked selected.
            findViewCached(R.id.degree_seek_bar).setVisibility(View.VISIBLE);
            ((DegreeSeekBar) findViewCached(R.id.degree_seek_bar)).setCurrentDegrees(((SquarePuzzleView) findViewCached(R.id.puzzle_view)).getLineSize());
            ((DegreeSeekBar) findViewCached(R.id.degree_seek_bar)).setDegreeRange(0, 30);
            findViewCached(R.id.qtv_puzzle5).setSelected(true);
        } else if (v == findViewCached(R.id.qtv_puzzle6)) {
            findViewCached(R.id.qtv_puzzle5).setSelected(false);
            if (findViewCached(R.id.qtv_puzzle7).isSelected()) {
                findViewCached(R.id.cl_jigsaw).setVisibility(View.GONE);
                findViewCached(R.id.qtv_puzzle7).setSelected(false);
            }
            // Same toggle as option 5. Tapping 6 while 5 is active keeps the bar visible but
            // switches it to the radius, with range 0–100.
            if (findViewCached(R.id.qtv_puzzle6).isSelected()) {
                if (findViewCached(R.id.degree_seek_bar).getVisibility() == View.VISIBLE) {
                    findViewCached(R.id.degree_seek_bar).setVisibility(View.INVISIBLE);
                    findViewCached(R.id.qtv_puzzle6).setSelected(false);
                    return;
                }
            }
            ((DegreeSeekBar) findViewCached(R.id.degree_seek_bar)).setCurrentDegrees((int) ((SquarePuzzleView) findViewCached(R.id.puzzle_view)).getPieceRadian());
            // The radius is cast to int for the bar, so any fractional part is dropped from the
            // starting position.
            findViewCached(R.id.degree_seek_bar).setVisibility(View.VISIBLE);
            ((DegreeSeekBar) findViewCached(R.id.degree_seek_bar)).setDegreeRange(0, 100);
            findViewCached(R.id.qtv_puzzle6).setSelected(true);
        } else if (v == findViewCached(R.id.qtv_puzzle7)) {
            // Opening option 7 hides the seek bar with GONE and deselects 5 and 6, so later
            // scrolls cannot change lines or radius.
            if (findViewCached(R.id.degree_seek_bar).getVisibility() == View.VISIBLE) {
                findViewCached(R.id.degree_seek_bar).setVisibility(View.GONE);
                findViewCached(R.id.qtv_puzzle5).setSelected(false);
                findViewCached(R.id.qtv_puzzle6).setSelected(false);
            }
            // Flips option 7's selection, and the panel's visibility follows that new state.
            findViewCached(R.id.qtv_puzzle7).setSelected(!findViewCached(R.id.qtv_puzzle7).isSelected());
            findViewCached(R.id.cl_jigsaw).setVisibility(findViewCached(R.id.qtv_puzzle7).isSelected() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shared entry point; its private constructor leaves this as the only Launcher instance.
     */
    public static final Launcher launcher = new Launcher();

}
