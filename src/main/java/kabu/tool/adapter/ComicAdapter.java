/*
 * Binds DataModel items into item_comic2 cards that show the img through Glide and the title text.
 * The constructor passes no list, so items are supplied later through the adapter's data methods.
 */
package kabu.tool.adapter;

import android.widget.ImageView;

import com.akuhg.ngmad.aano.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kabu.iasdqo.tool.entity.DataModel;

public class ComicAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ComicAdapter() {
        super(R.layout.item_comic2);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_empty).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title, item.title);
    }
}
