/*
 * An immutable snapshot of the search results plus a loading flag, published through
 * SearchViewModel's state flow.
 */
package search;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class FileListState {
    public final List<FileData> fileDatas;
    public final boolean loading;

    public FileListState() {
        this(0);
    }

    /**
     * The int argument is ignored, so both short constructors give an empty list with loading
     * false.
     */
    public FileListState(int i) {
        this(EmptyList.INSTANCE, false);
    }

    public FileListState(List<FileData> list, boolean loading) {
        Intrinsics.checkNotNullParameter(list, "fileDatas");
        this.fileDatas = list;
        this.loading = loading;
    }
}
