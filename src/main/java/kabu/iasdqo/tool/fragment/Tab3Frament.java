/*
 * Shows the user's saved items in a three-column grid, highest id first, read from the LitePal
 * database each time the fragment resumes. A tap records the item and calls showAd. loadData later
 * posts a task that plays the item's path in SimplePlayer when it ends with .mp4 and otherwise
 * opens it in ImagePreview, then clears the record.
 */
package kabu.iasdqo.tool.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.akuhg.ngmad.aano.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import cc.shinichi.library.ImagePreview;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import kabu.iasdqo.tool.activity.SimplePlayer;
import kabu.iasdqo.tool.ad.AdFragment;
import kabu.tool.adapter.CollectionAdapter;
import kabu.iasdqo.tool.d.ItemSpacingDecoration;
import kabu.iasdqo.tool.entity.CollectionModel;

import org.litepal.LitePal;

public class Tab3Frament extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private CollectionAdapter adapter;
    private CollectionModel selectedItem;

    private void setupAdapter() {
        // Starts with no data, and onResume fills it. onResume dereferences adapter, so initViews
        // must have run before the first onResume.
        adapter = new CollectionAdapter(null);
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        list.addItemDecoration(new ItemSpacingDecoration(3,
                QMUIDisplayHelper.dp2px(getContext(), 7),
                QMUIDisplayHelper.dp2px(getContext(), 7)));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClicked(adapter, view, position);
        });
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // Uses this.adapter because the parameter of the same name shadows the field.
        selectedItem = this.adapter.getItem(position);
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("我的收藏");
        setupAdapter();
    }

    @Override
    protected void loadData() {
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (selectedItem != null) {
                    // The check is case-sensitive, so a path ending in .MP4 goes to ImagePreview.
                    if (selectedItem.getPath().endsWith(".mp4")) {
                        SimplePlayer.start(getContext(), "", selectedItem.getPath());
                    } else {
                        ImagePreview preview = ImagePreview.getInstance();
                        preview.setContext(requireContext());
                        preview.setImage(selectedItem.getPath());
                        preview.setShowIndicator(true);
                        preview.setShowDownButton(true);
                        preview.start();
                    }
                }
                // Cleared whether or not anything opened, so the next loadData acts only on a new
                // tap.
                selectedItem = null;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sorts by id descending so the highest id comes first; the query runs on every resume, so
        // rows saved elsewhere appear on return.
        List<CollectionModel> collections = LitePal.order("id desc").find(CollectionModel.class);
        // setNewInstance replaces the adapter's whole list; when the query returns no rows, the
        // empty layout set next is shown instead.
        adapter.setNewInstance(collections);
        adapter.setEmptyView(R.layout.tab3_empty_ui);
    }
}
