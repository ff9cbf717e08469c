/*
 * Exposes recycle files, grouped by category, as a state flow that starts empty; construction also
 * launches a coroutine in the view-model scope that receives this view model.
 */
package app.recycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.data.RecycleFileRepository;
import app.startup.ServiceLocator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RecycleViewModel extends ViewModel {

    public final RecycleFileRepository recycleFileStore;

    public final MutableStateFlow<CategorizedFiles> recycleFilesFlow;

    public RecycleViewModel() {
        // The repository comes from the service locator's recycleFileStore holder, and a null
        // value fails construction with NullPointerException.
        RecycleFileRepository store = ServiceLocator.recycleFileStore.getValue();
        Intrinsics.checkNotNull(store, "recycleFileStore");
        recycleFileStore = store;
        // The flow holds an empty CategorizedFiles before the coroutine runs, so collectors always
        // get a value.
        recycleFilesFlow = StateFlowKt.MutableStateFlow(new CategorizedFiles(0));
        // Launched last so the coroutine sees both fields assigned; the view-model scope cancels
        // it when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecycleBinViewModelInit(this));
    }
}
