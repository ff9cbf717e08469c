/*
 * Gives createViewModelLazy the factory for ChatsViewModel. It reads the same owner Lazy as the
 * store and creation-extras providers, so all three work from one owner.
 */
package app.chat;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the view model factory: the owner's default factory when it has one, else this
 * fragment's default factory. A null from both fails the not-null check.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;
    /**
     * The Lazy is shared with the other providers; whichever reads it first computes the owner.
     */
    public final Lazy ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // In ChatsFragment the owner is the fragment itself, and a Fragment implements
        // HasDefaultViewModelProviderFactory, so this branch supplies the factory there.
        ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
