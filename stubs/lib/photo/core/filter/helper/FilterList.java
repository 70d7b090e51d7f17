// Replacement for the photo filter library (lib.photo.core), not served by any registry: only what this app calls.
package lib.photo.core.filter.helper;

import lib.photo.core.render.filter.model.FilterModel;

public class FilterList {
    /** Filters in display order, NONE first. */
    public static final FilterModel[] FILTERS = FilterModel.values();
}
