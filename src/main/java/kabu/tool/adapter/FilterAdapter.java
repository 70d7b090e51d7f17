/*
 * Lists every filter in FilterList.FILTERS with its icon and name, starting with the first one
 * selected.
 */
package kabu.tool.adapter;

import com.akuhg.ngmad.aano.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Arrays;

import lib.photo.core.filter.helper.FilterList;
import lib.photo.core.filter.helper.FilterUtils;
import lib.photo.core.render.filter.model.FilterModel;

public class FilterAdapter extends SelectableAdapter<FilterModel, BaseViewHolder> {

    public FilterAdapter() {
        // Arrays.asList wraps the array in a fixed-size list, so adding or removing items through
        // this list throws UnsupportedOperationException.
        super(R.layout.item_filter, Arrays.asList(FilterList.FILTERS));
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterModel item) {
        helper.setImageResource(R.id.iv_item, FilterUtils.getIconRes(item));
        helper.setText(R.id.tv_item, FilterUtils.getName(item));
        // The selected filter gets the ic_filter_item_bg1 frame, and every other filter gets
        // ic_filter_item_bg.
        helper.setBackgroundResource(R.id.fl_item, getItemPosition(item)== selectedPosition ? R.mipmap.ic_filter_item_bg1:R.mipmap.ic_filter_item_bg);
    }
}
