// Replacement for the Puzzle library (com.xiaopo.flying.puzzle), not served by any registry: only what this app calls.
package com.xiaopo.flying.puzzle.layout.straight;

import com.xiaopo.flying.puzzle.PuzzleLayout;

/** Straight (horizontal/vertical lines) layout for a piece count, one of several themes. */
public class NumberStraightLayout extends PuzzleLayout {

    private final int theme;

    public NumberStraightLayout(int pieces, int theme) {
        super(build(pieces, theme, false));
        this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }
}
