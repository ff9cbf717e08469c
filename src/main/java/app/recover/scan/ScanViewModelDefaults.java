package app.recover.scan;

import androidx.lifecycle.ViewModelStore;

/** The app-wide store that holds the one RecoverScanViewModel. */
public final class ScanViewModelDefaults {
    public static final ViewModelStore DEFAULT = new ViewModelStore();
}
