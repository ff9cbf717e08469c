// Adapter for kotlin.collections.CollectionsKt.collectionSizeOrDefault (default 10) under a renamed name.
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
    public static int sizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
