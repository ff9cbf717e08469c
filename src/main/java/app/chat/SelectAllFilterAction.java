/*
 * Popup action for the All entry: it sets the DatePreset.ALL filter on the fragment's view model,
 * then dismisses the popup.
 */
package app.chat;

import android.widget.PopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectAllFilterAction extends Lambda implements Function0 {

    public final ChatsFragment fragment;
    public final PopupWindow popup;

    public SelectAllFilterAction(ChatsFragment chatsFragment, PopupWindow popupWindow) {
        super(0);
        this.fragment = chatsFragment;
        this.popup = popupWindow;
    }

    @Override
    public final Object invoke() {
        // ALL is a shared constant, whereas the week and month actions build a new filter instance
        // on each click.
        this.fragment.getViewModel().setDateFilter(DateFilter.DatePreset.ALL);
        this.popup.dismiss();
        return Unit.INSTANCE;
    }
}
