/*
 * Shows two lists under a title bar, with a banner ad loaded into the frame layout. The vertical
 * list holds category buttons grouped two per row, and the horizontal strip holds images read from
 * a JSON asset. A tap on either list only records what was tapped and then calls showAd. The
 * recorded choice is acted on later in loadData, which opens HeadActivity for a button or a
 * full-screen ImagePreview for an image. Both choices are cleared at the end of each
 * openSelection, so a tap is acted on at most once.
 */
package kabu.iasdqo.tool.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.akuhg.ngmad.aano.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import cc.shinichi.library.ImagePreview;

import java.util.ArrayList;
import java.util.List;

import kabu.iasdqo.tool.activity.HeadActivity;
import kabu.iasdqo.tool.ad.AdFragment;
import kabu.tool.adapter.ImageAdapter;
import kabu.iasdqo.tool.e.ArticleLoader;
import kabu.iasdqo.tool.entity.ArticleModel1;
import kabu.iasdqo.tool.entity.BtnModel;
import kabu.iasdqo.tool.entity.ManyAdapter;

public class ManyFrament extends AdFragment {

    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl)
    FrameLayout fl;
    private ManyAdapter adapter;
    /**
     * Flat list of category buttons, handed to groupButtons in initViews to build the two-per-row
     * data for the vertical list.
     */
    private List<BtnModel> buttons = BtnModel.getAvatarCategories();
    /**
     * Column of the tapped button within its row; -1 until the first row tap.
     */
    private int selectedIndex = -1;
    private List<BtnModel> selectedGroup;
    private BtnModel selectedButton;

    private ImageAdapter articleAdapter;
    private ArticleModel1 selectedArticle;

    /**
     * Records the tapped image for openSelection instead of opening it at once; showAd is called
     * first.
     */
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        selectedArticle = articleAdapter.getItem(position);
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_many;
    }

    // Splits the buttons into rows of two; an incomplete trailing row is dropped.
    private List<List<BtnModel>> groupButtons(List<BtnModel> buttons) {
        List<List<BtnModel>> list = new ArrayList<>();
        List<BtnModel> groupItems = new ArrayList<>();
        int i = 0;
        // i counts the buttons already in the current row: 0 before the first and 1 after it, so
        // the second button closes the row. With five buttons b0..b4, rows [b0,b1] and [b2,b3] are
        // returned and b4 stays in groupItems, which is never added; an empty input gives an empty
        // list.
        for (int j = 0; j < buttons.size(); j++) {
            groupItems.add(buttons.get(j));
            if (i > 0) {
                if (groupItems.size() < 2) {
                    break;
                }
                list.add(groupItems);
                groupItems = new ArrayList<>();
                i = 0;
            } else {
                i++;
            }
        }
        return list;
    }

    @Override
    protected void initViews() {
        loadBannerAd(fl);
        topBar.setTitle("漫画头像");

        adapter = new ManyAdapter(groupButtons(buttons), new ManyAdapter.ImgClickListener() {
            @Override
            public void imgClick(int index, int position) {
                // position picks the row in the adapter and index picks the button inside that
                // row; for example, position 1 with index 0 is the third button of the flat list.
                selectedIndex = index;
                selectedGroup = adapter.getItem(position);
                selectedButton = selectedGroup.get(selectedIndex);
                showAd();
            }
        });
        rv1.setLayoutManager(new LinearLayoutManager(requireContext()));
        rv1.setAdapter(adapter);

        // The horizontal strip's images come from this asset path, and its adapter is built from
        // that list once.
        List<ArticleModel1> articles = ArticleLoader.loadArticles(context, "head/动漫.json");
        list1.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        articleAdapter = new ImageAdapter(articles);
        list1.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClicked(adapter, view, position);
        });
    }

    @Override
    protected void loadData() {
        // Deferred with post so that openSelection runs on the main thread after pending view
        // work, not inside the loadData call itself.
        rv1.post(() -> openSelection());
    }

    private void openSelection() {
        // A recorded button wins over a recorded image if both are set.
        if (selectedButton != null) {
            HeadActivity.start(context, selectedButton.type);
        } else if (selectedArticle != null) {
            ImagePreview preview = ImagePreview.getInstance();
            preview.setContext(requireContext());
            preview.setImage(selectedArticle.getSourceUrl());
            preview.setShowIndicator(true);
            preview.setShowDownButton(true);
            preview.start();
        }

        // Cleared whichever branch ran, so a later loadData without a new tap opens nothing.
        selectedButton = null;
        selectedArticle = null;
    }

}
