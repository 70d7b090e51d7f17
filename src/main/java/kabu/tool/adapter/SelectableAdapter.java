/*
 * Adds a single-selection index on top of BaseQuickAdapter, which subclasses read in convert to
 * style the chosen row. Selection changes go through setSelectedPosition, which notifies the old
 * and new rows so both rebind with the new state.
 */
package kabu.tool.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 支持选中状态的适配器
 */
public abstract class SelectableAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    /**
     * Index of the selected row. Subclasses set the start value, such as 0, or -1 for none, and a
     * value outside the list makes getSelectedItem return null.
     */
    protected int selectedPosition;

    public SelectableAdapter(int layoutResId) {
        super(layoutResId);
    }

    public SelectableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 选中的item
     */
    public T getSelectedItem() {
        if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
            return getItem(selectedPosition);
        }
        return null;
    }

    /**
     * 更改选中item
     */
    public boolean setSelectedPosition(int selectedPosition) {
        if (this.selectedPosition == selectedPosition) {
            return false;
        }
        // Only the upper bound is checked, so -1 is accepted and clears the selection. With five
        // items, 7 is rejected.
        if (selectedPosition > getItemCount() - 1){
            return false;
        }
        int lastSelectedPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        // Moving from 0 to 2 rebinds rows 0 and 2 and returns true.
        notifyItemChanged(lastSelectedPosition);
        notifyItemChanged(this.selectedPosition);
        return true;
    }

    /**
     * 更改选中item
     *
     */
    public boolean setSelectedItem(T selectedItem) {
        // getItemPosition gives -1 for an item not in the list, which clears the selection.
        return setSelectedPosition(getItemPosition(selectedItem));
    }

}
