package app.recycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.data.RecycleFileRepository;
import app.startup.ServiceLocator;

import checks.Checks;

import com.google.android.gms.internal.measurement.y2_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import state.StateFlows;

public final class RecycleViewModel extends ViewModel {

    public final RecycleFileRepository recycleFileStore;

    public final MutableStateFlow<CategorizedFiles> recycleFilesFlow;

    public RecycleViewModel() {
        RecycleFileRepository store = (RecycleFileRepository) ServiceLocator.recycleFileStore.getValue();
        // Construction stops here if the locator supplies no store.
        Checks.checkNotNull(store, "recycleFileStore");
        recycleFileStore = store;
        // Starts with four empty category lists until the init task fills them.
        recycleFilesFlow = StateFlows.create(new CategorizedFiles(0));
        // Launched last, after both fields are set, so the init task can read them.
        y2_2.e(ViewModelKt.getViewModelScope(this), null, 0, new RecycleBinViewModelInit(this), 3);
    }
}
