/*
 * Shows a three-column grid of meme images chosen by the "type" extra, which start() supplies.
 * Tapping an image opens a swipeable full-screen preview over the same list, and a banner ad is
 * loaded at the end of initViews.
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
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import kabu.iasdqo.tool.ad.BaseAdActivity;
import kabu.tool.adapter.MemeAdapter;
import kabu.iasdqo.tool.d.ItemSpacingDecoration;
import kabu.iasdqo.tool.entity.ImageModel;

/**
 * 表情
 */
public class MemeActivity extends BaseAdActivity {
    @BindView(R.id.rv1)
    RecyclerView rv1;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private MemeAdapter adapter;
    /**
     * List shared by the grid and the preview. initViews replaces it, so an unknown type leaves it
     * as the initial empty list.
     */
    private List<String> memeList = new ArrayList<>();

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Passes the whole list and the tapped index, so the preview opens at that image and can page
     * through the rest, with an indicator and a download button.
     */
    private void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        ImagePreview preview = ImagePreview.getInstance();
        preview.setContext(activity);
        preview.setIndex(position);
        preview.setImageList(memeList);
        preview.setShowIndicator(true);
        preview.setShowDownButton(true);
        preview.start();
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MemeActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initViews() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        rv1.setLayoutManager(new GridLayoutManager(activity, 3));
        // Three columns with 16dp spacing in both directions, matching the three-column layout
        // manager above.
        rv1.addItemDecoration(new ItemSpacingDecoration(3, QMUIDisplayHelper.dp2px(activity, 16), QMUIDisplayHelper.dp2px(activity, 16)));
        // Types 1 to 5 choose the title and image list; 5 reuses the game scene list of 4. Any
        // other value, including a missing extra (0), keeps an empty list and the layout's own
        // title.
        int type = getIntent().getIntExtra("type", 0);
        // The adapter starts with no data and receives the chosen list through setNewInstance
        // after the switch.
        adapter = new MemeAdapter(null);
        rv1.setAdapter(adapter);
        switch (type) {
            case 1:
                topBar.setTitle("萌娃表情");
                memeList = ImageModel.getCuteKidMemes();
                break;
            case 2:
                topBar.setTitle("沙雕表情");
                memeList = ImageModel.getFunnyMemes();
                break;
            case 3:
                topBar.setTitle("精选表情");
                memeList = ImageModel.getFeaturedMemes();
                break;
            case 4:
                topBar.setTitle("游戏场景");
                memeList = ImageModel.getGameSceneMemes();
                break;
            case 5:
                topBar.setTitle("更多表情");
                memeList = ImageModel.getGameSceneMemes();
        }
        adapter.setNewInstance(memeList);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        // 添加广告
        loadBannerAd(bannerView, findViewById(R.id.bannerView2));
    }
}
