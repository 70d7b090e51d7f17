// Replacement for the Puzzle library (com.xiaopo.flying.puzzle), not served by any registry: only what this app calls.
package com.xiaopo.flying.puzzle;

import java.util.ArrayList;
import java.util.List;

/** A division of the unit square into convex polygon areas (x0,y0,x1,y1,... in 0..1). */
public abstract class PuzzleLayout {

    // Per piece count: row compositions (rows of the square, each split into that many columns).
    private static final int[][][] ROWS = {
            {{1}}, {{1, 1}}, {{1, 1, 1}, {1, 2}, {2, 1}}, {{2, 2}, {1, 3}, {1, 2, 1}},
            {{2, 3}, {2, 1, 2}, {1, 3, 1}}, {{3, 3}, {2, 2, 2}, {1, 3, 2}}, {{3, 4}, {2, 3, 2}, {3, 1, 3}},
            {{4, 4}, {3, 2, 3}, {2, 3, 3}}, {{3, 3, 3}, {2, 3, 4}, {4, 1, 4}}};

    private final List<float[]> areas;

    protected PuzzleLayout(List<float[]> areas) {
        this.areas = areas;
    }

    public int getAreaCount() {
        return areas.size();
    }

    float[] getArea(int i) {
        return areas.get(i);
    }

    /** Themes: each composition as rows, then transposed as columns (unless that gives the same grid). */
    static int themeCount(int pieces) {
        int count = 0;
        for (int[] rows : ROWS[pieces - 1]) count += isGrid(rows) ? 1 : 2;
        return count;
    }

    private static boolean isGrid(int[] rows) {
        for (int r : rows) if (r != rows.length) return false;
        return true;
    }

    /** Builds the areas of theme {@code theme} for {@code pieces} pieces; slant tilts every dividing line. */
    protected static List<float[]> build(int pieces, int theme, boolean slant) {
        theme %= themeCount(pieces);
        int[] rows = null;
        boolean transpose = false;
        for (int[] r : ROWS[pieces - 1]) {
            if (theme == 0 || (theme == 1 && !isGrid(r))) {
                rows = r;
                transpose = theme == 1;
                break;
            }
            theme -= isGrid(r) ? 1 : 2;
        }
        List<float[]> out = new ArrayList<>();
        float[] rest = {0, 0, 1, 0, 1, 1, 0, 1};
        int m = rows.length;
        for (int i = 0; i < m; i++) {
            float[] band = rest;
            if (i < m - 1) {
                float y = (i + 1f) / m, d = slant ? (i % 2 == 0 ? 0.35f : -0.35f) / m : 0;
                float[][] parts = cut(rest, 0, y + d, 1, y - d);
                band = parts[1];
                rest = parts[0];
            }
            int c = rows[i];
            for (int j = 0; j < c; j++) {
                float[] piece = band;
                if (j < c - 1) {
                    float x = (j + 1f) / c, d = slant ? ((i + j) % 2 == 0 ? 0.35f : -0.35f) / c : 0;
                    float[][] parts = cut(band, x + d, 0, x - d, 1);
                    piece = parts[0];
                    band = parts[1];
                }
                if (transpose) {
                    for (int k = 0; k < piece.length; k += 2) {
                        float t = piece[k];
                        piece[k] = piece[k + 1];
                        piece[k + 1] = t;
                    }
                }
                out.add(piece);
            }
        }
        return out;
    }

    /** Splits a convex polygon by the line through a and b: {positive side (left/below), negative side}. */
    private static float[][] cut(float[] p, float ax, float ay, float bx, float by) {
        List<Float> pos = new ArrayList<>(), neg = new ArrayList<>();
        int n = p.length / 2;
        for (int i = 0; i < n; i++) {
            float px = p[2 * i], py = p[2 * i + 1], qx = p[2 * ((i + 1) % n)], qy = p[2 * ((i + 1) % n) + 1];
            float dp = (bx - ax) * (py - ay) - (by - ay) * (px - ax);
            float dq = (bx - ax) * (qy - ay) - (by - ay) * (qx - ax);
            if (dp >= 0) { pos.add(px); pos.add(py); }
            if (dp <= 0) { neg.add(px); neg.add(py); }
            if (dp * dq < 0) {
                float t = dp / (dp - dq), x = px + t * (qx - px), y = py + t * (qy - py);
                pos.add(x); pos.add(y);
                neg.add(x); neg.add(y);
            }
        }
        return new float[][]{toArray(pos), toArray(neg)};
    }

    private static float[] toArray(List<Float> list) {
        float[] a = new float[list.size()];
        for (int i = 0; i < a.length; i++) a[i] = list.get(i);
        return a;
    }
}
