package search;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * FileScanFilter fills both lists during a scan. The state starts as an empty, not-loading
 * FileListState.
 */
public final class SearchViewModel extends ViewModel {

    /** Holds the current search results. */
    public final MutableStateFlow<FileListState> state = StateFlowKt.MutableStateFlow(new FileListState(0));


    /** Paths of the matched files. */
    public final ArrayList foundPaths = new ArrayList();
    /** The list holding FileData as search results. */
    public final ArrayList<FileData> fileDatas = new ArrayList<>();
}
