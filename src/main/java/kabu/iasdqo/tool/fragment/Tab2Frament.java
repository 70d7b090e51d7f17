/*
 * Shows today's date and a three-column grid of wallpaper thumbnails whose small-image URLs are
 * parsed with Gson from a JSON asset. A thumbnail tap records its URL and calls showAd. loadData
 * later posts a task that opens that URL in ImagePreview and then clears it, so each recorded tap
 * is shown at most once.
 */
package kabu.iasdqo.tool.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;
import com.akuhg.ngmad.aano.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kabu.iasdqo.tool.ad.AdFragment;
import kabu.tool.adapter.TabAdapter;
import kabu.iasdqo.tool.d.ItemSpacingDecoration;
import kabu.iasdqo.tool.e.AssetReader;
import kabu.iasdqo.tool.entity.JingTaiBiZhiModel;

public class Tab2Frament extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private TabAdapter adapter;
    private String selectedUrl;

    /**
     * Parses the asset into models, keeps only each model's small URL, and builds the adapter from
     * those strings, so grid position i maps to the i-th model in the file.
     */
    private void loadWallpapers() {
        List<String> smallUrls = new ArrayList<>();
        // TypeToken keeps the generic List<JingTaiBiZhiModel> type, so Gson builds model objects
        // rather than untyped maps; a JSON null yields a null list and the loop below would throw.
        List<JingTaiBiZhiModel> templates = new Gson().fromJson(AssetReader.readAssetText(requireContext(), "json/旅途.json"), new TypeToken<List<JingTaiBiZhiModel>>() {
        }.getType());
        for (JingTaiBiZhiModel template :
                templates) {
            smallUrls.add(template.getSmallUrl());
        }
        adapter = new TabAdapter(smallUrls);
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
        // Uses this.adapter because the parameter of the same name shadows the field; here both
        // refer to the same TabAdapter.
        selectedUrl = this.adapter.getItem(position);
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("发现");
        // The pattern prints day, month and year with the unit characters and slashes; for
        // example, day 5 of month 3 prints as 05日/03月/ followed by the four-digit year.
        final SimpleDateFormat f = new SimpleDateFormat("dd日/MM月/yyyy");
        tv_date.setText(f.format(new Date()));
        loadWallpapers();
    }

    @Override
    protected void loadData() {
        // Posted to the top bar's message queue so the preview opens after pending view work.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (selectedUrl != null) {
                    ImagePreview preview = ImagePreview.getInstance();
                    preview.setContext(requireContext());
                    preview.setImage(selectedUrl);
                    preview.setShowIndicator(true);
                    preview.setShowDownButton(true);
                    preview.start();
                }
                // Cleared even when nothing was recorded, so a later loadData without a tap opens
                // nothing.
                selectedUrl = null;
            }
        });
    }
}
