package app.chat2;

import androidx.lifecycle.ViewModelKt;
import com.google.android.gms.internal.measurement.y2_2;

import kg.o0_2;
import kotlin.reflect.KProperty;

/**
 * Runs once the user confirms in DeleteDialog. It deletes nothing itself and hands a
 * DeleteSelectedJob to y2_2.e.
 */
public final class DeleteConfirmListener implements DeleteDialog.OnDeleteListener {

    public final ChatsFragment fragment;

    public DeleteConfirmListener(ChatsFragment chatsFragment) {
        this.fragment = chatsFragment;
    }

    @Override
    public final void onDelete() {
        KProperty<Object>[] delegatedProperties = ChatsFragment.delegatedProperties;
        ChatsViewModel viewModel = this.fragment.getViewModel();
        y2_2.e(ViewModelKt.getViewModelScope(viewModel), o0_2.b, 0, new DeleteSelectedJob(viewModel, null), 2);
    }
}
