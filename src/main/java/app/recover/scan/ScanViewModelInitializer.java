/*
 * Each invoke builds a new ViewModelProvider over the shared static store, and the provider hands
 * back the ViewModel already kept there, so every screen that calls it shares one scan.
 */
package app.recover.scan;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Gives the app-wide RecoverScanViewModel, made in ScanViewModelDefaults' store on first use. */
public final class ScanViewModelInitializer extends Lambda<RecoverScanViewModel> implements Function0<RecoverScanViewModel> {
    public static final ScanViewModelInitializer INSTANCE = new ScanViewModelInitializer();

    public ScanViewModelInitializer() {
        super(0);
    }

    @Override
    public RecoverScanViewModel invoke() {
        // NewInstanceFactory creates through the no-argument constructor, so RecoverScanViewModel
        // must keep one.
        return new ViewModelProvider(ScanViewModelDefaults.DEFAULT, new ViewModelProvider.NewInstanceFactory()).get(RecoverScanViewModel.class);
    }
}
