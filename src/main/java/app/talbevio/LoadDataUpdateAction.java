package app.talbevio;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.list.RecycleListController;
import kotlin.coroutines.Continuation;

import com.example.file_recovery.ui.recover.list.content.RecoverableContentListActivity;

import continuations.DebugInfo;
import continuations.SuspendBlock;

import databinding.RecycleListBinding;

import functions.ScopeAction;

import java.util.List;

import lang.UnitValue;

import media.model.MediaEntry;

import results.ResultChecks;

import runtime.NullChecks;

import scopes.TaskScope;

import app.navigation.ViewExtensionsKt;

@DebugInfo(className = "com.example.file_recovery.ui.recover.list.content.RecoverableContentListActivity$loadData$3", sourceFile = "RecoverableContentListActivity.kt", lineNumbers = {}, methodName = "invokeSuspend")
public final class LoadDataUpdateAction extends SuspendBlock implements ScopeAction {
    public final RecoverableContentListActivity activity;
    public final List<MediaEntry> items;

    public LoadDataUpdateAction(RecoverableContentListActivity recoverableContentListActivity, List<? extends MediaEntry> list, Continuation<? super LoadDataUpdateAction> continuation) {
        super(2, (Continuation) continuation);
        this.activity = recoverableContentListActivity;
        this.items = (List<MediaEntry>) list;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each call builds a fresh block bound to the same activity and list, leaving this one
        // unchanged.
        return (Continuation<UnitValue>) (Continuation) new LoadDataUpdateAction(this.activity, this.items, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        RecycleListController listController = this.activity.listController;
        List<MediaEntry> list = this.items;
        // Items are set before the branch, so an empty result still clears the list.
        listController.setItems(list);
        // For a non-empty list, the title shows the first entry's label.
        if (true ^ list.isEmpty()) {
            this.activity.refreshUi();
            RecycleListBinding binding = this.activity.binding;
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            String title = list.get(0).label;
            binding.stickyHeader.title.setText(title);
        } else {
            RecycleListBinding binding2 = this.activity.binding;
            if (binding2 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            // For an empty list, the header is collapsed to zero height and the title text is left
            // unchanged.
            ConstraintLayout header = binding2.stickyHeader.header;
            NullChecks.checkExpression(header, "binding.header");
            ViewExtensionsKt.setHeight(header, 0);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Both arguments are cast, and the new block starts at once with UnitValue as its resume
        // value.
        return ((LoadDataUpdateAction) (Object) create((TaskScope) o, (Continuation) o1)).invokeSuspend(UnitValue.INSTANCE);
    }
}
