/*
 * Coroutine block that publishes freshly loaded media entries to the content list activity. It
 * hands the list to the activity's list controller, then either refreshes the UI and titles the
 * sticky header with the first entry's label or, for an empty list, collapses that header to zero
 * height. The activity's binding must already be set when the block runs, or it throws.
 */
package app.recover.list;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.list.RecycleListController;

import com.example.file_recovery.ui.recover.list.content.RecoverableContentListActivity;

import databinding.RecycleListBinding;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import media.model.MediaEntry;

import app.navigation.ViewExtensionsKt;

@DebugMetadata(c = "com.example.file_recovery.ui.recover.list.content.RecoverableContentListActivity$loadData$3", f = "RecoverableContentListActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadDataUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecoverableContentListActivity activity;
    public final List<MediaEntry> items;

    public LoadDataUpdateAction(RecoverableContentListActivity recoverableContentListActivity, List<? extends MediaEntry> list, Continuation<? super LoadDataUpdateAction> continuation) {
        super(2, (Continuation) continuation);
        this.activity = recoverableContentListActivity;
        this.items = (List<MediaEntry>) list;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance with the same activity and item list, so one block can be
        // launched more than once.
        return (Continuation<Unit>) (Continuation) new LoadDataUpdateAction(this.activity, this.items, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any UI is touched.
        ResultKt.throwOnFailure(obj);
        RecycleListController listController = this.activity.listController;
        List<MediaEntry> list = this.items;
        listController.setItems(list);
        // The xor with true is a plain negation: this branch runs only when the list has at least
        // one entry, which keeps get(0) below in range.
        if (true ^ list.isEmpty()) {
            this.activity.refreshUi();
            RecycleListBinding binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String title = list.get(0).label;
            binding.stickyHeader.title.setText(title);
        } else {
            RecycleListBinding binding2 = this.activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout header = binding2.stickyHeader.header;
            Intrinsics.checkNotNullExpressionValue(header, "binding.header");
            // With no entries the UI refresh is skipped and the header takes up no visible space.
            ViewExtensionsKt.setHeight(header, 0);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Both arguments are cast, and the new block starts at once with Unit as its resume
        // value.
        return ((LoadDataUpdateAction) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }
}
