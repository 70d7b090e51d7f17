/*
 * Provides a drawing screen where the user paints or erases strokes over a picture and then
 * applies the result. The picture comes either from a "Picture" path in the launching intent,
 * which Glide loads into PictureHolder.pictureBitmap, or from a bitmap the caller already left in
 * PictureHolder. fitPictureLayout then sizes the ImageView and the GraffitiView layer to the same
 * box. The colour pickers, size seek bar, undo button and tool radio group all drive that
 * GraffitiView. Applying with strokes calls showAd; onAdClosed merges the strokes and either
 * launches the save screen or hands the merged bitmap back through PictureHolder with RESULT_OK.
 */
package kabu.iasdqo.tool.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.akuhg.ngmad.aano.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zero.magicshow.widget.GraffitiView;

import java.util.HashMap;

import kabu.iasdqo.tool.ad.BaseActivity;
import kabu.iasdqo.tool.e.BitmapUtils;
import kabu.iasdqo.tool.e.PictureHolder;
import kabu.iasdqo.tool.view.ColorPickerView;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

public final class PsGraffitiActivity extends BaseActivity {
  /**
   * Set only in loadPicture when the intent carries a non-empty "Picture" path; it decides whether
   * initViews waits for Glide and which branch onAdClosed takes.
   */
  private boolean hasPictureExtra;

  /**
   * Starting brush colour, also the middle entry of the color_list palette, so both agree when the
   * screen opens.
   */
  private final int defaultColor = Color.rgb(0, 255, 255);

  /**
   * Registered only in intent-picture mode and stays null otherwise, which is why onAdClosed
   * checks it before launching.
   */
  private ActivityResultLauncher<Intent> pictureLauncher;

  private HashMap<Integer, View> viewCache;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_ps_graffiti;
  }

  @Override
  protected void initViews() {

    ((QMUITopBarLayout)findCachedView(R.id.topBar)).setTitle("涂鸦");
    ((QMUITopBarLayout)findCachedView(R.id.topBar)).addLeftImageButton(R.mipmap.ic_ps_cancel, R.id.top_bar_left_image).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View it) {
        finish();
      }
    });
    ((QMUITopBarLayout)findCachedView(R.id.topBar)).addLeftTextButton("取消", R.id.top_bar_left_text).setOnClickListener(it -> finish());
    ((QMUITopBarLayout)findCachedView(R.id.topBar)).addRightTextButton("应用", R.id.top_bar_right_image).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View it) {
        // Without any strokes no ad is shown and the screen simply closes, leaving the picture
        // untouched.
        if(((GraffitiView)findCachedView(R.id.graffiti)).hasGraffiti()) {
          showAd();
        } else {
          finish();
        }

      }
    });
    // Must run before the check below because it sets hasPictureExtra; its Glide load is
    // asynchronous, so in that mode fitPictureLayout runs later from onResourceReady.
    loadPicture();
    if(!hasPictureExtra) {
      // Without an intent picture the screen depends on a bitmap the caller left in PictureHolder
      // and closes at once if there is none.
      if(PictureHolder.pictureBitmap == null) {
        finish();
        return;
      } else {
        fitPictureLayout();
      }
    }
    bindControls();
  }

  @Override
  protected void onAdClosed() {
    super.onAdClosed();
    Log.d("89757", "adCloseCallBack: " + hasPictureExtra);
    // With a picture from the intent the result goes on to the save screen, otherwise it is handed back to the caller
    findCachedView(R.id.topBar).post(
        new Runnable() {
          @Override
          public void run() {
            if(hasPictureExtra) {
              Bitmap bitmap;
              GraffitiView graffiti = (GraffitiView)findCachedView(R.id.graffiti);
              if(graffiti.hasGraffiti()) {
                // The merged bitmap goes to saveBitmap, so pictureBitmap keeps the unedited
                // original while the save screen runs.
                bitmap = BitmapUtils.overlayBitmap(PictureHolder.pictureBitmap, graffiti.getPaintBit());
              } else {
                bitmap = PictureHolder.pictureBitmap;
              }

              PictureHolder.saveBitmap = bitmap;
              Log.d("89757", "adCloseCallBack: 1");
              if(pictureLauncher != null) {
                pictureLauncher.launch(new Intent(PsGraffitiActivity.this, PsSaveActivity.class));
              }

            } else {
              GraffitiView graffiti = (GraffitiView)findCachedView(R.id.graffiti);
              // Here pictureBitmap itself is replaced, so the caller reads the edited picture from
              // PictureHolder after receiving RESULT_OK.
              PictureHolder.pictureBitmap = BitmapUtils.overlayBitmap(PictureHolder.pictureBitmap, graffiti.getPaintBit());
              setResult(RESULT_OK);
              finish();
            }
          }
        }
    );

  }

  private void bindControls() {
    ((ColorPickerView)findCachedView(R.id.colorPicker)).setOnColorPickerChangeListener(new ColorPickerView.ColorPickerListener() {
      @Override
      public void onTouchDown(ColorPickerView picker) {

      }

      @Override
      public void onColorChanged(ColorPickerView picker, int color) {
        ((ColorPickerView)findCachedView(R.id.color_list)).setColors(Color.BLACK, color, Color.WHITE);
        ((GraffitiView)findCachedView(R.id.graffiti)).setColor(((ColorPickerView)findCachedView(R.id.color_list)).getColor());

      }

      @Override
      public void onTouchUp(ColorPickerView picker) {

      }
    });
    ((ColorPickerView)findCachedView(R.id.color_list)).setColors(Color.BLACK, defaultColor, Color.WHITE);
    ((ColorPickerView)findCachedView(R.id.color_list)).setOnColorPickerChangeListener(new ColorPickerView.ColorPickerListener() {
      @Override
      public void onTouchDown(ColorPickerView picker) {

      }

      @Override
      public void onColorChanged(ColorPickerView picker, int color) {
        ((GraffitiView)findCachedView(R.id.graffiti)).setColor(color);

      }

      @Override
      public void onTouchUp(ColorPickerView picker) {

      }
    });
    ((SeekBar)findCachedView(R.id.sb_size)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override
      @SuppressLint({"SetTextI18n"})
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ((TextView)findCachedView(R.id.tv_size)).setText(String.valueOf(progress + 5));

      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        // The width is applied only when the thumb is released, and only to the tool currently
        // active, eraser or brush.
        GraffitiView graffiti = (GraffitiView)findCachedView(R.id.graffiti);
        if(graffiti.isEraser()) {
          graffiti.setEraserWidth(((SeekBar)findCachedView(R.id.sb_size)).getProgress() + 5);
        } else {
          graffiti.setGraffitiWidth(((SeekBar)findCachedView(R.id.sb_size)).getProgress() + 5);
        }

      }
    });
    findCachedView(R.id.qib_undo).setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View it) {
            ((GraffitiView)findCachedView(R.id.graffiti)).undo();
          }
        }
    );
    ((RadioGroup)findCachedView(R.id.rg_graffiti)).setOnCheckedChangeListener(
        new RadioGroup.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(RadioGroup radioGroup, int radioId) {
            SeekBar seekBar;
            float num;
            switch(radioId) {
              case R.id.rb_graffiti1:
                findCachedView(R.id.colorPicker).setVisibility(View.VISIBLE);
                findCachedView(R.id.color_list).setVisibility(View.VISIBLE);
                ((GraffitiView)findCachedView(R.id.graffiti)).setEraser(false);
                seekBar = (SeekBar)findCachedView(R.id.sb_size);
                num = ((GraffitiView)findCachedView(R.id.graffiti)).getGraffitiWidth();
                break;
              case R.id.rb_graffiti2:
                findCachedView(R.id.colorPicker).setVisibility(View.INVISIBLE);
                findCachedView(R.id.color_list).setVisibility(View.INVISIBLE);
                ((GraffitiView)findCachedView(R.id.graffiti)).setEraser(true);
                seekBar = (SeekBar)findCachedView(R.id.sb_size);
                num = ((GraffitiView)findCachedView(R.id.graffiti)).getEraserWidth();
                break;
              // Any other id leaves the tool and the seek bar unchanged.
              default:
                return;
            }

            seekBar.setProgress((int)num - 5);
          }
        }
    );
  }

  private void loadPicture() {
    String picturePath;
    // A null or empty path means holder mode, in which hasPictureExtra stays false and no launcher
    // is registered.
    if(!((picturePath = getIntent().getStringExtra("Picture")) == null
        || picturePath.length() == 0)) {
      hasPictureExtra = true;
      // When the save screen returns RESULT_OK this screen finishes too; any other result brings
      // the user back here to keep editing.
      pictureLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
          new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
              if(result.getResultCode() == Activity.RESULT_OK) {
                finish();
              }

            }
          }
      );
      // This blocking dialog is dismissed in both the failure and the success callback.
      showNotCancelableTipDialog("");
      Glide.with(PsGraffitiActivity.this).asBitmap().load(picturePath).into(
          new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(Drawable d) {
            }

            @Override
            public void onLoadFailed(Drawable err) {
              super.onLoadFailed(err);
              dismissTipDialog();
              // On failure pictureBitmap is not replaced and no layout fitting happens.
              showDelayedDialog(findCachedView(R.id.topBar), "图片错误");
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
              dismissTipDialog();
              // The loaded bitmap is stored in the shared holder because fitPictureLayout and
              // onAdClosed both read it from there.
              PictureHolder.pictureBitmap = resource;
              fitPictureLayout();
            }
          }
      );
    }

  }

  // Sizes the image and the drawing layer to the picture's aspect ratio inside the frame
  private void fitPictureLayout() {
    // Posting to fl_picture runs the sizing on the UI thread after the frame has been laid out, so
    // its width and height are available.
    findCachedView(R.id.fl_picture).post(
        new Runnable() {
          @Override
          public void run() {
            ImageView image = (ImageView)findCachedView(R.id.image);
            ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
            float imgRatio = (float)PictureHolder.pictureBitmap.getWidth() / (float)PictureHolder.pictureBitmap.getHeight();
            View flPicture = findCachedView(R.id.fl_picture);
            float frameRatio = (float)flPicture.getWidth() / (float)flPicture.getHeight();
            // A picture relatively wider than the frame fills the frame width, otherwise it fills
            // the height. For example, 4000x3000 (ratio 1.333) in a 1080x1200 frame (ratio 0.9)
            // gives 1080x810, while 1000x2000 (ratio 0.5) in the same frame gives 600x1200.
            if(imgRatio > frameRatio) {
              layoutParams.width = flPicture.getWidth();
              layoutParams.height = (int)((float)flPicture.getWidth() / imgRatio);
            } else {
              layoutParams.width = (int)((float)flPicture.getHeight() * imgRatio);
              layoutParams.height = flPicture.getHeight();
            }

            image.setLayoutParams(layoutParams);
            image.setImageBitmap(PictureHolder.pictureBitmap);
            GraffitiView graffiti = (GraffitiView)findCachedView(R.id.graffiti);
            ViewGroup.LayoutParams graffitiParams = graffiti.getLayoutParams();
            // The drawing layer copies the image's exact size so that strokes line up with the
            // displayed picture.
            graffitiParams.width = layoutParams.width;
            graffitiParams.height = layoutParams.height;
            graffiti.setLayoutParams(graffitiParams);
            graffiti.setVisibility(View.VISIBLE);
            // The brush is reset to the default colour, matching the initial middle entry of
            // color_list.
            graffiti.setColor(defaultColor);

          }
        }
    );
  }

  /**
   * Lazily creates the cache and memoises findViewById per id; if a lookup returns null, that null
   * is stored but looked up again on the next call.
   */
  public View findCachedView(int id) {
    if(viewCache == null) {
      viewCache = new HashMap<>();
    }

    View view = viewCache.get(id);
    if(view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    }

    return view;
  }

  /**
   * Reached through the static launcher field; start passes the picture path as the "Picture"
   * extra that loadPicture reads, and does nothing for a null context.
   */
  public static final class Launcher {
    private Launcher() {
    }

    public void start(Context context, String picture) {
      if(context != null) {
        AnkoInternals.internalStartActivity(context, PsGraffitiActivity.class, new Pair[]{TuplesKt.to("Picture", picture)});
      }

    }
  }

  public static final Launcher launcher = new Launcher();
}
