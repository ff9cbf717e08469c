package app.chat2;

import androidx.lifecycle.ViewModelKt;
import com.google.android.gms.internal.measurement.y2_2;

import kg.o0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Select-all handler. The branch follows the select-all label's selected state, not selectedIds.
 */
public final class ToggleSelectAllAction extends Lambda implements Function0 {

    public final ChatsFragment fragment;

    public ToggleSelectAllAction(ChatsFragment chatsFragment) {
        super(0);
        this.fragment = chatsFragment;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] delegatedProperties = ChatsFragment.delegatedProperties;
        ChatsFragment chatsFragment = this.fragment;
        // Already selected: selectedIds is replaced with pf.s_2.a. Otherwise a SelectAllJob for
        // the view model is handed to y2_2.e.
        if (chatsFragment.getBinding().selectAll.isSelected()) {
            chatsFragment.getViewModel().selectedIds.setValue(pf.s_2.a);
        } else {
            ChatsViewModel viewModel = chatsFragment.getViewModel();
            y2_2.e(ViewModelKt.getViewModelScope(viewModel), o0_2.b, 0, new SelectAllJob(viewModel, null), 2);
        }
        return Unit.INSTANCE;
    }
}
