/*
 * Holds the recycle files shown by the list. The no-argument and int constructors both pass SIZE,
 * DESC and an empty list to the full constructor, which stores the file list.
 */
package app.recycle.list;

import app.files.model.SortField;
import app.files.model.SortOrder;

import java.util.List;

import kotlin.collections.EmptyList;

public final class RecycleState {
    public final List<RecycleFile> recycleFiles;

    public RecycleState() {
        this(0);
    }

    public RecycleState(int i) {
        this(SortField.SIZE, SortOrder.DESC, EmptyList.INSTANCE);
    }

    public RecycleState(SortField groupBy, SortOrder orderDirection, List<RecycleFile> recycleFiles) {
        this.recycleFiles = recycleFiles;
    }
}
