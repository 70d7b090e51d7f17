/*
 * Fills item_audio_more rows from AudioModel items. The img field loads asynchronously through
 * Glide, while title and title2 go into two separate text views.
 */
package kabu.tool.adapter;

import android.widget.ImageView;

import com.akuhg.ngmad.aano.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import kabu.iasdqo.tool.entity.AudioModel;

public class AudioMoreAdapter extends BaseQuickAdapter<AudioModel, BaseViewHolder> {
    public AudioMoreAdapter(List<AudioModel> data) {
        super(R.layout.item_audio_more, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioModel item) {
        // Glide shows ic_empty until the img source finishes loading, and the request is tied to
        // the adapter's context.
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_empty).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.type, item.title2);
    }
}
