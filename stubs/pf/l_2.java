// Adapter for kotlin.collections.CollectionsKt under its R8 name: M = collectionSizeOrDefault(it, 10).
package pf;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    public static int M(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
