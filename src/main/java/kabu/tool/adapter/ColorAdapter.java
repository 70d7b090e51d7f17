/*
 * Shows colour swatches from a list of colour ints, by default PictureHolder.getColor(), with the
 * first swatch selected at start. The last entry is drawn with the bg_color_more background
 * instead of its colour. The selected swatch is 28dp tall, against 24dp for the others.
 */
package kabu.tool.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.akuhg.ngmad.aano.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import kabu.iasdqo.tool.e.PictureHolder;
import lib.common.core.util.DensityUtils;

public final class ColorAdapter extends SelectableAdapter<Integer, BaseViewHolder> {

    public ColorAdapter(List<Integer> data){
        super(R.layout.item_color, data);
        selectedPosition = 0;
    }

    public ColorAdapter() {
        this(PictureHolder.getColor());
    }

    @Override

    public void convert(BaseViewHolder helper, Integer item) {
        bindColor(helper, item);
    }

    /**
     * Position is found by value, so an int equal to an earlier entry resolves to that earlier
     * index. In a five-item list, index 4 gets bg_color_more.
     */
    protected void bindColor(BaseViewHolder helper, int item) {
        int i = getItemPosition(item);
        View view = helper.getView(R.id.v_item);
        if (i == getItemCount() - 1) {
            view.setBackgroundResource(R.drawable.bg_color_more);
        } else {
            view.setBackgroundColor(item);
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = DensityUtils.dp2px(getContext(),
                (getItemPosition(item) == selectedPosition) ? 28 : 24);
        view.setLayoutParams(layoutParams);
    }

}
