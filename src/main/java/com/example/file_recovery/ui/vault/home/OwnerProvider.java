/*
 * Turns a fragment-returning function into a ViewModelStoreOwner producer by invoking that
 * function and casting its result.
 */
package com.example.file_recovery.ui.vault.home;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public OwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.ownerProducer = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        // The cast succeeds for the FragmentProvider given to the constructor because androidx
        // Fragment implements ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
