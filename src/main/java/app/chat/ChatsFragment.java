/*
 * Shows a list of chats from a ChatsViewModel, with a date filter popup, select-all and delete
 * controls, and a native ad slot. The view binding is built on demand through
 * LifecycleAwareViewBinding with ChatsBindingFactory. The view model comes through a lazily
 * resolved owner, which is this fragment itself. onViewCreated wires the click actions, starts
 * ChatsInitObserver and loads the ad; onHiddenChanged and onDestroyView then release or reload it.
 * adLoader is non-null only between onViewCreated and onDestroyView.
 */
package app.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.file_recovery.ui.base.LifecycleAwareViewBinding;
import com.google.android.ads.nativetemplates.MyNativeAdContainerView;

import ads.interstitial.NativeAdSlot;
import databinding.FragmentChatsBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import net.fileminer.android.R;
import util.ThrottledClicks;

public final class ChatsFragment extends Fragment {

    /**
     * Kotlin property metadata for the delegated binding; index 0 is the binding property passed
     * to the delegate's getValue.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public final ChatAdapter adapter;
    public NativeAdSlot adLoader;
    /**
     * The delegate builds the binding with ChatsBindingFactory, which calls requireView, so
     * getBinding may only be used while the fragment's view exists.
     */
    public final LifecycleAwareViewBinding binding = new LifecycleAwareViewBinding(new ChatsBindingFactory());
    public final ViewModelLazy viewModel;

    public final FragmentChatsBinding getBinding() {
        return (FragmentChatsBinding) this.binding.getValue(this, delegatedProperties[0]);
    }

    static {
        // Describes the binding property by owner class, name and getter signature, so the
        // delegate receives a KProperty.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(ChatsFragment.class, "binding", "getBinding()Lcom/example/file_recovery/databinding/FragmentChatsBinding;", 0);
        Reflection.property1(bindingProperty);
        delegatedProperties = new KProperty[]{bindingProperty};
    }

    public ChatsFragment() {
        // Passing the layout resource lets Fragment inflate it in its default onCreateView.
        super(R.layout.bl);
        ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider(this);
        // The owner lazy is unsynchronized (NONE) and resolves to this fragment through
        // OwnerProvider and ParentFragmentProvider; the store and extras providers share it.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(parentFragmentProvider));
        // The view model is created on the first getViewModel call, from this owner's
        // ViewModelStore, its default creation extras and the factory that
        // ViewModelFactoryProvider supplies.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChatsViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
        this.adapter = new ChatAdapter();
    }

    public final ChatsViewModel getViewModel() {
        return (ChatsViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A new ad slot is made for each created view; onDestroyView releases it and sets the
        // field back to null.
        this.adLoader = new NativeAdSlot("ca-app-pub-0000000000000000/0000000000");
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().recyclerView.setAdapter(this.adapter);
        TextView dateFilter = getBinding().dateFilter;
        Intrinsics.checkNotNullExpressionValue(dateFilter, "binding.dateFilter");
        // Click handlers are attached through ThrottledClicks rather than a plain click listener.
        ThrottledClicks.setOnClick(dateFilter, new ShowDateFilterAction(this));
        TextView selectAll = getBinding().selectAll;
        Intrinsics.checkNotNullExpressionValue(selectAll, "binding.selectAll");
        ThrottledClicks.setOnClick(selectAll, new ToggleSelectAllAction(this));
        ImageFilterView delete = getBinding().delete;
        Intrinsics.checkNotNullExpressionValue(delete, "binding.delete");
        ThrottledClicks.setOnClick(delete, new ShowDeleteDialogAction(this));
        // Item clicks pass a String key that ToggleItemSelectionAction adds to or removes from the
        // view model's selectedIds.
        this.adapter.onItemClick = new ToggleItemSelectionAction(this);
        // The coroutine runs in the fragment's lifecycle scope, not the view's, and a new one is
        // launched each time onViewCreated runs.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatsInitObserver(this));
        NativeAdSlot nativeAdSlot = this.adLoader;
        if (nativeAdSlot != null) {
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            MyNativeAdContainerView templateView = getBinding().nativeAdTemplate;
            Intrinsics.checkNotNullExpressionValue(templateView, "binding.nativeAdTemplate");
            // The ad is loaded into the binding's template view, with the hosting activity
            // supplied to the slot.
            nativeAdSlot.loadSlotIfNeeded(activity, templateView);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        NativeAdSlot nativeAdSlot = this.adLoader;
        if (nativeAdSlot != null) {
            nativeAdSlot.release();
        }
        // With the field cleared, onHiddenChanged skips all ad work until the next onViewCreated.
        this.adLoader = null;
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        // Hiding releases the slot only if it has expired; showing again loads it if needed.
        if (hidden) {
            NativeAdSlot nativeAdSlot = this.adLoader;
            if (nativeAdSlot != null) {
                // getBinding is reached only while adLoader is non-null, which holds only while
                // the view exists.
                MyNativeAdContainerView templateView = getBinding().nativeAdTemplate;
                Intrinsics.checkNotNullExpressionValue(templateView, "binding.nativeAdTemplate");
                nativeAdSlot.releaseIfExpired(templateView);
                return;
            }
            return;
        }
        NativeAdSlot nativeAdSlot = this.adLoader;
        if (nativeAdSlot != null) {
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            MyNativeAdContainerView templateView = getBinding().nativeAdTemplate;
            Intrinsics.checkNotNullExpressionValue(templateView, "binding.nativeAdTemplate");
            nativeAdSlot.loadSlotIfNeeded(activity, templateView);
        }
    }
}
