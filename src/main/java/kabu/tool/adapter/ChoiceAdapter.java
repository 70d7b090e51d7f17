/*
 * Shows a list of strings as selectable labels, with the first entry selected at start.
 */
package kabu.tool.adapter;

import com.akuhg.ngmad.aano.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ChoiceAdapter extends SelectableAdapter<String, BaseViewHolder> {

    public ChoiceAdapter(List<String> data) {
        super(R.layout.item_choice, data);
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.title, item);

        // The title's selected state marks the chosen row, and the row's position is found by
        // looking the string up in the list.
        helper.getView(R.id.title).setSelected(selectedPosition == getItemPosition(item));
    }
}
