/*
 * Shows a three-column grid of meme images, a banner ad in the feed frame, and three buttons for
 * meme types. A grid tap records the position and the image list, and a button tap records a type
 * number of 1, 2 or 3; both then call showAd. loadData later posts openSelection. That method
 * opens ImagePreview at the recorded position over the whole list, or otherwise MemeActivity for
 * the recorded type. It then resets both markers to -1.
 */
package kabu.iasdqo.tool.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.akuhg.ngmad.aano.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import cc.shinichi.library.ImagePreview;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import kabu.iasdqo.tool.activity.MemeActivity;
import kabu.iasdqo.tool.ad.AdFragment;
import kabu.tool.adapter.MemeAdapter;
import kabu.iasdqo.tool.d.ItemSpacingDecoration;
import kabu.iasdqo.tool.entity.ImageModel;

public class MemeFrament extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    private MemeAdapter adapter;
    /**
     * -1 means no type button has been tapped; otherwise the value is 1 to 3, set by onClick.
     */
    private int selectedType = -1;
    private int selectedPosition = -1;
    /**
     * selectedPosition indexes into this list, so it must hold the images in the same order as the
     * grid adapter's list.
     */
    private List<String> selectedImages;

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        selectedPosition = position;
        selectedImages = ImageModel.getMemes();
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meme;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("表情包");
        rv1.setLayoutManager(new GridLayoutManager(context, 3));
        // The 16dp values are converted to pixels for the screen density; the first argument
        // matches the grid's span count of 3.
        rv1.addItemDecoration(new ItemSpacingDecoration(3, QMUIDisplayHelper.dp2px(context, 16), QMUIDisplayHelper.dp2px(context, 16)));
        adapter = new MemeAdapter(ImageModel.getMemes());
        rv1.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClicked(adapter, view, position);
        });
        loadBannerAd(flFeed);
    }

    @Override
    protected void loadData() {
        topBar.post(() -> openSelection());
    }

    @OnClick({R.id.qib1, R.id.qib2, R.id.qib3})
    public void onClick(View view) {
        // The binding class wires only these three buttons to onClick, so selectedType becomes 1,
        // 2 or 3 before showAd runs.
        switch (view.getId()) {
            case R.id.qib1:
                selectedType = 1;
                break;
            case R.id.qib2:
                selectedType = 2;
                break;
            case R.id.qib3:
                selectedType = 3;
                break;
        }
        showAd();
    }

    private void openSelection() {
        // A grid tap takes precedence: if both a position and a type are recorded, only the
        // preview opens, and both are still reset below.
        if (selectedPosition != -1) {
            ImagePreview preview = ImagePreview.getInstance();
            preview.setContext(requireContext());
            preview.setIndex(selectedPosition);
            preview.setImageList(selectedImages);
            preview.setShowIndicator(true);
            preview.setShowDownButton(true);
            preview.start();
        } else if (selectedType != -1) {
            MemeActivity.start(context, selectedType);
        }

        // Reset to -1 so the next loadData does nothing unless a new tap records a choice.
        selectedPosition = -1;
        selectedType = -1;
    }
}
