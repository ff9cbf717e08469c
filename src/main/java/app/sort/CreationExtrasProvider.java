/*
 * Supplies the host activity's default view-model creation extras, so a view model created through
 * it gets the activity's extras rather than the fragment's.
 */
package app.sort;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // is invoked.
        CreationExtras creationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();

        Intrinsics.checkNotNullExpressionValue(creationExtras, "requireActivity().defaultViewModelCreationExtras");

        return creationExtras;
    }
}
