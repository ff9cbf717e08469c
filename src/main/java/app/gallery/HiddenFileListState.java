/*
 * Holds the HiddenFile list for the hidden files screen. The short constructors chain down to an
 * empty list.
 */
package app.gallery;

import java.util.List;

import kotlin.collections.EmptyList;

public final class HiddenFileListState {
    public final List<HiddenFile> files;

    public HiddenFileListState() {
        this(0);
    }

    /**
     * The marker value is ignored. The call always passes SIZE, DESC and EmptyList.INSTANCE.
     */
    public HiddenFileListState(int marker) {
        this(app.files.model.SortField.SIZE, app.files.model.SortOrder.DESC, EmptyList.INSTANCE);
    }

    public HiddenFileListState(app.files.model.SortField sortField, app.files.model.SortOrder sortOrder, List<HiddenFile> list) {
        this.files = list;
    }
}
