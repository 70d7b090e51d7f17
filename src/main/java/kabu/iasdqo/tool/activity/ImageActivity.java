/*
 * Shows a three-column grid of image records and opens a full-screen preview of the one tapped.
 * start() puts an integer type in the Intent. initViews() queries one list from DatabaseHelper,
 * picks a 90-record slice of it by type, sets the matching title and gives the slice to an
 * ImageChildAdapter. Taps go to onWallpaperClick, which reads the record back from the adapter by
 * position. A banner ad is loaded into two containers last.
 */
package kabu.iasdqo.tool.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;
import com.akuhg.ngmad.aano.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import kabu.iasdqo.tool.ad.BaseActivity;
import kabu.tool.adapter.ImageChildAdapter;
import kabu.iasdqo.tool.e.DatabaseHelper;
import kabu.iasdqo.tool.d.ItemSpacingDecoration;
import kabu.iasdqo.tool.entity.DataModel;

public class ImageActivity extends BaseActivity {
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    private ImageChildAdapter adapter;

    /**
     * Replaced in initViews() by the query result, so the initial empty list is never displayed.
     */
    private List<DataModel> dataList = new ArrayList<>();

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initViews() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        rv1.setLayoutManager(new GridLayoutManager(context, 3));
        rv1.addItemDecoration(new ItemSpacingDecoration(3, QMUIDisplayHelper.dp2px(context, 16), QMUIDisplayHelper.dp2px(context, 16)));
        // A missing extra yields 0, which here selects the first slice. Values outside 0 to 3
        // leave the title unset and the adapter without data, since it was built with null.
        int type = getIntent().getIntExtra("type", 0);
        // The slices below reach index 409, so this query must return at least 410 records or
        // choosing type 3 throws IndexOutOfBoundsException.
        dataList = DatabaseHelper.searchByType2("\u52A8\u6F2B");
        adapter = new ImageChildAdapter(null);
        rv1.setAdapter(adapter);
        // Each type shows its own slice of the same list
        switch (type) {
            case 0:
                topBar.setTitle("\u7ecf\u5178\u58c1\u7eb8");
                // Type 0 covers indexes 50 to 139. Each later type starts where the previous one
                // ended and also spans 90 records; for example, type 2 covers 230 to 319.
                adapter.setNewInstance(dataList.subList(50, 140));
                break;
            case 1:
                topBar.setTitle("\u4e2a\u6027\u58c1\u7eb8");
                adapter.setNewInstance(dataList.subList(140, 230));
                break;
            case 2:
                topBar.setTitle("\u7cbe\u9009\u58c1\u7eb8");
                adapter.setNewInstance(dataList.subList(230, 320));
                break;
            case 3:
                topBar.setTitle("\u70ed\u95e8\u58c1\u7eb8");
                adapter.setNewInstance(dataList.subList(320, 410));
                break;
        }
        adapter.setOnItemClickListener((adapter, view, position) -> onWallpaperClick(adapter, view, position));
        loadBannerAd(bannerView, findViewById(R.id.bannerView2));
    }


    private void onBackClick(View view) {
        finish();
    }

    private void onWallpaperClick(BaseQuickAdapter adapter, View view, int position) {
        ImagePreview previewer = ImagePreview.getInstance();
        previewer.setContext(context);
        // Only the tapped record's img value is passed, so the preview holds one image rather than
        // the whole slice.
        previewer.setImage(this.adapter.getItem(position).getImg());
        previewer.setShowIndicator(true);
        previewer.setShowDownButton(true);
        previewer.start();
    }

}
