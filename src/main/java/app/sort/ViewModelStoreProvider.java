/*
 * Supplies the host activity's view-model store, so view models looked up through it outlive the
 * fragment and are shared with other users of that store.
 */
package app.sort;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Throws if the fragment is detached when invoked.
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();

        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");

        return viewModelStore;
    }
}
