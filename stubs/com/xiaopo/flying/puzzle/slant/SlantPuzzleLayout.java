// Replacement for the Puzzle library (com.xiaopo.flying.puzzle), not served by any registry: only what this app calls.
package com.xiaopo.flying.puzzle.slant;

import com.xiaopo.flying.puzzle.PuzzleLayout;

import java.util.List;

/** Layouts whose dividing lines are slanted. */
public abstract class SlantPuzzleLayout extends PuzzleLayout {

    protected SlantPuzzleLayout(List<float[]> areas) {
        super(areas);
    }
}
