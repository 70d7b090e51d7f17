// Replacement for the Puzzle library (com.xiaopo.flying.puzzle), not served by any registry: only what this app calls.
package com.xiaopo.flying.puzzle.layout.slant;

import com.xiaopo.flying.puzzle.slant.SlantPuzzleLayout;

/** Slant layout for a piece count, one of several themes. */
public class NumberSlantLayout extends SlantPuzzleLayout {

    private final int theme;

    public NumberSlantLayout(int pieces, int theme) {
        super(build(pieces, theme, true));
        this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }
}
