/*
 * Shows one image per ArticleModel1, loaded by Glide from getSourceUrl() into item_head's img
 * view. Unlike ImageAdapter, it sets no placeholder.
 */
package kabu.tool.adapter;

import android.widget.ImageView;

import com.akuhg.ngmad.aano.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import kabu.iasdqo.tool.entity.ArticleModel1;

public class HeadAdapter extends BaseQuickAdapter<ArticleModel1, BaseViewHolder> {

    public HeadAdapter(List<ArticleModel1> data) {
        super(R.layout.item_head, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleModel1 item) {
        Glide.with(getContext()).load(item.getSourceUrl()).into((ImageView) helper.findView(R.id.img));
    }
}
