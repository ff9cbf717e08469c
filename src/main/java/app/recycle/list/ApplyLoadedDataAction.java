/*
 * Applies a freshly loaded list of recycle items to the recycle list screen. It hands the list to
 * the adapter, switches the empty view and export button, and either titles or collapses the
 * sticky header. It is a two-argument suspend lambda: create copies the captured activity and list
 * into a new instance, and invoke builds one through create and runs invokeSuspend at once.
 * invokeSuspend does all the view work without suspending.
 */
package app.recycle.list;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.file_recovery.ui.recycle.list.RecycleListActivity;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import databinding.RecycleListBinding;
import kotlin.jvm.functions.Function2;
import app.recovery.model.RecycleListItem;
import app.navigation.ViewExtensionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import java.util.List;

@DebugMetadata(c = "com.example.file_recovery.ui.recycle.list.RecycleListActivity$loadData$2", f = "RecycleListActivity.kt", l = {}, m = "invokeSuspend")
public final class ApplyLoadedDataAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // The screen whose adapter and binding are updated, and the list to show; both are captured
    // when the lambda is built and copied again by create.
    public final RecycleListActivity activity;
    public final List<RecycleListItem> files;

    public ApplyLoadedDataAction(RecycleListActivity recycleListActivity, List<? extends RecycleListItem> list, Continuation<? super ApplyLoadedDataAction> continuation) {
        super(2, (Continuation) continuation);
        this.activity = recycleListActivity;
        this.files = (List<RecycleListItem>) list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ApplyLoadedDataAction(this.activity, this.files, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyLoadedDataAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried in the resumed result before any view is touched.
        ResultKt.throwOnFailure(obj);
        RecycleListActivity recycleListActivity = this.activity;
        // The adapter gets the list first, so the visibility checks below describe the same list
        // the adapter now holds.
        recycleListActivity.adapter.setItems(this.files);
        RecycleListBinding recycleListBinding = recycleListActivity.binding;
        View view = recycleListBinding.empty;
        List<RecycleListItem> list = this.files;
        // The empty view and the export button are always in opposite states.
        view.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        View view2 = recycleListBinding.export;
        view2.setVisibility(!list.isEmpty() ? View.VISIBLE : View.GONE);
        // With items, the header shows the first item's title; with none, the header view's height
        // is set to 0 so it takes no space above the empty view.
        if (!list.isEmpty()) {
            recycleListBinding.stickyHeader.title.setText(list.get(0).title);
        } else {
            ConstraintLayout constraintLayout = recycleListBinding.stickyHeader.header;
            ViewExtensionsKt.setHeight(constraintLayout, 0);
        }
        return Unit.INSTANCE;
    }
}
