/*
 * Click action for the delete icon. It shows a DeleteDialog whose listener is a
 * DeleteConfirmListener, so deletion starts only after the user confirms.
 */
package app.chat;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowDeleteDialogAction extends Lambda implements Function0 {

    public final ChatsFragment fragment;

    public ShowDeleteDialogAction(ChatsFragment chatsFragment) {
        super(0);
        this.fragment = chatsFragment;
    }

    @Override
    public final Object invoke() {
        ChatsFragment chatsFragment = this.fragment;
        // A new dialog is built on every click from the fragment's context; requireContext throws
        // if the fragment is not attached.
        Context contextRequireContext = chatsFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
        DeleteDialog deleteDialog = new DeleteDialog(contextRequireContext);
        deleteDialog.deleteListener = new DeleteConfirmListener(chatsFragment);
        deleteDialog.show();
        return Unit.INSTANCE;
    }
}
