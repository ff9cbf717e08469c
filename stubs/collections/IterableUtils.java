// Adapter for kotlin.collections.CollectionsKt.collectionSizeOrDefault (default 10) under a renamed name.
package collections;

import kotlin.collections.CollectionsKt;

public final class IterableUtils {
    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
