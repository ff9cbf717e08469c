/*
 * Holds the application and two state wrappers for the file list, one built as a sort-field flow
 * and one as a sort-order flow, both fed from the preferences data store that Analytics returns
 * for the application.
 */
package app.files.model;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.startup.Analytics;
import app.startup.ServiceLocator;

import androidx.datastore.preferences.core.Preferences;

import kotlinx.coroutines.flow.Flow;

public class FilesViewModel extends ViewModel {

    public final Application application;

    public final SortFieldFlow fileListState;
    public final SortOrderFlow sortedFileListState;

    /**
     * getData is called once per wrapper, so each flow gets its own reference to the store's data.
     */
    public FilesViewModel(int unused) {
        application = ServiceLocator.application();
        Flow<Preferences> data = Analytics.dataStore(application).getData();
        fileListState = new SortFieldFlow(data);
        data = Analytics.dataStore(application).getData();
        sortedFileListState = new SortOrderFlow(data);
    }

    public FilesViewModel() {
        this(0);
    }
}
