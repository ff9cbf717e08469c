/*
 * Returns the parent provider's result cast to ViewModelStoreOwner; it backs the fragment's owner
 * lazy, so a result that is not an owner throws ClassCastException.
 */
package app.chat;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {

    public final Function0 parentProvider;

    public OwnerProvider(ParentFragmentProvider parentFragmentProvider) {
        super(0);
        this.parentProvider = parentFragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.parentProvider.invoke();
    }
}
