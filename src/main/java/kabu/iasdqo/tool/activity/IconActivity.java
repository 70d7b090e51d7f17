/*
 * Shows a three-column grid of picture entries whose title and source list depend on an integer
 * "type" extra, and opens DrawActivity for the entry tapped. Callers launch it through start(),
 * which stores the type in the Intent. initViews() reads the type back, fills imageList, gives
 * that list to a DrawAdapter and wires the tap handler. It ends by loading a banner ad into two
 * containers.
 */
package kabu.iasdqo.tool.activity;

import android.content.Context;
import android.content.Intent;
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
import kabu.tool.adapter.DrawAdapter;
import kabu.iasdqo.tool.e.DatabaseHelper;
import kabu.iasdqo.tool.d.ItemSpacingDecoration;
import kabu.iasdqo.tool.entity.ImageModel;

public class IconActivity extends BaseActivity {
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    private DrawAdapter adapter;
    /**
     * Stays empty unless a case in initViews() replaces it, so a type that matches no case gives
     * an empty grid.
     */
    private List<String> imageList = new ArrayList<>();

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, IconActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_icon;
    }

    @Override
    protected void initViews() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        rv1.setLayoutManager(new GridLayoutManager(context, 3));
        // The 16 dp spacing is converted to pixels for the current screen density, and the 3
        // passed here equals the grid's column count.
        rv1.addItemDecoration(new ItemSpacingDecoration(3, QMUIDisplayHelper.dp2px(context, 16), QMUIDisplayHelper.dp2px(context, 16)));
        // A missing extra yields 0, which matches no case below, so the title is left unset and
        // imageList stays empty.
        int type = getIntent().getIntExtra("type", 0);
        adapter = new DrawAdapter();
        rv1.setAdapter(adapter);
        switch (type) {
            case 1:
                topBar.setTitle("\u4e34\u6479\u7ed8\u56fe");
                String tag = "\u753b";
                // Takes positions 10 to 69 of the tag query, which is 60 entries. The query must
                // return at least 70 entries or subList throws IndexOutOfBoundsException. The
                // result is a view over the returned list, not a copy.
                imageList = DatabaseHelper.getTagPictures(tag).subList(10, 70);
                break;
            case 2:
                topBar.setTitle("\u52a8\u6f2b\u89d2\u8272");
                imageList = ImageModel.getDataDong();
                break;
            case 3:
                topBar.setTitle("\u7d20\u63cf");
                imageList = ImageModel.getDataSui();
                break;
            case 4:
                topBar.setTitle("\u6c34\u5f69\u753b");
                imageList = ImageModel.getDataCai();
                break;
            case 5:
                topBar.setTitle("\u6c34\u7c89\u753b");
                imageList = ImageModel.getDataFen();
                break;
            case 6:
                topBar.setTitle("\u6cb9\u753b");
                imageList = ImageModel.getDataYou();

                break;
        }
        adapter.setNewInstance(imageList);
        // The lambda's adapter parameter shadows the field, and onIconClick reads this.adapter,
        // the same DrawAdapter.
        adapter.setOnItemClickListener((adapter, view, position) -> onIconClick(adapter, view, position));
        loadBannerAd(bannerView, findViewById(R.id.bannerView2));
    }


    private void onBackClick(View view) {
        finish();
    }

    private void onIconClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the tapped entry's string to DrawActivity. The position comes from the adapter,
        // so it indexes the list handed over in initViews().
        DrawActivity.Launcher.start(activity, this.adapter.getItem(position));
    }

}
