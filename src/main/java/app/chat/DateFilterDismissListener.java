package app.chat;

import android.widget.PopupWindow;

import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;

/**
 * Clears the shared reference when the popup closes, so the holder no longer points at the
 * dismissed popup's binding.
 */
public final class DateFilterDismissListener implements PopupWindow.OnDismissListener {
    public final Ref.ObjectRef<?> dateFilterBinding;

    @Override
    public final void onDismiss() {
        KProperty<Object>[] delegatedProperties = ChatsFragment.delegatedProperties;
        Ref.ObjectRef<?> dateFilterBinding = this.dateFilterBinding;
        dateFilterBinding.element = null;
    }

    public DateFilterDismissListener(Ref.ObjectRef<?> dateFilterBinding) {
        this.dateFilterBinding = dateFilterBinding;
    }
}
