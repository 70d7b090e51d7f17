// Replacement for the PickMedia library (com.quexin.pickmedialib), not served by any registry: only what this app calls.
package com.quexin.pickmedialib;

import java.util.ArrayList;

public class PickerMediaResult {
    private final boolean success;
    private final ArrayList<MediaModel> resultData;

    public PickerMediaResult(boolean success, ArrayList<MediaModel> resultData) {
        this.success = success;
        this.resultData = resultData;
    }

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<MediaModel> getResultData() {
        return resultData;
    }
}
