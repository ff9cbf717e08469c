/*
 * Supplies the CreationExtras for the lazily created ViewModel, taken from the owner held in a
 * shared Lazy. It returns the owner's default extras when the owner offers them and
 * CreationExtras.Empty otherwise.
 */
package com.example.file_recovery.ui.vault.home;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    /**
     * The same Lazy is given to the store and factory providers, so all three resolve one owner,
     * and reading it here forces that resolution.
     */
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtras;
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // A non-HasDefaultViewModelProviderFactory owner and a null default both fall back to
        // Empty, so this never returns null.
        return (hasDefaultViewModelProviderFactory == null || (creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras()) == null) ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
