/*
 * Shows a two-column grid of images chosen by the "type" extra and opens a single-image preview on
 * tap, then adds a banner ad. Types 1 to 5 parse a JSON asset into models and keep only each
 * model's small URL; types 6 to 9 take a ready list from PictureHolder. loadData builds the list,
 * the adapter and the grid in one pass, and onItemClick reads the tapped URL back from that
 * adapter.
 */
package kabu.iasdqo.tool.activity;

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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import kabu.iasdqo.tool.ad.BaseAdActivity;
import kabu.tool.adapter.MoreAdapter;
import kabu.iasdqo.tool.d.ItemSpacingDecoration;
import kabu.iasdqo.tool.entity.JingTaiBiZhiModel;
import kabu.iasdqo.tool.e.AssetReader;
import kabu.iasdqo.tool.e.PictureHolder;

/**
 * 遍历数据
 */
public class MoreActivity extends BaseAdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Parsed asset entries for types 1 to 5, of which only the small URLs are used. For other
     * types it stays null.
     */
    private List<JingTaiBiZhiModel> models;
    /**
     * URLs shown in the grid. loadData starts it as an empty list, so a type outside 1 to 9 shows
     * an empty grid.
     */
    private List<String> imageUrls;

    private MoreAdapter adapter;

    private void loadData() {
        Gson gson = new Gson();
        imageUrls = new ArrayList<>();
        // A missing extra reads as 0 and matches no case.
        switch (getIntent().getIntExtra("type", 0)) {
            case 1:
                topbar.setTitle("分类");
                // Each asset is a JSON array read as List<JingTaiBiZhiModel> through a TypeToken,
                // because a generic list type can't be passed to Gson as a plain class.
                models = gson.fromJson(AssetReader.readAssetText(activity, "json/推荐.json"),
                        new TypeToken<List<JingTaiBiZhiModel>>() {
                        }.getType());
                for (JingTaiBiZhiModel m : models) {
                    imageUrls.add(m.getSmallUrl());
                }
                break;
            case 2:
                topbar.setTitle("主题");
                models = gson.fromJson(AssetReader.readAssetText(activity, "json/小清新.json"),
                        new TypeToken<List<JingTaiBiZhiModel>>() {
                        }.getType());
                for (JingTaiBiZhiModel m : models) {
                    imageUrls.add(m.getSmallUrl());
                }
                break;
            case 3:
                topbar.setTitle("专辑");
                models = gson.fromJson(AssetReader.readAssetText(activity, "json/黑暗少女风.json"),
                        new TypeToken<List<JingTaiBiZhiModel>>() {
                        }.getType());
                for (JingTaiBiZhiModel m : models) {
                    imageUrls.add(m.getSmallUrl());
                }
                break;
            case 4:
                topbar.setTitle("热门");
                models = gson.fromJson(AssetReader.readAssetText(activity, "json/热门.json"),
                        new TypeToken<List<JingTaiBiZhiModel>>() {
                        }.getType());
                for (JingTaiBiZhiModel m : models) {
                    imageUrls.add(m.getSmallUrl());
                }
                break;
            case 5:
                topbar.setTitle("更多");
                models = gson.fromJson(AssetReader.readAssetText(activity, "json/jk少女.json"),
                        new TypeToken<List<JingTaiBiZhiModel>>() {
                        }.getType());
                for (JingTaiBiZhiModel m : models) {
                    imageUrls.add(m.getSmallUrl());
                }
                break;
            case 6:
                topbar.setTitle("海泽王");
                // Types 6 to 9 replace the empty list with PictureHolder's list instead of parsing
                // an asset.
                imageUrls = PictureHolder.getOnePieceImages();
                break;
            case 7:
                topbar.setTitle("进击的巨人");
                imageUrls = PictureHolder.getAttackOnTitanImages();
                break;
            case 8:
                topbar.setTitle("鬼灭之刃");
                imageUrls = PictureHolder.getDemonSlayerImages();
                break;
            case 9:
                topbar.setTitle("钢之炼金术师");
                imageUrls = PictureHolder.getFullmetalAlchemistImages();
                break;
        }
        adapter = new MoreAdapter(imageUrls);
        list.setLayoutManager(new GridLayoutManager(activity, 2));
        // Two columns with 10dp and 12dp spacing, matching the two-column layout manager above.
        list.addItemDecoration(new ItemSpacingDecoration(2, QMUIDisplayHelper.dp2px(activity, 10), QMUIDisplayHelper.dp2px(activity, 12)));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Shows only the tapped image, not the whole list. this.adapter is needed because the
     * parameter named adapter hides the field.
     */
    private void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        ImagePreview preview = ImagePreview.getInstance();
        preview.setContext(activity);
        preview.setImage(this.adapter.getItem(position));
        preview.setShowIndicator(true);
        preview.setShowDownButton(true);
        preview.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initViews() {
        // loadData runs after the back button is wired, since it needs the bound top bar and list
        // to set the title and the grid.
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        loadData();
        // 添加广告
        loadBannerAd(bannerView, findViewById(R.id.bannerView2));
    }
}
