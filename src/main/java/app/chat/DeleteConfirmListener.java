package app.chat;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Runs once the user confirms in DeleteDialog. It deletes nothing itself and launches a
 * DeleteSelectedJob on the IO dispatcher.
 */
public final class DeleteConfirmListener implements DeleteDialog.OnDeleteListener {

    public final ChatsFragment fragment;

    public DeleteConfirmListener(ChatsFragment chatsFragment) {
        this.fragment = chatsFragment;
    }

    @Override
    public final void onDelete() {
        ChatsViewModel viewModel = this.fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteSelectedJob(viewModel, null));
    }
}
