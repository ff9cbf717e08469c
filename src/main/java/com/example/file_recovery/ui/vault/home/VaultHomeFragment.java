/*
 * Builds the vault home screen from the layout id given to the Fragment constructor and reaches
 * its views through a binding delegated to LifecycleAwareViewBinding, with BindingInflater
 * producing the binding. The constructor wires a lazily created VaultHomeViewModel whose store,
 * creation extras and factory all come from one shared owner Lazy, and that Lazy resolves to this
 * fragment. onViewCreated styles five views and attaches the four tile click handlers. It then
 * launches a coroutine in the fragment's lifecycleScope that runs VaultHomeInitObserveCoroutine
 * with this fragment.
 */
package com.example.file_recovery.ui.vault.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.files.model.FileType;
import app.click.ClickExtensionsKt;
import app.navigation.ViewExtensionsKt;
import app.startup.Analytics;
import app.ui.files.FileTypeScreens;
import app.util.Dimensions;
import app.vault.home.VaultHomeInitObserveCoroutineKt;
import app.vault.home.VaultHomeViewModel;

import com.example.file_recovery.databinding.FragmentVaultHomeBinding;
import com.example.file_recovery.ui.base.LifecycleAwareViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Vault home screen with four category tiles (picture, video, audio, document). Each tile gets a
 * rounded outline and a click handler that logs an analytics event and then hands its FileType,
 * with the context, to FileTypeScreens.openHiddenList.
 */
public final class VaultHomeFragment extends Fragment {
    /**
     * This is built once in the static block, and getBinding passes entry 0 to the delegate on
     * every read.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * BindingInflater calls requireView, so reading the binding before the fragment's view exists
     * fails.
     */
    public final LifecycleAwareViewBinding viewBinding = new LifecycleAwareViewBinding<>(new BindingInflater());
    /**
     * The ViewModel is not created here; it is created on first access through the three provider
     * objects built in the constructor.
     */
    public final ViewModelLazy<VaultHomeViewModel> viewModel;

    static {
        KProperty[] properties = new KProperty[1];
        // Describes a property named binding that is read through getBinding, so the delegate
        // receives a KProperty that matches that getter.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(VaultHomeFragment.class, "binding",
                "getBinding()Lcom/example/file_recovery/databinding/FragmentVaultHomeBinding;", 0);
        properties[0] = Reflection.property1(bindingProperty);
        delegatedProperties = properties;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        TextView notification = getBinding().notification;
        Intrinsics.checkNotNullExpressionValue(notification, "binding.notification");
        // All five outlined views get the same value, 15 dp converted to pixels for the current
        // screen density by Dimensions.dpToPx.
        ViewExtensionsKt.setRoundedOutlineNoOffset(notification, Dimensions.dpToPx(15));

        View picture = getBinding().picture;
        Intrinsics.checkNotNullExpressionValue(picture, "binding.picture");
        ViewExtensionsKt.setRoundedOutlineNoOffset(picture, Dimensions.dpToPx(15));
        // The binding is read a second time for the click target, but both reads find the view
        // under the same id, so the outline and the handler go on one view.
        View pictureButton = getBinding().picture;
        Intrinsics.checkNotNullExpressionValue(pictureButton, "binding.picture");
        // requireContext is called when the click happens, not when the handler is attached, and
        // it throws IllegalStateException if the fragment is no longer attached by then.
        ClickExtensionsKt.onClick(pictureButton, () -> {
            // The event is logged before navigation, so it is recorded even if requireContext
            // throws on the next line.
            Analytics.getInstance().logEvent("f_vault_home_screen_menu_picture", null);
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            FileTypeScreens.openHiddenList(context, FileType.PICTURE);
            // Returning Unit satisfies the Kotlin function type that onClick takes.
            return Unit.INSTANCE;
        });
        View video = getBinding().video;
        Intrinsics.checkNotNullExpressionValue(video, "binding.video");
        ViewExtensionsKt.setRoundedOutlineNoOffset(video, Dimensions.dpToPx(15));
        View videoButton = getBinding().video;
        Intrinsics.checkNotNullExpressionValue(videoButton, "binding.video");
        // The video handler follows the same steps as the picture handler, with its own event name
        // and FileType.VIDEO.
        ClickExtensionsKt.onClick(videoButton, () -> {
            Analytics.getInstance().logEvent("f_vault_home_screen_menu_video", null);
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            FileTypeScreens.openHiddenList(context, FileType.VIDEO);
            return Unit.INSTANCE;
        });
        View audio = getBinding().audio;
        Intrinsics.checkNotNullExpressionValue(audio, "binding.audio");
        ViewExtensionsKt.setRoundedOutlineNoOffset(audio, Dimensions.dpToPx(15));
        View audioButton = getBinding().audio;
        Intrinsics.checkNotNullExpressionValue(audioButton, "binding.audio");
        // The audio handler follows the same steps, with FileType.AUDIO.
        ClickExtensionsKt.onClick(audioButton, () -> {
            Analytics.getInstance().logEvent("f_vault_home_screen_menu_audio", null);
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            FileTypeScreens.openHiddenList(context, FileType.AUDIO);
            return Unit.INSTANCE;
        });
        View document = getBinding().document;
        Intrinsics.checkNotNullExpressionValue(document, "binding.document");
        ViewExtensionsKt.setRoundedOutlineNoOffset(document, Dimensions.dpToPx(15));
        View documentButton = getBinding().document;
        Intrinsics.checkNotNullExpressionValue(documentButton, "binding.document");
        // The document handler follows the same steps, with FileType.DOCUMENT.
        ClickExtensionsKt.onClick(documentButton, () -> {
            Analytics.getInstance().logEvent("f_vault_home_screen_menu_document", null);
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            FileTypeScreens.openHiddenList(context, FileType.DOCUMENT);
            return Unit.INSTANCE;
        });

        // With EmptyCoroutineContext and CoroutineStart.DEFAULT, the coroutine is scheduled at
        // once in lifecycleScope, which cancels it when the fragment's lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> VaultHomeInitObserveCoroutineKt.VaultHomeInitObserveCoroutine(this, continuation));
    }

    public VaultHomeFragment() {
        // Passing the layout id to the Fragment constructor lets the base class inflate it in
        // onCreateView, so this class has no onCreateView override.
        super(net.fileminer.android.R.layout.bv);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One owner Lazy is shared by the three providers, so the store, extras and factory are
        // all read from the same owner, and that owner is resolved at most once.
        Lazy ownerLazy = LazyKt.lazy(new OwnerProvider(fragmentProvider));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(VaultHomeViewModel.class),
                new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy));
    }

    /**
     * Each read goes through the delegate with this fragment and the binding KProperty, so the
     * view-lifetime rule noted on viewBinding applies here.
     */
    public final FragmentVaultHomeBinding getBinding() {
        KProperty<Object> property = delegatedProperties[0];
        return (FragmentVaultHomeBinding) viewBinding.getValue(this, property);
    }
}
