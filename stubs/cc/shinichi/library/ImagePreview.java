// Replacement for the image preview library (cc.shinichi.library.ImagePreview), not served by any registry: only what this app calls.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Full-screen image preview: pages the images from a start index, a tap closes it. */
public class ImagePreview {

    private Context context;
    private List<String> images = new ArrayList<>();
    private int index;
    private boolean showIndicator;
    private boolean showDownload;

    /** Returns a new preview. */
    public static ImagePreview getInstance() {
        // Each call builds a new preview, whereas the library's getInstance returns one shared
        // instance, so no setting from an earlier preview carries over in this stub.
        return new ImagePreview();
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    /** One image. */
    public ImagePreview setImage(String url) {
        images = Collections.singletonList(url);
        return this;
    }

    /** A list of images. */
    public ImagePreview setImageList(List<String> urls) {
        images = new ArrayList<>(urls);
        return this;
    }

    /** Start index. */
    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    /** Shows the "n/total" index indicator. */
    public ImagePreview setShowIndicator(boolean show) {
        showIndicator = show;
        return this;
    }

    /** Shows the download button, which saves the current image to the gallery. */
    public ImagePreview setShowDownButton(boolean show) {
        showDownload = show;
        return this;
    }

    /** Shows the preview dialog. */
    public void start() {
        // Shows the pager in a full-screen Dialog on the caller's context, whereas the library's
        // start opens its own preview activity; for that reason the tests here read the preview
        // from the latest dialog.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final float density = context.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);

        final ViewPager2 pager = new ViewPager2(context);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dialog.dismiss());
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Glide.with(holder.itemView).load(images.get(position)).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));

        final TextView indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        FrameLayout.LayoutParams top = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        top.topMargin = (int) (24 * density);
        indicator.setVisibility(showIndicator && images.size() > 1 ? TextView.VISIBLE : TextView.GONE);
        root.addView(indicator, top);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + images.size());
            }
        });

        if (showDownload) {
            TextView download = new TextView(context);
            download.setText("保存");
            download.setTextColor(Color.WHITE);
            download.setTextSize(15);
            int pad = (int) (10 * density);
            download.setPadding(pad * 2, pad, pad * 2, pad);
            download.setBackgroundColor(0x66000000);
            FrameLayout.LayoutParams bottom = new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END);
            bottom.setMargins(pad * 2, pad * 2, pad * 2, pad * 4);
            download.setOnClickListener(v -> save(images.get(pager.getCurrentItem())));
            root.addView(download, bottom);
        }

        pager.setCurrentItem(index, false);
        indicator.setText((pager.getCurrentItem() + 1) + "/" + images.size());
        dialog.setContentView(root);
        dialog.show();
    }

    private void save(String url) {
        final Context app = context.getApplicationContext();
        Glide.with(app).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                String saved = null;
                try {
                    saved = MediaStore.Images.Media.insertImage(app.getContentResolver(), bitmap,
                            "IMG_" + System.currentTimeMillis(), null);
                } catch (Exception ignored) {
                }
                Toast.makeText(app, saved != null ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                Toast.makeText(app, "保存失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
