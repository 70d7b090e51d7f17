// Replacement for the Doodle library (cn.hzw.doodle), not served by any registry: only what this app calls.
package cn.hzw.doodle;

public class DoodleColor {
    private final int color;

    public DoodleColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
