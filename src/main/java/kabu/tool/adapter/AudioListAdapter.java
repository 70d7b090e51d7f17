/*
 * Binds each AudioModel into an item_audio row that shows only its title2 field.
 */
package kabu.tool.adapter;

import com.akuhg.ngmad.aano.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import kabu.iasdqo.tool.entity.AudioModel;

public class AudioListAdapter extends BaseQuickAdapter<AudioModel, BaseViewHolder> {

    public AudioListAdapter(List<AudioModel> data) {
        super(R.layout.item_audio, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioModel item) {
        // The prefix uses a full-width colon, unlike the ASCII one in AudioPlainAdapter, and
        // neither title nor img is shown.
        helper.setText(R.id.title, "AC：" + item.title2);
    }
}
