/*
 * Action for the custom date entry. It opens a DateFilterDialog whose range listener is an
 * ApplyDateFilterAction, so a range picked there becomes the view model's filter.
 */
package app.chat;

import android.content.Context;
import android.widget.PopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowCustomFilterAction extends Lambda implements Function0 {

    public final ChatsFragment fragment;
    public final PopupWindow popup;

    public ShowCustomFilterAction(ChatsFragment chatsFragment, PopupWindow popupWindow) {
        super(0);
        this.fragment = chatsFragment;
        this.popup = popupWindow;
    }

    @Override
    public final Object invoke() {
        ChatsFragment chatsFragment = this.fragment;
        Context contextRequireContext = chatsFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
        DateFilterDialog dateFilterDialog = new DateFilterDialog(contextRequireContext);
        dateFilterDialog.rangeListener = new ApplyDateFilterAction(chatsFragment);
        dateFilterDialog.show();
        // The popup closes at once while the dialog stays open; the filter changes only if the
        // dialog calls its listener.
        this.popup.dismiss();
        return Unit.INSTANCE;
    }
}
