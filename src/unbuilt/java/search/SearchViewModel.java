package search;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import g2.StateFlows;

import ng.MutableValueFlow;

/**
 * FileScanFilter fills both lists during a scan. The state starts as an empty, not-loading
 * FileListState.
 */
public final class SearchViewModel extends ViewModel {

    /** Holds the current search results. */
    public final MutableValueFlow state = StateFlows.mutableStateFlow(new FileListState(0));


    /** Paths of the matched files. */
    public final ArrayList foundPaths = new ArrayList();
    /** The list holding FileData as search results. */
    public final ArrayList fileDatas = new ArrayList();
}
