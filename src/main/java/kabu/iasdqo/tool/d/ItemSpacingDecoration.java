/*
 * Sets item offsets in a RecyclerView grid so each row of spanCount columns gets equal gaps
 * between neighbouring cells, no gap at the outer left and right edges, and a top gap on every row
 * but the first. The column comes from the item's adapter position alone.
 */
package kabu.iasdqo.tool.d;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Number of columns; zero makes the modulo below throw ArithmeticException.
     */
    private int spanCount;

    /**
     * Total horizontal gap, in pixels, shared between one cell's right edge and the next cell's
     * left edge.
     */
    private int spacing;

    /**
     * Top offset applied to items outside the first row.
     */
    private int topSpacing;

    public ItemSpacingDecoration(int spanCount, int topSpacing, int spacing) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // NO_POSITION is returned while a view has no adapter position (for example during
        // removal), and such views get no offsets.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        int column = position % spanCount;

        // spread the horizontal spacing evenly over the columns
        outRect.left = column * spacing / spanCount;

        // Worked example with spacing 30 and spanCount 3: column 0 gets left 0 and right 20,
        // column 1 gets 10 and 10, and column 2 gets 20 and 0. Adjacent cells always add up to 30.
        outRect.right = spacing - (column + 1) * spacing / spanCount;


        // Positions below spanCount form the first row, which keeps a top offset of 0.
        if (position >= spanCount) {
            outRect.top = topSpacing;
        }

    }

}
