/*
 * Shows each Typeface as a sample in item_typeface's tv_item and marks the row whose position
 * equals the inherited selectedPosition.
 */
package kabu.tool.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.akuhg.ngmad.aano.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TypefaceAdapter extends SelectableAdapter<Typeface, BaseViewHolder> {

    public TypefaceAdapter() {
        super(R.layout.item_typeface);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Typeface item) {

        TextView tvItem = helper.getView(R.id.tv_item);

        tvItem.setTypeface(item);
        int color;

        // The position is looked up from the item itself. The selected row gets the highlighted
        // background with black text; every other row gets the normal background with white text.
        if (getItemPosition(item) == selectedPosition) {
            tvItem.setBackgroundResource(R.mipmap.ic_txt_typeface_item_t);
            color = Color.BLACK;
        }else{
            tvItem.setBackgroundResource(R.mipmap.ic_txt_typeface_item);
            color = Color.WHITE;
        }
        tvItem.setTextColor(color);
    }

}
