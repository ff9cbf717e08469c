package search;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import g2.StateFlows;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * FileScanFilter fills both lists during a scan. The state starts as an empty, not-loading
 * FileListState.
 */
public final class SearchViewModel extends ViewModel {

    /** Holds the current search results. */
    public final MutableStateFlow<FileListState> state = StateFlows.mutableStateFlow(new FileListState(0));


    /** Paths of the matched files. */
    public final ArrayList foundPaths = new ArrayList();
    /** The list holding FileData as search results. */
    public final ArrayList<FileData> fileDatas = new ArrayList<>();
}
