/*
 * A suspend lambda that hands a ready-made RecycleListItem list to the activity's adapter, then
 * updates the empty view and the sticky header to match. Each invoke builds a fresh instance
 * through create and runs invokeSuspend on it. invokeSuspend has no suspension points, so it
 * finishes in that one call and returns Unit.
 */
package app.gallery;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.HiddenListBinding;
import app.list.RecycleListController;
import app.navigation.ViewExtensionsKt;
import app.recovery.model.RecycleListItem;

import com.example.file_recovery.ui.vault.list.HiddenListActivity;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.example.file_recovery.ui.vault.list.HiddenListActivity$loadData$2", f = "HiddenListActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadDataUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HiddenListActivity activity;
    public final List<RecycleListItem> items;

    // The list is kept by reference, so the adapter receives the caller's list rather than a copy
    // made here.
    public LoadDataUpdateContinuation(HiddenListActivity hiddenListActivity, List<? extends RecycleListItem> list, Continuation<? super LoadDataUpdateContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.activity = hiddenListActivity;
        this.items = (List<RecycleListItem>) list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creating a new instance for each call keeps separate invocations from sharing state.
        return ((LoadDataUpdateContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadDataUpdateContinuation(this.activity, this.items, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If resumed with a failure result, this rethrows that exception before the UI is touched.
        ResultKt.throwOnFailure(obj);
        HiddenListActivity hiddenListActivity = this.activity;
        RecycleListController adapter = hiddenListActivity.adapter;
        List<RecycleListItem> list = this.items;
        // The adapter gets the items first, so the header title below comes from the same list the
        // adapter now shows.
        adapter.setItems(list);
        HiddenListBinding binding = hiddenListActivity.binding;
        View emptyView = binding.empty;
        // The empty view shows only when there are no items.
        emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        if (!list.isEmpty()) {
            // A non-empty list takes the header text from its first item. For example, a list that
            // starts with a date header shows that header's title.
            binding.stickyHeader.title.setText(list.get(0).title);
        } else {
            ConstraintLayout header = binding.stickyHeader.header;
            // With nothing to show, the header's height is set to 0 so it takes no space above the
            // empty view.
            ViewExtensionsKt.setHeight(header, 0);
        }
        return Unit.INSTANCE;
    }
}
