/*
 * Renders titled sections, each holding a three-column grid built from the BtnModel's data list. A
 * tap on any grid item is forwarded to the registered OnBtnClickListener as that DataModel. Each
 * bind gives the inner RecyclerView a fresh ImageChildAdapter and its own click handler.
 */
package kabu.tool.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.akuhg.ngmad.aano.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import kabu.iasdqo.tool.d.ItemSpacingDecoration;
import kabu.iasdqo.tool.entity.BtnModel;
import kabu.iasdqo.tool.entity.DataModel;
import lib.common.core.util.DensityUtils;

public class BtnAdapter extends BaseQuickAdapter<BtnModel, BaseViewHolder> {

    /**
     * Must be set before any inner item is tapped, because onInnerItemClick calls it without a
     * null check.
     */
    private OnBtnClickListener listener;

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

    public interface OnBtnClickListener {

        void onBtnClick(DataModel model);
    }

    public BtnAdapter(List<BtnModel> data) {
        super(R.layout.item_btn, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BtnModel item) {
        helper.setText(R.id.title, item.title);
        RecyclerView recyclerView = helper.getView(R.id.list1);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Recycled rows keep their decorations, so the spacing decoration is added only on the
        // first bind of each inner list; adding it on every bind would stack the spacing.
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new ItemSpacingDecoration(3, DensityUtils.dp2px(getContext(), 0), DensityUtils.dp2px(getContext(), 16)));
        ImageChildAdapter imageChildAdapter = new ImageChildAdapter(item.data);
        recyclerView.setAdapter(imageChildAdapter);
        imageChildAdapter.setOnItemClickListener((adapter, view, position) -> onInnerItemClick(imageChildAdapter, adapter, view, position));
    }

    /**
     * Reads the tapped item from the captured ImageChildAdapter; the adapter1 and view arguments
     * are ignored.
     */
    private void onInnerItemClick(ImageChildAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        listener.onBtnClick(adapter.getItem(position));
    }
}
