/*
 * Checks the single-selection rules of a list adapter and that the bound views follow them. A move
 * to the current position or out of range is refused and leaves the selection as it was. Selecting
 * by item moves the mark, and an item not in the list clears it. Every check of what is shown goes
 * through a fresh measure and layout, so pending change notifications are rebound first.
 */
package kabu.tool.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SelectableAdapterTest {

    /**
     * Runs a measure and layout so notified changes reach the bound views, then reads the selected
     * flag of the row at the position.
     */
    private static boolean shownSelected(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 300, 600);
        return rv.findViewHolderForAdapterPosition(position).itemView.isSelected();
    }

    @Test
    public void selectionMovesOnlyToAnotherPositionInRange() {
        ChoiceAdapter adapter = new ChoiceAdapter(new ArrayList<>(Arrays.asList("a", "b", "c")));
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        // No item animator, so a change is rebound in place on the next layout.
        rv.setItemAnimator(null);
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(adapter);
        // The first item starts out selected without any call.
        assertTrue(shownSelected(rv, 0));
        // Selecting the position already selected reports no change.
        assertFalse(adapter.setSelectedPosition(0));
        // Position 3 is past the last index (2) of a three-item list, so it is refused and "a"
        // stays selected.
        assertFalse(adapter.setSelectedPosition(3));
        assertEquals("a", adapter.getSelectedItem());
        assertTrue(adapter.setSelectedItem("c"));
        assertEquals("c", adapter.getSelectedItem());
        assertTrue(shownSelected(rv, 2));
        // The old row loses its mark when the selection moves.
        assertFalse(shownSelected(rv, 0));
        // an item not in the list clears the selection
        assertTrue(adapter.setSelectedItem("z"));
        assertNull(adapter.getSelectedItem());
        // After the clear, the previously selected row shows as unselected.
        assertFalse(shownSelected(rv, 2));
        // Selecting is accepted again from the cleared state.
        assertTrue(adapter.setSelectedPosition(1));
        assertTrue(shownSelected(rv, 1));
    }
}
