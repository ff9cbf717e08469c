package app.recover.scan;

import androidx.lifecycle.o0_2;

/** The app-wide store that holds the one RecoverScanViewModel. */
public final class ScanViewModelDefaults {
    public static final o0_2 DEFAULT = new o0_2();
}
