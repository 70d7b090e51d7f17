/*
 * Binds each CollectionModel to an item_tab3 row by loading the item's path into the img view with
 * Glide, showing default_icon as the placeholder while the image loads.
 */
package kabu.tool.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.akuhg.ngmad.aano.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import kabu.iasdqo.tool.entity.CollectionModel;

public class CollectionAdapter extends BaseQuickAdapter<CollectionModel, BaseViewHolder> {


    public CollectionAdapter(List<CollectionModel> data) {
        super(R.layout.item_tab3, data);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, CollectionModel item) {

        Glide.with(getContext()).load(item.getPath()).placeholder(R.mipmap.default_icon)
                .into((ImageView)helper.findView(R.id.img));

    }
}
