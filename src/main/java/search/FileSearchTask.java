/*
 * Runs one file-name search as a coroutine body. It walks a directory with a FileScanFilter, which
 * appends each match to the view model's lists as a side effect, then publishes the accumulated
 * results as a new FileListState with loading false. create copies the captured view model,
 * directory and query into a fresh instance, and invoke runs that copy straight through, since the
 * body never suspends.
 */
package search;

import java.io.File;

import org.apache.tika.Tika;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.example.file_recovery.ui.search.SearchViewModel$searchFile2$2", f = "SearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class FileSearchTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /** File directory under search. */
    public final File directory;
    /** File name query. */
    public final String query;
    public final SearchViewModel viewModel;

    public FileSearchTask(SearchViewModel searchViewModel, File file, String str, Continuation<? super FileSearchTask> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = searchViewModel;
        this.directory = file;
        this.query = str;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<kotlin.Unit>) (Continuation) new FileSearchTask(this.viewModel, this.directory, this.query, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileSearchTask) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure handed in by the coroutine machinery before any scanning starts.
        ResultKt.throwOnFailure(obj);
        SearchViewModel searchViewModel = viewModel;
        searchViewModel.getClass();
        Tika tika = new Tika();
        String str = query;
        FileScanFilter fileScanFilter = new FileScanFilter(str, tika, searchViewModel);
        /* Scan the directory; the filter collects the matches into the view model. */
        directory.list(fileScanFilter);
        // The new state holds the view model's own fileDatas list, not a copy, so later additions
        // to that list also show up in this state.
        FileListState fileListState = new FileListState(searchViewModel.fileDatas, false);
        searchViewModel.state.setValue(fileListState);
        return Unit.INSTANCE;
    }
}
