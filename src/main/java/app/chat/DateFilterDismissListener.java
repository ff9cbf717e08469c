/*
 * Clears the element of the shared reference it was given when the popup window is dismissed,
 * dropping whatever binding was stored there.
 */
package app.chat;

import android.widget.PopupWindow;

import kotlin.jvm.internal.Ref;

public final class DateFilterDismissListener implements PopupWindow.OnDismissListener {
    public final Ref.ObjectRef<?> dateFilterBinding;

    @Override
    public final void onDismiss() {
        this.dateFilterBinding.element = null;
    }

    public DateFilterDismissListener(Ref.ObjectRef<?> dateFilterBinding) {
        this.dateFilterBinding = dateFilterBinding;
    }
}
