/*
 * Select-all button action that either clears the selection or selects everything, depending on
 * the button's selected state.
 */
package app.chat;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ToggleSelectAllAction extends Lambda implements Function0 {

    public final ChatsFragment fragment;

    public ToggleSelectAllAction(ChatsFragment chatsFragment) {
        super(0);
        this.fragment = chatsFragment;
    }

    @Override
    public final Object invoke() {
        // The branch depends on the selectAll view's isSelected flag, not on the contents of
        // selectedIds.
        ChatsFragment chatsFragment = this.fragment;
        // Already selected: selectedIds is replaced with the empty set. Otherwise a SelectAllJob
        // for the view model is launched on the IO dispatcher.
        if (chatsFragment.getBinding().selectAll.isSelected()) {
            chatsFragment.getViewModel().selectedIds.setValue(EmptySet.INSTANCE);
        } else {
            ChatsViewModel viewModel = chatsFragment.getViewModel();
            // Selecting all runs in the view model scope on the IO dispatcher, so it can outlive
            // the fragment's view.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SelectAllJob(viewModel));
        }
        return Unit.INSTANCE;
    }
}
