/*
 * Supplies the host activity's default view-model factory, so a view model built through it is
 * created the same way as one requested from the activity directly.
 */
package app.sort;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Throws if the fragment is detached when invoked.
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();

        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");

        return factory;
    }
}
