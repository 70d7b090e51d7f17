/*
 * Shows one image per String item, using the string as the Glide load source with ic_empty until
 * it loads. Data is supplied after construction.
 */
package kabu.tool.adapter;

import android.widget.ImageView;

import com.akuhg.ngmad.aano.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DrawAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DrawAdapter(){
        super(R.layout.item_draw);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(getContext()).load(item).placeholder(R.mipmap.ic_empty).into((ImageView) helper.findView(R.id.img));
    }
}
