// Adapter for kotlin.collections.CollectionsKt.toMutableList under a renamed name.
package collection;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
    public static <T> List<T> toMutableList(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableList(iterable);
    }
}
