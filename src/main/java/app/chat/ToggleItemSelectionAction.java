/*
 * Item click handler that toggles one key in the view model's selectedIds: a present key is
 * removed and an absent one is added. The result is written back as a new set.
 */
package app.chat;

import java.util.Collection;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ToggleItemSelectionAction extends Lambda implements Function1 {

    public final ChatsFragment fragment;

    public ToggleItemSelectionAction(ChatsFragment chatsFragment) {
        super(1);
        this.fragment = chatsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String key = (String) obj;
        Intrinsics.checkNotNullParameter(key, "it");
        ChatsViewModel viewModel = this.fragment.getViewModel();
        MutableStateFlow selectedIds = viewModel.selectedIds;
        Iterable selected = (Iterable) selectedIds.getValue();
        Intrinsics.checkNotNullParameter(selected, "<this>");
        LinkedHashSet toggled;
        if (selected instanceof Collection) {
            // Copying into a new LinkedHashSet keeps insertion order and leaves the current value
            // untouched, so the flow receives a new, unequal set.
            toggled = new LinkedHashSet((Collection) selected);
        } else {
            toggled = new LinkedHashSet();
            CollectionsKt.toCollection(selected, toggled);
        }
        // remove returns false when the key was absent, and the key is then added. Example: {a,b}
        // with key b gives {a}, and with key c gives {a,b,c}.
        if (!toggled.remove(key)) {
            toggled.add(key);
        }
        selectedIds.setValue(toggled);
        return Unit.INSTANCE;
    }
}
