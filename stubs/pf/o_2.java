// Adapter for kotlin.collections.CollectionsKt under its R8 name: g0 = toCollection.
package pf;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    public static <T, C extends Collection<? super T>> C g0(Iterable<? extends T> iterable, C destination) {
        return CollectionsKt.toCollection(iterable, destination);
    }
}
