/*
 * Checks an item-spacing decoration in a three-column grid under Robolectric. A real measure and
 * layout runs first, then the left, right and top decoration sizes of each of seven cells are read
 * back from the layout manager and compared with a table. A second test binds one button-row
 * holder twice and expects the row's inner list to keep a single decoration.
 */
package kabu.iasdqo.tool.d;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.akuhg.ngmad.aano.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kabu.iasdqo.tool.entity.BtnModel;
import kabu.iasdqo.tool.entity.ImageModel;
import kabu.tool.adapter.BtnAdapter;
import kabu.tool.adapter.MemeAdapter;

@RunWith(RobolectricTestRunner.class)
public class ItemSpacingDecorationTest {

    @Test
    public void spreadsSpacingOverColumnsAndLeavesFirstRowTopOpen() {
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        GridLayoutManager grid = new GridLayoutManager(rv.getContext(), 3);
        rv.setLayoutManager(grid);
        // The expected table shows the result: between neighbouring columns the right edge of one
        // cell plus the left edge of the next gives 6+3 = 9 and 3+6 = 9, the outer edges get 0,
        // and rows after the first get a top of 10.
        rv.addItemDecoration(new ItemSpacingDecoration(3, 10, 9));
        rv.setAdapter(new MemeAdapter(ImageModel.images(7)));
        // Decoration sizes are only filled in by a layout pass, and findViewByPosition needs
        // laid-out children; a height of 3000 leaves room for all three rows of the seven items.
        rv.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 300, 3000);
        // Rows are {left, right, top} per position. The column is position % 3, so positions 0, 3
        // and 6 share {0, 6}, and only positions 0-2 (the first row) have a top of 0.
        int[][] expected = {{0, 6, 0}, {3, 3, 0}, {6, 0, 0}, {0, 6, 10}, {3, 3, 10}, {6, 0, 10}, {0, 6, 10}};
        for (int i = 0; i < expected.length; i++) {
            View child = grid.findViewByPosition(i);
            assertArrayEquals(expected[i], new int[]{grid.getLeftDecorationWidth(child),
                    grid.getRightDecorationWidth(child), grid.getTopDecorationHeight(child)});
        }
    }

    @Test
    public void btnRowBoundAgainKeepsOneSpacing() {
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 1));
        BtnAdapter adapter = new BtnAdapter(BtnModel.getAvatarCategories());
        rv.setAdapter(adapter);
        BaseViewHolder row = adapter.createViewHolder(rv, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        // Binding the same holder again imitates recycling; a count of 1 shows a second bind adds
        // no further decoration to the inner list.
        adapter.bindViewHolder(row, 1); // recycled for another row
        assertEquals(1, ((RecyclerView) row.getView(R.id.list1)).getItemDecorationCount());
    }
}
