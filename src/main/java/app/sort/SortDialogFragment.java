/*
 * Shows a small top-anchored dialog for choosing the field a list is sorted by. When its view is
 * created, it copies the current SortOptions from an activity-scoped SortViewModel into sortBy and
 * sortOrder. It then shows an order icon beside the active field only and wires one click action
 * per row. Each click goes through applySort, which computes the new order, launches the update on
 * the view model's scope and closes the dialog.
 */
package app.sort;

import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SizeUtils;
import com.example.file_recovery.ui.base.LifecycleAwareViewBinding;

import app.databinding.SortDialogBinding;
import app.files.model.SortField;
import app.files.model.SortOrder;
import app.ui.dialog.DialogWindows;
import app.util.ThrottledClicks;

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

public final class SortDialogFragment extends AppCompatDialogFragment {

    /**
     * Binding delegate keyed by bindingProperties[0]; its inflater reads children from this
     * fragment's view, so getBinding works only once that view exists.
     */
    public final LifecycleAwareViewBinding binding =
            new LifecycleAwareViewBinding<>(
                    new SortBindingInflater()
            );

    /**
     * All three providers read from requireActivity(), so the view model comes from the activity's
     * store and is shared with others scoped to it; the providers run when the lazy is first read.
     */
    public final ViewModelLazy viewModel =
            (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                    this,
                    Reflection.getOrCreateKotlinClass(SortViewModel.class),
                    new ViewModelStoreProvider(this),
                    new CreationExtrasProvider(this),
                    new ViewModelFactoryProvider(this)
            );

    /**
     * These are defaults only; onViewCreated overwrites both from the view model state, whose own
     * default is TIME with DESC.
     */
    public SortField sortBy = SortField.TIME;
    public SortOrder sortOrder = SortOrder.ASC;

    public SortDialogFragment() {
        super(R.layout.b9);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentActivity activity = requireActivity();

        // Fetches or creates the activity-scoped SortViewModel early; the result is not kept, and
        // the lazy later yields the same instance because it reads the same store.
        new ViewModelProvider(activity).get(SortViewModel.class);
    }

    @Override
    public void onStart() {
        super.onStart();

        DialogWindows.clearSheetBackground(this);

        // 38 dp converted to pixels for the current density, e.g. 114 px at density 3.0.
        int extraTopPx = SizeUtils.dp2px(38);

        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");

        Configuration config = resources.getConfiguration();

        // 1 is View.LAYOUT_DIRECTION_RTL.
        boolean isRtl = config.getLayoutDirection() == 1;

        // Place the dialog at the top, on the end side of the layout direction
        int horizontal = isRtl ? Gravity.LEFT : Gravity.RIGHT;

        Dialog dialog = getDialog();
        // With no dialog or no window yet, the position is left unchanged.
        if (dialog != null) {

            Window window = dialog.getWindow();
            if (window != null) {

                WindowManager.LayoutParams attributes = window.getAttributes();
                Intrinsics.checkNotNullExpressionValue(attributes, "layoutParams");

                // With TOP gravity, y below is an offset down from the top edge, so the dialog
                // sits 38 dp below the top on the end side.
                attributes.gravity = horizontal | Gravity.TOP;

                if (extraTopPx != 0) {
                    attributes.y = extraTopPx;
                }

                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // This is a snapshot only; later changes to sortState do not update this open dialog.
        SortViewModel.SortOptions options =
                ((SortViewModel) viewModel.getValue()).sortState.getValue();

        sortBy = options.groupBy;
        sortOrder = options.orderDirection;

        SortDialogBinding b = getBinding();

        b.tvName.setText("NAME");
        b.tvSize.setText("SIZE");
        b.tvTime.setText("TIME");

        ImageView ivName = getBinding().ivName;
        Intrinsics.checkNotNullExpressionValue(ivName, "binding.ivName");
        // Only one of the three icons is visible, the one matching sortBy, since sortBy holds a
        // single field.
        updateSortIcon(ivName, sortBy == SortField.NAME);

        ImageView ivSize = getBinding().ivSize;
        Intrinsics.checkNotNullExpressionValue(ivSize, "binding.ivSize");
        updateSortIcon(ivSize, sortBy == SortField.SIZE);

        ImageView ivTime = getBinding().ivTime;
        Intrinsics.checkNotNullExpressionValue(ivTime, "binding.ivTime");
        updateSortIcon(ivTime, sortBy == SortField.TIME);

        LinearLayout name = getBinding().name;
        Intrinsics.checkNotNullExpressionValue(name, "binding.name");
        ThrottledClicks.setOnClick(name, new NameClickAction());

        LinearLayout size = getBinding().size;
        Intrinsics.checkNotNullExpressionValue(size, "binding.size");
        ThrottledClicks.setOnClick(size, new SizeClickAction());

        LinearLayout time = getBinding().time;
        Intrinsics.checkNotNullExpressionValue(time, "binding.time");
        ThrottledClicks.setOnClick(time, new TimeClickAction());
    }

    private final class NameClickAction extends Lambda implements Function0 {
        NameClickAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            applySort(
                    SortDialogFragment.this,
                    SortField.NAME
            );
            return Unit.INSTANCE;
        }
    }

    private final class SizeClickAction extends Lambda implements Function0 {
        SizeClickAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            applySort(
                    SortDialogFragment.this,
                    SortField.SIZE
            );
            return Unit.INSTANCE;
        }
    }

    private final class TimeClickAction extends Lambda implements Function0 {
        TimeClickAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            applySort(
                    SortDialogFragment.this,
                    SortField.TIME
            );
            return Unit.INSTANCE;
        }
    }

    /**
     * Passes this fragment and the property key from bindingProperties to the delegate.
     */
    public SortDialogBinding getBinding() {
        return (SortDialogBinding) binding.getValue(this, bindingProperties[0]);
    }

    /**
     * Hidden icons keep their old drawable; only a visible icon is redrawn, with R.drawable.fa for
     * ASC and R.drawable.f9 otherwise.
     */
    public void updateSortIcon(ImageView imageView, boolean visible) {
        imageView.setVisibility(visible ? View.VISIBLE : View.GONE);

        if (!visible) return;

        boolean asc = sortOrder == SortOrder.ASC;

        imageView.setImageResource(
                asc ? R.drawable.fa : R.drawable.f9
        );
    }

    /**
     * Example: the state is TIME with DESC and the user taps NAME, so newOrder is ASC and NAME
     * with ASC is sent on.
     */
    public static void applySort(SortDialogFragment fragment, SortField field) {
        SortViewModel sortViewModel = (SortViewModel) fragment.viewModel.getValue();

        // Each selection flips the current order
        SortOrder newOrder =
                fragment.sortOrder == SortOrder.ASC
                        ? SortOrder.DESC
                        : SortOrder.ASC;

        // Runs UpdateSortBlock with the field and new order on viewModelScope, tying the work to
        // the view model rather than to this dialog, which is dismissed next.
        BuildersKt.launch(ViewModelKt.getViewModelScope(sortViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new UpdateSortBlock(sortViewModel, field, newOrder));
        // Allowing state loss avoids IllegalStateException when the click arrives after
        // onSaveInstanceState.
        fragment.dismissAllowingStateLoss();
    }

    /**
     * Property key handed to the binding delegate in getBinding.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(
                    SortDialogFragment.class,
                    "binding",
                    "getBinding()Lcom/example/file_recovery/databinding/DialogSortBinding;",
                    0
            ))
    };
}
