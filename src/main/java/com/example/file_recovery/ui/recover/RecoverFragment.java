/*
 * Runs the recover screen: it wires the layout's buttons and cards to click handlers, fills the
 * recent-files list, starts an observer coroutine and keeps a native ad slot in step with
 * visibility. Handlers that need storage access first call
 * StoragePermissionUtils.hasStoragePermission; without permission they show one
 * PermissionDialogFragment instead of acting. The fragment is that dialog's listener, and onAllow
 * hands the request to StoragePermissionHelper. The scan view model is created lazily and reached
 * only through scanViewModelLazy. Views come from binding(), which passes the property reference
 * built in the static block to viewBindingDelegate; ViewBindingFactory builds the binding from
 * requireView(), so the first call needs a view.
 */
package com.example.file_recovery.ui.recover;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.StoragePermissionHelper;
import app.permission.prompt.PermissionDialogFragment;
import app.files.model.FileType;
import app.navigation.ViewExtensionsKt;
import app.recordings.RecordingListAdapter;
import app.recover.observers.RecoverInitObserveScope;
import app.recover.scan.RecoverScanViewModel;
import app.recover.scan.ScanViewModelInitializer;
import app.startup.Analytics;
import app.ui.files.FileTypeScreens;
import views.ThrottledClicks;

import ads.interstitial.NativeAdSlot;

import com.example.file_recovery.ui.base.LifecycleAwareViewBinding;
import com.example.file_recovery.ui.recent.RecentActivity;
import com.example.file_recovery.ui.search.SearchActivity;
import com.example.file_recovery.ui.settings.SettingsActivity;
import com.example.file_recovery.util.StoragePermissionUtils;
import com.google.android.ads.nativetemplates.MyNativeAdContainerView;
import com.google.android.material.button.MaterialButton;

import databinding.FragmentRecoverBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import net.fileminer.android.R;

/**
 * Implements PermissionDialogFragment.DialogListener so it can be that dialog's listener; onAllow
 * is the callback it overrides, and the inline allow button calls it too.
 */
public final class RecoverFragment extends Fragment implements PermissionDialogFragment.DialogListener {

    /**
     * Holds one property reference, for binding, filled in the static block; binding() reads index
     * 0 and hands it to the delegate.
     */
    public static final KProperty<?>[] propertyDelegates;

    /**
     * Built with ViewBindingFactory, which turns this fragment's view into a
     * FragmentRecoverBinding; the rest of the class reaches it only through binding().
     */
    public final LifecycleAwareViewBinding viewBindingDelegate =
            new LifecycleAwareViewBinding(new ViewBindingFactory());

    /**
     * Kotlin lazy: ScanViewModelInitializer is not run at construction but on the first getValue,
     * which happens in the scan handlers or getScanViewModel.
     */
    public final Lazy<RecoverScanViewModel> scanViewModelLazy;
    /**
     * Created once per fragment instance and attached to the list again in every onViewCreated, so
     * it outlives any one view; onDestroyView detaches it.
     */
    public final RecordingListAdapter adapter;
    /**
     * Loaded in onResume and when the fragment is shown, released if expired in onPause and when
     * hidden, and released outright in onDestroy.
     */
    public final NativeAdSlot nativeAdLoader;
    /**
     * Receives the fragment at construction; onAllow later gives it the current activity to make
     * the storage request.
     */
    public final StoragePermissionHelper permissionHelper;

    /**
     * Static accessor used by the scan-again handler; its getValue call creates the view model on
     * first use, just like a direct call on scanViewModelLazy.
     */
    public static final RecoverScanViewModel getScanViewModel(RecoverFragment recoverFragment) {
        return recoverFragment.scanViewModelLazy.getValue();
    }

    public RecoverFragment() {
        // Passes the layout resource to the Fragment constructor, so the view is inflated without
        // an onCreateView override.
        super(R.layout.bt);
        ScanViewModelInitializer initializer = ScanViewModelInitializer.INSTANCE;
        this.scanViewModelLazy = LazyKt.lazy(initializer);
        this.adapter = new RecordingListAdapter();
        this.nativeAdLoader = new NativeAdSlot("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        this.permissionHelper = new StoragePermissionHelper(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        StoragePermissionHelper.Checker.refreshState();
        MaterialButton materialButton = binding().scan;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.scan");
        // Storage gate for the scan button: with permission it starts the scan at once; without
        // it, it shows the permission dialog and does not scan.
        final class ScanClick extends Lambda<Object> implements Function0<Object> {
            @Override
            public final Object invoke() {
                RecoverFragment recoverFragment = RecoverFragment.this;
                Context requireContext = recoverFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                if (StoragePermissionUtils.hasStoragePermission(requireContext)) {
                    recoverFragment.scanViewModelLazy.getValue().startScan();
                } else {
                    FragmentManager childFragmentManager = recoverFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    // Looks the dialog up by its class-name tag first, so a dialog already held by
                    // the child manager, for example one restored after recreation, is reused
                    // instead of a second one being created.
                    Fragment existing = childFragmentManager.findFragmentByTag(PermissionDialogFragment.class.getName());
                    DialogFragment dialog = existing instanceof DialogFragment ? (DialogFragment) existing : null;
                    if (dialog == null) {
                        dialog = new PermissionDialogFragment();
                    }
                    // A dialog already added is left alone, so repeated taps while it is open show
                    // at most one dialog; a new instance is shown under the same tag that the
                    // lookup above searches for.
                    if (!dialog.isAdded()) {
                        dialog.show(childFragmentManager, PermissionDialogFragment.class.getName());
                    }
                }
                return Unit.INSTANCE;
            }

            /**
             * Arity 0 matches Function0; every handler class in this method uses this constructor
             * and returns Unit.INSTANCE from invoke.
             */
            public ScanClick() {
                super(0);
            }
        }
        ThrottledClicks.setOnClick(materialButton, new ScanClick());

        MaterialButton materialButton2 = binding().searchFile;
        Intrinsics.checkNotNullExpressionValue(materialButton2, "binding.searchFile");
        final class SearchClick extends Lambda<Object> implements Function0<Object> {
            @Override
            public final Object invoke() {
                // Logs the event, then opens SearchActivity; unlike the scan button and the cards,
                // this handler does no permission check.
                Analytics.getAnalytics().logEvent("f_recover_scan_screen_goto_search", null);
                Context requireContext = RecoverFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Intent intent = new Intent(requireContext, SearchActivity.class);
                // The extra launch flag is added only when the context is not an Activity; when it
                // is an Activity the intent is started unchanged.
                if (!(requireContext instanceof Activity)) {
                    intent.addFlags(268435456);
                }
                requireContext.startActivity(intent);
                return Unit.INSTANCE;
            }

            public SearchClick() {
                super(0);
            }
        }
        ThrottledClicks.setOnClick(materialButton2, new SearchClick());

        ImageFilterView imageFilterView = binding().settings;
        Intrinsics.checkNotNullExpressionValue(imageFilterView, "binding.settings");
        final class SettingsClick extends Lambda<Object> implements Function0<Object> {
            @Override
            public final Object invoke() {
                // Same pattern as the search handler, with its own event and SettingsActivity as
                // the target.
                Analytics.getAnalytics().logEvent("f_recover_scan_screen_goto_settings", null);
                Context requireContext = RecoverFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Intent intent = new Intent(requireContext, SettingsActivity.class);
                if (!(requireContext instanceof Activity)) {
                    intent.addFlags(268435456);
                }
                requireContext.startActivity(intent);
                return Unit.INSTANCE;
            }

            public SettingsClick() {
                super(0);
            }
        }
        ThrottledClicks.setOnClick(imageFilterView, new SettingsClick());

        TextView scanAgainView = binding().scanAgain;
        Intrinsics.checkNotNullExpressionValue(scanAgainView, "binding.scanAgain");
        // The scanAgain view is read from the binding twice: once for the layout listener here,
        // once below to attach the click handler.
        ViewExtensionsKt.addLayoutListener(scanAgainView);
        TextView textView = binding().scanAgain;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.scanAgain");
        final class ScanAgainClick extends Lambda<Object> implements Function0<Object> {
            @Override
            public final Object invoke() {
                Analytics.getAnalytics().logEvent("f_recover_scan_screen_scan_again", null);
                // Goes through getScanViewModel and calls startScan directly, with no
                // storage-permission check in this handler.
                RecoverFragment.getScanViewModel(RecoverFragment.this).startScan();
                return Unit.INSTANCE;
            }

            public ScanAgainClick() {
                super(0);
            }
        }
        ThrottledClicks.setOnClick(textView, new ScanAgainClick());

        ImageFilterView imageFilterView2 = binding().cardPicture;
        Intrinsics.checkNotNullExpressionValue(imageFilterView2, "binding.cardPicture");
        // The picture, video, audio and document handlers differ only in the logged event and the
        // FileType passed to FileTypeScreens.openOverview. Keep all four in step when changing
        // the permission path.
        final class PictureCardClick extends Lambda<Object> implements Function0<Object> {
            @Override
            public final Object invoke() {
                Analytics.getAnalytics().logEvent("f_recover_scan_screen_menu_picture", null);
                RecoverFragment recoverFragment = RecoverFragment.this;
                Context requireContext = recoverFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // A second requireContext() result is passed to openOverview with
                // FileType.PICTURE; without permission the same single-dialog path as the scan
                // button runs.
                if (StoragePermissionUtils.hasStoragePermission(requireContext)) {
                    Context requireContext2 = recoverFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    FileTypeScreens.openOverview(requireContext2, FileType.PICTURE);
                } else {
                    FragmentManager childFragmentManager = recoverFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    Fragment existing = childFragmentManager.findFragmentByTag(PermissionDialogFragment.class.getName());
                    DialogFragment dialog = existing instanceof DialogFragment ? (DialogFragment) existing : null;
                    if (dialog == null) {
                        dialog = new PermissionDialogFragment();
                    }
                    if (!dialog.isAdded()) {
                        dialog.show(childFragmentManager, PermissionDialogFragment.class.getName());
                    }
                }
                return Unit.INSTANCE;
            }

            public PictureCardClick() {
                super(0);
            }
        }
        // Each card gets its own handler instance; only the picture handler differs from the next
        // three in its event name and FileType.
        ThrottledClicks.setOnClick(imageFilterView2, new PictureCardClick());

        ImageFilterView imageFilterView3 = binding().cardVideo;
        Intrinsics.checkNotNullExpressionValue(imageFilterView3, "binding.cardVideo");
        final class VideoCardClick extends Lambda<Object> implements Function0<Object> {
            @Override
            public final Object invoke() {
                Analytics.getAnalytics().logEvent("f_recover_scan_screen_menu_video", null);
                RecoverFragment recoverFragment = RecoverFragment.this;
                Context requireContext = recoverFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Same check as the picture card, but opening the overview for FileType.VIDEO.
                if (StoragePermissionUtils.hasStoragePermission(requireContext)) {
                    Context requireContext2 = recoverFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    FileTypeScreens.openOverview(requireContext2, FileType.VIDEO);
                } else {
                    FragmentManager childFragmentManager = recoverFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    Fragment existing = childFragmentManager.findFragmentByTag(PermissionDialogFragment.class.getName());
                    DialogFragment dialog = existing instanceof DialogFragment ? (DialogFragment) existing : null;
                    if (dialog == null) {
                        dialog = new PermissionDialogFragment();
                    }
                    if (!dialog.isAdded()) {
                        dialog.show(childFragmentManager, PermissionDialogFragment.class.getName());
                    }
                }
                return Unit.INSTANCE;
            }

            public VideoCardClick() {
                super(0);
            }
        }
        ThrottledClicks.setOnClick(imageFilterView3, new VideoCardClick());

        ImageFilterView imageFilterView4 = binding().cardAudio;
        Intrinsics.checkNotNullExpressionValue(imageFilterView4, "binding.cardAudio");
        final class AudioCardClick extends Lambda<Object> implements Function0<Object> {
            @Override
            public final Object invoke() {
                Analytics.getAnalytics().logEvent("f_recover_scan_screen_menu_audio", null);
                RecoverFragment recoverFragment = RecoverFragment.this;
                Context requireContext = recoverFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Same check again, opening the overview for FileType.AUDIO.
                if (StoragePermissionUtils.hasStoragePermission(requireContext)) {
                    Context requireContext2 = recoverFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    FileTypeScreens.openOverview(requireContext2, FileType.AUDIO);
                } else {
                    FragmentManager childFragmentManager = recoverFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    Fragment existing = childFragmentManager.findFragmentByTag(PermissionDialogFragment.class.getName());
                    DialogFragment dialog = existing instanceof DialogFragment ? (DialogFragment) existing : null;
                    if (dialog == null) {
                        dialog = new PermissionDialogFragment();
                    }
                    if (!dialog.isAdded()) {
                        dialog.show(childFragmentManager, PermissionDialogFragment.class.getName());
                    }
                }
                return Unit.INSTANCE;
            }

            public AudioCardClick() {
                super(0);
            }
        }
        ThrottledClicks.setOnClick(imageFilterView4, new AudioCardClick());

        ImageFilterView imageFilterView5 = binding().cardDocument;
        Intrinsics.checkNotNullExpressionValue(imageFilterView5, "binding.cardDocument");
        final class DocumentCardClick extends Lambda<Object> implements Function0<Object> {
            @Override
            public final Object invoke() {
                Analytics.getAnalytics().logEvent("f_recover_scan_screen_menu_document", null);
                RecoverFragment recoverFragment = RecoverFragment.this;
                Context requireContext = recoverFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Same check again, opening the overview for FileType.DOCUMENT.
                if (StoragePermissionUtils.hasStoragePermission(requireContext)) {
                    Context requireContext2 = recoverFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    FileTypeScreens.openOverview(requireContext2, FileType.DOCUMENT);
                } else {
                    FragmentManager childFragmentManager = recoverFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    Fragment existing = childFragmentManager.findFragmentByTag(PermissionDialogFragment.class.getName());
                    DialogFragment dialog = existing instanceof DialogFragment ? (DialogFragment) existing : null;
                    if (dialog == null) {
                        dialog = new PermissionDialogFragment();
                    }
                    if (!dialog.isAdded()) {
                        dialog.show(childFragmentManager, PermissionDialogFragment.class.getName());
                    }
                }
                return Unit.INSTANCE;
            }

            public DocumentCardClick() {
                super(0);
            }
        }
        ThrottledClicks.setOnClick(imageFilterView5, new DocumentCardClick());

        MaterialButton materialButton3 = binding().recentMore;
        Intrinsics.checkNotNullExpressionValue(materialButton3, "binding.recentMore");
        final class RecentClick extends Lambda<Object> implements Function0<Object> {
            @Override
            public final Object invoke() {
                // Opens RecentActivity with the same context and flag handling as search and
                // settings, and with no permission check.
                Analytics.getAnalytics().logEvent("f_recover_scan_screen_menu_recent", null);
                Context requireContext = RecoverFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Intent intent = new Intent(requireContext, RecentActivity.class);
                if (!(requireContext instanceof Activity)) {
                    intent.addFlags(268435456);
                }
                requireContext.startActivity(intent);
                return Unit.INSTANCE;
            }

            public RecentClick() {
                super(0);
            }
        }
        ThrottledClicks.setOnClick(materialButton3, new RecentClick());

        MaterialButton materialButton4 = binding().permissionAllow;
        Intrinsics.checkNotNullExpressionValue(materialButton4, "binding.permissionAllow");
        final class RequestPermissionClick extends Lambda<Object> implements Function0<Object> {
            @Override
            public final Object invoke() {
                // Reuses the listener callback, so the inline allow button and the dialog listener
                // path make the same request through permissionHelper.
                RecoverFragment.this.onAllow();
                return Unit.INSTANCE;
            }

            public RequestPermissionClick() {
                super(0);
            }
        }
        ThrottledClicks.setOnClick(materialButton4, new RequestPermissionClick());

        RecyclerView recyclerView = binding().recent;
        Context requireContext = requireContext();
        // A new LinearLayoutManager is made for each view, because RecyclerView allows a layout
        // manager to belong to only one RecyclerView.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext));
        // Attaches the fragment-scoped adapter created in the constructor; onDestroyView sets the
        // list's adapter back to null.
        binding().recent.setAdapter(adapter);

        // Launched in the view lifecycle owner's scope, not the fragment's, so the
        // RecoverInitObserveScope coroutine is cancelled when the view is destroyed and launched
        // again by the next onViewCreated.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecoverInitObserveScope(this, null));
    }

    @Override
    public final void onAllow() {
        // requireActivity() throws IllegalStateException when the fragment is not attached, so
        // onAllow only works while there is a host activity.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        this.permissionHelper.requestStoragePermission(requireActivity);
    }

    /**
     * Looks the list up by R.id.od rather than through binding(); ViewBindingFactory maps that
     * same ID to the recent RecyclerView that onViewCreated gave the adapter.
     */
    @Override
    public final void onDestroyView() {
        // The adapter outlives the view, so the old list lets go of it here.
        ((RecyclerView) requireView().findViewById(R.id.od)).setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        // Unconditional release that ends the slot's life with the fragment; onPause and
        // onHiddenChanged release it only when expired.
        this.nativeAdLoader.release();
        super.onDestroy();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        // Hide and show do not move a fragment through onPause and onResume, so this mirrors them:
        // hiding releases an expired ad, showing loads one if needed.
        if (hidden) {
            MyNativeAdContainerView templateView = binding().nativeAdTemplate;
            Intrinsics.checkNotNullExpressionValue(templateView, "binding.nativeAdTemplate");
            this.nativeAdLoader.releaseIfExpired(templateView);
        } else {
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            MyNativeAdContainerView templateView2 = binding().nativeAdTemplate;
            Intrinsics.checkNotNullExpressionValue(templateView2, "binding.nativeAdTemplate");
            this.nativeAdLoader.loadSlotIfNeeded(requireActivity, templateView2);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Runs after super.onPause and releases the ad only if it has expired; a slot that has not
        // expired is kept.
        MyNativeAdContainerView templateView = binding().nativeAdTemplate;
        Intrinsics.checkNotNullExpressionValue(templateView, "binding.nativeAdTemplate");
        this.nativeAdLoader.releaseIfExpired(templateView);
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        MyNativeAdContainerView templateView = binding().nativeAdTemplate;
        Intrinsics.checkNotNullExpressionValue(templateView, "binding.nativeAdTemplate");
        // The same load call as when the fragment is shown again, made on every resume with the
        // host activity and the template view.
        this.nativeAdLoader.loadSlotIfNeeded(requireActivity, templateView);
    }

    /**
     * Passes this fragment and the stored property reference to the delegate; when the factory
     * runs it calls requireView(), so a call with no view throws IllegalStateException.
     */
    public final FragmentRecoverBinding binding() {
        KProperty<?> property = propertyDelegates[0];
        return (FragmentRecoverBinding) viewBindingDelegate.getValue(this, property);
    }

    static {
        // Class initialization fills index 0 before any instance exists, so binding() never reads
        // an empty slot; the descriptor string only labels the reference.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(RecoverFragment.class, "binding",
                "getBinding()Lcom/example/file_recovery/databinding/FragmentRecoverBinding;", 0);
        properties[0] = Reflection.property1(bindingProperty);
        propertyDelegates = properties;
    }
}
