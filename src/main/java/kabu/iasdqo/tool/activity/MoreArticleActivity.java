/*
 * Shows a two-column grid of comics chosen by the integer "type" extra, reading each category
 * through DatabaseHelper, and opens ArticleDetailActivity when a cell is tapped. initViews sets up
 * the top bar, grid and adapter, then loads the list for the type. It then hands that list to the
 * adapter and asks BaseActivity to fill the two banner containers.
 */
package kabu.iasdqo.tool.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.akuhg.ngmad.aano.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import kabu.iasdqo.tool.ad.BaseActivity;
import kabu.tool.adapter.ComicAdapter;
import kabu.iasdqo.tool.e.DatabaseHelper;
import kabu.iasdqo.tool.d.ItemSpacingDecoration;
import kabu.iasdqo.tool.entity.DataModel;

public class MoreArticleActivity extends BaseActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    private ComicAdapter adapter;
    private List<DataModel> articles = new ArrayList<>();
    /**
     * Last tapped item, kept only so the click handler can pass it to the detail screen.
     */
    private DataModel selectedModel;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Reads position i from this activity's adapter field, not the lambda argument. The detail
     * screen opens at once, with no ad in between.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        selectedModel = this.adapter.getItem(i);
        //跳转至文章界面
        ArticleDetailActivity.start(context, selectedModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_article;
    }

    @Override
    protected void initViews() {
        // The default of -1 matches no case below, so articles stays the empty list from its
        // initializer and the title is left unset.
        int type = getIntent().getIntExtra("type", -1);
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        list1.setLayoutManager(new GridLayoutManager(context, 2));
        // Both gaps are given in dp and converted to pixels for the device density; at density
        // 3.0, 18dp becomes 54px and 28dp becomes 84px.
        list1.addItemDecoration(new ItemSpacingDecoration(2, QMUIDisplayHelper.dp2px(context, 18), QMUIDisplayHelper.dp2px(context, 28)));
        adapter = new ComicAdapter();
        list1.setAdapter(adapter);
        switch (type) {
            case 0:
                topBar.setTitle("热血");
                articles = DatabaseHelper.searchByType("热血");
                break;
            case 1:
                topBar.setTitle("恋爱");
                articles = DatabaseHelper.searchByType("恋爱");
                break;
            case 2:
                topBar.setTitle("冒险");
                articles = DatabaseHelper.searchByType("冒险");
                break;
            case 3:
                topBar.setTitle("悬疑");
                articles = DatabaseHelper.searchByType("悬疑");
                break;
            case 4:
                topBar.setTitle("更多");
                // Shows items 80 through 139 of the full list, 60 in all. subList needs at least
                // 140 entries and throws IndexOutOfBoundsException otherwise, and it returns a
                // view backed by the full list.
                articles = DatabaseHelper.getAllComics().subList(80, 140);
                break;
        }
        adapter.setNewInstance(articles);
        adapter.setOnItemClickListener((adapter, view, i) -> {
            onItemClick(adapter, view, i);
        });
        // bannerView2 has no bound field, so its container is looked up here by id.
        loadBannerAd(bannerView, findViewById(R.id.bannerView2));
    }
}
