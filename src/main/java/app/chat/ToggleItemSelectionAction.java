package app.chat;

import java.util.Collection;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Adapter row-click handler: flips one chat ID in selectedIds.
 */
public final class ToggleItemSelectionAction extends Lambda implements Function1 {

    public final ChatsFragment fragment;

    public ToggleItemSelectionAction(ChatsFragment chatsFragment) {
        super(1);
        this.fragment = chatsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        KProperty<Object>[] delegatedProperties = ChatsFragment.delegatedProperties;
        ChatsViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        MutableStateFlow selectedIds = viewModel.selectedIds;
        Iterable iterable = (Iterable) selectedIds.getValue();
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        LinkedHashSet linkedHashSetToggle;
        // A new LinkedHashSet is built, not the held set changed in place, so setValue gets a
        // distinct object. Insertion order is kept.
        if (iterable instanceof Collection) {
            linkedHashSetToggle = new LinkedHashSet((Collection) iterable);
        } else {
            linkedHashSetToggle = new LinkedHashSet();
            CollectionsKt.toCollection(iterable, linkedHashSetToggle);
        }
        // remove() returns false when the ID was absent, so one call deselects or selects.
        // Example: {a,b} with b gives {a}; with c gives {a,b,c}.
        if (!linkedHashSetToggle.remove(str)) {
            linkedHashSetToggle.add(str);
        }
        selectedIds.setValue(linkedHashSetToggle);
        return Unit.INSTANCE;
    }
}
