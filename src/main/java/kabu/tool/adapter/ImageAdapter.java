/*
 * Shows one thumbnail per ArticleModel1, loading getSmallUrl() through Glide into item_image's img
 * view, with ic_empty as the placeholder while the request is pending.
 */
package kabu.tool.adapter;

import android.widget.ImageView;

import com.akuhg.ngmad.aano.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import kabu.iasdqo.tool.entity.ArticleModel1;

public class ImageAdapter extends BaseQuickAdapter<ArticleModel1, BaseViewHolder> {

    public ImageAdapter(List<ArticleModel1> data) {
        super(R.layout.item_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleModel1 item) {
        Glide.with(getContext()).load(item.getSmallUrl()).placeholder(R.mipmap.ic_empty).into((ImageView) helper.findView(R.id.img));
    }
}
