/*
 * Binds DataModel items into one of two layouts chosen by item type: 0 for item_one and 1 for
 * item_two. Each layout shows two images, a bracketed title and a description.
 */
package kabu.tool.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.akuhg.ngmad.aano.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kabu.iasdqo.tool.entity.DataModel;

public class MultiDataAdapter extends BaseMultiItemQuickAdapter<DataModel, BaseViewHolder> {

    public MultiDataAdapter(){
        // Both layouts must contain img, img2, title and title2 views, since convert binds all
        // four whatever the type.
        addItemType(0, R.layout.item_one);
        addItemType(1, R.layout.item_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_empty).into((ImageView) helper.findView(R.id.img));
        Log.d("89757", "convert: "+item.img2 );
        // TextUtils.isEmpty covers both null and "", so an item without img2 shows img in both
        // image views.
        if(TextUtils.isEmpty(item.img2)){
            Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_empty).into((ImageView) helper.findView(R.id.img2));
        }else {
            Glide.with(getContext()).load(item.img2).placeholder(R.mipmap.ic_empty).into((ImageView) helper.findView(R.id.img2));
        }

        // The title is wrapped in 《》, so Moon becomes 《Moon》.
        helper.setText(R.id.title,"《"+item.title+"》");
        helper.setText(R.id.title2,item.des);
    }
}
