package app.gallery;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.EmailUtils;
import app.databinding.HiddenListBinding;
import app.gallery.item.HiddenListItem;
import app.list.RecycleListController;
import app.navigation.ViewExtensionsKt;

import com.example.file_recovery.ui.vault.list.HiddenListActivity;

import java.util.List;

import coroutine.Resumable;
import coroutine.impl.DebugInfo;
import coroutine.impl.SuspendBlock;
import function.Action2;
import result.UnitValue;
import scope.TaskScope;

@DebugInfo(c = "com.example.file_recovery.ui.vault.list.HiddenListActivity$loadData$2", f = "HiddenListActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadDataUpdateContinuation extends SuspendBlock implements Action2 {

    public final HiddenListActivity activity;
    public final List<HiddenListItem> items;

    public LoadDataUpdateContinuation(HiddenListActivity hiddenListActivity, List<? extends HiddenListItem> list, Resumable<? super LoadDataUpdateContinuation> continuation) {
        super(2, (Resumable) continuation);
        this.activity = hiddenListActivity;
        this.items = (List<HiddenListItem>) list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance, so concurrent runs never share captured state.
        return ((LoadDataUpdateContinuation) (Object) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Resumable<UnitValue> create(Object obj, Resumable<?> continuation) {
        return (Resumable<UnitValue>) (Resumable) new LoadDataUpdateContinuation(this.activity, this.items, (Resumable) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed result before any view is touched.
        EmailUtils.throwOnFailure(obj);
        HiddenListActivity hiddenListActivity = this.activity;
        RecycleListController adapter = hiddenListActivity.adapter;
        List<HiddenListItem> list = this.items;
        adapter.submitItems(list);
        HiddenListBinding binding = hiddenListActivity.binding;
        View emptyView = binding.empty;
        // 0 is VISIBLE and 8 is GONE: the empty view shows only when there are no items.
        emptyView.setVisibility(list.isEmpty() ? 0 : 8);
        // With items, the header shows the first item's title. With none, the header collapses to
        // height 0.
        if (!list.isEmpty()) {
            HiddenListBinding binding2 = hiddenListActivity.binding;
            binding2.stickyHeader.title.setText(list.get(0).title);
        } else {
            HiddenListBinding binding3 = hiddenListActivity.binding;
            ConstraintLayout header = binding3.stickyHeader.header;
            ViewExtensionsKt.setHeight(header, 0);
        }
        return UnitValue.INSTANCE;
    }
}
