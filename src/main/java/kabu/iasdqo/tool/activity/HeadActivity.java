/*
 * Shows one avatar category. The category name arrives as the "type" extra, titles the top bar,
 * and picks the asset file head/<type>.json, whose entries fill a three-column grid. Tapping a
 * cell opens the image previewer over the source URLs of all entries, starting at the tapped one,
 * so the user can swipe through the whole category.
 */
package kabu.iasdqo.tool.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;
import com.akuhg.ngmad.aano.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import kabu.iasdqo.tool.e.ArticleLoader;
import kabu.iasdqo.tool.entity.ArticleModel1;
import kabu.tool.adapter.HeadAdapter;
import kabu.tool.base.BaseActivity;

/**
 * 一个分类的头像
 */
public class HeadActivity extends BaseActivity {

    /**
     * Callers pass the category name; initViews reads it back under the same "type" key and builds
     * the JSON asset path from it.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, HeadActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_head;
    }

    @Override
    protected void initViews() {
        String type = getIntent().getStringExtra("type");
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(type);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // For example, type "情侣" loads head/情侣.json.
        List<ArticleModel1> heads = ArticleLoader.loadArticles(this, "head/" + type + ".json");
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        HeadAdapter adapter = new HeadAdapter(heads);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // The URL list is built on each tap from the same heads list the adapter shows, so a
            // cell's grid position is also its index in the preview list.
            List<String> urls = new ArrayList<>();
            for (ArticleModel1 head : heads) {
                urls.add(head.getSourceUrl());
            }
            ImagePreview preview = ImagePreview.getInstance();
            preview.setContext(this);
            preview.setIndex(position);
            preview.setImageList(urls);
            preview.setShowIndicator(true);
            preview.setShowDownButton(true);
            preview.start();
        });
    }
}
