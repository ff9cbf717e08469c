/*
 * Popup action that sets a new one-month DateFilter on the fragment's view model and then closes
 * the date filter popup.
 */
package app.chat;

import android.widget.PopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OneMonthFilterAction extends Lambda implements Function0 {

    public final ChatsFragment fragment;
    public final PopupWindow popup;

    public OneMonthFilterAction(ChatsFragment chatsFragment, PopupWindow popupWindow) {
        super(0);
        this.fragment = chatsFragment;
        this.popup = popupWindow;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().setDateFilter(new DateFilter.OneMonth());
        // Dismissing also runs the popup's dismiss listener that ShowDateFilterAction installed.
        this.popup.dismiss();
        return Unit.INSTANCE;
    }
}
