// Replacement for the PickMedia library (com.quexin.pickmedialib), not served by any registry: only what this app calls.
package com.quexin.pickmedialib;

/** What to pick: a mime type and how many items. */
public class PickerMediaParameter {
    String type = "image/*";
    int max = 1;
    int min = 1;

    public PickerMediaParameter picture() {
        type = "image/*";
        return this;
    }

    public PickerMediaParameter max(int max) {
        this.max = max;
        return this;
    }

    public PickerMediaParameter min(int min) {
        this.min = min;
        return this;
    }
}
