// Replacement for the Puzzle library (com.xiaopo.flying.puzzle), not served by any registry: only what this app calls.
package com.xiaopo.flying.puzzle;

import com.xiaopo.flying.puzzle.layout.slant.NumberSlantLayout;
import com.xiaopo.flying.puzzle.layout.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleUtils {

    /** type 0 = slant, 1 = straight. */
    public static PuzzleLayout getPuzzleLayout(int type, int pieceSize, int themeId) {
        return type == 0 ? new NumberSlantLayout(pieceSize, themeId) : new NumberStraightLayout(pieceSize, themeId);
    }

    /** All layouts, 1..9 pieces: straight themes, then slant themes (slant from 2 pieces). */
    public static List<PuzzleLayout> getAllPuzzleLayouts() {
        List<PuzzleLayout> list = new ArrayList<>();
        for (int n = 1; n <= 9; n++) {
            int themes = PuzzleLayout.themeCount(n);
            for (int t = 0; t < themes; t++) list.add(new NumberStraightLayout(n, t));
            for (int t = 0; n > 1 && t < themes; t++) list.add(new NumberSlantLayout(n, t));
        }
        return list;
    }
}
