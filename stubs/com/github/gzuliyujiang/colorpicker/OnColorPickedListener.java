// Replacement for the ColorPicker library (com.github.gzuliyujiang.colorpicker), not served by any registry: only what this app calls.
package com.github.gzuliyujiang.colorpicker;

public interface OnColorPickedListener {
    void onColorPicked(int pickedColor);
}
